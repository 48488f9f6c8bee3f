/*
 * Tests Game on the started MainCanvas, mostly by building one and calling keyPressed, paint and
 * startGame directly, then reading container, whose negative cells are the falling brick.
 */
import static org.junit.Assert.*;

import java.util.Arrays;

import javax.microedition.lcdui.Graphics;
import javax.microedition.lcdui.Image;

import org.junit.BeforeClass;
import org.junit.Test;

public class GameTest {
    /** Game's images load as the class loads, so the phone starts first. */
    @BeforeClass
    public static void startThePhone() throws Exception {
        Phone.start();
    }

    /** With 500 stored, choosing Start game on the main menu keeps it, in HI and in the store. */
    @Test
    public void aStoredHighScoreSurvivesStartingAGame() throws Exception {
        Phone.start();
        StartTest.waitForTheMainMenu();
        HiScore.setHiscore(500);
        try {
            // The A key starts the game from the main menu; finally returns to the menu for later
            // tests.
            Phone.press(KeyDefines.KEY_SHOOT_A);
            assertNotNull(Phone.canvas.game);
            assertEquals(500, Game.Hiscore);
            assertEquals(500, HiScore.getHiscore());
        } finally {
            MainCanvas.changeCanvas(MainCanvas.WELCOME);
        }
    }

    @Test
    public void thePreviewShowsTheNextBrickFromTheFirstFrame() throws Exception {
        // Checked before startGame too, so the first painted frame already has a full preview.
        Game game = new Game(Phone.start());
        assertEquals(4, previewCells(game));
        game.startGame();
        assertEquals(4, previewCells(game));
    }

    @Test
    public void whilePausedOnlyThePauseKeyActs() throws Exception {
        Game game = new Game(Phone.start());
        // The first PAUSE pauses, so the next three keys must leave container unchanged; the
        // second resumes and DOWN changes it.
        game.keyPressed(KeyDefines.KEY_PAUSE);
        String before = Arrays.deepToString(game.container);
        game.keyPressed(KeyDefines.KEY_LEFT);
        game.keyPressed(KeyDefines.KEY_SHOOT_A);
        game.keyPressed(KeyDefines.KEY_DOWN);
        assertEquals(before, Arrays.deepToString(game.container));
        game.keyPressed(KeyDefines.KEY_PAUSE);
        game.keyPressed(KeyDefines.KEY_DOWN);
        assertNotEquals(before, Arrays.deepToString(game.container));
    }

    /** A 3-line clear on board 2 pauses the fall while its effect plays; a new game on board 0 still falls. */
    @Test
    public void aNewGameStartsWithNoLineClearEffectLeftOver() throws Exception {
        // whichBoard is static, so it is set before the Game is built and put back in finally.
        Game.whichBoard = 2;
        Game game = new Game(Phone.start());
        Graphics g = Image.createImage(176, 208).getGraphics();
        try {
            for (int row = 15; row < 18; row++) {
                Arrays.fill(game.container[row], 1);
            }
            game.keyPressed(KeyDefines.KEY_DOWN);
            game.paint(g);
            assertTrue(game.gainAppear.getPause());
            Game.whichBoard = 0;
            game.startGame();
            int top = fallingRow(game);
            // PlayTest expects a fall within curSpeed + 1 frames; twice curSpeed leaves room,
            // while a leftover effect pause would keep the row still.
            for (int frame = 0; frame < 2 * game.curSpeed; frame++) {
                game.paint(g);
            }
            assertTrue(fallingRow(game) > top);
        } finally {
            Game.whichBoard = 2;
        }
    }

    static int previewCells(Game game) {
        int cells = 0;
        for (int[] row : game.nextBrick.brickAppear) {
            for (int cell : row) {
                // Negative entries are empty here, so one whole brick counts 4.
                cells += cell >= 0 ? 1 : 0;
            }
        }
        return cells;
    }

    /**
     * The falling brick's top row, or -1 when no cell is negative.
     */
    static int fallingRow(Game game) {
        for (int row = 0; row < game.container.length; row++) {
            for (int cell : game.container[row]) {
                if (cell < 0) {
                    return row;
                }
            }
        }
        return -1;
    }
}
