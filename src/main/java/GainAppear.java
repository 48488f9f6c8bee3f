/*
 * Plays a timed animation, one frame per draw call, chosen by a line count. setPara must be called
 * first: it records the start row and the count (1 to 4 each have an animation) and restarts the
 * frame counter. For one line it also copies that grid row, so drawing does not read the grid
 * later. Each draw call advances times and draws the frame for lineNum. At frame 50 all state
 * returns to zero, and draw then returns at once until setPara is called again. The three- and
 * four-line animations also raise a pause flag for their opening frames, which callers read
 * through getPause.
 */
import java.util.Random;

import javax.microedition.lcdui.Graphics;
import javax.microedition.lcdui.Image;

/**
 * 道具出现/示意方块(图片会放大或/移动)
 */
class GainAppear {

    /**
     * Rises by one every fifth frame of a one-line effect and is zeroed at frame 50; the drawing
     * code never reads it.
     */
    int speed = 0;
    /**
     * Row-indexed grid kept by reference; setPara reads row beginLine, columns 0 to 9, so each row
     * needs at least ten cells.
     */
    int[][] brick;
    //间隔
    int times = 0;
    /**
     * Snapshot of the ten cells of the chosen row, taken only for one-line effects; each value
     * picks an image in draw.
     */
    int[] tempBrick;
    /**
     * Grid row the effect starts from; the one- and two-line animations place images at beginLine
     * * Brick.size, the others ignore it.
     */
    int beginLine = 0;
    //几行
    int lineNum = 0;
    /**
     * Picks a random frame for each burst star in the four-line effect.
     */
    Random ran = new Random();
    /**
     * True on frames 1 to 23 of the three-line effect and frames 1 to 29 of the four-line effect;
     * cleared on frames 24 and 30.
     */
    boolean isPause = false;

    /**
     * Stores the grid reference itself, so later changes to the grid are seen here, and allocates
     * the ten-cell row buffer.
     */
    public GainAppear(int[][] brick) {
        this.brick = brick;
        tempBrick = new int[10];
    }

    /**
     * A new call replaces any effect still playing and restarts it at frame 0; speed and isPause
     * keep their current values.
     */
    public void setPara(int beginLine, int lineNum) {
        this.beginLine = beginLine;
        this.lineNum = lineNum;
        // each effect starts from its first frame
        times = 0;
        //如果是1行的道具,保存该行方块
        if (this.lineNum == 1)
            for (int i = 0; i < tempBrick.length; i++) {
                // Throws ArrayIndexOutOfBoundsException if beginLine is outside the grid or the
                // row has fewer than ten columns.
                tempBrick[i] = brick[this.beginLine][i];
            }
    }

