/*
 * Assigns DialogSettingBackGround's pager and title fields from the inflated view, and routes
 * close-button clicks to closeDialog through a debounced listener. unbind nulls the fields,
 * detaches the listener, and throws if called a second time.
 */
package com.music.instrument.drumclassic.dialog;

import android.view.View;
import android.widget.TextView;

import androidx.annotation.CallSuper;
import androidx.annotation.UiThread;
import androidx.viewpager.widget.ViewPager;

import butterknife.Unbinder;
import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;

import com.music.instrument.drumclassic.R;

public class DialogSettingBackGround_ViewBinding implements Unbinder {
  private DialogSettingBackGround target;

  private View btnCloseView;

  @UiThread
  public DialogSettingBackGround_ViewBinding(final DialogSettingBackGround target, View source) {
    this.target = target;

    View view;
    target.vprInfo = Utils.findRequiredViewAsType(source, R.id.vprInfo, "field 'vprInfo'", ViewPager.class);
    // A layout without tv_Title makes this lookup throw, naming the field in the message.
    target.tv_Title = Utils.findRequiredViewAsType(source, R.id.tv_Title, "field 'tv_Title'", TextView.class);
    view = Utils.findRequiredView(source, R.id.btnClose, "method 'closeDialog'");
    btnCloseView = view;
    // Rapid repeated taps are collapsed, so closeDialog is not called several times in a row.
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
    DialogSettingBackGround target = this.target;
    // The target is cleared on the first call, so a second call fails here.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.vprInfo = null;
    target.tv_Title = null;

    // Detaching the listener lets the dialog be released even if the button view outlives the
    // binding.
    btnCloseView.setOnClickListener(null);
    btnCloseView = null;
  }
}
