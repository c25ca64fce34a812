/*
 * Static helpers for the app cover logout and login redirection, version-update prompts, modal
 * dialogs, number and version formatting, request signing, and icon or colour lookups. The update
 * path runs from updateVersion through compareVersion to selectedUpdate or forceUpdate. Both of
 * those build UIData with crateUIData and give AllenVersionChecker a dialog factory, and a
 * cancelled forced update goes to onForceCancel, which can call updateVersion again.
 * showUpdateApkDialog and updateApk are a separate path that downloads straight through the system
 * DownloadManager. The only shared state is the static warnningDialog, which showWarnning creates
 * or reuses and dimssWarnning clears.
 */
package com.obneren.xiaopinbike.util.app;

import android.app.Activity;
import android.app.DownloadManager;
import android.content.Context;
import android.content.Intent;
import android.graphics.drawable.Drawable;
import android.net.Uri;
import android.text.TextUtils;
import android.util.DisplayMetrics;
import android.view.Display;
import android.view.View;
import android.view.ViewGroup;
import android.view.WindowManager;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.appcompat.app.AlertDialog;

import com.allenliu.versionchecklib.v2.AllenVersionChecker;
import com.allenliu.versionchecklib.v2.builder.UIData;
import com.allenliu.versionchecklib.v2.callback.CustomVersionDialogListener;
import com.allenliu.versionchecklib.v2.callback.ForceUpdateListener;
import com.garterex.right_core.imageloader.ImageLoader;
import com.garterex.right_core.util.ActivityManager;
import com.garterex.right_core.util.AndroidUtils;
import com.garterex.right_core.util.ToastUtils;
import com.garterex.right_core.widget.DialogFactory;
import com.obneren.xiaopinbike.R;
import com.obneren.xiaopinbike.data.user.bean.ScreeningActivityResp;
import com.obneren.xiaopinbike.data.user.bean.UserInfo;
import com.obneren.xiaopinbike.data.user.bean.VersionResp;
import com.obneren.xiaopinbike.data.user.bean.VersionResponse;
import com.obneren.xiaopinbike.feature.rent.business.main.MainActivity;
import com.obneren.xiaopinbike.feature.user.login.LoginActivity;
import com.obneren.xiaopinbike.listener.OnClickListener;
import com.obneren.xiaopinbike.util.encrypt.Base64;
import com.obneren.xiaopinbike.util.encrypt.RsaHelper;
import com.obneren.xiaopinbike.util.encrypt.Util;
import com.obneren.xiaopinbike.widget.BannerViewPager;
import com.obneren.xiaopinbike.widget.BaseDialog;
import com.obneren.xiaopinbike.wxapi.WxShareUtils;

import java.math.BigDecimal;
import java.util.List;

public class CommonUtils {
    /**
     * The private constructor blocks instantiation, so every member is used statically.
     */
    private CommonUtils() {
    }

    /**
     * 清除用户所有数据
     * 跳转到MainActivity
     */
    public static void logout(Context context) {
        // Stored credentials are cleared before navigating, so MainActivity starts with no token,
        // an empty session and no user data.
        SPUtils.removeToken();
        SPUtils.saveSession("");
        SPUtils.removeUserData();
        MainActivity.actionStart(context);
        // The caller is cast to Activity and finished unless it is MainActivity itself, so any
        // other caller must pass an Activity context.
        if (context instanceof MainActivity)return;
        ((Activity) context).finish();
    }


