/*
 * Runs a falling-flower effect chosen by gain, with one draw call per frame. Gain 2 spawns three
 * flowers once. Gain 3 spawns six flowers plus two butterflies. Gain 4 rains a new flower every 7
 * frames until setStopRain(true). Each frame, dead flowers are nulled out and live ones drawn.
 * When all are gone, gain returns to 0 and haveFlower clears, so callers can poll getHaveFlower.
 */
import java.util.Random;

import javax.microedition.lcdui.Graphics;

class FlowerShow
{
	/**
	 * Fifty slots shared by all effects: bursts only inspect the first three or six, while rain
	 * scans every slot.
	 */
	Flower[] flowerContainer;
	Flower newFlower;
	ButterFly[] butterfly;
	Random ran = new Random();
	int times = 0;
	int XBegin = 0;
	int gain;
	boolean haveFlower = false;
	boolean stopRain = false;
	boolean isCreateFlower = true;
	public FlowerShow()
	{
		try
		{
			flowerContainer = new Flower[50];
			butterfly = new ButterFly[2];
		}catch(Exception ex){}
	}
	/**
	 * Any gain other than 2, 3 or 4 draws nothing; the three blocks are separate ifs, but an
	 * effect only changes gain to 0, so one call runs at most one effect.
	 */
	public void draw(Graphics g)
	{
		try
		{
		if(gain==2)
		{
			setHaveFlower(true);
			// isCreateFlower makes the burst spawn only on its first frame, and resetting it when
			// the burst ends lets the next burst spawn again.
			if(isCreateFlower)
			{
				for(int j = 0;j<3;j++)
				{
						createNewFlower();
				}
				isCreateFlower = false;
			}
			for(int i = 0;i<3;i++)
			{
				// A flower reports dead on the frame it stops drawing, so its slot is cleared on
				// the next call.
				if(flowerContainer[i]!=null)
				{
					if(!flowerContainer[i].getIsLive())
					{
						flowerContainer[i] = null;
					}
					else
					{
						flowerContainer[i].draw(g);
					}
				}
			}
			// Once all three slots are empty, the burst ends and gain drops to 0, so later calls
			// draw nothing until setGain is called again.
			if(flowerContainer[0]==null&&flowerContainer[1]==null&&flowerContainer[2]==null)
			{
				setHaveFlower(false);
				setGain(0);
				isCreateFlower = true;
			}
		}
		if(gain==3)
		{
			setHaveFlower(true);
			if(isCreateFlower)
			{
				for(int j = 0;j<6;j++)
				{
						createNewFlower();
				}
				createButterFly();
				isCreateFlower = false;
			}
			for(int i = 0;i<6;i++)
			{
				if(flowerContainer[i]!=null)
				{
					if(!flowerContainer[i].getIsLive())
					{
						flowerContainer[i] = null;
					}
					else
					{
						flowerContainer[i].draw(g);
					}
				}
			}
			// Butterflies don't hold the effect open; the end check below looks only at flowers,
			// so still-flying butterflies simply stop being drawn once gain resets.
			butterfly[0].draw(g);
			butterfly[1].draw(g);
			if(flowerContainer[0]==null&&flowerContainer[1]==null&&flowerContainer[2]==null&&flowerContainer[3]==null&&flowerContainer[4]==null&&flowerContainer[5]==null)
			{
				setHaveFlower(false);
				setGain(0);
				isCreateFlower = true;
			}
		}
		if(gain==4)
		{
			setHaveFlower(true);
			// For example, frames 7, 14 and 21 each spawn one flower while stopRain is false.
			times ++;
			if(times == 7)
				{
					times = 0;
					if(!stopRain)
					{
						createNewFlower();
					}
				}
				for(int i = 0;i<flowerContainer.length;i++)
				{
					if(flowerContainer[i]!=null)
					{
						if(!flowerContainer[i].getIsLive())
						{
							flowerContainer[i] = null;
						}
						else
						{
							flowerContainer[i].draw(g);
						}
					}
				}
			// After setStopRain(true), no new flowers spawn, and the rain ends only once every
			// slot is empty; stopRain is then cleared so the next rain runs again.
			if(stopRain)
			{
				int count = 0;
				for(int j = 0;j<flowerContainer.length;j++)
				{
					if(flowerContainer[j] != null)
					{
						count++;
					}
				}
				if(count == 0)
				{
					setHaveFlower(false);
					setGain(0);
					setStopRain(false);
				}
			}
		}
		}catch(Exception ex){ex.printStackTrace();}
	}
	private void createNewFlower()
	{
		// Math.abs of the remainder gives 0..15, where 0–7 pick a BigFlower variant and 8–15 a
		// SmallFlower variant.
		int i = Math.abs(ran.nextInt()%16);
			if(i == 0)
			{
				newFlower = new BigFlower0();
			}
			if(i == 1)
			{
				newFlower = new BigFlower1();
			}	
			if(i == 2)
			{
				newFlower = new BigFlower2();
			}
			if(i == 3)
			{
				newFlower = new BigFlower3();
			}	
			if(i == 4)
			{
				newFlower = new BigFlower4();
			}		
			if(i == 5)
			{
				newFlower = new BigFlower5();
			}		
			if(i == 6)
			{
				newFlower = new BigFlower6();
			}
			if(i == 7)
			{
				newFlower = new BigFlower7();
			}		
			if(i == 8)
			{
				newFlower = new SmallFlower0();
			}
			if(i == 9)
			{
				newFlower = new SmallFlower1();
			}
			if(i == 10)
			{
				newFlower = new SmallFlower2();
			}
			if(i == 11)
			{
				newFlower = new SmallFlower3();
			}
			if(i == 12)
			{
				newFlower = new SmallFlower4();
			}
			if(i == 13)
			{
				newFlower = new SmallFlower5();
			}
			if(i == 14)
			{
				newFlower = new SmallFlower6();
			}
			if(i == 15)
			{
				newFlower = new SmallFlower7();
			}
				// The new flower takes the first free slot; if all 50 are full, it is silently
				// dropped.
				for(int j = 0;j<flowerContainer.length;j++)
			{
				if(flowerContainer[j]==null)
				{
					flowerContainer[j] = newFlower;
					flowerContainer[j].setBeginX(XBegin*30);
					break;
				}
			}
			// XBegin cycles 0 through 6, so successive flowers start at x 0, 30, ..., 180 and then
			// wrap to 0; it advances even when no slot was free.
			if(XBegin<6)
			{
				XBegin++;
			}
			else
			{
				XBegin = 0;
			}
	}
	public void setGain(int gain)
	{
		this.gain = gain;
	}
	public int getGain()
	{
		return gain;
	}
	private void setHaveFlower(boolean haveFlower)
	{
		this.haveFlower = haveFlower;
	}
	/**
	 * True while an effect is running: it is set at the start of every gain 2–4 frame and cleared
	 * when that effect finishes.
	 */
	public boolean getHaveFlower()
	{
		return haveFlower;
	}
	public void setStopRain(boolean stop)
	{
		this.stopRain =stop;
	}
	/**
	 * Fixed seeds give the two butterflies the same paths on every burst.
	 */
	private void createButterFly()
	{
		butterfly[0] = new ButterFly(100);
		butterfly[1] = new ButterFly(20000);
	}
}
