/*
 * Screen where the user returns a ride. It shows the current ride's type, start time and start
 * site, takes one of six fault reasons, and submits the return. On start it creates the request
 * with the stored session, then asks the presenter for user info and a description page; the
 * answers come back through the SelfReturnContract.View callbacks. The user info answer sets
 * mRentId, the radio group sets the reason code in mReq, and checkData enables confirm from
 * mRentId. Confirming copies mRentId into mReq and submits it, and success opens the route info
 * screen.
 */
package com.obneren.xiaopinbike.feature.user.customerhelp.selfreturn;

import android.app.Activity;
import android.content.Context;
import android.content.Intent;
import android.os.Build;
import android.os.Bundle;
import android.text.TextUtils;
import android.util.Log;
import android.view.View;
import android.webkit.WebChromeClient;
import android.webkit.WebResourceError;
import android.webkit.WebResourceRequest;
import android.webkit.WebSettings;
import android.webkit.WebView;
import android.webkit.WebViewClient;
import android.widget.RadioGroup;
import android.widget.TextView;

import butterknife.BindView;
import butterknife.OnClick;

import com.garterex.right_core.util.DateUtils;
import com.garterex.right_core.util.ToastUtils;
import com.obneren.xiaopinbike.R;
import com.obneren.xiaopinbike.base.AppBaseActivity;
import com.obneren.xiaopinbike.data.rent.bean.DescDetailBean;
import com.obneren.xiaopinbike.data.rent.bean.MopedRentBean;
import com.obneren.xiaopinbike.data.rent.bean.SelfReturnReq;
import com.obneren.xiaopinbike.data.user.bean.UserInfo;
import com.obneren.xiaopinbike.data.user.bean.XiaoPinRouteResp;
import com.obneren.xiaopinbike.di.component.AppComponent;
import com.obneren.xiaopinbike.feature.rent.business.main.MainActivity;
import com.obneren.xiaopinbike.feature.user.DaggerUserComponent;
import com.obneren.xiaopinbike.feature.user.UserModule;
import com.obneren.xiaopinbike.feature.user.travelroute.travelrouteinfo.TravelRouteInfoNewActivity;
import com.obneren.xiaopinbike.util.app.SPUtils;
import com.obneren.xiaopinbike.util.app.SystemUtil;

import org.jsoup.Jsoup;
import org.jsoup.nodes.Document;
import org.jsoup.nodes.Element;
import org.jsoup.select.Elements;

public class SelfReturnActivity extends AppBaseActivity<SelfReturnPresenter> implements SelfReturnContract.View {
    @BindView(R.id.tv_type_and_time)
    TextView mTvTypeAndTime;
    @BindView(R.id.tv_start_site)
    TextView mTvStartSite;
    @BindView(R.id.rg_fault_reason)
    RadioGroup mRgFaultReason;
    @BindView(R.id.tv_dispatch_amount)
    TextView mTvDispatchAmount;
    @BindView(R.id.web_dispatch_desc)
    WebView mWebDispatchDesc;
    @BindView(R.id.tv_sure)
    TextView mTvSure;

    /**
     * Filled over time: the session at start, the reason code on each pick and the rent id on
     * confirm. It must exist before the radio listener or the confirm click runs.
     */
    private SelfReturnReq mReq;
    private MopedRentBean mMopedRentBean;//正在骑行的信息
    /**
     * 0 means no ride in progress. getUserInfoSuccess sets it, and it is the only value checkData
     * tests.
     */
    private Long mRentId = 0L;


    public static void actionStart(Context context) {
        Intent intent = new Intent(context, SelfReturnActivity.class);
        context.startActivity(intent);
    }

    @Override
    protected int getLayoutId() {
        return R.layout.activity_self_return;
    }

    @Override // 初始化Component
    protected void setupActivityComponent(AppComponent appComponent) {
        DaggerUserComponent.builder()
                .appComponent(appComponent)
                .userModule(new UserModule(this))
                .build()
                .inject(this);
    }

    @Override
    protected void onInitActivity(Bundle savedInstanceState) {
        // The WebView is set up before initData, so its client and settings are in place when the
        // description answer loads content.
        initWebView();
        initData();
        initListener();
    }