    /**
     * 更新版本
     * showNoUpdateHint  无更新是否提示
     */
    public static void updateVersion(Context context, VersionResp versionInfo, boolean showNoUpdateHint) {
        // The installed versionName is the right-hand side of compareVersion, which throws if it
        // is null.
        String localVersion = AndroidUtils.getPackageInfo(context).versionName;

        //无新版本可更新
        if (TextUtils.isEmpty(versionInfo.getVersion())) {
            // An empty remote version means the server has nothing to offer; the toast appears
            // only when the caller asked for feedback.
            if (showNoUpdateHint) ToastUtils.show(context, "无新版本可更新");
            return;
        }
        //更新版本号大于当前版本号才更新
        if (compareVersion(versionInfo.getVersion(), localVersion) > 0) {
            //更新策略：1-可选更新，2-强制更新
            int bugType = versionInfo.getBugType();
            // Only bugType 1 (optional) and 2 (forced) start a download dialog; any other value
            // with a newer version does nothing and shows no toast.
            if (bugType == 1) {
                selectedUpdate(context, versionInfo);
            } else if (bugType == 2) {
                forceUpdate(context, versionInfo);
            }

        } else if (showNoUpdateHint) { //不提供更新时是否提示当前已是最新版本
            ToastUtils.show(context, "已是最新版本");
        }
    }

    //可选更新
    private static void selectedUpdate(Context context, VersionResp versionInfo) {
        // setForceRedownload(true) makes the library fetch the file again even if an earlier
        // download exists.
        AllenVersionChecker
                .getInstance()
                .downloadOnly(crateUIData(versionInfo))
                .setForceRedownload(true)
                .setCustomVersionDialogListener(createSelectedUpdateDialog())
                .executeMission(context);
    }

    //强制更新
    private static void forceUpdate(Context context, VersionResp versionInfo) {
        // Same builder chain as the optional path, plus a ForceUpdateListener and a dialog that
        // cannot be dismissed.
        AllenVersionChecker
                .getInstance()
                .downloadOnly(crateUIData(versionInfo))
                .setForceRedownload(true)
                .setForceUpdateListener(new ForceUpdateListener() {
                    @Override
                    public void onShouldForceUpdate() {
                        // When the library calls this listener, control passes to onForceCancel,
                        // which asks the user to either quit or retry.
                        onForceCancel(context, versionInfo);
                    }
                })
                .setCustomVersionDialogListener(createForceUpdateDialog())
                .executeMission(context);
    }


    //强制升级点击取消按钮逻辑
    private static void onForceCancel(Context context, VersionResp versionInfo) {
        // The prompt is non-cancelable, so the user must pick a button. Confirming finishes every
        // tracked activity, and cancelling re-runs updateVersion with the same VersionResp and no
        // "no update" toast. With bugType still 2, that re-opens the forced dialog.
        new AlertDialog.Builder(context)
                .setTitle("温馨提示")
                .setMessage("取消强制升级将退出App")
                .setCancelable(false)
                .setPositiveButton("确定退出", (dialogInterface, i) -> ActivityManager.finishAll())
                .setNegativeButton(R.string.cancel, (dialogInterface, i) -> updateVersion(context, versionInfo, false))
                .create()
                .show();
    }

    //创建AllenVersionChecker需要的UIData数据对象
    private static UIData crateUIData(VersionResp versionInfo) {
        int bugType = versionInfo.getBugType();
        // If bugType is neither 1 nor 2, updateType stays null and String.format prints it as the
        // text "null" in the content.
        String updateType = null;
        //2:强制升级, 1:可选升级
        if (bugType == 2)
            updateType = "强制升级";
        else if (bugType == 1)
            updateType = "可选择升级";

        UIData uiData = UIData.create();
        uiData.setTitle("升级至新版本：v" + versionInfo.getVersion());
        uiData.setDownloadUrl(versionInfo.getUrl());
        // For example, description "Fix bugs" and bugType 1 give "Fix bugs", a newline, then the
        // upgrade-type label followed by the optional-upgrade text.
        uiData.setContent(String.format("%s\n升级类型：%s", versionInfo.getVersionDescribe(), updateType));
        return uiData;
    }

