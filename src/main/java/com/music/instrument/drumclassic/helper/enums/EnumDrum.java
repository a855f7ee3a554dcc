package com.music.instrument.drumclassic.helper.enums;

/**
 * The drums that can be played; getTypeDrum is the code written into a recording for each hit.
 */
public enum EnumDrum {
    Chant(1), Chimes(2), Crash(3), Fill(4), Gong(5), Gungru(6),
    Tablal1(7), Tablal2(8), Tablal3(9), Tablar1(10), Tablar2(11), Tablar3(12);

    /**
     * Recordings store these codes, so changing one changes how saved recordings replay.
     */
    private final int typeDrum;

    EnumDrum(int typeDrum) {
        this.typeDrum = typeDrum;
    }

    public int getTypeDrum() {
        return typeDrum;
    }
}
