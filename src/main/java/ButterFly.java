/*
 * Animates one two-frame sprite that starts at x = 176 and moves one pixel left per draw call. A
 * seeded Random picks y targets in 0..207 and eases between them. After 180 frames the butterfly
 * turns inactive and draw does nothing more. FlowerShow creates two butterflies and draws them
 * during its six-flower effect.
 */
import java.util.Random;

import javax.microedition.lcdui.Graphics;
import javax.microedition.lcdui.Image;

class ButterFly
{
	static Image[] butterFly;
	static
	{
		butterFly = new Image[2];
		try
			{
				butterFly[0] = Image.createImage("/img/tetrise/staculb/butterfly0.png");
				butterFly[1] = Image.createImage("/img/tetrise/staculb/butterfly1.png");
			}catch(Exception e){}
	}
		int times = 0;
		int y;
		int nextY;
		boolean isAct = true;
		Random ran = new Random();
		/**
		 * Seeding makes the flight path repeat exactly for a given seed; Math.abs of the remainder
		 * keeps each target between 0 and 207.
		 */
		public ButterFly(int seed)
		{
			ran.setSeed(seed);
			y = Math.abs(ran.nextInt()%208);
			nextY = Math.abs(ran.nextInt()%208);
		}
		public void draw(Graphics g)
		{
			if(isAct)
			{
					times += 1;
					if(times >= 180)
					{
						times = 0;
						isAct = false;
					}
					// Every 60 frames the target just reached becomes the start, and a fresh
					// target is drawn; for example, at times 60, y takes the old nextY.
					if(times%60 == 0)
					{
						y = nextY;
						nextY = Math.abs(ran.nextInt()%208);
					}
					// The wing frame flips every 3 frames; y eases linearly from y toward nextY
					// across each 60-frame leg.
					g.drawImage(butterFly[times%6/3],176-times,y+(nextY-y)*(times%60)/59,g.LEFT|g.TOP);
			}
		}
		public void setIsAct(boolean isAct)
		{
			this.isAct = isAct;
		}
		public boolean getIsAct()
		{
			return isAct;
		}
}
