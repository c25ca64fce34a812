/*
 * Shows one web page in a WebView and offers a call to customer service. The page is chosen by an
 * integer request code that maps to a fixed page and title, or by a caller-supplied URL. Request
 * code 1 uses a help layout whose WebView, status view and contact button come from XML; every
 * other code builds the WebView and status view in code. The WebViewClient catches a few links,
 * sets titles when a page finishes, and swaps in an error view when loading fails. A call goes
 * through a permission check, then a confirm dialog, then doCall, which opens the dialer if no
 * call state is seen within one second.
 */
package com.obneren.xiaopinbike.feature.user.h5;

import android.Manifest;
import android.annotation.TargetApi;
import android.content.Context;
import android.content.Intent;
import android.content.pm.PackageManager;
import android.net.Uri;
import android.os.Build;
import android.os.Bundle;
import android.telephony.PhoneStateListener;
import android.telephony.TelephonyManager;
import android.text.TextUtils;
import android.util.Log;
import android.view.Gravity;
import android.view.View;
import android.view.ViewGroup;
import android.webkit.WebChromeClient;
import android.webkit.WebResourceError;
import android.webkit.WebResourceRequest;
import android.webkit.WebSettings;
import android.webkit.WebView;
import android.webkit.WebViewClient;
import android.widget.Button;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.ProgressBar;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.core.app.ActivityCompat;

import butterknife.BindView;
import butterknife.OnClick;

import com.garterex.right_core.util.ToastUtils;
import com.garterex.right_core.widget.DialogFactory;
import com.garterex.right_core.widget.TitleBar;
import com.garterex.right_core.widget.statuslayout.StatusLayout;
import com.obneren.xiaopinbike.R;
import com.obneren.xiaopinbike.base.AppBaseActivity;
import com.obneren.xiaopinbike.di.component.AppComponent;
import com.obneren.xiaopinbike.feature.user.DaggerUserComponent;
import com.obneren.xiaopinbike.feature.user.UserModule;
import com.obneren.xiaopinbike.feature.user.customerservice.CustomerServiceActivity;
import com.obneren.xiaopinbike.util.app.SPUtils;
import com.obneren.xiaopinbike.util.app.permission.PermissionUtils;

import java.util.Timer;
import java.util.TimerTask;

/**
 * 跳转h5页面
 */
public class H5Activity extends AppBaseActivity<H5Presenter> implements H5Contract.View {
    /**
     * Intent key for the int request code. It reads as 0 when absent, which sends initRequest to
     * its default branch and getLayoutId to the normal layout.
     */
    public static final String H5REQ_CODE = "h5request";
    /**
     * Intent key for a caller-supplied URL. initRequest reads it only when the request code
     * matches none of 1 to 14.
     */
    public static final String H5REQ_URL = "h5req_url";
    private static final String TAG = H5Activity.class.getSimpleName();
    @BindView(R.id.title_bar)
    TitleBar mTitleBar;
    @BindView(R.id.ll_container)
    LinearLayout mLlContainer;
    @BindView(R.id.tv_title)
    TextView mTvTitle;
    @BindView(R.id.progress_bar)
    ProgressBar mProgressBar;
    @BindView(R.id.iv_back)
    ImageView mIvBack;
    @BindView(R.id.bt_contact)
    Button mBtContact;

    /**
     * Stays hidden until a main-frame load fails. It then replaces the WebView with an empty-data
     * view.
     */
    private StatusLayout mStatusLayout;
    private WebView mWebView;
    //传过来的请求方式
    private int mReqCode;
    /**
     * Number shown in the dialogs and dialed by call and jumpToDial. A tel link, the contact
     * button or getPhoneSuccess sets it.
     */
    private String mPhoneNum;
    /**
     * Set true when the call-state listener sees off-hook or ringing, or when listening throws.
     * The one-second timer in doCall opens the dialer only while it is still false.
     */
    private boolean mIsJumpToDial;
    /**
     * Cleared at the start of doCall and read by the timer's UI callback; while it is false the
     * dialer fallback goes ahead.
     */
    private boolean mJumpOut;
    /**
     * Dialog for the contact button, getPhoneSuccess and the second tel link. It is created on
     * first use and reused afterwards.
     */
    private DialogFactory mDialogFactory;
    /**
     * Separate dialog used only by the first tel link.
     */
    private DialogFactory mSecondDialogFactory;
    /**
     * True while the phone number is being fetched during setup, so getPhoneSuccess only updates
     * the button and opens no dialog. Success and failure both reset it.
     */
    private boolean isStart = false;

