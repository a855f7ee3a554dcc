/*
 * A container view that inflates layout_percussion into itself, binds its left, center and right
 * drum views with ButterKnife, and exposes them through getters. Each constructor runs init, so
 * all three fields are set by the time construction returns.
 */
package com.music.instrument.drumclassic.views;

import android.content.Context;
import android.util.AttributeSet;
import android.view.View;
import android.widget.RelativeLayout;

import butterknife.BindView;
import butterknife.ButterKnife;

import com.music.instrument.drumclassic.R;
import com.music.instrument.drumclassic.views.drumclassic.DrumCenterView;
import com.music.instrument.drumclassic.views.drumclassic.DrumLeftView;
import com.music.instrument.drumclassic.views.drumclassic.DrumRightView;

public class PercussionView extends RelativeLayout {
    Context mContext;

    @BindView(R.id.PercussionLeftView)
    DrumLeftView percussionLeftView;
    @BindView(R.id.PercussionCenterView)
    DrumCenterView percussionCenterView;
    @BindView(R.id.PercussionRightView)
    DrumRightView percussionRightView;

    public PercussionView(Context context) {
        super(context);
        this.mContext = context;
        init();
    }

    public PercussionView(Context context, AttributeSet attrs) {
        super(context, attrs);
        this.mContext = context;
        init();
    }

    public PercussionView(Context context, AttributeSet attrs, int defStyleAttr) {
        super(context, attrs, defStyleAttr);
        this.mContext = context;
        init();
    }

    /**
     * Inflating with this view as root attaches the layout's children here. bind must follow
     * inflation because it looks the drum views up by id in the inflated tree; without it the
     * getters return null.
     */
    private void init() {
        View view = inflate(getContext(), R.layout.layout_percussion, this);
        ButterKnife.bind(this, view);
    }

    public DrumLeftView getPercussionLeftView() {
        return percussionLeftView;
    }

    public DrumCenterView getPercussionCenterView() {
        return percussionCenterView;
    }

    public DrumRightView getPercussionRightView() {
        return percussionRightView;
    }
}
