/*
 * Loads images into shared static fields once, when the class is first initialised: a three-line
 * image, a dog back image, three frames each of the dog running left, running right and hurt, and
 * two door frames. Any load failure is silently ignored, so fields not yet assigned stay null.
 */
import javax.microedition.lcdui.Image;

class ThreeLine {

    static Image threeLine;
    static Image dogBack;
    static Image[] door;
    static Image[] dogRunLeft;
    static Image[] dogRunRight;
    static Image[] dogHurted;

    static {
        try {
            dogBack = Image.createImage("/img/tetrise/dogback.png");
            dogRunLeft = new Image[3];
            dogRunRight = new Image[3];
            dogHurted = new Image[3];
            for (int i = 0; i < dogRunLeft.length; i++) {
                dogRunLeft[i] = Image.createImage("/img/tetrise/dogrunleft" + i + ".png");
                dogRunRight[i] = Image.createImage("/img/tetrise/dogrunright" + i + ".png");
                dogHurted[i] = Image.createImage("/img/tetrise/doghurted" + i + ".png");
            }
            door = new Image[2];
            door[0] = Image.createImage("/img/tetrise/door0.png");
            door[1] = Image.createImage("/img/tetrise/door1.png");
            threeLine = Image.createImage("/img/tetrise/three.png");
        } catch (Exception ex) {
        }
    }
}
