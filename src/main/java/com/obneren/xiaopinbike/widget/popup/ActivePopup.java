/*
 * Shows a centred promotional popup holding a BannerViewPager whose size is set from the screen
 * width. The constructor inflates the layout, and onViewCreated binds the views; setData needs
 * those bound views, so call it only after construction. setData sizes the pager, hands it the
 * banners and then shows the popup itself. The close icon is the only in-popup way to dismiss it.
 */
package com.obneren.xiaopinbike.widget.popup;

import android.app.Activity;
import android.content.Context;
import android.graphics.Point;
import android.view.Display;
import android.view.Gravity;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.LinearLayout;

import butterknife.BindView;
import butterknife.ButterKnife;
import butterknife.OnClick;

import com.obneren.xiaopinbike.R;
import com.obneren.xiaopinbike.listener.OnClickListener;
import com.obneren.xiaopinbike.widget.BannerViewPager;

import java.util.List;

import razerdp.basepopup.BasePopupWindow;

public class ActivePopup extends BasePopupWindow {

    @BindView(R.id.banner_view_pager)
    BannerViewPager mBannerViewPager;
    @BindView(R.id.iv_close)
    ImageView mIvClose;
    private OnClickListener<String> mClickListener;

    public ActivePopup(Context context) {
        super(context);
        setContentView(R.layout.dialog_active);
        setPopupGravity(Gravity.CENTER);
        // Touches outside the popup do not close it, so the close icon handles dismissal.
        setOutSideDismiss(false);
    }

    public void setClickListener(OnClickListener<String> clickListener) {
        mClickListener = clickListener;
    }

    @Override
    public void onViewCreated(View contentView) {
        ButterKnife.bind(this, contentView);
    }

    public void setData(List<BannerViewPager.BannerBean> bannerBeans, Activity context) {
        //动态调整banner的宽高
        Display defaultDisplay = context.getWindowManager().getDefaultDisplay();
        Point point = new Point();
        defaultDisplay.getSize(point);
        int screenWidth = point.x;
        //宽度
        LinearLayout.LayoutParams layoutParams = new LinearLayout.LayoutParams(ViewGroup.LayoutParams.WRAP_CONTENT,
                ViewGroup.LayoutParams.WRAP_CONTENT);
        // The width is 298/375 of the screen width, using integer division. For example, a 1080 px
        // screen gives 1080*298/375 = 858 px.
        int dialogWidth = screenWidth * 298 / 375;
        layoutParams.width = dialogWidth;
        //高度
        int dialogHeight = dialogWidth * 395 / 298;
        layoutParams.height = dialogHeight;
        mBannerViewPager.setLayoutParams(layoutParams);
        mBannerViewPager.setBannerBeans(bannerBeans);
        // The popup is shown only after the banners are set, so calling setData alone displays the
        // filled dialog.
        showPopupWindow();
    }

    @OnClick(R.id.iv_close)
    public void onViewClicked(View view) {
        // The id check keeps other views from dismissing the popup if more ids are later routed to
        // this handler.
        if (view.getId() == R.id.iv_close) {
            dismiss();
        }
    }

}
