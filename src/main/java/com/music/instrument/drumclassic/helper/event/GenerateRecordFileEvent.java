package com.music.instrument.drumclassic.helper.event;

import com.music.instrument.drumclassic.helper.enums.EnumTypeSound;

import java.io.File;

/**
 * Posted by a row's mp3 icon for its file.
 */
public class GenerateRecordFileEvent {
    private final File file;
    private final EnumTypeSound enumTypeSound;

    /**
     * Keeps the row's file together with which of the four lists it came from.
     */
    public GenerateRecordFileEvent(File file, EnumTypeSound enumTypeSound) {
        this.file = file;
        this.enumTypeSound = enumTypeSound;
    }
}
