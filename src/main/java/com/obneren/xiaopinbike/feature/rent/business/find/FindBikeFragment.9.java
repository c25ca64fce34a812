package com.obneren.xiaopinbike.feature.rent.business.find;

import android.content.Context;
import android.content.DialogInterface;
import android.os.Handler;
import android.os.Message;
import android.text.TextUtils;
import android.widget.TextView;

import androidx.appcompat.app.AlertDialog;

import butterknife.BindView;

import com.alipay.sdk.app.PayTask;
import com.amap.api.maps.AMap;
import com.inuker.bluetooth.library.connect.listener.BluetoothStateListener;
import com.garterex.right_core.util.ToastUtils;
import com.obneren.xiaopinbike.R;
import com.obneren.xiaopinbike.base.AppBaseFragment;
import com.obneren.xiaopinbike.data.pay.bean.WeChatPayBean;
import com.obneren.xiaopinbike.data.rent.bean.BluetoothReturnBean;
import com.obneren.xiaopinbike.data.rent.bean.CanReturnBikeBean;
import com.obneren.xiaopinbike.data.rent.bean.RFIDStateBean;
import com.obneren.xiaopinbike.data.rent.bean.XiaoPinEnduranceMileageNewResp;
import com.obneren.xiaopinbike.feature.rent.faultprompt.FaultPromptActivity;
import com.obneren.xiaopinbike.util.app.BikeBluetoothClientUtil;
import com.obneren.xiaopinbike.util.app.BluetoothClientUtil;
import com.obneren.xiaopinbike.util.app.LocationUtil;
import com.obneren.xiaopinbike.util.app.SPUtils;
import com.obneren.xiaopinbike.widget.popup.SwitchLockPopup;
import com.obneren.xiaopinbike.wxapi.WXPayEntryActivity;
import com.tencent.mm.opensdk.modelpay.PayReq;
import com.tencent.mm.opensdk.openapi.IWXAPI;
import com.tencent.mm.opensdk.openapi.WXAPIFactory;
import java.util.Map;
import org.greenrobot.eventbus.Subscribe;
import org.greenrobot.eventbus.ThreadMode;

/**
 * 寻车Fragment
 */
