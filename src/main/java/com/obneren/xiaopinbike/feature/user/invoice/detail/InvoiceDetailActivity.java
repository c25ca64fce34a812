/*
 * Shows one invoice's details and lets the user have it sent by email. The invoice id arrives as
 * an intent extra, and onInitActivity turns it, with the stored session, into a request. onResume
 * passes that request to the presenter each time the screen comes back to the front. The presenter
 * answers through the View callbacks: invoiceDetailSuccess fills the bound text views, and each
 * failure callback shows a toast. The send popup builds its own request with the string it reports
 * and hands it to the presenter's send.
 */
package com.obneren.xiaopinbike.feature.user.invoice.detail;

import android.content.Context;
import android.content.Intent;
import android.os.Bundle;
import android.view.View;
import android.widget.TextView;

import butterknife.BindView;
import butterknife.OnClick;

import com.garterex.right_core.util.DateUtils;
import com.garterex.right_core.util.ToastUtils;
import com.garterex.right_core.widget.TitleBar;
import com.obneren.xiaopinbike.R;
import com.obneren.xiaopinbike.base.AppBaseActivity;
import com.obneren.xiaopinbike.data.pay.bean.RefundRecordBean;
import com.obneren.xiaopinbike.data.user.bean.InvoiceBean;
import com.obneren.xiaopinbike.data.user.bean.RefundCancelReq;
import com.obneren.xiaopinbike.di.component.AppComponent;
import com.obneren.xiaopinbike.feature.user.DaggerUserComponent;
import com.obneren.xiaopinbike.feature.user.UserModule;
import com.obneren.xiaopinbike.feature.user.customerhelp.CustomerHelpNewActivity;
import com.obneren.xiaopinbike.feature.user.invoice.travel.InvoiceTravelActivity;
import com.obneren.xiaopinbike.listener.OnClickListener;
import com.obneren.xiaopinbike.util.app.CommonUtils;
import com.obneren.xiaopinbike.util.app.SPUtils;
import com.obneren.xiaopinbike.widget.popup.InvoiceSendPopup;

public class InvoiceDetailActivity extends AppBaseActivity<InvoiceDetailPresenter> implements InvoiceDetailContract.View{

    @BindView(R.id.title_bar)
    TitleBar mTitleBar;
    @BindView(R.id.tv_title)
    TextView mTvTitle;
    @BindView(R.id.tv_number)
    TextView mTvNumber;
    @BindView(R.id.tv_amount)
    TextView mTvAmount;
    @BindView(R.id.tv_time)
    TextView mTvTime;
    @BindView(R.id.tv_email)
    TextView mTvemail;
    @BindView(R.id.tv_status)
    TextView mTvStatus;
    @BindView(R.id.tv_travel_num)
    TextView mTvTravelNum;
    /**
     * Invoice id read from the intent; it is -1 when the extra is absent.
     */
    private long id;

    /**
     * Intent extra key shared by actionStart and onInitActivity, which must both use the same key.
     */
    private static final String ID = "id";
    /**
     * Detail request built once in onInitActivity and reused by every onResume, so it carries the
     * session read at that moment.
     */
    private RefundCancelReq req;
    private InvoiceSendPopup invoiceSendPopup;

    /**
     * Stores the id as a long extra, so it has to be read back with getLongExtra.
     */
    public static void actionStart(Context context, long id) {
        Intent starter = new Intent(context, InvoiceDetailActivity.class);
        starter.putExtra(ID, id);
        context.startActivity(starter);
    }

    @Override
    protected void setupActivityComponent(AppComponent appComponent) {
        // Passes this activity into UserModule before the component injects this screen's fields,
        // including mPresenter.
        DaggerUserComponent
                .builder()
                .appComponent(appComponent)
                .userModule(new UserModule(this))
                .build()
                .inject(this);
    }

    @Override
    protected int getLayoutId() {
        return R.layout.activity_invoice_detail;
    }


