import static org.junit.Assert.*;

import com.aldazo.mid.MySound;

import java.util.List;

import org.junit.Test;

public class OptionsTest {
    /**
     * OPTIONS is the settings entry. KEY_n are the phone's digit key codes, the character codes of
     * '0' to '8'.
     */
    static final int OPTIONS = 2, KEY_4 = 52, KEY_6 = 54, KEY_8 = 56, KEY_2 = 50, KEY_0 = 48;

    /** SOUND OFF and SOUND ON switch MySound; EXIT returns to the settings menu. */
    @Test
    public void soundOffAndOnSwitchMySoundAndExitReturns() throws Exception {
        openOptions();
        Phone.press(Phone.FIRE, Phone.DOWN, Phone.FIRE);
        assertFalse(MySound.isSound());
        Phone.press(Phone.FIRE, Phone.FIRE);
        assertTrue(MySound.isSound());
        Phone.press(Phone.UP, Phone.FIRE);
        assertEquals(StartTest.MENU_BACKGROUND, Phone.pixel(5, 5));
    }

    /** KEY DEFINE takes left, right, down, rotate and pause in turn, and the game obeys those keys alone. */
    @Test
    public void theGameObeysTheDefinedKeys() throws Exception {
        openOptions();
        // In order, the digit keys define left, right, down, rotate and pause. UP, FIRE then exits
        // the options.
        Phone.press(Phone.DOWN, Phone.FIRE, KEY_4, KEY_6, KEY_8, KEY_2, KEY_0, Phone.UP, Phone.FIRE);
        Game game = play();
        synchronized (game) {
            PlayTest.spawn(game, PlayTest.T);
            // LEFT is no longer a move key, so the T stays in column 4.
            PlayTest.key(Phone.LEFT);
            assertEquals(4, PlayTest.column(game, true));
            PlayTest.key(KEY_4);
            assertEquals(3, PlayTest.column(game, true));
            PlayTest.key(KEY_6);
            assertEquals(4, PlayTest.column(game, true));
            List<Integer> before = PlayTest.cells(game);
            PlayTest.key(KEY_2);
            assertNotEquals(before, PlayTest.cells(game));
            PlayTest.key(KEY_0);
            assertTrue(game.pause);
            // Unpauses before KEY_8, which drops the brick to the floor.
            PlayTest.key(KEY_0);
            PlayTest.key(KEY_8);
            assertEquals(17, PlayTest.cells(game).get(3) / 10);
        }
    }

    /** ROTATE SET: CW turns the spawned T to point right, CCW to point left. */
    @Test
    public void rotateSetChoosesTheTurnDirection() throws Exception {
        // direction 1 picks CW with one extra DOWN; 0 keeps CCW.
        for (int direction = 1; direction >= 0; direction--) {
            openOptions();
            Phone.press(Phone.DOWN, Phone.DOWN, Phone.FIRE);
            if (direction == 1) {
                Phone.press(Phone.DOWN);
            }
            Phone.press(Phone.FIRE, Phone.UP, Phone.FIRE);
            Game game = play();
            synchronized (game) {
                PlayTest.spawn(game, PlayTest.T);
                PlayTest.key(KeyDefines.KEY_SHOOT_A);
                // After one turn, CW holds row 1 column 6 and CCW holds row 1 column 4.
                assertEquals(direction == 1, game.container[1][6] < 0);
                assertEquals(direction == 0, game.container[1][4] < 0);
            }
        }
    }

    static void openOptions() throws Exception {
        SettingsTest.openSettings();
        Phone.choose(OPTIONS);
    }

    /** From the settings menu, leaves it and starts a game. */
    static Game play() throws Exception {
        Phone.choose(SettingsTest.LEAVE);
        return Phone.startGame();
    }
}
