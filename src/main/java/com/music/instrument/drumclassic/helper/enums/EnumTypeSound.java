package com.music.instrument.drumclassic.helper.enums;

/**
 * The kinds of file the play dialog can hand to the drum screen.
 */
public enum EnumTypeSound {
    /**
     * Listed in the same order as the play dialog's four pages.
     */
    RECORD, LESSON, LOOPS, SONGS
}
