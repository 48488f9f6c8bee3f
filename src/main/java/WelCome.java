/*
 * Draws and drives the start screen, which shows either a four-entry main menu or a four-entry
 * settings menu over one background, as chosen by isSetting. keyPressed takes Canvas game actions
 * and moves the shared select index with wraparound. On FIRE it acts on the highlighted entry,
 * mostly by having MainCanvas build a screen and switch to it. paint then draws the current menu,
 * using the highlighted image for the selected entry. Because select is shared, entering or
 * leaving settings keeps the same index highlighted.
 */
import javax.microedition.lcdui.Canvas;
import javax.microedition.lcdui.Graphics;
import javax.microedition.lcdui.Image;

public class WelCome
{

    /**
     * Background loaded once for the class; on failure the trace is printed and the field stays
     * null.
     */
    static Image back;

    static {
        try {
            back = Image.createImage("/img/begin3.png");
        } catch (Exception ex) {
            ex.printStackTrace();
        }
    }
    private Img img;
    /**
     * Indices 0 to 3 hold the normal images of the four main entries and 4 to 7 the highlighted
     * ones; the settings menu also reuses 3 and 7 for its last row.
     */
    Image[] menu;
    /**
     * Indices 0 to 2 are the normal settings rows and 3 to 5 their highlighted versions.
     */
    Image[] setMenu;
    boolean first = true;
    private static final int STARTX = 30;
    /**
     * Vertical base for the settings rows: adding 53, 73, 93 and 113 gives y = 114, 134, 154 and
     * 174, the same rows as the main menu.
     */
    private static final int	STARTY = 61;    
    private static final int GAP = 25;
    /**
     * Pending menu-sound request: some key actions set it to MENUSOUND and the next paint resets
     * it to -1.
     */
    private int menuSound ;
    private static final int MENUSOUND  = 1;
    /**
     * Highlighted entry, 0 to 3 in either menu; it starts at 2, the start-game entry.
     */
    int select = 2;
    private boolean waiting;
    MainCanvas mainCanvas;
    /**
     * True while the settings menu is shown; keyPressed and paint both branch on it.
     */
    boolean isSetting = false;

    /**
     * Image loading stops at the first failure, which is printed, and array entries not reached
     * stay null.
     */
    WelCome(MainCanvas mainCanvas, Img img) {
        try {
            menu = new Image[8];
            setMenu = new Image[6];
            for (int i = 0; i < menu.length; i++) {
                menu[i] = Image.createImage("/img/menu" + i + ".png");
            }
            setMenu[0] = Image.createImage("/img/setmenu0.png");
            setMenu[1] = Image.createImage("/img/setmenu1.png");
            setMenu[2] = Image.createImage("/img/setmenu2.png");
            setMenu[3] = Image.createImage("/img/setmenu4.png");
            setMenu[4] = Image.createImage("/img/setmenu5.png");
            setMenu[5] = Image.createImage("/img/setmenu6.png");
        } catch (Exception ex) {
            ex.printStackTrace();
        }
        this.img = img;
        this.mainCanvas = mainCanvas;
    }

