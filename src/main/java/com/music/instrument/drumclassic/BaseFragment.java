/*
 * Gives every subclassing fragment the default event holder, registering it through EventBusUtils
 * on each onResume and unregistering it in onDestroy.
 */
package com.music.instrument.drumclassic;

import androidx.fragment.app.Fragment;

import com.music.instrument.drumclassic.helper.EventBusUtils;

public class BaseFragment extends Fragment {
    protected EventBusUtils.Holder eventBus = EventBusUtils.getDefault();

    @Override
    public void onResume() {
        super.onResume();
        EventBusUtils.register(eventBus, this);
    }

    @Override
    public void onDestroy() {
        super.onDestroy();
        EventBusUtils.unregister(eventBus, this);
    }
}
