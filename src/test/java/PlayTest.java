import static org.junit.Assert.*;

import java.util.ArrayList;
import java.util.Arrays;
import java.util.List;

import org.junit.Test;

public class PlayTest {
    /**
     * T is the index of the T shape in game.brick; -6 is the pause key's code.
     */
    static final int T = 4, PAUSE = -6;

    /** A new brick and its preview; LEFT/RIGHT stop at the walls, a held key repeats, FIRE turns, DOWN drops. */
    @Test
    public void aBrickMovesToTheWallsRepeatsWhenHeldTurnsAndDrops() throws Exception {
        Phone.start();
        Game game = Phone.startGame();
        synchronized (game) {
            assertEquals(4, cells(game).size());
            assertEquals(4, GameTest.previewCells(game));
            spawn(game, T);
            // More presses than the gap to the wall; the extra ones must leave the brick at column
            // 0.
            for (int press = 0; press < 5; press++) {
                key(Phone.LEFT);
            }
            assertEquals(0, column(game, true));
            for (int press = 0; press < 9; press++) {
                key(Phone.RIGHT);
            }
            assertEquals(9, column(game, false));
            // Held for five frames without a release, the T repeats from leftmost column 7 to 5.
            // After the release it stays put.
            Phone.canvas.keyPressed(Phone.LEFT);
            Phone.frames(5);
            assertEquals(5, column(game, true));
            Phone.canvas.keyReleased(Phone.LEFT);
            Phone.frames(5);
            assertEquals(5, column(game, true));
            List<Integer> before = cells(game);
            key(Phone.FIRE);
            assertNotEquals(before, cells(game));
            key(Phone.DOWN);
            // get(3) is the last cell in row order, so its row is the brick's bottom; 17 is the
            // floor.
            assertEquals(17, cells(game).get(3) / 10);
        }
    }

    /** While paused the brick does not fall, move, turn or drop; pressed again, it falls on. */
    @Test
    public void thePauseKeyStopsAndRestartsTheFall() throws Exception {
        Phone.start();
        Game game = Phone.startGame();
        synchronized (game) {
            List<Integer> before = cells(game);
            key(PAUSE);
            key(KeyDefines.KEY_LEFT);
            key(KeyDefines.KEY_SHOOT_A);
            key(KeyDefines.KEY_DOWN);
            // curSpeed + 1 frames would let an unpaused brick fall a row.
            Phone.frames(game.curSpeed + 1);
            assertEquals(before, cells(game));
            key(PAUSE);
            Phone.frames(game.curSpeed + 1);
            assertNotEquals(before, cells(game));
        }
    }

    /** Every shape, as it spawns, is stopped by a fixed cell beside any of its cells, on either side. */
    @Test
    public void everyShapeStopsAtFixedCellsBesideIt() throws Exception {
        Phone.start();
        Game game = Phone.startGame();
        synchronized (game) {
            for (int shape = 0; shape < 7; shape++) {
                for (int side = -1; side <= 1; side += 2) {
                    spawn(game, shape);
                    for (int cell : cells(game)) {
                        int row = cell / 10, beside = cell % 10 + side;
                        // Skips off-grid neighbours and neighbours that are cells of the brick
                        // itself.
                        if (beside < 0 || beside > 9 || game.container[row][beside] < 0) {
                            continue;
                        }
                        // Respawns so only this one blocker is fixed.
                        spawn(game, shape);
                        game.container[row][beside] = 1;
                        List<Integer> before = cells(game);
                        key(side < 0 ? Phone.LEFT : Phone.RIGHT);
                        assertEquals("shape " + shape + " side " + side, before, cells(game));
                    }
                }
            }
        }
    }

    static void key(int keyCode) {
        // Called on the test thread; callers hold the game's lock, so the phone's ticks do not
        // interleave.
        Phone.canvas.keyPressed(keyCode);
        Phone.canvas.keyReleased(keyCode);
    }

    /** Clears the grid and puts the shape at its spawn place, as a landing does. */
    static void spawn(Game game, int shape) {
        for (int[] row : game.container) {
            Arrays.fill(row, 0);
        }
        // The key tests then move game.newBrick, so it is pointed at the spawned shape.
        game.newBrick = game.brick[shape];
        game.newBrick.apperance(1);
    }

    /** The falling brick's cells as row * 10 + column, top row first. */
    static List<Integer> cells(Game game) {
        List<Integer> cells = new ArrayList<Integer>();
        for (int row = 0; row < 18; row++) {
            for (int column = 0; column < 10; column++) {
                if (game.container[row][column] < 0) {
                    // Example: row 1, column 4 -> 14; cell / 10 is the row, cell % 10 the column.
                    cells.add(row * 10 + column);
                }
            }
        }
        return cells;
    }

    static int column(Game game, boolean leftmost) {
        // Starts from the far wall, so min or max finds the brick's edge.
        int column = leftmost ? 9 : 0;
        for (int cell : cells(game)) {
            column = leftmost ? Math.min(column, cell % 10) : Math.max(column, cell % 10);
        }
        return column;
    }
}
