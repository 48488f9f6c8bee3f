import static org.junit.Assert.*;

import java.util.Arrays;

import org.junit.Test;

public class GameOverTest {
    /** A stack up to the top ends the game with 160 over a stored 100: the store keeps 160, and the next game shows it as HI. */
    @Test
    public void aStackAtTheTopEndsTheGameAndStoresTheHigherScore() throws Exception {
        Phone.start();
        HiScore.setHiscore(100);
        Game game = Phone.startGame();
        synchronized (game) {
            // Four full rows under the landing brick clear for 160 points.
            LineClearTest.fill(game, 4);
            LineClearTest.land(game);
        }
        endTheGame(game);
        assertEquals(160, HiScore.getHiscore());
        // A new game reads the stored score into Game.Hiscore.
        Phone.startGame();
        assertEquals(160, Game.Hiscore);
    }

    /** A game that ends at or below the stored score leaves the store as it was. */
    @Test
    public void aScoreNotAboveTheStoredOneIsNotStored() throws Exception {
        Phone.start();
        HiScore.setHiscore(500);
        endTheGame(Phone.startGame());
        assertEquals(500, HiScore.getHiscore());
    }

    /** Every shape that spawns onto a fixed cell ends the game and stores the higher score. */
    @Test
    public void everyShapeSpawningOnTheStackEndsTheGame() throws Exception {
        Phone.start();
        HiScore.setHiscore(10);
        Game game = Phone.startGame();
        synchronized (game) {
            for (int shape = 0; shape < 7; shape++) {
                PlayTest.spawn(game, shape);
                for (int cell : PlayTest.cells(game)) {
                    for (int[] row : game.container) {
                        Arrays.fill(row, 0);
                    }
                    // Cells are row * 10 + column. One fixed cell sits where this spawn will put a
                    // cell, and nothing else is fixed.
                    game.container[cell / 10][cell % 10] = 1;
                    // The score grows with every case, so each one must beat the value the
                    // previous case stored.
                    Game.score = 1000 + 100 * shape + cell;
                    game.brick[shape].apperance(1);
                    assertEquals(Game.score, HiScore.getHiscore());
                }
            }
        }
    }

    /** Stacks fixed cells from row 2 down, one column open so no row is full, and lands the brick on them. */
    static void endTheGame(Game game) throws InterruptedException {
        synchronized (game) {
            // Fills rows 2-17 except column 9. The rows cannot clear, and the stack reaches right
            // under the spawn rows.
            for (int row = 2; row < 18; row++) {
                for (int column = 0; column < 9; column++) {
                    game.container[row][column] = 1;
                }
            }
            LineClearTest.land(game);
        }
        // The menu background at (5, 5) shows the game has ended and the menu is back.
        assertEquals(StartTest.MENU_BACKGROUND, Phone.pixel(5, 5));
    }
}
