/*
 * ButterKnife uses this binding to look up TablaDrumRight's three image views by id and store them
 * in its fields. Each lookup requires the view to exist as an ImageView. unbind later nulls those
 * fields and drops the target, so it can succeed only once.
 */
package com.music.instrument.drumclassic.views;

import android.view.View;
import android.widget.ImageView;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import com.music.instrument.drumclassic.R;

public class TablaDrumRight_ViewBinding implements Unbinder {
  private TablaDrumRight target;

  public TablaDrumRight_ViewBinding(TablaDrumRight target) {
    // Without a separate source, the drum view searches its own inflated children.
    this(target, target);
  }

  public TablaDrumRight_ViewBinding(TablaDrumRight target, View source) {
    this.target = target;

    target.imvTablaRight = Utils.findRequiredViewAsType(source, R.id.imvTablaRight, "field 'imvTablaRight'", ImageView.class);
    target.imvTablaRight2 = Utils.findRequiredViewAsType(source, R.id.imvTablaRight2, "field 'imvTablaRight2'", ImageView.class);
    target.imvTablaRight3 = Utils.findRequiredViewAsType(source, R.id.imvTablaRight3, "field 'imvTablaRight3'", ImageView.class);
  }

  @Override
  public void unbind() {
    TablaDrumRight target = this.target;
    // Calling unbind again throws because target was already set to null.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.imvTablaRight = null;
    target.imvTablaRight2 = null;
    target.imvTablaRight3 = null;
  }
}
