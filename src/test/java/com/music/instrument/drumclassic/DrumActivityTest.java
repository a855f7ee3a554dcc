/*
 * Tests the drum screen's playing surface. Each touch is checked against the list of files the
 * fake media player was asked to play, and against the largest scale the touched image reaches
 * while the main looper runs. The tests cover the pads, the three layered drum sets, the
 * transparent-pixel test that picks a layer, the animation and vibrate settings, and the two tabla
 * views built on their own.
 */
package com.music.instrument.drumclassic;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertNotNull;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.content.Context;
import android.graphics.Bitmap;
import android.os.Vibrator;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;

import com.music.instrument.drumclassic.helper.Utils;
import com.music.instrument.drumclassic.views.TablaDrumLeft;
import com.music.instrument.drumclassic.views.TablaDrumRight;

import java.util.Arrays;

import org.junit.Test;
import org.robolectric.shadows.util.DataSource;

/**
 * The drum screen: its pads and drum sets play their sounds, vibrate and pulse.
 */
public class DrumActivityTest extends DrumTestCase {
    // In each drum set's 96 x 64 images the bottom layer's shape is at the left, the middle one's
    // in the middle and the top one's at the right; they overlap a little between.
    private static final float BOTTOM_X = 8, MIDDLE_X = 48, TOP_X = 88, OVERLAP_X = 34, Y = 32;

    @Test
    public void opensWithItsPadsAndCopiesTheBundledFiles() {
        for (int id : new int[]{R.id.percussionView, R.id.imvRecord, R.id.imvPlay, R.id.imvConfig,
                R.id.imvSettingBackground, R.id.imvBlock, R.id.imvCowbell, R.id.imvTambourine, R.id.adView}) {
            // Every listed view must be on screen, the banner ad included.
            assertTrue(activity.findViewById(id).isShown());
        }
        // Only the .ogg files count, so the copied effects directory must hold exactly 12 of them.
        assertEquals(12, file("effects").list((dir, name) -> name.endsWith(".ogg")).length);
        assertEquals(8, file("loops").list().length);
        assertTrue(file("loops/jazz_loop.ogg").length() > 0);
        // The bundled lesson files are copied alongside the effects and loops.
        assertTrue(file("example/example1.txt").exists());
    }

    @Test
    public void eachLayerOfEachDrumSetPlaysItsDrumAndPulsesIt() {
        // Each row gives the drum set, the x of one layer's shape, the image that should pulse,
        // and the sound that should play.
        Object[][] layers = {
                {R.id.PercussionLeftView, BOTTOM_X, R.id.imvCrashLeft, "crash_left.ogg"},
                {R.id.PercussionLeftView, MIDDLE_X, R.id.imvTimbaleLeft, "timbale_left.ogg"},
                {R.id.PercussionLeftView, TOP_X, R.id.imvBongoLeft, "bongo_left.ogg"},
                {R.id.PercussionCenterView, BOTTOM_X, R.id.imvCongaLeft, "conga_left.ogg"},
                {R.id.PercussionCenterView, MIDDLE_X, R.id.imvCongaCenter, "conga_center.ogg"},
                {R.id.PercussionCenterView, TOP_X, R.id.imvCongaRight, "conga_right.ogg"},
                {R.id.PercussionRightView, BOTTOM_X, R.id.imvCrashRight, "crash_right.ogg"},
                {R.id.PercussionRightView, MIDDLE_X, R.id.imvTimbaleRight, "timbale_right.ogg"},
                {R.id.PercussionRightView, TOP_X, R.id.imvBongoRight, "bongo_right.ogg"},
        };
        for (Object[] layer : layers) {
            // Cleared for each layer, so each assertion sees that layer's hit alone.
            played.clear();
            touch(activity.findViewById((int) layer[0]), (float) layer[1], Y);
            assertEquals(layer[3].toString(), Arrays.asList(source("effects/" + layer[3])), played);
            // A scale above 1 during the queued animation frames is the pulse.
            assertTrue(layer[3].toString(), largestScale(activity.findViewById((int) layer[2])) > 1f);
        }
    }

    @Test
    public void whereLayersOverlapTheUpperPlaysAndBareGroundPlaysNone() {
        View leftSet = activity.findViewById(R.id.PercussionLeftView);
        // At x 34 the bottom and middle shapes overlap, and the middle layer, which is higher,
        // takes the hit.
        touch(leftSet, OVERLAP_X, Y);
        assertEquals(Arrays.asList(source("effects/timbale_left.ogg")), played);

        played.clear();
        // At y 2 no layer is opaque, so the touch plays nothing and the bottom image keeps scale
        // 1.
        touch(leftSet, MIDDLE_X, 2);
        assertTrue(played.isEmpty());
        assertEquals(1f, largestScale(activity.findViewById(R.id.imvCrashLeft)), 0f);
    }

