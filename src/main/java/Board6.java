/*
 * Loads the back2 image once into a static field, leaving it null if loading fails.
 */
import javax.microedition.lcdui.Image;

class Board6
{
	static Image board6;
	static
	{
		try
		{
			board6 = Image.createImage("/img/tetrise/staculb/back2.png");
		}catch(Exception e){}
	}
}
