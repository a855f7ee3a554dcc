/*
 * Plays drum pad sounds and background loops from files copied into the app's private files
 * folder, and records hit sequences and reloads them. copyAssets fills the effects, loops and
 * example folders from the bundled assets, and playSound and playLoopFile then read those files by
 * path. Each pad hit builds a fresh MediaPlayer and posts a DrumPlaySoundEvent. While isRecording
 * is set, each hit also appends a time;type line to the shared strRecord buffer, which
 * writeStringAsFile saves and clears and readFileAsList parses back. Static fields hold all player
 * and recording state, so stopAllFile can stop every sound in one call.
 */
package com.music.instrument.drumclassic.helper;

import android.content.Context;
import android.content.res.AssetManager;
import android.content.res.Resources;
import android.graphics.Bitmap;
import android.media.MediaPlayer;
import android.os.Vibrator;
import android.util.DisplayMetrics;
import android.util.Log;
import android.widget.ImageView;

import com.github.florent37.viewanimator.AnimationListener;
import com.github.florent37.viewanimator.ViewAnimator;
import com.music.instrument.drumclassic.InstrumentApplication;
import com.music.instrument.drumclassic.helper.Player.LoopPlayer;
import com.music.instrument.drumclassic.helper.enums.EnumDrum;
import com.music.instrument.drumclassic.helper.event.DrumPlaySoundEvent;
import com.music.instrument.drumclassic.models.RecordObject;

import java.io.BufferedReader;
import java.io.File;
import java.io.FileOutputStream;
import java.io.FileReader;
import java.io.FileWriter;
import java.io.IOException;
import java.io.InputStream;
import java.io.InputStreamReader;
import java.io.OutputStream;
import java.text.SimpleDateFormat;
import java.util.ArrayList;
import java.util.Date;
import java.util.Locale;

import org.apache.commons.io.FilenameUtils;

public class Utils {
    /**
     * While true, every pad hit appends one line stamped with the current timeSplit to strRecord;
     * no method in this class assigns timeSplit, so the stamp is whatever value was last set.
     */
    public static boolean isRecording;
    public static long timeSplit;
    public static String strRecord = "";

    /**
     * One field per pad; each hit overwrites its field with a new player, so stopAllFile reaches
     * only the latest player of each pad, while earlier ones play out and release themselves on
     * completion.
     */
    private static MediaPlayer player1, player2, player3, player4, player5, player6, player7, player8
            , player9, player10, player11, player12;
    private static MediaPlayer effectPlayer;

    public static String fileNameText = "Test.txt";
    public static boolean isTrack1 = true;


