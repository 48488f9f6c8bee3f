import java.util.concurrent.CountDownLatch;

import javax.microedition.lcdui.Display;
import javax.microedition.lcdui.Image;
import javax.microedition.midlet.MIDlet;

import org.microemu.MIDletBridge;
import org.microemu.app.Headless;

/**
 * Starts MainMIDlet once in MicroEmulator's Headless mode, in this JVM, and drives its MainCanvas
 * as the phone does: paints into a 176x208 screen and presses keys by key code.
 */
class Phone {
    /**
     * Key codes the canvas receives for the arrows and fire.
     */
    static final int UP = -1, DOWN = -2, LEFT = -3, RIGHT = -4, FIRE = -5;
    static MainCanvas canvas;
    static Image screen;

    /**
     * The MIDlet starts once per JVM. Later calls return the same canvas, and its state carries
     * over from earlier tests.
     */
    static synchronized MainCanvas start() throws Exception {
        if (canvas == null) {
            // With the system class loader, the MIDlet's classes are the test's own, so tests read
            // Game.score and other fields directly.
            Headless.main(new String[] {"--usesystemclassloader", "MainMIDlet"});
            // Polls up to 200 * 50 ms = 10 s; canvas stays null if MainCanvas never becomes
            // current.
            for (int i = 0; i < 200 && canvas == null; i++) {
                Thread.sleep(50);
                MIDlet midlet = MIDletBridge.getCurrentMIDlet();
                if (midlet != null && Display.getDisplay(midlet).getCurrent() instanceof MainCanvas) {
                    canvas = (MainCanvas) Display.getDisplay(midlet).getCurrent();
                }
            }
            screen = Image.createImage(176, 208);
        }
        return canvas;
    }

    /** The colour at (x, y) after one more paint of the canvas. */
    static int pixel(final int x, final int y) throws InterruptedException {
        final int[] rgb = new int[1];
        onEventThread(new Runnable() {
            public void run() {
                canvas.paint(screen.getGraphics());
                screen.getRGB(rgb, 0, 1, x, y, 1, 1);
            }
        });
        // Drops the alpha byte so callers compare 0xRRGGBB.
        return rgb[0] & 0xffffff;
    }

    static void press(final int... keyCodes) throws InterruptedException {
        onEventThread(new Runnable() {
            public void run() {
                for (int keyCode : keyCodes) {
                    canvas.keyPressed(keyCode);
                    // Each key is pressed and then released, all within one serial task.
                    canvas.keyReleased(keyCode);
                }
            }
        });
    }

    /** Moves the menu's cursor up to the entry and chooses it. */
    static void choose(int entry) throws InterruptedException {
        // At most four UP steps; the menus wrap over four entries, so any entry is reached.
        for (int step = 0; step < 4 && canvas.welcome.select != entry; step++) {
            press(UP);
        }
        press(FIRE);
    }

    /** Chooses Start game on the main menu; the game then runs on the phone's own ticks. */
    static Game startGame() throws InterruptedException {
        // Shows the main menu first, so choose(2) picks Start game whatever screen was up.
        MainCanvas.changeCanvas(MainCanvas.WELCOME);
        StartTest.waitForTheMainMenu();
        choose(2);
        return canvas.game;
    }

    /** Paints frames in a row; hold the game's lock, so that the phone's own ticks wait. */
    static void frames(int count) {
        for (int frame = 0; frame < count; frame++) {
            canvas.paint(screen.getGraphics());
        }
    }

    /** Runs the task where the phone paints and delivers keys, between two of its own paints. */
    static void onEventThread(final Runnable task) throws InterruptedException {
        final CountDownLatch done = new CountDownLatch(1);
        Display.getDisplay(MIDletBridge.getCurrentMIDlet()).callSerially(new Runnable() {
            public void run() {
                try {
                    task.run();
                } finally {
                    // Counts down even if the task throws, so await() does not block forever.
                    done.countDown();
                }
            }
        });
        done.await();
    }
}
