package com.music.instrument.drumclassic.helper.event;

/**
 * Posted when a background picture is chosen, numbered 1 to 4.
 */
public class SettingBackgroundEvent {
    /**
     * Stored as given; a value outside 1 to 4 is not rejected here.
     */
    private final int numberBg;

    public SettingBackgroundEvent(int numberBg) {
        this.numberBg = numberBg;
    }

    public int getNumberBg() {
        return numberBg;
    }
}
