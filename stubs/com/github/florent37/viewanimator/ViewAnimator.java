/*
 * Replacement for the ViewAnimator library, which the registry does not serve: the members that
 * the app calls, animating the views' scale with Android's animators and calling onStop at the end.
 */
package com.github.florent37.viewanimator;

import android.animation.Animator;
import android.animation.AnimatorListenerAdapter;
import android.animation.AnimatorSet;
import android.animation.ObjectAnimator;
import android.view.View;
import android.view.animation.AccelerateInterpolator;

import java.util.ArrayList;
import java.util.List;

public class ViewAnimator {
    private final View[] views;
    private final List<Animator> animators = new ArrayList<>();
    private final AnimatorSet animatorSet = new AnimatorSet();
    private AnimationListener.Stop stopListener;

    private ViewAnimator(View[] views) {
        this.views = views;
    }

    public static ViewAnimator animate(View... views) {
        return new ViewAnimator(views);
    }

    public ViewAnimator scale(float... values) {
        for (View view : views) {
            animators.add(ObjectAnimator.ofFloat(view, View.SCALE_X, values));
            animators.add(ObjectAnimator.ofFloat(view, View.SCALE_Y, values));
        }
        return this;
    }

    public ViewAnimator accelerate() {
        animatorSet.setInterpolator(new AccelerateInterpolator());
        return this;
    }

    public ViewAnimator duration(long duration) {
        animatorSet.setDuration(duration);
        return this;
    }

    public ViewAnimator onStop(AnimationListener.Stop stopListener) {
        this.stopListener = stopListener;
        return this;
    }

    public ViewAnimator start() {
        animatorSet.playTogether(animators);
        animatorSet.addListener(new AnimatorListenerAdapter() {
            @Override
            public void onAnimationEnd(Animator animation) {
                if (stopListener != null) {
                    stopListener.onStop();
                }
            }
        });
        animatorSet.start();
        return this;
    }
}
