/*
 * Draws one falling flower that adds 3 pixels to changeY on each drawn frame. It starts from y =
 * -20 and sways within 10 pixels of beginX. It lives 110 frames, so it travels further down than
 * the other variants before flagging itself dead for FlowerShow to clear.
 */
import java.util.Random;

import javax.microedition.lcdui.Graphics;
import javax.microedition.lcdui.Image;

class BigFlower7 extends Flower
{
	static Image bigFlower;
	static
	{
		try
			{
				bigFlower = Image.createImage("/img/tetrise/flower/flower70.png");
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
	public BigFlower7()
	{}
	public void draw(Graphics g)
	{
						times++;
					// The last drawn frame is 109, giving changeY 327 and y = -20 + 327 = 307.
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
					// The increment comes before drawing, so the first frame is drawn at y = -17.
					setChangeY(3);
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
