/*
 * Settings screen that mirrors five on/off options and one loop-volume slider from the app-wide
 * AppSettings object, and writes each change straight back to it. initFragment gives each checkbox
 * a CheckedChangeListener tagged with a number from 1 to 5, which picks the setter it calls, and
 * then loads the stored values into the controls. The listeners are attached before setChecked
 * runs, so loading the stored state can also run the setters with the values just read.
 */
package com.music.instrument.drumclassic.fragments;

import android.content.Context;
import android.os.Bundle;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.CheckBox;
import android.widget.CompoundButton;
import android.widget.SeekBar;

import androidx.fragment.app.Fragment;

import butterknife.BindView;
import butterknife.ButterKnife;

import com.music.instrument.drumclassic.InstrumentApplication;
import com.music.instrument.drumclassic.R;
import com.music.instrument.drumclassic.helper.AppSettings;

public class PreferenceFragment extends Fragment {
    @BindView(R.id.ckb_repeatRecord)
    CheckBox ckb_repeatRecord;
    @BindView(R.id.ckb_vibrate)
    CheckBox ckb_vibrate;
    @BindView(R.id.ckb_animation)
    CheckBox ckb_animation;
    @BindView(R.id.ckb_deviceRotate)
    CheckBox ckb_deviceRotate;
    @BindView(R.id.ckb_showNotification)
    CheckBox ckb_showNotification;
    @BindView(R.id.seekbar_volume)
    SeekBar seekbar_volume;

    private Context mContext;
    /**
     * This is the same AppSettings instance that initFragment reads from, and every listener
     * writes to it, so it must be set before any of them fires.
     */
    private AppSettings appSettings;

    public static PreferenceFragment newInstance() {
        return new PreferenceFragment();
    }

    @Override
    public View onCreateView(LayoutInflater inflater, ViewGroup container, Bundle savedInstanceState) {
        View view = inflater.inflate(R.layout.fragment_prefe, container, false);
        ButterKnife.bind(this, view);
        mContext = view.getContext();
        initFragment();
        return view;
    }

    private void initFragment() {

        // Assigned first because the setChecked calls below may trigger listeners that already use
        // appSettings.
        appSettings = InstrumentApplication.getInstance().getAppSettings();
        ckb_repeatRecord.setOnCheckedChangeListener(new CheckedChangeListener(1));
        ckb_vibrate.setOnCheckedChangeListener(new CheckedChangeListener(2));
        ckb_animation.setOnCheckedChangeListener(new CheckedChangeListener(3));
        ckb_deviceRotate.setOnCheckedChangeListener(new CheckedChangeListener(4));
        ckb_showNotification.setOnCheckedChangeListener(new CheckedChangeListener(5));

        // setChecked calls the listener only when the state actually changes, so an option stored
        // as true is written back once with that same value as the box becomes checked.
        ckb_repeatRecord.setChecked(InstrumentApplication.getInstance().getAppSettings().isRepeatWhilePlayingRecord());
        ckb_vibrate.setChecked(InstrumentApplication.getInstance().getAppSettings().isVibrate());
        ckb_animation.setChecked(InstrumentApplication.getInstance().getAppSettings().isAnimationSetting());
        ckb_deviceRotate.setChecked(InstrumentApplication.getInstance().getAppSettings().isDeviceRotateSetting());
        ckb_showNotification.setChecked(InstrumentApplication.getInstance().getAppSettings().isShowNotificationSetting());


        // The stored volume is cast to int for the slider, and SeekBar keeps progress within 0 to
        // its max. The change listener is attached only after this, so this initial value is not
        // written back.
        seekbar_volume.setProgress((int) InstrumentApplication.getInstance().getAppSettings().getVolumeSongLoop());
        seekbar_volume.setOnSeekBarChangeListener(new SeekBar.OnSeekBarChangeListener() {
            @Override
            public void onProgressChanged(SeekBar seekBar, int progress, boolean fromUser) {
                // Saves on every movement during a drag, not only when the finger lifts, and also
                // on any programmatic setProgress made after this point.
                appSettings.setVolumeSongLoop(progress);
            }

            @Override
            public void onStartTrackingTouch(SeekBar seekBar) {

            }

            @Override
            public void onStopTrackingTouch(SeekBar seekBar) {

            }
        });
    }

    /**
     * One class serves all five checkboxes. position picks the setting: 1 is repeat-record, 2
     * vibrate, 3 animation, 4 device rotate and 5 show notification, matching the order in
     * initFragment.
     */
    public class CheckedChangeListener implements CompoundButton.OnCheckedChangeListener {
        int position;

        public CheckedChangeListener(int position) {
            this.position = position;
        }

        @Override
        public void onCheckedChanged(CompoundButton compoundButton, boolean isChecked) {
            // A position outside 1 to 5 matches no case, and the change is ignored.
            switch (position) {
                case 1:
                    appSettings.setRepeatWhilePlayingRecordSetting(isChecked);
                    break;
                case 2:
                    appSettings.setVibrateSetting(isChecked);
                    break;
                case 3:
                    appSettings.setAnimationSetting(isChecked);
                    break;
                case 4:
                    appSettings.setDeviceRotateSetting(isChecked);
                    break;
                case 5:
                    appSettings.setShowNotificationSetting(isChecked);
                    break;
            }
        }
    }

}
