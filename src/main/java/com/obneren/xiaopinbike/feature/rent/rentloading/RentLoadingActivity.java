/*
 * Runs the waiting screen shown while a lock is being opened: a Handler advances the progress bar
 * once per second and, once the count runs out, asks the presenter for the user's status. The
 * presenter's callbacks and two EventBus subscribers share the same views and can each end the
 * screen early, either by finishing it or by switching it to the failed state with the repair link
 * shown. The progress bar's own value is the only counter, and onDestroy drops any queued tick so
 * the loop stops with the activity.
 */
package com.obneren.xiaopinbike.feature.rent.rentloading;

import android.content.Context;
import android.content.Intent;
import android.os.Bundle;
import android.os.Handler;
import android.os.Message;
import android.text.Html;
import android.util.Log;
import android.view.View;
import android.widget.ProgressBar;
import android.widget.TextView;

import butterknife.BindView;
import butterknife.OnClick;

import com.garterex.right_core.util.NetworkUtils;
import com.garterex.right_core.util.ToastUtils;
import com.garterex.right_core.widget.TitleBar;
import com.obneren.xiaopinbike.R;
import com.obneren.xiaopinbike.base.AppBaseActivity;
import com.obneren.xiaopinbike.data.rent.bean.ReceivePushBean;
import com.obneren.xiaopinbike.di.component.AppComponent;
import com.obneren.xiaopinbike.feature.rent.DaggerRentComponent;
import com.obneren.xiaopinbike.feature.rent.RentModule;
import com.obneren.xiaopinbike.feature.rent.uploadfaults.UploadFaultsActivity;

import org.greenrobot.eventbus.EventBus;
import org.greenrobot.eventbus.Subscribe;
import org.greenrobot.eventbus.ThreadMode;

