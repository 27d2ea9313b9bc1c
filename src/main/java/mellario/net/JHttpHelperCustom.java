/*
 * Sends HTTP requests through xUtils and reduces each JSON reply to one callback. A single shared
 * helper keeps the Context passed most recently and uses it for toasts and for the offline dialog.
 * Header entries become request headers and body entries become body parameters. The reply is
 * parsed as a JResponseUtilEntity, and its success flag sends either the business payload to
 * onSuccess or the error message to onFailed.
 */
package mellario.net;

import android.content.Context;

import mellario.entity.JResponseUtilEntity;
import mellario.utils.AlertDialogFactory;
import mellario.utils.DialogSureCallback;
import mellario.utils.SToastUtil;

import com.google.gson.Gson;
import com.meltenex.qhzgyz.network.HostSetting;

import java.util.Map;

import org.xutils.common.Callback;
import org.xutils.http.HttpMethod;
import org.xutils.http.RequestParams;
import org.xutils.x;

public class JHttpHelperCustom {

    /**
     * Shared instance; each getInstance call swaps in the caller's Context.
     */
    private static JHttpHelperCustom helper;
    private Context mContext;

    private JHttpHelperCustom(Context context) {
        mContext = context;
    }

    public static JHttpHelperCustom getInstance(Context context) {
        if (helper == null) {
            helper = new JHttpHelperCustom(context);
        }
        // Set on every call, not just the first, so toasts and dialogs use whatever Context was
        // passed last.
        helper.mContext = context;
        return helper;
    }

    public void query_Map(String url, Map<String, String> head, final JHttpCallbackCustom callback) {
        // Passes head in the head slot and null in the body slot, so head entries are sent as
        // request headers.
        query_Map(true, HttpMethod.GET, url, head, null, callback);
    }

    /**
     * GET with no body; isToast decides whether a failure message is also toasted.
     */
    public void query_Map(boolean isToast, String url, Map<String, String> head, final JHttpCallbackCustom callback) {
        query_Map(isToast, HttpMethod.GET, url, head, null, callback);
    }

    /**
     * Toasts failures by default.
     */
    public void query_Map(HttpMethod method, String url, Map<String, String> head, final Map<String, String> body, final JHttpCallbackCustom callback) {
        query_Map(true, method, url, head, body, callback);
    }

    public void query_Map(final boolean isToast, HttpMethod method, String url, Map<String, String> head, final Map<String, String> body, final JHttpCallbackCustom callback) {
        // The address is read through HostSetting here, where the request is sent.
        RequestParams requestParams = new RequestParams(HostSetting.resolve(url));
        // A null or empty map adds no headers; the body check below works the same way.
        if (!(null == head || head.isEmpty())) {
            for (Map.Entry<String, String> e : head.entrySet()) {
                requestParams.addHeader(e.getKey(), e.getValue());
            }
        }
        if (!(null == body || body.isEmpty())) {
            for (Map.Entry<String, String> e : body.entrySet()) {
                requestParams.addBodyParameter(e.getKey(), e.getValue());
            }
        }
        // Runs asynchronously, so this method returns before any callback fires.
        x.http().request(method, requestParams, new Callback.CommonCallback<String>() {
            @Override
            public void onSuccess(String result) {
                Gson gson = new Gson();
                JResponseUtilEntity entity = gson.fromJson(result, JResponseUtilEntity.class);
                // An empty reply parses to null, and then no callback runs at all.
                if (entity == null) {
                    return;
                }
                // 下线通知
                if ("kicked_offline".equals(entity.getMessage()) || "session_timeout".equals(entity.getMessage())) {
                    // The dialog's confirm action does nothing, and the request's own callback is
                    // not called.
                    AlertDialogFactory.creatAlertDialog(mContext, "下线通知", "您的帐号在另一地点登录，您被迫下线。如果这不是您本人操作，那么您的密码很可能已经泄漏。建议您修改密码。", new DialogSureCallback() {
                        @Override
                        public void sure() {
                        }
                    });
                    return;
                }
                if (entity.isSuccess()) {
                    callback.onSuccess(entity.getBusObject());
                } else {
                    // The error message is toasted only when isToast is set, but onFailed receives
                    // it every time.
                    if (isToast) {
                        SToastUtil.toast(mContext, entity.getErrorMessage());
                    }
                    callback.onFailed(entity.getErrorMessage());
                }
            }

            @Override
            public void onError(Throwable ex, boolean isOnCallback) {
                // Failures reported by xUtils reach the caller only as the exception's message.
                callback.onFailed(ex.getMessage());
            }

            // A cancelled request reaches neither callback method.
            @Override
            public void onCancelled(Callback.CancelledException cex) {
            }

            @Override
            public void onFinished() {
            }
        });
    }
}
