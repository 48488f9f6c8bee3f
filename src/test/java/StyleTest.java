import static org.junit.Assert.*;

import org.junit.Test;

public class StyleTest {
    static final int BACK0 = 0x145a28, BOARD_RIGHT = 0x6e461e;

    /** LEFT stops at the first style and RIGHT at the sixth; FIRE hands it to Game, and the next game is drawn on it. */
    @Test
    public void theChosenStyleGoesToGameAndTheNextGameIsDrawnOnIt() throws Exception {
        Phone.start();
        StartTest.waitForTheMainMenu();
        Phone.choose(0);
        // The cursor starts at the first style, so LEFT tests the lower bound.
        Phone.press(Phone.LEFT);
        assertEquals(0, Phone.canvas.setStyle.select);
        // Six RIGHTs would reach index 6 without a bound, so landing on 5 shows the cursor stops
        // at the sixth style.
        Phone.press(Phone.RIGHT, Phone.RIGHT, Phone.RIGHT, Phone.RIGHT, Phone.RIGHT, Phone.RIGHT, Phone.FIRE);
        assertEquals(5, Game.whichBoard);
        assertSame(Board0.board0, Game.board);
        assertSame(BaseCulb2.baseCulb2, Game.picture);
        assertEquals(StartTest.MENU_BACKGROUND, Phone.pixel(5, 5));

        Phone.startGame();
        assertEquals(BACK0, Phone.pixel(30, 185));
        assertEquals(BOARD_RIGHT, Phone.pixel(165, 100));
    }
}
