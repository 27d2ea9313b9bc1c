/*
 * Defines the contract the status-bar notifier calls to build a message notification: an id, a
 * click intent, a title, content text, post-build decoration and cancellation. Subclasses get the
 * Context at construction and share it with two helpers here. One resolves the application's
 * display label. The other turns a single message into its one-line notification text, trying push
 * content, then an application customization, then per-type placeholders, then a sender prefix for
 * team chats, in that order.
 */
package com.netease.nimlib.notify;

import android.app.Notification;
import android.app.NotificationManager;
import android.app.PendingIntent;
import android.content.Context;
import android.content.pm.ApplicationInfo;
import android.content.pm.PackageManager;
import android.text.TextUtils;

import com.netease.nimlib.SdkCore;
import com.netease.nimlib.message.IMMessage;
import com.netease.nimlib.sdk.msg.MessageNotifierCustomization;
import com.netease.nimlib.sdk.msg.constant.MsgTypeEnum;
import com.netease.nimlib.sdk.msg.constant.SessionTypeEnum;

import java.util.Map;

public abstract class NotificationStyle {
    protected Context context;

    public NotificationStyle(Context context) {
        this.context = context;
    }

    /**
     * The returned id is paired with the message notification tag when posting, so posts with the
     * same id replace one another.
     */
    public abstract int getNotifyId();

    /**
     * A null result makes the notifier return without posting anything.
     */
    public abstract PendingIntent createContentIntent(Map<String, IMMessage> historyMap);

    public abstract String getTitle(int countNew, Map<String, IMMessage> historyMap,
                                    String sessionTitle, boolean titleOnlyShowAppName);

    public abstract String getContentText(IMMessage message, String title, Map<String, IMMessage> historyMap,
                                          boolean hideContent);

    /**
     * Invoked on the already built Notification just before it is handed to NotificationManager,
     * with the same unread count that was passed to getTitle.
     */
    public abstract void decorate(Notification n, int countNew);

    public abstract void cancel(NotificationManager notificationManager);

    protected final String getAppName() {
        String name = "";
        // With no label resource id, the label is looked up through PackageManager; otherwise the
        // string resource is read directly.
        if (context.getApplicationInfo().labelRes == 0) {
            PackageManager packageManager = context.getPackageManager();
            ApplicationInfo applicationInfo = null;
            try {
                applicationInfo =
                        packageManager.getApplicationInfo(context.getApplicationInfo().packageName, 0);
            } catch (final PackageManager.NameNotFoundException e) {
                // 找不到时返回空名称
            }
            // If the package lookup failed, the name stays empty rather than null.
            name = (String) (applicationInfo != null ? packageManager.getApplicationLabel(applicationInfo)
                                                     : "");
        } else {
            name = context.getString(context.getApplicationInfo().labelRes);
        }
        return name;
    }

    /**
     * 获取通知内容（用户昵称：+ 消息内容）
     */
    protected static String getNotifyContent(IMMessage message, String title) {
        // 如果有推送消息的内容优先显示推送消息的内容
        if (!TextUtils.isEmpty(message.getPushContent())) {
            // 群聊
            if (message.getSessionType() == SessionTypeEnum.Team) {
                // 有昵称
                if (message.getConfig().enablePushNick) {
                    // Push content in a team session is prefixed with the sender title only when
                    // the message config enables push nicknames, e.g. title T and push content hi
                    // give "T: hi".
                    return title + ": " + message.getPushContent();
                }
            }
            return message.getPushContent();
        }
        // Reached only when there is no push content; a non-empty customization result overrides
        // every built-in format below.
        MessageNotifierCustomization customization = SdkCore.getOptions().messageNotifierCustomization;
        if (customization != null) {
            // 自定义消息用应用层自己定义的
            String content = customization.makeNotifyContent(title, message);
            if (!TextUtils.isEmpty(content)) {
                return content;
            }
        }
        // Placeholders are used only for non-text messages whose content is empty; a text message
        // with empty content falls through to the raw content branches below.
        if (message.getMsgType() != MsgTypeEnum.text && TextUtils.isEmpty(message.getContent())) {
            switch (message.getMsgType()) {
                case image:
                    return String.format(SdkCore.getStrings().status_bar_image_message, title);
                case audio:
                    return String.format(SdkCore.getStrings().status_bar_audio_message, title);
                case video:
                    return String.format(SdkCore.getStrings().status_bar_video_message, title);
                case file:
                    return String.format(SdkCore.getStrings().status_bar_file_message, title);
                case location:
                    return String.format(SdkCore.getStrings().status_bar_location_message, title);
                case notification:
                    return String.format(SdkCore.getStrings().status_bar_notification_message, title);
                case custom:
                    return String.format(SdkCore.getStrings().status_bar_custom_message, title);
                case avchat:
                    return String.format(SdkCore.getStrings().status_bar_avchat_message, title);
                case tip:
                    return String.format(SdkCore.getStrings().status_bar_tip_message, title);
                default:
                    // All remaining types share the unsupported-message placeholder.
                    return String.format(SdkCore.getStrings().status_bar_unsupported_message, title);
            }
        }
        // Only team chats get the sender prefix; P2P and other session types return the bare
        // content, while team content hi from title T yields "T: hi".
        if (message.getSessionType() != SessionTypeEnum.Team) {
            return message.getContent();
        }
        return title + ": " + message.getContent();
    }
}
