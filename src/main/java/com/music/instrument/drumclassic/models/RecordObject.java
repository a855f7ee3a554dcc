/*
 * Pairs a time label with an integer sound type; both are set once in the constructor and only
 * read afterward.
 */
package com.music.instrument.drumclassic.models;

public class RecordObject {
    String timeLabel;
    int typeSound;

    public RecordObject(String timeLabel, int typeSound) {
        this.timeLabel = timeLabel;
        this.typeSound = typeSound;
    }

    public String getTimeLabel() {
        return timeLabel;
    }

    public int getTypeSound() {
        return typeSound;
    }
}
