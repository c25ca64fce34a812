/*
 * Receives GeTui pushes and turns them into app actions. When the SDK reports a client id that
 * differs from the stored one, the new id is saved and, for a logged-in user, bound to the phone
 * number as alias. Each payload is parsed as JSON into ReceivePushBean. Depending on whether an
 * activity is in the foreground and on the push type, the bean is posted on EventBus, forces a
 * logout, or becomes a notification through showNotification. That method takes its text from
 * getContentByPushType and its tap action from getDefaultIntent. Alias bind and unbind results
 * arrive in onReceiveCommandResult and are only logged.
 */
package com.obneren.xiaopinbike.services;

import android.app.Notification;
import android.app.NotificationChannel;
import android.app.NotificationManager;
import android.app.PendingIntent;
import android.content.Context;
import android.content.Intent;
import android.graphics.BitmapFactory;
import android.graphics.Color;
import android.media.RingtoneManager;
import android.os.Build;
import android.text.TextUtils;
import android.util.Log;

import androidx.core.app.NotificationCompat;

import com.google.gson.Gson;
import com.igexin.sdk.PushManager;
import com.igexin.sdk.message.BindAliasCmdMessage;
import com.igexin.sdk.message.GTCmdMessage;
import com.igexin.sdk.message.GTTransmitMessage;
import com.igexin.sdk.message.UnBindAliasCmdMessage;
import com.garterex.right_core.util.ActivityManager;
import com.obneren.xiaopinbike.PublicBicycleApplication;
import com.obneren.xiaopinbike.R;
import com.obneren.xiaopinbike.base.XiaoPinBaseActivity;
import com.obneren.xiaopinbike.data.rent.bean.ReceivePushBean;
import com.obneren.xiaopinbike.data.rent.bean.ReceivePushNotificationBean;
import com.obneren.xiaopinbike.data.user.bean.LoginOtherDeviceEvent;
import com.obneren.xiaopinbike.feature.pay.paydetail.PayDetailActivity;
import com.obneren.xiaopinbike.feature.rent.business.main.MainActivity;
import com.obneren.xiaopinbike.util.app.SPUtils;

import org.greenrobot.eventbus.EventBus;
import org.json.JSONException;
import org.json.JSONObject;

/**
 * @descripton 个推收受
 */
public class GetTuiReceiveService extends GeTuiIntentService {

    private static final String TAG = "GetTuiReceiveService";

    @Override
    public void onReceiveClientId(Context context, String clientid) {
        Log.e(TAG, "onReceiveClientId -> " + "clientId = " + clientid);
        // An empty id is ignored, so neither the stored id nor the alias binding is touched.
        if (TextUtils.isEmpty(clientid)) {
            return;
        }
        // Only a changed id is saved and rebound; a repeat of the stored id does nothing. The
        // alias is bound only when both user info and a phone number are stored.
        if (!clientid.equals(SPUtils.getClientId())) {
            //不相同 重新保存并绑定
            SPUtils.saveClientId(clientid);
            //已登录
            if (SPUtils.getUserInfo() != null && !TextUtils.isEmpty(SPUtils.getUserPhoneNum())) {
                //绑定别名
                com.igexin.sdk.PushManager.getInstance().bindAlias(context, SPUtils.getUserPhoneNum());
            }
        }

    }

    @Override
    public void onReceiveMessageData(Context context, GTTransmitMessage gtTransmitMessage) {
        byte[] payload = gtTransmitMessage.getPayload();
        // Pushes without a payload are dropped.
        if (payload != null) {
            String pushStr = new String(payload);
            Log.e(TAG, "pushStr = " + pushStr);
            // This first parse is used only for its push type; a type 0 payload is parsed again
            // below into a different bean.
            ReceivePushBean receivePush = new Gson().fromJson(pushStr, ReceivePushBean.class);
            Log.e(TAG, "ReceivePushBean = " + receivePush.toString());
            // In the foreground, only type 0 and type 22 produce a notification and type 4 logs
            // the user out. Every other type reaches the screens only through EventBus.
            if (ActivityManager.hasActivityInForeground()) {
                //前台运行
                Log.e(TAG, "前台运行");
                if (receivePush.getPushType() == 0) {//消息
                    // Type 0 payloads carry their real type, title and message in other fields, so
                    // these are copied into a fresh ReceivePushBean. That inner type then decides
                    // the notification text in getContentByPushType.
                    ReceivePushNotificationBean bean = new Gson().fromJson(pushStr, ReceivePushNotificationBean.class);
                    if (bean != null) {
                        ReceivePushBean receivePushBean = new ReceivePushBean();
                        receivePushBean.setPushType(bean.getType());
                        receivePushBean.setTitle(bean.getTitle());
                        receivePushBean.setText(bean.getMsg());
                        showNotification(receivePushBean);
                    }
                } else if (receivePush.getPushType() == 4) {//登陆其他设备 退出
                    // User data is cleared before the event is posted, so a subscriber reacting to
                    // LoginOtherDeviceEvent already finds the user logged out.
                    SPUtils.removeUserData();
                    XiaoPinBaseActivity.hasShow = false;
                    LoginOtherDeviceEvent event = new LoginOtherDeviceEvent();
                    event.setTips(receivePush.getText());
                    EventBus.getDefault().post(event);
                } else {
                    //发送广播到 主页
                    EventBus.getDefault().post(receivePush);
                    //弹出消息
                    if (receivePush.getPushType() == 22) {//离开指定区域
                        showNotification(receivePush);
                    }
                }
            } else {
                // In the background every push type, including 4 and 22, becomes a notification,
                // and nothing is posted on EventBus.
                Log.e(TAG, "后台运行");
                if (receivePush.getPushType() == 0) {//消息
                    // Same remapping as in the foreground branch: the inner type, title and
                    // message replace the outer bean's fields.
                    ReceivePushNotificationBean bean = new Gson().fromJson(pushStr, ReceivePushNotificationBean.class);
                    if (bean != null) {
                        ReceivePushBean receivePushBean = new ReceivePushBean();
                        receivePushBean.setPushType(bean.getType());
                        receivePushBean.setTitle(bean.getTitle());
                        receivePushBean.setText(bean.getMsg());
                        showNotification(receivePushBean);
                    }
                } else {
                    //弹出消息
                    showNotification(receivePush);
                }
            }
        }
    }

