import static org.junit.Assert.*;

import java.util.Random;

import org.junit.Test;

public class SettingsTest {
    /**
     * Settings entry indices. BOARD_STYLE_ENTRY is the colour expected at (30, 120) on the main
     * menu.
     */
    static final int SPEED = 0, LEVEL = 1, LEAVE = 3, BOARD_STYLE_ENTRY = 0x283c8c;

    /** Speed 4, chosen with LEFT from 1, makes the next game's brick fall one row every 22 frames. */
    @Test
    public void theChosenSpeedSetsTheFramesPerRow() throws Exception {
        Game game = chooseTheFourthValueAndPlay(SPEED);
        synchronized (game) {
            int row = GameTest.fallingRow(game), frames = 0;
            // Waits up to 60 frames for the row to change, so counting starts at the beginning of
            // a step.
            for (int frame = 0; frame < 60 && GameTest.fallingRow(game) == row; frame++) {
                Phone.frames(1);
            }
            // Counts the frames to the next row change, capped at 60 so a stuck brick cannot hang
            // the test.
            for (row = GameTest.fallingRow(game); frames < 60 && GameTest.fallingRow(game) == row; frames++) {
                Phone.frames(1);
            }
            assertEquals(22, frames);
            assertEquals(4, game.curWhichSpeed);
        }
    }

    /** Level 3 starts the next game with cells in the bottom three rows, none of them full, and none above. */
    @Test
    public void theChosenLevelFillsTheBottomRows() throws Exception {
        Game game = chooseTheFourthValueAndPlay(LEVEL);
        synchronized (game) {
            for (int row = 0; row < 18; row++) {
                int fixed = 0;
                for (int cell : game.container[row]) {
                    fixed += cell > 0 ? 1 : 0;
                }
                // Rows 0-14 must be empty; rows 15-17 hold cells but are never full.
                assertTrue("row " + row, row < 15 ? fixed == 0 : fixed > 0 && fixed < 10);
            }
        }
    }

    /** A row drawn with no gap gets holes, so it is not full. */
    @Test
    public void aLevelRowWithNoGapGetsHoles() throws Exception {
        openSettings();
        Phone.choose(LEAVE);
        Game game = Phone.startGame();
        // Level and Random are set after the menu's start, so the second startGame draws the
        // bottom rows with them.
        Game.level = 1;
        // Every nextInt returns 1, which draws a row with no gap; the game must still open a hole,
        // here at column 1.
        game.ran = new Random() {
            public int nextInt() {
                return 1;
            }
        };
        try {
            synchronized (game) {
                game.startGame();
                assertEquals(0, game.container[17][1]);
                assertEquals(1, game.container[17][0]);
            }
        } finally {
            // Restored so later games start empty and random.
            Game.level = 0;
            game.ran = new Random();
        }
    }

    /** Settings > leave settings returns to the main menu. */
    @Test
    public void leaveReturnsToTheMainMenu() throws Exception {
        openSettings();
        Phone.choose(LEAVE);
        assertFalse(Phone.canvas.welcome.isSetting);
        assertEquals(BOARD_STYLE_ENTRY, Phone.pixel(30, 120));
    }

    /** On the entry's screen RIGHT stays on the first value and LEFT steps up three; FIRE stores it; then a game starts. */
    static Game chooseTheFourthValueAndPlay(int entry) throws Exception {
        openSettings();
        Phone.choose(entry);
        // RIGHT on the first value stays there; three LEFTs step up to the fourth value; FIRE
        // stores it.
        Phone.press(Phone.RIGHT, Phone.LEFT, Phone.LEFT, Phone.LEFT, Phone.FIRE);
        Phone.choose(LEAVE);
        return Phone.startGame();
    }

    static void openSettings() throws Exception {
        Phone.start();
        MainCanvas.changeCanvas(MainCanvas.WELCOME);
        StartTest.waitForTheMainMenu();
        // Opens settings only from the main menu; if settings already show, choosing 1 there would
        // pick LEVEL.
        if (!Phone.canvas.welcome.isSetting) {
            Phone.choose(1);
        }
    }
}
