/*
 * Shows the details of one cycling card that arrives in the launching Intent: name, expiry date,
 * remaining days and uses, usage range, three limit tags and the rule notes as bullets.
 * actionStart stores the card as a Serializable extra under CARD_BEAN. setupActivityComponent
 * injects the activity through a Dagger user component. onInitActivity reads the extra back and
 * fills the views that the ButterKnife binding has already found. The confirm button opens
 * MainActivity, and the title bar's left text closes this screen.
 */
package com.obneren.xiaopinbike.feature.user.cyclingcard.detail;

import android.content.Context;
import android.content.Intent;
import android.os.Bundle;
import android.view.View;
import android.widget.RelativeLayout;
import android.widget.TextView;

import butterknife.BindView;
import butterknife.OnClick;

import com.garterex.right_core.util.DateUtils;
import com.garterex.right_core.util.TextAndEditUtils;
import com.garterex.right_core.widget.TitleBar;
import com.obneren.xiaopinbike.R;
import com.obneren.xiaopinbike.base.AppBaseActivity;
import com.obneren.xiaopinbike.data.user.bean.CyclingCardBean;
import com.obneren.xiaopinbike.di.component.AppComponent;
import com.obneren.xiaopinbike.feature.rent.business.main.MainActivity;
import com.obneren.xiaopinbike.feature.user.DaggerUserComponent;
import com.obneren.xiaopinbike.feature.user.UserModule;

public class MyCardDetailActivity extends AppBaseActivity<MyCardDetailPresenter> implements MyCardDetailContract.View {


    @BindView(R.id.title_bar)
    TitleBar mTitleBar;
    @BindView(R.id.tv_card_name)
    TextView mTvCardName;
    @BindView(R.id.tv_card_date)
    TextView mTvCardDate;
    @BindView(R.id.tv_card_time)
    TextView mTvCardTime;
    @BindView(R.id.tv_card_num)
    TextView mTvCardNum;
    @BindView(R.id.tv_card_range)
    TextView mTvCardRange;
    @BindView(R.id.tv_tag1)
    TextView mTvTag1;
    @BindView(R.id.tv_tag2)
    TextView mTvTag2;
    @BindView(R.id.tv_tag3)
    TextView mTvTag3;
    @BindView(R.id.tv_rule)
    TextView mTvRule;
    @BindView(R.id.rl_bg)
    RelativeLayout mRlBg;
    /**
     * actionStart writes the card under this key and initData reads it, so the two must use the
     * same constant.
     */
    public static final String CARD_BEAN="card_bean";



    public static void actionStart(Context context, CyclingCardBean bean){
      context.startActivity(new Intent(context,MyCardDetailActivity.class).putExtra(CARD_BEAN,bean));
    }

    @Override
    protected void setupActivityComponent(AppComponent component) {
        // Builds the user component with this activity handed to UserModule, then injects this
        // activity's fields, including the presenter.
        DaggerUserComponent.builder().appComponent(component).userModule(new UserModule(this)).build().inject(this);
    }

    @Override
    protected void onInitActivity(Bundle bundle) {
        initView();
    }

    private void initView() {
        initData();
        initListener();
    }

    private void initData() {
        // If the activity starts without the CARD_BEAN extra, bean is null and the first getter
        // call below throws a NullPointerException.
        CyclingCardBean bean = (CyclingCardBean) getIntent().getSerializableExtra(CARD_BEAN);
        mTvCardName.setText(bean.getCardName());
        // The expiry time is in milliseconds, so it is divided by 1000 to get seconds before
        // formatting.
        mTvCardDate.setText("\u6709\u6548\u671f"+DateUtils.stamp2string(bean.getExpiredTime()/1000L));
        // The subtraction is done in whole seconds as longs and only then widened to double. For
        // example, an expiry 36 hours away gives 129600.
        double remainSeconds = bean.getExpiredTime()/1000L - System.currentTimeMillis()/1000L;
        // The ceiling counts any part of a day as a whole day: 129600 / 86400 = 1.5, which shows
        // as 2. A card that expired 1000 seconds ago gives ceil(-0.0116), which is -0.0 and casts
        // to 0.
        String dayText = "\u5269\u4f59"+(int) Math.ceil(remainSeconds/86400.0)+"\u5929";
        String timesText = "\u5269\u4f59"+bean.getRemainingTimes()+"\u6b21";
        // colour the number between the two-character prefix and the one-character unit
        TextAndEditUtils.textColorChange(mContext,
                new TextAndEditUtils.RequestBean(dayText, 2, dayText.length() - 1, mTvCardTime), null);
        // The same colouring applies to the remaining uses. With 15 uses the text is the
        // two-character prefix, then "15", then the unit, so the range 2 to length-1 covers
        // exactly "15".
        TextAndEditUtils.textColorChange(mContext,
                new TextAndEditUtils.RequestBean(timesText, 2, timesText.length() - 1, mTvCardNum), null);
        mTvCardRange.setText("\u4f7f\u7528\u8303\u56f4\uff1a"+bean.getAreaUse());
        mTvTag1.setText("\u9650"+bean.getAreaLimit()+"\u4f7f\u7528");
        mTvTag2.setText("\u53ef\u62b5\u6263"+bean.getDayLimit()+"\u6b21");
        // The deduct type chooses tag 3. Type 0 shows a cap taken from getDiscountLimit. Type 1
        // shows fixed text with no number. Type 2 shows a percentage. Any other value leaves
        // whatever text the layout gives tag 3.
        switch (bean.getDeductType()){
            case 0:
                mTvTag3.setText("\u6bcf\u6b21\u6700\u591a\u62b5\u6263"+bean.getDiscountLimit()+"\u5143");
                break;
            case 1:
                mTvTag3.setText("\u6bcf\u6b21\u6700\u591a\u62b5\u6263\u8d77\u6b65\u4ef7");
                break;
            case 2:
                // intValue truncates instead of rounding, so 85.9 shows as 85%.
                Double dou=new Double(bean.getDiscountPer());
                mTvTag3.setText("\u6bcf\u6b21\u6700\u591a\u53ef\u62b5\u6263"+dou.intValue()+"%");
                break;
        }

        String strContent = bean.getRuleNotes();
        String strArray[]=null;
        // If the notes contain an ASCII semicolon, only that separator is used; otherwise the text
        // splits on the other separator. Text with neither separator becomes one bullet, and null
        // notes throw here.
        if (strContent.contains(";")){
            strArray = strContent.split(";");
        }else {
            strArray = strContent.split("\uff1b");
        }
        StringBuilder builder=new StringBuilder();
        // Each piece gets a leading bullet and a trailing newline, so "a;b" becomes two bullet
        // lines ending in a newline. Empty pieces between doubled separators still get a bullet,
        // while trailing empty pieces are dropped by split.
        for(String str:strArray){
            builder.append("\u00b7 ").append(str).append("\n");
        }

        mTvRule.setText(builder.toString());

    }

    private void initListener() {
        mTitleBar.getLeftTv().setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {
                finish();
            }
        });
    }

    @Override
    public void showError() {
        super.showError();
    }

    @OnClick(R.id.bt_sure)
    public void onViewClicked(View view) {
        if (view.getId()==R.id.bt_sure){
            // Opens MainActivity but leaves this activity on the back stack.
            MainActivity.actionStart(mContext);
        }
    }

    @Override
    protected int getLayoutId() {
        return R.layout.activity_my_card_detail;
    }
}
