/*
 * Resolves the crash, timbale and bongo ImageView fields of a DrumRightView from a source view by
 * ID, and sets them back to null on unbind. With one argument, the target doubles as the source.
 * ButterKnife's findRequiredViewAsType throws on a missing or wrongly typed view, and calling
 * unbind twice throws IllegalStateException.
 */
package com.music.instrument.drumclassic.views.drumclassic;

import android.view.View;
import android.widget.ImageView;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import com.music.instrument.drumclassic.R;

public class DrumRightView_ViewBinding implements Unbinder {
  private DrumRightView target;

  public DrumRightView_ViewBinding(DrumRightView target) {
    this(target, target);
  }

  public DrumRightView_ViewBinding(DrumRightView target, View source) {
    this.target = target;

    target.imvCrashRight = Utils.findRequiredViewAsType(source, R.id.imvCrashRight, "field 'imvCrashRight'", ImageView.class);
    target.imvTimbaleRight = Utils.findRequiredViewAsType(source, R.id.imvTimbaleRight, "field 'imvTimbaleRight'", ImageView.class);
    target.imvBongoRight = Utils.findRequiredViewAsType(source, R.id.imvBongoRight, "field 'imvBongoRight'", ImageView.class);
  }

  @Override
  public void unbind() {
    DrumRightView target = this.target;
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.imvCrashRight = null;
    target.imvTimbaleRight = null;
    target.imvBongoRight = null;
  }
}
