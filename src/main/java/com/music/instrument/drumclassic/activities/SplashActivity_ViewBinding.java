/*
 * Links SplashActivity's progress bar to the view with id progressBar, searching from the window's
 * decor view when no root is given. unbind clears the field and the target, so a second unbind
 * throws IllegalStateException.
 */
package com.music.instrument.drumclassic.activities;

import android.view.View;
import android.widget.ProgressBar;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import com.music.instrument.drumclassic.R;

public class SplashActivity_ViewBinding implements Unbinder {
  private SplashActivity target;

  public SplashActivity_ViewBinding(SplashActivity target) {
    this(target, target.getWindow().getDecorView());
  }

  public SplashActivity_ViewBinding(SplashActivity target, View source) {
    this.target = target;

    // A required lookup: if the view is missing or has another type, binding fails at once instead
    // of leaving the field null.
    target.progressBar = Utils.findRequiredViewAsType(source, R.id.progressBar, "field 'progressBar'", ProgressBar.class);
  }

  @Override
  public void unbind() {
    SplashActivity target = this.target;
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.progressBar = null;
  }
}
