/*
 * Moves a four-cell straight piece inside a shared grid of ints, where a negative value marks a
 * cell of the falling piece (minus its color), a positive value a settled block and 0 an empty
 * cell. apperance places the piece horizontally in row 0, columns 4 to 7; changeApperance turns it
 * between horizontal and vertical in place, with changeStyle recording which way it lies.
 * isActive, canMoveLeft and canMoveRight only read the grid to tell the caller whether a fall or a
 * sideways step is open. All changes are made directly in the array given to the constructor.
 */
import javax.microedition.lcdui.Image;

class StickBrick extends Brick {
    Image picture;
    int whichColor = 1;
    boolean isActive = true;
    /**
     * True while the piece lies horizontally, false once changeApperance has stood it upright;
     * apperance resets it to true for each new piece.
     */
    boolean changeStyle = true;
    int container[][];
    MainCanvas mainCanvas;

    /**
     * Keeps the caller's array itself, so every write made here is seen by whoever else holds that
     * grid.
     */
    public StickBrick(int container[][]) {
        try {
            this.container = container;
        } catch (Exception ex) {}
    }

    public void apperance(int color) {
        // Any settled block already in row 0, columns 4 to 7, means the piece cannot spawn: the
        // high score is saved if beaten and the game goes back to the welcome screen.
        if (container[0][4] > 0) {
            if (Game.Hiscore < Game.score) {
                HiScore.setHiscore(Game.score);
            }
            MainCanvas.changeCanvas(MainCanvas.WELCOME);
        }
        if (container[0][5] > 0) {
            if (Game.Hiscore < Game.score) {
                HiScore.setHiscore(Game.score);
            }
            MainCanvas.changeCanvas(MainCanvas.WELCOME);
        }
        if (container[0][6] > 0) {
            if (Game.Hiscore < Game.score) {
                HiScore.setHiscore(Game.score);
            }
            MainCanvas.changeCanvas(MainCanvas.WELCOME);
        }
        if (container[0][7] > 0) {
            if (Game.Hiscore < Game.score) {
                HiScore.setHiscore(Game.score);
            }
            MainCanvas.changeCanvas(MainCanvas.WELCOME);
        }
        // The piece is written as negative values so the other methods can tell it apart from
        // settled blocks, which are positive.
        container[0][4] = -color;
        container[0][5] = -color;
        container[0][6] = -color;
        container[0][7] = -color;
        changeStyle = true;
    }

