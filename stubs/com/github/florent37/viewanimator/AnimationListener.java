/*
 * Replacement for the ViewAnimator library's listener types, which the registry does not serve:
 * only the member that the app calls.
 */
package com.github.florent37.viewanimator;

public interface AnimationListener {
    interface Stop {
        void onStop();
    }
}