    private void initData() {
        mReq = new SelfReturnReq();
        mReq.setSessionId(SPUtils.getSession());
        mPresenter.getUserInfo();
        // Asks for the description entry with code 5, which is shown in the WebView.
        mPresenter.xpDescriptionDetail(5);
    }

    private void initListener() {
        // Checked buttons map to reason codes "1" to "6" in mReq, and any other id keeps the
        // previous code. checkData runs after every change.
        mRgFaultReason.setOnCheckedChangeListener(new RadioGroup.OnCheckedChangeListener() {
            @Override
            public void onCheckedChanged(RadioGroup group, int checkedId) {
                switch (checkedId) {
                    case R.id.rb_reason01:
                        mReq.setReasonType("1");
                        break;
                    case R.id.rb_reason02:
                        mReq.setReasonType("2");
                        break;
                    case R.id.rb_reason03:
                        mReq.setReasonType("3");
                        break;
                    case R.id.rb_reason04:
                        mReq.setReasonType("4");
                        break;
                    case R.id.rb_reason05:
                        mReq.setReasonType("5");
                        break;
                    case R.id.rb_reason06:
                        mReq.setReasonType("6");
                        break;
                    default:
                        break;
                }
                checkData();
            }
        });
    }

    /**
     * Turns on JavaScript and pinch zoom without on-screen zoom buttons, sets UTF-8 as the default
     * encoding and lets images load from the network.
     */
    private void initWebView() {
        //支持javascript
        mWebDispatchDesc.getSettings().setJavaScriptEnabled(true);
        //设置支持缩放
        mWebDispatchDesc.getSettings().setBuiltInZoomControls(true);
        //隐藏webView缩放按钮
        mWebDispatchDesc.getSettings().setDisplayZoomControls(false);
        mWebDispatchDesc.getSettings().setDefaultTextEncodingName("UTF-8");
        mWebDispatchDesc.getSettings().setBlockNetworkImage(false);
        mWebDispatchDesc.setScrollBarStyle(View.SCROLLBARS_INSIDE_OVERLAY);
        setH5ViewClick();
        // Mixed content mode exists only from API 21, so older versions keep their default.
        // ALWAYS_ALLOW lets http resources load inside https pages.
        if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.LOLLIPOP) {
            mWebDispatchDesc.getSettings().setMixedContentMode(WebSettings.MIXED_CONTENT_ALWAYS_ALLOW);
        }
    }

    /**
     * 更改H5图片样式
     */
    private String getNewContent(String htmltext) {
        // Parses the HTML, gives every img full width and automatic height so it scales to the
        // WebView, and returns the whole re-serialized document. For example, an img with src
        // a.png comes back with width="100%" height="auto" added.
        Document doc = Jsoup.parse(htmltext);
        Elements elements = doc.getElementsByTag("img");
        for (Element element : elements) {
            element.attr("width", "100%").attr("height", "auto");
        }
        return doc.toString();
    }


    private void setH5ViewClick() {
        mWebDispatchDesc.setWebViewClient(new WebViewClient() {
            @Override
            public boolean shouldOverrideUrlLoading(WebView view, String url) {
                Log.e("QuestionFragment", url);
                // Every link is loaded into this same WebView, and returning true tells the
                // WebView the load was handled here.
                switch (url) {
                    default:
                        view.loadUrl(url);
                        break;
                }
                return true;
            }

            @Override
            public void onLoadResource(WebView view, String url) {
                super.onLoadResource(view, url);
            }

            @Override
            public void onPageFinished(WebView view, String url) {
                super.onPageFinished(view, url);
            }

            @Override
            public void onReceivedError(WebView view, int errorCode, String description, String failingUrl) {
                super.onReceivedError(view, errorCode, description, failingUrl);
                // The older error callback hides the description only below API 23. On 23 and
                // later the request-based callback below decides.
                if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.M) {
                    // 6.0及以上由另一个onReceivedError处理
                } else {
                    mWebDispatchDesc.setVisibility(View.GONE);
                }
            }

            @Override
            public void onReceivedError(WebView view, WebResourceRequest request, WebResourceError error) {
                super.onReceivedError(view, request, error);
                // Only main-frame failures hide the view, so a failed image or script inside a
                // loaded page leaves the description visible.
                if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.LOLLIPOP) {
                    if (request.isForMainFrame()) {
                        mWebDispatchDesc.setVisibility(View.GONE);
                    }
                } else {
                    mWebDispatchDesc.setVisibility(View.GONE);
                }
            }
        });
        mWebDispatchDesc.setWebChromeClient(new WebChromeClient() {
            @Override
            public void onProgressChanged(WebView view, int newProgress) {
                super.onProgressChanged(view, newProgress);
            }
        });
    }

    /**
     * 检查确认按钮的enable
     */
    private void checkData() {
        // This tests only the rent id. checkData is reached only once a reason is checked, from
        // the radio listener or getUserInfoSuccess, so the button is switched on here only with
        // both a ride and a reason.
        mTvSure.setEnabled(mRentId != 0);
    }

    @Override
    protected void onActivityResult(int requestCode, int resultCode, Intent data) {
        super.onActivityResult(requestCode, resultCode, data);
        // Returns to the main screen only on an OK result with request code 20. Other codes and
        // cancelled results are ignored.
        if (resultCode == Activity.RESULT_OK) {
            if (requestCode == 20) {
                MainActivity.actionStart(mContext);
            }
        }
    }

    @OnClick({R.id.left_tv, R.id.tv_sure})
    public void onViewClicked(View view) {
        // Repeated fast taps are dropped before either action runs.
        if (SystemUtil.isDoubleClick()) {
            return;
        }
        switch (view.getId()) {
            case R.id.left_tv:
                finish();
                break;
            case R.id.tv_sure:
                // The Long id is sent as its decimal string; for example, 1024 becomes "1024".
                mReq.setRentId(mRentId + "");
                mPresenter.userConfirmReturn(mReq);
                break;
            default:
                break;
        }
    }

    @Override
    public void getUserInfoSuccess(UserInfo userInfo) {
        // A non-null moped rent means a ride is in progress. Otherwise both fields show a
        // placeholder and mRentId goes back to 0, so confirm can't be enabled.
        if (userInfo.getMopedRent() != null) {
            //正在骑行中
            mMopedRentBean = userInfo.getMopedRent();
            String startTime = DateUtils.turnMillisecondToTime(mMopedRentBean.getStartTime());
            //类型 1-助力车 2-自行车
            if (mMopedRentBean.getMopedType() == 1) {//助力车
                mTvTypeAndTime.setText("助力车 | " + startTime);
            } else if (mMopedRentBean.getMopedType() == 2) {//自行车
                mTvTypeAndTime.setText("自行车 | " + startTime);
            }

            mTvStartSite.setText(mMopedRentBean.getSitenameRent());
            mRentId = mMopedRentBean.getId();
        } else {
            //骑行已结束
            mMopedRentBean = null;
            mTvTypeAndTime.setText("暂无");
            mTvStartSite.setText("暂无");
            mRentId = 0L;
        }
        // A reason picked before this answer came is rechecked now; with none picked, confirm
        // waits for the pick.
        if (mRgFaultReason.getCheckedRadioButtonId() != View.NO_ID) {
            checkData();
        }
    }

    @Override
    public void getUserInfoFailure(String error) {
        ToastUtils.show(mContext, error);
    }

    @Override
    public void xpDescriptionDetailSuccess(DescDetailBean descDetailBean) {
        // An empty or null description hides the WebView instead of leaving a blank area.
        if (!TextUtils.isEmpty(descDetailBean.getDescription())) {
            mWebDispatchDesc.setVisibility(View.VISIBLE);
            // Images are resized first. The base URL lets relative links in the HTML resolve, and
            // the content is loaded as UTF-8 HTML.
            mWebDispatchDesc.loadDataWithBaseURL("http://avatar.csdn.net", getNewContent(descDetailBean.getDescription()), "text/html", "UTF-8", null);
        } else {
            mWebDispatchDesc.setVisibility(View.GONE);
        }
    }

    @Override
    public void xpDescriptionDetailFailure() {
        ToastUtils.show(mContext, "说明内容尚未配置，如有疑问请联系客服");
    }

    @Override
    public void userConfirmReturnSuccess(XiaoPinRouteResp xiaoPinRouteResp) {
        TravelRouteInfoNewActivity.actionStart(mContext, xiaoPinRouteResp);
    }

    @Override
    public void userConfirmReturnFailure(String error) {
        // An empty server message falls back to a fixed failure text.
        ToastUtils.show(mContext, TextUtils.isEmpty(error) ? "自助还车失败" : error);
    }
}
