/*
 * Runs line-count effects frame by frame, like a small state machine keyed by lineNum. The two-,
 * three- and four-line cases are handed to a FlowerShow, and each ends when FlowerShow reports no
 * flower left. setPara starts an effect, copying the grid row for one line. Each draw call
 * advances the effect, and when it finishes it zeroes lineNum so later calls return at once. lock
 * is true from the first drawn frame until the effect ends, and getLock exposes it.
 */
import java.util.Random;

import javax.microedition.lcdui.Graphics;
import javax.microedition.lcdui.Image;

/**
 * 道具出现/示意方块(图片会放大或/移动)
 */
class GainAppear1 {

    int speed = 0;
    int[][] brick;
    //间隔
    int times = 0;
    int[] tempBrick;
    int beginLine = 0;
    //几行
    int lineNum = 0;
    /**
     * Frame counter for the one-line effect only; on reaching 50 it goes back to 0 and that frame
     * returns without drawing.
     */
    int times1 = 0;
    Random ran = new Random();
    boolean isPause = false;
    FlowerShow flowerShow;
    //直到执行完了再运行下一个
    boolean lock = false;

    public GainAppear1(int[][] brick) {
        this.brick = brick;
        tempBrick = new int[10];
        flowerShow = new FlowerShow();
    }

    public void setPara(int beginLine, int lineNum) {
        this.beginLine = beginLine;
        this.lineNum = lineNum;
        //如果是1行的道具,保存该行方块
        if (this.lineNum == 1)
            for (int i = 0; i < tempBrick.length; i++) {
                tempBrick[i] = brick[this.beginLine][i];
            }
    }

    public void draw(Image[] images, Graphics g) {
        //表示无道具
        if (lineNum == 0) 
            return;
        if (lineNum == 1) {
            lock = true;
            times1++;
            if (times1 == 50) {
                times1 = 0;
                lineNum = 0;
                beginLine = 0;
                lock = false;
                speed = 0;
                return;
            }
            if (times1 % 5 == 0)
                speed++;
            if (times1 <= 10) {
                for (int i = 0; i < tempBrick.length; i++) {
                    //方块下落超过220后不再绘制
                    if (beginLine * Brick.size + (240 + i * 20 - beginLine * Brick.size) * times1 / 10 > 220)
                        break;
                    g.drawImage(images[Math.abs(tempBrick[i] - 1)]
                            , Game.startX + i * Brick.size
                            , beginLine * Brick.size + (240 + i * 20 - beginLine * Brick.size) * times1 / 10
                            , Graphics.TOP | Graphics.LEFT);
                }
            }
        }
        if (lineNum == 2) {
            lock = true;
            // The gain is passed to FlowerShow on every frame, before each draw.
            flowerShow.setGain(2);
            flowerShow.draw(g);
            if (!flowerShow.getHaveFlower()) {
                lineNum = 0;
                beginLine = 0;
                lock = false;
                return;
            }
        }
        if (lineNum == 3) {
            lock = true;
            flowerShow.setGain(3);
            flowerShow.draw(g);
            if (!flowerShow.getHaveFlower()) {
                lineNum = 0;
                beginLine = 0;
                lock = false;
                return;
            }
        }
        if (lineNum == 4) {
            lock = true;
            flowerShow.setGain(4);
            // For four lines, FlowerShow is told to stop the rain every 200 frames; the effect
            // then lasts until getHaveFlower turns false, which also resets times.
            times++;
            if (times == 200) {
                times = 0;
                flowerShow.setStopRain(true);
            }
            flowerShow.draw(g);
            if (!flowerShow.getHaveFlower()) {
                times = 0;
                lineNum = 0;
                beginLine = 0;
                lock = false;
                return;
            }
        }

    }

    private void setPause(boolean isPause) {
        this.isPause = isPause;
    }

    public boolean getPause() {
        return this.isPause;
    }

    public boolean getLock() {
        return this.lock;
    }
}
