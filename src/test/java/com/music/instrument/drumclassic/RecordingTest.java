/*
 * Tests recording and the play dialog's Record and Lesson tabs. A recording file has an empty
 * first line and then one "time;code" line per hit. Replays run on the app's timer thread, so
 * tests wait in real time with waitFor and Thread.sleep while pumping the main looper. Each
 * replayed hit reaches the fake media player as the matching effect file. The play button's centre
 * colour shows whether the screen is playing or stopped.
 */
package com.music.instrument.drumclassic;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertNull;
import static org.junit.Assert.assertTrue;

import android.app.AlertDialog;
import android.graphics.drawable.AnimationDrawable;
import android.view.View;
import android.widget.Button;
import android.widget.EditText;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.recyclerview.widget.RecyclerView;

import com.google.android.material.tabs.TabLayout;
import com.music.instrument.drumclassic.dialog.DialogTabla;
import com.music.instrument.drumclassic.fragments.LessonFragment;
import com.music.instrument.drumclassic.fragments.RecordFragment;

import java.io.File;
import java.io.FileWriter;
import java.io.IOException;
import java.nio.file.Files;
import java.util.ArrayList;
import java.util.Arrays;
import java.util.HashSet;
import java.util.List;

import org.junit.Test;
import org.robolectric.Shadows;
import org.robolectric.shadows.ShadowAlertDialog;
import org.robolectric.shadows.util.DataSource;

/**
 * Recording hits, and the play dialog's Record and Lesson tabs.
 */
public class RecordingTest extends DrumTestCase {
    /**
     * Centre colours of the play button's two images, telling the play state from the stop state.
     */
    private static final int PLAY_COLOUR = 0xFF43A047, STOP_COLOUR = 0xFFE53935;

    private ImageView playButton() {
        return activity.findViewById(R.id.imvPlay);
    }

    private static View row(RecyclerView list, int position) {
        return list.findViewHolderForAdapterPosition(position).itemView;
    }

    /**
     * Creates the record directory first, so a test can write a recording before the app has made
     * one.
     */
    private File writeRecord(String name, String hits) throws IOException {
        file("record").mkdirs();
        File record = file("record/" + name);
        try (FileWriter writer = new FileWriter(record)) {
            writer.write(hits);
        }
        return record;
    }

    @Test
    public void recordingWritesEachHitWithItsTimeAndEndsWithThePlayButton() throws Exception {
        // Starting a recording animates the record button's background and shows the stop image on
        // the play button.
        click(activity.findViewById(R.id.imvRecord));
        assertTrue(((AnimationDrawable) activity.findViewById(R.id.imvRecord).getBackground()).isRunning());
        assertEquals(STOP_COLOUR, centreColour(playButton().getDrawable()));

        touch(activity.findViewById(R.id.imvBlock), 10, 10);
        // A 450 ms gap between the two hits.
        Thread.sleep(450);
        touch(activity.findViewById(R.id.imvCowbell), 10, 10);
        // The play button ends the recording and writes the file.
        click(playButton());

        File[] records = file("record").listFiles();
        assertEquals(1, records.length);
        // Named "Record " followed by year-month-day-hours:minutes:seconds.
        assertTrue(records[0].getName().matches("Record \\d{4}-\\d\\d-\\d\\d-\\d\\d:\\d\\d:\\d\\d"));
        List<String> lines = Files.readAllLines(records[0].toPath());
        assertEquals("", lines.get(0));
        String[] first = lines.get(1).split(";"), second = lines.get(2).split(";");
        // The block hit is written as code 4 and the cowbell hit as code 5.
        assertEquals(Arrays.asList("4", "5"), Arrays.asList(first[1], second[1]));
        long start = Long.parseLong(first[0]), end = Long.parseLong(second[0]);
        // Times are multiples of 100. The 450 ms gap must therefore show as at least 200, which
        // leaves slack for timing.
        assertEquals(0, start % 100);
        assertEquals(0, end % 100);
        assertTrue(end - start >= 200);
        assertEquals(PLAY_COLOUR, centreColour(playButton().getDrawable()));
        assertFalse(activity.findViewById(R.id.imvRecord).getBackground() instanceof AnimationDrawable);
    }

    @Test
    public void aRecordingWithNoHitsWritesNoFile() {
        click(activity.findViewById(R.id.imvRecord));
        click(playButton());
        // With no hits, not even the record directory is created.
        assertFalse(file("record").exists());
    }

