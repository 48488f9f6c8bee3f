/*
 * Draws one flower that sways up to 10 pixels either side of beginX and drops 2 pixels every third
 * frame, from y -10 down to 198 by its 314th frame. The 315th draw call draws nothing and marks it
 * dead.
 */
import java.util.Random;

import javax.microedition.lcdui.Graphics;
import javax.microedition.lcdui.Image;

class SmallFlower1 extends Flower{
	static Image smallFlower;
	int speed=315;
	int times=0;
	int step=0;
	boolean isAdd=true;
	int beginX;
	int changeY=0;
	boolean isLive=true;
	Random ran=new Random();
	static{
		try {
			smallFlower=Image.createImage("/img/tetrise/flower/flower11.png");
		} catch (Exception e) {}
	}
	public SmallFlower1(){}
	public void draw(Graphics g){
		if(++times==speed){
			times=0;
			setIsLive(false);
			return;
		}
		
			if(step==10) isAdd=false;
			if(step==-10) isAdd=true;
		
			if(isAdd) step++;
			else step--;
			// Both branches draw alike; every third frame the sprite is simply moved down 2 pixels
			// first.
			if(times%3==0){
			setChangeY(2);
			g.drawImage(smallFlower,beginX + step,-10+changeY,Graphics.TOP|Graphics.LEFT);
			}
			else g.drawImage(smallFlower,beginX + step,-10+changeY,Graphics.TOP|Graphics.LEFT);
			
	}
	private void setIsLive(boolean isLive){
		this.isLive=isLive;
		
	}
	public boolean getIsLive(){
		return isLive;
	}
	public void setBeginX(int beginX){
		this.beginX=beginX;
	}
	private void setChangeY(int step){
		changeY+=step;
	}
}
