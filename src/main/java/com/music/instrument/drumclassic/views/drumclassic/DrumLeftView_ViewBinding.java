/*
 * Assigns the crash, timbale and bongo ImageView fields of a DrumLeftView from IDs found in a
 * source view, and nulls them on unbind. The one-argument form binds against the target view
 * itself. findRequiredViewAsType throws when an ID is absent or mistyped, and unbind throws
 * IllegalStateException if the bindings were already cleared.
 */
package com.music.instrument.drumclassic.views.drumclassic;

import android.view.View;
import android.widget.ImageView;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import com.music.instrument.drumclassic.R;

public class DrumLeftView_ViewBinding implements Unbinder {
  private DrumLeftView target;

  public DrumLeftView_ViewBinding(DrumLeftView target) {
    this(target, target);
  }

  public DrumLeftView_ViewBinding(DrumLeftView target, View source) {
    this.target = target;

    target.imvCrashLeft = Utils.findRequiredViewAsType(source, R.id.imvCrashLeft, "field 'imvCrashLeft'", ImageView.class);
    target.imvTimbaleLeft = Utils.findRequiredViewAsType(source, R.id.imvTimbaleLeft, "field 'imvTimbaleLeft'", ImageView.class);
    target.imvBongoLeft = Utils.findRequiredViewAsType(source, R.id.imvBongoLeft, "field 'imvBongoLeft'", ImageView.class);
  }

  @Override
  public void unbind() {
    DrumLeftView target = this.target;
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.imvCrashLeft = null;
    target.imvTimbaleLeft = null;
    target.imvBongoLeft = null;
  }
}
