import static org.junit.Assert.*;

import org.junit.Test;

public class LineClearTest {
    /** Four full rows under a landing brick score 160; they go, and the cells above move down four rows. */
    @Test
    public void fourFullRowsScore160AndTheRowsAboveMoveDown() throws Exception {
        Phone.start();
        Game game = Phone.startGame();
        synchronized (game) {
            fill(game, 4);
            // A fixed cell above rows 14-17; the four-row clear must bring it down to row 17.
            game.container[13][0] = 2;
            land(game);
            assertEquals(160, Game.score);
            assertEquals(2, game.container[17][0]);
            int fixed = 0;
            for (int[] row : game.container) {
                for (int cell : row) {
                    fixed += cell > 0 ? 1 : 0;
                }
            }
            // Five is the moved cell plus the landed brick's four cells.
            assertEquals(5, fixed);
        }
    }

    /** One, two and three rows score 10, 40 and 90. */
    @Test
    public void oneTwoAndThreeRowsScore10_40And90() throws Exception {
        Phone.start();
        Game game = Phone.startGame();
        synchronized (game) {
            for (int rows = 1; rows <= 3; rows++) {
                int before = Game.score;
                fill(game, rows);
                land(game);
                // n rows score n * n * 10: 1 -> 10, 2 -> 40, 3 -> 90, 4 -> 160.
                assertEquals(rows * rows * 10, Game.score - before);
            }
        }
    }

    /** Three rows cleared while a one-row effect still plays start their own effect from its first frame, which pauses the fall. */
    @Test
    public void aSecondClearStartsItsEffectFromTheFirstFrame() throws Exception {
        Phone.start();
        Game game = Phone.startGame();
        synchronized (game) {
            fill(game, 1);
            land(game);
            // Thirty frames into the one-row effect, before the second clear.
            Phone.frames(30);
            fill(game, 3);
            land(game);
            Phone.frames(1);
            assertTrue(game.gainAppear.getPause());
        }
    }

    /** Fifteen lines keep the game going; the sixteenth returns to the menu. */
    @Test
    public void afterFifteenLinesTheGameReturnsToTheMenu() throws Exception {
        Phone.start();
        Game game = Phone.startGame();
        // 4 + 4 + 4 + 3 = 15 lines keep the game going; the last single line makes 16.
        for (int rows : new int[] {4, 4, 4, 3, 1}) {
            assertNotEquals(StartTest.MENU_BACKGROUND, Phone.pixel(5, 5));
            synchronized (game) {
                fill(game, rows);
                land(game);
            }
        }
        assertEquals(StartTest.MENU_BACKGROUND, Phone.pixel(5, 5));
    }

    /** Empties the fixed cells and fills the bottom rows; the falling brick stays. */
    static void fill(Game game, int rows) {
        for (int row = 0; row < 18; row++) {
            for (int column = 0; column < 10; column++) {
                // The bottom rows rows: for rows = 3 that is rows 15-17.
                if (row >= 18 - rows) {
                    game.container[row][column] = 1;
                } else if (game.container[row][column] > 0) {
                    game.container[row][column] = 0;
                }
            }
        }
    }

    /** Lets a line-clear effect end, then drops the brick and lands it. */
    static void land(Game game) {
        // Waits while the effect pauses the fall, so the drop is not made during it.
        while (game.gainAppear.getPause()) {
            Phone.frames(1);
        }
        PlayTest.key(KeyDefines.KEY_DOWN);
        // One frame lands the dropped brick and clears any full rows.
        Phone.frames(1);
    }
}
