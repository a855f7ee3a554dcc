/*
 * Runs the drum screen: touches on the side buttons play sounds, and events from the bus drive pad
 * animations, background changes and playback of chosen files. A single Timer ticking every 100 ms
 * either stamps recording time into Utils.timeSplit or replays a parsed recording. The timer field
 * is the shared state: non-null means a recording clock or a replay is running, and startRecording
 * and startPlaying refuse to start while it is set. stopTimer is the common exit: it cancels the
 * timer, stops file playback and resets the record and play icons. isPlaying and Utils.isRecording
 * together choose what the play button does next.
 */
package com.music.instrument.drumclassic;

import android.app.ProgressDialog;
import android.graphics.drawable.AnimationDrawable;
import android.os.Bundle;
import android.view.MotionEvent;
import android.view.View;
import android.widget.ImageView;

import butterknife.BindView;
import butterknife.ButterKnife;
import butterknife.OnClick;
import butterknife.OnTouch;

import com.google.android.gms.ads.AdRequest;
import com.google.android.gms.ads.AdView;
import com.google.android.gms.ads.InterstitialAd;
import com.google.android.gms.ads.MobileAds;
import com.music.instrument.drumclassic.activities.BaseActivity;
import com.music.instrument.drumclassic.dialog.DialogPreference;
import com.music.instrument.drumclassic.dialog.DialogSettingBackGround;
import com.music.instrument.drumclassic.dialog.DialogTabla;
import com.music.instrument.drumclassic.helper.Utils;
import com.music.instrument.drumclassic.helper.enums.EnumDrum;
import com.music.instrument.drumclassic.helper.event.DrumPlaySoundEvent;
import com.music.instrument.drumclassic.helper.event.PlayRecordFileEvent;
import com.music.instrument.drumclassic.helper.event.SettingBackgroundEvent;
import com.music.instrument.drumclassic.manager.SongsManager;
import com.music.instrument.drumclassic.models.RecordObject;
import com.music.instrument.drumclassic.views.PercussionView;

import java.io.File;
import java.util.ArrayList;
import java.util.Timer;
import java.util.TimerTask;

import org.greenrobot.eventbus.Subscribe;

public class DrumActivity extends BaseActivity {
    @BindView(R.id.percussionView)
    PercussionView percussionView;
    @BindView(R.id.imvRecord)
    ImageView imvRecord;
    @BindView(R.id.imvPlay)
    ImageView imvPlay;
    @BindView(R.id.imvBlock)
    ImageView imvBlock;
    @BindView(R.id.imvCowbell)
    ImageView imvCowbell;
    @BindView(R.id.imvTambourine)
    ImageView imvTambourine;
    @BindView(R.id.imvConfig)
    ImageView imvConfig;
    @BindView(R.id.viewParent)
    View viewParent;
    @BindView(R.id.adView)
    AdView mAdView;
    private ProgressDialog progressDialog;


    /**
     * Replay script, replaced on the UI thread when a lesson or record file arrives and read by
     * the replay timer thread on every tick.
     */
    private ArrayList<RecordObject> listRecords = new ArrayList<>();
    private DialogTabla dialogTabla;
    /**
     * The one timer for both recording and replay; null when neither is running.
     */
    private Timer timer;
    /**
     * Time label of the last record, which is the replay length in the same units as the 100 ms
     * tick counter.
     */
    private long totalTime = 0;
    /**
     * Set for replays and for loops; lets the play button tell a stop press apart from a request
     * to open the file dialog.
     */
    private boolean isPlaying = false;
    private DialogSettingBackGround dialogSettingBackGround;