    @Test
    public void recordDuringAReplayStopsItAndClocksTheNewHits() throws Exception {
        // Two hits: code 3 at time 0 and code 4 at time 200.
        writeRecord("Groove", "\n0;3\n200;4");
        click(row(list(openDialog(), RecordFragment.class), 0).findViewById(R.id.imvPlay));
        // The replay runs on a timer thread, so the test waits until its first sound arrives.
        waitFor(() -> !played.isEmpty());

        click(activity.findViewById(R.id.imvRecord));
        // Gives the replay's thread time to stop before the list is cleared.
        Thread.sleep(50);
        played.clear();
        touch(activity.findViewById(R.id.imvBlock), 10, 10);
        Thread.sleep(450);
        touch(activity.findViewById(R.id.imvBlock), 10, 10);
        click(playButton());

        // Only the two new block hits were played, so the replay's second hit never sounded.
        assertEquals(Arrays.asList(source("effects/block.ogg"), source("effects/block.ogg")), played);
        // Removing the replayed file leaves the new recording as the only entry in the directory.
        file("record/Groove").delete();
        List<String> lines = Files.readAllLines(file("record").listFiles()[0].toPath());
        assertTrue(Long.parseLong(lines.get(2).split(";")[0]) - Long.parseLong(lines.get(1).split(";")[0]) >= 200);
    }

    @Test
    public void recreatingTheScreenStopsItsReplayAndKeepsItsRecording() throws Exception {
        writeRecord("Groove", "\n0;3\n200;4");
        click(row(list(openDialog(), RecordFragment.class), 0).findViewById(R.id.imvPlay));
        waitFor(() -> !played.isEmpty());
        // Recreating the activity mid-replay must end the replay.
        activity = controller.recreate().get();
        played.clear();
        // 450 ms is well past the hit at 200, so any surviving replay would have played it.
        Thread.sleep(450);
        assertTrue(played.isEmpty());

        click(activity.findViewById(R.id.imvRecord));
        touch(activity.findViewById(R.id.imvBlock), 10, 10);
        activity = controller.recreate().get();
        // Groove plus the recording cut off by the recreation, which is still saved.
        assertEquals(2, file("record").list().length);
        // The recreated screen can still open the play dialog.
        assertTrue(openDialog().getDialog().isShowing());
    }

    @Test
    public void playButtonOpensTheFourTabsAndCloseClosesThem() {
        DialogTabla dialog = openDialog();
        assertTrue(dialog.getDialog().isShowing());
        TabLayout tabs = dialog.getView().findViewById(R.id.sliding_tabs);
        List<String> titles = new ArrayList<>();
        for (int i = 0; i < tabs.getTabCount(); i++) {
            titles.add(tabs.getTabAt(i).getText().toString());
        }
        assertEquals(Arrays.asList("Record", "Lesson", "Loops", "Songs"), titles);

        click(dialog.getView().findViewById(R.id.btnClose));
        // Close dismisses the dialog, so its Dialog is gone.
        assertNull(dialog.getDialog());
    }

    @Test
    public void aRecordingReplaysItsHitsOnceWhileRepeatIsOff() throws Exception {
        settings.setRepeatWhilePlayingRecordSetting(false);
        // Codes 3 then 4, which replay as conga_left then block.
        writeRecord("Record 2026-12-12-10:00:00", "\n0;3\n200;4");
        DialogTabla dialog = openDialog();

        click(row(list(dialog, RecordFragment.class), 0).findViewById(R.id.imvPlay));
        // Playing a row closes the dialog.
        assertNull(dialog.getDialog());
        // The play image coming back marks the end of the single pass.
        waitFor(() -> centreColour(playButton().getDrawable()) == PLAY_COLOUR);

        assertEquals(Arrays.asList(source("effects/conga_left.ogg"), source("effects/block.ogg")), played);
    }

    @Test
    public void aRecordingStartsAgainWhileRepeatIsOnUntilThePlayButtonStopsIt() throws Exception {
        // The repeat setting is left at its starting value here, which this test expects to be on.
        writeRecord("Record 2026-12-12-10:00:00", "\n0;3\n200;4");
        click(row(list(openDialog(), RecordFragment.class), 0).findViewById(R.id.imvPlay));
        DataSource first = source("effects/conga_left.ogg");
        // conga_left, the first hit, heard twice means the recording started over.
        waitFor(() -> played.stream().filter(first::equals).count() >= 2);
        assertEquals(STOP_COLOUR, centreColour(playButton().getDrawable()));

        click(playButton());
        // Lets the replay's thread stop before counting.
        Thread.sleep(50);
        int count = played.size();
        // 400 ms is longer than the 200 ms recording, so a still-running replay would add sounds.
        Thread.sleep(400);
        assertEquals(count, played.size());
        assertEquals(PLAY_COLOUR, centreColour(playButton().getDrawable()));
    }