    public void draw(Image[] images, Graphics g) {
        //表示无道具
        if (lineNum == 0) 
            return;

        // Counting first means an effect shows frames 1 to 49; on frame 50 the reset below sets
        // lineNum to 0, so every branch after it is skipped and that frame draws nothing.
        times++;
        if (times == 50) {
            times = 0;
            lineNum = 0;
            beginLine = 0;
            speed = 0;
        }
        //一行的道具
        if (lineNum == 1) {
            // Fires on frames 5, 10, ..., 45, so speed ends at 9 before the reset.
            if (times % 5 == 0)
                speed++;
            // Only frames 1 to 10 draw. Each cell moves in a straight line from y0 = beginLine *
            // Brick.size at frame 0 to 240 + i * 20 at frame 10, so cells further right fall
            // faster. If y0 were 100, cell 0 on frame 5 would be at 100 + 140 * 5 / 10 = 170.
            if (times <= 10) {

                // For any frame after 0 the y value grows with i, so once one cell passes 220
                // every later cell would too, and break only skips cells that would be skipped
                // anyway. On frame 10 cell 0 is already at 240, so that frame draws nothing.
                for (int i = 0; i < tempBrick.length; i++) {
                    //方块下落超过220后不再绘制
                    if (beginLine * Brick.size + (240 + i * 20 - beginLine * Brick.size) * times / 10 > 220)
                        break;
                    // A cell value v picks images[|v - 1|]: 1 gives images[0] and 0 gives
                    // images[1], so the array must cover the largest such index.
                    g.drawImage(images[Math.abs(tempBrick[i] - 1)]
                            , Game.startX + i * Brick.size
                            , beginLine * Brick.size + (240 + i * 20 - beginLine * Brick.size) * times / 10
                            , Graphics.TOP | Graphics.LEFT);
                }
            }
        }
        // Two-line effect: on frames 1 to 10 an animated dog walks from x 9 to 90 (90 * times /
        // 10), on frames 11 to 19 dog[3] stays at x 90, and frames 40 to 49 draw nothing.
        if (lineNum == 2) {
            //先从左侧移动到中间
            if (times <= 10)
                g.drawImage(TwoLine.dog[times % 3]
                        , 90 * times / 10
                        , beginLine * Brick.size
                        , Graphics.TOP | Graphics.LEFT);

            else if (times > 10 && times < 20)
                g.drawImage(TwoLine.dog[3]
                        , 90
                        , beginLine * Brick.size
                        , Graphics.TOP | Graphics.LEFT);
            //双线向上移动
            if (times >= 20 && times < 40) {
                // Frames 20 to 39 lift the double-line image 6 pixels per frame from the start
                // row, ending 19 * 6 = 114 pixels above it.
                g.drawImage(TwoLine.doubleLine
                        , 47
                        , beginLine * Brick.size - (times - 20) * 6
                        , Graphics.TOP | Graphics.LEFT);
            }
        }
        // Three-line effect, drawn at fixed screen positions; beginLine is not used.
        if (lineNum == 3) {
            // The flag is set again on every early frame, and frame 24 is the only frame that
            // clears it.
            if (times < 24) {
                setPause(true);
            }
            if (times == 24) {
                setPause(false);
            }

            //门移动
            if (times <= 12)
                g.drawImage(ThreeLine.door[0]
                        , 80, 158
                        , Graphics.TOP | Graphics.LEFT);
            // From frame 13 the door shows its second image, 15 pixels further left.
            if (times > 12)
                g.drawImage(ThreeLine.door[1]
                        , 65, 158
                        , Graphics.TOP | Graphics.LEFT);
            // The dog walks in on frames 1 to 11 and reaches x 90 * 11 / 11 = 90 just as the back
            // view takes over at frame 12.
            if (times < 12)
                g.drawImage(TwoLine.dog[times % 3]
                        , 90 * times / 11
                        , 178
                        , Graphics.TOP | Graphics.LEFT);
            if (times >= 12 && times < 24)
                g.drawImage(ThreeLine.dogBack
                        , 90
                        , 168
                        , Graphics.TOP | Graphics.LEFT);
            // First pair of runners, frames 24 to 39: the left one moves from x 90 to 90 - 125 =
            // -35, and the right one from 70 to 70 + 141 * 15 / 17 = 194 in integer division.
            if (times >= 24 && times < 40) {
                g.drawImage(ThreeLine.dogRunLeft[times % 3]
                        , 90 + -125 * (times - 24) / 15
                        , 168
                        , Graphics.TOP | Graphics.LEFT);
                g.drawImage(ThreeLine.dogRunRight[times % 3]
                        , 70 + 141 * (times - 24) / 17
                        , 168
                        , Graphics.TOP | Graphics.LEFT);
            }
            // The second pair, frames 28 to 41, is timed from frame 32, so it starts pushed the
            // other way and crosses its start point: on frame 28 the left runner is at 90 + 500 /
            // 13 = 128.
            if (times >= 28 && times < 42) {
                g.drawImage(ThreeLine.dogRunLeft[times % 3]
                        , 90 + -125 * (times - 32) / 13
                        , 168
                        , Graphics.TOP | Graphics.LEFT);
                g.drawImage(ThreeLine.dogRunRight[times % 3]
                        , 70 + 141 * (times - 32) / 13
                        , 168
                        , Graphics.TOP | Graphics.LEFT);
            }

            //开始飞线
            if (times >= 25 && times < 43) {
                // Falling line on frames 25 to 42: y goes from 30 to 30 + 142 = 172.
                g.drawImage(ThreeLine.threeLine
                        , 30
                        , 30 + 142 * (times - 25) / 17
                        , Graphics.TOP | Graphics.LEFT);
            }
            //反弹一次
            if (times >= 43 && times < 47) {
                // Bounce on frames 43 to 46: y is 172, 164, 156, 148, rising 8 per frame.
                g.drawImage(ThreeLine.threeLine
                        , 30
                        , 172 - 4 * 2 * (times - 43)
                        , Graphics.TOP | Graphics.LEFT);
            }
            //来第二次
            if (times >= 47) {
                // Falls again from 148 by 8 per frame on frames 47 to 49; the reset at frame 50
                // stops it.
                g.drawImage(ThreeLine.threeLine
                        , 30
                        , 148 + 4 * 2 * (times - 47)
                        , Graphics.TOP | Graphics.LEFT);
            }
            // From frame 24 the hurt image cycles through indexes 0, 1, 2, each shown for two
            // frames (times % 6 / 2).
            if (times >= 24)
                g.drawImage(ThreeLine.dogHurted[times % 6 / 2]
                        , 90
                        , 180
                        , Graphics.TOP | Graphics.LEFT);
        }
        // Four-line effect, also drawn at fixed screen positions.
        if (lineNum == 4) {
            if (times < 30) {
                setPause(true);
            }
            if (times == 30) {
                setPause(false);
            }
            // Flashing backdrop: lighting[0] and lighting[1] alternate every two frames up to
            // frame 45.
            if (times < 46)
                g.drawImage(ForeLine.lighting[times % 4 / 2]
                        , 80
                        , 80
                        , Graphics.TOP | Graphics.LEFT);
            // First wave of stars meeting at (85, 85), a new side every four frames. The left star
            // flies on frames 1 to 6 with x = -40 + 125 * (times + 1) / 7, so x is -5 on frame 1
            // and 85 on frame 6. Each star has lighting[2] drawn beside it, ending 3 pixels off.
            if (times < 7) {
                g.drawImage(ForeLine.flyStar[0]
                        , -40 + 125 * (times % 7 + 1) / 7
                        , 85
                        , Graphics.TOP | Graphics.LEFT);
                g.drawImage(ForeLine.lighting[2]
                        , -37 + 119 * (times % 7 + 1) / 7
                        , 85
                        , Graphics.TOP | Graphics.LEFT);
            }

            // The top star flies on frames 4 to 10; the (times - 3) / 7 ratio reaches 1 on frame
            // 10, so it lands at y 85.
            if (times >= 4 && times < 11) {
                g.drawImage(ForeLine.flyStar[1]
                        , 85
                        , -40 + 125 * (times - 3) / 7
                        , Graphics.TOP | Graphics.LEFT);
                g.drawImage(ForeLine.lighting[2]
                        , 82
                        , -40 + 125 * (times - 3) / 7
                        , Graphics.TOP | Graphics.LEFT);
            }
            // The right star flies on frames 8 to 14, with x falling from 176 - 13 = 163 to 85.
            if (times >= 8 && times < 15) {
                g.drawImage(ForeLine.flyStar[2]
                        , 176 + -91 * (times - 7) / 7
                        , 85
                        , Graphics.TOP | Graphics.LEFT);
                g.drawImage(ForeLine.lighting[2]
                        , 173 + -91 * (times - 7) / 7
                        , 85
                        , Graphics.TOP | Graphics.LEFT);
            }
            // The bottom star flies on frames 12 to 18, with y falling from 208 - 17 = 191 to 85.
            if (times >= 12 && times < 19) {
                g.drawImage(ForeLine.flyStar[3]
                        , 85
                        , 208 + -123 * (times - 11) / 7
                        , Graphics.TOP | Graphics.LEFT);
                g.drawImage(ForeLine.lighting[2]
                        , 82
                        , 208 + -123 * (times - 11) / 7
                        , Graphics.TOP | Graphics.LEFT);
            }
            // The second wave repeats the four directions, each three frames after its first-wave
            // match: left on frames 7 to 13, top on 11 to 17, right on 15 to 21, bottom on 19 to
            // 25.
            if (times >= 7 && times < 14) {
                g.drawImage(ForeLine.flyStar[0], -40 + 125 * (times - 6) / 7, 85, Graphics.TOP | Graphics.LEFT);
                g.drawImage(ForeLine.lighting[2], -37 + 119 * (times - 6) / 7, 85, Graphics.TOP | Graphics.LEFT);
            }
            if (times >= 11 && times < 18) {
                g.drawImage(ForeLine.flyStar[1]
                        , 85
                        , -40 + 125 * (times - 10) / 7
                        , Graphics.TOP | Graphics.LEFT);
                g.drawImage(ForeLine.lighting[2]
                        , 82
                        , -40 + 125 * (times - 10) / 7
                        , Graphics.TOP | Graphics.LEFT);
            }
            if (times >= 15 && times < 22) {
                g.drawImage(ForeLine.flyStar[2]
                        , 176 + -91 * (times - 14) / 7
                        , 85
                        , Graphics.TOP | Graphics.LEFT);
                g.drawImage(ForeLine.lighting[2]
                        , 173 + -91 * (times - 14) / 7
                        , 85
                        , Graphics.TOP | Graphics.LEFT);
            }
            if (times >= 19 && times < 26) {
                g.drawImage(ForeLine.flyStar[3]
                        , 85
                        , 208 + -123 * (times - 18) / 7
                        , Graphics.TOP | Graphics.LEFT);
                g.drawImage(ForeLine.lighting[2]
                        , 82
                        , 208 + -123 * (times - 18) / 7
                        , Graphics.TOP | Graphics.LEFT);
            }

            //文字依次飞入
            if (times <= 30) {
                // Four words slide in over four frames each, coming from the left and right in
                // turn; the first reaches x -50 + 130 = 80 on frame 3.
                if (times < 4)
                    g.drawImage(ForeLine.zi[0]
                            , -50 + 130 * (times + 1) / 4
                            , 2
                            , Graphics.TOP | Graphics.LEFT);
                if (times >= 4 && times < 8)
                    g.drawImage(ForeLine.zi[1]
                            , 176 + -96 * (times - 3) / 4
                            , 54
                            , Graphics.TOP | Graphics.LEFT);
                if (times >= 8 && times < 12)
                    g.drawImage(ForeLine.zi[2]
                            , -50 + 130 * (times - 7) / 4
                            , 106
                            , Graphics.TOP | Graphics.LEFT);
                if (times >= 12 && times < 16)
                    g.drawImage(ForeLine.zi[3]
                            , 176 + -96 * (times - 11) / 4
                            , 158
                            , Graphics.TOP | Graphics.LEFT);

                // Once a word has arrived it is drawn fixed at x 80 until frame 30, with rows 52
                // pixels apart (y 2, 54, 106, 158).
                if (times >= 4)
                    g.drawImage(ForeLine.zi[0]
                            , 80
                            , 2
                            , Graphics.TOP | Graphics.LEFT);
                if (times >= 8)
                    g.drawImage(ForeLine.zi[1]
                            , 80
                            , 54
                            , Graphics.TOP | Graphics.LEFT);
                if (times >= 12)
                    g.drawImage(ForeLine.zi[2]
                            , 80
                            , 106
                            , Graphics.TOP | Graphics.LEFT);
                if (times >= 16)
                    g.drawImage(ForeLine.zi[3]
                            , 80
                            , 158
                            , Graphics.TOP | Graphics.LEFT);

            }
            //中间一团

            if (times > 26 && times < 46) {
                // The centre image shows on frames 27 to 45 and overlaps the burst that starts at
                // frame 42.
                g.drawImage(ForeLine.dragon
                        , 55
                        , 30
                        , Graphics.TOP | Graphics.LEFT);
            }
            //星星向四周散开
            if (times >= 42) {
                // The sound is requested only once, on the first burst frame.
                if (times == 42)
                    GameSound.bz();
                // Eight stars fly outward from (85, 85) in four straight and four diagonal
                // directions, scaled by (times - 41) / 8; on frame 42 the left offset is -125 / 8
                // = -15. Java's % keeps the sign of nextInt, so the remainder is -3 to 3 and
                // Math.abs keeps each index in 0 to 3. The frame is picked again on every draw.
                g.drawImage(ForeLine.flyStar[Math.abs(ran.nextInt() % 4)]
                        , 85 + -125 * (times - 41) / 8
                        , 85
                        , Graphics.TOP | Graphics.LEFT);
                g.drawImage(ForeLine.flyStar[Math.abs(ran.nextInt() % 4)]
                        , 85 + 91 * (times - 41) / 8
                        , 85
                        , Graphics.TOP | Graphics.LEFT);
                g.drawImage(ForeLine.flyStar[Math.abs(ran.nextInt() % 4)]
                        , 85 + -125 * (times - 41) / 8
                        , 85 + -125 * (times - 41) / 8
                        , Graphics.TOP | Graphics.LEFT);
                g.drawImage(ForeLine.flyStar[Math.abs(ran.nextInt() % 4)]
                        , 85 + 91 * (times - 41) / 8
                        , 85 + -125 * (times - 41) / 8
                        , Graphics.TOP | Graphics.LEFT);
                g.drawImage(ForeLine.flyStar[Math.abs(ran.nextInt() % 4)]
                        , 85
                        , 85 + -125 * (times - 41) / 8
                        , Graphics.TOP | Graphics.LEFT);
                g.drawImage(ForeLine.flyStar[Math.abs(ran.nextInt() % 4)]
                        , 85 + 91 * (times - 41) / 8
                        , 85 + 123 * (times - 41) / 8
                        , Graphics.TOP | Graphics.LEFT);
                g.drawImage(ForeLine.flyStar[Math.abs(ran.nextInt() % 4)]
                        , 85 + -125 * (times - 41) / 8
                        , 85 + 123 * (times - 41) / 8
                        , Graphics.TOP | Graphics.LEFT);
                g.drawImage(ForeLine.flyStar[Math.abs(ran.nextInt() % 4)]
                        , 85
                        , 85 + 123 * (times - 41) / 8
                        , Graphics.TOP | Graphics.LEFT);


            }
        }
    }

    private void setPause(boolean isPause) {
        this.isPause = isPause;
    }

    /**
     * Returns the flag that draw sets and clears during the three- and four-line effects.
     */
    public boolean getPause() {
        return this.isPause;
    }
}
