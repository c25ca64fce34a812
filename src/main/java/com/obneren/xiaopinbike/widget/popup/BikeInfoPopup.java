/*
 * Shows a bottom sheet with a bike's number, remaining range and starting-price text; it slides up
 * from the bottom and closes on an outside tap. Callers fill it through the setters after the
 * views are bound in onViewCreated. Taps on the use-bike button or on the price text disable that
 * view and report "useBike" or "initiatePrice" to the listener. The two setInitiatePrice overloads
 * switch the price text between a clickable line with an arrow and a full, non-clickable price
 * rule.
 */
package com.obneren.xiaopinbike.widget.popup;

import android.content.Context;
import android.graphics.Color;
import android.graphics.drawable.Drawable;
import android.text.Spannable;
import android.text.SpannableString;
import android.text.TextUtils;
import android.text.style.ForegroundColorSpan;
import android.view.Gravity;
import android.view.View;
import android.view.animation.Animation;
import android.widget.Button;
import android.widget.RelativeLayout;
import android.widget.TextView;

import butterknife.BindView;
import butterknife.ButterKnife;
import butterknife.OnClick;

import com.obneren.xiaopinbike.R;
import com.obneren.xiaopinbike.listener.OnClickListener;
import com.obneren.xiaopinbike.util.app.CommonUtils;
import com.obneren.xiaopinbike.util.app.SystemUtil;

import razerdp.basepopup.BasePopupWindow;
import razerdp.util.animation.AnimationHelper;
import razerdp.util.animation.TranslationConfig;

public class BikeInfoPopup extends BasePopupWindow {

    @BindView(R.id.tv_pin_distance)
    TextView mTvPinDistance;

    @BindView(R.id.tv_initiate_price)
    TextView mTvInitiatePrice;

    @BindView(R.id.tv_bike_no)
    TextView mTvBikeNo;
    @BindView(R.id.rl_1)
    RelativeLayout rl1;
    @BindView(R.id.rl_2)
    RelativeLayout rl2;
    @BindView(R.id.rl_3)
    RelativeLayout rl3;
    @BindView(R.id.bt_use_bike)
    Button mBtUseBike;
    private OnClickListener<String> mClickListener;
    private final Context mContext;

    public BikeInfoPopup(Context context) {
        super(context);
        mContext = context;
        setContentView(R.layout.popup_xiao_pin_info);
        setPopupGravity(Gravity.BOTTOM);
        setOutSideDismiss(true);
    }

