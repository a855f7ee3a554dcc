/*
 * Shows the three left-hand drum images from the drum_left layout and plays one sound per
 * finger-down, according to which image has an opaque pixel under the touch. init binds the
 * images, caches their bitmaps and makes this view the touch listener for all three. onTouch then
 * maps the touch into each bitmap and checks the bongo, timbale and crash images in that order,
 * starting at the one touched. processWhenPressingDrum separately pulses the image whose sound
 * type arrives in an event.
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

public class DrumLeftView extends RelativeLayout implements View.OnTouchListener {

    @BindView(R.id.imvCrashLeft) ImageView imvCrashLeft;
    @BindView(R.id.imvTimbaleLeft) ImageView imvTimbaleLeft;
    @BindView(R.id.imvBongoLeft) ImageView imvBongoLeft;

    /**
     * Cached in init: bmDrum1 from the crash image, bmDrum2 from the timbale and bmDrum3 from the
     * bongo; onTouch tests pixel transparency on these.
     */
    Bitmap bmDrum1,bmDrum2,bmDrum3;
    Context mContext;

    public DrumLeftView(Context context) {
        super(context);
        mContext = context;
        init();
    }

    public DrumLeftView(Context context, AttributeSet attrs) {
        super(context, attrs);
        mContext=context;
        init();
    }

    public DrumLeftView(Context context, AttributeSet attrs, int defStyle) {
        super(context, attrs, defStyle);
        mContext=context;
        init();
    }

    private void init () {

        // bind runs against the children that inflate has just attached to this layout, so it must
        // come before the drawable reads that follow.
        ButterKnife.bind(this,inflate(getContext(), R.layout.drum_left, this));
        // A drawable that is not a BitmapDrawable fails this cast with ClassCastException.
        bmDrum1 = ((BitmapDrawable)imvCrashLeft.getDrawable()).getBitmap();
        bmDrum2 = ((BitmapDrawable)imvTimbaleLeft.getDrawable()).getBitmap();
        bmDrum3 = ((BitmapDrawable)imvBongoLeft.getDrawable()).getBitmap();

        imvCrashLeft.setOnTouchListener(this);
        imvTimbaleLeft.setOnTouchListener(this);
        imvBongoLeft.setOnTouchListener(this);

        // Lets the children draw outside their own bounds.
        setClipChildren(false);
    }

    /**
     * Plays the sound of the topmost opaque drum under a finger-down and tells the touch system
     * whether the event was taken.
     */
    @Override
    public boolean onTouch(View v, MotionEvent ev) {

        // These flags stop the fall-through cases from sounding a second drum once one has played.
        boolean isDrum3Selected =false,isDrum2Selected=false;

        float relX = ev.getX();
        float relY = ev.getY();

        float[] eventXY1 = new float[] {relX, relY};
        float[] eventXY2 = new float[] {relX, relY};
        float[] eventXY3 = new float[] {relX, relY};

        // The inverted image matrix turns a view point into a bitmap pixel; with the image scaled
        // by 2 and shifted 10 px right, view x 50 gives bitmap x 20.
        Matrix invertMatrix1 = new Matrix();
        imvCrashLeft.getImageMatrix().invert(invertMatrix1);
        invertMatrix1.mapPoints(eventXY1);

        Matrix invertMatrix2 = new Matrix();
        imvTimbaleLeft.getImageMatrix().invert(invertMatrix2);
        invertMatrix2.mapPoints(eventXY2);

        Matrix invertMatrix3 = new Matrix();
        imvBongoLeft.getImageMatrix().invert(invertMatrix3);
        invertMatrix3.mapPoints(eventXY3);

        int x1 = (int)eventXY1[0];
        int y1 = (int)eventXY1[1];
        int x2 = (int)eventXY2[0];
        int y2 = (int)eventXY2[1];
        int x3 = (int)eventXY3[0];
        int y3 = (int)eventXY3[1];

        // getAction is compared raw, so only a plain ACTION_DOWN matches; every other action
        // returns false.
        int action = ev.getAction();

        switch (action) {
            case MotionEvent.ACTION_DOWN:
                // falls through so a transparent hit on one drum is passed on to the drums beneath it
                switch (v.getId()) {
                    // The bongo is tested first because it sits on top of the other two.
                    case R.id.imvBongoLeft:
                        if(!Utils.isPixelTransparent(bmDrum3,x3,y3)) {
                            Utils.playSound(mContext, EnumDrum.Tablal3);
                            isDrum3Selected=true;
                        }

                    // Reached for the timbale image itself or by falling through from the bongo,
                    // and skipped once the bongo has sounded.
                    case R.id.imvTimbaleLeft:
                        if(!isDrum3Selected)
                            if(!Utils.isPixelTransparent(bmDrum2,x2,y2)) {
                                Utils.playSound(mContext,EnumDrum.Tablal2);
                                isDrum2Selected = true;
                            }

                    // The crash image is tested only if neither the bongo nor the timbale played.
                    case R.id.imvCrashLeft:
                        if(!isDrum3Selected && !isDrum2Selected)
                            if(!Utils.isPixelTransparent(bmDrum1,x1,y1)) {
                                Utils.playSound(mContext,EnumDrum.Tablal1);
                            }

                        break;

                    // IDs other than the three images are not consumed.
                    default:
                        return false;
                }
                // Consumes the down on any of the three images even if no sound played, so the
                // rest of that touch goes to this listener.
                return true;
        }
        return false;
    }

    /**
     * Maps Tablal1 to the crash image, Tablal2 to the timbale and Tablal3 to the bongo, and pulses
     * that image; it does nothing for null or for other drum types.
     */
    public void processWhenPressingDrum(DrumPlaySoundEvent event) {
        if(event==null)
            return;

        if(event.getDrumType()==EnumDrum.Tablal1) {
            // The scale goes 1 to 1.07 in 100 ms with acceleration, then the onStop callback runs
            // 1.07 back to 1 in another 100 ms.
            ViewAnimator.animate(imvCrashLeft)
                    .scale(1f,1.07f)
                    .accelerate()
                    .duration(100)
                    .onStop (new AnimationListener.Stop() {
                        @Override
                        public void onStop() {
                            ViewAnimator.animate(imvCrashLeft)
                                    .scale(1.07f,1f)
                                    .accelerate()
                                    .duration(100)
                                    .start();

                        }
                    })
                    .start();
        }
        else if(event.getDrumType()==EnumDrum.Tablal2) {
            ViewAnimator.animate(imvTimbaleLeft)
                    .scale(1f,1.07f)
                    .accelerate()
                    .duration(100)
                    .onStop (new AnimationListener.Stop() {
                        @Override
                        public void onStop() {
                            ViewAnimator.animate(imvTimbaleLeft)
                                    .scale(1.07f,1f)
                                    .accelerate()
                                    .duration(100)
                                    .start();

                        }
                    })
                    .start();
        }
        else if(event.getDrumType()==EnumDrum.Tablal3) {
            ViewAnimator.animate(imvBongoLeft)
                    .scale(1f,1.07f)
                    .accelerate()
                    .duration(100)
                    .onStop (new AnimationListener.Stop() {
                        @Override
                        public void onStop() {
                            ViewAnimator.animate(imvBongoLeft)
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
