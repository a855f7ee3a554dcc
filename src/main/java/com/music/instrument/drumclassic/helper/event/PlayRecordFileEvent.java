package com.music.instrument.drumclassic.helper.event;

import com.music.instrument.drumclassic.helper.enums.EnumTypeSound;

import java.io.File;

/**
 * Asks the drum screen to play a file of the given kind.
 */
public class PlayRecordFileEvent {
    private final File file;
    /**
     * Tells the drum screen how to play the file: recordings and lessons as timed hits, loops and
     * songs as audio.
     */
    private final EnumTypeSound enumTypeSound;

    public PlayRecordFileEvent(File file, EnumTypeSound enumTypeSound) {
        this.file = file;
        this.enumTypeSound = enumTypeSound;
    }

    public File getFile() {
        return file;
    }

    public EnumTypeSound getEnumTypeSound() {
        return enumTypeSound;
    }
}