    /**
     * Maps the pad to a file under filesDir/effects and plays it on that pad's player, then
     * vibrates; for example, Tablal2 gives effects/timbale_left.ogg played on player2.
     */
    public static void playSound(final Context context, final EnumDrum drum) {
        File path = context.getFilesDir();
        File file = new File(path, "effects");
        switch (drum) {
            case Tablal1:
                player1 = new MediaPlayer();
                if (isTrack1) {
                    File file1 = new File(file, "crash_left.ogg");
                    playSoundPlayer(player1, file1, drum);
                } else {
                    File file1 = new File(file, "crash_left.ogg");
                    playSoundPlayer(player1, file1, drum);
                }
                break;
            case Tablal2:
                player2 = new MediaPlayer();
                if (isTrack1) {
                    File file1 = new File(file, "timbale_left.ogg");
                    playSoundPlayer(player2, file1, drum);
                } else {
                    File file1 = new File(file, "timbale_left.ogg");
                    playSoundPlayer(player2, file1, drum);
                }
                break;
            case Tablal3:
                player3 = new MediaPlayer();
                if (isTrack1) {
                    File file1 = new File(file, "bongo_left.ogg");
                    playSoundPlayer(player3, file1, drum);
                } else {
                    File file1 = new File(file, "bongo_left.ogg");
                    playSoundPlayer(player3, file1, drum);
                }
                break;
            case Tablar1:
                player4 = new MediaPlayer();
                if (isTrack1) {
                    File file1 = new File(file, "crash_right.ogg");
                    playSoundPlayer(player4, file1, drum);
                } else {
                    File file1 = new File(file, "crash_right.ogg");
                    playSoundPlayer(player4, file1, drum);
                }
                break;
            case Tablar2:
                player5 = new MediaPlayer();
                if (isTrack1) {
                    File file1 = new File(file, "timbale_right.ogg");
                    playSoundPlayer(player5, file1, drum);
                } else {
                    File file1 = new File(file, "timbale_right.ogg");
                    playSoundPlayer(player5, file1, drum);
                }
                break;
            case Tablar3:
                player6 = new MediaPlayer();
                if (isTrack1) {
                    File file1 = new File(file, "bongo_right.ogg");
                    playSoundPlayer(player6, file1, drum);
                } else {
                    File file1 = new File(file, "bongo_right.ogg");
                    playSoundPlayer(player6, file1, drum);
                }
                break;
            case Chant:
                player7 = new MediaPlayer();
                if (isTrack1) {
                    File file1 = new File(file, "conga_right.ogg");
                    playSoundPlayer(player7, file1, drum);
                } else {
                    File file1 = new File(file, "conga_right.ogg");
                    playSoundPlayer(player7, file1, drum);
                }
                break;
            case Chimes:
                player8 = new MediaPlayer();
                if (isTrack1) {
                    File file1 = new File(file, "conga_center.ogg");
                    playSoundPlayer(player8, file1, drum);
                } else {
                    File file1 = new File(file, "conga_center.ogg");
                    playSoundPlayer(player8, file1, drum);
                }
                break;
            case Crash:
                player9 = new MediaPlayer();
                // file1 is declared inside this case, but its scope is the whole switch block,
                // which is why the following cases assign it without declaring it again.
                File file1 = new File(file, "conga_left.ogg");
                playSoundPlayer(player9, file1, drum);
                break;
            case Fill:
                player10 = new MediaPlayer();
                file1 = new File(file, "block.ogg");
                playSoundPlayer(player10, file1, drum);
                break;
            case Gong:
                player11 = new MediaPlayer();
                file1 = new File(file, "cowbell.ogg");
                playSoundPlayer(player11, file1, drum);
                break;
            case Gungru:
                player12 = new MediaPlayer();
                file1 = new File(file, "tambourine.ogg");
                playSoundPlayer(player12, file1, drum);
                break;
        }
        // Runs after the switch on every call, so vibration follows each hit when the setting
        // allows it.
        vibraSound(context);
    }

    /**
     * Prepares synchronously, so the file must already exist; an IOException is only printed, and
     * the event is still posted and the hit still recorded even though nothing played. The
     * completion listener releases the player, so a finished player cannot be started again.
     */
    public static void playSoundPlayer(MediaPlayer player, File file, EnumDrum drum) {
        player.setOnCompletionListener(new MediaPlayer.OnCompletionListener() {
            @Override
            public void onCompletion(MediaPlayer mp) {
                mp.release();
            }
        });
        try {
            player.setDataSource(file.getAbsolutePath());
            player.prepare();
            player.setLooping(false);
            player.start();
        } catch (IOException e) {
            e.printStackTrace();
        }
        EventBusUtils.getDefault().post(new DrumPlaySoundEvent(drum));
        if (isRecording) {
            // Each hit adds a line break followed by time;type; for example, timeSplit 1500 and a
            // drum whose getTypeDrum is 3 add a break then 1500;3, so the buffer begins with an
            // empty line that readFileAsList skips.
            strRecord += "\n" + timeSplit + ";" + drum.getTypeDrum();
        }
    }

