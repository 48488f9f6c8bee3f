/*
 * Loads seven PNG images, fangkuai0 to fangkuai6, into a static array when the class is first
 * used; a failing load leaves that slot and all later slots null.
 */
import javax.microedition.lcdui.Image;

class BaseCulb3
{
	static Image[] baseCulb3 = new Image[7];
	static
	{
		try
		{
			for(int i = 0;i<baseCulb3.length;i++)
			{
				baseCulb3[i] = Image.createImage("/img/tetrise/staculb/fangkuai"+i+".png");
			}
		}catch(Exception e){}
	}
}
