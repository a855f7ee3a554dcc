package com.music.instrument.drumclassic.helper.Player;

import android.media.MediaPlayer;

import com.music.instrument.drumclassic.helper.Utils;

/**
 * The one player shared by loops and songs; null until the first file is played.
 */
public class LoopPlayer {
    public static MediaPlayer player;

    public static MediaPlayer getInstancePlayer() {
        return player;
    }

    /**
     * Applies the loop-volume setting to the shared player.
     */
    public static void setVolumePlayer() {
        // Passes whichever player is current at call time, which is null before any loop or song
        // has played.
        Utils.setVolumePlayer(player);
    }
}
