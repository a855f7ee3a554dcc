/*
 * Stores the app's user options as typed key/value pairs in one private SharedPreferences file,
 * using the settings object inherited from SharedPreferencesService. Each option has a setter that
 * writes one key and a getter that reads the same key with a default. A setter and its getter must
 * use the identical key string for a value to round-trip; every boolean option defaults to false.
 */
package com.music.instrument.drumclassic.helper;

import android.content.Context;

public class AppSettings extends SharedPreferencesService{

    public AppSettings(Context context) {
        // The preferences file is named after the package name, so every instance of this class
        // reads and writes the same file.
        super(context, context.getPackageName());
        mContext = context;
    }

    public Context mContext;

    //region Settings
    public void setFirstSetting(boolean on){
        // apply() updates the in-memory value at once and writes to disk in the background, so a
        // getter called right afterwards already sees the new value.
        getSettings().edit().putBoolean("FirstSetting", on).apply();
    }

    public boolean isFirstSetting(){
        return getSettings().getBoolean("FirstSetting", false);
    }

    public void setRepeatWhilePlayingRecordSetting(boolean on){
        getSettings().edit().putBoolean("RepeatWhilePlayingRecord", on).apply();
    }

    public boolean isRepeatWhilePlayingRecord(){
        return getSettings().getBoolean("RepeatWhilePlayingRecord", false);
    }

    public void setVibrateSetting(boolean on){
        getSettings().edit().putBoolean("Vibrate", on).apply();
    }

    public boolean isVibrate(){
        return getSettings().getBoolean("Vibrate", false);
    }

    public void setAnimationSetting(boolean on){
        getSettings().edit().putBoolean("AnimationSetting", on).apply();
    }

    public boolean isAnimationSetting(){
        return getSettings().getBoolean("AnimationSetting", false);
    }

    public void setDeviceRotateSetting(boolean on){
        getSettings().edit().putBoolean("DeviceRotateSetting", on).apply();
    }

    public boolean isDeviceRotateSetting(){
        return getSettings().getBoolean("DeviceRotateSetting", false);
    }

    public void setShowNotificationSetting(boolean on){
        getSettings().edit().putBoolean("ShowNotiticationSetting", on).apply();
    }

    public boolean isShowNotificationSetting(){
        return getSettings().getBoolean("ShowNotiticationSetting", false);
    }

    public void setVolumeSongLoop(float value){
        getSettings().edit().putFloat("VolumeSongLoop", value).apply();
    }

    public float getVolumeSongLoop(){
        // Defaults to 60 on a 0 to 100 scale; Utils.setVolumePlayer truncates this float to an int
        // before mapping it to a player volume.
        return getSettings().getFloat("VolumeSongLoop", 60);
    }
    //endregion
}
