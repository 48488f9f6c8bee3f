/*
 * Draws one falling flower that accumulates its drop in changeY, adding 2 pixels on every drawn
 * frame starting from y = -20. x sways within 10 pixels of beginX. At frame 110 it flags itself
 * dead instead of drawing, and FlowerShow then frees its slot.
 */
import java.util.Random;

import javax.microedition.lcdui.Graphics;
import javax.microedition.lcdui.Image;

class BigFlower5 extends Flower
{
	static Image bigFlower;
	static
	{
		try
			{
				bigFlower = Image.createImage("/img/tetrise/flower/flower50.png");
			}catch(Exception e){}
	}
	int speed = 110;
	int times = 0;
	int step = 0;
	boolean isAdd = true;
	int beginX;
	int changeY = 0;
	boolean isLive = true;
	Random ran = new Random();
	public BigFlower5()
	{}
	public void draw(Graphics g)
	{
						times++;
					// The last drawn frame is 109, after 109 increments of 2, so changeY is 218
					// and y = -20 + 218 = 198.
					if(times == speed)
					{
						times = 0;
						setIsLive(false);
						return;
					}
					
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
					// The increment comes before drawing, so the first frame is already drawn at y
					// = -18.
					setChangeY(2);
					g.drawImage(bigFlower,beginX + step,-20+changeY,g.LEFT|g.TOP);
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
	private void setChangeY(int change)
	{
		changeY += change;
	}
}
