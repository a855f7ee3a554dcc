package com.music.instrument.drumclassic.helper.event;

import com.music.instrument.drumclassic.helper.enums.EnumOptionType;

/**
 * Posted by the play dialog's option button; isBack tells the page to show its options.
 */
public class OptionEvent {
    private final EnumOptionType optionType;
    private final boolean isBack;

    /**
     * Shorthand for a plain press: isBack stays false, so the page is not told to show its
     * options.
     */
    public OptionEvent(EnumOptionType optionType) {
        this(optionType, false);
    }

    public OptionEvent(EnumOptionType optionType, boolean isBack) {
        this.optionType = optionType;
        this.isBack = isBack;
    }

    public EnumOptionType getOptionType() {
        return optionType;
    }

    public boolean isBack() {
        return isBack;
    }
}
