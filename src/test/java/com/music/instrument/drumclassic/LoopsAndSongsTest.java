/*
 * Tests the play dialog's Loops and Songs tabs. Each test opens a tab, finds a row by its shown
 * name and presses its play icon. It then checks the file the media player received and the state
 * of the shared LoopPlayer. Both tests end by stopping playback with the drum screen's play
 * button.
 */
package com.music.instrument.drumclassic;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.media.MediaPlayer;
import android.view.View;
import android.widget.TextView;

import androidx.fragment.app.Fragment;
import androidx.recyclerview.widget.RecyclerView;
import androidx.viewpager.widget.ViewPager;

import com.music.instrument.drumclassic.dialog.DialogTabla;
import com.music.instrument.drumclassic.fragments.LoopsFragment;
import com.music.instrument.drumclassic.fragments.SongsFragment;
import com.music.instrument.drumclassic.helper.Player.LoopPlayer;
import com.music.instrument.drumclassic.manager.SongsManager;
import com.music.instrument.drumclassic.models.Song;

import java.util.ArrayList;
import java.util.Arrays;

import org.junit.Test;
import org.robolectric.shadows.ShadowMediaPlayer;
import org.robolectric.shadows.util.DataSource;

/**
 * The play dialog's Loops and Songs tabs.
 */
public class LoopsAndSongsTest extends DrumTestCase {

    /** Opens the play dialog on the given tab and gives that tab's list. */
    private RecyclerView openTab(int position, Class<? extends Fragment> page) {
        DialogTabla dialog = openDialog();
        ((ViewPager) dialog.getView().findViewById(R.id.vprInfo)).setCurrentItem(position, false);
        // Running the looper for 100 ms lets the pager create and lay out the page's fragment.
        idle(100);
        return list(dialog, page);
    }

    private static View rowNamed(RecyclerView list, String name) {
        for (int i = 0; i < list.getAdapter().getItemCount(); i++) {
            // Scrolling first makes sure the row has a bound view holder; an off-screen position
            // would give none.
            list.scrollToPosition(i);
            idle(20);
            View row = list.findViewHolderForAdapterPosition(i).itemView;
            if (((TextView) row.findViewById(R.id.tvFileName)).getText().toString().equals(name)) {
                return row;
            }
        }
        // A missing name fails the test instead of returning null.
        throw new AssertionError("no row " + name);
    }

    /**
     * The play button on the drum screen must also stop a loop or song started from the dialog.
     */
    private void stopsWithThePlayButton(MediaPlayer player) {
        click(activity.findViewById(R.id.imvPlay));
        assertFalse(shadowOf(player).isReallyPlaying());
    }

    @Test
    public void aLoopPlaysOnRepeatAtTheLoopVolumeUntilThePlayButtonStopsIt() {
        settings.setVolumeSongLoop(90);
        RecyclerView loops = openTab(2, LoopsFragment.class);
        // All 8 loop files copied at start-up are listed.
        assertEquals(8, loops.getAdapter().getItemCount());

        // Cleared so only the file started by the row's play icon is counted.
        played.clear();
        rowNamed(loops, "jazz_loop").findViewById(R.id.imvPlay).performClick();

        // The row's click sets the shared static player, so it is read only afterwards.
        MediaPlayer player = LoopPlayer.getInstancePlayer();
        assertEquals(Arrays.asList(source("loops/jazz_loop.ogg")), played);
        assertTrue(player.isPlaying());
        assertTrue(player.isLooping());
        // The 0..100 setting maps to 1 - log(100 - v) / log(100): 90 gives half volume.
        assertEquals(0.5f, shadowOf(player).getLeftVolume(), 0.001f);
        assertEquals(0.5f, shadowOf(player).getRightVolume(), 0.001f);
        stopsWithThePlayButton(player);
    }

    @Test
    public void aSongOfTheDevicePlaysUntilThePlayButtonStopsIt() {
        ArrayList<Song> songs = new ArrayList<>();
        // The paths need not exist, because the test's media info provider accepts any source.
        songs.add(new Song("Rock One", "/sdcard/Music/rock.mp3"));
        songs.add(new Song("Jazz Two", "/sdcard/Music/jazz.mp3"));
        // Setting the singleton's list stands in for the songs the splash screen would load.
        SongsManager.getInstance().setListAllSong(songs);
        RecyclerView list = openTab(3, SongsFragment.class);
        assertEquals(2, list.getAdapter().getItemCount());

        played.clear();
        rowNamed(list, "Jazz Two").findViewById(R.id.imvPlay).performClick();

        assertEquals(Arrays.asList(DataSource.toDataSource("/sdcard/Music/jazz.mp3")), played);
        MediaPlayer player = LoopPlayer.getInstancePlayer();
        assertTrue(player.isPlaying());
        stopsWithThePlayButton(player);
        // Puts back an empty list, so later tests do not see these two songs.
        SongsManager.getInstance().setListAllSong(new ArrayList<Song>());
    }
}
