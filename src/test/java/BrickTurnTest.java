/*
 * Checks the turns of the Brick classes without the game. Each brick is built by name on a bare
 * 18x10 grid, where negative cells are the falling brick and 9 is a fixed cell. The test moves
 * those cells itself with move and finds them with falling. shape and turned compare cells apart
 * from position, so a turn passes when it gives the old shape turned by any number of quarter
 * turns, none included.
 */
import static org.junit.Assert.*;

import java.util.ArrayList;
import java.util.Arrays;
import java.util.List;
import java.util.Set;
import java.util.TreeSet;

import org.junit.Test;

/**
 * Turning a brick at a wall or on the floor either turns it into the same four-cell shape or
 * leaves the grid unchanged: no exception, no fixed cell touched.
 */
public class BrickTurnTest {
    /**
     * Rebuilt by spawn for each case; the Brick under test writes into this same array.
     */
    int[][] grid;

    @Test
    public void iTurnsOrStaysAtWallsAndFloor() throws Exception {
        assertTurnsOrStays("StickBrick");
    }

    @Test
    public void tTurnsOrStaysAtWallsAndFloor() throws Exception {
        assertTurnsOrStays("TBrick");
    }

    @Test
    public void lTurnsOrStaysAtWallsAndFloor() throws Exception {
        assertTurnsOrStays("LiftGBrick");
    }

    @Test
    public void jTurnsOrStaysAtWallsAndFloor() throws Exception {
        assertTurnsOrStays("RightGBrick");
    }

    @Test
    public void zTurnsOrStaysAtWallsAndFloor() throws Exception {
        assertTurnsOrStays("LiftEBrick");
    }

    @Test
    public void sTurnsOrStaysAtWallsAndFloor() throws Exception {
        assertTurnsOrStays("RightEBrick");
    }

    @Test
    public void iTurnsFlatAtColumn8() throws Exception {
        Brick stick = spawn("StickBrick");
        move(3, 0);
        stick.changeApperance();
        // falling() lists the top cell first, so this steps right until that cell is in column 8,
        // where four cells in a row from there would leave the grid; only the resulting shape is
        // checked, not its columns.
        while (falling().get(0)[1] < 8) {
            move(0, 1);
        }
        stick.changeApperance();
        assertEquals("[0,0, 0,1, 0,2, 0,3]", shape(falling()));
    }

    @Test
    public void zComesBackToItsCellsAfterFourTurns() throws Exception {
        for (boolean ccw : new boolean[] {true, false}) {
            Option1.turnLeft = ccw;
            Brick z = spawn("LiftEBrick");
            move(4, 0);
            String before = Arrays.deepToString(grid);
            for (int turn = 0; turn < 4; turn++) {
                z.changeApperance();
            }
            // Unlike assertTurnsOrStays, -1 is compared as it is, so four turns must put each
            // falling cell back on its own cell.
            assertEquals(before, Arrays.deepToString(grid));
        }
    }