    @Test
    public void pointsOffAnImageAreNotTakenForItsTransparentPixels() {
        // A freshly created ARGB_8888 bitmap holds only fully transparent pixels.
        Bitmap bitmap = Bitmap.createBitmap(96, 64, Bitmap.Config.ARGB_8888);
        // The last pixel inside the 96 by 64 image is in range and transparent.
        assertTrue(Utils.isPixelTransparent(bitmap, 95, 63));
        // Coordinates past either edge, or negative, report false rather than transparent.
        assertFalse(Utils.isPixelTransparent(bitmap, 96, 10));
        assertFalse(Utils.isPixelTransparent(bitmap, 10, 64));
        assertFalse(Utils.isPixelTransparent(bitmap, -1, 10));
    }

    @Test
    public void padsPlayTheirSoundsAndPulseWhileTheAnimationSettingIsOn() {
        int[] pads = {R.id.imvBlock, R.id.imvCowbell, R.id.imvTambourine};
        String[] sounds = {"block.ogg", "cowbell.ogg", "tambourine.ogg"};
        for (int i = 0; i < pads.length; i++) {
            played.clear();
            touch(activity.findViewById(pads[i]), 10, 10);
            assertEquals(Arrays.asList(source("effects/" + sounds[i])), played);
            assertTrue(sounds[i], largestScale(activity.findViewById(pads[i])) > 1f);
        }

        // With animation off the pad still plays. played then holds tambourine from the last loop
        // pass plus block, hence 2.
        settings.setAnimationSetting(false);
        touch(activity.findViewById(R.id.imvBlock), 10, 10);
        assertEquals(2, played.size());
        assertEquals(1f, largestScale(activity.findViewById(R.id.imvBlock)), 0f);
    }

    @Test
    public void aHitVibratesOnlyWhileTheVibrateSettingIsOn() {
        Vibrator vibrator = (Vibrator) activity.getSystemService(Context.VIBRATOR_SERVICE);
        touch(activity.findViewById(R.id.imvCowbell), 10, 10);
        assertTrue(shadowOf(vibrator).isVibrating());
        // Each hit vibrates for 30 milliseconds.
        assertEquals(30, shadowOf(vibrator).getMilliseconds());
        // Letting 100 ms pass ends the first vibration, so the check below sees only the second
        // hit.
        idle(100);

        settings.setVibrateSetting(false);
        touch(activity.findViewById(R.id.imvCowbell), 10, 10);
        assertFalse(shadowOf(vibrator).isVibrating());
    }

    @Test
    public void tablaDrumsPlayTheirThreeLayers() {
        // Built directly rather than from a layout, so they must be measured and laid out before
        // they can take touches.
        ViewGroup[] tablas = {new TablaDrumLeft(activity), new TablaDrumRight(activity)};
        String[] sounds = {"crash_left.ogg", "timbale_left.ogg", "bongo_left.ogg",
                "crash_right.ogg", "timbale_right.ogg", "bongo_right.ogg"};
        for (ViewGroup tabla : tablas) {
            // Unspecified specs let each tabla take the natural size of its images.
            tabla.measure(View.MeasureSpec.makeMeasureSpec(0, View.MeasureSpec.UNSPECIFIED),
                    View.MeasureSpec.makeMeasureSpec(0, View.MeasureSpec.UNSPECIFIED));
            tabla.layout(0, 0, tabla.getMeasuredWidth(), tabla.getMeasuredHeight());
            // The third child, the top layer, must have its image loaded.
            assertNotNull(((ImageView) tabla.getChildAt(2)).getDrawable());
            touch(tabla, BOTTOM_X, Y);
            touch(tabla, MIDDLE_X, Y);
            touch(tabla, TOP_X, Y);
            // The bare-ground touch adds nothing, so six sounds are expected in all: the left
            // tabla's three, then the right tabla's.
            touch(tabla, MIDDLE_X, 2);
        }
        DataSource[] expected = new DataSource[sounds.length];
        for (int i = 0; i < sounds.length; i++) {
            expected[i] = source("effects/" + sounds[i]);
        }
        assertEquals(Arrays.asList(expected), played);
    }
}
