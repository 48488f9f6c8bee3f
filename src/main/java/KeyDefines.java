/**
 * 按键定义
 */
public class KeyDefines {
    //------游戏逻辑按键------
    public static final int UP = 0; //上
    public static final int DOWN = 1; //下
    public static final int LEFT = 2; //左
    public static final int RIGHT = 3; //右
    public static final int SHOOT_A = 4; //发射
    public static final int SHOOT_B = 5; //发射/使用道具
    public static final int PAUSE = 6; //暂停
    //------实际键值------
    public static int KEY_UP = -1; //上
    public static int KEY_DOWN = -2; //下
    public static int KEY_LEFT = -3; //左
    public static int KEY_RIGHT = -4; //右
    public static int KEY_SHOOT_A = -5; //发射
    /**
     * Starts with the same value as KEY_UP, so the two raw codes differ only after defineKeys
     * assigns one of them.
     */
    public static int KEY_SHOOT_B = -1; //发射/使用道具
    public static int KEY_PAUSE = -6; //暂停

    /**
     * Maps a logical key id (UP to PAUSE, 0 to 6) onto the raw code stored in the matching KEY_
     * field; other ids are ignored. The fields are static, so the change applies for every reader.
     */
    public static void defineKeys(int key, int val) {
        switch (key) {
            case UP:
                KEY_UP = val;
                break;
            case DOWN:
                KEY_DOWN = val;
                break;
            case RIGHT:
                KEY_RIGHT = val;
                break;
            case LEFT:
                KEY_LEFT = val;
                break;
            case SHOOT_A:
                KEY_SHOOT_A = val;
                break;
            case SHOOT_B:
                KEY_SHOOT_B = val;
                break;
            case PAUSE:
                KEY_PAUSE = val;
                break;
        }
    }
}
