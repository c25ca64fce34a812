/*
 * Screen where the user picks one cycling card, or none, for an order and returns the choice to
 * the caller as an activity result. actionStart packs the current card id, operator, moped type
 * and order id into the intent, and onInitActivity reads them, asks the presenter for the card
 * list and marks the current card in the adapter. The presenter answers through
 * getMyRiderCardSuccess, which moves the current card to the top. Tapping a card or the "none"
 * checkbox sets CHOOSE_CARD_RESULT_CODE with id, amount, deductType and discountPer extras and
 * finishes.
 */
package com.obneren.xiaopinbike.feature.pay.cyclingCardChoose;

import android.app.Activity;
import android.content.Intent;
import android.os.Bundle;
import android.view.View;
import android.widget.CheckBox;

import androidx.recyclerview.widget.LinearLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

import butterknife.BindView;

import com.garterex.right_core.widget.TitleBar;
import com.obneren.xiaopinbike.R;
import com.obneren.xiaopinbike.base.AppBaseActivity;
import com.obneren.xiaopinbike.data.user.MyCyclingCardAdapter;
import com.obneren.xiaopinbike.data.user.bean.CyclingCardBean;
import com.obneren.xiaopinbike.di.component.AppComponent;
import com.obneren.xiaopinbike.feature.pay.DaggerPayComponent;
import com.obneren.xiaopinbike.feature.pay.PayModule;

import java.util.List;

/**
 * @Description 选择助力优惠
 */
public class CyclingCardChooseActivity extends AppBaseActivity<CyclingCardChoosePresenter>
    implements CyclingCardChooseContract.View {

    /**
     * Intent extra keys that initData reads back; ID's value "id" is also the key for the id in
     * the result intent.
     */
    public static final String ID = "id";
    public static final String MOPED_TYPE = "mopedType";
    public static final String OPERATOR_ID = "operatorId";

    /**
     * The caller matches onActivityResult's request code against CHOOSE_CARD_REQUEST_CODE; both
     * the card and the no-card choice return CHOOSE_CARD_RESULT_CODE.
     */
    public static final int CHOOSE_CARD_REQUEST_CODE = 1003;
    public static final int CHOOSE_CARD_RESULT_CODE = 1004;

    public static final String ORDER_ID = "orderId";
    /**
     * Card id selected before this screen opened, -1 meaning none; getMyRiderCardSuccess compares
     * each loaded card against it.
     */
    private long mCardId;
    private long operatorId;
    private int mopedType;
    private long orderId;

    @BindView(R.id.title_bar)
    TitleBar mTitleBar;

    @BindView(R.id.cb_unchoose)
    CheckBox mCheckBox;

    @BindView(R.id.recycler_view)
    RecyclerView mRecyclerView;

    private MyCyclingCardAdapter mAdapter;

    /**
     * 启动此Activity
     *
     * @param activity
     * @param id       当前选中的助力卡id，未选中为-1
     * @param orderId   订单id
     */
    public static void actionStart(Activity activity, long id, long operatorId, int mopedType, long orderId) {
        Intent intent = new Intent(activity, CyclingCardChooseActivity.class);
        intent.putExtra(ID, id);
        intent.putExtra(OPERATOR_ID, operatorId);
        intent.putExtra(MOPED_TYPE, mopedType);
        intent.putExtra(ORDER_ID, orderId);
        // Started for result, so the choice comes back through the caller's onActivityResult
        // rather than being stored here.
        activity.startActivityForResult(intent, CHOOSE_CARD_REQUEST_CODE);
    }


    @Override
    protected int getLayoutId() {
        return R.layout.activity_rider_card_choose;
    }

    /**
     * Order matters: initView creates mAdapter, which initData uses right away, so running
     * initData first would hit a null adapter.
     */
    @Override
    protected void onInitActivity(Bundle savedInstanceState) {
        initView();
        initData();
        initListener();

    }

    private void initListener() {
        mTitleBar.getLeftTv().setOnClickListener(view -> {
            finish();
        });
        // Choosing "none" keeps the box checked even if the tap toggled it off. It clears the
        // adapter selection with -1 and returns id -1, amount 0, deductType -1 and discountPer
        // 0.0, so the caller can tell no card was picked.
        mCheckBox.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                mCheckBox.setChecked(true);
                mAdapter.setCardId(-1);
                mAdapter.notifyDataSetChanged();

                Intent intent = new Intent();
                intent.putExtra("id", -1);
                intent.putExtra("amount", 0);
                intent.putExtra("deductType", -1);
                intent.putExtra("discountPer", 0.0);
                setResult(CHOOSE_CARD_RESULT_CODE, intent);
                finish();
            }
        });
    }

    private void initView() {
        initRecyclerView();

    }

    private void initRecyclerView() {
        LinearLayoutManager linearLayoutManager = new LinearLayoutManager(mContext);
        mRecyclerView.setLayoutManager(linearLayoutManager);

        mAdapter = new MyCyclingCardAdapter(mContext);
        mRecyclerView.setAdapter(mAdapter);
        mAdapter.setOnItemClickListener(new MyCyclingCardAdapter.OnItemClickListener() {
            @Override
            public void onClick(CyclingCardBean bean) {
                // 标记点击的卡为选中
                mAdapter.setCardId(bean.getId());
                mAdapter.notifyDataSetChanged();

                // The amount comes from the card's discountLimit, and the four extras use the same
                // keys as the no-card result so the caller reads both alike.
                Intent intent = new Intent();
                intent.putExtra("id", bean.getId());
                intent.putExtra("amount", bean.getDiscountLimit());
                intent.putExtra("deductType", bean.getDeductType());
                intent.putExtra("discountPer", bean.getDiscountPer());
                setResult(CHOOSE_CARD_RESULT_CODE, intent);
                finish();
            }
        });
    }

    private void initData() {
        Intent intent = getIntent();
        // Missing extras default to -1, so a start that bypasses actionStart shows "none" checked
        // and requests cards with -1 values.
        mCardId = intent.getLongExtra(ID, -1);
        operatorId = intent.getLongExtra(OPERATOR_ID, -1);
        mopedType = intent.getIntExtra(MOPED_TYPE, -1);
        orderId = intent.getLongExtra(ORDER_ID, -1);

        if (mCardId == -1) {
            mCheckBox.setChecked(true);
        }

        // mCardId is read before the request starts because getMyRiderCardSuccess compares against
        // it.
        mPresenter.myRiderCard(operatorId, mopedType, orderId);

        mAdapter.setCardId(mCardId);
    }

    @Override
    protected void setupActivityComponent(AppComponent appComponent) {
        DaggerPayComponent.builder()
            .appComponent(appComponent)
            .payModule(new PayModule(this))
            .build()
            .inject(this);
    }

    @Override
    public void getMyRiderCardSuccess(List<CyclingCardBean> bean) {
        // Moves the selected card to the front: with ids [5, 7, 9] and mCardId 9 the list becomes
        // [9, 5, 7]. The loop breaks right after changing the list, so the iterator never advances
        // over the modified list. If no id matches, the order is kept.
        for (CyclingCardBean cardBean : bean) {
            if (mCardId == cardBean.getId()) {
                bean.remove(cardBean);
                bean.add(0, cardBean);
                break;
            }
        }
        mAdapter.setData(bean);
    }

    /**
     * Load failures change nothing on screen, and the list keeps whatever it already held.
     */
    @Override
    public void getMyRiderCardFauil(String msg) {

    }
}
