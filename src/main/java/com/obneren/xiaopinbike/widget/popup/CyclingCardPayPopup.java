/*
 * Shows a payment sheet for a CyclingCardBean. setData stores the card and fills in its discounted
 * price and a promotional text read from SPUtils. A radio group chooses the pay method. Tapping
 * pay passes the stored card and the chosen method code to the listener and closes the sheet,
 * while the close icon only closes it. The method code is tracked only once setClickListener has
 * installed the radio listener.
 */
package com.obneren.xiaopinbike.widget.popup;

import android.content.Context;
import android.view.Gravity;
import android.view.View;
import android.view.animation.Animation;
import android.widget.RadioGroup;
import android.widget.TextView;

import butterknife.BindView;
import butterknife.ButterKnife;
import butterknife.OnClick;

import com.obneren.xiaopinbike.R;
import com.obneren.xiaopinbike.data.user.bean.CyclingCardBean;
import com.obneren.xiaopinbike.listener.OnClickListener;
import com.obneren.xiaopinbike.util.app.SPUtils;

import razerdp.basepopup.BasePopupWindow;
import razerdp.util.animation.AnimationHelper;
import razerdp.util.animation.TranslationConfig;

public class CyclingCardPayPopup extends BasePopupWindow {

    /**
     * Pay-method codes, passed to the listener as the third argument of onClick.
     */
    public static final int ZHI_FU_BAO_PAY = 1;
    public static final int WEI_XIN_PAY = 2;
    @BindView(R.id.rg_pay_type)
    RadioGroup mRadioGroup;
    @BindView(R.id.tv_pay_num)
    TextView mTvPayNum;
    @BindView(R.id.tv_ali_pay_desc)
    TextView mTvAliPayDesc;

    private OnClickListener<CyclingCardBean> mClickListener;

    private CyclingCardBean mBean;

    /**
     * Starts at ZHI_FU_BAO_PAY, so if the radio selection never changes the listener receives 1.
     */
    private int mPayType = 1;

    /**
     * Also installs the radio listener, so this needs the views to be bound. It maps rb_zhifubao
     * to 1 and rb_wechat to 2, and leaves the code unchanged for any other id.
     */
    public void setClickListener(OnClickListener<CyclingCardBean> clickListener) {
        mClickListener = clickListener;
        mRadioGroup.setOnCheckedChangeListener((group, checkedId) -> {
            if (checkedId == R.id.rb_zhifubao) {
                mPayType = ZHI_FU_BAO_PAY;
            } else if (checkedId == R.id.rb_wechat) {
                mPayType = WEI_XIN_PAY;
            }
        });
    }

    public CyclingCardPayPopup(Context context) {
        super(context);
        setContentView(R.layout.popup_cycling_card_pay_new);
        setPopupGravity(Gravity.BOTTOM);
        setOutSideDismiss(true);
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
    }

    @OnClick({R.id.iv_close, R.id.bt_pay})
    public void onViewClicked(View view) {
        switch (view.getId()) {
            case R.id.bt_pay:
                // mBean is still null if setData was never called.
                if (mClickListener != null) {
                    mClickListener.onClick(view, mBean, mPayType);
                }
                // The dismiss is outside the null check, so the pay button closes the sheet even
                // when no listener is set.
                dismiss();
                break;
            case R.id.iv_close:
                dismiss();
                break;
            default:
                break;
        }
    }

    /**
     * cardBean must not be null, because its price is read straight away. Adding the price to an
     * empty string turns it into its string form for the TextView.
     */
    public void setData(CyclingCardBean cardBean) {
        mBean = cardBean;
        mTvPayNum.setText("" + cardBean.getDiscountPrice());
        String content = SPUtils.getAliActivityContent();
        mTvAliPayDesc.setText(content);
    }
}
