/*
 * Robolectric tests of the splash screen's path to the drum screen. With storage access granted,
 * the splash waits, loads the device's songs into the shared SongsManager, starts DrumActivity and
 * finishes. Without a media store it still opens the drum screen with an empty list. Destroying
 * the splash before the delay starts nothing, and a denied permission blocks the launch until a
 * granted answer arrives. setUp runs AsyncTask work inline and empties the song list, and
 * startSplash advances the main looper past the delay.
 */
package com.music.instrument.drumclassic.activities;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertNotNull;
import static org.junit.Assert.assertNull;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.Manifest;
import android.content.Intent;
import android.content.pm.PackageManager;
import android.os.Looper;


import com.music.instrument.drumclassic.DeviceMediaStore;
import com.music.instrument.drumclassic.DrumActivity;
import com.music.instrument.drumclassic.R;
import com.music.instrument.drumclassic.manager.SongsManager;
import com.music.instrument.drumclassic.models.Song;

import java.time.Duration;
import java.util.ArrayList;

import org.junit.After;
import org.junit.Before;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.android.controller.ActivityController;
import org.robolectric.shadows.ShadowPausedAsyncTask;
import org.robolectric.shadows.ShadowToast;

/**
 * The start: the launcher's splash screen waits, loads the device's songs and opens the drum screen.
 */
@RunWith(RobolectricTestRunner.class)
public class SplashActivityTest {
    /**
     * tearDown reads this field, so every test must assign it, either through startSplash or
     * directly as leavingBeforeTheDelayEndsOpensNothing does.
     */
    private ActivityController<SplashActivity> splash;

    @Before
    public void setUp() {
        // The song task runs at once, so its result is posted to the main looper.
        ShadowPausedAsyncTask.overrideExecutor(Runnable::run);
        // SongsManager is a singleton that outlives a single test, so without this reset the
        // empty-list test could see songs loaded by an earlier test.
        SongsManager.getInstance().setListAllSong(new ArrayList<Song>());
    }

    @After
    public void tearDown() {
        // Skips the test that already destroyed its splash, which would otherwise be destroyed
        // twice.
        if (!splash.get().isDestroyed()) {
            splash.destroy();
        }
        // Removes the inline executor so it does not carry over into other test classes.
        ShadowPausedAsyncTask.reset();
    }

    private SplashActivity startSplash() {
        splash = Robolectric.buildActivity(SplashActivity.class).setup();
        // Moves the paused main looper's clock forward 3000 ms and runs everything due, which
        // covers the splash delay and the posted song result.
        shadowOf(Looper.getMainLooper()).idleFor(Duration.ofMillis(3000));
        return splash.get();
    }

    @Test
    public void startLoadsTheDevicesMusicAndOpensTheDrumScreen() {
        shadowOf(RuntimeEnvironment.getApplication()).grantPermissions(Manifest.permission.READ_EXTERNAL_STORAGE);
        // Three entries but two songs expected: the entry added with false is left out, and the
        // other two keep their order.
        DeviceMediaStore.register()
                .add("Rock One", "/sdcard/Music/rock.mp3", true)
                .add("Ringing", "/sdcard/Ringtones/ring.ogg", false)
                .add("Jazz Two", "/sdcard/Music/jazz.mp3", true);

        SplashActivity activity = startSplash();

        // Taking the intent removes it from the queue, so each started activity can be read only
        // once.
        Intent next = shadowOf(activity).getNextStartedActivity();
        assertEquals(DrumActivity.class.getName(), next.getComponent().getClassName());
        assertTrue(activity.isFinishing());
        ArrayList<Song> songs = SongsManager.getInstance().getListAllSong();
        assertEquals(2, songs.size());
        assertEquals("Rock One", songs.get(0).getSongName());
        assertEquals("/sdcard/Music/jazz.mp3", songs.get(1).getPath());

        // Built from the splash's own intent so the drum screen starts as launched; tearDown only
        // destroys the splash, so it is torn down here.
        ActivityController<DrumActivity> drum = Robolectric.buildActivity(DrumActivity.class, next).setup();
        assertNotNull(drum.get().findViewById(R.id.percussionView));
        drum.pause().stop().destroy();
    }

    @Test
    public void withoutAMediaStoreTheDrumScreenOpensWithNoSongs() {
        shadowOf(RuntimeEnvironment.getApplication()).grantPermissions(Manifest.permission.READ_EXTERNAL_STORAGE);

        SplashActivity activity = startSplash();

        // No media store was registered, yet the drum screen still opens.
        assertNotNull(shadowOf(activity).getNextStartedActivity());
        assertTrue(SongsManager.getInstance().getListAllSong().isEmpty());
    }

    @Test
    public void leavingBeforeTheDelayEndsOpensNothing() {
        shadowOf(RuntimeEnvironment.getApplication()).grantPermissions(Manifest.permission.READ_EXTERNAL_STORAGE);
        splash = Robolectric.buildActivity(SplashActivity.class).setup();
        // Destroyed straight after setup, before any delay passes; the later idle must not launch
        // anything.
        splash.pause().stop().destroy();
        shadowOf(Looper.getMainLooper()).idleFor(Duration.ofMillis(3000));
        assertNull(shadowOf(splash.get()).getNextStartedActivity());
    }

    @Test
    public void thePromptsAnswerDecidesWhetherTheDrumScreenOpens() {
        shadowOf(RuntimeEnvironment.getApplication()).denyPermissions(Manifest.permission.READ_EXTERNAL_STORAGE);
        SplashActivity activity = startSplash();
        assertEquals(Manifest.permission.READ_EXTERNAL_STORAGE, shadowOf(activity).getLastRequestedPermission().requestedPermissions[0]);
        // The request for the permission counts as a started activity, so it is drained here and
        // later checks see only launches caused by the answer.
        shadowOf(activity).getNextStartedActivity(); // the permission prompt
        String[] asked = {Manifest.permission.READ_EXTERNAL_STORAGE};

        // Called directly with the splash's own request code; a denial shows a toast and opens
        // nothing.
        activity.onRequestPermissionsResult(SplashActivity.REQUEST_CODE_ASK_PERMISSIONS, asked,
                new int[]{PackageManager.PERMISSION_DENIED});
        assertEquals("Permission denied", ShadowToast.getTextOfLatestToast());
        assertNull(shadowOf(activity).getNextStartedActivity());

        activity.onRequestPermissionsResult(SplashActivity.REQUEST_CODE_ASK_PERMISSIONS, asked,
                new int[]{PackageManager.PERMISSION_GRANTED});
        // idle runs only work that is already due and adds no time, so after a granted answer the
        // launch needs no further wait.
        shadowOf(Looper.getMainLooper()).idle();
        assertEquals(DrumActivity.class.getName(), shadowOf(activity).getNextStartedActivity().getComponent().getClassName());
    }
}
