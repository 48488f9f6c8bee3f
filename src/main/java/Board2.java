/*
 * Builds a two-image set from Board slots 0 and 1; reading Board.board triggers its loading.
 */
import javax.microedition.lcdui.Image;

class Board2
{
	static Image[] board2;
	static
	{
		board2 = new Image[2];
		try
		{
			board2[0] = Board.board[0];
			board2[1] = Board.board[1];
		}catch(Exception e){}
	}
}
