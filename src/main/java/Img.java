/*
 * Loads the images /img/ball0.png to ball8.png into the static imgBall, which other classes read
 * as Img.imgBall, plus the mini board. Each new Img replaces that shared array. The other arrays
 * are only allocated and stay null-filled. If a load fails, the rest of the loop and the mini
 * board are skipped.
 */
import javax.microedition.lcdui.Image;

/**
 * 图片类
 */
class Img {

    //所有球类图片数组
    public static Image[] imgBall;
    //鱼图片数组
    public Image[] imgFish;
    //挡板图片
    public Image imgBoard;

    //背景图片
    public Image imgBack;

    //瞄准箭头图片数组
    public Image[] imgPointer;
    //游戏结束图片
    public Image imgGameover;

    //爆炸球图片
    public Image[][] imgBreakBall;
    //石头图片数组
    public Image[] imgStone;
    //遮罩图片
    public Image imgMask;

    //警告图片数组
    public Image[] imgWarnT;
    //图案图片数组
    public Image[] imgPattern;
    //小面板图片
    public Image imgMiniBoard;

    public Img() {
        imgBall = new Image[9];
        imgFish = new Image[8];
        imgPointer = new Image[12];
        imgWarnT = new Image[5];
        imgBreakBall = new Image[8][3];
        imgStone = new Image[10];
        imgPattern = new Image[12];
        try {
            for (int i = 0; i < imgBall.length; i++)
                imgBall[i] = Image.createImage("/img/ball" + i + ".png");
            imgMiniBoard = Image.createImage("/img/miniboard.png");


        } catch (Exception e) {
            e.printStackTrace();
        }
    } 
}
