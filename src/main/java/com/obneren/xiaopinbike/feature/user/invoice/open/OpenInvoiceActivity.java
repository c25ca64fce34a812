/*
 * Collects invoice details for rentals that were picked before this screen opens, then submits
 * them through the presenter. actionStart puts the rental ids, amount and count in the intent, and
 * onInitActivity reads them back. The radio group sets mInvoiceType, and together with the four
 * text fields it decides whether the submit button is enabled. Clicking bt_sure checks the fields,
 * stores an OpenInvoiceReq in req and opens InvoicePopup. Only the popup's listener sends req to
 * the presenter, whose callbacks show a toast and finish the screen on success.
 */
package com.obneren.xiaopinbike.feature.user.invoice.open;

import android.content.Context;
import android.content.Intent;
import android.os.Bundle;
import android.text.Editable;
import android.text.TextUtils;
import android.text.TextWatcher;
import android.view.View;
import android.widget.EditText;
import android.widget.LinearLayout;
import android.widget.RadioGroup;
import android.widget.TextView;

import butterknife.BindView;
import butterknife.OnClick;

import com.garterex.right_core.util.ToastUtils;
import com.garterex.right_core.widget.TitleBar;
import com.obneren.xiaopinbike.R;
import com.obneren.xiaopinbike.base.AppBaseActivity;
import com.obneren.xiaopinbike.data.user.bean.OpenInvoiceReq;
import com.obneren.xiaopinbike.di.component.AppComponent;
import com.obneren.xiaopinbike.feature.pay.refund.record.RefundRecordActivity;
import com.obneren.xiaopinbike.feature.user.DaggerUserComponent;
import com.obneren.xiaopinbike.feature.user.UserModule;
import com.obneren.xiaopinbike.listener.OnClickListener;
import com.obneren.xiaopinbike.util.app.SPUtils;
import com.obneren.xiaopinbike.util.app.SystemUtil;
import com.obneren.xiaopinbike.widget.popup.InvoicePopup;

public class OpenInvoiceActivity extends AppBaseActivity<OpenInvoicePresenter> implements OpenInvoiceContract.View {


    @BindView(R.id.title_bar)
    TitleBar mTitleBar;
    @BindView(R.id.tv_invoice_num)
    TextView mTvInvoiceNum;
    @BindView(R.id.tv_invoice_money)
    TextView mTvInvoiceMoney;
    @BindView(R.id.et_invoice_title)
    EditText mEtInvoiceTitle;
    @BindView(R.id.et_invoice_sh)
    EditText mEtInvoiceSh;
    @BindView(R.id.et_phone)
    EditText mEtPhone;
    @BindView(R.id.et_email)
    EditText mEtEmail;
    @BindView(R.id.rg_title_type)
    RadioGroup mRgTitleType;
    @BindView(R.id.bt_sure)
    TextView mBtSure;
    @BindView(R.id.ll_shuihao)
    LinearLayout mLlShuiHao;

    /**
     * Intent extra keys; actionStart and onInitActivity must use the same three names for the
     * values to arrive.
     */
    private static final String RENT_IDS = "rent_ids";
    private static final String MONEY = "money";
    private static final String NUM = "num";

    private String rentIds;
    /**
     * Title type codes, sent as the invoice type in the request; mInvoiceType stays null until a
     * radio button is checked, so setBtnState keeps the button disabled until then.
     */
    private static final String RB_COMPANY = "1";
    private static final String RB_PERSONAL = "2";

    private String mInvoiceType;
    private InvoicePopup invoicePopup;
    /**
     * Built on each confirmed bt_sure click and read later by the popup listener, so the popup
     * always submits the most recently checked form values.
     */
    private OpenInvoiceReq req;

    /**
     * Entry point for callers; rents is passed through unchanged as the rental ids of the request,
     * while money and num are only displayed.
     */
    public static void actionStart(Context context, String rents, String money, String num) {
        Intent intent = new Intent(context, OpenInvoiceActivity.class);
        intent.putExtra(RENT_IDS, rents);
        intent.putExtra(MONEY, money);
        intent.putExtra(NUM, num);
        context.startActivity(intent);
    }

    @Override
    protected void setupActivityComponent(AppComponent appComponent) {
        // Builds the user component with this activity as the contract view; inject() fills
        // mPresenter, which initData's listener relies on.
        DaggerUserComponent.builder()
                .appComponent(appComponent)
                .userModule(new UserModule(this))
                .build()
                .inject(this);
    }

    @Override
    protected int getLayoutId() {
        return R.layout.activity_open_invoice;
    }


    @Override
    protected void onInitActivity(Bundle savedInstanceState) {
        Intent intent = getIntent();
        rentIds = intent.getStringExtra(RENT_IDS);
        String money = intent.getStringExtra(MONEY);
        String num = intent.getStringExtra(NUM);

        mTvInvoiceNum.setText(num);
        mTvInvoiceMoney.setText(money);

        // Must run before any bt_sure click, because onClick calls invoicePopup.setData and
        // showPopupWindow.
        initData();
        iniListeners();
    }

    private void initData() {
        invoicePopup = new InvoicePopup(mContext);
        invoicePopup.setClickListener(new OnClickListener<String>() {
            @Override
            public void onClick(View view, String refundType, int position) {
                if (SystemUtil.isDoubleClick()) return;
                // Sends the req stored by the last bt_sure click; the popup can only be shown
                // after that click has set req.
                mPresenter.openInvoice(req);
            }
        });
    }

