/*
 * A text view that applies the application's custom typeface in every constructor. The
 * InstrumentApplication singleton must therefore exist before any instance is created or inflated
 * from XML.
 */
package com.music.instrument.drumclassic.views;

import android.content.Context;
import android.graphics.Typeface;
import android.util.AttributeSet;
import android.widget.TextView;

import com.music.instrument.drumclassic.InstrumentApplication;

public class CustomTextView extends TextView {
    public CustomTextView(Context context) {
        super(context);
        init(context);
    }

    public CustomTextView(Context context, AttributeSet attrs) {
        super(context, attrs);
        init(context);
    }

    public CustomTextView(Context context, AttributeSet attrs, int defStyleAttr) {
        super(context, attrs, defStyleAttr);
        init(context);
    }

    /**
     * The font is fetched from the application on each construction rather than held in this view.
     */
    private void init(Context context) {
        Typeface tf = InstrumentApplication.getInstance().getCustomFont();
        this.setTypeface(tf);
    }
}
