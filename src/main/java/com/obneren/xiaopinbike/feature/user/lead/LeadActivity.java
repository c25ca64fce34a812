/*
 * Shows a horizontal swipe-through intro pager with a bottom dot indicator and, only on the page
 * at index 2, an experience button that ends the intro. onInitActivity configures the pager first
 * and then attaches the listeners. The button clears the stored flag that asks for this intro,
 * opens the main screen and closes this one.
 */
package com.obneren.xiaopinbike.feature.user.lead;

import android.content.Context;
import android.content.Intent;
import android.graphics.Color;
import android.os.Bundle;
import android.util.TypedValue;
import android.view.Gravity;
import android.view.View;
import android.widget.TextView;

import butterknife.BindView;

import com.garterex.right_core.base.BaseActivity;
import com.garterex.right_core.util.DensityUtils;
import com.obneren.xiaopinbike.R;
import com.obneren.xiaopinbike.data.user.LeadAdapter;
import com.obneren.xiaopinbike.feature.rent.business.main.MainActivity;
import com.obneren.xiaopinbike.listener.OnPageChangeListenerAdapter;
import com.obneren.xiaopinbike.util.app.SPUtils;
import com.tmall.ultraviewpager.UltraViewPager;

public class LeadActivity extends BaseActivity {

    @BindView(R.id.uvp)
    UltraViewPager ultraViewPager;
    @BindView(R.id.tv_experience)
    TextView tvExperience;

    /**
     * Starts this screen from any context, with no extras.
     */
    public static void actionStart(Context context) {
        context.startActivity(new Intent(context, LeadActivity.class));
    }

    @Override
    protected void onInitActivity(Bundle savedInstanceState) {
        initViewPager();
        initListener();
    }

    private void initViewPager(){
        ultraViewPager.setScrollMode(UltraViewPager.ScrollMode.HORIZONTAL);
        LeadAdapter leadAdapter = new LeadAdapter();
        // The adapter supplies the intro pages, and the indicator below is built against it.
        ultraViewPager.setAdapter(leadAdapter);
        //内置indicator初始化
        ultraViewPager.initIndicator();
        //设置indicator样式
        ultraViewPager.getIndicator().setMargin(0,0,0, DensityUtils.dp2px(mContext,30))
                .setOrientation(UltraViewPager.Orientation.HORIZONTAL)
                .setFocusColor(mContext.getResources().getColor(R.color.colorPrimary))
                .setNormalColor(Color.GRAY)
                .setRadius((int) TypedValue.applyDimension(TypedValue.COMPLEX_UNIT_DIP, 5, getResources().getDisplayMetrics()));
        // The dots sit centered at the bottom with a 30dp bottom margin. The radius is 5dp
        // converted to pixels, which gives 10px at density 2.0. None of these settings take effect
        // until build() is called below.
        ultraViewPager.getIndicator().setGravity(Gravity.CENTER_HORIZONTAL | Gravity.BOTTOM);
        //构造indicator，使设置生效
        ultraViewPager.getIndicator().build();
    }

    private void initListener(){
        ultraViewPager.setOnPageChangeListener(new OnPageChangeListenerAdapter(){
            @Override
            public void onPageSelected(int i) {
                // Page indices start at zero, so the button appears only on the third page and is
                // hidden again on a swipe away from it.
                if (i == 2) {
                    tvExperience.setVisibility(View.VISIBLE);
                } else {
                    tvExperience.setVisibility(View.GONE);
                }
            }
        });
        tvExperience.setOnClickListener(v -> {
            // The flag is cleared before navigating. finish() takes this screen off the back
            // stack, so Back from the main screen does not land here.
            SPUtils.saveIsNeedGotoLead(false);
            MainActivity.actionStart(mContext);
            finish();
        });
    }

    @Override
    protected int getLayoutId() {
        return R.layout.activity_lead;
    }
}