    /**
     * Stops every sound, including the loop and pad players, before playing a bundled resource by
     * id; MediaPlayer.create returns a player that is already prepared, so start can follow
     * directly.
     */
    public static void playSound(final Context context, int id) {
        stopAllFile();
        effectPlayer = MediaPlayer.create(context, id);
        effectPlayer.setOnCompletionListener(new MediaPlayer.OnCompletionListener() {
            @Override
            public void onCompletion(MediaPlayer mp) {
                effectPlayer.release();
            }
        });
        effectPlayer.start();
        // Volume is applied just after start, from the stored loop volume setting mapped through
        // setVolumePlayer.
        setVolumePlayer(effectPlayer);
    }

    public static boolean isPixelTransparent(Bitmap bitmap, float x, float y) {
        // Coordinates outside the bitmap are rejected before getPixel, which would throw.
        if (x < 0 || y < 0 || x >= bitmap.getWidth() || y >= bitmap.getHeight())
            return false;
        // The float coordinates are truncated to whole pixels, and the ARGB value must be exactly
        // 0, so only a fully transparent black pixel counts; a transparent pixel with nonzero
        // colour bits returns false.
        return bitmap.getPixel((int) x, (int) y) == 0;
    }


    /**
     * Does nothing unless the animation setting is on; otherwise both views grow from 1 to 1.5 in
     * 100 ms, and the onStop callback shrinks them back in another 100 ms, about 200 ms in all.
     */
    public static void animateEffect(final ImageView imv, final ImageView imvEffect) {
        if (InstrumentApplication.getInstance().getAppSettings().isAnimationSetting()) {
            ViewAnimator.animate(imv, imvEffect)
                    .scale(1f, 1.5f)
                    .accelerate()
                    .duration(100)
                    .onStop(new AnimationListener.Stop() {
                        @Override
                        public void onStop() {
                            //reverse
                            ViewAnimator.animate(imv, imvEffect)
                                    .scale(1.5f, 1f)
                                    .accelerate()
                                    .duration(100)
                                    .start();
                        }
                    })
                    .start();
        }
    }

    /**
     * Same grow-and-return animation with a caller-chosen peak scale; for example, 1.2 gives 1 to
     * 1.2 and back.
     */
    public static void animateEffect(final ImageView imv, final ImageView imvEffect, final float scale) {
        if (InstrumentApplication.getInstance().getAppSettings().isAnimationSetting()) {
            ViewAnimator.animate(imv, imvEffect)
                    .scale(1f, scale)
                    .accelerate()
                    .duration(100)
                    .onStop(new AnimationListener.Stop() {
                        @Override
                        public void onStop() {
                            //reverse
                            ViewAnimator.animate(imv, imvEffect)
                                    .scale(scale, 1f)
                                    .accelerate()
                                    .duration(100)
                                    .start();
                        }
                    })
                    .start();
        }
    }

    /**
     * Parses an asset file line by line into RecordObjects, splitting each line at ';' into a time
     * label and an integer sound type. Blank lines are not skipped here. A line without ';' makes
     * index 1 throw ArrayIndexOutOfBoundsException, and a non-numeric type throws
     * NumberFormatException; the IOException catch handles neither. An IOException ends reading
     * and returns the entries parsed so far.
     */
    public static ArrayList<RecordObject> loadFileExample(Context context, String fileName) {
        AssetManager assetManager = context.getAssets();
        ArrayList<RecordObject> list = new ArrayList<>();
        BufferedReader reader = null;
        try {
            reader = new BufferedReader(new InputStreamReader(assetManager.open(fileName), "UTF-8"));

            // do reading, usually loop until end of file reading
            String mLine;
            while ((mLine = reader.readLine()) != null) {
                Log.e("Line", mLine);
                String timeLabel = mLine.split(";")[0];
                String typeSound = mLine.split(";")[1];
                list.add(new RecordObject(timeLabel, Integer.valueOf(typeSound)));
            }
        } catch (IOException e) {
        } finally {
            if (reader != null) {
                try {
                    reader.close();
                } catch (IOException e) {
                }
            }
        }
        return list;
    }

