/*
 * Connects DrumActivity to its layout. Each view is looked up by id in a source view, cast to the
 * field's type and stored in the activity. The record, play, config and background buttons get
 * click listeners, and the block, cowbell and tambourine buttons get touch listeners, all calling
 * the activity's handler methods. The binding keeps its own references to the views it listens on,
 * so unbind can detach those listeners and clear every field it set.
 */
package com.music.instrument.drumclassic;

import android.view.MotionEvent;
import android.view.View;
import android.widget.ImageView;

import butterknife.Unbinder;
import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;

import com.google.android.gms.ads.AdView;
import com.music.instrument.drumclassic.views.PercussionView;

public class DrumActivity_ViewBinding implements Unbinder {
    private DrumActivity target;

    /**
     * Kept only so that unbind can remove the listeners set on these views.
     */
    private View recordView;
    private View playView;
    private View configView;
    private View blockView;
    private View cowbellView;
    private View tambourineView;
    private View settingBackgroundView;

    public DrumActivity_ViewBinding(DrumActivity target) {
        // With no source given, lookups search the activity's whole window decor view.
        this(target, target.getWindow().getDecorView());
    }

    public DrumActivity_ViewBinding(final DrumActivity target, View source) {
        this.target=target;
        // findRequiredView throws if the id is absent from the layout and names the field in its
        // message, so a missing view fails at bind time rather than later.
        target.percussionView = Utils.findRequiredViewAsType(source, R.id.percussionView, "field 'percussionView'", PercussionView.class);
        recordView =  Utils.findRequiredView(source, R.id.imvRecord, "field 'imvRecord' and method 'recordFile'");
        target.imvRecord = Utils.castView(recordView, R.id.imvRecord, "field 'imvRecord'", ImageView.class);
        // ButterKnife's debouncing listener drops repeat clicks that arrive too close together
        // before calling the handler.
        recordView.setOnClickListener(new DebouncingOnClickListener() {
            @Override
            public void doClick(View p0) {
                target.recordFile();
            }
        });

        playView = Utils.findRequiredView(source, R.id.imvPlay, "field 'imvPlay' and method 'playFile'");
        target.imvPlay = Utils.castView(playView, R.id.imvPlay, "field 'imvPlay'", ImageView.class);
        playView.setOnClickListener(new DebouncingOnClickListener() {
            @Override
            public void doClick(View p0) {
                target.playFile();
            }
        });

        configView = Utils.findRequiredView(source, R.id.imvConfig, "field 'imvConfig' and method 'showConfigMenu'");
        target.imvConfig = Utils.castView(configView, R.id.imvConfig, "field 'imvConfig'", ImageView.class);
        configView.setOnClickListener(new DebouncingOnClickListener() {
            @Override
            public void doClick(View p0) {
                target.showConfigMenu();
            }
        });

        blockView = Utils.findRequiredView(source, R.id.imvBlock, "field 'imvBlock' and method 'playBlock'");
        target.imvBlock = Utils.castView(blockView, R.id.imvBlock, "field 'imvBlock'", ImageView.class);
        // Touch listeners return the handler's result, so the view consumes a touch only when the
        // handler reports that it did.
        blockView.setOnTouchListener(new View.OnTouchListener() {
            @Override
            public boolean onTouch(View p0, MotionEvent p1) {
                return target.playBlock(p0, p1);
            }
        });

        cowbellView = Utils.findRequiredView(source, R.id.imvCowbell, "field 'imvCowbell' and method 'playCowbell'");
        target.imvCowbell = Utils.castView(cowbellView, R.id.imvCowbell, "field 'imvCowbell'", ImageView.class);
        cowbellView.setOnTouchListener(new View.OnTouchListener() {
            @Override
            public boolean onTouch(View p0, MotionEvent p1) {
                return target.playCowbell(p0, p1);
            }
        });

        tambourineView = Utils.findRequiredView(source, R.id.imvTambourine, "field 'imvTambourine' and method 'playTambourine'");
        target.imvTambourine = Utils.castView(tambourineView, R.id.imvTambourine, "field 'imvTambourine'", ImageView.class);
        tambourineView.setOnTouchListener(new View.OnTouchListener() {
            @Override
            public boolean onTouch(View p0, MotionEvent p1) {
                return target.playTambourine(p0, p1);
            }
        });


        target.viewParent = Utils.findRequiredView(source, R.id.viewParent, "field 'viewParent'");
        target.mAdView = Utils.findRequiredViewAsType(source, R.id.adView, "field 'mAdView'", AdView.class);

        // This button has no field in the activity, only a click handler, so nothing is cast or
        // assigned for it and unbind only removes its listener.
        settingBackgroundView = Utils.findRequiredView(source, R.id.imvSettingBackground, "method 'showSettingBackGround'");
        settingBackgroundView.setOnClickListener(new DebouncingOnClickListener() {
            @Override
            public void doClick(View p0) {
                target.showSettingBackGround();
            }
        });
    }


    @Override
    public void unbind() {
        DrumActivity target = this.target;
        // A second call throws instead of silently repeating the clearing.
        if (target == null) throw new IllegalStateException("Bindings already cleared.");
        // The target is cleared first, so the binding no longer refers to the activity.
        this.target = null;

        target.percussionView = null;
        target.imvRecord = null;
        target.imvPlay = null;
        target.imvConfig = null;
        target.imvBlock = null;
        target.imvCowbell = null;
        target.imvTambourine = null;

        target.viewParent = null;
        target.mAdView = null;

        // Removing the listeners drops the references to the activity that the views were holding
        // through them.
        recordView.setOnClickListener(null);
        recordView = null;

        playView.setOnClickListener(null);
        playView = null;
        configView.setOnClickListener(null);
        configView = null;

        blockView.setOnTouchListener(null);
        blockView = null;

        cowbellView.setOnTouchListener(null);
        cowbellView = null;

        tambourineView.setOnTouchListener(null);
        tambourineView = null;

        settingBackgroundView.setOnClickListener(null);
        settingBackgroundView = null;
    }
}
