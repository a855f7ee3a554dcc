package com.music.instrument.drumclassic.dialog;

import androidx.fragment.app.DialogFragment;

/**
 * Base of the app's dialogs; each one inflates its own view in onCreateView.
 */
public class BaseDialog extends DialogFragment {
}