    /**
     * Saves the recorded hits to filesDir/record, naming the file Record followed by the current
     * local timestamp and creating the folder if needed. strRecord is then cleared whether or not
     * the write succeeded. An empty buffer writes no file.
     */
    public static void writeStringAsFile(Context context) {
        if(strRecord.equals("")){
            return;
        }
        SimpleDateFormat sdf = new SimpleDateFormat("yyyy-MM-dd-HH:mm:ss", Locale.getDefault());
        Date resultdate = new Date();

        String fileName = "Record " + sdf.format(resultdate);
        try {
            File path = context.getFilesDir();
            File file = new File(path, "record");
            if (!file.exists()) {
                file.mkdirs();
            }
            FileWriter writer = new FileWriter(new File(file, fileName));
            writer.write(strRecord);
            writer.close();
        } catch (IOException e) {
            strRecord = "";
        }
        strRecord = "";
    }

    /**
     * Reads a saved recording back, skipping blank lines such as the empty first line every
     * recording starts with. For example, content made of an empty line, 1500;3 and 2300;7 yields
     * two RecordObjects, (1500, 3) and (2300, 7). An IOException returns what was read so far.
     */
    public static ArrayList<RecordObject> readFileAsList(Context context, File file) {
        ArrayList<RecordObject> list = new ArrayList<>();
        StringBuilder text = new StringBuilder();

        try {
            BufferedReader br = new BufferedReader(new FileReader(file));
            String line;

            while ((line = br.readLine()) != null) {
                if (!line.trim().equals("")) {
                    String timeLabel = line.split(";")[0];
                    String typeSound = line.split(";")[1];
                    list.add(new RecordObject(timeLabel, Integer.valueOf(typeSound)));
                }

            }
            br.close();
        } catch (IOException e) {
        }
        return list;
    }

    /**
     * Copies every file at the asset root into the app's files folder, choosing the subfolder by
     * name prefix. Example files go to example, the eight genre prefixes go to loops, and
     * everything else goes to effects, which is where playSound looks. Existing files are
     * overwritten on each run. An entry that fails to open or copy is logged and skipped, and the
     * loop continues.
     */
    public static void copyAssets(Context context) {
        AssetManager assetManager = context.getAssets();
        String[] files = null;
        try {
            files = assetManager.list("");
        } catch (IOException e) {
            Log.e("tag", "Failed to get asset file list.", e);
        }
        for (String filename : files) {
            InputStream in = null;
            OutputStream out = null;
            File path;
            try {
                in = assetManager.open(filename);
                if (filename.startsWith("example")) {
                    path = new File(context.getFilesDir(), "example");
                } else if (filename.startsWith("blue") ||
                        filename.startsWith("country") ||
                        filename.startsWith("funk") ||
                        filename.startsWith("gypsy") ||
                        filename.startsWith("jazz") ||
                        filename.startsWith("oriental") ||
                        filename.startsWith("pop") ||
                        filename.startsWith("reggae")) {
                    path = new File(context.getFilesDir(), "loops");
                } else {
                    path = new File(context.getFilesDir(), "effects");
                }
                if (!path.exists()) {
                    path.mkdirs();
                }
                File outFile = new File(path, filename);
                out = new FileOutputStream(outFile);
                copyFile(in, out);
                in.close();
                in = null;
                out.flush();
                out.close();
                out = null;
            } catch (IOException e) {
                Log.e("tag", "Failed to copy asset file: " + filename, e);
            }
        }
    }

    /**
     * Copies in 1024-byte chunks until read returns -1, writing only the count actually read, so
     * the last partial chunk adds no padding; neither stream is closed here, which is left to the
     * caller.
     */
    public static void copyFile(InputStream in, OutputStream out) throws IOException {
        byte[] buffer = new byte[1024];
        int read;
        while ((read = in.read(buffer)) != -1) {
            out.write(buffer, 0, read);
        }
    }

