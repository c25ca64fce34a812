/*
 * Plays a lock-state GIF in a popup that slides up from the bottom and is not closed by an outside
 * tap or the back key. setGivAnim loads any GIF resource at half speed into the bound
 * GifImageView. returnSuccess instead picks a result GIF from a request code and schedules
 * dismissal half a second later on mHandler. Both methods need the view bound by onViewCreated,
 * and both replace the shared mGifDrawable field.
 */
package com.obneren.xiaopinbike.widget.popup;

import android.content.Context;
import android.os.Handler;
import android.view.Gravity;
import android.view.View;
import android.view.animation.Animation;

import butterknife.BindView;
import butterknife.ButterKnife;

import com.obneren.xiaopinbike.R;

import java.io.IOException;

import pl.droidsonroids.gif.GifDrawable;
import pl.droidsonroids.gif.GifImageView;

import razerdp.basepopup.BasePopupWindow;
import razerdp.util.animation.AnimationHelper;
import razerdp.util.animation.TranslationConfig;

public class SwitchLockPopup extends BasePopupWindow {

    @BindView(R.id.giv_anim)
    GifImageView mGivAnim;

    /**
     * Created with no Looper argument, so it posts to the looper of the thread that builds the
     * popup.
     */
    private Handler mHandler = new Handler();
    private Context mContext;
    private GifDrawable mGifDrawable;

    public SwitchLockPopup(final Context context) {
        super(context);
        mContext = context;
        setContentView(R.layout.layout_switch_lock_animation);
        setPopupGravity(Gravity.BOTTOM);
        setOutSideDismiss(false);
    }

    /**
     * Codes 4, 5 and 6 each choose a GIF; any other code leaves mGifDrawable unchanged, so the
     * previously loaded drawable (or null) is set again before the delayed dismiss.
     */
    public void returnSuccess(int requesetCode) {
        try {
            switch (requesetCode) {
                case 4:
                    //临时锁车
                    mGifDrawable = new GifDrawable(this.mContext.getResources(), R.drawable.gif_temp_close_lock_success);
                    break;
                case 5:
                    //开锁
                    mGifDrawable = new GifDrawable(this.mContext.getResources(), R.drawable.gif_temp_open_lock_success);
                    break;
                case 6:
                    //关锁
                    mGifDrawable = new GifDrawable(this.mContext.getResources(), R.drawable.gif_close_lock_success);
                    break;
            }
            mGivAnim.setImageDrawable(mGifDrawable);
            // The dismiss runs 500 ms after the GIF is set. If the GIF fails to load, the
            // IOException jumps past both the image change and this scheduling, so the popup stays
            // open.
            mHandler.postDelayed(new Runnable() {
                @Override
                public void run() {
                    dismiss();
                }
            }, 500);
        } catch (IOException e) {
            e.printStackTrace();
        }
    }

    public void setGivAnim(int id) {
        try {
            mGifDrawable = new GifDrawable(this.mContext.getResources(), id);
            // At speed 0.5 each frame stays on screen twice as long as encoded.
            mGifDrawable.setSpeed(0.5F);
            mGivAnim.setImageDrawable(mGifDrawable);
        } catch (IOException e) {
            e.printStackTrace();
        }
    }

    @Override
    public void onViewCreated(View contentView) {
        ButterKnife.bind(this, contentView);
    }

    @Override
    protected Animation onCreateShowAnimation() {
        return AnimationHelper.asAnimation()
                .withTranslation(TranslationConfig.FROM_BOTTOM)
                .toShow();
    }

    @Override
    protected Animation onCreateDismissAnimation() {
        return AnimationHelper.asAnimation()
                .withTranslation(TranslationConfig.TO_BOTTOM)
                .toShow();
    }

    /**
     * Returning false means the back key does not close this popup, which matches the disabled
     * outside dismissal.
     */
    @Override
    public boolean onBackPressed() {
        return false;
    }
}