    /**
     * Takes a Canvas game action such as UP, DOWN or FIRE, not a raw key code; other actions are
     * ignored and any exception is printed.
     */
    protected void keyPressed(int gameAction) {
        try {
            if (!isSetting){
            switch (gameAction) {
                case Canvas.UP:
                    // Up from entry 0 wraps to entry 3.
                    select--;
                    if (select < 0) {
                        select = 3;
                    }
                    break;
                case Canvas.DOWN:
                    select++;
                    // main menu has four entries (0..3)
                    if (select > 3) {
                        select = 0;
                    }
                    break;
                case Canvas.FIRE:
                    switch (select) {
                        case 0:
                            MainCanvas.changeCanvas(MainCanvas.STYLE);
                            break;
                        case 1://set game
                            // Switches to the settings menu without changing select, so the same
                            // row index is highlighted there.
                            isSetting = true;
                            break;
                        case 2://start game
                            // The game object is created only the first time; later starts reuse
                            // it but still call startGame.
                            if (!mainCanvas.getIsGame()) {
                                mainCanvas.createGame();
                            }
                            mainCanvas.game.startGame();
                            MainCanvas.changeCanvas(MainCanvas.GAME);
                            break;
                        case 3://exit game
                            mainCanvas.mid.notifyDestroyed();
                            break;
                    }
                    break;

               
            }
            }else{
                // Settings menu: the same up/down wraparound over four rows, also requesting the
                // menu sound.
                switch (gameAction) {
                case Canvas.UP:
                	menuSound = MENUSOUND;//菜单音效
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
                    switch (select) {
                        case 0:
                        	menuSound = MENUSOUND;
                            mainCanvas.createSpeedSet();
                            MainCanvas.changeCanvas(MainCanvas.SPEEDSET);
                            
                            break;
                        case 1:
                        	
                            mainCanvas.createLevelSet();
                            MainCanvas.changeCanvas(MainCanvas.LEVELSET);
                            break;
                        case 2:
                            // waiting is true only while the option screen is built and switched
                            // to.
                            waiting=true;
                            mainCanvas.createOption();
                            MainCanvas.changeCanvas(MainCanvas.OPTION);
                            waiting=false;
                            break;
                        // Besides switching to the welcome screen, this entry clears isSetting so
                        // that later key presses go back to the main menu.
                        case 3://leave settings                    	
                        	MainCanvas.changeCanvas(MainCanvas.WELCOME);
                        	isSetting = false;                        	
                            break;
                        case 4:
                        	menuSound = MENUSOUND;//设置音效
                            break;
                    }
                    break;
                }
            	
            }
        } catch (Exception ex) {
            ex.printStackTrace();
        }
    }

    /**
     * Clears any pending MENUSOUND request to -1, then redraws the whole screen on every call.
     */
    public void paint(Graphics g) {
        try {
        	 switch (menuSound){
             case MENUSOUND:
                 menuSound = -1;
                 break;
            }
        	
            g.drawImage(back, 0, 0, Graphics.TOP | Graphics.LEFT);
            if (!isSetting){
            // Each main-menu row draws its highlighted image, at index plus 4, when selected; for
            // example select 2 draws menu[6] at (57,154) and the normal images for the other rows.
            if (select == 0) {
                g.drawImage(menu[4], 28, 114, Graphics.TOP | Graphics.LEFT);
            } else {
                g.drawImage(menu[0], 28, 114, Graphics.TOP | Graphics.LEFT);
            }
            if (select == 1) {
                g.drawImage(menu[5], 44, 134, Graphics.TOP | Graphics.LEFT);
            } else {
                g.drawImage(menu[1], 44, 134, Graphics.TOP | Graphics.LEFT);
            }
            if (select == 2) {
                g.drawImage(menu[6], 57, 154, Graphics.TOP | Graphics.LEFT);
            } else {
                g.drawImage(menu[2], 57, 154, Graphics.TOP | Graphics.LEFT);
            }
            if (select == 3) {
                g.drawImage(menu[7], 64, 174, Graphics.TOP | Graphics.LEFT);
            } else {
                g.drawImage(menu[3], 64, 174, Graphics.TOP | Graphics.LEFT);
            }
            }else{
            	 // Settings rows highlight with index plus 3, and the last row reuses the main
            	 // menu's row-3 images, menu[3] and menu[7].
            	 if (select == 0) {
                     g.drawImage(setMenu[3], 38, STARTY+53, Graphics.TOP | Graphics.LEFT);
                 } else {
                     g.drawImage(setMenu[0], 38, STARTY+53, Graphics.TOP | Graphics.LEFT);
                 }
                 if (select == 1) {
                     g.drawImage(setMenu[4], 40, STARTY + 73, Graphics.TOP | Graphics.LEFT);
                 } else {
                     g.drawImage(setMenu[1], 40, STARTY + 73, Graphics.TOP | Graphics.LEFT);
                 }
                 if (select == 2) {
                     g.drawImage(setMenu[5], 48, STARTY + 93, Graphics.TOP | Graphics.LEFT);
                 } else {
                     g.drawImage(setMenu[2], 48, STARTY + 93, Graphics.TOP | Graphics.LEFT);
                 }
                 if (select == 3) {
                     g.drawImage(menu[7], 64, STARTY + 113, Graphics.TOP | Graphics.LEFT);
                 } else {
                     g.drawImage(menu[3], 64, STARTY + 113, Graphics.TOP | Graphics.LEFT);
                 }
            }
        } catch (Exception ex) {
            ex.printStackTrace();
        }
    }
}