    /**
     * For both directions and each of the four orientations: near the top, on the floor, each at
     * a wall or not; with nothing around, with every other cell below its top row fixed, and with
     * one fixed cell near it.
     */
    void assertTurnsOrStays(String brick) throws Exception {
        Set<String> faults = new TreeSet<String>();
        for (boolean ccw : new boolean[] {true, false}) {
            Option1.turnLeft = ccw;
            for (int turns = 0; turns < 4; turns++) {
                for (int place = 0; place < 6; place++) {
                    for (int block = -2; block < 100; block++) {
                        Brick b = spawn(brick);
                        // Places 0 to 2 start one row down and 3 to 5 three rows down; place % 3
                        // picks no wall, the left wall or the right wall, and 3 to 5 also drop to
                        // the floor. Turning first brings every orientation to each wall.
                        move(place < 3 ? 1 : 3, 0);
                        for (int t = 0; t < turns; t++) {
                            b.changeApperance();
                        }
                        while (place % 3 > 0 && move(0, place % 3 == 1 ? -1 : 1)) {
                        }
                        while (place >= 3 && move(1, 0)) {
                        }
                        List<int[]> cells = falling();
                        if (block == -1) {
                            // block -1 fixes every empty cell from the brick's top row down,
                            // boxing it in; -2 leaves the grid empty.
                            for (int i = cells.get(0)[0]; i < grid.length; i++) {
                                for (int j = 0; j < grid[i].length; j++) {
                                    grid[i][j] = grid[i][j] == 0 ? 9 : grid[i][j];
                                }
                            }
                        } else if (block >= 0) {
                            // block 0 to 99 picks brick cell block % 4, a row offset block / 4 % 5
                            // - 2 and a column offset block / 20 - 2, each from -2 to 2; block 47
                            // gives cell 3, one row up, same column. Cells off the grid or already
                            // taken are skipped.
                            int i = cells.get(block % 4)[0] + block / 4 % 5 - 2;
                            int j = cells.get(block % 4)[1] + block / 20 - 2;
                            if (i < 0 || i >= 18 || j < 0 || j >= 10 || grid[i][j] != 0) {
                                continue;
                            }
                            grid[i][j] = 9;
                        }
                        String before = Arrays.deepToString(grid);
                        String where = (ccw ? "CCW" : "CW") + " after " + turns + " turns, place " + place + ": ";
                        try {
                            b.changeApperance();
                        } catch (RuntimeException e) {
                            // where holds no block value, and faults is a set, so the same fault
                            // from many blocks shows once.
                            faults.add(where + e.getStackTrace()[0]);
                            continue;
                        }
                        List<int[]> after = falling();
                        // Mapping -1 to 0 ignores where the falling cells went, so only fixed
                        // cells must stay as they were.
                        if (after.size() != 4 || !turned(cells).contains(shape(after))
                                || !before.replace("-1", "0").equals(Arrays.deepToString(grid).replace("-1", "0"))) {
                            faults.add(where + "turned into " + shape(after));
                        }
                    }
                }
            }
        }
        assertEquals("[]", faults.toString());
    }

    Brick spawn(String brick) throws Exception {
        grid = new int[18][10];
        // The (Object) cast passes the grid as the one constructor argument instead of spreading
        // its rows as varargs.
        Brick b = (Brick) Class.forName(brick).getConstructor(int[][].class).newInstance((Object) grid);
        b.apperance(1);
        return b;
    }

    /** Moves the falling cells by (di, dj) when they all land on free cells of the grid. */
    boolean move(int di, int dj) {
        // Every target is checked before anything moves, and old cells are cleared before new ones
        // are written, since they overlap: a vertical bar moved down one row would otherwise lose
        // three of its new cells.
        List<int[]> cells = falling();
        for (int[] c : cells) {
            int i = c[0] + di, j = c[1] + dj;
            // Only fixed cells (> 0) block, since the brick's own cells move with it.
            if (i < 0 || i >= grid.length || j < 0 || j >= grid[i].length || grid[i][j] > 0) {
                return false;
            }
        }
        for (int[] c : cells) {
            grid[c[0]][c[1]] = 0;
        }
        for (int[] c : cells) {
            grid[c[0] + di][c[1] + dj] = -1;
        }
        return true;
    }

    /**
     * Scans row by row, so index 0 is the topmost, leftmost falling cell.
     */
    List<int[]> falling() {
        List<int[]> cells = new ArrayList<int[]>();
        for (int i = 0; i < grid.length; i++) {
            for (int j = 0; j < grid[i].length; j++) {
                if (grid[i][j] < 0) {
                    cells.add(new int[] {i, j});
                }
            }
        }
        return cells;
    }

    /** The cells as "row,column" pairs from their top-left corner, sorted. */
    static String shape(List<int[]> cells) {
        int top = 99, left = 99;
        for (int[] c : cells) {
            top = Math.min(top, c[0]);
            left = Math.min(left, c[1]);
        }
        Set<String> s = new TreeSet<String>();
        for (int[] c : cells) {
            s.add((c[0] - top) + "," + (c[1] - left));
        }
        return s.toString();
    }

    /** The shapes of the cells turned by 0 to 3 quarter turns. */
    static Set<String> turned(List<int[]> cells) {
        Set<String> shapes = new TreeSet<String>();
        for (int quarter = 0; quarter < 4; quarter++) {
            shapes.add(shape(cells));
            List<int[]> next = new ArrayList<int[]>();
            for (int[] c : cells) {
                // (row, column) becomes (column, -row), a quarter turn; shape removes the negative
                // offsets.
                next.add(new int[] {c[1], -c[0]});
            }
            cells = next;
        }
        return shapes;
    }
}
