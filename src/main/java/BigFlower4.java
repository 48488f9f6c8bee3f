/*
 * Draws one falling flower whose descent is stepped rather than smooth. changeY grows by 5 only on
 * even frames, so the image holds still every other frame. x sways within 10 pixels of beginX.
 * After 90 frames it marks itself dead without drawing and is removed by FlowerShow.
 */
import java.util.Random;

import javax.microedition.lcdui.Graphics;
import javax.microedition.lcdui.Image;

class BigFlower4 extends Flower
{
	static Image bigFlower;
	static
	{
		try
			{
				bigFlower = Image.createImage("/img/tetrise/flower/flower40.png");
			}catch(Exception e){}
	}
	int speed = 90;
	int times = 0;
	int step = 0;
	boolean isAdd = true;
	int beginX;
	int changeY = 0;
	boolean isLive = true;
	Random ran = new Random();
	public BigFlower4()
	{}
	public void draw(Graphics g)
	{
						times++;
					// Frames 1 to 89 are drawn; changeY is raised on the 44 even frames among
					// them, ending at 220, so the last y is -20 + 220 = 200.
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
					// Both branches draw at the same place; only even frames move the flower down
					// first.
					if(times%2 == 0)
					{
						setChangeY(5);
						g.drawImage(bigFlower,beginX + step,-20+changeY,g.LEFT|g.TOP);
					}
					else
					{
						g.drawImage(bigFlower,beginX + step,-20+changeY,g.LEFT|g.TOP);
					}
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
