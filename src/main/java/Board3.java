/*
 * Builds a three-image set from Board slots 2, 1 and 4, loading Board first.
 */
import javax.microedition.lcdui.Image;

class Board3
{
	static Image[] board3;
	static
	{
		board3 = new Image[3];
		try
		{
			board3[0] = Board.board[2];
			board3[1] = Board.board[1];
			board3[2] = Board.board[4];
		}catch(Exception e){}
	}
}
