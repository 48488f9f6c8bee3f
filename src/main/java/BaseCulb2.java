/*
 * Loads seven PNG images, culb0 to culb6, into a static array when the class is first used; a
 * failing load leaves that slot and all later slots null.
 */
import javax.microedition.lcdui.Image;

class BaseCulb2
{
	static Image[] baseCulb2 = new Image[7];
	static
	{
		try
		{
			for(int i = 0;i<baseCulb2.length;i++)
			{
				baseCulb2[i] = Image.createImage("/img/tetrise/staculb/culb"+i+".png");
			}
		}catch(Exception e){}
	}
}
