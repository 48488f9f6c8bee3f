/*
 * Plays short sound effects through one background polling thread. The static setters only record
 * the latest requested id (0 to 4) in a volatile slot, so a newer request replaces one not yet
 * played. The poller checks the slot every 20 ms and starts that sound only when every sound
 * reports state 1, then clears the slot. start must be called on an instance before any sound can
 * play.
 */
import com.aldazo.mid.MySound;

/**
 * 游戏音效类
 */
public class GameSound {

    /**
     * Indexes 0 to 4 match the ids set by act, drop, bonus, dragon and bz.
     */
    private static MySound[] sound;

    static {
        sound = new MySound[5];
        sound[0] = new MySound("/wav/act.wav", 1490, MySound.FORMAT_WAV);
        sound[1] = new MySound("/wav/drop.wav", 6450, MySound.FORMAT_WAV);
        sound[2] = new MySound("/wav/bonus.wav", 11632, MySound.FORMAT_WAV);
        sound[3] = new MySound("/wav/luo.wav", 25730, MySound.FORMAT_WAV);
        sound[4] = new MySound("/wav/bz.wav", 9730, MySound.FORMAT_WAV);
    } 

    //请求播放的音效id 
    private static volatile int requredSound = -1;
    MyThread thread = new MyThread(this);

    GameSound() {

    } 

    public void start() {
        thread.start();
    } 

    static void reLoad() {

    } 

    //是否所有音效都已停止 
    static boolean isAllSoundStop() {
        boolean stopped = true;
        for (int i = 0; i < sound.length; i++)
            if (sound[i].getState() != 1) {
                stopped = false;
                break;
            }
        return stopped;
    } 

    //停止所有音效
    private static void stopLowLevelSound(int part) {
        for (int i = 0; i < sound.length; i++) {
                sound[i].stop();
        }
    } 

    //与isAllSoundStop相同的检查
    private static boolean hasHiLevelSound(int part) {
        boolean stopped = true;
        for (int i = 0; i < sound.length; i++) {
            if (sound[i].getState() != 1) {
                stopped = false;
                break;
            }
        }
        return stopped;
    } 

    public static synchronized void act() {
        requredSound = 0;
    } 

    public static synchronized void drop() {
        requredSound = 1;
    } 

    public static synchronized void bonus() {
        requredSound = 2;
    } 

    public static synchronized void dragon() {
        requredSound = 3;
    } 

    public static synchronized void bz() {
        requredSound = 4;
    } 

    //轮询请求的音效并在其他音效结束后播放
    static class MyThread extends Thread {
        private final GameSound gameSound;

        MyThread(GameSound gameSound) {
            this.gameSound = gameSound;
        }

        public void run() {
            while (true) {
                try {
                    // The slot is read once into a local, so the range check and the play call use
                    // the same id even if a setter changes the slot meanwhile.
                    int id = requredSound;
                    if (id >= 0 && id < sound.length)
                        if (isAllSoundStop()) {
                            sound[id].play(1);
                            // a request made while this one started stays for the next turn
                            synchronized (GameSound.class) {
                                // The setters lock the same class monitor, so a setter cannot run
                                // between this compare and the clear.
                                if (requredSound == id)
                                    requredSound = -1;
                            }
                        }
                    // Any exception is printed and the loop keeps polling; the thread never exits.
                    sleep(20);

                } catch (Exception e) {
                    e.printStackTrace();
                }
            }
        }
    }


}