public class RentLoadingActivity extends AppBaseActivity<RentLoadingPresenter>
        implements RentLoadingContract.View {

    private static final String TAG = "RentLoadingActivity";

    @BindView(R.id.title_bar)
    TitleBar titleBar;
    @BindView(R.id.progress_bar)
    ProgressBar progressBar;
    @BindView(R.id.tv_lock_tips)
    TextView tvLockTips;
    @BindView(R.id.tv_time_tips)
    TextView tvTimeTips;
    @BindView(R.id.tv_fault)
    TextView tvFault;

    /**
     * Starts the screen with no extras, so it carries no rental data; it learns the outcome only
     * from the presenter or from push events.
     */
    public static void newInstance(Context context) {
        Intent intent = new Intent(context, RentLoadingActivity.class);
        context.startActivity(intent);
    }

    @Override
    protected int getLayoutId() {
        return R.layout.activity_rent_loading;
    }

    @Override
    protected void setupActivityComponent(AppComponent appComponent) {
        // Builds the rent component with a module that wraps this activity, then injects it; the
        // generated members injector fills mPresenter, which the tick loop needs before its last
        // tick.
        DaggerRentComponent.builder()
                .appComponent(appComponent)
                .rentModule(new RentModule(this))
                .build()
                .inject(this);
    }

    @Override
    protected void onInitActivity(Bundle savedInstanceState) {
        // Views are set up before the first tick is posted, so the time tips and the repair link
        // are already hidden when counting begins.
        initView();
        initHandler();
    }

    @Override
    protected void onStart() {
        super.onStart();
    }

    @Override
    protected void onStop() {
        super.onStop();
    }

    /**
     * 初始化ui
     */
    private void initView() {
        tvTimeTips.setVisibility(View.GONE);
        // The font tag colours only the second half of the text, the part that reads as the call
        // to report a fault.
        tvFault.setText(Html.fromHtml("如果有问题,<font color='#02A543'>立即报修!</font>"));
        tvFault.setVisibility(View.GONE);
    }

    /**
     * 读秒逻辑
     */
    private MyHandler myHandler;

    /**
     * The handler is kept in an instance field and is made only when none exists. The first tick has
     * no delay, so counting starts as soon as the views are set up.
     */
    private void initHandler() {
        //读秒逻辑
        if (myHandler == null) {
            myHandler = new MyHandler();
        }
        myHandler.sendEmptyMessageDelayed(1, 0);
    }

    /**
     * 读秒逻辑
     */
    public class MyHandler extends Handler {
        @Override
        public void handleMessage(Message msg) {
            super.handleMessage(msg);
            if (msg.what == 1) {
                // Each tick adds one to the bar's current value. If the bar starts at 0 with a max
                // of 10, ticks set it to 1 through 9, and the tick that would reach 10 calls
                // getUserStatus and posts no further message, which ends the loop.
                int progress = progressBar.getProgress();
                progress = progress + 1;
                //此处判断progress长度
                if (progress <= progressBar.getMax() - 1) {
                    progressBar.setProgress(progress);
                    // The next tick is queued before the network check, so a finish() here can
                    // leave a message pending; onDestroy removes it.
                    myHandler.sendEmptyMessageDelayed(1, 1000);

                    if (!NetworkUtils.isNetworkAvailable(mContext)) {
                        ToastUtils.show(mContext, "网络异常");
                        finish();
                    }
                } else {
                    //读秒结束后调用接口获取开锁状态
                    mPresenter.getUserStatus();
                }
            }
        }
    }

    /**
     * 点击事件
     */
    @OnClick({R.id.left_tv, R.id.tv_fault})
    public void onViewClicked(View v) {
        // Both the back text in the title bar and the repair link are routed here by the generated
        // view binding.
        switch (v.getId()) {
            case R.id.left_tv://返回
                finish();
                break;
            case R.id.tv_fault://立即报修
                //跳转故障反馈页面
                UploadFaultsActivity.newInstance(mContext);
                break;
        }
    }

    /**
     * 读秒结束后 调用接口获取开锁状态
     * 成功
     */
    @Override
    public void showUserStatusSuccess(String status) {
        // Only the status "2" counts as success, and any other value is reported as a failed
        // unlock. The screen closes in both cases.
        switch (status) {
            case "2":
                progressBar.setProgress(20);
                tvLockTips.setText("开锁成功");
                ToastUtils.show(mContext, "租车成功");
                finish();
                break;
            default:
                ToastUtils.show(mContext, "开锁失败");
                finish();
                break;
        }
    }

    /**
     * 失败 页面文案变更且更新文案及点击事件
     */
    @Override
    public void showGetUserStatusFailure(String msg) {
        // Unlike the success path, the screen stays open here so the user can reach the repair
        // link. The tick loop has already stopped because its last tick posts nothing.
        ToastUtils.show(mContext, msg);
        tvLockTips.setText("开锁失败");
        tvTimeTips.setVisibility(View.GONE);
        tvFault.setVisibility(View.VISIBLE);
    }

    @Override
    public void showError() {
        // Called on a network or parse error from the presenter, where no failure text is
        // available to show.
        finish();
    }

    @Override
    protected void onDestroy() {
        super.onDestroy();
        //销毁加载动画
        if (myHandler != null) {
            // Removing what=1 stops any queued tick from running handleMessage after the views are
            // gone.
            myHandler.removeMessages(1);
            myHandler = null;
        }
    }

    /**
     * EventBus注册推送接收方法(粘性)
     */
    @Subscribe(sticky = true, threadMode = ThreadMode.MAIN)
    public void handlerReceivePushBean(RentRecBean bean) {
        // Removing the sticky event after handling it keeps it from being delivered again to a
        // later subscriber of the same type.
        if (null != bean) {
            ToastUtils.show(mContext, bean.getCodeDes());
            EventBus.getDefault().removeStickyEvent(RentRecBean.class);
            finish();
        }
    }

    /**
     * EventBus注册推送接收方法
     */
    @Subscribe(priority = 2, threadMode = ThreadMode.MAIN)
    public void handlerReceivePushBean(ReceivePushBean bean) {
        // Push type 7 or 8 closes the screen after a success toast, 9 switches to the failed state
        // and stays open, -1000 just closes, and any other type is ignored. Priority 2 lets this
        // subscriber run before lower-priority subscribers on the same thread mode.
        Log.e(TAG, "ReceivePushBean = " + bean.toString());
        switch (bean.getPushType()) {
            case 7://开锁成功 租车成功
                progressBar.setProgress(20);
                tvLockTips.setText("开锁成功");
                ToastUtils.show(mContext, "租车成功");
                finish();
                break;
            case 8://开锁成功 临停开锁成功
                progressBar.setProgress(20);
                tvLockTips.setText("开锁成功");
                ToastUtils.show(mContext, "临停开锁成功");
                finish();
                break;
            case 9://开锁失败 页面文案变更且更新文案及点击事件
                tvLockTips.setText("开锁失败");
                tvTimeTips.setVisibility(View.GONE);
                tvFault.setVisibility(View.VISIBLE);
                break;
            case -1000://关闭页面
                finish();
                break;
        }
    }

    /**
     * 租车推送接收
     */
    public static class RentRecBean {

        /**
         * The event carrying the message that is shown as a toast before the waiting screen
         * closes.
         */
        public RentRecBean(String codeDes) {
            this.codeDes = codeDes;
        }

        private String codeDes;

        public String getCodeDes() {
            return codeDes;
        }

        public void setCodeDes(String codeDes) {
            this.codeDes = codeDes;
        }
    }
}
