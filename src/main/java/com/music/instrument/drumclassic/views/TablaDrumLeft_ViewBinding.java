/*
 * ButterKnife uses this binding to look up TablaDrumLeft's three image views by id and assign
 * them. Each lookup requires the view to exist as an ImageView. unbind later nulls the fields and
 * drops the target, so it can succeed only once.
 */
package com.music.instrument.drumclassic.views;

import android.view.View;
import android.widget.ImageView;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import com.music.instrument.drumclassic.R;

public class TablaDrumLeft_ViewBinding implements Unbinder {
  private TablaDrumLeft target;

  public TablaDrumLeft_ViewBinding(TablaDrumLeft target) {
    // When no separate source is given, the drum searches its own children.
    this(target, target);
  }

  public TablaDrumLeft_ViewBinding(TablaDrumLeft target, View source) {
    this.target = target;

    target.imvTablaLeft = Utils.findRequiredViewAsType(source, R.id.imvTablaLeft, "field 'imvTablaLeft'", ImageView.class);
    target.imvTablaLeft2 = Utils.findRequiredViewAsType(source, R.id.imvTablaLeft2, "field 'imvTablaLeft2'", ImageView.class);
    target.imvTablaLeft3 = Utils.findRequiredViewAsType(source, R.id.imvTablaLeft3, "field 'imvTablaLeft3'", ImageView.class);
  }

  @Override
  public void unbind() {
    TablaDrumLeft target = this.target;
    // A repeated unbind throws because target was already cleared.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.imvTablaLeft = null;
    target.imvTablaLeft2 = null;
    target.imvTablaLeft3 = null;
  }
}
