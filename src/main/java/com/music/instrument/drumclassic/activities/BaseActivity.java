/*
 * Gives each activity the shared event bus holder; the activity registers on every resume and
 * unregisters only when destroyed.
 */
package com.music.instrument.drumclassic.activities;

import androidx.appcompat.app.AppCompatActivity;

import com.music.instrument.drumclassic.helper.EventBusUtils;

public class BaseActivity extends AppCompatActivity {
    protected EventBusUtils.Holder eventBus = EventBusUtils.getDefault();

    @Override
    protected void onResume() {
        super.onResume();
        EventBusUtils.register(eventBus, this);
    }

    @Override
    protected void onDestroy() {
        super.onDestroy();
        // Unregistering here, after the parent's onDestroy, ends the subscription begun in
        // onResume.
        EventBusUtils.unregister(eventBus, this);
    }
}
