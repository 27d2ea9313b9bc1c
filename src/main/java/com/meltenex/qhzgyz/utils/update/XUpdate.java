/*
 * The check runs as an asynchronous OkHttp request on a client shared by every instance. The
 * response is read, closed and parsed on OkHttp's thread, and only the dialog is posted to the
 * main thread. updateUrl and updateParser must be set before update(). A forced offer cannot be
 * cancelled and stays open after its download button is pressed.
 */
package com.meltenex.qhzgyz.utils.update;

import android.app.DownloadManager;
import android.content.Context;
import android.net.Uri;
import android.os.Environment;
import android.os.Handler;
import android.os.Looper;
import android.support.v7.app.AlertDialog;

import com.meltenex.qhzgyz.network.HostSetting;
import com.meltenex.qhzgyz.utils.update.entity.UpdateEntity;
import com.meltenex.qhzgyz.utils.update.proxy.IUpdateParser;

import java.io.IOException;

import okhttp3.Call;
import okhttp3.Callback;
import okhttp3.OkHttpClient;
import okhttp3.Request;
import okhttp3.Response;

/**
 * Checks for a new version: XUpdate.newBuild(context).updateUrl(url).updateParser(parser).update()
 * asks the update address (through HostSetting), hands the answer to the parser and, when it
 * reports an update, offers it in a dialog whose button downloads the new package with the
 * system's download manager. A failed request or an answer without an update shows nothing.
 */
public class XUpdate {
    /**
     * Created lazily under the class lock and reused by every check, so all checks share its
     * connections and threads.
     */
    private static OkHttpClient sClient;

    private final Context mContext;
    private final Handler mMainHandler = new Handler(Looper.getMainLooper());
    private String mUpdateUrl;
    private IUpdateParser mUpdateParser;

    private XUpdate(Context context) {
        mContext = context;
    }

    public static XUpdate newBuild(Context context) {
        return new XUpdate(context);
    }

    public XUpdate updateUrl(String updateUrl) {
        mUpdateUrl = updateUrl;
        return this;
    }

    public XUpdate updateParser(IUpdateParser updateParser) {
        mUpdateParser = updateParser;
        return this;
    }

    private static synchronized OkHttpClient client() {
        if (sClient == null) {
            sClient = new OkHttpClient();
        }
        return sClient;
    }

    public void update() {
        Request request = new Request.Builder().url(HostSetting.resolve(mUpdateUrl)).get().build();
        client().newCall(request).enqueue(new Callback() {
            @Override
            public void onFailure(Call call, IOException e) {
            }

            @Override
            public void onResponse(Call call, Response response) throws IOException {
                String body;
                try {
                    // An error status or a missing body ends the check quietly. The finally block
                    // closes the response on every path, this early return included.
                    if (!response.isSuccessful() || response.body() == null) {
                        return;
                    }
                    body = response.body().string();
                } finally {
                    response.close();
                }
                final UpdateEntity entity;
                try {
                    // Any exception thrown by the parser ends the check without a dialog.
                    entity = mUpdateParser.parseJson(body);
                } catch (Exception e) {
                    return;
                }
                if (entity != null && entity.isHasUpdate()) {
                    // The callback runs on an OkHttp background thread, and a dialog must be built
                    // on the main thread.
                    mMainHandler.post(new Runnable() {
                        @Override
                        public void run() {
                            showUpdate(entity);
                        }
                    });
                }
            }
        });
    }

    private void showUpdate(final UpdateEntity entity) {
        // The context must be able to host a dialog window, such as an activity. A null version
        // name or null update content shows as empty text.
        AlertDialog.Builder builder = new AlertDialog.Builder(mContext)
                .setTitle("发现新版本 " + (entity.getVersionName() == null ? "" : entity.getVersionName()))
                .setMessage(entity.getUpdateContent() == null ? "" : entity.getUpdateContent())
                .setCancelable(!entity.isForce())
                .setPositiveButton("立即更新", (dialog, which) -> download(entity));
        if (!entity.isForce()) {
            builder.setNegativeButton("以后再说", null);
        }
        AlertDialog updateDialog = builder.show();
        // The default button handler dismisses the dialog after a click. Replacing the button's
        // own listener after show() keeps a forced offer open while each press still starts a
        // download.
        if (entity.isForce()) {
            updateDialog.getButton(AlertDialog.BUTTON_POSITIVE).setOnClickListener(v -> download(entity));
        }
    }

    private void download(UpdateEntity entity) {
        DownloadManager manager = (DownloadManager) mContext.getSystemService(Context.DOWNLOAD_SERVICE);
        // For example, version name 2.1.0 gives update_2.1.0.apk, and a null name gives
        // update_.apk. The file goes to the app's own external Downloads folder, and a
        // notification shows the progress and the completion.
        String name = "update_" + (entity.getVersionName() == null ? "" : entity.getVersionName()) + ".apk";
        DownloadManager.Request request = new DownloadManager.Request(Uri.parse(entity.getDownloadUrl()))
                .setTitle(name)
                .setMimeType("application/vnd.android.package-archive")
                .setNotificationVisibility(DownloadManager.Request.VISIBILITY_VISIBLE_NOTIFY_COMPLETED)
                .setDestinationInExternalFilesDir(mContext, Environment.DIRECTORY_DOWNLOADS, name);
        manager.enqueue(request);
    }
}
