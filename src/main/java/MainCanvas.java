/*
 * Serves as the full-screen canvas that sends paint and key events to one screen object, chosen by
 * the static canvas value that any class can set through changeCanvas. While loading is true,
 * paint draws the Load bar and runs one step of loadData per frame. Each frame calls repaint, so
 * the steps chain until the loader is complete. The steps build screens, start MyThread and then
 * start the sound. MyThread calls go about every 10 ms; go advances the game only on the GAME
 * screen and forces a repaint each tick.
 */
import com.nokia.mid.ui.FullCanvas;

import javax.microedition.lcdui.Canvas;
import javax.microedition.lcdui.Graphics;
import javax.microedition.midlet.MIDlet;

public class MainCanvas extends FullCanvas {
    /**
     * 欢迎画面
     */
    public final static int WELCOME = 0;

    public final static int GAME = 1;
    public final static int HISCORE = 2;
    public final static int GAME_OVER = 3;
    public final static int OPTION = 4;
    public final static int LOAD_GAME = 5;
    public final static int STYLE=6;
    public final static int SPEEDSET=7;
    public final static int LEVELSET=8;
    public MIDlet mid;
    boolean isGame = false;
    private Img img;
    /**
     * Static, so changeCanvas works without an instance; it starts at 0, which is WELCOME, so the
     * welcome screen appears once loading ends.
     */
    private static int canvas;

    private MyThread thread;
    public MainCanvas(MIDlet mid) {
        this.mid = mid;
        // Load.draw uses only the x, width and height given here; it places the text and bar rows
        // at fixed y values.
        loader = new Load(20, 100, 136, 10);
        loading = true;
        // Created now but started only at load step 5, so go() does not run until the loading
        // steps before it have finished.
        thread = new MyThread(this);
    }

    WelCome welcome;
    Option1 option;
    GameOver gameOver;
    LoadGame loadGame;
    public Game game;
    SetStyle setStyle;
    SpeedSet speedSet;
    LevelSet levelSet;
    ThreeLine threeLine;

    public static void changeCanvas(int which) {
        canvas = which;
    }

    public void startGame() {
        game.startGame();
    }

    public void start() {
    }

    public void continueGame() {
        game.continueGame();
    }

    public void pause() {
    }

    protected void keyPressed(int keyCode) {
        try {
            // Most screens get the game action mapped from the key; Game gets the raw keyCode, and
            // Option1 gets both because its key-definition mode records raw codes.
            int gameAction= getGameAction(keyCode);
            // HISCORE has no case here or in paint, so on that screen key presses are ignored and
            // nothing is drawn.
            switch (canvas) {
                case WELCOME:
                    welcome.keyPressed(gameAction);
                    repaint();
                    break;
                case GAME:
                    game.keyPressed(keyCode);
                    repaint();
                    break;
                case GAME_OVER:
                    gameOver.keyPressed(gameAction);
                    repaint();
                    break;
                case OPTION:
                    option.keyPressed(gameAction, keyCode);
                    repaint();
                    break;
                case LOAD_GAME:
                    loadGame.keyPressed(gameAction);
                    repaint();
                    break;
                case STYLE:
                    setStyle.keyPressed(gameAction);
                    repaint();
                    break;
                case SPEEDSET:
                    speedSet.keyPressed(gameAction);
                    repaint();
                    break;
                case LEVELSET:
                    levelSet.keyPressed(gameAction);
                    repaint();
                    break;
            }
        } catch (Exception e) {
            // An exception in a screen handler, such as a screen field that is still null, is
            // printed instead of being passed back to the platform.
            e.printStackTrace();
        }
    }

    protected void keyReleased(int keyCode) {
        // Only the game screen reacts to key releases.
        switch (canvas) {
            case GAME:
                game.keyReleased(keyCode);
                break;
        }
    }

