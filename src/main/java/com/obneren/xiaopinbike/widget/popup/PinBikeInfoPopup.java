/*
 * Bottom sheet that shows a bike's number, range and starting price, with a use-bike button and a
 * fare-rules link, and reports taps to an OnClickListener<String>. Views are bound in
 * onViewCreated; the caller then fills them through the setters and shows the sheet. The use-bike
 * button and the price line disable themselves when tapped, so a second tap does nothing.
 * showPopupWindow, setBikeNo or useBikeEnable re-enable the button, and the two-argument
 * setInitiatePrice re-enables the price line. The four-argument setInitiatePrice turns the sheet
 * into a plain fare-rules view.
 */
package com.obneren.xiaopinbike.widget.popup;

import android.content.Context;
import android.graphics.Color;
import android.text.SpannableString;
import android.text.Spanned;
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

/**
 * 车辆详情弹窗
 */
public class PinBikeInfoPopup extends BasePopupWindow {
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
    /**
     * Used for the resource lookup of the arrow drawable in setInitiatePrice.
     */
    private final Context mContext;

    private OnClickListener<String> mClickListener;

    public void setClickListener(OnClickListener<String> mClickListener) {
        this.mClickListener = mClickListener;
    }

    public PinBikeInfoPopup(Context context) {
        super(context);
        mContext = context;
        setContentView(R.layout.popup_xiao_pin_info);
        setPopupGravity(Gravity.BOTTOM);
        // Tapping outside closes this sheet, unlike the return panels.
        setOutSideDismiss(true);
    }


    /**
     * Only km is used; the range text is produced by setEndurance.
     */
    public void setDonutProgressAndEndurance(float proress, double km) {
        setEndurance(km);
    }

    public void setEndurance(double realData) {
        // Unlike the other setters, this one can be called before the views are bound; it then
        // does nothing.
        if (mTvPinDistance != null) {
            SpannableString spannableString = new SpannableString(String.format("可骑行%s千米", CommonUtils.getEnduranceString(realData)));
            ForegroundColorSpan foregroundSpan = new ForegroundColorSpan(Color.parseColor("#6416FF"));
            // Colors the text between the 3-character prefix "可骑行" and the 2-character suffix
            // "千米". If getEnduranceString returned "12.5", the text "可骑行12.5千米" has length 9, and
            // indices 3 to 7 cover "12.5".
            spannableString.setSpan(foregroundSpan, 3, spannableString.length() - 2, Spanned.SPAN_INCLUSIVE_EXCLUSIVE);
            mTvPinDistance.setText(spannableString);
        }
    }

    /**
     * 要展示的窗口类型
     *
     * @param type 1，全部展示  2，隐藏第二项
     */
    public void setType(int type, String extra) {
        // Any other type leaves the three rows as they were.
        if (type == 1) {
            rl1.setVisibility(View.VISIBLE);
            rl2.setVisibility(View.VISIBLE);
            rl3.setVisibility(View.VISIBLE);
        } else if (type == 2) {
            rl1.setVisibility(View.VISIBLE);
            rl2.setVisibility(View.GONE);
            rl3.setVisibility(View.VISIBLE);
        }
    }

    public void setBikeNo(String bikeNo) {
        mTvBikeNo.setText(String.format("NO:%s", bikeNo));
        // Showing a new bike also re-enables the button that an earlier tap disabled.
        mBtUseBike.setEnabled(true);
    }

    public void useBikeEnable(boolean enable) {
        mBtUseBike.setEnabled(enable);
    }

    /**
     * 显示起步价，并提供收费规则入口
     *
     * @param startTime  起步时长（分钟）
     * @param startPrice 起步价（元）
     */
    public void setInitiatePrice(String startTime, String startPrice) {
        // Re-enables the price line that a tap on it disabled and adds the trailing arrow. When
        // either argument is empty, the earlier text stays, but the line is still made clickable.
        mTvInitiatePrice.setEnabled(true);
        mTvInitiatePrice.setCompoundDrawablesWithIntrinsicBounds(null, null, mContext.getResources().getDrawable(R.drawable.icon_hone_detail_next), null);
        if (!TextUtils.isEmpty(startPrice) && !TextUtils.isEmpty(startTime)) {
            SpannableString spannableString = new SpannableString("起步价" + startTime + "分钟内" + startPrice + "元|收费规则");
            ForegroundColorSpan foregroundSpan = new ForegroundColorSpan(Color.parseColor("#6416FF"));
            // The last four characters are "收费规则". With startTime "10" and startPrice "2" the text
            // is "起步价10分钟内2元|收费规则", and only those link words are colored.
            spannableString.setSpan(foregroundSpan, spannableString.length() - 4, spannableString.length(), Spanned.SPAN_INCLUSIVE_EXCLUSIVE);
            mTvInitiatePrice.setText(spannableString);
        }
    }

    /**
     * 显示完整收费规则
     *
     * @param startTime  起步时长（分钟）
     * @param startPrice 起步价（元）
     * @param perTime    超出后每段时长（分钟）
     * @param perPrice   超出后每段费用（元）
     */
    public void setInitiatePrice(String startTime, String startPrice, String perTime, String perPrice) {
        // Reuses the range line as a heading. Disabling the price line stops its click handler
        // from firing, and its arrow is removed.
        mTvPinDistance.setText("收费规则");
        mTvInitiatePrice.setEnabled(false);
        mTvInitiatePrice.setCompoundDrawables(null, null, null, null);
        // Only startTime and startPrice are checked; perTime and perPrice are joined in as given.
        if (!TextUtils.isEmpty(startPrice) && !TextUtils.isEmpty(startTime)) {
            SpannableString spannableString = new SpannableString("起步价" + startTime + "分钟内" + startPrice + "元,超出后每" + perTime + "分钟" + perPrice + "元;");
            mTvInitiatePrice.setText(spannableString);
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

    @Override
    public void showPopupWindow() {
        super.showPopupWindow();
        // Every showing starts with the use-bike button enabled.
        mBtUseBike.setEnabled(true);
    }

    @OnClick({R.id.bt_use_bike, R.id.tv_initiate_price})
    public void onViewClicked(View view) {
        switch (view.getId()) {
            case R.id.bt_use_bike:
                //阻止按钮快速点击
                if (SystemUtil.isDoubleClick()) {
                    return;
                }
                // Disabled before the listener runs, so another tap cannot fire until a setter or
                // a new showing re-enables it.
                mBtUseBike.setEnabled(false);
                if (mClickListener != null) {
                    mClickListener.onClick(view, "useBike", 1);
                }
                break;
            case R.id.tv_initiate_price:
                //阻止按钮快速点击
                if (SystemUtil.isDoubleClick()) {
                    return;
                }
                // Stays disabled until the two-argument setInitiatePrice runs again.
                mTvInitiatePrice.setEnabled(false);
                if (mClickListener != null) {
                    mClickListener.onClick(view, "initiatePrice", 1);
                }
                break;
        }
    }
}