    /**
     * The changeStyle flag picks which half runs, and each call makes at most one turn: the first
     * half returns as soon as it finds a piece cell, and the second half returns on its first
     * piece cell whatever the outcome. When no layout fits, the grid is left unchanged.
     */
    public void changeApperance() {
        if (changeStyle) {
            // Top-down, left-to-right scan, so the first negative cell is the left end of the
            // horizontal piece at (i, j); the vertical piece is built in column j + 1, around the
            // piece's second cell.
            for (int i = 0; i < container.length; i++) {
                for (int j = 0; j < container[i].length; j++) {
                    if (container[i][j] < 0) {
                        // In row 0 the vertical piece can only extend downward, filling rows 0 to
                        // 3 of column j + 1, which requires rows 1 to 3 there to be empty.
                        if (i == 0) {
                            if (container[i + 1][j + 1] == 0
                                    && container[i + 2][j + 1] == 0 && container[i + 3][j + 1] == 0) {
                                container[i + 1][j + 1] = container[i][j + 1];
                                container[i + 2][j + 1] = container[i][j + 1];
                                container[i + 3][j + 1] = container[i][j + 1];
                                container[i][j] = 0;
                                container[i][j + 2] = 0;
                                container[i][j + 3] = 0;
                                changeStyle = false;
                            }
                        }
                        else if (i + 1 == container.length) {
                            ;
                        }
                        else if (i + 1 == container.length - 1) {
                            if (container[i + 1][j + 1] <= 0 && container[i - 1][j + 1] <= 0 &&
                                    container[i - 2][j + 1] <= 0) {
                                container[i + 1][j + 1] = container[i][j + 1];
                                container[i - 1][j + 1] = container[i][j + 1];
                                container[i - 2][j + 1] = container[i][j + 1];
                                container[i][j] = 0;
                                container[i][j + 2] = 0;
                                container[i][j + 3] = 0;
                                changeStyle = false;
                            }
                        }
                        else if (i + 2 <= container.length - 1) {
                            if (container[i + 1][j + 1] > 0) {
                                ;
                            }
                            else if (container[i + 2][j + 1] > 0 &&
                                    (i < 2 || container[i + 1][j + 1] > 0 || container[i - 1][j + 1] > 0 ||
                                    container[i - 2][j + 1] > 0)) {
                                ;
                            }
                            else if (container[i + 2][j + 1] > 0 && container[i + 1][j + 1] == 0 &&
                                    container[i - 1][j + 1] == 0 && container[i - 2][j + 1] == 0) {
                                container[i + 1][j + 1] = container[i][j + 1];
                                container[i - 1][j + 1] = container[i][j + 1];
                                container[i - 2][j + 1] = container[i][j + 1];
                                container[i][j] = 0;
                                container[i][j + 2] = 0;
                                container[i][j + 3] = 0;
                                changeStyle = false;
                            }
                            else if (container[i + 2][j + 1] == 0 &&
                                    (container[i + 1][j + 1] > 0 || container[i - 1][j + 1] > 0)) {
                                ;
                            }
                            else if (container[i + 2][j + 1] == 0 && container[i + 1][j + 1] == 0 &&
                                    container[i - 1][j + 1] == 0) {
                                container[i + 1][j + 1] = container[i][j + 1];
                                container[i - 1][j + 1] = container[i][j + 1];
                                container[i + 2][j + 1] = container[i][j + 1];
                                container[i][j] = 0;
                                container[i][j + 2] = 0;
                                container[i][j + 3] = 0;
                                changeStyle = false;
                            }
                        }
                        return;
                    }
                }
            }
        }
        if (!changeStyle) {
            // Bottom-up, right-to-left scan, so the first negative cell is the bottom of the
            // vertical piece; the horizontal piece is laid in row i - 2, keeping that cell and
            // clearing rows i, i - 1 and i - 3.
            for (int i = container.length - 1; i >= 0; i--) {
                for (int j = container[i].length - 1; j >= 0; j--) {
                    if (container[i][j] < 0) {
                        // Against the left wall the horizontal piece extends rightward; in the last
                        // two columns leftward; otherwise one cell left and two right.
                        if (j == 0 && container[i - 2][j + 1] == 0 && container[i - 2][j + 2] == 0 &&
                                container[i - 2][j + 3] == 0) {
                            container[i - 2][j + 1] = container[i - 2][j];
                            container[i - 2][j + 2] = container[i - 2][j];
                            container[i - 2][j + 3] = container[i - 2][j];

                            container[i][j] = 0;
                            container[i - 1][j] = 0;
                            container[i - 3][j] = 0;
                            changeStyle = true;
                            return;
                        }
                        else if (j >= container[i].length - 2 && container[i - 2][j - 1] == 0 &&
                                container[i - 2][j - 2] == 0 && container[i - 2][j - 3] == 0) {
                            container[i - 2][j - 1] = container[i - 2][j];
                            container[i - 2][j - 2] = container[i - 2][j];
                            container[i - 2][j - 3] = container[i - 2][j];

                            container[i][j] = 0;
                            container[i - 1][j] = 0;
                            container[i - 3][j] = 0;
                            changeStyle = true;
                            return;
                        }
                        else if (j > 0 && j < container[i].length - 2 && container[i - 2][j - 1] == 0 &&
                                container[i - 2][j + 1] == 0 && container[i - 2][j + 2] == 0) {
                            container[i - 2][j - 1] = container[i - 2][j];
                            container[i - 2][j + 2] = container[i - 2][j];
                            container[i - 2][j + 1] = container[i - 2][j];

                            container[i][j] = 0;
                            container[i - 1][j] = 0;
                            container[i - 3][j] = 0;
                            changeStyle = true;
                            return;
                        }
                        // No layout fits, so the piece stays upright and changeStyle stays false.
                        return;
                    }
                }
            }
        }
    }

    /**
     * Reports whether the piece can fall one more row: false as soon as any piece cell sits in the
     * last row or directly above a settled block, true otherwise. Piece cells stacked on one
     * another do not block each other, since only positive values count.
     */
    public boolean isActive() {
        for (int i = 0; i < container.length; i++) {
            for (int j = 0; j < container[i].length; j++) {
                if (container[i][j] < 0) {
                    if (i + 1 == container.length) {
                        return false;
                    }
                    else if (i + 1 < container.length && container[i + 1][j] > 0) {
                        return false;
                    }
                }
            }
        }
        return true;
    }

    /**
     * False if any piece cell is in column 0 or has a settled block on its left; the piece's own
     * negative cells never block it.
     */
    public boolean canMoveLeft() {
        for (int i = 0; i < container.length; i++) {
            for (int j = 0; j < container[i].length; j++) {
                if (container[i][j] < 0 && ((j - 1 < 0))) {
                    return false;
                }
                if ((j - 1 >= 0) && (container[i][j] < 0) && (container[i][j - 1] > 0)) {
                    return false;
                }
            }
        }
        return true;
    }

    /**
     * Mirror of canMoveLeft, checking the last column and each cell's right-hand neighbour.
     */
    public boolean canMoveRight() {
        for (int i = 0; i < container.length; i++) {
            for (int j = 0; j < container[i].length; j++) {
                if (container[i][j] < 0 && ((j + 1 >= container[i].length))) {
                    return false;
                }
                if ((container[i][j] < 0) && (j + 1 < container[i].length) &&
                        (container[i][j + 1] > 0)) {
                    return false;
                }
            }
        }
        return true;
    }

    public void setIsActive(boolean isActive) {
        this.isActive = isActive;
    }
}