    /**
     * Stores the int under H5REQ_CODE; despite the parameter name it is a request code, not a URL.
     */
    public static void actionStart(Context context, int url) {
        Intent intent = new Intent(context, H5Activity.class);
        intent.putExtra(H5REQ_CODE, url);
        context.startActivity(intent);
    }

    /**
     * 跳转协议
     *
     * @param context
     * @param url     跳转到该url所在的网页
     */
    public static void actionStart(Context context, String url) {
        // Sets no request code, so mReqCode is 0, the normal layout is used and the default branch
        // loads this URL.
        Intent intent = new Intent(context, H5Activity.class);
        intent.putExtra(H5REQ_URL, url);
        context.startActivity(intent);
    }

    @Override
    protected void onInitActivity(Bundle savedInstanceState) {

        // getLayoutId has already chosen the layout by the same request code, so the views that
        // initWebView looks up are present.
        initView();
    }

    private void initView() {
        // Must be read before initWebView, which decides on this value whether to build the
        // WebView or take it from the layout.
        mReqCode = getIntent().getIntExtra(H5REQ_CODE, 0);
        initWebView();
        initRequest();
    }

    /**
     * Sets the title and loads the page for each code. Codes 2 and 5 load the same page, and so do
     * codes 6 and 7. onPageFinished may replace the title set here when the finished URL matches
     * one of its cases.
     */
    private void initRequest() {
        switch (mReqCode) {
            //帮助中心
            case 1:
                mTitleBar.getCenterTv().setText("");
                mWebView.loadUrl("http://h5.cycle-share.example/html/help/");
                break;
            //租车协议
            case 2:
                mTitleBar.getCenterTv().setText("租车协议");

                mWebView.loadUrl("https://h5au.cycle-share.example/html/userAgree.html");
                break;
            //*-充值协议
            case 3:
                mTitleBar.getCenterTv().setText("充值协议");
                mWebView.loadUrl("http://h5.cycle-share.example/html/rechargeAgree.html");
                break;
            //*-查找商户订单号
            case 4:
                mTitleBar.getCenterTv().setText("押金退款查找商户订单号");
                mWebView.loadUrl("http://h5.cycle-share.example/html/help/yajinyuchefei/orderyajin.html");
                break;
            //*-用车服务协议
            case 5:
                mTitleBar.getCenterTv().setText("用车服务协议");
                mWebView.loadUrl("https://h5au.cycle-share.example/html/userAgree.html");
                break;
            //隐私规则
            case 6:
                mTitleBar.getCenterTv().setText("隐私政策");
                mWebView.loadUrl("https://h5au.cycle-share.example/html/intimity.html");
                break;
            //注册协议
            case 7:
                mTitleBar.getCenterTv().setText("注册协议");
                mWebView.loadUrl("https://h5au.cycle-share.example/html/intimity.html");
                break;
            //*-押金渠道收费标准
            case 8:
                mTitleBar.getCenterTv().setText("收费规则");
                mWebView.loadUrl("http://h5.cycle-share.example/html/help/sever/shoufei.html?itemname=%E6%94%B6%E8%B4%B9%E8%A7%84%E5%88%99");
                break;
            //*-如何用车
            case 9:
                // onPageFinished matches this same URL, so once the page finishes with the URL
                // unchanged, this title is replaced by its usage-guide title.
                mTitleBar.getCenterTv().setText("使用帮助");
                mWebView.loadUrl("http://h5.cycle-share.example/html/help/sever/ebike.html?itemname=%E5%A6%82%E4%BD%95%E7%94%A8%E8%BD%A6");
                break;
            //*-骑行券规则
            case 10:
                // This URL also appears in onPageFinished, so the title changes to the
                // riding-coupon rules title when loading completes.
                mTitleBar.getCenterTv().setText("使用帮助");
                mWebView.loadUrl("https://admin-new.cycle-share.example/H5?id=49");
                break;
            //*-行为分规则
            case 11:
                mTitleBar.getCenterTv().setText("行为分规则");
                mWebView.loadUrl("http://admins.cycle-share.example/H5?id=58");
                break;
            //备案信息链接
            case 12:
                mTitleBar.getCenterTv().setText("备案信息");
                mWebView.loadUrl("http://beian.miit.gov.cn/");
                break;
            //骑行币说明
            case 13:
                mTitleBar.getCenterTv().setText("骑行币说明");
                mWebView.loadUrl("https://h5au.cycle-share.example/html/rideCoinExplain.html");
                break;
            //未成年人个人信息保护政策
            case 14:
                mTitleBar.getCenterTv().setText("未成年人个人信息保护政策");
                mWebView.loadUrl("https://h5au.cycle-share.example/html/juvenileAgreement.html");
                break;
            // Reached for code 0 and any unknown code. With an empty URL nothing loads, the
            // progress bar stays visible and the title keeps its layout value.
            default:
                //加载传入的url
                String url = getIntent().getStringExtra(H5REQ_URL);
                if (!TextUtils.isEmpty(url)) {
                    mWebView.loadUrl(url);
                }
                break;
        }
    }

