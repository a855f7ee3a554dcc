package com.music.instrument.drumclassic.helper.event;

import com.music.instrument.drumclassic.helper.enums.EnumDrum;

/**
 * Posted each time a drum sound is played.
 */
public class DrumPlaySoundEvent {
    /**
     * Its getTypeDrum code is what a recording writes for this hit.
     */
    private final EnumDrum drumType;

    public DrumPlaySoundEvent(EnumDrum drumType) {
        this.drumType = drumType;
    }

    public EnumDrum getDrumType() {
        return drumType;
    }
}
