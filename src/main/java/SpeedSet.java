/*
 * Runs the speed-choice screen: LEFT and RIGHT step a level between 1 and 9 that setSpeed turns
 * into a frame count, and FIRE writes both into Game and switches to the welcome screen. paint,
 * called once per frame, draws the background picked by Game.whichBoard, a row of four blocks
 * falling one row every speed frames as a preview of the chosen pace, the two arrows and the level
 * number. The constructor runs setBoard before paint ever does, since paint reads the static board
 * and picture arrays that setBoard fills.
 */
import com.FeatherSnake.Canvas;

import java.util.Random;

import javax.microedition.lcdui.Graphics;
import javax.microedition.lcdui.Image;

public class SpeedSet implements Canvas {
    /**
     * 18 rows by 10 columns; handed to GainAppear and not otherwise touched here.
     */
    int grid[][];
    int select = 1;
    MainCanvas mainCanvas;
    /**
     * Frames since the preview blocks last started from the top.
     */
    int times = 0;
    /**
     * Frames per preview row for the current level; fewer frames means a faster fall.
     */
    int speed = 40;
    int whichColor;
    /**
     * Static, so setBoard fills them once and every instance shares them; they refer to the static
     * arrays of the Board and BaseCulb classes.
     */
    static Image board[];
    static Image picture[];
    Image arrow[];
    Random ran = new Random();

    GainAppear gainAppear;
    FlowerShow flowerShow;

    public SpeedSet(MainCanvas mainCanvas) {
        try {
            grid = new int[18][10];
            setBoard(Game.whichBoard);
            arrow = new Image[2];
            arrow[0] = Image.createImage("/img/arrow0.png");
            arrow[1] = Image.createImage("/img/arrow1.png");
            // nextInt() % 7 lies in -6..6 and Math.abs folds it to 0..6, a valid picture index;
            // for example -13 % 7 = -6 gives 6.
            whichColor = Math.abs(ran.nextInt() % 7);
            gainAppear = new GainAppear(grid);
            flowerShow = new FlowerShow();
            flowerShow.setGain(2);
        } catch (Exception ex) {
            ex.printStackTrace();
        }

        this.mainCanvas = mainCanvas;
    }

    protected void keyPressed(int gameAction) {
        // LEFT raises the level, RIGHT lowers it, FIRE confirms and returns
        switch (gameAction) {
        case MainCanvas.LEFT:
            select++;
            // Resetting times restarts the preview at the top so the new pace shows at once; at
            // the limit the level is clamped and setSpeed keeps the same value.
            times = 0;
            if (select > 9)
                select = 9;
            setSpeed(select);
            break;

        case MainCanvas.RIGHT:
            select--;
            times = 0;
            if (select < 1)
                select = 1;
            setSpeed(select);
            break;

        case MainCanvas.FIRE:
            // Confirming copies both the frame count and the level into Game before leaving.
            Game.speed = speed;
            Game.whichSpeed = select;
            MainCanvas.changeCanvas(MainCanvas.WELCOME);
            break;
        }
    }

