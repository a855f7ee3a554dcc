/*
 * Wires DialogPreference to its layout by assigning the pager field and attaching a click listener
 * that calls closeDialog to the close button. unbind reverses both and may run only once.
 */
package com.music.instrument.drumclassic.dialog;

import android.view.View;

import androidx.annotation.CallSuper;
import androidx.annotation.UiThread;
import androidx.viewpager.widget.ViewPager;

import butterknife.Unbinder;
import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;

import com.music.instrument.drumclassic.R;

public class DialogPreference_ViewBinding implements Unbinder {
  private DialogPreference target;

  private View btnCloseView;

  @UiThread
  public DialogPreference_ViewBinding(final DialogPreference target, View source) {
    this.target = target;

    View view;
    target.vprInfo = Utils.findRequiredViewAsType(source, R.id.vprInfo, "field 'vprInfo'", ViewPager.class);
    view = Utils.findRequiredView(source, R.id.btnClose, "method 'closeDialog'");
    btnCloseView = view;
    // DebouncingOnClickListener filters out clicks that arrive in quick succession, so closeDialog
    // runs once per burst of taps.
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.closeDialog();
      }
    });
  }

  @Override
  @CallSuper
  public void unbind() {
    DialogPreference target = this.target;
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.vprInfo = null;

    // Removing the listener stops the button from keeping a reference to the dialog after unbind.
    btnCloseView.setOnClickListener(null);
    btnCloseView = null;
  }
}
