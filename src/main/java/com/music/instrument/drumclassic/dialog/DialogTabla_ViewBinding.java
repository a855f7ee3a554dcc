/*
 * Binds DialogTabla's pager, tab layout and option button from the inflated view. It attaches
 * debounced click listeners that forward the option button to showOptionFunction and the close
 * button to closeDialog. unbind nulls the three fields, detaches both listeners, and may run only
 * once.
 */
package com.music.instrument.drumclassic.dialog;

import android.view.View;
import android.widget.Button;

import androidx.annotation.CallSuper;
import androidx.annotation.UiThread;
import androidx.viewpager.widget.ViewPager;

import butterknife.Unbinder;
import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;

import com.google.android.material.tabs.TabLayout;
import com.music.instrument.drumclassic.R;

public class DialogTabla_ViewBinding implements Unbinder {
  private DialogTabla target;

  private View btnOptionView;

  private View btnCloseView;

  @UiThread
  public DialogTabla_ViewBinding(final DialogTabla target, View source) {
    this.target = target;

    View view;
    target.vprInfo = Utils.findRequiredViewAsType(source, R.id.vprInfo, "field 'vprInfo'", ViewPager.class);
    target.tabLayout = Utils.findRequiredViewAsType(source, R.id.sliding_tabs, "field 'tabLayout'", TabLayout.class);
    // A single lookup serves both the btnOption field and its click method, and the description
    // names both in the error if the view is missing.
    view = Utils.findRequiredView(source, R.id.btnOption, "field 'btnOption' and method 'showOptionFunction'");
    // castView throws if the view with this id is not a Button.
    target.btnOption = Utils.castView(view, R.id.btnOption, "field 'btnOption'", Button.class);
    // The view is kept separately so unbind can still remove its listener after the target's field
    // has been cleared.
    btnOptionView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.showOptionFunction();
      }
    });
    // The close button is bound for its click only and has no field in the dialog.
    view = Utils.findRequiredView(source, R.id.btnClose, "method 'closeDialog'");
    btnCloseView = view;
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
    DialogTabla target = this.target;
    // The target is cleared on the first call, so a second unbind throws here.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.vprInfo = null;
    target.tabLayout = null;
    target.btnOption = null;

    // Both listeners are removed so neither button keeps the dialog reachable after unbind.
    btnOptionView.setOnClickListener(null);
    btnOptionView = null;

    btnCloseView.setOnClickListener(null);
    btnCloseView = null;
  }
}
