/*
 * Fills PreferenceFragment's five CheckBox fields and its SeekBar field from the inflated layout,
 * checking each view's type, and clears them all again on unbind.
 */
package com.music.instrument.drumclassic.fragments;

import android.view.View;
import android.widget.CheckBox;
import android.widget.SeekBar;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import com.music.instrument.drumclassic.R;

public class PreferenceFragment_ViewBinding implements Unbinder {
  private PreferenceFragment target;

  public PreferenceFragment_ViewBinding(PreferenceFragment target, View source) {
    this.target = target;

    // Each lookup throws if the id is missing or the view is not of the given class, naming the
    // field in the message, so a mismatch between layout and fragment fails at bind time instead
    // of later.
    target.ckb_repeatRecord = Utils.findRequiredViewAsType(source, R.id.ckb_repeatRecord, "field 'ckb_repeatRecord'", CheckBox.class);
    target.ckb_vibrate = Utils.findRequiredViewAsType(source, R.id.ckb_vibrate, "field 'ckb_vibrate'", CheckBox.class);
    target.ckb_animation = Utils.findRequiredViewAsType(source, R.id.ckb_animation, "field 'ckb_animation'", CheckBox.class);
    target.ckb_deviceRotate = Utils.findRequiredViewAsType(source, R.id.ckb_deviceRotate, "field 'ckb_deviceRotate'", CheckBox.class);
    target.ckb_showNotification = Utils.findRequiredViewAsType(source, R.id.ckb_showNotification, "field 'ckb_showNotification'", CheckBox.class);
    target.seekbar_volume = Utils.findRequiredViewAsType(source, R.id.seekbar_volume, "field 'seekbar_volume'", SeekBar.class);
  }

  @Override
  public void unbind() {
    PreferenceFragment target = this.target;
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    // Clearing target first makes a repeated unbind throw; the fields are then nulled through the
    // local copy so the fragment no longer holds the views.
    this.target = null;

    target.ckb_repeatRecord = null;
    target.ckb_vibrate = null;
    target.ckb_animation = null;
    target.ckb_deviceRotate = null;
    target.ckb_showNotification = null;
    target.seekbar_volume = null;
  }
}
