package com.music.instrument.drumclassic.manager;

import android.content.Context;
import android.database.Cursor;
import android.provider.MediaStore;

import com.music.instrument.drumclassic.models.Song;

import java.util.ArrayList;

/**
 * Holds the device's songs for the whole app; the list is empty until the splash screen sets it.
 */
public class SongsManager {
    private static SongsManager instance;
    private ArrayList<Song> listAllSong = new ArrayList<>();

    public static SongsManager getInstance() {
        if (instance == null) {
            instance = new SongsManager();
        }
        return instance;
    }

    public ArrayList<Song> getListAllSong() {
        return listAllSong;
    }

    /**
     * Keeps the caller's list itself, not a copy, so the caller's later changes show through
     * getListAllSong.
     */
    public void setListAllSong(ArrayList<Song> listAllSong) {
        this.listAllSong = listAllSong;
    }

    /**
     * Reads the music files of the device's media store, titles as names; no cursor gives an empty
     * list.
     */
    public ArrayList<Song> listAllSongs(Context context) {
        ArrayList<Song> songs = new ArrayList<>();
        // The selection keeps only rows whose IS_MUSIC is not 0.
        Cursor cursor = context.getContentResolver().query(MediaStore.Audio.Media.EXTERNAL_CONTENT_URI,
                new String[]{MediaStore.Audio.Media.TITLE, MediaStore.Audio.Media.DATA},
                MediaStore.Audio.Media.IS_MUSIC + " != ?", new String[]{"0"}, null);
        // ContentResolver.query can return null, for example when the provider is unavailable; the
        // result is then an empty list.
        if (cursor == null) {
            return songs;
        }
        try {
            while (cursor.moveToNext()) {
                // Column 0 is TITLE and column 1 is DATA, in the projection's order.
                songs.add(new Song(cursor.getString(0), cursor.getString(1)));
            }
        } finally {
            // Closed even when reading a row throws.
            cursor.close();
        }
        return songs;
    }
}