    /**
     * Replaces LoopPlayer.player with a new player that loops the given file until stopped, then
     * applies the loop volume; any failure, including a missing file, is only printed.
     */
    public static void playLoopFile(File file){
        try{
            LoopPlayer.player = new MediaPlayer();
            LoopPlayer.getInstancePlayer().setDataSource(file.getAbsolutePath());
            LoopPlayer.getInstancePlayer().prepare();
            LoopPlayer.getInstancePlayer().setLooping(true);
            LoopPlayer.getInstancePlayer().start();

            LoopPlayer.setVolumePlayer();
        } catch (Exception e){
            e.printStackTrace();
        }
    }

    public static void stopAllFile(){
        // The loop player comes first, then the twelve pad players and effectPlayer; stopSounds
        // passes over null and idle entries.
        stopSounds(LoopPlayer.getInstancePlayer());
        stopSounds(player1);
        stopSounds(player2);
        stopSounds(player3);
        stopSounds(player4);
        stopSounds(player5);
        stopSounds(player6);
        stopSounds(player7);
        stopSounds(player8);
        stopSounds(player9);
        stopSounds(player10);
        stopSounds(player11);
        stopSounds(player12);
        stopSounds(effectPlayer);

    }

    /**
     * Stops and releases only a player that is playing; a paused player is left as is. isPlaying
     * throws IllegalStateException on a player its completion listener has already released, and
     * the catch swallows that.
     */
    public static void stopSounds(MediaPlayer player) {
        try{
            if (player != null) {
                if (player.isPlaying()) {
                    player.stop();
                    player.release();
                }
            }
        }catch (Exception e){

        }

    }

    /**
     * Called after every pad hit from playSound.
     */
    public static void vibraSound(Context context) {
        Vibrator vibrator = (Vibrator) context.getSystemService(Context.VIBRATOR_SERVICE);
        // Vibrating is skipped when the device has no vibrator or the setting is off; otherwise it
        // buzzes for 30 ms.
        if (vibrator.hasVibrator() && InstrumentApplication.getInstance().getAppSettings().isVibrate()) {
            vibrator.vibrate(30);
        }
    }

    /**
     * Scales by densityDpi/160 and truncates; for example, 10 dp at 480 dpi gives 30 px, and at
     * 420 dpi gives 26.25, returned as 26.
     */
    public static int convertDpToPixel(float dp, Context context) {
        Resources resources = context.getResources();
        DisplayMetrics metrics = resources.getDisplayMetrics();
        float px = dp * (metrics.densityDpi / 160f);
        return (int) px;
    }

    /**
     * Strips the last extension; for example, crash_left.ogg becomes crash_left.
     */
    public static String getFileNameWithoutExtension(String str){
        return FilenameUtils.removeExtension(str);
    }

    public static void setVolumePlayer(MediaPlayer player) {
        try{
            float deviceVolume = 0;
            // The stored float is truncated, so 60.9 is used as 60.
            int songVolume = (int) InstrumentApplication.getInstance().getAppSettings().getVolumeSongLoop();
            int levelConverter = 100;

            try {
                // logarithmic mapping of the 0..100 setting to a 0..1 player volume
                // At 100 the log of 1 is taken, not of 0, so the player gets its full volume.
                deviceVolume = (float) (1 - (Math.log(Math.max(1, levelConverter - songVolume)) / Math.log(levelConverter)));
            } catch (Exception e) {
            }
            // Worked values: setting 60 gives 1 - ln 40 / ln 100, about 0.20; 90 gives 0.5; 0
            // gives 0, which is silent. If the calculation throws, deviceVolume stays 0, and the
            // outer catch hides any failure of setVolume itself, such as a null player.
            player.setVolume(deviceVolume, deviceVolume);
        }catch (Exception e){

        }
    }
}
