/*
 * Loads four dog frames, bad0.png to bad3.png, and a double-line image into shared static fields
 * on first use of the class; a failure is ignored and leaves later fields null.
 */
import javax.microedition.lcdui.Image;

class TwoLine {

    static Image doubleLine;
    static Image[] dog;

    static {
        try {
            dog = new Image[4];
            for (int i = 0; i < dog.length; i++) {
                dog[i] = Image.createImage("/img/tetrise/bad" + i + ".png");
            }
            doubleLine = Image.createImage("/img/tetrise/double.png");
            System.out.println("TwoLine");
        } catch (Exception ex) {
        }
    }
}
