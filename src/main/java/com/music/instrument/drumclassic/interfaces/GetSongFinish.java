package com.music.instrument.drumclassic.interfaces;

import com.music.instrument.drumclassic.models.Song;

import java.util.ArrayList;

/**
 * Callback of the song loading task: Inprogress before loading, Finish with the songs found.
 */
public interface GetSongFinish {
    void Inprogress();

    /**
     * The list may be empty: listAllSongs returns an empty one when no cursor comes back.
     */
    void Finish(ArrayList<Song> listSongLocal);
}
