/*
 * Wraps the library's default EventBus so that registering, unregistering and posting tolerate
 * repeated calls and null subscribers. Register and unregister check isRegistered first, so
 * calling either twice does no harm, and a failing register is logged instead of thrown. Holder
 * keeps the bus a caller obtained, so later posts and unregister calls reach that same bus.
 */
package com.music.instrument.drumclassic.helper;

import android.util.Log;

import org.greenrobot.eventbus.EventBus;

public class EventBusUtils {

    public static class Holder {
        private final EventBus eventBus;

        private Holder(EventBus eventBus) {
            this.eventBus = eventBus;
        }

        public void post(Object event) {
            EventBusUtils.post(eventBus, event);
        }
    }

    public static Holder getDefault() {
        final EventBus eventBus = EventBus.getDefault();
        return new Holder(eventBus);
    }

    /**
     * Registers on the default bus and returns a Holder bound to it; the Holder is returned even
     * when registration was skipped or failed.
     */
    public static Holder register(final Object subscriber) {
        final EventBus eventBus = EventBus.getDefault();
        register(eventBus, subscriber);
        return new Holder(eventBus);
    }

    public static void register(final Holder holder, final Object subscriber) {
        if (holder != null) {
            register(holder.eventBus, subscriber);
        }
    }

    private static void register(final EventBus eventBus, final Object subscriber) {
        // A null subscriber or one already registered is ignored; EventBus throws when a
        // subscriber declares no @Subscribe methods, and the catch below turns that into a log
        // entry.
        if (eventBus != null && subscriber != null && !eventBus.isRegistered(subscriber)) {
            try {
                eventBus.register(subscriber);
            } catch (Exception e) {
                Log.e("DEBUG","com.gnt.stixchat.utils.EventBusUtils.register, " , e);
            }
        }
    }

    public static void unregister(final Object subscriber) {
        final EventBus eventBus = EventBus.getDefault();
        unregister(eventBus, subscriber);
    }

    public static void unregister(final Holder holder, final Object subscriber) {
        if (holder != null) {
            unregister(holder.eventBus, subscriber);
        }
    }

    private static void unregister(final EventBus eventBus, final Object subscriber) {
        // Only registered subscribers are passed on, so unregistering an unknown object does
        // nothing.
        if (eventBus != null && subscriber != null && eventBus.isRegistered(subscriber)) {
            eventBus.unregister(subscriber);
        }
    }

    public static void post(final Object event) {
        final EventBus eventBus = EventBus.getDefault();
        post(eventBus, event);
    }

    private static void post(final EventBus eventBus, final Object event) {
        eventBus.post(event);
    }

}
