/*
 * Shows an instruction page, fetched by its description id, in a WebView and offers a rental
 * action button for ids 3 and 4. On start it reads the id, hides and configures the button, sets
 * up the WebView and asks the presenter for the description, whose img tags are resized before
 * loading. With id 3 the button appears only after the battery check passes, and a tap asks to
 * continue riding. With id 4 it appears at once when riding with a moped number, and a tap checks
 * the site, then confirms the return. Presenter replies come back through the view callbacks.
 */
package com.obneren.xiaopinbike.feature.rent.instruction;

import android.annotation.SuppressLint;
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
import android.widget.TextView;

import butterknife.BindView;
import butterknife.OnClick;

import com.garterex.right_core.util.ToastUtils;
import com.garterex.right_core.widget.TitleBar;
import com.obneren.xiaopinbike.R;
import com.obneren.xiaopinbike.base.AppBaseActivity;
import com.obneren.xiaopinbike.data.pay.bean.CommonRentIdReq;
import com.obneren.xiaopinbike.data.rent.bean.CanReturnBikeBean;
import com.obneren.xiaopinbike.data.rent.bean.DescDetailBean;
import com.obneren.xiaopinbike.data.rent.bean.MopedNoReq;
import com.obneren.xiaopinbike.data.rent.bean.SelfReturnReq;
import com.obneren.xiaopinbike.data.user.bean.XiaoPinRouteResp;
import com.obneren.xiaopinbike.di.component.AppComponent;
import com.obneren.xiaopinbike.feature.rent.DaggerRentComponent;
import com.obneren.xiaopinbike.feature.rent.RentModule;
import com.obneren.xiaopinbike.feature.rent.business.main.MainActivity;
import com.obneren.xiaopinbike.feature.user.customerhelp.selfreturn.SelfReturnActivity;
import com.obneren.xiaopinbike.feature.user.travelroute.travelrouteinfo.TravelRouteInfoNewActivity;
import com.obneren.xiaopinbike.util.app.SPUtils;
import com.obneren.xiaopinbike.util.app.SystemUtil;

import org.jsoup.Jsoup;
import org.jsoup.nodes.Document;
import org.jsoup.nodes.Element;
import org.jsoup.select.Elements;

public class InstructionWebActivity extends AppBaseActivity<InstructionWebPresenter> implements InstructionWebContract.View {
    @BindView(R.id.title_bar)
    TitleBar mTitleBar;
    @BindView(R.id.web_view)
    WebView mWebView;
    @BindView(R.id.tv_sure)
    TextView mTvSure;
    /**
     * Intent extra keys shared by both actionStart overloads and read back in onInitActivity and
     * initView.
     */
    private static final String DESC_ID = "desc_id";
    private static final String RENT_ID = "rentId";
    private static final String MOPED_NO = "mopedNo";
    private static final String IS_RIDING = "isRiding";

    /**
     * Description id from the intent; it is 0 when the extra is absent, and the values 3 and 4
     * also choose the button behaviour in initView and onViewClicked.
     */
    private int mId;//区域说明状态
    /**
     * Read from the intent only when mId is 3 or 4; otherwise it stays null.
     */
    private String mRentId;
    private String mMopedNo;

    /**
     * Starts the page with only a description id; with no moped number or riding flag, the button
     * stays hidden even for ids 3 and 4.
     */
    public static void actionStart(Context context, int desc_id) {
        Intent intent = new Intent(context, InstructionWebActivity.class);
        intent.putExtra(DESC_ID, desc_id);
        context.startActivity(intent);
    }
    /**
     * Passes the rental context for ids 3 and 4; the button can only become available when mopedNo
     * is non-empty and isRiding is true.
     */
    public static void actionStart(Context context, int desc_id,String rentId,String mopedNo,boolean isRiding) {
        Intent intent = new Intent(context, InstructionWebActivity.class);
        intent.putExtra(DESC_ID, desc_id);
        intent.putExtra(RENT_ID, rentId);
        intent.putExtra(MOPED_NO, mopedNo);
        intent.putExtra(IS_RIDING, isRiding);
        context.startActivity(intent);
    }
    @Override
    protected void setupActivityComponent(AppComponent appComponent) {
        // Builds the rent component with this activity as the module's view and injects
        // mPresenter, which initView and initData then call.
        DaggerRentComponent.builder()
                .appComponent(appComponent)
                .rentModule(new RentModule(this))
                .build()
                .inject(this);
    }

    @Override
    protected int getLayoutId() {
        return R.layout.activity_web;
    }

    @Override
    protected void onInitActivity(Bundle savedInstanceState) {
        // A missing extra gives 0, which matches neither button case.
        mId = getIntent().getIntExtra(DESC_ID, 0);
        initView();
        initWebView();
        // Runs after the WebView is configured, so the description callback loads HTML into a view
        // that already has its settings and clients.
        initData();
    }

