/*
 * Draws one falling flower using the same image file as BigFlower0. It descends 3 pixels per frame
 * from y = -20 over an 80-frame life, swaying up to 10 pixels left and right of beginX. When the
 * counter hits 80 it reports itself dead through getIsLive, and its owner stops drawing it.
 */
import java.util.Random;

import javax.microedition.lcdui.Graphics;
import javax.microedition.lcdui.Image;

class BigFlower3 extends Flower
{
	static Image bigFlower;
	static
	{
		try
			{
				bigFlower = Image.createImage("/img/tetrise/flower/flower00.png");
			}catch(Exception e){}
	}
	int speed = 80;
	int times = 0;
	int step = 0;
	boolean isAdd = true;
	int beginX;
	boolean isLive = true;
	Random ran = new Random();
	public BigFlower3()
	{}
	public void draw(Graphics g)
	{
					times++;
					// The final drawn frame is 79, at y = -20 + 79*3 = 217.
					if(times == speed)
					{
						times = 0;
						setIsLive(false);
						return;
					}
					
					// Reversal points at 10 and -10 give a 40-frame back-and-forth sway.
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
					g.drawImage(bigFlower,beginX + step,-20+times*3,g.LEFT|g.TOP);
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