public class FindBikeFragment extends AppBaseFragment<FindBikePresenter> implements FindBikeContract.View,
        BluetoothClientUtil.CallBack, AMap.OnMyLocationChangeListener, LocationUtil.LocationInterface,BikeBluetoothClientUtil.CallBack {
    @BindView(R.id.tv_open_lock)
    TextView mTvOpenLock;//“解锁骑行”按钮
    @BindView(R.id.tv_riding_length)
    TextView mTvRidingLength;
    private String imei;
    private String mMopedNo = ""; //车牌号
    private int findState = 0; //寻车状态
    private CanReturnBikeBean mReturnBikeBean; //可还车信息
    private PayHandler mPayHandler;
    private RFIDStateBean rfidStateBean;
    SwitchLockPopup switchLockPopup;
    @Override
    protected int getLayoutId() {
        return R.layout.fragment_find_bike;
    }
    /**
     * 蓝牙锁车参数组装，发送至服务器
     */
    private void bluetoothReturnSuccess() {
        // Requires mReturnBikeBean, rfidStateBean and the user's current rent to be non-null.
        BluetoothReturnBean vo = new BluetoothReturnBean();
        vo.setRentId(SPUtils.getUserInfo().getMopedRent().getId() + "");
        vo.setSessionId(SPUtils.getSession());
        vo.setSiteName(mReturnBikeBean.getSiteName());
        vo.setSiteNo(mReturnBikeBean.getSiteNo());
        // The server receives "1" for dispatch and "-1" otherwise.
        vo.setDispatchStatus(isDispatch ? "1" : "-1");
        vo.setTotalMiles(rfidStateBean.getTotalMiles() + "");
        mPresenter.bluetoothReturn(vo);
    }
    boolean isDispatch=false;

    /**
     * Nothing is shown when Bluetooth mode is already off.
     */
    public void bluetoothSwitchDialog (Context mContext,int type){
        //切换通讯模式
        if (SPUtils.getIsOpenBluetooth()){
            AlertDialog dialog = null;
            AlertDialog.Builder builder = new AlertDialog.Builder(mContext)
                    .setTitle("温馨提示")
                    .setMessage("蓝牙链接失败！是否切换通讯模式继续完成操作？")
                    .setPositiveButton("是", new DialogInterface.OnClickListener() {
                        @Override
                        public void onClick(DialogInterface dialog, int which) {
                            // Clearing this flag sends later helmet operations in canSwitchHelmet
                            // through the server.
                            SPUtils.saveIsOpenBluetooth(false);
                            dialog.dismiss();
                            return;
                        }
                    })
                    .setNegativeButton("否", new DialogInterface.OnClickListener() {
                        @Override
                        public void onClick(DialogInterface dialog, int which) {
                            dialog.dismiss();
                            return;
                        }
                    });
            dialog = builder.create();
            dialog.show();
        }
    }
    /**
     * 开锁结果，成功
     */
    @Override
    public void sendPinBikeRentSuccess() {
        if (switchLockPopup!=null&&switchLockPopup.isShowing()){
            switchLockPopup.dismiss();
        }
        // The unlock button is re-enabled on every result, success or failure, so the user can
        // retry.
        mTvOpenLock.setEnabled(true);
        // State 2 follows a successful unlock. A failed unlock resets it to 0, and a failed
        // Bluetooth lend leaves it as it was.
        findState = 2;
        // Reloading user info through the host activity brings in the new rent.
        getHostActivity().getUserInfo();
    }

    /**
     * 开锁结果，失败
     *
     * @param errorMsg 错误信息
     */
    @Override
    public void sendPinBikeRentFailure(String errorMsg) {
        ToastUtils.show(mContext, errorMsg);
        if (switchLockPopup!=null&&switchLockPopup.isShowing()){
            switchLockPopup.dismiss();
        }
        mTvOpenLock.setEnabled(true);
        findState = 0;
        // The fault page receives the same message as the toast, together with the plate number.
        FaultPromptActivity.actionStart(mContext, mMopedNo, errorMsg); //弹出错误提示界面
    }

    /**
     * 蓝牙借车结果，成功
     */
    @Override
    public void bluetoothLendSuccess() {
        if (switchLockPopup!=null&&switchLockPopup.isShowing()){
            switchLockPopup.dismiss();
        }
        mTvOpenLock.setEnabled(true);
        findState = 2;
        getHostActivity().getUserInfo();
    }

    /**
     * 蓝牙借车结果，失败
     */
    @Override
    public void bluetoothLendFailure(String errorMsg) {
        ToastUtils.show(mContext, errorMsg);
        if (switchLockPopup!=null&&switchLockPopup.isShowing()){
            switchLockPopup.dismiss();
        }
        mTvOpenLock.setEnabled(true);
    }


    @Override
    public void showZhiFuBaoOrderInfo(String payParam) {
        startZhiFuBaoPay(payParam);
    }

    /**
     * 请求支付宝信息失败
     */
    @Override
    public void showRequestZhiFuBaoInfoFailure(String errorMsg) {
        ToastUtils.show(mContext, errorMsg);
    }

    /**
     * 显示请求微信支付返回的订单信息
     *
     * @param bean bean
     */
    @Override
    public void showWeChatOrderInfo(WeChatPayBean bean) {
        startWeChatPay(bean);
    }

    /**
     * 请求微信信息失败
     */
    @Override
    public void showRequestWeChatInfoFailure(String errorMsg) {
        ToastUtils.show(mContext, errorMsg);
    }

    /**
     * 启动微信支付
     *
     * @param bean bean
     */
    private void startWeChatPay(WeChatPayBean bean) {
        PayReq req = new PayReq();
        req.appId = bean.getAppid();
        req.partnerId = bean.getPartnerid();
        req.prepayId = bean.getPrepay_id();
        req.nonceStr = bean.getNonce_str();
        req.timeStamp = bean.getTimestamp();
        req.sign = bean.getSign();
        // WeChat app payment requires this fixed package value. extData comes back unchanged in
        // the payment response.
        req.packageValue = "Sign=WXPay";
        req.extData = "prepaid";
        IWXAPI api = WXAPIFactory.createWXAPI(mContext, "YOUR_WECHAT_APP_ID");
        api.sendReq(req);
    }

    /**
     * 显示支付后的结果
     *
     */
    @Subscribe(threadMode = ThreadMode.MAIN)
    public void getWeiXinPayResult(WXPayEntryActivity.WeiXinPayEvent event) {
        // A null event or code 0 shows nothing. Every nonzero code, user cancellation included,
        // shows the same failure toast.
        if (event != null && event.getCode()!= 0) {//只有失败了才弹出
            ToastUtils.show(mContext, "支付失败，请重新还车");
        }
    }


    /**
     * 启动支付宝支付逻辑
     *
     * @param payParam payParam
     */
    private void startZhiFuBaoPay(final String payParam) {
        // payV2 blocks until the Alipay flow ends, so it runs on a separate thread. The result map
        // goes back through mPayHandler, so the toast runs on that handler's thread.
        Runnable runnable = () -> {
            PayTask alipay = new PayTask(getHostActivity());  //构造PayTask 对象
            Map<String, String> result = alipay.payV2(payParam, false); //调用支付接口，获取支付结果
            Message msg = new Message();
            msg.what = 1;
            msg.obj = result;
            mPayHandler.sendMessage(msg);
        };
        Thread payThread = new Thread(runnable);//在子线程中调用
        payThread.start();
    }


    @Override
    public void canSwitchHelmet(int operation) {
        // Bluetooth is used only when all three hold: an imei is stored, Bluetooth mode is on, and
        // the terminal type is 8. The server path takes any operation value.
        if(TextUtils.isEmpty(SPUtils.getUserInfo().getImei())||!SPUtils.getIsOpenBluetooth()||SPUtils.getTerminalType()!=8){
            //无imei、未开启蓝牙或终端类型不符时，通过服务器操作
            mPresenter.switchHelmets(operation,mMopedNo);
            return;
        }
        switch (operation) {
            case 1:
                // Operation 1 maps to Bluetooth code 11 and operation 2 to code 12. The imei field
                // is preferred, with the stored user imei as fallback. The same code is passed to
                // searchBluetooth, so a search restarted after Bluetooth is switched on resumes
                // the same operation.
                BikeBluetoothClientUtil.getInstance(mContext).setShowLoading(false).check(false, TextUtils.isEmpty(imei)?SPUtils.getUserInfo().getImei():imei, 11, this::result, new BluetoothStateListener() {
                    @Override
                    public void onBluetoothStateChanged(boolean openOrClosed) { //蓝牙切换回调
                        if (openOrClosed) {
                            BikeBluetoothClientUtil.getInstance(mContext).setShowLoading(false).searchBluetooth(11);
                        }
                    }
                });
                break;
            case 2:
                BikeBluetoothClientUtil.getInstance(mContext).setShowLoading(false).check(false, TextUtils.isEmpty(imei)?SPUtils.getUserInfo().getImei():imei, 12, this::result, new BluetoothStateListener() {
                    @Override
                    public void onBluetoothStateChanged(boolean openOrClosed) { //蓝牙切换回调
                        if (openOrClosed) {
                            BikeBluetoothClientUtil.getInstance(mContext).setShowLoading(false).searchBluetooth(12);
                        }
                    }
                });
                break;
            // On the Bluetooth path, operations other than 1 and 2 do nothing and show no message.
            default:
                break;
        }
    }
    /**
     * 不可以操作
     */
    @Override
    public void canNotSwitchHelmet(String msg) {
        // An empty message falls back to a generic "cannot operate now" text.
        ToastUtils.show(mContext, TextUtils.isEmpty(msg)?"当前状态无法执行该操作":msg);
    }
    /**
     * 切换开关成功
     */
    @Override
    public void switchHelmetSuccess(int operation) {
        // Only operations 1 and 2 show a success toast.
        switch (operation){
            case 1:
                ToastUtils.show(mContext, "开头盔锁成功");
                break;
            case 2:
                ToastUtils.show(mContext, "关头盔锁成功");
                break;
        }
    }
    /**
     * 切换开关失败
     */
    @Override
    public void switchHelmetFailure(String msg) {
        ToastUtils.show(mContext, TextUtils.isEmpty(msg)?"头盔锁操作失败！":msg);
    }

    @Override
    public void isRentBatteryDownFailure(String msg) {
    }

    @Override
    public void isRentBatteryDownSuccess() {
        // Needs a user and a current rent. Without either, nothing is shown or saved.
        if(SPUtils.getUserInfo()!=null&&SPUtils.getUserInfo().getMopedRent()!=null){
            showOutAreaDialog(SPUtils.getUserInfo().getMopedRent().getId()+"", SPUtils.getUserInfo().getMopedRent().getMopedNo());
            SPUtils.saveOrderNo(SPUtils.getUserInfo().getMopedRent().getOrderNo());
        }
    }

    @Override
    public void canPhotoReturnFailure(String msg, String orderNo) {

    }

    public class PayHandler extends Handler {
        private Context context;
        private double dMoney;

        public void setdMoney(double dMoney) {
            this.dMoney = dMoney;
        }

        /**
         * 构造函数
         *
         * @param context context
         */
        public PayHandler(Context context) {
            this.context = context;
        }
        /**
         * 处理消息
         *
         * @param msg msg
         */
        @Override
        @SuppressWarnings("unchecked")
        public void handleMessage(Message msg) {
            // 1 is the what code that startZhiFuBaoPay sets on its message. Other messages are
            // ignored.
            if (msg.what == 1) {
                Map<String, String> result = (Map<String, String>) msg.obj;
                String resultStatus = result.get("resultStatus");

                // Only the status "9000" counts as a completed payment. Any other value, or a
                // result with no "resultStatus" key, shows the failure toast.
                if (!TextUtils.equals(resultStatus, "9000")) {
                    ToastUtils.show(FindBikeFragment.this.mContext, "支付失败，请重新还车");
                }
            }
        }
    }

    /**
     * 只获取续航里程成功
     *
     * @param dataBean
     * @param minutes
     */
    @Override
    public void onlyGetMileageSuccess(XiaoPinEnduranceMileageNewResp dataBean, int minutes) {
        // A null mileage result gives the same duration-only text as the failure callback.
        if (dataBean != null) {
            mTvRidingLength.setText((String.format("用车时长%s分钟，可骑行%s公里", minutes, dataBean.getEnduranceMileage())));
        } else {
            mTvRidingLength.setText((String.format("用车时长%s分钟", minutes)));
        }
    }

    @Override
    public void onlyGetMileageFailure(int minutes) {
        mTvRidingLength.setText((String.format("用车时长%s分钟", minutes)));
    }

    @Override
    public boolean immersionBarEnabled() {
        return false;
    }

}
