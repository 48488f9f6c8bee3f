/*
 * Loads five images from the staculb folder into one static array, from which Board0, Board2,
 * Board3 and Board4 pick their sets. A failed load stops all later loads, leaving those slots
 * null.
 */
import javax.microedition.lcdui.Image;

class Board
{
	static Image[] board;
	static
	{
		board = new Image[5];
		try
		{
			board[0] = Image.createImage("/img/tetrise/staculb/board1.png");
			board[1] = Image.createImage("/img/tetrise/staculb/boardbg.png");
			board[2] = Image.createImage("/img/tetrise/staculb/board.png");
			board[3] = Image.createImage("/img/tetrise/staculb/back0.png");
			board[4] = Image.createImage("/img/tetrise/staculb/boardright.png");
		}catch(Exception e){}
	}
}
