/**
 * Models the T-shaped falling piece as cells of a shared grid indexed [row][column], where
 * negative values mark the falling piece, positive values mark settled cells and zero is empty.
 * apperance places the piece at the top in its pointing-up shape and resets the rotation state.
 * changeApperance then steps a four-state machine through the T's shapes by rewriting grid cells
 * in place. isActive, canMoveLeft and canMoveRight only test the grid. The rotation and test
 * methods find the piece by scanning for negative cells instead of keeping a stored position.
 */
class TBrick extends Brick {

    int whichColor = 1;
    MainCanvas mainCanvas;
    /**
     * Rotation state 0 to 3, naming which T shape is on the grid: 0 is the spawn shape with the
     * nub above the bar. On the right-turn path the states are nub up, right, down, left; on the
     * left-turn path the same numbers mean nub up, left, down, right. It must match the grid,
     * because changeApperance picks its cell edits from this value alone.
     */
    int changeStyle = 0;
    /**
     * Grid shared with the caller by reference, so every write here changes the board the caller
     * sees; row 0 is the top and rows grow downward.
     */
    int[][] container;
    /**
     * Flag set through setIsActive, separate from the grid-based isActive() test.
     */
    boolean isActive = true;

    /**
     * The piece is not on the grid until apperance is called.
     */
    public TBrick(int[][] container) {
        try {
            this.container = container;
        } catch (Exception ex) {
        }
    }

    /**
     * Expects a positive color so the stored cells come out negative; for example color 3 writes
     * -3 into (0,5), (1,4), (1,5) and (1,6), a bar on row 1 with the nub above its middle. The
     * grid needs at least two rows and seven columns for these fixed indices.
     */
    public void apperance(int color) {
        // Each occupied spawn cell separately saves the high score and switches to the welcome
        // screen. The cells are still written afterwards.
        if (container[0][5] > 0) {
            // Only a higher score replaces the stored high score.
            if (Game.Hiscore < Game.score) {
                HiScore.setHiscore(Game.score);
            }
            MainCanvas.changeCanvas(MainCanvas.WELCOME);
        }
        if (container[1][4] > 0) {
            if (Game.Hiscore < Game.score) {
                HiScore.setHiscore(Game.score);
            }
            MainCanvas.changeCanvas(MainCanvas.WELCOME);
        }
        if (container[1][5] > 0) {
            if (Game.Hiscore < Game.score) {
                HiScore.setHiscore(Game.score);
            }

            MainCanvas.changeCanvas(MainCanvas.WELCOME);
        }
        if (container[1][6] > 0) {
            if (Game.Hiscore < Game.score) {
                HiScore.setHiscore(Game.score);
            }
            MainCanvas.changeCanvas(MainCanvas.WELCOME);
        }


        // The same negative color marks all four cells, so the rotation code can copy any falling
        // cell's value to place a new one.
        container[0][5] = -color;
        container[1][4] = -color;
        container[1][5] = -color;
        container[1][6] = -color;

        // A fresh piece starts in rotation state 0, matching the shape just written.
        changeStyle = 0;
    }