    public void paint(Graphics g) {
        // The bar is drawn before loadData runs, so each frame shows the previous step's
        // percentage. Steps -1 to 4 add 16 each (16, 32 ... 96), step 5 sets 100, and step 6 marks
        // the loader complete.
        if (loading) {
            loader.draw(g);
            this.loadData();
            // The repaint below still runs after loading clears, so the next frame draws the
            // current screen instead of the bar.
            if (loader.isComplete())    {
                loading = false;
            }
            repaint();
        } else {

            switch (canvas) {
                case WELCOME:
                    welcome.paint(g);
                    break;
                case GAME:
                    game.paint(g);
                    break;
                case GAME_OVER:
                    gameOver.paint(g);
                    break;
                case OPTION:
                    option.paint(g);
                    break;
                case LOAD_GAME:
                    loadGame.paint(g);
                    break;
                case STYLE:
                    setStyle.paint(g);
                    break;
                case  SPEEDSET:
                      speedSet.paint(g);
                      break;
                case LEVELSET:
                    levelSet.paint(g);
                    break;

            }
        }

    }
    /**
     * The repaint and serviceRepaints pair blocks until the frame is painted, so one tick's
     * drawing finishes before the thread sleeps again.
     */
    private void go(){
        if(canvas==GAME){
        	game.act();
        }
        this.repaint();
        this. serviceRepaints();
    }

    /**
     * Screens call these factories to build other screens on demand; each call replaces the
     * previous instance and drops its state.
     */
    public void createSpeedSet(){
          speedSet=new SpeedSet(this );
    }

    public void createOption(){
          option = new Option1(this);
    }
    public void createGameOver(){
        gameOver = new GameOver(this,img);
    }
    public void createSetStyle(){
        setStyle = new SetStyle(this);
    }
    public void createLevelSet(){
          levelSet=new LevelSet(this);
    }
    public void createGame(){
        game = new Game(this);
        isGame=true;
    }
    public boolean getIsGame(){
      return isGame;
    }
    //加载动画及进度
    private boolean loading;//当前是否处于装载状态
    private Load loader;
    private GameSound sound;
    /**
     * Runs from -1 up to 6 and stops there; once step 6 has run, the loader is complete and paint
     * stops calling loadData.
     */
    private int curLoadProgress=-1;//目前装载进度
    public void loadData() {
        //执行插进度条更新
        switch (curLoadProgress) {
            case -1:
                curLoadProgress++;
                loader.inc(16);
                break;

            case 0:
               loader.inc(16);
               curLoadProgress++;
               break;
            case 1:
                welcome = new WelCome(this ,img );
                loader.inc(16);
                curLoadProgress++;
                break;
            case 2:
                sound = new GameSound();
                loader.inc(16);
                curLoadProgress++;
                break;
            case 3:
                setStyle = new SetStyle(this );
                loader.inc(16);
                curLoadProgress++;
                break;
            case 4:
                threeLine=new ThreeLine();
                threeLine=null;
              loader.inc(16);
              curLoadProgress++;
              break;
            case 5:
                  // The game loop thread starts one step before the sound, while the bar still
                  // shows 96%.
                  thread.start();
              loader.setPercent(100);
              curLoadProgress++;
              break;
            case 6:
                   loader.complete();
                   // The sound object was created at step 2 but is started only here, after the
                   // loader has been marked complete.
                   sound.start();
               break;
        }
    }

    /**
     * Static nested class, so it holds its canvas in an explicit field.
     */
    static class MyThread extends Thread{
        private final MainCanvas mainCanvas;

        MyThread(MainCanvas mainCanvas){
          this.mainCanvas = mainCanvas;
        }
        public void run(){
          // Loops forever. An exception in one tick is printed and the loop goes on with the next
          // tick.
          for(;;){
            try{
              Thread.sleep(10);
              mainCanvas.go();
            }
            catch(Exception e){
              e.printStackTrace();
            }
          }
        }
     }
}