    private void initWebView() {
        mProgressBar.setVisibility(View.VISIBLE);
        // Code 1's help layout declares the WebView and status layout in XML. The other layout
        // provides only a container, so the views are created here.
        if (mReqCode != 1) {
            mWebView = new WebView(this);
            mStatusLayout = new StatusLayout(mContext);
            // One MATCH_PARENT params object serves both children. The status view is added after
            // the WebView and starts as GONE, so only the WebView shows.
            LinearLayout.LayoutParams layoutParams = new LinearLayout.LayoutParams(ViewGroup.LayoutParams.MATCH_PARENT, ViewGroup.LayoutParams.MATCH_PARENT);
            mWebView.setLayoutParams(layoutParams);
            mWebView.getSettings().setJavaScriptEnabled(false);

            mStatusLayout.setLayoutParams(layoutParams);
            mLlContainer.addView(mWebView);
            mLlContainer.addView(mStatusLayout);
            mStatusLayout.setVisibility(View.GONE);
        } else {
            mWebView = findViewById(R.id.web_view);
            mWebView.getSettings().setJavaScriptEnabled(false);
            mStatusLayout = findViewById(R.id.status_layout);
            // If a number is already stored, the button shows it. Otherwise it is fetched with
            // isStart set, so the reply only fills in the button text.
            if (!TextUtils.isEmpty(SPUtils.getCustomerServicePhone())) {
                if (mBtContact != null) {
                    mBtContact.setText(getString(R.string.customer_service_tel, SPUtils.getCustomerServicePhone()));
                }
            } else {
                isStart = true;
                mPresenter.getCustomerServicePhone();
            }
        }
        // Pages are always fetched from the network rather than the WebView cache.
        mWebView.getSettings().setCacheMode(WebSettings.LOAD_NO_CACHE);
        WebSettings settings = mWebView.getSettings();
        // Applies in both branches after the setup above, so pages run with JavaScript and DOM
        // storage enabled.
        settings.setJavaScriptEnabled(true);
        // Wide viewport together with overview mode scales pages to fit the screen width.
        settings.setUseWideViewPort(true);
        settings.setLoadWithOverviewMode(true);
        settings.setDomStorageEnabled(true);

        // Needs mWebView to be assigned already; both branches above do this first.
        setH5ViewClick();
    }


