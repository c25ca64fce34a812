/*
 * Shows a list of refund reasons and hands the tapped one back to the screen that opened it. A
 * caller launches it through actionStart, which starts it for a result with request code
 * REFUND_REASON_CHOOSE. Tapping a row puts that row item's text under REFUND_REASON, sets
 * RESULT_OK and closes the screen. The title bar's left text closes the screen without setting a
 * result. setupActivityComponent builds the pay component, which injects the presenter into this
 * activity.
 */
package com.obneren.xiaopinbike.feature.pay.refund.refundtype;

import android.app.Activity;
import android.content.Intent;
import android.os.Bundle;
import android.view.View;
import android.widget.AdapterView;
import android.widget.ListView;

import butterknife.BindView;

import com.garterex.right_core.util.ToastUtils;
import com.garterex.right_core.widget.TitleBar;
import com.obneren.xiaopinbike.R;
import com.obneren.xiaopinbike.base.AppBaseActivity;
import com.obneren.xiaopinbike.di.component.AppComponent;
import com.obneren.xiaopinbike.feature.pay.DaggerPayComponent;
import com.obneren.xiaopinbike.feature.pay.PayModule;

public class RefundTypeActivity extends AppBaseActivity<RefundTypePresenter> implements RefundTypeContract.View {
    @BindView(R.id.title_bar)
    TitleBar mTitleBar;
    @BindView(R.id.list_view)
    ListView mListView;

    /**
     * Extra key under which the chosen reason string is returned; the caller reads its result
     * Intent with this key.
     */
    public static final String REFUND_REASON = "refund_reason";
    /**
     * Request code handed to startActivityForResult; the caller's onActivityResult matches on it
     * to recognise this screen's result.
     */
    public static final int REFUND_REASON_CHOOSE = 10;

    /**
     * The given activity is the one that receives the result, which is why this takes an Activity
     * rather than a plain Context.
     */
    public static void actionStart(Activity activity) {
        Intent intent = new Intent(activity, RefundTypeActivity.class);
        activity.startActivityForResult(intent, REFUND_REASON_CHOOSE);
    }

    @Override
    protected void setupActivityComponent(AppComponent appComponent) {
        // PayModule gets this activity, so the injected presenter is built around this screen as
        // its view.
        DaggerPayComponent
                .builder()
                .appComponent(appComponent)
                .payModule(new PayModule(this))
                .build()
                .inject(this);
    }

    @Override
    protected void onInitActivity(Bundle savedInstanceState) {
        iniListeners();
    }

    private void iniListeners(){
        // No setResult is called before finish here, so the result stays RESULT_CANCELED and the
        // caller gets no reason extra.
        mTitleBar.getLeftTv().setOnClickListener(v->finish());

        mListView.setOnItemClickListener(new AdapterView.OnItemClickListener() {
            @Override
            public void onItemClick(AdapterView<?> adapterView, View view, int i, long l) {
                Intent intent = new Intent();
                // The returned reason is the item's toString text, so the adapter's items must
                // render as the reason itself; a String item comes back unchanged.
                intent.putExtra(REFUND_REASON,adapterView.getItemAtPosition(i).toString());
                setResult(RESULT_OK,intent);
                finish();
            }
        });
    }

    @Override
    public void showNetWorkError(int errorType, String apiName, int errorCode) {
        // Handled the same way as the two-argument overload: the base handling runs first, then
        // the API name is shown as a toast.
        super.showNetWorkError(errorType, apiName);
        ToastUtils.show(mContext, apiName);
    }

    @Override
    public void showNetWorkError(int errorType, String apiName) {
        super.showNetWorkError(errorType, apiName);
        ToastUtils.show(mContext,apiName);
    }

    @Override
    protected int getLayoutId() {
        return R.layout.activity_refund_type;
    }
}
