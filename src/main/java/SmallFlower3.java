/*
 * Slides one flower down a pixel per frame while it swings one pixel per frame between beginX-10
 * and beginX+10. The 210th draw call skips drawing and sets isLive false, which getIsLive reports.
 */
import java.util.Random;

import javax.microedition.lcdui.Graphics;
import javax.microedition.lcdui.Image;

class SmallFlower3 extends Flower{
	static Image smallFlower;
	int speed=210;
	int times=0;
	int step=0;
	boolean isAdd=true;
	int beginX;
	boolean isLive=true;
	Random ran=new Random();
	static{
		try {
			smallFlower=Image.createImage("/img/tetrise/flower/flower31.png");
		} catch (Exception e) {}
	}
	public SmallFlower3(){}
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
			
			
			g.drawImage(smallFlower,beginX + step,-10+times,Graphics.TOP|Graphics.LEFT);
			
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
}