    /**
     * Rotates the T by one quarter turn. The turn direction comes from Option1.turnLeft. Each
     * state moves one or two cells and returns at once, so only one state change happens per call.
     * If the target cell is occupied or off the grid, the brick stays as it is.
     */
    public void changeApperance() {
        // Right turn: the nub moves up, right, down, left in that order, which is clockwise on
        // screen because rows grow downward.
        if (Option1.turnLeft == false) {//向右

            if (changeStyle == 0) {

                // A row-major scan from the top left meets the nub first, because it is alone on
                // the top row of this shape.
                for (int i = 0; i < container.length; i++) {
                    for (int j = 0; j < container[i].length; j++) {
                        if (container[i][j] < 0) {
                            // The new cell would go two rows below the nub, so a nub on the
                            // second-to-last row cannot rotate.
                            if ((i + 2) == container.length) {
                                return;
                            }
                            if (container[i + 2][j] == 0) {

                                // Copies the centre's value below it and clears the left arm; with
                                // the nub at (0,5), (2,5) is filled and (1,4) cleared, leaving a
                                // bar in column 5 with the arm at (1,6).
                                container[i + 2][j] = container[i + 1][j];
                                container[i + 1][j - 1] = 0;

                                changeStyle = 1;
                                return;
                            } else {
                                return;
                            }
                        }

                    }
                }
            }
            if (changeStyle == 1) {

                for (int i = 0; i < container.length; i++) {
                    // Scanning each row from the right still meets the top of the vertical bar
                    // first, since that row holds only one cell.
                    for (int j = container[i].length - 1; j >= 0; j--) {
                        if (container[i][j] < 0) {
                            // With the bar in column 0 the new left arm would fall off the grid,
                            // so the piece is rebuilt one column right: the bar's top and bottom
                            // are cleared and (i+2,1) and (i+1,2) filled, giving a bar on row i+1
                            // over columns 0 to 2 with the nub below column 1.
                            if ((j == 0) && (container[i + 2][j + 1] == 0) && (container[i + 1][j + 2] == 0)) {
                                container[i + 2][j + 1] = container[i + 1][j];
                                container[i + 1][j + 2] = container[i + 1][j];
                                container[i][j] = 0;
                                container[i + 2][j] = 0;
                                changeStyle = 2;
                                return;
                            } else {
                                // Normal case: adding the left arm and clearing the top gives the
                                // nub-down shape, so (0,5),(1,5),(2,5),(1,6) becomes
                                // (1,4),(1,5),(1,6),(2,5).
                                if (j > 0 && container[i + 1][j - 1] == 0) {
                                    container[i + 1][j - 1] = container[i + 1][j];
                                    container[i][j] = 0;
                                    changeStyle = 2;
                                    return;
                                } else {
                                    return;
                                }
                            }

                        }

                    }
                }
            }
            if (changeStyle == 2) {

                // A bottom-up scan from the right meets the downward nub first, the only cell on
                // the lowest row.
                for (int i = container.length - 1; i >= 0; i--) {
                    for (int j = container[i].length - 1; j >= 0; j--) {
                        if (container[i][j] < 0) {
                            if (container[i - 2][j] == 0) {
                                // Copies the centre two rows above the nub and clears the right
                                // arm; with the nub at (2,5), (0,5) is filled and (1,6) cleared,
                                // giving a bar in column 5 with the arm at (1,4).
                                container[i - 2][j] = container[i - 1][j];
                                container[i - 1][j + 1] = 0;
                                changeStyle = 3;
                                return;
                            } else {
                                return;
                            }
                        }

                    }
                }
            }
            if (changeStyle == 3) {
                for (int i = 0; i < container.length; i++) {
                    for (int j = 0; j < container[i].length; j++) {
                        if (container[i][j] < 0) {
                            // With the bar in the last column the right arm cannot fit, so the
                            // shape is rebuilt one column left, with the nub at (i,j-1) and the
                            // bar on row i+1 from j-2 to j.
                            if ((j == container[i].length - 1) && (container[i][j - 1] == 0) && (container[i + 1][j - 2] == 0)) {
                                container[i][j - 1] = container[i + 1][j];
                                container[i + 1][j - 2] = container[i + 1][j];
                                container[i][j] = 0;
                                container[i + 2][j] = 0;
                                changeStyle = 0;
                                return;

                            } else {
                                // Normal case: adding the right arm and clearing the bar's bottom
                                // returns to the spawn shape, so (0,5),(1,4),(1,5),(2,5) becomes
                                // (0,5),(1,4),(1,5),(1,6).
                                if (j + 1 < container[i].length && container[i + 1][j + 1] == 0) {
                                    container[i + 1][j + 1] = container[i + 1][j];
                                    container[i + 2][j] = 0;
                                    changeStyle = 0;
                                    return;
                                } else {
                                    return;
                                }

                            }

                        }

                    }
                }
            }
        }//向右

        // Left turn mirrors the right one: the nub goes up, left, down, right, and each wall case
        // checks the opposite wall from its right-turn counterpart.
        if (Option1.turnLeft == true) {//向左


            if (changeStyle == 0) {

                for (int i = 0; i < container.length; i++) {
                    for (int j = 0; j < container[i].length; j++) {
                        if (container[i][j] < 0) {
                            if ((i + 2) == container.length) {
                                return;
                            }
                            if (container[i + 2][j] == 0) {
                                container[i + 2][j] = container[i + 1][j];
                                // Clears the right arm instead of the left, leaving the nub-left
                                // vertical shape.
                                container[i + 1][j + 1] = 0;
                                changeStyle = 1;
                                return;
                            } else {
                                return;
                            }
                        }

                    }
                }
            }
            if (changeStyle == 1) {

                for (int i = 0; i < container.length; i++) {
                    for (int j = container[i].length - 1; j >= 0; j--) {
                        if (container[i][j] < 0) {
                            // With the bar in the last column the piece is rebuilt one column
                            // left, as a bar on row i+1 over j-2 to j with the nub below column
                            // j-1.
                            if ((j == container[i].length - 1) && (container[i + 2][j - 1] == 0) && (container[i + 1][j - 2] == 0)) {
                                container[i + 2][j - 1] = container[i + 1][j];
                                container[i + 1][j - 2] = container[i + 1][j];
                                container[i][j] = 0;
                                container[i + 2][j] = 0;
                                changeStyle = 2;
                                return;
                            } else {
                                if (j + 1 < container[i].length && container[i + 1][j + 1] == 0) {
                                    container[i + 1][j + 1] = container[i + 1][j];
                                    container[i][j] = 0;
                                    changeStyle = 2;
                                    return;
                                } else {
                                    return;
                                }
                            }

                        }

                    }
                }
            }
            if (changeStyle == 2) {

                for (int i = container.length - 1; i >= 0; i--) {
                    for (int j = container[i].length - 1; j >= 0; j--) {
                        if (container[i][j] < 0) {
                            if (container[i - 2][j] == 0) {
                                container[i - 2][j] = container[i - 1][j];
                                // Clears the left arm, leaving the nub-right vertical shape.
                                container[i - 1][j - 1] = 0;
                                changeStyle = 3;
                                return;
                            } else {
                                return;
                            }
                        }

                    }
                }
            }
            if (changeStyle == 3) {
                for (int i = 0; i < container.length; i++) {
                    for (int j = 0; j < container[i].length; j++) {
                        if (container[i][j] < 0) {
                            // With the bar in column 0 the piece is rebuilt one column right, as a
                            // bar on row i+1 over columns 0 to 2 with the nub at (i,1).
                            if ((j == 0) && (container[i][j + 1] == 0) && (container[i + 1][j + 2] == 0)) {
                                container[i][j + 1] = container[i + 1][j];
                                container[i + 1][j + 2] = container[i + 1][j];
                                container[i][j] = 0;
                                container[i + 2][j] = 0;
                                changeStyle = 0;
                                return;

                            } else {
                                if (j > 0 && container[i + 1][j - 1] == 0) {
                                    container[i + 1][j - 1] = container[i + 1][j];
                                    container[i + 2][j] = 0;
                                    changeStyle = 0;
                                    return;
                                } else {
                                    return;
                                }
                            }

                        }

                    }
                }
            }
        }
    }