    private void initView() {
        // Hidden by default; only the branches below can reveal it, and for id 3 that happens
        // later, in isRentBatteryDownSuccess.
        mTvSure.setVisibility(View.GONE);//首先隐藏掉
        if (mId == 3) {
            mTvSure.setText("超区续电");
            mRentId = getIntent().getStringExtra(RENT_ID);
            mMopedNo = getIntent().getStringExtra(MOPED_NO);
            boolean isRiding = getIntent().getBooleanExtra(IS_RIDING, false);
            // Both a moped number and the riding state are needed; otherwise no check is sent and
            // the button stays hidden.
            if (!TextUtils.isEmpty(mMopedNo) && isRiding) {
                //这里先判断是满足超区续电条件
                mPresenter.isRentBatteryDown(new CommonRentIdReq(SPUtils.getSession(),mRentId));
            }
        }else {
            //这里是自助还车
            if(mId == 4){
                mTvSure.setText("自助还车");
                mRentId =getIntent().getStringExtra(RENT_ID);
                mMopedNo = getIntent().getStringExtra(MOPED_NO);
                boolean isRiding = getIntent().getBooleanExtra(IS_RIDING, false);
                if(!TextUtils.isEmpty(mMopedNo)&&isRiding){
                    mTvSure.setVisibility(View.VISIBLE);//直接显示
                }else {
                    mTvSure.setVisibility(View.GONE);//屏蔽
                }
            }

        }

    }

    private void initData() {
        // The result comes back through xpDescriptionDetailSuccess or xpDescriptionDetailFailure.
        mPresenter.xpDescriptionDetail(mId);
    }

