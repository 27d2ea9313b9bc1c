/*
 * Posts one status-bar notification for an incoming message, delegating the notification's shape
 * to a folded or unfolded NotificationStyle chosen from the SDK's status-bar config. notify
 * resolves a sender name and a session title, then asks the style for title, text, id and click
 * intent. It then fills in ticker, icons, channel, sound, vibration and LED settings before
 * building, decorating and posting. The lastNotifyTime field is shared across calls to throttle
 * sound and vibration, and setFolded swaps the style only after cancelling what the old one
 * posted.
 */
package com.netease.nimlib.notify;

import android.app.Notification;
import android.app.NotificationManager;
import android.app.PendingIntent;
import android.content.Context;
import android.content.pm.PackageManager;
import android.database.Cursor;
import android.graphics.Bitmap;
import android.graphics.drawable.BitmapDrawable;
import android.graphics.drawable.Drawable;
import android.net.Uri;
import android.os.SystemClock;
import android.text.TextUtils;

import com.netease.nimlib.SdkCore;
import com.netease.nimlib.database.Database;
import com.netease.nimlib.database.util.SqlEscaper;
import com.netease.nimlib.log.NimLog;
import com.netease.nimlib.message.IMMessage;
import com.netease.nimlib.notify.support.compat.NotificationBuilder;
import com.netease.nimlib.sdk.StatusBarNotificationConfig;
import com.netease.nimlib.sdk.msg.MessageNotifierCustomization;
import com.netease.nimlib.sdk.msg.constant.SessionTypeEnum;
import com.netease.nimlib.sdk.team.model.TeamMember;
import com.netease.nimlib.sdk.uinfo.UserInfoProvider;
import com.netease.nimlib.team.TeamHelper;

import java.util.Map;

final class StatusBarNotifier {
    private Context context;
    private NotificationManager notificationManager;
    private NotificationStyle style;
    /**
     * Elapsed-realtime millis of the last notify call that was allowed to ring or vibrate; it
     * starts at 0 and is left unchanged by throttled calls.
     */
    private long lastNotifyTime = 0L;

    /**
     * Leaves style null when no status-bar config exists at construction, which makes notify a
     * no-op until setFolded(true) installs a style.
     */
    StatusBarNotifier() {
        context = SdkCore.getContext();
        // 初始化状态栏样式
        StatusBarNotificationConfig statusBarNotificationConfig = SdkCore.getOptions().statusBarNotificationConfig;
        if (statusBarNotificationConfig != null) {
            if (statusBarNotificationConfig.notificationFolded) {
                style = new FoldedNotificationStyle(context);
            } else {
                style = new UnfoldedNotificationStyle(context);
            }
            NimLog.info("init notificationStyle " + (statusBarNotificationConfig.notificationFolded ? "FoldedNotification" : "UnfoldedNotification"));
        }

        // 获取NotificationManager
        notificationManager = (NotificationManager) context.getSystemService(Context.NOTIFICATION_SERVICE);
        // 初始化通知栏渠道
        NotificationChannels.init(context);
    }