    @Test
    public void editSwitchesTheRowsToRenameAndDelete() throws Exception {
        writeRecord("Record A", "\n0;1");
        writeRecord("Record B", "\n0;2");
        DialogTabla dialog = openDialog();
        RecyclerView records = list(dialog, RecordFragment.class);
        Button option = dialog.getView().findViewById(R.id.btnOption);

        // In edit mode the option button reads OK and each row shows its rename and delete
        // controls instead of play.
        click(option);
        assertEquals("OK", option.getText().toString());
        assertEquals(View.VISIBLE, row(records, 0).findViewById(R.id.viewEdit).getVisibility());
        assertEquals(View.GONE, row(records, 0).findViewById(R.id.viewPlay).getVisibility());

        View renamed = row(records, 0);
        String oldName = ((TextView) renamed.findViewById(R.id.tvFileName)).getText().toString();
        click(renamed.findViewById(R.id.imvRename));
        AlertDialog rename = ShadowAlertDialog.getLatestAlertDialog();
        EditText input = (EditText) Shadows.shadowOf(rename).getView();
        // The rename dialog opens with the current file name.
        assertEquals(oldName, input.getText().toString());
        input.setText("Groove");
        // Confirming renames the file on disk and updates the row.
        click(rename.getButton(AlertDialog.BUTTON_POSITIVE));
        assertTrue(file("record/Groove").exists());
        assertFalse(file("record/" + oldName).exists());
        assertEquals("Groove", ((TextView) row(records, 0).findViewById(R.id.tvFileName)).getText().toString());

        click(row(records, 1).findViewById(R.id.imvDelete));
        // Confirming the delete removes both the row and its file.
        click(ShadowAlertDialog.getLatestAlertDialog().getButton(AlertDialog.BUTTON_POSITIVE));
        assertEquals(1, records.getAdapter().getItemCount());
        assertEquals(1, file("record").list().length);

        // Pressing the button again leaves edit mode and brings back the play controls.
        click(option);
        assertEquals("EDIT", option.getText().toString());
        assertEquals(View.VISIBLE, row(records, 0).findViewById(R.id.viewPlay).getVisibility());
    }

    @Test
    public void editWithNoRecordingsDoesNothing() {
        DialogTabla dialog = openDialog();
        click(dialog.getView().findViewById(R.id.btnOption));
        // With no recordings the list has no adapter, and the edit press leaves the dialog open.
        assertNull(list(dialog, RecordFragment.class).getAdapter());
        assertTrue(dialog.getDialog().isShowing());
    }

    @Test
    public void lessonTabListsTheLessonsAndPlaysOneLikeARecording() throws Exception {
        RecyclerView lessons = list(openDialog(), LessonFragment.class);
        // The two bundled lessons are listed, in no fixed order, so their names are collected into
        // a set.
        assertEquals(2, lessons.getAdapter().getItemCount());
        View example2 = null;
        HashSet<String> names = new HashSet<>();
        for (int i = 0; i < 2; i++) {
            String name = ((TextView) row(lessons, i).findViewById(R.id.tvFileName)).getText().toString();
            names.add(name);
            if (name.equals("example2")) {
                example2 = row(lessons, i);
            }
        }
        assertEquals(new HashSet<>(Arrays.asList("example1", "example2")), names);

        // Repeat off, so the lesson plays once and the wait below can end.
        settings.setRepeatWhilePlayingRecordSetting(false);
        click(example2.findViewById(R.id.imvPlay));
        waitFor(() -> centreColour(playButton().getDrawable()) == PLAY_COLOUR);
        // example2's hits, in file order, as the effect files they map to.
        assertEquals(Arrays.asList(source("effects/bongo_left.ogg"), source("effects/bongo_right.ogg"),
                source("effects/timbale_left.ogg"), source("effects/timbale_right.ogg"),
                source("effects/cowbell.ogg"), source("effects/tambourine.ogg"),
                source("effects/bongo_left.ogg")), played);
    }
}