    /**
     * The six branches share one pattern and differ only in extras: board[2] at x = 155 for boards
     * 1, 3 and 5, gainAppear for 2 and 3, flowerShow for 4 and 5. A whichBoard outside 0..5 draws
     * nothing. times / speed is the preview row, 0 to 17; at 18 * speed frames it resets and a new
     * color is picked, so at speed 40 the blocks move every 40 frames and restart after 720.
     */
    public void paint(Graphics g) {
        if (Game.whichBoard == 0) {
            times++;
            if (times == speed * 18) {
                times = 0;
                whichColor = Math.abs(ran.nextInt() % 7);
            }
            // board[1] goes first so that board[0] is painted over it.
            g.drawImage(board[1], 0, 0, Graphics.LEFT | Graphics.TOP);
            g.drawImage(board[0], 0, 0, Graphics.LEFT | Graphics.TOP);
            for (int i = 0; i < 4; i++) {
                // Blocks sit side by side from x = 100, Game.moveY apart, and their y is the row
                // number times Game.moveY.
                g.drawImage(picture[whichColor], 100 + i * Game.moveY, (times / speed) * Game.moveY,
                        Graphics.LEFT | Graphics.TOP);
            }
            g.drawImage(arrow[1], 10, 90, Graphics.LEFT | Graphics.TOP);
            g.drawImage(arrow[0], 70, 90, Graphics.LEFT | Graphics.TOP);
            g.setColor(255, 255, 255);
            g.drawString(select + "", 57, 90, Graphics.LEFT | Graphics.TOP);
        }

        else if (Game.whichBoard == 1) {
            times++;
            if (times == 18 * speed) {
                times = 0;
                whichColor = Math.abs(ran.nextInt() % 7);
            }
            g.drawImage(board[1], 0, 0, Graphics.LEFT | Graphics.TOP);
            g.drawImage(board[0], 0, 0, Graphics.LEFT | Graphics.TOP);
            g.drawImage(board[2], 155, 0, Graphics.LEFT | Graphics.TOP);
            for (int i = 0; i < 4; i++) {
                g.drawImage(picture[whichColor], 100 + i * Game.moveY, (times / speed) * Game.moveY,
                        Graphics.LEFT | Graphics.TOP);
            }
            g.drawImage(arrow[1], 10, 90, Graphics.LEFT | Graphics.TOP);
            g.drawImage(arrow[0], 70, 90, Graphics.LEFT | Graphics.TOP);
            g.setColor(255, 255, 255);
            g.drawString(select + "", 57, 90, Graphics.LEFT | Graphics.TOP);
        }

        else if (Game.whichBoard == 2) {
            // Checked before times++, so setPara(17, 2) runs on the very first frame and then
            // every 60 frames.
            if (times % 60 == 0) {
                gainAppear.setPara(17, 2);
            }
            times++;
            if (times == 18 * speed) {
                times = 0;
                whichColor = Math.abs(ran.nextInt() % 7);
            }
            g.drawImage(board[1], 0, 0, Graphics.LEFT | Graphics.TOP);
            g.drawImage(board[0], 0, 0, Graphics.LEFT | Graphics.TOP);
            for (int i = 0; i < 4; i++) {
                g.drawImage(picture[whichColor], 100 + i * Game.moveY, (times / speed) * Game.moveY,
                        Graphics.LEFT | Graphics.TOP);
            }
            gainAppear.draw(picture, g);
            g.drawImage(arrow[1], 10, 90, Graphics.LEFT | Graphics.TOP);
            g.drawImage(arrow[0], 70, 90, Graphics.LEFT | Graphics.TOP);
            g.setColor(255, 255, 255);
            g.drawString(select + "", 57, 90, Graphics.LEFT | Graphics.TOP);
        }

        else if (Game.whichBoard == 3) {
            if (times % 60 == 0) {
                gainAppear.setPara(17, 2);
            }
            times++;
            if (times == 18 * speed) {
                times = 0;
                whichColor = Math.abs(ran.nextInt() % 7);
            }
            g.drawImage(board[1], 0, 0, Graphics.LEFT | Graphics.TOP);
            g.drawImage(board[0], 0, 0, Graphics.LEFT | Graphics.TOP);
            for (int i = 0; i < 4; i++) {
                g.drawImage(picture[whichColor], 100 + i * Game.moveY, (times / speed) * Game.moveY,
                        Graphics.LEFT | Graphics.TOP);
            }
            // Here board[2] comes after the blocks and covers them where they overlap, unlike
            // boards 1 and 5 where it is drawn first.
            g.drawImage(board[2], 155, 0, Graphics.LEFT | Graphics.TOP);
            gainAppear.draw(picture, g);
            g.drawImage(arrow[1], 10, 90, Graphics.LEFT | Graphics.TOP);
            g.drawImage(arrow[0], 70, 90, Graphics.LEFT | Graphics.TOP);
            g.setColor(255, 255, 255);
            g.drawString(select + "", 57, 90, Graphics.LEFT | Graphics.TOP);
        }

        else if (Game.whichBoard == 4) {
            times++;
            if (times == 18 * speed) {
                times = 0;
                whichColor = Math.abs(ran.nextInt() % 7);
            }
            g.drawImage(board[1], 0, 0, Graphics.LEFT | Graphics.TOP);
            g.drawImage(board[0], 0, 0, Graphics.LEFT | Graphics.TOP);
            for (int i = 0; i < 4; i++) {
                g.drawImage(picture[whichColor], 100 + i * Game.moveY, (times / speed) * Game.moveY,
                        Graphics.LEFT | Graphics.TOP);
            }
            g.drawImage(arrow[1], 10, 90, Graphics.LEFT | Graphics.TOP);
            g.drawImage(arrow[0], 70, 90, Graphics.LEFT | Graphics.TOP);
            // flowerShow draws after the arrows, so its images lie over them.
            flowerShow.draw(g);
            g.setColor(255, 255, 255);
            g.drawString(select + "", 57, 90, Graphics.LEFT | Graphics.TOP);
        }

        else if (Game.whichBoard == 5) {
            times++;
            if (times == 18 * speed) {
                times = 0;
                whichColor = Math.abs(ran.nextInt() % 7);
            }
            g.drawImage(board[1], 0, 0, Graphics.LEFT | Graphics.TOP);
            g.drawImage(board[0], 0, 0, Graphics.LEFT | Graphics.TOP);
            g.drawImage(board[2], 155, 0, Graphics.LEFT | Graphics.TOP);
            for (int i = 0; i < 4; i++) {
                g.drawImage(picture[whichColor], 100 + i * Game.moveY, (times / speed) * Game.moveY,
                        Graphics.LEFT | Graphics.TOP);
            }
            g.drawImage(arrow[1], 10, 90, Graphics.LEFT | Graphics.TOP);
            g.drawImage(arrow[0], 70, 90, Graphics.LEFT | Graphics.TOP);
            flowerShow.draw(g);
            g.setColor(255, 255, 255);
            g.drawString(select + "", 57, 90, Graphics.LEFT | Graphics.TOP);
        }
    }

    /**
     * Level 1 gives 40 frames per row, down to 3 at level 9; values outside 1..9 keep the current
     * speed. Level 5 gives 17, so one full preview drop takes 18 * 17 = 306 frames.
     */
    private void setSpeed(int i) {
        if (i == 1)
            speed = 40;
        if (i == 2)
            speed = 35;
        if (i == 3)
            speed = 30;
        if (i == 4)
            speed = 22;
        if (i == 5)
            speed = 17;
        if (i == 6)
            speed = 10;
        if (i == 7)
            speed = 7;
        if (i == 8)
            speed = 5;
        if (i == 9)
            speed = 3;
    }

    /**
     * Each of the six values pairs a background set with a block set, with boards 0 and 2 sharing
     * one pair and 1 and 3 another; any other value leaves both arrays as they were.
     */
    private void setBoard(int i) {
        if (i == 0 || i == 2) {
            board = Board2.board2;
            picture = BaseCulb3.baseCulb3;
        }

        if (i == 1 || i == 3) {
            board = Board3.board3;
            picture = BaseCulb2.baseCulb2;
        }

        if (i == 4) {
            board = Board4.board4;
            picture = BaseCulb3.baseCulb3;
        }

        if (i == 5) {
            board = Board0.board0;
            picture = BaseCulb2.baseCulb2;
        }

    }
}
