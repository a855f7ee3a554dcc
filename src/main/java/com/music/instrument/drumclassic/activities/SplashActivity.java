/*
 * Shows a progress bar for SPLASH_TIME_OUT milliseconds, then starts a background load of the
 * local songs once the app may read external storage. On API 23 and up without that permission,
 * the system prompt is shown, and onRequestPermissionsResult starts the load only if the first
 * result is a grant. Below API 23 the load starts at once. The loader reports through the
 * GetSongFinish callbacks: Inprogress shows the bar, and Finish stores the songs in the
 * SongsManager singleton, closes this screen and opens DrumActivity. A refusal only shows a toast,
 * and the splash stays open.
 */
package com.music.instrument.drumclassic.activities;

import android.Manifest;
import android.content.Intent;
import android.content.pm.PackageManager;
import android.os.Build;
import android.os.Bundle;
import android.os.Handler;
import android.view.View;
import android.widget.ProgressBar;
import android.widget.Toast;

import androidx.core.content.ContextCompat;

import butterknife.BindView;
import butterknife.ButterKnife;

import com.music.instrument.drumclassic.DrumActivity;
import com.music.instrument.drumclassic.R;
import com.music.instrument.drumclassic.interfaces.GetSongFinish;
import com.music.instrument.drumclassic.manager.SongsManager;
import com.music.instrument.drumclassic.models.Song;
import com.music.instrument.drumclassic.task.AsynTaskGetSongLocal;

import java.util.ArrayList;

public class SplashActivity extends BaseActivity implements GetSongFinish {

    // Splash screen timer
    private static int SPLASH_TIME_OUT = 3000;
    /**
     * Filled by ButterKnife.bind in onCreate, so it must be bound before the loader calls
     * Inprogress or Finish.
     */
    @BindView(R.id.progressBar)
    ProgressBar progressBar;

    private AsynTaskGetSongLocal asynTaskGetSongLocal;
    private final Handler handler = new Handler();
    /**
     * Matched in onRequestPermissionsResult; any other request code is passed on to the
     * superclass.
     */
    public static final int REQUEST_CODE_ASK_PERMISSIONS = 100;

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.activity_splash);
        // Must run after setContentView, because the bound views are looked up in the layout that
        // call inflates.
        ButterKnife.bind(this);
        // After the splash delay, check the storage permission and load the local songs
        handler.postDelayed(new Runnable() {

            @Override
            public void run() {
                int readStoragePermissionCheck = ContextCompat.checkSelfPermission(SplashActivity.this,
                        Manifest.permission.READ_EXTERNAL_STORAGE);
                // The check result only matters from API 23, where runtime permission requests
                // exist; older versions go straight to the load.
                if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.M) {
                    if (readStoragePermissionCheck != PackageManager.PERMISSION_GRANTED) {
                        requestPermissions(new String[]{Manifest.permission.READ_EXTERNAL_STORAGE},
                                REQUEST_CODE_ASK_PERMISSIONS);
                    } else {
                        new AsynTaskGetSongLocal(SplashActivity.this, SplashActivity.this).execute();
                    }
                } else {
                    new AsynTaskGetSongLocal(SplashActivity.this, SplashActivity.this).execute();
                }

            }
        }, SPLASH_TIME_OUT);
    }

    @Override
    protected void onDestroy() {
        // A screen left before the delay ends neither asks for the permission nor opens the next one.
        handler.removeCallbacksAndMessages(null);
        super.onDestroy();
    }

    @Override
    public void onRequestPermissionsResult(int requestCode, String permissions[], int[] grantResults) {

        switch (requestCode) {
            case REQUEST_CODE_ASK_PERMISSIONS:
                // An empty grantResults array arrives when the request is interrupted, so it is
                // treated like a refusal.
                if (grantResults.length > 0 && grantResults[0] == PackageManager.PERMISSION_GRANTED) {
                    new AsynTaskGetSongLocal(SplashActivity.this, SplashActivity.this).execute();
                } else {
                    Toast.makeText(this, "Permission denied", Toast.LENGTH_SHORT).show();
                }
                break;
            default:
                super.onRequestPermissionsResult(requestCode, permissions, grantResults);
        }
    }


    @Override
    public void Inprogress() {
        progressBar.setVisibility(View.VISIBLE);

    }

    @Override
    public void Finish(ArrayList<Song> listSongLocal) {
        progressBar.setVisibility(View.GONE);
        // The songs go into the singleton before DrumActivity starts, so the next screen can read
        // them from there.
        SongsManager.getInstance().setListAllSong(listSongLocal);
        // finish() only marks this activity to close, so the startActivity below still runs, and
        // the splash does not stay on the back stack.
        this.finish();
        startActivity(new Intent(SplashActivity.this, DrumActivity.class));
    }
}
