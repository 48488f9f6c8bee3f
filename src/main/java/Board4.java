/*
 * Builds a two-image set from Board slots 0 and 3, loading Board first.
 */
import javax.microedition.lcdui.Image;

class Board4
{
	static Image[] board4;
	static
	{
		board4 = new Image[2];
		try
		{
			board4[0] = Board.board[0];
			board4[1] = Board.board[3];
		}catch(Exception e){}
	}
}
