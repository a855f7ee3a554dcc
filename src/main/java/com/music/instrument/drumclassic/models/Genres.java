/*
 * Holds a genre name and its song list, which start as "unknown" and an empty list; the
 * constructor and list setter store the given list reference itself, so callers share it with this
 * object.
 */
package com.music.instrument.drumclassic.models;

import java.util.ArrayList;

@SuppressWarnings("unused")
public class Genres {

    private String genres_name = "unknown";
    private ArrayList<Song> mlistSong = new ArrayList<>();

    public Genres() {
    }

    public Genres(String genres_name, ArrayList<Song> mlistSong) {
        this.genres_name = genres_name;
        this.mlistSong = mlistSong;
    }

    public String getGenres_name() {
        return genres_name;
    }

    /**
     * A null name is ignored and the old name is kept; the two-argument constructor does not apply
     * this check.
     */
    public void setGenres_name(String genres_name) {
        if (genres_name == null)
            return;
        this.genres_name = genres_name;
    }

    public ArrayList<Song> getMlistSong() {
        return mlistSong;
    }

    public void setMlistSong(ArrayList<Song> mlistSong) {
        this.mlistSong = mlistSong;
    }
}
