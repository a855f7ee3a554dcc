/*
 * Fills the three conga ImageView fields of a DrumCenterView by looking up their IDs in a source
 * view, and clears them again on unbind. The one-argument constructor uses the target itself as
 * the source. ButterKnife's findRequiredViewAsType throws if an ID is missing or has the wrong
 * type, and a second unbind throws IllegalStateException.
 */
package com.music.instrument.drumclassic.views.drumclassic;

import android.view.View;
import android.widget.ImageView;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import com.music.instrument.drumclassic.R;

public class DrumCenterView_ViewBinding implements Unbinder {
  private DrumCenterView target;

  public DrumCenterView_ViewBinding(DrumCenterView target) {
    this(target, target);
  }

  public DrumCenterView_ViewBinding(DrumCenterView target, View source) {
    this.target = target;

    target.imvCongaLeft = Utils.findRequiredViewAsType(source, R.id.imvCongaLeft, "field 'imvCongaLeft'", ImageView.class);
    target.imvCongaCenter = Utils.findRequiredViewAsType(source, R.id.imvCongaCenter, "field 'imvCongaCenter'", ImageView.class);
    target.imvCongaRight = Utils.findRequiredViewAsType(source, R.id.imvCongaRight, "field 'imvCongaRight'", ImageView.class);
  }

  @Override
  public void unbind() {
    DrumCenterView target = this.target;
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.imvCongaLeft = null;
    target.imvCongaCenter = null;
    target.imvCongaRight = null;
  }
}