    public void setClickListener(OnClickListener<String> clickListener) {
        mClickListener = clickListener;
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
     * 小平的续航里程
     */
    public void setDonutProgressAndEndurance(float maxPath, double endurance) {
        setEndurance(endurance);
    }

    public void setEndurance(double endurance) {
        // The null check lets this run before binding, in which case it does nothing.
        if (mTvPinDistance != null) {
            SpannableString spannableString = new SpannableString(String.format("可骑行%s千米", CommonUtils.getEnduranceString(endurance)));
            // The colour spans from index 3 up to length-2, covering just the number between the
            // 3-character prefix and the 2-character suffix. For example, "可骑行12.5千米" has length
            // 9, so characters 3..7 ("12.5") are coloured.
            spannableString.setSpan(new ForegroundColorSpan(Color.parseColor("#6416FF")), 3, spannableString.length() - 2, Spannable.SPAN_INCLUSIVE_EXCLUSIVE);
            mTvPinDistance.setText(spannableString);
        }
    }

    /**
     * 1、普通+动力  其他类型
     */
    public void setType(int type, String text) {
        //1、普通+动力  其他类型
        if (type == 1) {
            // Type 1 shows all three rows. Any type other than 1 or 2 leaves the rows' visibility
            // unchanged.
            rl1.setVisibility(View.VISIBLE);
            rl2.setVisibility(View.VISIBLE);
            rl3.setVisibility(View.VISIBLE);
        } else if (type == 2) {
            rl1.setVisibility(View.VISIBLE);
            // Type 2 hides only the middle row.
            rl2.setVisibility(View.GONE);
            rl3.setVisibility(View.VISIBLE);

        }
    }

    public void setBikeNo(String no) {
        // Needs bound views. It also re-enables the button below, undoing a disable from an
        // earlier click.
        mTvBikeNo.setText(String.format("NO:%s", no));
        // 开电池
        mBtUseBike.setEnabled(true);
    }

    //是否可以开电池
    public void useBikeEnable(boolean enable) {
        // Lets callers restore or block the button independently of the disable that onViewClicked
        // applies.
        mBtUseBike.setEnabled(enable);
    }

    public void setInitiatePrice(String leastTime, String leastFare) {
        //设置起步价颜色
        mTvInitiatePrice.setEnabled(true);
        Drawable nav_up = mContext.getResources().getDrawable(R.drawable.icon_hone_detail_next);
        // setCompoundDrawables draws nothing without bounds, so the bounds are set to the
        // drawable's minimum size.
        nav_up.setBounds(0, 0, nav_up.getMinimumWidth(), nav_up.getMinimumHeight());
        mTvInitiatePrice.setCompoundDrawables(null, null, nav_up, null);
        // On an empty time or fare the method stops after enabling the view and adding the arrow,
        // so the old text remains but stays clickable.
        if (TextUtils.isEmpty(leastFare) || TextUtils.isEmpty(leastTime)) {
            return;
        }
        SpannableString spannableString = new SpannableString("起步价" + leastTime + "分钟内" + leastFare + "元" + "|收费规则");
        // Colours the last four characters ("收费规则") and leaves the "|" plain. For example, times
        // "10" and fare "2" give "起步价10分钟内2元|收费规则".
        spannableString.setSpan(new ForegroundColorSpan(Color.parseColor("#6416FF")), spannableString.length() - 4, spannableString.length(),
                Spannable.SPAN_INCLUSIVE_EXCLUSIVE);
        mTvInitiatePrice.setText(spannableString);
    }

    public void setInitiatePrice(String leastTime, String leastFare, String additionalTime, String additionalFare) {
        // This overload puts a heading into the range view, overwriting any range text from
        // setEndurance.
        mTvPinDistance.setText("收费规则");
        // Disabling the view and removing the arrow marks the full price rule as not clickable.
        mTvInitiatePrice.setEnabled(false);
        mTvInitiatePrice.setCompoundDrawables(null, null, null, null);
        if (TextUtils.isEmpty(leastFare) || TextUtils.isEmpty(leastTime)) {
            return;
        }
        SpannableString spannableString = new SpannableString("起步价" + leastTime + "分钟内" + leastFare + "元,超出后每" + additionalTime + "分钟" +
                additionalFare + "元;");
        mTvInitiatePrice.setText(spannableString);
    }

    @Override
    public void showPopupWindow() {
        super.showPopupWindow();
        // Each show re-enables the button, because a use-bike tap leaves it disabled.
        mBtUseBike.setEnabled(true);
    }

    @OnClick({R.id.bt_use_bike, R.id.tv_initiate_price})
    public void onViewClicked(View view) {
        switch (view.getId()) {
            case R.id.bt_use_bike:
                // A quick repeat tap, as judged by SystemUtil.isDoubleClick, is dropped before
                // anything changes.
                if (SystemUtil.isDoubleClick()) {
                    return;
                }
                // 设置按钮为不可点击，
                mBtUseBike.setEnabled(false);
                if (mClickListener != null) {
                    // The button stays disabled until showPopupWindow, setBikeNo or
                    // useBikeEnable(true) enables it again.
                    mClickListener.onClick(view, "useBike", 1);
                }
                break;
            case R.id.tv_initiate_price:
                if (SystemUtil.isDoubleClick()) {
                    return;
                }
                // The price text stays disabled until the two-argument setInitiatePrice enables it
                // again.
                mTvInitiatePrice.setEnabled(false);
                if (mClickListener != null) {
                    mClickListener.onClick(view, "initiatePrice", 1);
                }
                break;
        }
    }
}
