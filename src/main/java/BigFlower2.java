/*
 * Draws one falling flower that drops 5 pixels per frame from y = -20 while swaying between
 * beginX-10 and beginX+10. After 50 frames it marks itself dead without drawing, which lets
 * FlowerShow null its slot on the following call. beginX must be set before the first draw, or the
 * sway centres on x = 0.
 */
import java.util.Random;

import javax.microedition.lcdui.Graphics;
import javax.microedition.lcdui.Image;

class BigFlower2 extends Flower
{
	static Image bigFlower;
	static
	{
		try
			{
				bigFlower = Image.createImage("/img/tetrise/flower/flower20.png");
			}catch(Exception e){}
	}
	int speed = 50;
	int times = 0;
	int step = 0;
	boolean isAdd = true;
	int beginX;
	boolean isLive = true;
	Random ran = new Random();
	public BigFlower2()
	{}
	public void draw(Graphics g)
	{
					times++;
					// The final drawn frame is 49, at y = -20 + 49*5 = 225.
					if(times == speed)
					{
						times = 0;
						setIsLive(false);
						return;
					}
					
					// step bounces between -10 and 10, one unit per frame.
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
					g.drawImage(bigFlower,beginX+step,-20+times*5,g.LEFT|g.TOP);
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
