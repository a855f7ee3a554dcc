/*
 * Lays out three drum images from the drum_center layout and turns a finger-down on them into at
 * most one drum sound. The sound depends on whether the touched pixel of each image's bitmap is
 * opaque. init binds the images, caches their bitmaps and registers this view as the touch
 * listener for all three. onTouch maps the touch point into each bitmap, then tests the drums
 * starting at the touched image and falling through toward the left one. processWhenPressingDrum
 * works separately: given a drum event, it briefly pulses the matching image larger and back.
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

public class DrumCenterView extends RelativeLayout implements View.OnTouchListener {

    @BindView(R.id.imvCongaLeft) ImageView imvCongaLeft;
    @BindView(R.id.imvCongaCenter) ImageView imvCongaCenter;
    @BindView(R.id.imvCongaRight) ImageView imvCongaRight;

    /**
     * Bitmaps read once in init from the left, center and right images, in that order; onTouch
     * tests transparency against these cached references.
     */
    Bitmap bmDrum1,bmDrum2,bmDrum3;
    Context mContext;

    public DrumCenterView(Context context) {
        super(context);
        mContext = context;
        init();
    }

    public DrumCenterView(Context context, AttributeSet attrs) {
        super(context, attrs);
        mContext=context;
        init();
    }

    public DrumCenterView(Context context, AttributeSet attrs, int defStyle) {
        super(context, attrs, defStyle);
        mContext=context;
        init();
    }

    private void init () {

        // Inflating with this as the root attaches the drum_center children here, and bind must
        // run before the image fields are read below.
        ButterKnife.bind(this,inflate(getContext(), R.layout.drum_center, this));

        // Each image must hold a BitmapDrawable, or the cast throws ClassCastException while the
        // view is being built.
        bmDrum1 = ((BitmapDrawable)imvCongaLeft.getDrawable()).getBitmap();
        bmDrum2 = ((BitmapDrawable)imvCongaCenter.getDrawable()).getBitmap();
        bmDrum3 = ((BitmapDrawable)imvCongaRight.getDrawable()).getBitmap();

        imvCongaLeft.setOnTouchListener(this);
        imvCongaCenter.setOnTouchListener(this);
        imvCongaRight.setOnTouchListener(this);
    }

    /**
     * Plays at most one sound per finger-down and reports whether the touch was consumed.
     */
    @Override
    public boolean onTouch(View v, MotionEvent ev) {

        // Set once a higher drum has sounded, so the fall-through cases below skip the lower
        // drums.
        boolean isDrum3Selected =false,isDrum2Selected=false;

        float relX = ev.getX();
        float relY = ev.getY();

        float[] eventXY1 = new float[] {relX, relY};
        float[] eventXY2 = new float[] {relX, relY};
        float[] eventXY3 = new float[] {relX, relY};

        // Inverting the image matrix maps view coordinates back to bitmap pixels; for an image
        // drawn at half size with no offset, a touch at (150, 90) maps to pixel (300, 180).
        Matrix invertMatrix1 = new Matrix();
        imvCongaLeft.getImageMatrix().invert(invertMatrix1);
        invertMatrix1.mapPoints(eventXY1);

        Matrix invertMatrix2 = new Matrix();
        imvCongaCenter.getImageMatrix().invert(invertMatrix2);
        invertMatrix2.mapPoints(eventXY2);

        Matrix invertMatrix3 = new Matrix();
        imvCongaRight.getImageMatrix().invert(invertMatrix3);
        invertMatrix3.mapPoints(eventXY3);

        // The cast truncates toward zero, so 299.8 becomes pixel 299.
        int x1 = (int)eventXY1[0];
        int y1 = (int)eventXY1[1];
        int x2 = (int)eventXY2[0];
        int y2 = (int)eventXY2[1];
        int x3 = (int)eventXY3[0];
        int y3 = (int)eventXY3[1];

        // Only ACTION_DOWN plays a sound; move, up and all other actions reach the final return
        // false.
        int action = ev.getAction();

        switch (action) {
            case MotionEvent.ACTION_DOWN:
                // falls through so a transparent hit on one drum is passed on to the drums beneath it
                switch (v.getId()) {
                    case R.id.imvCongaRight:
                        if(!Utils.isPixelTransparent(bmDrum3,x3,y3)) {
                            Utils.playSound(mContext, EnumDrum.Chant);
                            isDrum3Selected=true;
                        }

                    // Entered directly for the center image, or by falling through from the right
                    // one.
                    case R.id.imvCongaCenter:
                        if(!isDrum3Selected)
                            if(!Utils.isPixelTransparent(bmDrum2,x2,y2)) {
                                Utils.playSound(mContext,EnumDrum.Chimes);
                                isDrum2Selected = true;
                            }

                    // Checked last, and plays only when neither the right drum nor the center drum
                    // sounded.
                    case R.id.imvCongaLeft:
                        if(!isDrum3Selected && !isDrum2Selected)
                            if(!Utils.isPixelTransparent(bmDrum1,x1,y1)) {
                                Utils.playSound(mContext,EnumDrum.Crash);
                            }

                        break;

                    default:
                        return false;
                }
                // True for any of the three images even when every tested pixel was transparent,
                // so the later events of that touch still reach this listener.
                return true;
        }
        return false;
    }

    /**
     * Pulses the image that matches the event's drum type: Chant the right image, Chimes the
     * center and Crash the left; a null event or any other type changes nothing.
     */
    public void processWhenPressingDrum(DrumPlaySoundEvent event) {
        if(event==null)
            return;

        if(event.getDrumType()==EnumDrum.Chant) {
           // Grows from scale 1 to 1.07 over 100 ms, and when that stops a second 100 ms animation
           // shrinks it back, so each pulse lasts about 200 ms.
           ViewAnimator.animate(imvCongaRight)
                    .scale(1f,1.07f)
                    .accelerate()
                    .duration(100)
                    .onStop (new AnimationListener.Stop() {
                        @Override
                        public void onStop() {
                            ViewAnimator.animate(imvCongaRight)
                                    .scale(1.07f,1)
                                    .accelerate()
                                    .duration(100)
                                    .start();
                        }
                    })
                    .start();
        }
        else if(event.getDrumType()==EnumDrum.Chimes) {
            ViewAnimator.animate(imvCongaCenter)
                    .scale(1f,1.07f)
                    .accelerate()
                    .duration(100)
                    .onStop (new AnimationListener.Stop() {
                @Override
                public void onStop() {
                    ViewAnimator.animate(imvCongaCenter)
                            .scale(1.07f,1f)
                            .accelerate()
                            .duration(100)
                            .start();
                }
            })
                    .start();
        }
        else if(event.getDrumType()==EnumDrum.Crash) {
            ViewAnimator.animate(imvCongaLeft)
                    .scale(1f,1.07f)
                    .accelerate()
                    .duration(100)
                    .onStop (new AnimationListener.Stop() {
                        @Override
                        public void onStop() {
                            ViewAnimator.animate(imvCongaLeft)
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
