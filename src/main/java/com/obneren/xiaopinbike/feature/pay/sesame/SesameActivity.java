/*
 * Screen opened by actionStart from any Context, with a back icon and a use-bike button that both
 * lead to MainActivity; ButterKnife binds the @BindView fields and routes clicks to the @OnClick
 * handler.
 */
package com.obneren.xiaopinbike.feature.pay.sesame;

import android.content.Context;
import android.content.Intent;
import android.os.Bundle;
import android.view.View;
import android.widget.Button;
import android.widget.ImageView;
import android.widget.TextView;

import butterknife.BindView;
import butterknife.OnClick;

import com.obneren.xiaopinbike.R;
import com.obneren.xiaopinbike.base.XiaoPinBaseActivity;
import com.obneren.xiaopinbike.feature.rent.business.main.MainActivity;

public class SesameActivity extends XiaoPinBaseActivity {


    @BindView(R.id.iv_back)
    ImageView mIvBack;
    @BindView(R.id.tv_info)
    TextView mTvInfo;
    @BindView(R.id.tv_warning)
    TextView mTvWarning;
    @BindView(R.id.bt_use_bike)
    Button mBtUseBike;

    public static void actionStart(Context mContext) {
        Intent intent = new Intent(mContext,SesameActivity.class);
        mContext.startActivity(intent);
    }

    @Override
    protected int getLayoutId() {
        return R.layout.activity_sesame;
    }

    @Override
    protected void onInitActivity(Bundle savedInstanceState) {

    }

    @OnClick({R.id.iv_back, R.id.bt_use_bike})
    public void onViewClicked(View view) {
        // One handler serves both bound clicks, so it branches on the view id; either branch opens
        // MainActivity.
        switch (view.getId()) {
            case R.id.iv_back:
                MainActivity.actionStart(mContext);
                break;
            case R.id.bt_use_bike:
                MainActivity.actionStart(mContext);
                break;
        }
    }
}
