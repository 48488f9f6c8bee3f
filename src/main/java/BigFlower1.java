/*
 * Draws one falling flower that drops 4 pixels per frame from y = -20 and sways up to 10 pixels
 * either side of beginX. It lives for 60 frames and is the fastest short-lived variant after
 * BigFlower6. On frame 60 it marks itself dead instead of drawing, and FlowerShow then clears its
 * slot.
 */
import java.util.Random;

import javax.microedition.lcdui.Graphics;
import javax.microedition.lcdui.Image;

class BigFlower1 extends Flower
{
	static Image bigFlower;
	static
	{
		try
			{
				bigFlower = Image.createImage("/img/tetrise/flower/flower10.png");
			}catch(Exception e){}
	}
	int speed = 60;
	int times = 0;
	int beginX;
	boolean isLive = true;
	Random ran = new Random();
	int step = 0;
	boolean isAdd = true;
	public BigFlower1()
	{}
	public void draw(Graphics g)
	{
					times++;
					// The final drawn frame is 59, at y = -20 + 59*4 = 216.
					if(times == speed)
					{
						times = 0;
						setIsLive(false);
						return;
					}
					
					// Reversing exactly at 10 and -10 keeps step inside that range, since it only
					// moves one unit per frame.
					if(step == 10)
					{
						isAdd = false;
					}
					if(step == -10)
					{
						isAdd = true;
					}
					if(isAdd)
					{
						step ++; 
					}
					else
					{
						step --;
					}
					g.drawImage(bigFlower,beginX+step,-20+times*4,g.LEFT|g.TOP);
	}
	private void setIsLive(boolean isLive)
	{
		this.isLive = isLive;
	}
	public boolean getIsLive()
	{
		return isLive;
	}
	public void setBeginX(int beginX)
	{
		this.beginX = beginX;
	}
}
