/*
 * Shows advert banners as images in a RecyclerView and turns a tap on one into navigation chosen
 * by the bean's jump page type. Images are loaded with Glide over a placeholder. The tap handler
 * reads the stored session and token, and for one type the certification state, before opening a
 * screen. When session or token is missing it shows a login toast and opens PhoneInputActivity
 * instead. A null bean clears the image and the handler, so a recycled row carries nothing over
 * from its previous item.
 */
package com.obneren.xiaopinbike.data.rent;

import android.content.Context;
import android.text.TextUtils;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;

import androidx.annotation.NonNull;
import androidx.recyclerview.widget.RecyclerView;

import butterknife.BindView;
import butterknife.ButterKnife;

import com.bumptech.glide.Glide;
import com.garterex.right_core.util.ToastUtils;
import com.obneren.xiaopinbike.R;
import com.obneren.xiaopinbike.feature.pay.balancerecharge.BalanceRechargeActivity;
import com.obneren.xiaopinbike.feature.rent.sign.DailySignActivity;
import com.obneren.xiaopinbike.feature.user.cyclingcard.CyclingCardActivity;
import com.obneren.xiaopinbike.feature.user.h5.H5Activity;
import com.obneren.xiaopinbike.feature.user.loginnew.phone.PhoneInputActivity;
import com.obneren.xiaopinbike.feature.user.mywallet.MyWalletNewActivity;
import com.obneren.xiaopinbike.listener.OnClickListener;
import com.obneren.xiaopinbike.util.app.CommonUtils;
import com.obneren.xiaopinbike.util.app.SPUtils;
import com.obneren.xiaopinbike.widget.BannerViewPager;

import java.util.ArrayList;
import java.util.List;

public class HomeAdvertAdapter extends RecyclerView.Adapter<HomeAdvertAdapter.ViewHolder> {
    private Context mContext;
    private List<BannerViewPager.BannerBean> mMyServiceBeanList = new ArrayList<>();
    private OnClickListener<BannerViewPager.BannerBean> mOnClickListener;

    public HomeAdvertAdapter(Context context, List<BannerViewPager.BannerBean> myServiceBeans) {
        this.mMyServiceBeanList = myServiceBeans;
        this.mContext = context;
    }

    public void setOnClickListener(OnClickListener<BannerViewPager.BannerBean> onClickListener) {
        this.mOnClickListener = onClickListener;
    }

    @NonNull
    @Override
    public ViewHolder onCreateViewHolder(@NonNull ViewGroup parent, int viewType) {
        View view = LayoutInflater.from(mContext).inflate(R.layout.item_home_advert, parent, false);
        return new ViewHolder(view);
    }

    @Override
    public void onBindViewHolder(@NonNull ViewHolder holder, int position) {
        final BannerViewPager.BannerBean itemBean = mMyServiceBeanList.get(position);
        if (itemBean != null) {
            if (!TextUtils.isEmpty(itemBean.getImgUrl())) {
                Glide.with(mContext)
                        .load(itemBean.getImgUrl())
                        .placeholder(R.mipmap.banner)
                        .into(holder.mIvAdvert);
            }
            holder.itemView.setOnClickListener(new View.OnClickListener() {
                @Override
                public void onClick(View v) {
                    // Type 5 calls CommonUtils.toXiaoPinShopWXMini before any login check, so it
                    // is reached even with no session stored.
                    if (itemBean.getJumpPageType() == 5) {
                        CommonUtils.toXiaoPinShopWXMini(mContext);
                        return;
                    }
                    // Every other type first needs a non-empty session. Without one, the user gets
                    // the login toast and the phone input screen, and the tap stops here.
                    if (TextUtils.isEmpty(SPUtils.getSession())) {
                        ToastUtils.show(mContext, "请先登录");
                        PhoneInputActivity.actionStart(mContext, false);
                        return;
                    }
                    // Type 0 needs only the session and goes straight to the H5 URL. All other
                    // types except 5 must also have a non-empty token.
                    if (itemBean.getJumpPageType() != 0) {
                        if (TextUtils.isEmpty(SPUtils.getToken())) {
                            ToastUtils.show(mContext, "请先登录");
                            PhoneInputActivity.actionStart(mContext, false);
                            return;
                        }
                        // Types 1 to 4 each open a fixed screen, and any other value falls back to
                        // the H5 URL. Example: type 7 with a non-empty H5 URL opens H5Activity,
                        // while type 7 with an empty URL does nothing.
                        if (itemBean.getJumpPageType() == 1) {
                            CyclingCardActivity.actionStart(mContext);
                        } else if (itemBean.getJumpPageType() == 2) {
                            // Type 2 also requires the stored certification state to be true.
                            // Otherwise a toast asks for real-name verification and no screen
                            // opens.
                            if (!SPUtils.getCertificationState()) {
                                ToastUtils.show(mContext, "请先进行实名认证");
                                return;
                            }
                            BalanceRechargeActivity.actionStart(mContext);
                        } else if (itemBean.getJumpPageType() == 3) {
                            MyWalletNewActivity.actionStart(mContext);
                        } else if (itemBean.getJumpPageType() == 4) {
                            DailySignActivity.actionStart(mContext);
                        } else {
                            if (!TextUtils.isEmpty(itemBean.getH5Url())) {
                                H5Activity.actionStart(mContext, itemBean.getH5Url());
                            }
                        }
                    } else {
                        if (!TextUtils.isEmpty(itemBean.getH5Url())) {
                            H5Activity.actionStart(mContext, itemBean.getH5Url());
                        }
                    }
                }
            });
        } else {
            // For a null item, the pending Glide load is cleared and the click listener removed.
            // This keeps a reused row from showing the previous bean's image or acting on it.
            Glide.clear(holder.mIvAdvert);
            holder.itemView.setOnClickListener(null);
        }

    }

    @Override
    public int getItemCount() {
        return mMyServiceBeanList.size();
    }

    public static class ViewHolder extends RecyclerView.ViewHolder {

        @BindView(R.id.item_iv_advert)
        ImageView mIvAdvert;

        public ViewHolder(View itemView) {
            super(itemView);
            ButterKnife.bind(this, itemView);
        }
    }
}
