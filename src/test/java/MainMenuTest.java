import static org.junit.Assert.*;

import org.junit.Test;
import org.microemu.MIDletBridge;

public class MainMenuTest {
    /** The cursor wraps over the four entries both ways, and Exit ends the MIDlet. */
    @Test
    public void upAndDownWrapAndExitEndsTheMidlet() throws Exception {
        Phone.start();
        StartTest.waitForTheMainMenu();
        WelCome menu = Phone.canvas.welcome;
        // Two DOWNs end on entry 0, wrapping past the last entry; UP then wraps to 3, which is
        // Exit.
        Phone.press(Phone.DOWN, Phone.DOWN);
        assertEquals(0, menu.select);
        Phone.press(Phone.UP);
        assertEquals(3, menu.select);
        // The MIDlet's context exists until Exit destroys it.
        assertNotNull(MIDletBridge.getMIDletContext(Phone.canvas.mid));
        Phone.press(Phone.FIRE);
        assertNull(MIDletBridge.getMIDletContext(Phone.canvas.mid));
    }
}
