package com.music.instrument.drumclassic;

import static org.robolectric.Shadows.shadowOf;

import android.graphics.drawable.BitmapDrawable;
import android.graphics.drawable.Drawable;
import android.os.Looper;
import android.os.SystemClock;
import android.view.MotionEvent;
import android.view.View;

import androidx.fragment.app.Fragment;
import androidx.recyclerview.widget.RecyclerView;

import com.music.instrument.drumclassic.dialog.DialogTabla;
import com.music.instrument.drumclassic.helper.AppSettings;
import com.music.instrument.drumclassic.helper.Utils;

import java.io.File;
import java.time.Duration;
import java.util.List;
import java.util.concurrent.CopyOnWriteArrayList;
import java.util.function.BooleanSupplier;

import org.junit.After;
import org.junit.Before;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.android.controller.ActivityController;
import org.robolectric.shadows.ShadowMediaPlayer;
import org.robolectric.shadows.util.DataSource;

/**
 * Opens the drum screen as the app does; the device plays every file it is given, and the test
 * keeps the list of what was played.
 */
@RunWith(RobolectricTestRunner.class)
public abstract class DrumTestCase {
    /**
     * Copy-on-write, because the app's timer thread adds to it while the test thread reads it.
     */
    protected final List<DataSource> played = new CopyOnWriteArrayList<>();
    protected ActivityController<DrumActivity> controller;
    protected DrumActivity activity;
    protected AppSettings settings;

    @Before
    public void openDrumScreen() {
        // Installed before setup, so nothing the screen plays while it opens escapes the list.
        ShadowMediaPlayer.setMediaInfoProvider(source -> {
            played.add(source);
            // Every file reports a length of 200 ms and no preparation delay.
            return new ShadowMediaPlayer.MediaInfo(200, 0);
        });
        controller = Robolectric.buildActivity(DrumActivity.class).setup();
        activity = controller.get();
        settings = InstrumentApplication.getInstance().getAppSettings();
    }

    @After
    public void closeDrumScreen() {
        // Utils holds these statically, so without this reset they would carry into the next test.
        Utils.isRecording = false;
        Utils.strRecord = "";
        // The full teardown reaches onDestroy, which unregisters the activity from the event bus.
        controller.pause().stop().destroy();
    }

    protected File file(String path) {
        return new File(activity.getFilesDir(), path);
    }

    protected DataSource source(String path) {
        return DataSource.toDataSource(file(path).getAbsolutePath());
    }

    /** Opens the play dialog with the play button, as a person would when nothing plays. */
    protected DialogTabla openDialog() {
        click(activity.findViewById(R.id.imvPlay));
        // DIALOG is the tag the play button shows the dialog under.
        return (DialogTabla) activity.getSupportFragmentManager().findFragmentByTag("DIALOG");
    }

    /** The list of one of the play dialog's tabs. */
    protected static RecyclerView list(DialogTabla dialog, Class<? extends Fragment> page) {
        // Only pages the ViewPager has created are found, so tabs beyond the one next to the
        // current page must be selected first.
        for (Fragment fragment : dialog.getChildFragmentManager().getFragments()) {
            if (page.isInstance(fragment)) {
                // Every tab's list uses the id rcvRecordList.
                return fragment.getView().findViewById(R.id.rcvRecordList);
            }
        }
        throw new AssertionError("no " + page.getSimpleName());
    }

    protected static void idle(long millis) {
        shadowOf(Looper.getMainLooper()).idleFor(Duration.ofMillis(millis));
    }

    /** Clicks as a person would: the next click is taken only after the main looper has run. */
    protected static void click(View view) {
        view.performClick();
        shadowOf(Looper.getMainLooper()).idle();
    }

    protected static void touch(View view, float x, float y) {
        long now = SystemClock.uptimeMillis();
        // Only ACTION_DOWN is sent; the hits under test sound on the down event.
        MotionEvent down = MotionEvent.obtain(now, now, MotionEvent.ACTION_DOWN, x, y, 0);
        view.dispatchTouchEvent(down);
        // MotionEvent.obtain takes events from a pool, so each one is returned after dispatch.
        down.recycle();
    }

    /** Waits in real time for the app's timer thread, running the main looper meanwhile. */
    protected static void waitFor(BooleanSupplier condition) throws InterruptedException {
        // The 5 s cap uses wall-clock time, because the timer thread does not follow Robolectric's
        // paused clock.
        long end = System.currentTimeMillis() + 5000;
        while (!condition.getAsBoolean()) {
            if (System.currentTimeMillis() > end) {
                throw new AssertionError("timed out");
            }
            Thread.sleep(20);
            // Anything the timer thread posts to the main looper runs only when the looper is
            // idled here.
            shadowOf(Looper.getMainLooper()).idle();
        }
    }

    /** Runs the main looper frame by frame until it is empty, giving the largest scale the view took. */
    protected static float largestScale(View view) {
        float largest = view.getScaleX();
        // A next task time of 0 means nothing is queued; the 100-step cap stops an animation that
        // keeps posting frames.
        for (int i = 0; i < 100 && shadowOf(Looper.getMainLooper()).getNextScheduledTaskTime().toMillis() != 0; i++) {
            shadowOf(Looper.getMainLooper()).runOneTask();
            largest = Math.max(largest, view.getScaleX());
        }
        return largest;
    }

    /** The colour in the middle of a placeholder image, which tells the images apart. */
    protected static int centreColour(Drawable drawable) {
        // Placeholder images are BitmapDrawables; any other drawable throws ClassCastException.
        android.graphics.Bitmap bitmap = ((BitmapDrawable) drawable).getBitmap();
        return bitmap.getPixel(bitmap.getWidth() / 2, bitmap.getHeight() / 2);
    }
}