    //创建可选更新的对话框
    private static CustomVersionDialogListener createSelectedUpdateDialog() {
        // The library calls this lambda with its own context and a bundle carrying the UIData
        // title and content. The returned dialog is what it shows.
        return (context, versionBundle) -> {
            BaseDialog baseDialog = new BaseDialog(context, R.style.BaseDialog, R.layout.dialog_selected_update);
            TextView tvMessage = baseDialog.findViewById(R.id.tv_msg);
            TextView tvTitle = baseDialog.findViewById(R.id.tv_title);
            tvTitle.setText(versionBundle.getTitle());
            tvMessage.setText(versionBundle.getContent());
            // Unlike the forced variant, an outside touch may close this dialog, which skips the
            // optional update.
            baseDialog.setCanceledOnTouchOutside(true);
            return baseDialog;
        };
    }

    //创建强制更新的对话框
    private static CustomVersionDialogListener createForceUpdateDialog() {
        return (context, versionBundle) -> {
            BaseDialog baseDialog = new BaseDialog(context, R.style.BaseDialog, R.layout.dialog_force_update);
            // Outside touches and the back key are both disabled, so the forced dialog stays until
            // the library's buttons act on it.
            baseDialog.setCanceledOnTouchOutside(false);
            baseDialog.setCancelable(false);
            TextView tvMessage = baseDialog.findViewById(R.id.tv_msg);
            TextView tvTitle = baseDialog.findViewById(R.id.tv_title);
            tvTitle.setText(versionBundle.getTitle());
            tvMessage.setText(versionBundle.getContent());
            return baseDialog;
        };
    }


