/*
 * Opens a named private SharedPreferences file once, at construction, and hands it to subclasses,
 * while keeping the context only through a weak reference.
 */
package com.music.instrument.drumclassic.helper;

import android.content.Context;
import android.content.SharedPreferences;

import java.lang.ref.WeakReference;

public class SharedPreferencesService {

    private WeakReference<Context> context;
    private SharedPreferences settings;

    public SharedPreferencesService(Context context, String name) {
        this.context = new WeakReference<>(context);
        this.settings = context.getSharedPreferences(name, Context.MODE_PRIVATE);
    }

    protected SharedPreferences.Editor getEditor() {
        return settings.edit();
    }

    protected SharedPreferences getSettings() {
        return settings;
    }

    /**
     * Returns null once the context has been garbage-collected, since only a weak reference is
     * held.
     */
    protected Context getContext() {
        return context.get();
    }
}