    /**
     * The title argument is only a fallback sender name; the variable is later overwritten with
     * the style's notification title.
     */
    final void notify(IMMessage message, Map<String, IMMessage> historyMap, String title, int countNew, boolean isForeground) {
        // 状态栏未配置
        StatusBarNotificationConfig config = SdkCore.getOptions().statusBarNotificationConfig;
        if (config == null) {
            // 未配置不弹
            return;
        }

        // 样式为null不弹
        if (style == null) {
            return;
        }

        // 发送者显示名称
        String temptitle = null;
        UserInfoProvider userInfoProvider = SdkCore.getOptions().userInfoProvider;
        // Sender name order: the provider's display name if non-empty, else the team nickname for
        // team messages, else the passed title, else the sender account.
        if (userInfoProvider == null
                || TextUtils.isEmpty((temptitle = userInfoProvider.getDisplayNameForMessageNotifier(message.getFromAccount(),
                                                                                                   message.getSessionId(),
                                                                                                   message.getSessionType())))) {
            TeamMember teamMember;
            if (message.getSessionType() == SessionTypeEnum.Team
                    && (teamMember = TeamHelper.queryTeamMember(message.getSessionId(), message.getFromAccount())) != null
                    && !TextUtils.isEmpty(teamMember.getTeamNick())) {
                temptitle = teamMember.getTeamNick();
            } else if (!TextUtils.isEmpty(title)) {
                temptitle = title;
            } else {
                temptitle = message.getFromAccount();
            }
        }

        // 会话名称
        String sessionTitle = null;
        // P2P sessions use the sender name as session title; teams read the team name from the
        // local database.
        if (message.getSessionType() == SessionTypeEnum.P2P) {
            sessionTitle = temptitle;
        } else if (message.getSessionType() == SessionTypeEnum.Team) {
            String sql = "SELECT name from team where id='" + SqlEscaper.escape(message.getSessionId()) + "'";
            Cursor cursor = Database.getInstance().getMainDb().rawQuery(sql);
            if (cursor != null) {
                if (cursor.moveToNext()) {
                    sessionTitle = cursor.getString(0);
                } else {
                    sessionTitle = null;
                }

                if (!cursor.isClosed()) {
                    cursor.close();
                }
            }
            // Covers both a missing row and a null cursor, so a team always ends up with at least
            // its session id as title.
            if (sessionTitle == null) {
                sessionTitle = message.getSessionId();
            }
        } else {
            // Any other session type uses the application's label resource.
            sessionTitle = context.getString(context.getApplicationInfo().labelRes);
        }

        // 获取样式title
        title = style.getTitle(countNew, historyMap, sessionTitle, config.titleOnlyShowAppName);

        // 获取不同样式的contentText(包含两行消息的情况)
        String contentText = style.getContentText(message, temptitle, historyMap, config.hideContent);
        int notifyId = style.getNotifyId();

        // 获得ticker(即状态栏上消息提示语)
        String ticker = null;
        MessageNotifierCustomization customization = SdkCore.getOptions().messageNotifierCustomization;
        // The customization's ticker wins when non-empty; otherwise the ticker is formatted from
        // the session title, not the sender name.
        if (customization == null || TextUtils.isEmpty(ticker = customization.makeTicker(temptitle, message))) {
            ticker = String.format(SdkCore.getStrings().status_bar_ticker_text, sessionTitle);
        }

        // 更改状态栏小图标
        int smallIconResId = (config.notificationSmallIconId == 0 ? context.getApplicationInfo().icon
                                                                  : config.notificationSmallIconId);
        // Used as the notification's when field, so the shown time follows the message's own
        // timestamp.
        long msgTime = message.getTime();

        // 设置Notification的largeIcon
        Bitmap largeIcon = null;
        // Avatars are requested only for the unfolded style, or for the folded style with at most
        // one entry in historyMap; P2P asks for the sender's avatar, team asks for the team's, and
        // other session types get none.
        UserInfoProvider userInfoProvider2 = SdkCore.getOptions().userInfoProvider;
        // 1. 获取头像
        if (userInfoProvider2 != null
                && (!(style instanceof FoldedNotificationStyle) || historyMap.size() <= 1)) {
            if (message.getSessionType() == SessionTypeEnum.P2P) {
                largeIcon = userInfoProvider2.getAvatarForMessageNotifier(SessionTypeEnum.P2P, message.getFromAccount());
            } else if (message.getSessionType() == SessionTypeEnum.Team) {
                // Notification里只显示群的头像
                largeIcon = userInfoProvider2.getAvatarForMessageNotifier(
                        SessionTypeEnum.Team, message.getSessionId());
            }
        }
        // 获取不到，从ApplicationInfo中获取
        if (largeIcon == null) {
            // Falls back to the app icon only when it is a BitmapDrawable; any other drawable
            // leaves largeIcon null.
            PackageManager pm = context.getPackageManager();
            Drawable drawable = context.getApplicationInfo().loadIcon(pm);
            if (drawable != null && drawable instanceof BitmapDrawable) {
                largeIcon = ((BitmapDrawable) drawable).getBitmap();
            }
        }

        // create content intent
        PendingIntent contentIntent = style.createContentIntent(historyMap);
        // Without an intent nothing is posted, even though all text and icon work has already been
        // done.
        if (contentIntent == null) {
            return;
        }

        // create notification channel
        String channel_id = isForeground ? NotificationChannels.getSilentChannelId(context) : NotificationChannels.getDefaultChannelId(context);

        // create notification
        NotificationBuilder builder = new NotificationBuilder(context, channel_id);
        // title, text
        NotificationBuilder textBuilder = builder.setContentTitle(title).setContentText(contentText);
        // cancel on click
        textBuilder.notification.flags |= Notification.FLAG_AUTO_CANCEL;
        // intent, ticker, small icon
        NotificationBuilder iconBuilder = textBuilder.setContentIntent(contentIntent).setTicker(ticker).setSmallIcon(smallIconResId);
        // when
        iconBuilder.notification.when = msgTime;
        // large icon
        iconBuilder.largeIcon = largeIcon;
        // color
        iconBuilder.setColor(config.notificationColor);

        // 减少通知栏消息的闪烁提醒
        long uptime = SystemClock.elapsedRealtime();
        boolean isBlocked = false;
        // Throttle window of 1500 ms: if the last allowed call was at 10000, a call at 11000 is
        // blocked and keeps 10000, so a call at 12000 passes and resets it.
        isBlocked = (uptime - lastNotifyTime < 1500);
        if (!isBlocked) {
            lastNotifyTime = uptime;
        }

        // led, 提示音，震动
        final boolean ring = config.ring && !isBlocked && !isForeground;
        final boolean vibrate = config.vibrate && !isBlocked && !isForeground;
        // A custom LED needs a color other than -1 and positive on and off durations; otherwise
        // the default lights are requested.
        final boolean ledRequired = config.ledARGB != -1
                && config.ledOnMs > 0 && config.ledOffMs > 0;
        int defaults = ledRequired ? 0 : Notification.DEFAULT_LIGHTS;
        if (vibrate) {
            defaults |= Notification.DEFAULT_VIBRATE;
        }
        if (ring) {
            // A null configured sound means the system default sound; a set one is parsed as a URI
            // and played on the default stream.
            if (config.notificationSound == null) {
                defaults |= Notification.DEFAULT_SOUND;
            } else {
                builder.notification.sound = Uri.parse(config.notificationSound);
                builder.notification.audioStreamType = Notification.STREAM_DEFAULT;
            }
        }

        // 设置默认，声音，振动，灯光
        builder.notification.defaults = defaults;
        // Sets the show-lights flag whenever default lights were chosen, leaving the auto-cancel
        // bit in place.
        if ((defaults & Notification.DEFAULT_LIGHTS) != 0) {
            builder.notification.flags |= Notification.FLAG_SHOW_LIGHTS;
        }

        if (ledRequired) {
            // set led color
            int ledARGB = config.ledARGB;
            int ledOnMs = config.ledOnMs;
            int ledOffMs = config.ledOffMs;
            builder.notification.ledARGB = ledARGB;
            builder.notification.ledOnMS = ledOnMs;
            builder.notification.ledOffMS = ledOffMs;
            boolean showLights = builder.notification.ledOnMS != 0 && builder.notification.ledOffMS != 0;
            // Rewrites only the show-lights bit and keeps every other flag; because ledRequired
            // guaranteed positive durations, the bit always ends up set here.
            builder.notification.flags = (showLights ? Notification.FLAG_SHOW_LIGHTS : 0)
                    | (builder.notification.flags & ~Notification.FLAG_SHOW_LIGHTS);
        }

        // Decoration happens after build so the style works on the final Notification; posting
        // under the message tag and the style's id replaces any earlier notification with the same
        // pair.
        final Notification n = builder.build();
        // decorate(添加）
        style.decorate(n, countNew);
        // 发送通知到状体栏
        notificationManager.notify(NotificationType.MESSAGE.getTag(), notifyId, n);
    }

    final void setFolded(boolean folded) {
        // XOR is true only when the requested mode differs from the current style, e.g. folded
        // true with an unfolded style; a null style counts as unfolded.
        boolean changed = folded ^ (style instanceof FoldedNotificationStyle);

        if (changed) {
            // Cancels through the old style before replacing it, because cancel is delegated to
            // whichever style is current.
            cancelAll();
            style = (folded ? new FoldedNotificationStyle(context) : new UnfoldedNotificationStyle(context));
            NimLog.info("update notificationStyle to " + (folded ? "FoldedNotification" : "UnfoldedNotification"));
        }
    }

    final boolean isFolded() {
        // False when no style has been set.
        return style != null && style instanceof FoldedNotificationStyle;
    }

    final void cancelAll() {
        if (style != null) {
            style.cancel(notificationManager);
        }
    }
}
