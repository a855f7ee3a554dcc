/*
 * Displays the three right-hand drum images of the drum_right layout and converts a finger-down
 * into at most one sound, picked by whether the touched bitmap pixel is opaque. init inflates and
 * binds the images, keeps their bitmaps and installs this view as their common touch listener.
 * onTouch maps the touch point into every bitmap and tests bongo, then timbale, then crash,
 * beginning from the touched image. processWhenPressingDrum is driven from outside by a drum event
 * and makes the matching image pulse.
 */
package com.music.instrument.drumclassic.views.drumclassic;

import android.content.Context;
import android.graphics.Bitmap;
import android.graphics.Matrix;
import android.graphics.drawable.BitmapDrawable;
import android.util.AttributeSet;
import android.view.MotionEvent;
import android.view.View;
import android.widget.ImageView;
import android.widget.RelativeLayout;

import butterknife.BindView;
import butterknife.ButterKnife;

import com.github.florent37.viewanimator.AnimationListener;
import com.github.florent37.viewanimator.ViewAnimator;
import com.music.instrument.drumclassic.R;
import com.music.instrument.drumclassic.helper.Utils;
import com.music.instrument.drumclassic.helper.enums.EnumDrum;
import com.music.instrument.drumclassic.helper.event.DrumPlaySoundEvent;

public class DrumRightView extends RelativeLayout implements View.OnTouchListener {

    @BindView(R.id.imvCrashRight) ImageView imvCrashRight;
    @BindView(R.id.imvTimbaleRight) ImageView imvTimbaleRight;
    @BindView(R.id.imvBongoRight) ImageView imvBongoRight;

    /**
     * bmDrum1 holds the crash image's bitmap, bmDrum2 the timbale's and bmDrum3 the bongo's; all
     * three are taken once in init.
     */
    Bitmap bmDrum1,bmDrum2,bmDrum3;
    Context mContext;

    public DrumRightView(Context context) {
        super(context);
        mContext = context;
        init();
    }

    public DrumRightView(Context context, AttributeSet attrs) {
        super(context, attrs);
        mContext=context;
        init();
    }

    public DrumRightView(Context context, AttributeSet attrs, int defStyle) {
        super(context, attrs, defStyle);
        mContext=context;
        init();
    }

    private void init () {

        // The drum_right children are attached to this layout by inflate, and bind must resolve
        // them before their drawables are read.
        ButterKnife.bind(this,inflate(getContext(), R.layout.drum_right, this));

        // Throws ClassCastException unless the image's drawable is a BitmapDrawable.
        bmDrum1 = ((BitmapDrawable)imvCrashRight.getDrawable()).getBitmap();
        bmDrum2 = ((BitmapDrawable)imvTimbaleRight.getDrawable()).getBitmap();
        bmDrum3 = ((BitmapDrawable)imvBongoRight.getDrawable()).getBitmap();

        imvCrashRight.setOnTouchListener(this);
        imvTimbaleRight.setOnTouchListener(this);
        imvBongoRight.setOnTouchListener(this);

        // Children are not clipped to their own bounds when drawn.
        setClipChildren(false);
    }

