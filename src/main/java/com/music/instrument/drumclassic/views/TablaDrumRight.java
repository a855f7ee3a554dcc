/*
 * Draws the right tabla as three stacked images that play one of three sounds when touched and can
 * pulse when a matching sound event arrives. init inflates layout_drum2, binds the images, takes
 * their bitmaps and makes this view the touch listener of all three. onTouch maps the touch into
 * bitmap pixels and picks the sound by transparency, so only opaque areas trigger one.
 * processWhenPressingDrum only animates and plays no sound.
 */
package com.music.instrument.drumclassic.views;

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
import com.music.instrument.drumclassic.InstrumentApplication;
import com.music.instrument.drumclassic.R;
import com.music.instrument.drumclassic.helper.Utils;
import com.music.instrument.drumclassic.helper.enums.EnumDrum;
import com.music.instrument.drumclassic.helper.event.DrumPlaySoundEvent;

public class TablaDrumRight extends RelativeLayout implements View.OnTouchListener {
    Context mContext;

    @BindView(R.id.imvTablaRight)
    ImageView imvTablaRight;

    @BindView(R.id.imvTablaRight2)
    ImageView imvTablaRight2;

    @BindView(R.id.imvTablaRight3)
    ImageView imvTablaRight3;

    /**
     * These are the bitmaps of the three images, read once in init and reused for every
     * transparency hit test in onTouch.
     */
    Bitmap bmDrum1;
    Bitmap bmDrum2;
    Bitmap bmDrum3;

    public TablaDrumRight(Context context) {
        super(context);
        this.mContext = context;

        init();
    }

    public TablaDrumRight(Context context, AttributeSet attrs) {
        super(context, attrs);
        this.mContext = context;

        init();
    }

    public TablaDrumRight(Context context, AttributeSet attrs, int defStyleAttr) {
        super(context, attrs, defStyleAttr);
        this.mContext = context;

        init();
    }

    private void init() {
        View view = inflate(getContext(), R.layout.layout_drum2, this);
        ButterKnife.bind(this, view);

        // These casts assume each bound image holds a bitmap drawable, so bind must have run and
        // the layout must supply bitmap images.
        bmDrum1 = ((BitmapDrawable) imvTablaRight.getDrawable()).getBitmap();
        bmDrum2 = ((BitmapDrawable) imvTablaRight2.getDrawable()).getBitmap();
        bmDrum3 = ((BitmapDrawable) imvTablaRight3.getDrawable()).getBitmap();

        imvTablaRight.setOnTouchListener(this);
        imvTablaRight2.setOnTouchListener(this);
        imvTablaRight3.setOnTouchListener(this);
    }

    /**
     * Reacts only to Tablar1, Tablar2 or Tablar3 while the animation setting is enabled. All three
     * images grow from scale 1 to 1.07 in 100 ms, and the stop listener shrinks them back in
     * another 100 ms, 200 ms in total.
     */
    public void processWhenPressingDrum(DrumPlaySoundEvent data) {
        if (data != null && (data.getDrumType() == EnumDrum.Tablar1 || data.getDrumType() == EnumDrum.Tablar2 || data.getDrumType() == EnumDrum.Tablar3)
                && InstrumentApplication.getInstance().getAppSettings().isAnimationSetting()) {
            ViewAnimator.animate(imvTablaRight, imvTablaRight2, imvTablaRight3)
                    .scale(1f, 1.07f)
                    .accelerate().duration(100)
                    .onStop(new AnimationListener.Stop() {
                        @Override
                        public void onStop() {
                            ViewAnimator.animate(imvTablaRight, imvTablaRight2, imvTablaRight3)
                                    .scale(1.07f, 1f)
                                    .accelerate().duration(100)
                                    .start();
                        }
                    }).start();
        }
    }

    @Override
    public boolean onTouch(View v, MotionEvent event) {
        // Mapping through the inverse of imvTablaRight's image matrix converts view coordinates
        // into bitmap pixels. The same matrix serves every touched image, so x and y address all
        // three bitmaps alike.
        float[] eventXY = new float[]{event.getX(), event.getY()};
        Matrix invertMatrix = new Matrix();
        imvTablaRight.getImageMatrix().invert(invertMatrix);
        invertMatrix.mapPoints(eventXY);
        int x = (int) eventXY[0];
        int y = (int) eventXY[1];
        // Only the down action can play a sound. Each image sounds only where every
        // higher-numbered bitmap is transparent: at a point opaque in bmDrum3, the first two
        // images stay silent and only a touch on the third plays Tablar3.
        if (event.getAction() == MotionEvent.ACTION_DOWN)
            switch (v.getId()) {
                case R.id.imvTablaRight:
                    if (Utils.isPixelTransparent(bmDrum3, x, y) && Utils.isPixelTransparent(bmDrum2, x, y) && !Utils.isPixelTransparent(bmDrum1, x, y)) {
                        Utils.playSound(mContext, EnumDrum.Tablar1);
                    }
                    // Returning true consumes the gesture for the first image. The second and
                    // third cases end in return false, leaving the event unconsumed.
                    return true;
                case R.id.imvTablaRight2:
                    if (Utils.isPixelTransparent(bmDrum3, x, y))
                        if (!Utils.isPixelTransparent(bmDrum2, x, y)) {
                            Utils.playSound(mContext, EnumDrum.Tablar2);
                        }
                    break;
                case R.id.imvTablaRight3:
                    if (!Utils.isPixelTransparent(bmDrum3, x, y)) {
                        Utils.playSound(mContext, EnumDrum.Tablar3);
                    }
                    break;
                default:
                    break;
            }
        return false;
    }

}