    @Override
    protected void onInitActivity(Bundle savedInstanceState) {
       // A missing extra gives -1, which then goes into the request as the string "-1".
       id = getIntent().getLongExtra(ID, -1);
       // id + "" turns the long into its decimal string, e.g. 42 becomes "42".
       req = new RefundCancelReq(SPUtils.getSession(), id + "");
        initData();
        iniListeners();
    }

    private RefundRecordBean mRefundRecordBean;

    private void initData() {
        // The popup is created once, and its listener reads id only when clicked, so it uses the
        // value set in onInitActivity.
        invoiceSendPopup = new InvoiceSendPopup(mContext);
        invoiceSendPopup.setClickListener(new OnClickListener<String>() {
            @Override
            public void onClick(View view, String s, int index) {
                // This request is separate from the field req: it adds the popup's string as a
                // third argument, while the detail request carries only the session and the id.
                RefundCancelReq req = new RefundCancelReq(SPUtils.getSession(), id + "", s);
                mPresenter.send(req);
            }
        });
    }

    @Override
    protected void onResume() {
        super.onResume();
       // Running here rather than in onInitActivity reloads the details whenever the screen
       // returns, e.g. after the travel or help screens close.
       mPresenter.invoiceDetail(req);
    }


    /**
     * Maps status 1 and 2 to fixed labels; any other value gives an empty string and leaves the
     * status view blank.
     */
    private String getStatus(Integer value){
        switch (value){
            case 1:
                return "开票中";
            case 2:
                return "已开票";
            default: return "";
        }
    }

    private void iniListeners() {
        // The left title text closes the screen, and the right title text opens customer help.
        mTitleBar.getLeftTv().setOnClickListener(v -> InvoiceDetailActivity.this.finish());
        mTitleBar.getRightTv().setOnClickListener(v -> {
                    CustomerHelpNewActivity.actionStart(mContext);
                }
        );
    }

    /**
     * The view binding class wires this method to ll_travel_num with a debouncing listener; no
     * other view is routed here.
     */
    @OnClick({R.id.ll_travel_num})
    public void onClick(View view){
        switch (view.getId()){
            case R.id.ll_travel_num:
                // Opens the travel list for the same invoice id that this screen loaded.
                InvoiceTravelActivity.actionStart(mContext, id);
                break;
        }
    }

    @Override
    public void invoiceDetailSuccess(InvoiceBean bean) {
       mTvTitle.setText(bean.getInvoiceTitle());
       mTvNumber.setText(bean.getDutyParagraph());
       // The amount is converted to double before CommonUtils.getMoneyString formats it.
       mTvAmount.setText(CommonUtils.getMoneyString(bean.getAmount().doubleValue()));
       // createdAt is divided by 1000 before formatting, e.g. 5000 gives 5.
       mTvTime.setText(DateUtils.stamp2stringWithMillisecond(bean.getCreatedAt()/1000));
       mTvemail.setText(bean.getEmailAddress());
       mTvStatus.setText(getStatus(bean.getStatus()));
       mTvTravelNum.setText(bean.getRentCount()+"");
       // Green is applied first as the default so that each reload resets the colour; only status
       // 2 then switches it to the normal text colour.
       mTvStatus.setTextColor(this.getResources().getColor(R.color.green_4CCE6C));
        if(bean.getStatus() == 2)
            mTvStatus.setTextColor(this.getResources().getColor(R.color.main_normal_text));
    }

    @Override
    public void invoiceDetailFauil(String msg) {
        ToastUtils.show(mContext, msg);
    }

    @Override
    public void sendSuccess() {
        ToastUtils.show(mContext, "发送成功注意查收！");
   }

    @Override
    public void sendFauil(String msg) {
        ToastUtils.show(mContext, msg);
    }

    @Override
    public void showNetWorkError(int type, String msg) {
        // Keeps the base class handling and also shows the message as a toast.
        super.showNetWorkError(type, msg);
        ToastUtils.show(mContext, msg);
    }
}