    @SuppressLint({"JavascriptInterface", "SetJavaScriptEnabled"})
    private void initWebView() {
        mWebView.getSettings().setJavaScriptEnabled(true);//设置WebView是否支持使用JavaScript
        mWebView.getSettings().setBuiltInZoomControls(true);//设置WebView可触摸放大缩小
        mWebView.getSettings().setDisplayZoomControls(false);//设置是否显示缩放按钮
        mWebView.getSettings().setDefaultTextEncodingName("UTF-8");//设置编码
        mWebView.getSettings().setBlockNetworkImage(false);//设置网页上所有的图片信息显示不显示
        mWebView.setScrollBarStyle(View.SCROLLBARS_INSIDE_OVERLAY);
        setH5ViewClick();
        if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.LOLLIPOP) {
            // Set only from Lollipop on, where the mixed-content setting exists.
            mWebView.getSettings().setMixedContentMode(WebSettings.MIXED_CONTENT_ALWAYS_ALLOW);
        }
    }

    /**
     * Parses the HTML with Jsoup and sets width 100% and height auto on every img element, so
     * that, for example, an image with width 800 is sized to the WebView's width instead. The
     * whole document is written back out, including the html and body wrappers that Jsoup adds.
     */
    private String getNewContent(String htmltext) {
        Document doc = Jsoup.parse(htmltext);
        Elements m_Elements = doc.getElementsByTag("img");
        for (Element e : m_Elements) {
            e.attr("width", "100%").attr("height", "auto");
        }
        return doc.toString();
    }

    private void setH5ViewClick() {
        //覆盖WebView默认通过第三方或者系统浏览器打开网页的行为，使得网页可以继续在WebView中响应
        mWebView.setWebViewClient(new WebViewClient() {

            @Override
            public boolean shouldOverrideUrlLoading(WebView view, String url) {
                //防止加载网页时调起系统浏览器
                Log.e("QuestionFragment", url);
                // Loads every link in this same WebView and returns true, so no outside browser is
                // started.
                view.loadUrl(url);
                return true;
            }

            /***
             * 通知主机程序 Web 资源（比如图片，或者 JS 等）已加载。注意调用次数比较频繁，小心!
             * @param view
             * @param url
             */
            @Override
            public void onLoadResource(WebView view, String url) {
                super.onLoadResource(view, url);
            }

            @Override
            public void onPageFinished(WebView view, String url) {
                super.onPageFinished(view, url);
            }

            /**
             * 通知应用程序远程网页发生了一个 HTTP 错误
             *
             * @param view
             * @param errorCode
             * @param description
             * @param failingUrl
             */
            @Override
            public void onReceivedError(WebView view, int errorCode, String description, String failingUrl) {
                super.onReceivedError(view, errorCode, description, failingUrl);
                // On Android M and later this older callback returns without hiding anything,
                // leaving errors to the request-based overload; below M any error hides the whole
                // WebView.
                if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.M) {
                    return;
                }
                mWebView.setVisibility(View.GONE);
            }

            /**
             * 通知主机应用程序载入页面资源所返回的 HTTP 错误
             *
             * @param view
             * @param request
             * @param error
             */
            @Override
            public void onReceivedError(WebView view, WebResourceRequest request, WebResourceError error) {
                super.onReceivedError(view, request, error);
                // From Lollipop on, only main-frame failures hide the WebView, so a failed image
                // or script leaves the page visible.
                if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.LOLLIPOP) {
                    if (request.isForMainFrame()) {
                        mWebView.setVisibility(View.GONE);
                    }
                } else {
                    mWebView.setVisibility(View.GONE);
                }
            }


        });

        //辅助WebView处理Javascript的对话框、网站图标、网站标题以及网页加载进度等
        mWebView.setWebChromeClient(new WebChromeClient() {

            /**
             * 告知主机应用程序当前页面加载进度
             * @param view
             * @param newProgress
             */
            @Override
            public void onProgressChanged(WebView view, int newProgress) {
                super.onProgressChanged(view, newProgress);
            }
        });
    }

    @Override
    protected void onActivityResult(int requestCode, int resultCode, Intent data) {
        super.onActivityResult(requestCode, resultCode, data);
        // Only request code 20 with RESULT_OK goes back to the main screen; other results are
        // ignored.
        if (resultCode == RESULT_OK && requestCode == 20) {
            //返回主页
            MainActivity.actionStart(mContext);
        }

    }

    //----------------------------------------------------------Click-----------------------------------------------------------


    @OnClick({R.id.left_tv, R.id.tv_sure})
    public void onViewClicked(View view) {
        // Drops rapid repeat taps before dispatching, on top of the binding's own debouncing
        // listener.
        if (SystemUtil.isDoubleClick()) {
            return;
        }
        switch (view.getId()) {
            case R.id.left_tv:
                finish();
                break;
            case R.id.tv_sure:
                // Uses the same id split as initView: 3 asks to continue riding with the stored
                // moped number, 4 starts the site check, and other ids do nothing.
                if (mId == 3) {
                    //用户继续骑行
                    mPresenter.continueRide(new MopedNoReq(SPUtils.getSession(), mMopedNo));
                } else {
                    //用户确认还车
                    if(mId == 4){
                        // Longitude and latitude are passed as null, so only the moped number is
                        // supplied.
                        mPresenter.isMopedInSite(mMopedNo,null,null);
                    }
                }
                break;

        }

    }
    //-----------------------------------------------------------View------------------------------------------------------------

    @Override
    public void xpDescriptionDetailSuccess(DescDetailBean descDetailBean) {//sucess
        // The title comes from the name of the fetched description.
        mTitleBar.getCenterTv().setText(descDetailBean.getName());//设置标题
        //加载说明书H5
        if (!TextUtils.isEmpty(descDetailBean.getDescription())) {
            // The HTML is loaded as data with a fixed base URL, so relative resources resolve
            // against it; an empty description shows a toast instead and leaves the page blank.
            mWebView.loadDataWithBaseURL("http://avatar.csdn.net", getNewContent(descDetailBean.getDescription()), "text/html", "UTF-8", null);
        } else {
            ToastUtils.show(mContext, "说明内容尚未配置，如有疑问请联系客服");
        }
    }

    @Override
    public void xpDescriptionDetailFailure() {//failed
        ToastUtils.show(mContext, "说明内容尚未配置，如有疑问请联系客服");

    }

    //-----------------------------------------超区续电--------------------------
    @Override
    public void isRentBatteryDownSuccess() {
        // The continue-riding button appears only after the presenter's check passes.
        mTvSure.setVisibility(View.VISIBLE);
    }
    @Override
    public void isRentBatteryDownFailure(String message) {
        // Any failure keeps the button hidden; the message is not shown.
        mTvSure.setVisibility(View.GONE);
    }
    @Override
    public void continueRideSuccess() {
        ToastUtils.show(mContext, "续电成功");
        finish();
    }
    @Override
    public void continueRideFailure(String message) {
        // Falls back to a fixed text when the server message is empty or null.
        ToastUtils.show(mContext, TextUtils.isEmpty(message)?"续电失败":message);
    }
    //---------------------------------自助还车--------------------------------
    @Override
    public void isMopedInSiteSuccess(CanReturnBikeBean canReturnBikeBean) {
        // Builds the return request from the session, the rent id saved in initView, and the site
        // number and name from the site check, then asks the presenter to confirm the return.
        SelfReturnReq req = new SelfReturnReq();
        req.setSessionId(SPUtils.getSession());
        req.setRentId(mRentId);
        req.setSiteNo(canReturnBikeBean.getSiteNo());
        req.setSiteName(canReturnBikeBean.getSiteName());
        mPresenter.userConfirmReturn(req);
    }

    @Override
    public void isNotSelfReturn() {
        ToastUtils.show(mContext, "该运营商未开启自助还车功能。");
    }

    @Override
    public void isMopedInSiteFailure() {
        // A failed site check opens the self-return screen instead.
        SelfReturnActivity.actionStart(mContext);
    }


    @Override
    public void userConfirmReturnSuccess(XiaoPinRouteResp xiaoPinRouteResp) {
        // Opens the trip details with the route response; this page is not finished.
        TravelRouteInfoNewActivity.actionStart(mContext, xiaoPinRouteResp);
    }

    @Override
    public void userConfirmReturnFailure(String message) {
        // Falls back to a fixed text when the message is empty or null.
        ToastUtils.show(mContext, TextUtils.isEmpty(message) ? "自助还车失败" : message);
    }
}