    /**
     * Reports whether the piece can fall one more row: it returns false as soon as any falling
     * cell is on the bottom row or sits directly above a positive cell. A falling cell above
     * another falling cell sees a negative value, so it does not block. For example, the spawn
     * shape with container[2][4] > 0 gives false.
     */
    public boolean isActive() {
        for (int i = 0; i < container.length; i++) {
            for (int j = 0; j < container[i].length; j++) {
                if (container[i][j] < 0) {
                    if (i + 1 == container.length) {
                        return false;
                    } else {
                        if ((i + 1 < container.length) && container[i + 1][j] > 0) {
                            return false;
                        }
                    }
                }

            }
        }
        return true;
    }

    /**
     * True only if no falling cell is in column 0 or has a positive cell on its left; it only
     * tests and moves nothing.
     */
    public boolean canMoveLeft() {

        for (int i = 0; i < container.length; i++) {
            for (int j = 0; j < container[i].length; j++) {
                if (container[i][j] < 0 && j - 1 < 0) {
                    return false;
                } else if (j - 1 >= 0) {
                    if (container[i][j] < 0 && container[i][j - 1] > 0) {
                        return false;
                    }
                }
            }
        }

        return true;
    }

    /**
     * Mirror of canMoveLeft: any falling cell in the last column or beside a positive cell on its
     * right blocks the move.
     */
    public boolean canMoveRight() {
        for (int i = 0; i < container.length; i++) {
            for (int j = 0; j < container[i].length; j++) {
                if (container[i][j] < 0 && j + 1 >= container[i].length) {
                    return false;
                } else if ((container[i][j] < 0) && (j + 1 < container[i].length) && container[i][j + 1] > 0) {
                    return false;
                }
            }
        }
        return true;
    }

    // SETTER METHODS:
    public void setIsActive(boolean isActive) {
        this.isActive = isActive;
    }
}
