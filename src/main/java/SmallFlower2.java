/*
 * Animates a single flower swaying within 10 pixels of beginX while it sinks 2 pixels on every
 * third frame. It reaches y 198 on frame 314, and the next draw call only marks it dead for
 * getIsLive.
 */
import java.util.Random;

import javax.microedition.lcdui.Graphics;
import javax.microedition.lcdui.Image;

class SmallFlower2 extends Flower{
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
			smallFlower=Image.createImage("/img/tetrise/flower/flower21.png");
		} catch (Exception e) {}
	}
	public SmallFlower2(){}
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
	
			// The draw call is the same in both branches; on multiples of 3, changeY first grows
			// by 2.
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
