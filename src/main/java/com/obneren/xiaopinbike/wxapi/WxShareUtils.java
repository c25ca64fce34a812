/*
 * Wraps the WeChat OpenSDK to share a mini-program card or a web page into a WeChat chat, or to
 * launch a mini program. Each method builds a new IWXAPI for the given app id and sends one
 * request. The two share methods first check that WeChat is installed, and when it is not they
 * show a toast and return without sending. toWXMini sends without that check.
 */
package com.obneren.xiaopinbike.wxapi;

import android.content.Context;
import android.graphics.Bitmap;

import com.garterex.right_core.util.ToastUtils;
import com.tencent.mm.opensdk.modelbiz.WXLaunchMiniProgram;
import com.tencent.mm.opensdk.modelmsg.SendMessageToWX;
import com.tencent.mm.opensdk.modelmsg.WXMediaMessage;
import com.tencent.mm.opensdk.modelmsg.WXMiniProgramObject;
import com.tencent.mm.opensdk.modelmsg.WXWebpageObject;
import com.tencent.mm.opensdk.openapi.IWXAPI;
import com.tencent.mm.opensdk.openapi.WXAPIFactory;

/**
 * 微信小程序分享工具类
 */

public class WxShareUtils {
    public static void shareWXMini(Context context, int miniprogramType, String appId, String userName, String path, String title, String description, Bitmap thumbImage) {
        IWXAPI api = WXAPIFactory.createWXAPI(context, appId);
        if (!api.isWXAppInstalled()) {
            ToastUtils.show(context,"您还没有安装微信");
            return;
        }
        WXMiniProgramObject miniProgramObj = new WXMiniProgramObject();
        // This URL is fixed, whatever the caller passes; the SDK uses webpageUrl when a WeChat
        // client cannot open mini-program cards.
        miniProgramObj.webpageUrl = "http://www.qq.com";
        miniProgramObj.miniprogramType = miniprogramType;// 正式版:0，测试版:1，体验版:2
        miniProgramObj.userName = userName;     // 小程序原始id
        miniProgramObj.path = path;            //小程序页面路径
        WXMediaMessage msg = new WXMediaMessage(miniProgramObj);
        msg.title = title;   // 小程序消息title
        msg.description = description;// 小程序消息desc
        // The thumbnail is optional here, so a null image leaves the card without a cover;
        // shareWeb instead passes its image on unconditionally.
        if (thumbImage != null) {
            msg.setThumbImage(thumbImage);// 小程序消息封面图片
        }

        SendMessageToWX.Req req = new SendMessageToWX.Req();
        // The SDK echoes the transaction string back in the response, so the result callback can
        // tell a mini-program share from a web share.
        req.transaction = "miniProgram";
        req.message = msg;
        // WXSceneSession sends to a chat chosen by the user, not to Moments or favourites.
        req.scene = SendMessageToWX.Req.WXSceneSession;
        api.sendReq(req);
    }

    /**
     * 网页分享
     */
    public static void shareWeb(Context context, String appId, String webPage, String title, String description, Bitmap thumbImage) {
        IWXAPI api = WXAPIFactory.createWXAPI(context, appId);
        if (!api.isWXAppInstalled()) {
            ToastUtils.show(context,"您还没有安装微信");
            return;
        }

        WXWebpageObject object = new WXWebpageObject();
        //指定分享网页链接
        object.webpageUrl = webPage;
        //构造WXMediaMessage微信实例
        WXMediaMessage msg = new WXMediaMessage(object);

        //分享标题
        msg.title = title;
        //分享描述语
        msg.description = description;
        //设置分享图标
        msg.setThumbImage(thumbImage);
        SendMessageToWX.Req req = new SendMessageToWX.Req();
        //分享类型为网页
        req.transaction = "webpage";
        req.message = msg;
        //分享到微信会话
        req.scene = SendMessageToWX.Req.WXSceneSession;
        api.sendReq(req);
    }

    /**
     * 微信调起小程序
     */
    public static void toWXMini(Context context, int miniprogramType, String appId, String userName, String path) {
        // No install check is made here, so the request is sent even when WeChat is absent.
        IWXAPI api = WXAPIFactory.createWXAPI(context, appId);
        WXLaunchMiniProgram.Req req = new WXLaunchMiniProgram.Req();
        req.userName = userName; // 填小程序原始id
        req.path = path;                  //拉起小程序页面的路径
        req.miniprogramType = miniprogramType; //可选打开 开发版，体验版和正式版
        api.sendReq(req);

    }

}
