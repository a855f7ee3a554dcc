/*
 * Tests for the app's stored settings and the two dialogs that change them. The first test reads
 * the defaults written on first launch, then runs the application's onCreate again to stand in for
 * a later launch and checks that the user's values remain. The dialog tests open each dialog
 * through its toolbar button using openedBy. They check that each change is written straight to
 * the shared settings and that the dialog's fragment is gone once the dialog closes.
 */
package com.music.instrument.drumclassic;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertNull;
import static org.junit.Assert.assertTrue;

import android.view.View;
import android.widget.CheckBox;
import android.widget.SeekBar;
import android.widget.TextView;

import androidx.fragment.app.DialogFragment;

import org.junit.Test;

/**
 * The first launch's defaults, the settings dialog and the background dialog.
 */
public class SettingsTest extends DrumTestCase {

    /**
     * Returns the dialog's decor view because the dialog's widgets are not in the activity's view
     * tree; a wrong tag gives a null fragment, and the test then fails with a NullPointerException
     * rather than an assertion.
     */
    private View openedBy(int button, String tag) {
        click(activity.findViewById(button));
        DialogFragment dialog = (DialogFragment) activity.getSupportFragmentManager().findFragmentByTag(tag);
        assertTrue(dialog.getDialog().isShowing());
        return dialog.getDialog().getWindow().getDecorView();
    }

    @Test
    public void theFirstLaunchWritesTheDefaultsAndALaterLaunchKeepsTheUsersValues() {
        assertTrue(settings.isRepeatWhilePlayingRecord());
        assertTrue(settings.isVibrate());
        assertTrue(settings.isAnimationSetting());
        assertFalse(settings.isDeviceRotateSetting());
        assertEquals(60f, settings.getVolumeSongLoop(), 0f);

        settings.setVibrateSetting(false);
        settings.setVolumeSongLoop(20);
        // Running onCreate a second time acts as a later launch, so the defaults must not
        // overwrite the values stored just above.
        InstrumentApplication.getInstance().onCreate();

        assertFalse(InstrumentApplication.getInstance().getAppSettings().isVibrate());
        assertEquals(20f, InstrumentApplication.getInstance().getAppSettings().getVolumeSongLoop(), 0f);
    }

    @Test
    public void theSettingsDialogShowsTheStoredValuesAndStoresEachChange() {
        // Stored before the dialog opens, so the unchecked box proves the dialog reads stored
        // values rather than the defaults.
        settings.setVibrateSetting(false);
        View dialog = openedBy(R.id.imvConfig, "DIALOGPREFERENCE");
        CheckBox vibrate = dialog.findViewById(R.id.ckb_vibrate);
        CheckBox animation = dialog.findViewById(R.id.ckb_animation);
        SeekBar volume = dialog.findViewById(R.id.seekbar_volume);
        assertFalse(vibrate.isChecked());
        assertTrue(((CheckBox) dialog.findViewById(R.id.ckb_repeatRecord)).isChecked());
        assertTrue(animation.isChecked());
        assertFalse(((CheckBox) dialog.findViewById(R.id.ckb_showNotification)).isChecked());
        assertEquals(60, volume.getProgress());
        // With a maximum of 100 the progress matches the stored volume exactly: the default 60
        // shows as 60, and setting 25 stores 25f.
        assertEquals(100, volume.getMax());

        click(vibrate);
        click(animation);
        click(dialog.findViewById(R.id.ckb_deviceRotate));
        // Progress is set from code rather than by a drag, so the 25f check below expects the
        // volume to be stored on any progress change.
        volume.setProgress(25);

        // Checked before the dialog closes, so each click must be stored as it happens, not when
        // the dialog closes.
        assertTrue(settings.isVibrate());
        assertFalse(settings.isAnimationSetting());
        assertTrue(settings.isDeviceRotateSetting());
        assertEquals(25f, settings.getVolumeSongLoop(), 0f);

        click(dialog.findViewById(R.id.btnClose));
        assertNull(activity.getSupportFragmentManager().findFragmentByTag("DIALOGPREFERENCE"));
    }

    @Test
    public void aChosenPictureBecomesTheBackgroundAndClosesTheDialog() {
        View dialog = openedBy(R.id.imvSettingBackground, "DIALOGBACKGROUND");
        // Compared exactly, including the trailing space.
        assertEquals("Background ", ((TextView) dialog.findViewById(R.id.tv_Title)).getText().toString());

        click(dialog.findViewById(R.id.imv3));

        // The expected opaque colour at the centre of the background after the picture under imv3
        // is chosen.
        assertEquals(0xFF4A148C, centreColour(activity.findViewById(R.id.viewParent).getBackground()));
        assertNull(activity.getSupportFragmentManager().findFragmentByTag("DIALOGBACKGROUND"));
    }
}
