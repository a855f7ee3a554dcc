package com.music.instrument.drumclassic.helper.enums;

/**
 * The play dialog's page that the option button acted on.
 */
public enum EnumOptionType {
    /**
     * Same order as the dialog's pages: Record, Lesson, Loops, Songs.
     */
    RECORD, LESSON, LOOP, SONG
}
