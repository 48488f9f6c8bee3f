/*
 * Draws one falling flower image each time draw is called. A frame counter moves the flower down 2
 * pixels per frame from y = -20, while x sways around beginX. At frame 110 the flower marks itself
 * dead and skips drawing. FlowerShow sets beginX after creating it and drops it once getIsLive
 * turns false.
 */
import java.util.Random;

import javax.microedition.lcdui.Graphics;
import javax.microedition.lcdui.Image;

class BigFlower0 extends Flower
{
	static Image bigFlower;
	static
	{
		try
			{
				bigFlower = Image.createImage("/img/tetrise/flower/flower00.png");
			}catch(Exception e){}
	}
	int speed = 110;
	int times = 0;
	int flow = 0;
	int beginX;
	boolean isLive = true;
	Random ran = new Random();
	int step = 0;
	boolean isAdd = true;
	public BigFlower0()
	{}
	public void draw(Graphics g)
	{
					times++;
					// The last visible frame is 109, drawn at y = -20 + 109*2 = 198; the dead
					// frame itself draws nothing.
					if(times == speed)
					{
						times = 0;
						setIsLive(false);
						return;
					}
					
					// step climbs from 0 to 10, reverses down to -10 and back again, so the sway
					// spans 21 pixels with a 40-frame period.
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
					g.drawImage(bigFlower,beginX+step,-20+times*2,g.LEFT|g.TOP);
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
