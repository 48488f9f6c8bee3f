/*
 * Loads a sound resource into a byte array and wraps it in a Nokia Sound driver. A static switch
 * shared by every instance decides whether play calls reach the driver, while stop, release and
 * getState pass straight through.
 */
package com.aldazo.mid;

import com.nokia.mid.sound.Sound;

import java.io.InputStream;

public class MySound {
    public static final int FORMAT_TONE = 0;
    public static final int FORMAT_WAV = 1;
    public static final int FORMAT_MIDI = 2;
    public static final int FORMAT_BEEP = 3;
    public static final int STEP = 3;

    public static int musicVol;
    public static int soundVol = 120;
    int curVol = 1000;
    byte[] soundData;
    int soundType;
    /**
     * Shared by all instances and set through changeState, so one call mutes or unmutes every
     * sound.
     */
    static boolean sound = true;
    Sound soundDriver;

    public static void changeState(boolean s) {
        sound = s;
    }

    public static boolean isSound() {
        return sound;
    }

    /**
     * Reads up to size bytes into a new array. If the resource is shorter or missing, the rest
     * stays zero and the driver is still built.
     */
    public MySound(String path, int size, int type) {
        InputStream iStream = this.getClass().getResourceAsStream(path);

        byte[] soundData = new byte[size];
        try {
            // one read may return fewer bytes than asked for, so read until the array is full or
            // the stream ends
            int read = 0, count;
            while (read < soundData.length && (count = iStream.read(soundData, read, soundData.length - read)) > 0)
                read += count;
            iStream.close();
        } catch (Exception es) {
            es.printStackTrace();
        }
        // 5 is the Nokia Sound format code for the loaded data
        soundDriver = new Sound(soundData, 5);

    }

    /**
     * Returns without touching the driver when the switch is off. Driver errors are printed, not
     * thrown.
     */
    public void play(int loopCount) {
        if (!sound) {
            return;
        }
        try {
            soundDriver.play(loopCount);
        } catch (Exception ex) {
            ex.printStackTrace();
        }
    }

    public void stop() {
        soundDriver.stop();
    }

    public void setVol(int vol) {
    }

    /**
     * Frees the driver's resources, so later play or stop calls go to a released driver.
     */
    public void release() {        
        soundDriver.release();
    }

    public int getState() {
        return soundDriver.getState();
    }
}