    /**
     * 支付/充值结果弹框
     */
    public static void showPayResult(Activity mContext, String title, double money) {
        // The result dialog cannot be dismissed by touch or back; tv_close is the only way out.
        BaseDialog baseDialog = new BaseDialog(mContext, R.style.BaseDialog, R.layout.dialog_pay_result);
        baseDialog.setCanceledOnTouchOutside(false);
        baseDialog.setCancelable(false);
        TextView tvMessage = baseDialog.findViewById(R.id.tv_msg);
        TextView tvTitle = baseDialog.findViewById(R.id.tv_title);
        tvTitle.setText(title);
        // The amount goes through getMoneyString, so 12.345 shows as 12.34 and 5.0 as 5.00 inside
        // the my_wallet_money format.
        tvMessage.setText(mContext.getString(R.string.my_wallet_money, getMoneyString(money)));
        baseDialog.findViewById(R.id.tv_close).setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {
                baseDialog.dismiss();
                // Closing also finishes the calling activity, so the pay or top-up screen goes
                // away together with the dialog.
                mContext.finish();
            }
        });
        baseDialog.show();
        WindowManager.LayoutParams lp = baseDialog.getWindow().getAttributes();
        // -1 is MATCH_PARENT. The attributes are changed after show() so the dialog window spans
        // the full screen width.
        lp.width = -1;
        baseDialog.getWindow().setAttributes(lp);
    }

    /**
     * A single warning dialog shared by every screen; it remembers its owner activity so another
     * screen can take it over.
     */
    private static BaseDialog warnningDialog;

    /**
     * 非正常状态下所有页面展示的警告弹框不可点击，直到状态恢复正常
     *
     * @param mContext
     * @param msg
     */
    public static void showWarnning(Activity mContext, String msg) {

        // A dialog is rebuilt when none exists or it belongs to another activity, because a dialog
        // stays bound to the activity it was created with.
        if (warnningDialog == null || warnningDialog.getOwnerActivity() != mContext) {
            Activity owner = warnningDialog == null ? null : warnningDialog.getOwnerActivity();
            // The old dialog is dismissed only while its owner is still alive, since dismissing
            // one whose activity is finishing or destroyed is not done here.
            if (owner != null && !owner.isFinishing() && !owner.isDestroyed()) {
                warnningDialog.dismiss();
            }
            warnningDialog = new BaseDialog(mContext, R.style.BaseDialog, R.layout.dialog_warnning);
            warnningDialog.setOwnerActivity(mContext);
        }
        warnningDialog.setCanceledOnTouchOutside(false);
        warnningDialog.setCancelable(false);
        TextView tvContent = warnningDialog.findViewById(R.id.tv_content);
        // The text is updated every call, even when the existing dialog is reused, so a repeated
        // call with a new message refreshes the content in place.
        tvContent.setText(msg);

        // show() is skipped when the dialog is already visible, so repeated calls from the same
        // screen do not stack windows.
        if (warnningDialog != null && !warnningDialog.isShowing()) {
            warnningDialog.show();
            WindowManager.LayoutParams lp = warnningDialog.getWindow().getAttributes();
            lp.width = -1;
            warnningDialog.getWindow().setAttributes(lp);
        }


    }

    public static void dimssWarnning() {
        if (warnningDialog != null) {
            // The field is cleared afterwards so the next showWarnning builds a new dialog for
            // whichever activity calls it.
            warnningDialog.dismiss();
        }
        warnningDialog = null;
    }


    /**
     * 系统通知弹框
     */

    public static void showNotice(Activity mContext, List<ScreeningActivityResp> list) {

        // A null or empty list shows nothing.
        if (list != null && list.size() != 0) {
            BaseDialog dialog = new BaseDialog(mContext, R.style.BaseDialog, R.layout.dialog_notice);
            dialog.setCanceledOnTouchOutside(true);
            dialog.setCancelable(true);


            ImageView imgSnv = (ImageView) dialog.findViewById(R.id.notice_iv);
            LinearLayout rootView = (LinearLayout) dialog.findViewById(R.id.root_view);

            // The first notice is shown at once; the root view's tag holds the index of the one on
            // screen.
            showImage(list.get(0), mContext, imgSnv);

            rootView.setTag(0);
            rootView.setOnClickListener(new View.OnClickListener() {
                @Override
                public void onClick(View v) {
                    // Each tap moves to the next notice and closes after the last. With three
                    // items, taps show index 1, then 2, and the third tap sees 2+1 == 3 and
                    // dismisses.
                    int position = (int) v.getTag();
                    if ((position + 1) == list.size()) {
                        dialog.dismiss();
                    } else {
                        showImage(list.get(position + 1), mContext, imgSnv);
                        v.setTag(position + 1);
                    }
                }
            });


            dialog.show();
            WindowManager.LayoutParams lp = dialog.getWindow().getAttributes();
            lp.width = -1;
            lp.height = -1;
            dialog.getWindow().setAttributes(lp);
        }

    }

    public static void showActive(Activity activity, List<BannerViewPager.BannerBean> banners){
        // A null or empty banner list shows nothing.
        if (banners != null && banners.size() != 0) {

            BaseDialog dialog = new BaseDialog(activity, R.style.BaseDialog, R.layout.dialog_active);
            dialog.setCanceledOnTouchOutside(true);
            dialog.setCancelable(true);

            BannerViewPager bannerViewPager = (BannerViewPager) dialog.findViewById(R.id.banner_view_pager);
            ImageView closeIv = (ImageView) dialog.findViewById(R.id.iv_close);

            closeIv.setOnClickListener(new View.OnClickListener() {
                @Override
                public void onClick(View v) {
                    dialog.dismiss();
                }
            });

            Display display = activity.getWindowManager().getDefaultDisplay();
            android.graphics.Point outSize = new android.graphics.Point();
            display.getSize(outSize);
            int width = outSize.x;//获取宽度

            LinearLayout.LayoutParams params = new LinearLayout.LayoutParams(ViewGroup.LayoutParams.WRAP_CONTENT, ViewGroup.LayoutParams.WRAP_CONTENT);

            // The pager is sized as a 298-unit-wide box on a 375-unit-wide layout with a 298:395
            // aspect, using integer division. A 1080-px screen gives width 1080*298/375 = 858 and
            // height 858*395/298 = 1137.
            params.width = width * 298 / 375;
            params.height = (params.width * 395) / 298;
            bannerViewPager.setLayoutParams(params);

            // The banners are handed to the pager only after its size is set.
            bannerViewPager.setBannerBeans(banners);

            dialog.show();
            WindowManager.LayoutParams lp = dialog.getWindow().getAttributes();
            // Both window dimensions are MATCH_PARENT (-1), so the dialog covers the screen behind
            // the sized pager.
            lp.width = -1;
            lp.height = -1;
            dialog.getWindow().setAttributes(lp);
        }
    }

    private static void showImage(ScreeningActivityResp resp, Activity mContext, ImageView imgSnv) {
        // Loading is asynchronous through ImageLoader, while the height below is set at once from
        // the sizes the server reports.
        ImageLoader.builder(mContext).setImageView(imgSnv).setUrl(resp.getActiveUrl()).build().load();

        //按375宽的设计稿和图片宽高比换算图片高度
        WindowManager windowManager = mContext.getWindowManager();
        DisplayMetrics dm = new DisplayMetrics();
        windowManager.getDefaultDisplay().getMetrics(dm);
        LinearLayout.LayoutParams imgSnvParams = (LinearLayout.LayoutParams) imgSnv.getLayoutParams();
        // The image is 297 units wide on a 375-unit layout, and its height follows the reported
        // aspect ratio. Multiplying before dividing keeps integer precision: 1080 px with a
        // 600x800 image gives 1080*297*800/(375*600) = 1140. A reported width of 0 makes the
        // division throw ArithmeticException.
        imgSnvParams.height = dm.widthPixels * 297 * resp.getHeight() / (375 * resp.getWidth());
        imgSnv.setLayoutParams(imgSnvParams);
    }

    /**
     * 开锁引导弹框
     *
     * @param mContext
     * @param onClickListener
     */
    public static void showHintOpen(Activity mContext, OnClickListener<String> onClickListener) {
        // The two-step guide cannot be dismissed by touch or back; only finishing both steps
        // closes it.
        BaseDialog dialog = new BaseDialog(mContext, R.style.BaseDialog, R.layout.dialog_hint);
        dialog.setCanceledOnTouchOutside(false);
        dialog.setCancelable(false);

        ImageView step = dialog.findViewById(R.id.step_iv);
        TextView next = dialog.findViewById(R.id.next_tv);
        // The tag records the step: 1 shows the first image, and the first tap switches to
        // hint_open_bike2 and sets 2.
        next.setTag(1);
        next.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                int status = (int) v.getTag();

                if (status == 1) {
                    v.setTag(2);
                    step.setImageResource(R.drawable.hint_open_bike2);
                } else {

                    // On the second tap the caller's listener gets null view and data with code 1,
                    // and then the dialog closes.
                    onClickListener.onClick(null, null, 1);
                    dialog.dismiss();
                }
            }
        });

        dialog.show();
        WindowManager.LayoutParams lp = dialog.getWindow().getAttributes();
        lp.width = -1;
        lp.height = -1;
        dialog.getWindow().setAttributes(lp);
    }


    //将字符串中的+和&换成空格
    public static String getLegalString(String string) {
        // A null string throws NullPointerException. Each '+' and '&' becomes one space, so
        // "a+b&c" turns into "a b c".
        return string.replace("+", " ").replace("&", " ");
    }

    /**
     * 退出app全部activity并回到LoginActivity中
     *
     * @param context
     */
    public static void gotoLoginWithFinishAll(Context context) {
        Intent intent2 = new Intent(context, LoginActivity.class);
        // CLEAR_TOP reuses an existing LoginActivity in the task and drops the activities above
        // it. finishAllExcept then closes whatever remains.
        intent2.addFlags(Intent.FLAG_ACTIVITY_CLEAR_TOP);//清除栈顶以上的所有Activity
        context.startActivity(intent2);
        ActivityManager.finishAllExcept(LoginActivity.class);
    }

    //私钥加签
    public static String getSign(String content) {
        // Signing depends on a private key stored earlier; without one the method returns an empty
        // string instead of a signature.
        String rsaPrivateKey = SPUtils.getRsaPrivateKey();
        if (!TextUtils.isEmpty(rsaPrivateKey)) {
            // RsaHelper signs the content with the parsed key, and the raw signature bytes are
            // Base64-encoded so they can travel as text.
            byte[] signByte = RsaHelper.signData(content, Util.getPrivKey(rsaPrivateKey));
            return Base64.encode(signByte);
        }
        return "";
    }

    /**
     * 获取认证状态
     * return -1 表示用户信息为空 0 表示用户还没开始信用评估 1表示已经开始信用评估 但是第一次还没有进行支付 2表示开始信用评估并且进行了第一次押金支付
     */
    public static int getUserStatus(UserInfo userInfo) {
        // -1 is returned only for a null user.
        int status = -1;
        if (userInfo != null) {
            //芝麻分是否认证   1:认证成功
            Integer zhimaStatus = userInfo.getZhimaStatus();
            //用户押金
            Float foregift = userInfo.getForegift();
            //说明身份信息已经认证完毕
            if (foregift != null && foregift > 0.001) {
                // A deposit above 0.001 gives status 2 whatever the credit status is. A deposit of
                // 0.001 or less, or null, counts as none.
                status = 2;
            } else if (zhimaStatus != null && zhimaStatus == 1) {
                status = 1;
            } else {
                status = 0;
            }
        }

        return status;
    }

    /**
     * 比较版本号的大小,前者大则返回一个正数,后者大返回一个负数,相等则返回0
     *
     * @param version1
     * @param version2
     * @return
     */
    public static int compareVersion(String version1, String version2) {
        // Both arguments are required; a null throws instead of comparing.
        if (version1 == null || version2 == null) {
            throw new RuntimeException("版本号不能为空");
        }
        String[] versionArr1 = version1.split("\\.");
        String[] versionArr2 = version2.split("\\.");
        int idx = 0;
        int minLength = Math.min(versionArr1.length, versionArr2.length);
        int diff = 0;
        // Segments are compared pairwise: first by length, then by string order. For digit-only
        // segments without leading zeros this matches numeric order. "1.10.2" against "1.9.5"
        // stops at the second segment with diff 2-1 = 1. "1.02" ranks above "1.2" because its
        // segment is longer.
        while (idx < minLength
                && (diff = versionArr1[idx].length() - versionArr2[idx].length()) == 0
                && (diff = versionArr1[idx].compareTo(versionArr2[idx])) == 0) {
            ++idx;
        }
        // When all shared segments match, the one with more segments is greater: "1.2" against
        // "1.2.0" gives 2-3 = -1. Only the sign of the result matters, not its size.
        diff = (diff != 0) ? diff : versionArr1.length - versionArr2.length;
        return diff;

    }

    public static void showUpdateApkDialog(VersionResponse data, Context context) {
        // bugType 2 marks a forced upgrade; every other value is treated as optional.
        boolean isForceUpgrade = data.getBugType() == 2;

        StringBuilder msgBuilder = new StringBuilder();

        msgBuilder.append("本次更新如下:\n")
                .append(data.getVersionDescribe())
                .append(isForceUpgrade ? "\n\n此版本为强制升级版本" : "\n\n确认是否现在升级");

        // The dialog cannot be dismissed by touch or back, so one of the two buttons must be
        // pressed.
        new DialogFactory.Builder(context, "发现新版本")
                .setMessage(msgBuilder.toString())
                .setCanceledOnTouchOutside(false)
                .setCancelable(false)
                .setLeftBtnText(isForceUpgrade ? "退出" : "否")
                .setRightBtnText("是")
                .setLeftBtnListener(new DialogFactory.OnBtnClickListener() {
                    @Override
                    public void onClick(DialogFactory dialog) {
                        if (isForceUpgrade) {
                            // On a forced upgrade the left button quits the whole application
                            // instead of closing the dialog.
                            ActivityManager.exitApplication();
                        } else {
                            dialog.dismiss();
                        }
                    }
                })
                .setRightBtnListener(new DialogFactory.OnBtnClickListener() {
                    @Override
                    public void onClick(DialogFactory dialog) {
                        // On a forced upgrade the dialog stays open after "yes", so the user
                        // cannot go on using the app while the download runs.
                        if (!isForceUpgrade)
                            dialog.dismiss();
                        ToastUtils.show(context, "正在下载Apk");
                        updateApk(data.getUrl(), context);
                    }
                })
                .create().show();

    }

    public static void updateApk(String downloadUrl, Context context) {
        // The APK is fetched by the system DownloadManager, with its progress shown in the
        // notification shade.
        DownloadManager downloadManager = (DownloadManager) context.getSystemService(Context.DOWNLOAD_SERVICE);
        DownloadManager.Request request = new DownloadManager.Request(Uri.parse(downloadUrl));
        //移动网络和wifi都可以下载
        request.setAllowedNetworkTypes(DownloadManager.Request.NETWORK_WIFI | DownloadManager.Request.NETWORK_MOBILE);
        request.setVisibleInDownloadsUi(true);
        //设置通知栏的标题
        request.setTitle("维护APP");
        //设置通知栏的描述
        request.setDescription("自行车维护端");
        //下载过程中在通知栏显示
        request.setNotificationVisibility(DownloadManager.Request.VISIBILITY_VISIBLE);
        // A null type puts the file at the root of the app's external files directory, under a
        // fixed name.
        request.setDestinationInExternalFilesDir(context, null, "自行车维护.apk");
        try {
            //加入下载队列
            downloadManager.enqueue(request);
        } catch (Exception e) {
            e.printStackTrace();
            ToastUtils.show(context, "下载出现未知错误请联系客服");
        }

    }

    public static String getMoneyString(double money) {

        // The decimal string from String.valueOf is cut, not rounded, to two decimals.
        String moneyStr = String.valueOf(money);
        // At least two digits after the point are truncated to two, so "12.345" gives "12.34". One
        // digit gets a zero added, so "3.1" gives "3.10" and "5.0" gives "5.00".
        if (moneyStr.length() - moneyStr.indexOf(".") > 2) {
            moneyStr = moneyStr.substring(0, moneyStr.indexOf(".") + 3);

        } else {
            moneyStr = moneyStr + "0";
        }

        return moneyStr;
    }

    /**
     * 对double数据进行减法操作
     * 如 double result = CommonUtils.subBigDecimal(0.05, 0.01);
     */
    public static double subBigDecimal(double v1, double v2) {
        // Building each BigDecimal from its decimal string, not from the raw double, makes 0.05 -
        // 0.01 come out as exactly 0.04 before it is parsed back to double.
        BigDecimal b1 = new BigDecimal(String.valueOf(v1));
        BigDecimal b2 = new BigDecimal(String.valueOf(v2));

        return Double.valueOf(b1.subtract(b2).toString());
    }

    /**
     * 比较两个Double数,前一个大于或等于后一个则返回true
     *
     * @param v1
     * @param v2
     * @return
     */
    public static boolean compareBigDecimal(double v1, double v2) {
        BigDecimal b1 = new BigDecimal(String.valueOf(v1));
        BigDecimal b2 = new BigDecimal(String.valueOf(v2));
        // compareTo returns -1, 0 or 1, so "> -1" means v1 >= v2. Scale is ignored, so 2.0 and 2
        // count as equal and give true.
        return b1.compareTo(b2) > -1;
    }

    /**
     * 处理续航里程的显示
     *
     * @param endurance
     * @return
     */
    public static String getEnduranceString(double endurance) {

        String enduranceStr = String.valueOf(endurance);
        // Two or more decimals are truncated to two, as in getMoneyString: "12.345" gives "12.34".
        if (enduranceStr.length() - enduranceStr.indexOf(".") > 2) {
            enduranceStr = enduranceStr.substring(0, enduranceStr.indexOf(".") + 3);

        } else if (enduranceStr.charAt(enduranceStr.length() - 1) == 0x30) {
            enduranceStr = String.valueOf((int) endurance);
        }

        return enduranceStr;
    }

    /**
     * * @param left   左边显示的Drawable  null则不绘制
     *                * @param top    顶部显示的Drawable   null  则不绘制
     *                * @param right  右边显示的Drawable   null  则不绘制
     *                * @param bottom 底部显示的Drawable   null  则不绘制
     */
    public static void setDrawables(TextView textView, Drawable left, Drawable top, Drawable right, Drawable bottom) {
        // setCompoundDrawables uses each drawable's current bounds, so every non-null drawable is
        // first given bounds at its minimum size. Null sides are left undrawn.
        if (left != null)
            left.setBounds(0, 0, left.getMinimumWidth(), left.getMinimumHeight());
        if (top != null)
            top.setBounds(0, 0, top.getMinimumWidth(), top.getMinimumHeight());
        if (right != null)
            right.setBounds(0, 0, right.getMinimumWidth(), right.getMinimumHeight());
        if (bottom != null)
            bottom.setBounds(0, 0, bottom.getMinimumWidth(), bottom.getMinimumHeight());
        textView.setCompoundDrawables(left, top, right, bottom);

    }

    /**
     * 跳转至小品商城微信小程序
     */
    public static void toXiaoPinShopWXMini(Context context) {
        // Phone number and token are added as query parameters only when both are stored;
        // otherwise the page opens with no user parameters.
        if (!TextUtils.isEmpty(SPUtils.getUserPhoneNum()) && !TextUtils.isEmpty(SPUtils.getToken())) {
            // The values are joined into the path without URL encoding.
            WxShareUtils.toWXMini(context, 0
                    , "YOUR_WX_APP_ID", "YOUR_WX_MINI_ORIGINAL_ID"
                    , "/pages/index/index?mobile=" + SPUtils.getUserPhoneNum() + "&xpToken=" + SPUtils.getToken());
        } else {
            WxShareUtils.toWXMini(context, 0, "YOUR_WX_APP_ID", "YOUR_WX_MINI_ORIGINAL_ID", "/pages/index/index");
        }

    }

    /**
     * 根据等级获取等级图片
     * @param level
     * @return
     */
    public static int getLevelIcon(int level) {
        // Level 1 and any value outside 1 to 5 both fall back to level_1.
        int id = R.mipmap.level_1;
        switch (level) {
            case 1:
                break;
            case 2:
                id = R.mipmap.level_2;
                break;
            case 3:
                id = R.mipmap.level_3;
                break;
            case 4:
                id = R.mipmap.level_4;
                break;
            case 5:
                id = R.mipmap.level_5;
                break;
        }
        return id;
    }

    /**
     * 根据会员状态显示对应的图标
     * @param memberState 会员状态    1 普通用户  2 青铜会员 3 白银会员 4黄金会员 5铂金会员
     * @return
     */
    public static int getMemberStateIcon(int memberState) {
        // -1 is never returned, because the default branch maps every value outside 1 to 5 to
        // ic_newuser.
        int id = -1;
        switch (memberState) {
            case 1:
                id = R.mipmap.ic_normal;
                break;
            case 2:
                id = R.mipmap.ic_qingtong;
                break;
            case 3:
                id = R.mipmap.ic_silver;
                break;
            case 4:
                id = R.mipmap.ic_gold;
                break;
            case 5:
                id = R.mipmap.ic_platinum;
                break;
            default:
                id = R.mipmap.ic_newuser;
                break;
        }
        return id;
    }

    public static int getMemberStateTextColor(int levle) {
        // Levels 1 to 5 map to their own colour resource; any other value keeps level_0.
        int colorResId = R.color.level_0;
        switch (levle){
            case 1:
                colorResId = R.color.level_1;
                break;
            case 2:
                colorResId = R.color.level_2;
                break;
            case 3:
                colorResId = R.color.level_3;
                break;
            case 4:
                colorResId = R.color.level_4;
                break;
            case 5:
                colorResId = R.color.level_5;
                break;
        }
        return colorResId;
    }

}