    private com.google.android.gms.ads.InterstitialAd mInterstitialAd;
    private AdRequest adRequest;
    private DialogPreference dialogPreference;
    private SongsManager songsManager;


    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.activity_main_drum);
        // Views must be bound before mAdView and the other bound fields below are used; until then
        // those fields are null.
        ButterKnife.bind(this);

        MobileAds.initialize(this);
        AdRequest request = new AdRequest.Builder().build();
        mAdView.loadAd(request);

        mInterstitialAd = new InterstitialAd(this);
        mInterstitialAd.setAdUnitId(getResources().getString(R.string.interstitial_id));
        adRequest = new AdRequest.Builder().build();
        // The interstitial is requested once here, and playFile shows it only if loading has
        // finished by the time the button is pressed.
        mInterstitialAd.loadAd(adRequest);

        Utils.copyAssets(this);

        progressDialog = new ProgressDialog(this);
        progressDialog.setTitle(null);
        songsManager = SongsManager.getInstance();
    }

    @Subscribe
    public void processWhenPressingDrum(final DrumPlaySoundEvent event) {
        if (event != null) {
            runOnUiThread(new Runnable() {
                @Override
                public void run() {
                    switch (event.getDrumType()) {
                        case Tablal1:
                            percussionView.getPercussionLeftView().processWhenPressingDrum(event);
                            break;
                        case Tablar1:
                            percussionView.getPercussionRightView().processWhenPressingDrum(event);
                            break;
                        case Gong:
                            Utils.animateEffect(imvCowbell, imvCowbell);
                            break;
                        case Gungru:
                            Utils.animateEffect(imvTambourine, imvTambourine);
                            break;
                        case Fill:
                            Utils.animateEffect(imvBlock, imvBlock);
                            break;
                        case Crash:
                            percussionView.getPercussionCenterView().processWhenPressingDrum(event);
                            break;
                        case Chant:
                            percussionView.getPercussionCenterView().processWhenPressingDrum(event);
                            break;
                        case Chimes:
                            percussionView.getPercussionCenterView().processWhenPressingDrum(event);
                            break;
                        case Tablal2:
                            percussionView.getPercussionLeftView().processWhenPressingDrum(event);
                            break;
                        case Tablal3:
                            percussionView.getPercussionLeftView().processWhenPressingDrum(event);
                            break;
                        case Tablar2:
                            percussionView.getPercussionRightView().processWhenPressingDrum(event);
                            break;
                        case Tablar3:
                            percussionView.getPercussionRightView().processWhenPressingDrum(event);
                            break;
                    }
                }
            });
        }
    }

    @OnClick(R.id.imvConfig)
    public void showConfigMenu() {
        stopTimer();
        dialogPreference = new DialogPreference();
        dialogPreference.show(getSupportFragmentManager(), "DIALOGPREFERENCE");
    }

    @OnClick(R.id.imvPlay)
    public void playFile() {
        if (Utils.isRecording) {
            stopTimer();
            Utils.writeStringAsFile(this);
            Utils.isRecording = false;
            imvRecord.setBackgroundResource(R.mipmap.ic_record_active);
            imvPlay.setImageResource(R.mipmap.ic_play);
            isPlaying = false;
        } else if (!isPlaying) {
            if (mInterstitialAd.isLoaded()) {
                mInterstitialAd.show();
            }
            dialogTabla = new DialogTabla();
            dialogTabla.show(getSupportFragmentManager(), "DIALOG");
        } else {
            stopTimer();
            isPlaying = false;
            imvPlay.setImageResource(R.mipmap.ic_play);
        }
    }

    @OnClick(R.id.imvSettingBackground)
    public void showSettingBackGround() {
        stopTimer();
        dialogSettingBackGround = new DialogSettingBackGround();
        dialogSettingBackGround.show(getSupportFragmentManager(), "DIALOGBACKGROUND");
    }

    @OnTouch(R.id.imvBlock)
    public boolean playBlock(View view, MotionEvent event) {
        // Only the press plays a sound; returning true for it keeps this view receiving the rest
        // of the gesture.
        if (event.getAction() == MotionEvent.ACTION_DOWN) {
            Utils.playSound(view.getContext(), EnumDrum.Fill);
            return true;
        }
        return false;
    }

    @OnTouch(R.id.imvCowbell)
    public boolean playCowbell(View view, MotionEvent event) {
        // Same press-only rule as playBlock, here for the Gong sound.
        if (event.getAction() == MotionEvent.ACTION_DOWN) {
            Utils.playSound(view.getContext(), EnumDrum.Gong);
            return true;
        }
        return false;
    }

    @OnTouch(R.id.imvTambourine)
    public boolean playTambourine(View view, MotionEvent event) {
        // Same press-only rule as playBlock, here for the Gungru sound.
        if (event.getAction() == MotionEvent.ACTION_DOWN) {
            Utils.playSound(view.getContext(), EnumDrum.Gungru);
            return true;
        }
        return false;
    }

    /**
     * Can be called from the timer thread at the end of playback, so the icon and playing-state
     * reset is posted to the UI thread.
     */
    public void stopTimer() {
        if (timer != null) {
            timer.cancel();
            timer = null;
        }
        // Utils.stopAllFile runs even when no timer was set, so every call reaches it whatever
        // started playback.
        Utils.stopAllFile();
        runOnUiThread(new Runnable() {
            @Override
            public void run() {
                isPlaying = false;
                imvRecord.setBackgroundResource(R.mipmap.ic_record_active);
                imvPlay.setImageResource(R.mipmap.ic_play);
            }
        });
    }

    /**
     * A recording in progress is saved as the play button saves it, and the timer is cancelled, so
     * nothing keeps playing or clocking hits for a screen that is gone.
     */
    @Override
    protected void onDestroy() {
        if (Utils.isRecording) {
            Utils.writeStringAsFile(this);
            Utils.isRecording = false;
        }
        stopTimer();
        super.onDestroy();
    }

    @Subscribe
    public void settingBackgroundEvent(SettingBackgroundEvent event) {
        if (event != null) {
            int numberBg = event.getNumberBg();
            switch (numberBg) {
                case 1:
                    viewParent.setBackgroundResource(R.mipmap.bg1);
                    break;
                case 2:
                    viewParent.setBackgroundResource(R.mipmap.bg2);
                    break;
                case 3:
                    viewParent.setBackgroundResource(R.mipmap.bg3);
                    break;
                case 4:
                    viewParent.setBackgroundResource(R.mipmap.bg4);
                    break;
            }

            // The dialog may never have been opened or may already be closed, hence the null and
            // isShowing checks.
            if (dialogSettingBackGround != null && dialogSettingBackGround.getDialog() != null && dialogSettingBackGround.getDialog().isShowing()) {
                dialogSettingBackGround.getDialog().dismiss();
            }
        }
    }

    @Subscribe
    public void playRecordFileEvent(PlayRecordFileEvent event) {
        if (event != null) {
            switch (event.getEnumTypeSound()) {
                case LESSON:
                case RECORD:
                    listRecords = Utils.readFileAsList(this, event.getFile());
                    playRecordFile(listRecords);
                    break;
                case LOOPS:
                    playLoopsFile(event.getFile());
                    break;
                case SONGS:
                    playLoopsFile(event.getFile());
                    break;

            }
            if (dialogTabla != null && dialogTabla.getDialog() != null && dialogTabla.getDialog().isShowing()) {
                dialogTabla.getDialog().dismiss();
            }
        }
    }

    /**
     * Expects a non-empty list whose last entry has a numeric time label; that label becomes the
     * replay length. startPlaying sets the stop icon, and isPlaying is set after it returns.
     */
    private void playRecordFile(ArrayList<RecordObject> objectArrayList) {
        totalTime = Long.valueOf(objectArrayList.get(objectArrayList.size() - 1).getTimeLabel());
        startPlaying();
        isPlaying = true;
    }

    /**
     * Loops and songs need no timer; isPlaying and the stop icon are set so that the next play
     * press stops them.
     */
    private void playLoopsFile(File file) {
        Utils.playLoopFile(file);
        isPlaying = true;
        imvPlay.setImageResource(R.mipmap.ic_stop);
    }

    @OnClick(R.id.imvRecord)
    public void recordFile() {
        // Pressing record again while it is already recording does nothing; recording ends through
        // the play button. A replay in progress is stopped first, so the recording clock can start.
        if (!Utils.isRecording) {
            if (timer != null) {
                stopTimer();
            }
            Utils.isRecording = true;
            startRecording();
        }
    }

    /**
     * Does nothing while a timer already exists, which is why recordFile stops any replay before
     * calling it.
     */
    public void startRecording() {
        if (timer != null) {
            return;
        }
        timer = new Timer();
        timer.scheduleAtFixedRate(new TimerTaskRecord(), 0, 100);
        // anim_record must be an animation list for the cast to AnimationDrawable to hold, and the
        // animation is started explicitly because setting it as the background does not start it.
        imvRecord.setBackgroundResource(R.drawable.anim_record);
        ((AnimationDrawable) imvRecord.getBackground()).start();
        imvPlay.setImageResource(R.mipmap.ic_stop);
    }

    // Publishes the elapsed recording time in 100 ms steps
    class TimerTaskRecord extends TimerTask {
        /**
         * The first tick runs at once and stores 0, so after n ticks Utils.timeSplit holds (n - 1)
         * × 100, matching the tick's own start time.
         */
        long time = 0;

        @Override
        public void run() {
            Utils.timeSplit = time;
            time = time + 100;
        }
    }

    /**
     * Replays listRecords on a 100 ms tick and returns early if a timer is already running, so
     * stopTimer must have run before a new replay can start.
     */
    public void startPlaying() {
        if (timer != null) {
            return;
        }
        imvPlay.setImageResource(R.mipmap.ic_stop);
        timer = new Timer();

        timer.scheduleAtFixedRate(new TimerTask() {
            long time = 0;

            @Override
            public void run() {
                // Each tick scans every record and plays those whose label equals the current time
                // exactly, so only labels that are multiples of 100 ever sound. Entries labelled K
                // are skipped before parsing. Example: labels 0, 200 and 300 give a totalTime of
                // 300 and hits on the ticks at 0, 200 and 300; time then becomes 400, and the
                // replay either wraps to 0 or stops.
                if (time <= totalTime) {
                    for (int i = 0; i < listRecords.size(); i++) {
                        if (!listRecords.get(i).getTimeLabel().equals("K")) {
                            long timeLabel = Long.valueOf(listRecords.get(i).getTimeLabel());
                            int typeSound = listRecords.get(i).getTypeSound();

                            if (timeLabel == time) {
                                playSoundAtTime(typeSound);
                            }
                        }
                    }

                    time = time + 100;
                    if (time > totalTime) {
                        // With repeat on, the script loops until stopTimer is called elsewhere.
                        // Otherwise stopTimer runs on this timer thread, which is why it posts its
                        // UI reset.
                        if (InstrumentApplication.getInstance().getAppSettings().isRepeatWhilePlayingRecord()) {
                            time = 0;
                        } else {
                            stopTimer();
                        }
                    }
                }
            }
        }, 0, 100);
    }

    /**
     * Record codes 1 to 12 map to sounds in this fixed order; any other code plays nothing.
     */
    private void playSoundAtTime(int typeSound) {
        switch (typeSound) {
            case 1:
                Utils.playSound(this, EnumDrum.Chant);
                break;
            case 2:
                Utils.playSound(this, EnumDrum.Chimes);
                break;
            case 3:
                Utils.playSound(this, EnumDrum.Crash);
                break;
            case 4:
                Utils.playSound(this, EnumDrum.Fill);
                break;
            case 5:
                Utils.playSound(this, EnumDrum.Gong);
                break;
            case 6:
                Utils.playSound(this, EnumDrum.Gungru);
                break;
            case 7:
                Utils.playSound(this, EnumDrum.Tablal1);
                break;
            case 8:
                Utils.playSound(this, EnumDrum.Tablal2);
                break;
            case 9:
                Utils.playSound(this, EnumDrum.Tablal3);
                break;
            case 10:
                Utils.playSound(this, EnumDrum.Tablar1);
                break;
            case 11:
                Utils.playSound(this, EnumDrum.Tablar2);
                break;
            case 12:
                Utils.playSound(this, EnumDrum.Tablar3);
                break;
        }
    }
}
