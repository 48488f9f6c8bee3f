/*
 * Loads the back1 image once into a static field, leaving it null if loading fails.
 */
import javax.microedition.lcdui.Image;

class Board5
{
	static Image board5;
	static
	{
		try
		{
			board5 = Image.createImage("/img/tetrise/staculb/back1.png");
		}catch(Exception e){}
	}
}
