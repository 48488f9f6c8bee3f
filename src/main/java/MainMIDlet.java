import javax.microedition.lcdui.Display;
import javax.microedition.midlet.MIDlet;

/**
 * Starts the game: shows the MainCanvas, which loads and then opens the main menu.
 */
public class MainMIDlet extends MIDlet {
    private MainCanvas canvas;

    protected void startApp() {
        // startApp runs again after a pause, so the canvas is made once and then reused, keeping
        // the game under way.
        if (canvas == null) {
            canvas = new MainCanvas(this);
        }
        Display.getDisplay(this).setCurrent(canvas);
    }

    protected void pauseApp() {
    }

    protected void destroyApp(boolean unconditional) {
    }
}
