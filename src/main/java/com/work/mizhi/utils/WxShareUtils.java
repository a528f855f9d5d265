/*
 * Shares a web link or an image to WeChat through the open SDK. Each call creates and registers an
 * API object, shows a toast and stops if WeChat is not installed, then builds a media message and
 * sends it. A flag of 0 targets a chat session and any other value targets the timeline.
 */
package com.work.mizhi.utils;

import android.content.Context;
import android.graphics.Bitmap;

import com.luck.picture.lib.tools.ToastUtils;
import com.tencent.mm.opensdk.modelmsg.SendMessageToWX;
import com.tencent.mm.opensdk.modelmsg.WXImageObject;
import com.tencent.mm.opensdk.modelmsg.WXMediaMessage;
import com.tencent.mm.opensdk.modelmsg.WXWebpageObject;
import com.tencent.mm.opensdk.openapi.IWXAPI;
import com.tencent.mm.opensdk.openapi.WXAPIFactory;

public class WxShareUtils {

    /**
     * Used both to create the API object and to register the app with WeChat before each share.
     */
    private static final String WX_APP_ID = "YOUR_WX_APP_ID";

    public static void shareUrl(Context context,
                                String url,
                                String mTitle,
                                String mDescription,
                                Bitmap mThumb,
                                int flag) {
        IWXAPI api = WXAPIFactory.createWXAPI(context, WX_APP_ID, true);
        api.registerApp(WX_APP_ID);
        if(!api.isWXAppInstalled()){
            //提醒用户没有安装微信
            ToastUtils.s(context, "您还没有安装微信");
            return;
        }
        WXWebpageObject webpage = new WXWebpageObject();
        webpage.webpageUrl = url;
        WXMediaMessage msg = new WXMediaMessage(webpage);
        msg.title = mTitle;
        msg.description = mDescription;
        // The thumbnail is the small preview shown in the chat card, separate from the page URL.
        msg.setThumbImage(mThumb);

        final SendMessageToWX.Req req = new SendMessageToWX.Req();
        req.transaction = "webpage";
        req.message = msg;
        req.scene = 0;
        // This overwrites the 0 set above: with flag 0 the message goes to a chat, and with 1 or
        // any other value it goes to the timeline.
        req.scene = flag == 0 ? SendMessageToWX.Req.WXSceneSession : SendMessageToWX.Req.WXSceneTimeline;
        api.sendReq(req);
    }


    public static void sharePic(Context context,
                                Bitmap bitmap,
                                int flag) {
        IWXAPI api = WXAPIFactory.createWXAPI(context, WX_APP_ID, true);
        api.registerApp(WX_APP_ID);
        if(!api.isWXAppInstalled()){
            //提醒用户没有安装微信
            ToastUtils.s(context, "您还没有安装微信");
            return;
        }
        // The full bitmap is sent as the image and also reused as its thumbnail.
        WXImageObject imageObject = new WXImageObject(bitmap);
        WXMediaMessage msg = new WXMediaMessage();
        msg.mediaObject = imageObject;
        msg.setThumbImage(bitmap);

        final SendMessageToWX.Req req = new SendMessageToWX.Req();
        // The transaction string labels the request so a reply can be matched to it.
        req.transaction = "img";
        req.message = msg;
        req.scene = 0;
        req.scene = flag == 0 ? SendMessageToWX.Req.WXSceneSession : SendMessageToWX.Req.WXSceneTimeline;

        api.sendReq(req);
    }
}