    /**
     * 展示通知
     *
     * @param push 推送消息
     */
    private void showNotification(ReceivePushBean push) {
        int pushType = push.getPushType();
        // This call comes first because, for several types, getContentByPushType also resets the
        // riding distance and stops the location upload service, besides choosing the text.
        String content = getContentByPushType(pushType, push.getText());
        // For refunds, the amount, balance and term are stored in SPUtils as well as being put
        // into the PendingIntent extras by getDefaultIntent.
        if (pushType == 3) {//退款
            SPUtils.saveTradeAmount(String.valueOf(push.getTradeAmount()));
            SPUtils.savePushBalance(String.valueOf(push.getBalance()));
            SPUtils.savePushTerm(push.getTerm());
        }
        PendingIntent pidingIntent = getDefaultIntent(Intent.FLAG_ACTIVITY_NEW_TASK, push);
        NotificationManager manager = (NotificationManager) getSystemService(NOTIFICATION_SERVICE);
        NotificationCompat.Builder builder = new NotificationCompat.Builder(this);
        // An empty title falls back to the same fixed text used for the ticker.
        builder
                .setContentTitle(TextUtils.isEmpty(push.getTitle()) ? "小品出行" : push.getTitle())
                .setContentText(content)
                .setContentIntent(pidingIntent)
                .setTicker("小品出行")
                .setWhen(System.currentTimeMillis())
                .setPriority(Notification.PRIORITY_HIGH)
                .setOngoing(false)
                .setDefaults(Notification.DEFAULT_ALL)
                .setAutoCancel(true)
                .setSound(RingtoneManager.getDefaultUri(RingtoneManager.TYPE_ALARM))
                .setVibrate(new long[]{0, 1000, 1000, 1000})
                .setLights(Color.GREEN, 1000, 1000)
                .setLargeIcon(BitmapFactory.decodeResource(getResources(), R.mipmap.logo))
                .setSmallIcon(R.mipmap.logo);

        // From Android 8.0 a notification needs a channel. Its id is the package name and its
        // visible name is this push's content, so each push creates or renames that one channel.
        if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.O) {//Android 8.0
            //属性
            NotificationChannel notificationChannel = new NotificationChannel(
                    PublicBicycleApplication.getInistance().getPackageName(),
                    content,
                    NotificationManager.IMPORTANCE_DEFAULT
            );
            manager.createNotificationChannel(notificationChannel);
        }
        // The channel id is set on every version; NotificationCompat ignores it below 8.0.
        builder.setChannelId(PublicBicycleApplication.getInistance().getPackageName());
        Notification notification = builder.build();
        // The fixed id 0 makes each new push replace the previous notification instead of
        // stacking.
        manager.notify(0, notification);//同个id 重复进入
    }

    /**
     * 推送消息类型对应内容
     */
    private String getContentByPushType(int pushType, String text) {
        // Types not listed below keep this default text; for example, an unlisted type 5 shows the
        // account-abnormal message.
        String content = "账号存在异常,请联系客服";
        switch (pushType) {
            // Types 3, 4, 14, 19 and 21 also end the ride locally: the stored riding distance is
            // reset to 0 and XPLocationUploadService is stopped.
            case 3://退款
                SPUtils.saveRidingDistance(0);
                XPLocationUploadService.actionStopService(getApplicationContext());
                content = "还车成功";
                break;
            case 4://登陆其他设备
                SPUtils.saveRidingDistance(0);
                XPLocationUploadService.actionStopService(getApplicationContext());
                content = "账号在其他设备登录,非本人操作,请修改密码";
                break;
            case 7://租赁成功
            case 11://选择临停方案
                content = "租车成功";
                break;
            case 8://临停成功
            case 13://临停解锁成功
                content = "临停解锁成功";
                break;
            case 9://租赁失败
                content = "租车失败";
                break;
            case 10://临停成功
            case 12://临停开锁成功
                content = "临停成功";
                break;
            case 14://结束计费
                SPUtils.saveRidingDistance(0);
                XPLocationUploadService.actionStopService(getApplicationContext());
                content = "还车成功";
                break;
            case 15://租车逾期未还
                // The server text wins when present; the fixed text is only a fallback.
                if (TextUtils.isEmpty(text)) {
                    content = "租车逾期未换";
                } else {
                    content = text;
                }
                break;
            case 19://结束行程
                SPUtils.saveRidingDistance(0);
                XPLocationUploadService.actionStopService(getApplicationContext());
                content = "还车成功";
                break;
            case 20://临停成功
                content = "请求临停成功,请锁车";
                break;
            case 21:
                SPUtils.saveRidingDistance(0);
                XPLocationUploadService.actionStopService(getApplicationContext());
                content = "结束计费";
                break;
            case 22://离开指定区域
                content = "超出电子围栏";
                break;
            case 98://超过半小时
                content = "临停时间超过半小时";
                break;
            // For type 118 the text is itself a JSON object, and the content is its "text" value;
            // for example, {"text":"hi"} gives "hi". A missing key, an empty value or unparsable
            // text leaves the content empty.
            case 118://自定义推送类型
                content = "";
                try {
                    JSONObject obj = new JSONObject(text);
                    if (obj.has("text")) {
                        String msg = obj.getString("text");
                        if (!TextUtils.isEmpty(msg)) {
                            content = msg;
                        }
                    }
                } catch (JSONException e) {
                    e.printStackTrace();
                }
                break;
            // Type 1000 shows the text exactly as received, which may be null or empty.
            case 1000://自定义推送类型 -直接显示消息
                content = text;
                break;
        }
        return content;
    }

    /**
     * Builds the tap action. Refunds (type 3) open PayDetailActivity with amount, balance and term
     * extras, and every other type opens MainActivity. For type 118, the same JSON text read in
     * getContentByPushType is searched for a "url" key, whose value is passed as PUSH_URL.
     */
    public PendingIntent getDefaultIntent(int flags, ReceivePushBean push) {
        Intent intent;
        if (push.getPushType() == 3) {//广播退款消息数据
            intent = new Intent(this, PayDetailActivity.class);
            intent.putExtra("tradeAmount", push.getTradeAmount());
            intent.putExtra("balance", push.getBalance());
            intent.putExtra("term", push.getTerm());
        } else {
            intent = new Intent(this, MainActivity.class);
        }
        if (push.getPushType() == 118) {//自定义推送类型 H5
            try {
                JSONObject obj = new JSONObject(push.getText());
                if (obj.has("url")) {
                    String url = obj.getString("url");
                    if (!TextUtils.isEmpty(url)) {
                        intent.putExtra("PUSH_URL", url);
                    }
                }
            } catch (JSONException e) {
                e.printStackTrace();
            }
        }
        // The only caller shown passes FLAG_ACTIVITY_NEW_TASK.
        intent.setFlags(flags);
        // Request code 0 with FLAG_UPDATE_CURRENT means a later push aimed at the same activity
        // reuses the existing PendingIntent and overwrites its extras. This matches the single
        // notification id used in showNotification.
        return PendingIntent.getActivity(this, 0, intent, PendingIntent.FLAG_UPDATE_CURRENT);
    }

    @Override
    public void onReceiveCommandResult(Context context, GTCmdMessage gtCmdMessage) {
        super.onReceiveCommandResult(context, gtCmdMessage);
        Log.d(TAG, "onReceiveCommandResult -> " + gtCmdMessage);

        // The action code tells which message subclass arrived, so the casts below rely on this
        // check.
        int cmd = gtCmdMessage.getAction();

        if (cmd == com.igexin.sdk.PushConsts.BIND_ALIAS_RESULT) {
            BindAliasCmdMessage bindAliasCmdMessage = (BindAliasCmdMessage) gtCmdMessage;
            Log.d(TAG, "bind alias result sn = " + bindAliasCmdMessage.getSn() + ", code = " + bindAliasCmdMessage.getCode());

        } else if (cmd == com.igexin.sdk.PushConsts.UNBIND_ALIAS_RESULT) {
            UnBindAliasCmdMessage unBindAliasCmdMessage = (UnBindAliasCmdMessage) gtCmdMessage;
            Log.d(TAG, "unbindAlias result sn = " + unBindAliasCmdMessage.getSn() + ", code = " + unBindAliasCmdMessage.getCode());

        }
    }

}
