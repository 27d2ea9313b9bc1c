package com.meltenex.qhzgyz.ui.wchat_utils;

import android.content.Context;
import android.graphics.Bitmap;

import com.tencent.mm.opensdk.modelmsg.SendMessageToWX;
import com.tencent.mm.opensdk.modelmsg.WXMediaMessage;
import com.tencent.mm.opensdk.modelmsg.WXWebpageObject;
import com.tencent.mm.opensdk.openapi.IWXAPI;
import com.tencent.mm.opensdk.openapi.WXAPIFactory;
import com.meltenex.qhzgyz.common.Constant;

/**
 * 微信分享工具。Shares a web page to WeChat: scene 0 sends it to a chat, any other scene to the
 * moments timeline. The result comes back to wxapi.WXEntryActivity.
 */
public class WeChatShareUtil {
    /**
     * WeChat rejects thumbnails over 32 KB, so the thumb is scaled to this size first.
     */
    private static final int THUMB_SIZE = 150;

    /**
     * Built on the first call. Later calls get the same instance and their context is ignored.
     */
    private static WeChatShareUtil sInstance;

    private IWXAPI mApi;

    private WeChatShareUtil(Context context) {
        // Uses the application context, so the instance held for the app's life keeps no activity
        // alive.
        mApi = WXAPIFactory.createWXAPI(context.getApplicationContext(), Constant.PAYWCHATID, true);
        mApi.registerApp(Constant.PAYWCHATID);
    }

    /**
     * Synchronized, so two first calls at once cannot build two instances and register twice.
     */
    public static synchronized WeChatShareUtil getInstance(Context context) {
        if (sInstance == null) {
            sInstance = new WeChatShareUtil(context);
        }
        return sInstance;
    }

    /**
     * 分享网页
     *
     * @return whether the request was handed to WeChat
     */
    public boolean shareUrl(String url, String title, Bitmap thumb, String description, int scene) {
        WXWebpageObject webpage = new WXWebpageObject();
        webpage.webpageUrl = url;
        WXMediaMessage msg = new WXMediaMessage(webpage);
        msg.title = title;
        msg.description = description;
        if (thumb != null) {
            // Scaled to exactly 150 x 150 whatever the aspect ratio, so a thumb that is not square
            // is stretched.
            msg.setThumbImage(Bitmap.createScaledBitmap(thumb, THUMB_SIZE, THUMB_SIZE, true));
        }
        SendMessageToWX.Req req = new SendMessageToWX.Req();
        // Made unique per millisecond, so the result in WXEntryActivity can be told apart from
        // other requests.
        req.transaction = "webpage" + System.currentTimeMillis();
        req.message = msg;
        // Every scene other than 0, including negative values, goes to the timeline.
        req.scene = scene == 0 ? SendMessageToWX.Req.WXSceneSession : SendMessageToWX.Req.WXSceneTimeline;
        return mApi.sendReq(req);
    }
}
