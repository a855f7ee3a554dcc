package com.music.instrument.drumclassic.models;

/**
 * A song on the device: its title and the path of its file.
 */
public class Song {
    private String songName;
    private String path;

    public Song(String songName, String path) {
        this.songName = songName;
        // The path MediaPlayer is given when this song plays.
        this.path = path;
    }

    public String getSongName() {
        return songName;
    }

    public String getPath() {
        return path;
    }
}