    private void setH5ViewClick() {

        // Returning true from shouldOverrideUrlLoading means the app has handled the URL. Every
        // URL not listed is reloaded inside this same WebView, so links never open an external
        // browser.
        mWebView.setWebViewClient(new WebViewClient() {
            @Override
            public boolean shouldOverrideUrlLoading(WebView view, String url) {
                Log.e("QuestionFragment", url);
                switch (url) {
                    // Opens the customer service screen and closes this one. Returning false
                    // leaves this URL to the WebView.
                    case "http://h5.vendor-site.example/html/help/yajinyuchefei/qirigongzuori.html":
                        CustomerServiceActivity.newInstance(H5Activity.this);
                        H5Activity.this.finish();
                        return false;
                    // A tel link must not be loaded as a page. It records the number and returns
                    // true, and this link uses the second dialog.
                    case "tel:0100-5550001":
                        mPhoneNum = "0100-5550001";
                        checkSecondCall();
                        return true;
                    // This tel link goes through checkCall, so it uses the shared first dialog,
                    // whose text makeCall refreshes.
                    case "tel:0100-5550002":
                        mPhoneNum = "0100-5550002";
                        checkCall();
                        return true;
                }

                view.loadUrl(url);
                return true;
            }

            @Override
            public void onPageFinished(WebView view, String url) {   //网页加载完成时要做的工作
                super.onPageFinished(view, url);
                Log.e(TAG, "-----URL=" + url);
                mProgressBar.setVisibility(View.INVISIBLE);
                if (url.equals("http://h5.cycle-share.example/html/help/")) {
                    // The null checks cover callbacks that arrive after unbind has cleared the
                    // bound view fields.
                    if (mTitleBar != null && mTitleBar.getCenterTv() != null) {
                        mTitleBar.getCenterTv().setText("");
                    }
                    if (mBtContact != null) {
                        mBtContact.setVisibility(View.VISIBLE);
                    }
                } else {
                    if (mTitleBar != null && mTitleBar.getCenterTv() != null) {
                        switch (url) {
                            case "http://h5.cycle-share.example/html/help/sever/shoufei.html?itemname=%E6%94%B6%E8%B4%B9%E8%A7%84%E5%88%99":
                                mTitleBar.getCenterTv().setText("收费规则");
                                break;
                            case "http://h5.cycle-share.example/html/help/sever/ebike.html?itemname=%E5%A6%82%E4%BD%95%E7%94%A8%E8%BD%A6":
                                mTitleBar.getCenterTv().setText("易行版助力车使用说明");
                                break;
                            case "http://h5.cycle-share.example/html/help/sever/zhuliche.html?itemname=%E5%A6%82%E4%BD%95%E7%94%A8%E8%BD%A6":
                                mTitleBar.getCenterTv().setText("趣行版助力车使用说明");
                                break;
                            case "http://h5.cycle-share.example/html/help/userguidelist.html?itemname=%E5%A6%82%E4%BD%95%E7%94%A8%E8%BD%A6":
                                mTitleBar.getCenterTv().setText("");
                                break;
                            case "https://admin-new.cycle-share.example/H5?id=49":
                                mTitleBar.getCenterTv().setText("骑行券规则");
                                break;
                            case "http://admins.cycle-share.example/H5?id=58":
                                mTitleBar.getCenterTv().setText("行为分规则");
                                break;
                            case "http://h5.cycle-share.example/html/help/sever/yajin.html?itemname=%E5%A6%82%E4%BD%95%E9%80%80%E6%8A%BC%E9%87%91":
                                mTitleBar.getCenterTv().setText("押金退款");
                                break;
                        }
                    }
                    if (mBtContact != null) {
                        mBtContact.setVisibility(View.GONE);
                    }
                }


            }

            @Override
            public void onReceivedError(WebView view, int errorCode, String description,
                                        String failingUrl)//回调浏览页面出现错误的时候做的工作
            {
                super.onReceivedError(view, errorCode, description, failingUrl);
                // From API 23 the request-based overload below reports errors, so this older
                // callback does nothing there. That avoids handling the same failure twice.
                if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.M) {
                    return;
                }
                mStatusLayout.setVisibility(View.VISIBLE);
                mStatusLayout.showEmptyData(R.drawable.moped_route_empty, "加载错误");
                mWebView.setVisibility(View.GONE);
            }

            @TargetApi(Build.VERSION_CODES.LOLLIPOP)
            @Override
            public void onReceivedError(WebView view, WebResourceRequest request, WebResourceError error) {
                super.onReceivedError(view, request, error);
                if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.LOLLIPOP) {
                    // Only a main-frame failure swaps in the error view. A failed image or script
                    // request leaves the page visible.
                    if (request.isForMainFrame()) {
                        mStatusLayout.setVisibility(View.VISIBLE);
                        mStatusLayout.showEmptyData(R.drawable.moped_route_empty, "加载错误");
                        mWebView.setVisibility(View.GONE);
                    }
                } else {
                    mStatusLayout.setVisibility(View.VISIBLE);
                    mStatusLayout.showEmptyData(R.drawable.moped_route_empty, "加载错误");
                    mWebView.setVisibility(View.GONE);
                }
            }
        });
        mWebView.setWebChromeClient(new WebChromeClient() {
            @Override
            public void onProgressChanged(WebView view, int newProgress) {
                if (mProgressBar != null) {
                    mProgressBar.setProgress(newProgress);
                }
                // The bar is also hidden here, so it disappears even if onPageFinished comes late.
                if (newProgress == 100) {
                    mProgressBar.setVisibility(View.INVISIBLE);
                }
                super.onProgressChanged(view, newProgress);
            }
        });
    }

    @Override
    protected int getLayoutId() {
        // Must agree with initView's branch on the same extra. Code 1 picks the help layout that
        // holds web_view and status_layout; every other code, including 0, gets the container
        // layout.
        if (getIntent().getIntExtra(H5REQ_CODE, 0) == 1) {
            return R.layout.activity_user_help;
        }
        return R.layout.activity_h5;
    }


    /**
     * Title-bar back button. WebView history goes back one page, except for code 12, which always
     * closes the screen.
     */
    @OnClick(R.id.left_tv)
    public void onViewClicked() {
        if (mWebView.canGoBack() && mReqCode != 12) {
            //网页点击后退
            mWebView.goBack();
        } else {
            finish();
        }
    }

    @Override
    public void onBackPressed() {
        // Same rule as the title-bar button: go back in page history unless the code is 12.
        if (mWebView.canGoBack() && mReqCode != 12) {
            //网页点击后退
            mWebView.goBack();
        } else {
            finish();
        }
    }

    private void checkCall() {
        // makeCall runs only after the call permission check passes.
        PermissionUtils.checkCallPermission(mContext, this::makeCall);
    }

    /**
     * The dialog is built once and then reused. Its message is set to the current mPhoneNum each
     * time, the number doCall dials.
     */
    private void makeCall() {
        if (mDialogFactory == null) {
            mDialogFactory = new DialogFactory.Builder(this)
                    .setTitle("")
                    .setCancelable(false)
                    .setGravity(Gravity.CENTER)
                    .setMessage(mPhoneNum)
                    .setLeftBtnListener(DialogFactory::dismiss)
                    .setRightBtnText("呼叫")
                    .setRightBtnListener(this::doCall)
                    .create();
            mDialogFactory.show();
        } else {
            mDialogFactory.getTvContent().setText(mPhoneNum);
            mDialogFactory.show();
        }
    }

    /**
     * ACTION_CALL dials at once but needs CALL_PHONE. Without it this returns silently, and
     * doCall's timer then sees no call state and opens the dialer instead.
     */
    private void call() {
        Intent intent = new Intent(Intent.ACTION_CALL, Uri.parse("tel:" + mPhoneNum));
        if (ActivityCompat.checkSelfPermission(this, Manifest.permission.CALL_PHONE) != PackageManager.PERMISSION_GRANTED) {
            return;
        }
        startActivity(intent);
    }

    /**
     * Right-button action of both dialogs. It resets the flags, tries to place the call, closes
     * the dialog, then watches the call state for 1000 ms.
     */
    private void doCall(DialogFactory dialogFactory) {
        // A new call-state listener and a new Timer are added on each tap. The timer removes the
        // listener when it fires.
        mJumpOut = false;
        mIsJumpToDial = false;
        call();
        dialogFactory.dismiss();
        TelephonyManager telephonyManager = (TelephonyManager) getSystemService(Context.TELEPHONY_SERVICE);
        PhoneStateListener phoneStateListener = new PhoneStateListener() {
            @Override
            public void onCallStateChanged(int state, String phoneNumber) {
                super.onCallStateChanged(state, phoneNumber);
                Log.e("ContactService", "state=" + state);
                // Off-hook or ringing means the call actually started. mIsJumpToDial is cleared
                // again at the start of each doCall, so later taps still get the dialer fallback.
                if (state == TelephonyManager.CALL_STATE_OFFHOOK) {
                    //拨打电话
                    mIsJumpToDial = true;
                }
                if (TelephonyManager.CALL_STATE_RINGING == state) {
                    //响铃
                    mIsJumpToDial = true;
                }
                if (state == TelephonyManager.CALL_STATE_IDLE) {
                    Log.e("ContactService", "Idle");
                }
            }
        };
        try {
            telephonyManager.listen(phoneStateListener, PhoneStateListener.LISTEN_CALL_STATE);
        } catch (SecurityException e) {
            // From Android 12 the call state needs READ_PHONE_STATE; the call has gone out, so
            // the dialer is not opened over it.
            mIsJumpToDial = true;
        }
        // TimerTask runs on a background thread, so the toast and the dialer launch are posted to
        // the UI thread. Example: permission missing, call returns, no off-hook arrives, and after
        // 1000 ms the dialer opens with the number filled in.
        new Timer().schedule(new TimerTask() {
            @Override
            public void run() {
                // The listener is removed whether or not a call was seen, so each tap listens for
                // only one second.
                telephonyManager.listen(phoneStateListener, PhoneStateListener.LISTEN_NONE);
                if (!mIsJumpToDial) {
                    runOnUiThread(() -> {
                        if (!mJumpOut) {
                            ToastUtils.show(mContext, "需要权限");
                            jumpToDial();
                        }
                    });
                }
            }
        }, 1000);
    }

    /**
     * ACTION_DIAL needs no permission. It only opens the dialer with the number filled in, and the
     * user must press call.
     */
    private void jumpToDial() {
        Intent intent = new Intent(Intent.ACTION_DIAL, Uri.parse("tel:" + mPhoneNum));
        intent.setFlags(Intent.FLAG_ACTIVITY_NEW_TASK);
        startActivity(intent);
    }

    @Override
    public void onRequestPermissionsResult(int requestCode, @NonNull String[] permissions, @NonNull int[] grantResults) {
        super.onRequestPermissionsResult(requestCode, permissions, grantResults);
        // Only request code 1 is handled. A grant calls call() directly, without showing the
        // confirm dialog.
        if (requestCode == 1) {
            if (grantResults.length > 0 && grantResults[0] == PackageManager.PERMISSION_GRANTED) {
                call();
            } else {
                // Permission Denied
                ToastUtils.show(this, "您拒绝了权限无法通话");
            }
        }
    }

    @OnClick({R.id.bt_contact, R.id.iv_back})
    public void onViewClicked(View view) {
        switch (view.getId()) {
            // Unlike the title-bar button and system back, this one goes back in history even for
            // code 12.
            case R.id.iv_back: {
                if (mWebView.canGoBack()) {
                    //网页点击后退
                    mWebView.goBack();
                } else {
                    finish();
                }
                break;
            }
            case R.id.bt_contact: {
                // The stored number is used when present. Otherwise it is fetched, and since
                // isStart is false here, getPhoneSuccess then opens the dialog.
                mPhoneNum = SPUtils.getCustomerServicePhone();
                if (TextUtils.isEmpty(mPhoneNum)) {
                    mPresenter.getCustomerServicePhone();
                } else {
                    PermissionUtils.checkCallPermission(mContext, this::makeCall);
                }
                break;
            }
            default: {

            }
        }
    }

    @Override
    public void getPhoneSuccess(String phone) {
        if (mBtContact != null) {
            mBtContact.setText(getString(R.string.customer_service_tel, SPUtils.getCustomerServicePhone()));
        }
        this.mPhoneNum = phone;
        // isStart is true only for the fetch started during setup. Clearing it means a later fetch
        // from the contact button opens the dialog.
        if (!isStart) {
            PermissionUtils.checkCallPermission(mContext, this::makeCall);
        }
        isStart = false;
    }

    @Override
    public void getPhoneFailue(String msg) {
        // Cleared on failure too, so the next button-triggered fetch is not mistaken for the setup
        // fetch.
        isStart = false;
    }

    private void checkSecondCall() {
        PermissionUtils.checkCallPermission(mContext, this::makeSecondCall);
    }

    /**
     * Only the first tel link reaches this, and it always sets the same number, so the message
     * given at creation still matches when the dialog is reused.
     */
    private void makeSecondCall() {
        if (mSecondDialogFactory == null) {
            mSecondDialogFactory = new DialogFactory.Builder(this)
                    .setTitle("")
                    .setCancelable(false)
                    .setGravity(Gravity.CENTER)
                    .setMessage(mPhoneNum)
                    .setLeftBtnListener(DialogFactory::dismiss)
                    .setRightBtnText("呼叫")
                    .setRightBtnListener(this::doCall)
                    .create();
            mSecondDialogFactory.show();
        } else {
            mSecondDialogFactory.show();
        }
    }

    @Override
    protected void setupActivityComponent(AppComponent appComponent) {
        DaggerUserComponent.builder()
                .appComponent(appComponent)
                .userModule(new UserModule(this))
                .build()
                .inject(this);
    }
}
