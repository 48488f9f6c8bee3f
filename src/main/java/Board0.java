/*
 * Builds a three-image set from Board slots 2, 3 and 4; reading Board.board first runs Board's
 * loading.
 */
import javax.microedition.lcdui.Image;

class Board0
{
	static Image[] board0;
	static
	{
		board0 = new Image[3];
		try
		{
			board0[0] = Board.board[2];
			board0[1] = Board.board[3];
			board0[2] = Board.board[4];
		}catch(Exception e){}
	}
}
