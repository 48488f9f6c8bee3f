/*
 * Layout constants and fields for a load-game menu: an episode limit, the current selection, a
 * score and a high-score array. MainCanvas forwards paint and game-action key presses here while
 * its screen is LOAD_GAME.
 */
import javax.microedition.lcdui.Graphics;

public class LoadGame {
    private final static int MAX_EPISODE = 4;	//最大游程数
	private Img img;
    private final static int STARTX = 30;			//文字起始坐标位置
    private final static int STARTY = 92;
    private final static int GAP = 35;				//间距
    int episode;					//当前游程数
    int select;						//当前选项
    int complete;					//成绩
    int[] hiscore;					//高分榜
    int pos;
    private int menuSound;
    private final static int MENUSOUND = 1;
    LoadGame() {
    }
    public void loadData() {
    }
    public void paint(Graphics g) {
    }
    protected void keyPressed(int gameAction) {
    }
}
