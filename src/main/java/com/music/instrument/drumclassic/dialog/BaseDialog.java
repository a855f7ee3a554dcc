package com.music.instrument.drumclassic.dialog;

import android.view.View;

import androidx.fragment.app.DialogFragment;

/**
 * Base of the app's dialogs; each one inflates its own view in onCreateView.
 */
public class BaseDialog extends DialogFragment {
    /**
     * Full-screen, sticky immersive system UI flags that each dialog sets on its window.
     */
    protected static final int IMMERSIVE_FLAGS = View.SYSTEM_UI_FLAG_LAYOUT_STABLE
            | View.SYSTEM_UI_FLAG_LAYOUT_HIDE_NAVIGATION | View.SYSTEM_UI_FLAG_LAYOUT_FULLSCREEN
            | View.SYSTEM_UI_FLAG_HIDE_NAVIGATION | View.SYSTEM_UI_FLAG_FULLSCREEN
            | View.SYSTEM_UI_FLAG_IMMERSIVE_STICKY;
}
