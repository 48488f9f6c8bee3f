/*
 * Default falling flower whose draw does nothing and whose getIsLive answers false; FlowerShow
 * stores and drives all flowers through this type.
 */
import javax.microedition.lcdui.Graphics;

class Flower
{
	public Flower(){}
	public void draw(Graphics g){}
	public boolean getIsLive()
	{
		return false;
	}
	public void setBeginX(int beginX){}
}
