/*
 * Holds process-wide state: the single application instance, its AppSettings and a font loaded
 * from assets. On a launch where the stored first-setting flag is not yet set, it writes the
 * default settings once.
 */
package com.music.instrument.drumclassic;

import android.app.Application;
import android.content.Context;
import android.graphics.Typeface;

import com.music.instrument.drumclassic.helper.AppSettings;

public class InstrumentApplication extends Application {
    private static InstrumentApplication instance;
    private Typeface customFont;
    private AppSettings appSettings;

    public static InstrumentApplication getInstance() {
        return instance;
    }

    @Override
    public void onCreate() {
        super.onCreate();
        appSettings = new AppSettings(this);

        // getInstance returns null until this point, so callers must not run before the
        // application's onCreate.
        instance = this;
        settingApp();
        customFont = Typeface.createFromAsset(getAssets(), "fonts/Pacifico.ttf");
    }

    public Typeface getCustomFont() {
        return customFont;
    }

    private void settingApp() {
        // Defaults turn repeat replay, vibration and animation on and set the loop volume to 60;
        // setting the flag last keeps later launches from overwriting user changes.
        if (!appSettings.isFirstSetting()) {
            appSettings.setRepeatWhilePlayingRecordSetting(true);
            appSettings.setVibrateSetting(true);
            appSettings.setAnimationSetting(true);
            appSettings.setVolumeSongLoop(60);
            appSettings.setFirstSetting(true);

        }
    }

    public AppSettings getAppSettings() {
        return appSettings;
    }

    @Override
    protected void attachBaseContext(Context base) {
        super.attachBaseContext(base);
    }
}
