import javax.microedition.lcdui.Canvas;
import javax.microedition.lcdui.Graphics;
import javax.microedition.lcdui.Image;

/**
 * 游戏结束类
 */
public class GameOver {

    private Image back; //菜单背景图 
    private Img img;  //图片类 
    private static final int STARTX = 37; //光标起始X坐标 
    private static final int STARTY = 73; //光标起始Y坐标 
    private static final int GAP = 31; //菜单项间的垂直间隔距离 
    int select; //当前光标位置 
    MainCanvas mainCanvas;
    private int menuSound; //菜单音效 
    private static final int MENUSOUND = 1; //菜单移动音效常量 

    GameOver(MainCanvas mainCanvas, Img img) {
        this.img = img;
        try {
            back = Image.createImage("/img/gameover.png");

        } catch (Exception e) {
            e.printStackTrace();
        }
        this.mainCanvas = mainCanvas;

    } 

    /**
     * The cursor wraps around the four items 0 to 3. FIRE acts on the item under the cursor: item
     * 0 restarts and shows the game, item 1 shows the game without a restart, item 2 repaints and
     * shows the high-score screen, and item 3 shows the welcome screen.
     */
    protected void keyPressed(int gameAction) {
        switch (gameAction) {
            case Canvas.UP:
                menuSound = MENUSOUND;
                select--;
                if (select < 0) {
                    select = 3;
                }
                break;
            case Canvas.DOWN:
                menuSound = MENUSOUND;
                select++;
                if (select > 3) {
                    select = 0;
                }
                break;
            case Canvas.FIRE:
                menuSound = MENUSOUND;
                switch (select) {
                    case 0:
                        mainCanvas.startGame();
                        MainCanvas.changeCanvas(MainCanvas.GAME);
                        break;
                    case 1:
                        MainCanvas.changeCanvas(MainCanvas.GAME);
                        break;
                    case 2:
                        mainCanvas.repaint();
                        MainCanvas.changeCanvas(MainCanvas.HISCORE);
                        break;
                    case 3:
                        MainCanvas.changeCanvas(MainCanvas.WELCOME);
                        break;
                }
                break;
        }
    } 

    //设置继续动作 
    public void setContinue() {
        // This moves the cursor to item 1, the entry that returns to the game without a restart.
        select = 1;
    } 

    /**
     * The sound flag is cleared here but no sound is played. The cursor is drawn 31 px lower for
     * each item, so item 3 sits at y 73 + 93 = 166.
     */
    public void paint(Graphics g) {
        switch (menuSound) {
            case MENUSOUND:
                menuSound = -1;
                break;
        }
        g.drawImage(back, 0, 0, Graphics.TOP | Graphics.LEFT);
        g.drawImage(Img.imgBall[1], STARTX, STARTY + select * GAP, Graphics.TOP | Graphics.LEFT);
    }
}
