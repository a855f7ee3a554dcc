/*
 * Loads all songs through the SongsManager singleton off the UI thread and reports back through a
 * GetSongFinish callback. Android calls onPreExecute on the UI thread, which signals Inprogress.
 * It then runs doInBackground on a worker thread to fill result_list, and finally onPostExecute
 * hands that list to Finish on the UI thread.
 */
package com.music.instrument.drumclassic.task;

import android.content.Context;
import android.os.AsyncTask;
import android.os.Handler;

import com.music.instrument.drumclassic.interfaces.GetSongFinish;
import com.music.instrument.drumclassic.manager.SongsManager;
import com.music.instrument.drumclassic.models.Song;

import java.util.ArrayList;

public class AsynTaskGetSongLocal extends AsyncTask<Void, Void, Void> {
    boolean isSplash;
    Context mcontext;
    SongsManager manager;
    GetSongFinish getSongFinish;
    ArrayList<Song> result_list = new ArrayList<>();

    public AsynTaskGetSongLocal(Context mcontext, GetSongFinish getSongFinish) {
        this.mcontext = mcontext;
        this.getSongFinish = getSongFinish;
        manager = SongsManager.getInstance();
    }

    @Override
    protected void onPreExecute() {
        super.onPreExecute();
        getSongFinish.Inprogress();
    }

    @Override
    protected Void doInBackground(Void... voids) {
        // Runs on a worker thread, so listAllSongs must not touch views; its result replaces the
        // empty default list.
        result_list = manager.listAllSongs(mcontext);
        return null;
    }

    @Override
    protected void onPostExecute(Void aVoid) {
        super.onPostExecute(aVoid);
        // Because result_list is assigned before this point, Finish receives whatever listAllSongs
        // returned.
        getSongFinish.Finish(result_list);
    }

    private final int interval = 3000;
    private Handler handler = new Handler();
    private Runnable runnable = new Runnable() {
        public void run() {

        }
    };
}
