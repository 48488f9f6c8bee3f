/*
 * Checks which game events reach which sound by swapping each MySound's driver in GameSound's
 * static sound array for a recorder that adds its own index to the shared played list. The listen
 * method must run first: it starts a game, installs the recorders and empties the list. Each test
 * then drives the game through the PlayTest and LineClearTest helpers while holding the game's
 * lock, and assertPlayed polls the list for the expected index.
 */
import static org.junit.Assert.*;

import com.aldazo.mid.MySound;
import com.nokia.mid.sound.Sound;

import java.lang.reflect.Field;
import java.util.ArrayList;
import java.util.Collections;
import java.util.List;

import org.junit.Test;

public class SoundTest {
    /**
     * Indexes into GameSound's sound array, matching the id each recorder adds.
     */
    static final int ACT = 0, DROP = 1, BONUS = 2, DRAGON = 3;
    /**
     * Synchronized because the test thread reads and clears it while it polls.
     */
    static final List<Integer> played = Collections.synchronizedList(new ArrayList<Integer>());

    /** A move, a landing and a two-row clear play their sounds; with sound off a move plays none. */
    @Test
    public void aMoveALandingAndAMultiRowClearPlayTheirSoundsUnlessSoundIsOff() throws Exception {
        Game game = listen();
        synchronized (game) {
            PlayTest.spawn(game, PlayTest.T);
            PlayTest.key(Phone.LEFT);
        }
        assertPlayed(ACT);
        synchronized (game) {
            LineClearTest.land(game);
        }
        assertPlayed(DROP);
        synchronized (game) {
            LineClearTest.fill(game, 2);
            LineClearTest.land(game);
        }
        assertPlayed(BONUS);
        MySound.changeState(false);
        try {
            synchronized (game) {
                PlayTest.key(Phone.RIGHT);
            }
            // Gives any sound time to arrive before checking that none did.
            Thread.sleep(300);
            assertEquals(Collections.emptyList(), played);
        } finally {
            // Turns sound back on so later tests still record.
            MySound.changeState(true);
        }
    }

    /** On the gain boards four rows call the dragon's sound. */
    @Test
    public void fourRowsOnTheGainBoardsPlayTheDragon() throws Exception {
        Game game = listen();
        synchronized (game) {
            LineClearTest.fill(game, 4);
            LineClearTest.land(game);
        }
        assertPlayed(DRAGON);
    }

    /** Starts a game on board 2 and puts a recorder in place of each of GameSound's sound drivers. */
    static Game listen() throws Exception {
        Phone.start();
        Game game = Phone.startGame();
        Field sounds = GameSound.class.getDeclaredField("sound");
        Field driver = MySound.class.getDeclaredField("soundDriver");
        sounds.setAccessible(true);
        driver.setAccessible(true);
        for (int id = 0; id < 5; id++) {
            final int sound = id;
            // The null data is never used, since play is overridden to only record.
            driver.set(((MySound[]) sounds.get(null))[id], new Sound(null, 5) {
                public void play(int loop) {
                    played.add(sound);
                }
            });
        }
        Thread.sleep(100);
        // Drops sounds made while the game started.
        played.clear();
        return game;
    }

    static void assertPlayed(int sound) throws InterruptedException {
        // Waits at most 100 polls of 20 ms, about two seconds.
        for (int wait = 0; wait < 100 && !played.contains(sound); wait++) {
            Thread.sleep(20);
        }
        assertTrue(played + " has " + sound, played.contains(sound));
        played.clear();
    }
}