    /**
     * Picks a single drum for a finger-down by testing pixel opacity through the layers, plays it,
     * and returns whether the touch was consumed.
     */
    @Override
    public boolean onTouch(View v, MotionEvent ev) {

        // Once a drum higher in the stack plays, these flags keep the cases that fall through
        // below it silent.
        boolean isDrum3Selected =false,isDrum2Selected=false;

        float relX = ev.getX();
        float relY = ev.getY();

        float[] eventXY1 = new float[] {relX, relY};
        float[] eventXY2 = new float[] {relX, relY};
        float[] eventXY3 = new float[] {relX, relY};

        // The matrix inverse converts the touch from view space into bitmap pixels; if the bitmap
        // is drawn at 1.5x, view point (90, 60) becomes pixel (60, 40).
        Matrix invertMatrix1 = new Matrix();
        imvCrashRight.getImageMatrix().invert(invertMatrix1);
        invertMatrix1.mapPoints(eventXY1);

        Matrix invertMatrix2 = new Matrix();
        imvTimbaleRight.getImageMatrix().invert(invertMatrix2);
        invertMatrix2.mapPoints(eventXY2);

        Matrix invertMatrix3 = new Matrix();
        imvBongoRight.getImageMatrix().invert(invertMatrix3);
        invertMatrix3.mapPoints(eventXY3);

        int x1 = (int)eventXY1[0];
        int y1 = (int)eventXY1[1];
        int x2 = (int)eventXY2[0];
        int y2 = (int)eventXY2[1];
        int x3 = (int)eventXY3[0];
        int y3 = (int)eventXY3[1];

        // Compared without masking, so only the first finger's ACTION_DOWN can play; the other
        // actions return false.
        int action = ev.getAction();

        switch (action) {
            case MotionEvent.ACTION_DOWN:
                // falls through so a transparent hit on one drum is passed on to the drums beneath it
                switch (v.getId()) {
                    // Entry point when the bongo image, the top layer, is touched.
                    case R.id.imvBongoRight:
                        if(!Utils.isPixelTransparent(bmDrum3,x3,y3)) {
                            Utils.playSound(mContext, EnumDrum.Tablar3);
                            isDrum3Selected=true;
                        }

                    // Entered for a timbale touch or after a bongo touch fell through, and skipped
                    // once the bongo has sounded.
                    case R.id.imvTimbaleRight:
                        if(!isDrum3Selected)
                            if(!Utils.isPixelTransparent(bmDrum2,x2,y2)) {
                                Utils.playSound(mContext,EnumDrum.Tablar2);
                                isDrum2Selected = true;
                            }

                    // The crash drum plays only when both higher drums were transparent or were
                    // never tested.
                    case R.id.imvCrashRight:
                        if(!isDrum3Selected && !isDrum2Selected)
                            if(!Utils.isPixelTransparent(bmDrum1,x1,y1)) {
                                Utils.playSound(mContext,EnumDrum.Tablar1);
                            }

                        break;

                    default:
                        return false;
                }
                // Returns true for any of the three image IDs even if no pixel was opaque, keeping
                // the rest of that touch with this listener.
                return true;
        }
        return false;
    }

    /**
     * Tablar1 pulses the crash image, Tablar2 the timbale and Tablar3 the bongo; a null event or
     * any other type does nothing.
     */
    public void processWhenPressingDrum(DrumPlaySoundEvent event) {
        if(event==null)
            return;

        if(event.getDrumType()==EnumDrum.Tablar1) {
            // Accelerates the scale up to 1.07 within 100 ms, and the onStop callback then starts
            // the 100 ms return to 1.
            ViewAnimator.animate(imvCrashRight)
                    .scale(1f,1.07f)
                    .accelerate()
                    .duration(100)
                    .onStop (new AnimationListener.Stop() {
                        @Override
                        public void onStop() {
                            ViewAnimator.animate(imvCrashRight)
                                    .scale(1.07f,1f)
                                    .accelerate()
                                    .duration(100)
                                    .start();

                        }
                    })
                    .start();

        }
        else if(event.getDrumType()==EnumDrum.Tablar2) {
            ViewAnimator.animate(imvTimbaleRight)
                    .scale(1f,1.07f)
                    .accelerate()
                    .duration(100)
                    .onStop (new AnimationListener.Stop() {
                        @Override
                        public void onStop() {
                            ViewAnimator.animate(imvTimbaleRight)
                                    .scale(1.07f,1f)
                                    .accelerate()
                                    .duration(100)
                                    .start();

                        }
                    })
                    .start();
        }
        else if(event.getDrumType()==EnumDrum.Tablar3) {
            ViewAnimator.animate(imvBongoRight)
                    .scale(1f,1.07f)
                    .accelerate()
                    .duration(100)
                    .onStop (new AnimationListener.Stop() {
                        @Override
                        public void onStop() {
                            ViewAnimator.animate(imvBongoRight)
                                    .scale(1.07f,1f)
                                    .accelerate()
                                    .duration(100)
                                    .start();

                        }
                    })
                    .start();
        }
    }
}
