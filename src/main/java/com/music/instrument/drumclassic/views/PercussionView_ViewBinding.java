/*
 * ButterKnife uses this binding to fill PercussionView's three drum fields and later clear them.
 * The constructor looks each view up by id in source, requires it to exist with the drum type, and
 * assigns it to the target. unbind nulls those fields and drops the target, so it works only once
 * per binding.
 */
package com.music.instrument.drumclassic.views;

import android.view.View;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import com.music.instrument.drumclassic.R;
import com.music.instrument.drumclassic.views.drumclassic.DrumCenterView;
import com.music.instrument.drumclassic.views.drumclassic.DrumLeftView;
import com.music.instrument.drumclassic.views.drumclassic.DrumRightView;

public class PercussionView_ViewBinding implements Unbinder {
  private PercussionView target;

  public PercussionView_ViewBinding(PercussionView target) {
    // When no separate source is given, the view searches its own children.
    this(target, target);
  }

  public PercussionView_ViewBinding(PercussionView target, View source) {
    this.target = target;

    target.percussionLeftView = Utils.findRequiredViewAsType(source, R.id.PercussionLeftView, "field 'percussionLeftView'", DrumLeftView.class);
    target.percussionCenterView = Utils.findRequiredViewAsType(source, R.id.PercussionCenterView, "field 'percussionCenterView'", DrumCenterView.class);
    target.percussionRightView = Utils.findRequiredViewAsType(source, R.id.PercussionRightView, "field 'percussionRightView'", DrumRightView.class);
  }

  @Override
  public void unbind() {
    PercussionView target = this.target;
    // A second unbind finds target already null and throws rather than clearing twice.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.percussionLeftView = null;
    target.percussionCenterView = null;
    target.percussionRightView = null;
  }
}
