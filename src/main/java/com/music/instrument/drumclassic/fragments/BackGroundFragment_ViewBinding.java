/*
 * Connects BackGroundFragment to its inflated layout. The constructor looks up the four image
 * views, keeps a reference to each, and gives each a click listener that calls the matching clickN
 * method on the fragment. unbind reverses this by clearing the listeners and dropping the
 * references, and it may be called only once.
 */
package com.music.instrument.drumclassic.fragments;

import android.view.View;

import butterknife.Unbinder;
import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;

import com.music.instrument.drumclassic.R;

public class BackGroundFragment_ViewBinding implements Unbinder {
  private BackGroundFragment target;

  private View click1View;
  private View click2View;
  private View click3View;
  private View click4View;

  public BackGroundFragment_ViewBinding(final BackGroundFragment target, View source) {
    this.target = target;

    View view;
    // findRequiredView throws if imv1 is missing from the layout, and puts the text given here in
    // the error message.
    view = Utils.findRequiredView(source, R.id.imv1, "method 'click1'");
    click1View = view;
    // DebouncingOnClickListener drops a click that arrives before the main thread has finished
    // handling the previous one, so a very fast double tap does not post two events.
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.click1();
      }
    });
    view = Utils.findRequiredView(source, R.id.imv2, "method 'click2'");
    click2View = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.click2();
      }
    });
    view = Utils.findRequiredView(source, R.id.imv3, "method 'click3'");
    click3View = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.click3();
      }
    });
    view = Utils.findRequiredView(source, R.id.imv4, "method 'click4'");
    click4View = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.click4();
      }
    });
  }

  @Override
  public void unbind() {
    // target serves as the bound flag: once it is null, any further call throws.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    target = null;

    // Removing the listeners stops the views from calling into the fragment after unbinding.
    click1View.setOnClickListener(null);
    click1View = null;
    click2View.setOnClickListener(null);
    click2View = null;
    click3View.setOnClickListener(null);
    click3View = null;
    click4View.setOnClickListener(null);
    click4View = null;
  }
}
