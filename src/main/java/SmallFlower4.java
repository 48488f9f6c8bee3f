/*
 * Animates one small flower that sways sideways while sinking from just above the top edge,
 * advancing one frame per draw call. setBeginX fixes where it sways around, and getIsLive tells
 * the caller when its lifetime has run out.
 */
import java.util.Random;

import javax.microedition.lcdui.Graphics;
import javax.microedition.lcdui.Image;

class SmallFlower4 extends Flower {
    static Image smallFlower;
    /**
     * Lifetime measured in draw calls, not a pixel speed.
     */
    int speed = 420;
    int times = 0;
    int step = 0;
    /**
     * True while step is climbing toward 10, false while it falls toward -10.
     */
    boolean isAdd = true;
    int beginX;
    int changeY = 0;
    boolean isLive = true;

    Random ran = new Random();

    public SmallFlower4() {}

    static {
        try {
            smallFlower = Image.createImage("/img/tetrise/flower/flower41.png");
        } catch (Exception ex) {}

    }

    /**
     * step bounces between -10 and 10, one pixel per call. changeY gains 1 on each even call, so
     * by call 418 the top edge has moved from y = -10 to 199. Call 420 draws nothing and marks the
     * flower dead.
     */
    public void draw(Graphics g) {
        times++;
        if (times == speed) {
            times = 0;
            setIsLive(false);
            return;
        }
        if (step == 10) {
            isAdd = false;
        }
        if (step == -10) {
            isAdd = true;
        }
        if (isAdd) {
            step++;
        }
        else {
            step--;
        }
        if (times % 2 == 0) {
            setChangeY(1);
            g.drawImage(smallFlower, beginX + step, -10 + changeY, g.TOP | g.LEFT);
        }
        else {
            g.drawImage(smallFlower, beginX + step, -10 + changeY, g.TOP | g.LEFT);
        }
    }

    private void setIsLive(boolean isLive) {
        this.isLive = isLive;
    }

    public boolean getIsLive() {
        return isLive;
    }

    public void setBeginX(int beginX) {
        this.beginX = beginX;
    }

    private void setChangeY(int changeY) {
        this.changeY = this.changeY + changeY;
    }
}