    private void iniListeners() {
        mTitleBar.getLeftTv().setOnClickListener(v -> finish());
        mTitleBar.getRightTv().setOnClickListener(v -> RefundRecordActivity.actionStart(mContext));

        // Choosing company shows the tax-number row and choosing personal hides it; the button
        // state is checked again because the required fields differ by type.
        mRgTitleType.setOnCheckedChangeListener((group, checkedId) -> {
            if (checkedId == R.id.rb_company) {
                mInvoiceType = RB_COMPANY;
                mLlShuiHao.setVisibility(View.VISIBLE);
            } else if (checkedId == R.id.rb_personal) {
                mInvoiceType = RB_PERSONAL;
                mLlShuiHao.setVisibility(View.GONE);
            }
            setBtnState();
        });

        // One watcher is shared by all four fields, and only afterTextChanged acts, so every edit
        // re-runs setBtnState.
        TextWatcher textWatcher = new TextWatcher() {
            @Override
            public void beforeTextChanged(CharSequence s, int start, int count, int after) {

            }

            @Override
            public void onTextChanged(CharSequence s, int start, int before, int count) {

            }

            @Override
            public void afterTextChanged(Editable s) {
                setBtnState();
            }
        };
        mEtPhone.addTextChangedListener(textWatcher);
        mEtEmail.addTextChangedListener(textWatcher);
        mEtInvoiceSh.addTextChangedListener(textWatcher);
        mEtInvoiceTitle.addTextChangedListener(textWatcher);
    }

    /**
     * Enables the button only when a type is chosen and every field that type requires is
     * non-blank after trimming; company needs email, title, tax number and phone, personal skips
     * the tax number. Example: personal with title "A", phone and email filled and tax number
     * empty gives enabled; switching to company gives disabled.
     */
    private void setBtnState() {
        String email = mEtEmail.getText().toString().trim();
        String title = mEtInvoiceTitle.getText().toString().trim();
        String shuiHao = mEtInvoiceSh.getText().toString().trim();
        String phone = mEtPhone.getText().toString().trim();

        if (RB_COMPANY.equals(mInvoiceType)) {//单位
            if (TextUtils.isEmpty(email) || TextUtils.isEmpty(title) || TextUtils.isEmpty(shuiHao) || TextUtils.isEmpty(phone)) {
                mBtSure.setEnabled(false);
            } else {
                mBtSure.setEnabled(true);
            }
        } else if (RB_PERSONAL.equals(mInvoiceType)) {  //个人
            if (TextUtils.isEmpty(email) || TextUtils.isEmpty(title) || TextUtils.isEmpty(phone)) {
                mBtSure.setEnabled(false);
            } else {
                mBtSure.setEnabled(true);
            }
        } else {
            mBtSure.setEnabled(false);
        }
    }

    @OnClick({R.id.bt_sure, R.id.ll_choose_refund_type})
    public void onClick(View view) {
        switch (view.getId()) {
            case R.id.bt_sure:
                // Validates again even though setBtnState already gates the button; the checks run
                // title, tax number, phone, email, and only the first empty one is reported.
                String title = mEtInvoiceTitle.getText().toString().trim();
                String shuiHao = mEtInvoiceSh.getText().toString().trim();
                String phone = mEtPhone.getText().toString().trim();
                String email = mEtEmail.getText().toString().trim();
                if (TextUtils.isEmpty(title)) {
                    ToastUtils.show(mContext, "请输入抬头！");
                    return;
                }
                // The tax number is required only when the company type is selected.
                if (!TextUtils.isEmpty(mInvoiceType) && mInvoiceType.equals(RB_COMPANY) && TextUtils.isEmpty(shuiHao)) {
                    ToastUtils.show(mContext, "请输入税号！");
                    return;
                }
                if (TextUtils.isEmpty(phone)) {
                    ToastUtils.show(mContext, "请输入手机号码！");
                    return;
                }
                if (TextUtils.isEmpty(email)) {
                    ToastUtils.show(mContext, "请输入邮箱！");
                    return;
                }

                // The session comes from SPUtils; the argument order (session, ids, title, email,
                // tax number, phone, type) follows the OpenInvoiceReq constructor.
                req = new OpenInvoiceReq(SPUtils.getSession(), rentIds, title, email, shuiHao, phone, mInvoiceType);

                // Shows the entered values in the popup for confirmation; nothing is sent until
                // the popup's own click fires.
                invoicePopup.setData(title, shuiHao, phone, email);
                invoicePopup.showPopupWindow();
                break;
        }
    }

    @Override
    public void openInvoiceSuccess() {
        ToastUtils.show(mContext, "发票申请提交成功！");
        finish();
    }

    @Override
    public void openInvoiceFailure(String error) {
        ToastUtils.show(mContext, error);
    }

    /**
     * Both overloads pass flag and message to the base class and also toast the message to the
     * user.
     */
    @Override
    public void showNetWorkError(int flag, String message, int widgetId) {
        super.showNetWorkError(flag, message);
        ToastUtils.show(mContext, message);
    }

    @Override
    public void showNetWorkError(int flag, String message) {
        super.showNetWorkError(flag, message);
        ToastUtils.show(mContext, message);
    }
}
