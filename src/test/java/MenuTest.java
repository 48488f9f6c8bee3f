/*
 * Drives WelCome and Option1 directly through keyPressed to check that their cursors wrap inside
 * the drawn entries.
 */
import static org.junit.Assert.*;

import javax.microedition.lcdui.Canvas;

import org.junit.Test;

public class MenuTest {
    /** The cursor stays on the drawn entries: four in the settings menu, two on ROTATE SET. */
    @Test
    public void cursorsStayOnTheDrawnEntries() throws Exception {
        MainCanvas canvas = Phone.start();
        WelCome menu = new WelCome(canvas, null);
        menu.keyPressed(Canvas.UP);
        menu.keyPressed(Canvas.FIRE);
        assertTrue(menu.isSetting);
        for (int press = 0; press < 3; press++) {
            menu.keyPressed(Canvas.DOWN);
        }
        assertEquals(0, menu.select);

        Option1 options = new Option1(canvas);
        // DOWN twice then FIRE opens ROTATE SET; there UP lands on 1 and DOWN wraps back to 0.
        options.keyPressed(Canvas.DOWN, 0);
        options.keyPressed(Canvas.DOWN, 0);
        options.keyPressed(Canvas.FIRE, 0);
        assertTrue(options.isSetTurn);
        options.keyPressed(Canvas.UP, 0);
        assertEquals(1, options.select);
        options.keyPressed(Canvas.DOWN, 0);
        assertEquals(0, options.select);
    }
}
