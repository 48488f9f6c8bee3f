/*
 * Draws the quickest falling flower, dropping 7 pixels per frame from y = -20 over a 33-frame
 * life. x sways within 10 pixels of beginX. On frame 33 it marks itself dead instead of drawing,
 * and FlowerShow removes it when it next checks getIsLive.
 */
import java.util.Random;

import javax.microedition.lcdui.Graphics;
import javax.microedition.lcdui.Image;

class BigFlower6 extends Flower
{
	static Image bigFlower;
	static
	{
		try
			{
				bigFlower = Image.createImage("/img/tetrise/flower/flower60.png");
			}catch(Exception e){}
	}
	int speed = 33;
	int times = 0;
	int step = 0;
	boolean isAdd = true;
	int beginX;
	int changeY = 0;
	boolean isLive = true;
	Random ran = new Random();
	public BigFlower6()
	{}
	public void draw(Graphics g)
	{
					times++;
					// The last drawn frame is 32, at y = -20 + 32*7 = 204.
					if(times == speed)
					{
						times = 0;
						setIsLive(false);
						return;
					}
					
					// step turns at 10 and -10, so within 33 frames it reaches 10 and heads back
					// down.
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
					g.drawImage(bigFlower,beginX+step,-20+times*7,g.LEFT|g.TOP);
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
