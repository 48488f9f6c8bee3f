package com.nokia.mid.sound;

import java.io.ByteArrayInputStream;

import javax.sound.sampled.AudioSystem;
import javax.sound.sampled.Clip;

/**
 * Stand-in for the Nokia UI API's Sound (device audio), which no registry serves. It plays the
 * WAV bytes it is given through javax.sound.sampled where the machine has an audio line, and
 * stays silent where it has none. getState answers 0 while it plays and 1 when stopped.
 */
public class Sound {
    private final byte[] data;
    private Clip clip;

    /**
     * The type is ignored and the bytes are always read as WAV, unlike the Nokia class, which also
     * takes tone sequences by type.
     */
    public Sound(byte[] data, int type) {
        this.data = data;
    }

    /** A loop count of 0 plays without end, 1 plays once. */
    public void play(int loop) {
        release();
        try {
            clip = AudioSystem.getClip();
            clip.open(AudioSystem.getAudioInputStream(new ByteArrayInputStream(data)));
            clip.loop(loop == 0 ? Clip.LOOP_CONTINUOUSLY : loop - 1);
        } catch (Exception noAudioLine) {
            clip = null;
        }
    }

    public void stop() {
        if (clip != null) {
            clip.stop();
        }
    }

    public void release() {
        if (clip != null) {
            clip.close();
            clip = null;
        }
    }

    public int getState() {
        return clip != null && clip.isActive() ? 0 : 1;
    }
}
