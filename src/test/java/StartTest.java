import static org.junit.Assert.*;

import org.junit.Test;

public class StartTest {
    static final int MENU_BACKGROUND = 0x1e1e46, START_GAME_HIGHLIGHTED = 0xfae628;

    /** MainMIDlet shows the canvas, the loading bar runs to its end, then the main menu shows. */
    @Test
    public void startsLoadsAndShowsTheMainMenu() throws Exception {
        assertNotNull(Phone.start());
        waitForTheMainMenu();
        assertEquals(MENU_BACKGROUND, Phone.pixel(5, 5));
        assertEquals(START_GAME_HIGHLIGHTED, Phone.pixel(60, 158));
    }

    static void waitForTheMainMenu() throws InterruptedException {
        // Waits up to 200 × 50 ms, about 10 seconds, and returns without failing, so callers check
        // the pixel themselves.
        for (int i = 0; i < 200 && Phone.pixel(5, 5) != MENU_BACKGROUND; i++) {
            Thread.sleep(50);
        }
    }
}
