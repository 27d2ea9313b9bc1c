/*
 * Wraps the NIM instant-messaging and audio/video-call SDK for an intercom feature behind one
 * lazily created singleton. init runs at startup. It sets up the xUtils HTTP layer and the SDK,
 * and in the package-named process it also installs the UIKit, a notification broadcast receiver
 * and an incoming-call observer, then reloads the saved community settings. config is called later
 * with the server address, headers and user data. It persists them, fetches the call account from
 * the server and, on success, logs in to the SDK. call opens the call screen for outgoing calls;
 * incoming calls arrive through the observer, or through the broadcast receiver, which reuses the
 * last stored call data.
 */
package ainit;

import android.Manifest;
import android.app.Activity;
import android.app.Application;
import android.content.BroadcastReceiver;
import android.content.Context;
import android.content.Intent;
import android.content.IntentFilter;
import android.graphics.Bitmap;
import android.graphics.Color;
import android.os.Build;
import android.os.Environment;
import android.util.Log;

import mellario.AVChatProfile;
import mellario.DemoCache;
import mellario.activity.JAVChatActivity;
import mellario.constant.JCallTypeEnum;
import mellario.constant.JServerConstants;
import mellario.entity.JAccountEntity;
import mellario.entity.JCallEntity;
import mellario.entity.JCommunityEntity;
import mellario.net.JHttpCallbackCustom;
import mellario.net.JHttpHead;
import mellario.net.JHttpHelperCustom;
import mellario.receiver.PhoneCallStateObserver;
import mellario.utils.GsonUtil;
import mellario.utils.L;
import mellario.utils.SToastUtil;
import mellario.utils.SpUtil;
import mellario.utils.SystemUtil;

import com.netease.nim.uikit.R;
import com.netease.nim.uikit.api.NimUIKit;
import com.netease.nim.uikit.support.permission.MPermission;
import com.netease.nimlib.sdk.NIMClient;
import com.netease.nimlib.sdk.Observer;
import com.netease.nimlib.sdk.RequestCallback;
import com.netease.nimlib.sdk.SDKOptions;
import com.netease.nimlib.sdk.StatusBarNotificationConfig;
import com.netease.nimlib.sdk.StatusCode;
import com.netease.nimlib.sdk.auth.AuthService;
import com.netease.nimlib.sdk.auth.AuthServiceObserver;
import com.netease.nimlib.sdk.auth.LoginInfo;
import com.netease.nimlib.sdk.auth.OnlineClient;
import com.netease.nimlib.sdk.avchat.AVChatManager;
import com.netease.nimlib.sdk.avchat.constant.AVChatType;
import com.netease.nimlib.sdk.avchat.model.AVChatData;
import com.netease.nimlib.sdk.mixpush.NIMPushClient;
import com.netease.nimlib.sdk.msg.constant.SessionTypeEnum;
import com.netease.nimlib.sdk.uinfo.UserInfoProvider;
import com.netease.nimlib.sdk.uinfo.model.UserInfo;

import java.util.List;
import java.util.Map;

import javax.net.ssl.HostnameVerifier;
import javax.net.ssl.HttpsURLConnection;
import javax.net.ssl.SSLSession;

import org.xutils.BuildConfig;
import org.xutils.http.HttpMethod;
import org.xutils.x;

import pub.devrel.easypermissions.EasyPermissions;

public class JTalkLibs {
    public static final int NOTIFICATION_ID = 101;
    /**
     * Action the receiver registered in init listens for; an intent with this action opens the
     * call screen for the last stored incoming call.
     */
    public static final String ACTION = "CALL_IN_NOTIFICATION";

    /**
     * These six keys are read back in init; config writes the first four and the account callback
     * writes the last two. Changing a key string loses the values saved under the old one.
     */
    private static final String SP_COMMUNITY_ID="communityId";//小区Id的sp保存key
    private static final String SP_COMPANY_CODE="companyCode";//公司编号的sp保存key
    private static final String SP_AREA_Id="areaId";//区域Id的sp保存key
    private static final String SP_APP_BIND_Id="appBindId";// 应用绑定ID的sp保存key
    private static final String SP_NETEASE_ACCOUNT="neteaseAccount";//网易账号的sp保存key
    private static final String SP_NETEASE_PWD="neteasePwd";//网易密码的sp保存key

    private String userId;//用户id
    /**
     * Written only through setSid and cleared by loginOut; this class reads it only in getSid.
     */
    private String sid;
    /**
     * Starts false; set true only in the login success callback and false on login failure,
     * exception or loginOut.
     */
    private boolean login;//网易是否登录成功
    /**
     * Holds the application context from init until config replaces it with the context config
     * receives. inMainProcess, the callbacks and the receiver use whichever was set last.
     */
    private Context mContent;//上下文
    /**
     * Starts as an empty entity so init and config can write to it before any login;
     * setCurrentCommunity can replace it, which is why login checks it for null.
     */
    private JCommunityEntity currentCommunity = new JCommunityEntity();//当前使用账号信息

    private AVChatBroadcastReceiver receiver;//来电通知广播
    /**
     * Overwritten by every incoming call event, rejected ones included, and read by the broadcast
     * receiver; it is null until the first call arrives.
     */
    public AVChatData avdata;//最近一次来电数据
    /**
     * Never changed in this class, so the observer and the receiver both launch the call screen
     * with this value.
     */
    private int source = JAVChatActivity.FROM_BROADCASTRECEIVER;//启动通话界面的来源

    /**  SDCard读写权限 */
    private String[] permissStorage = new String[] {
            Manifest.permission.WRITE_EXTERNAL_STORAGE,
            Manifest.permission.READ_EXTERNAL_STORAGE
    };

    /**
     * Holder is loaded on the first call, so the instance is created lazily, and JVM class
     * initialization guarantees it is created once across threads.
     */
    public static JTalkLibs getInstance() {
        return Holder.INSTANCE;
    }

    /**
     * Private, so Holder.INSTANCE is the only instance.
     */
    private JTalkLibs() {
    }

    private static class Holder {
        private static final JTalkLibs INSTANCE = new JTalkLibs();
    }

    /**
     * 初始化
     * @param content application context
     * @param application Application
     */
    public void init(Context content, Application application) {
        // Assigned first because inMainProcess and the SharedPreferences reads below depend on it.
        this.mContent = content;
        x.Ext.init(application);
        // The debug flag comes from the xUtils library's own BuildConfig, not this app's.
        x.Ext.setDebug(BuildConfig.DEBUG);
        // Each hostname check is delegated to the platform default HttpsURLConnection verifier.
        x.Ext.setDefaultHostnameVerifier(new HostnameVerifier() {

            @Override
            public boolean verify(String hostname, SSLSession session) {
                return HttpsURLConnection.getDefaultHostnameVerifier().verify(hostname, session);
            }
        });
        DemoCache.setContext(content);
        // The SDK is initialized in every process, unlike the UIKit setup below.
        NIMClient.init(content, loginInfo(), options());
        // The UIKit, the broadcast receiver and the incoming-call observer are set up only in the
        // process whose name equals the package name. mContent must already be assigned
        // above, because inMainProcess() reads it.
        if (inMainProcess()) {
            L.d("是主线程");
            initUIKit();

            receiver = new AVChatBroadcastReceiver();
            // From Android 13 (API 33) on, the receiver is registered as not exported, so only
            // this app's broadcasts reach it; older versions use the two-argument form.
            if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.TIRAMISU) {
                mContent.registerReceiver(receiver, new IntentFilter(ACTION), Context.RECEIVER_NOT_EXPORTED);
            } else {
                mContent.registerReceiver(receiver, new IntentFilter(ACTION));
            }
            // Passing true registers the observer; the same method with false would unregister it.
            registerAVChatIncomingCallObserver(true);
        } else {
            L.d("不是主线程");
        }

        // Restores the values last saved by config and the account callback; if nothing was saved,
        // the ids default to 0 and the strings to empty. This runs in every process.
        currentCommunity.setCommunityId(SpUtil.getInt(mContent, SP_COMMUNITY_ID, 0));
        currentCommunity.setCompanyCode(SpUtil.getString(mContent, SP_COMPANY_CODE, ""));
        currentCommunity.setAreaId(SpUtil.getInt(mContent, SP_AREA_Id, 0));
        currentCommunity.setAppBindId(SpUtil.getInt(mContent, SP_APP_BIND_Id, 0));
        currentCommunity.setNeteaseAccount(SpUtil.getString(mContent, SP_NETEASE_ACCOUNT, ""));
        currentCommunity.setNeteasePwd(SpUtil.getString(mContent, SP_NETEASE_PWD, ""));
    }

    /**
     * 注册推送
     * @param context context 上下文
     * @param miPushAppId 小米
     * @param miPushAppKey 小米
     */
    public void registerPush(Context context,String miPushAppId, String miPushAppKey) {
        // Both push channels are registered with fixed certificate names; only the first uses the
        // passed app id and key.
        NIMPushClient.registerMiPush(context, "INTERCOMEPUSHXIAOMI", miPushAppId, miPushAppKey);
        //华为离线推送
        NIMPushClient.registerHWPush(context, "INTERCOMEPUSHHUAWEI");

    }

    /**
     * 配置对讲参数
     * @param mContent 当前activity context
     * @param baseUrl 服务器地址
     * @param head 请求头
     * @param userId 用户 ID
     * @param communityId 小区ID
     * @param companyCode 公司编号
     * @param areaId 区域id
     * @param appBindId appBindId
     */
    public void config(Context mContent, String baseUrl, Map<String, String> head, String userId, int communityId, String companyCode, int areaId, int appBindId) {
        // The in-memory entity is updated before persisting. The account and password fields stay
        // untouched until the account request succeeds.
        currentCommunity.setCommunityId(communityId);//小区ID
        currentCommunity.setCompanyCode(companyCode);//公司编号
        currentCommunity.setAreaId(areaId);//区域Id
        currentCommunity.setAppBindId(appBindId);//应用绑定ID

        SpUtil.putInt(mContent, SP_COMMUNITY_ID, communityId);
        SpUtil.putString(mContent, SP_COMPANY_CODE, companyCode);
        SpUtil.putInt(mContent, SP_AREA_Id, areaId);
        SpUtil.putInt(mContent, SP_APP_BIND_Id, appBindId);
        // Replaces the context from init, so the later callbacks and toasts use this caller's
        // context.
        this.mContent = mContent;


        //检验写内存权限
        if (!EasyPermissions.hasPermissions(mContent, permissStorage)) {
            MPermission.with((Activity)mContent)
                    .setRequestCode(107)
                    .permissions(Manifest.permission.WRITE_EXTERNAL_STORAGE,
                            Manifest.permission.READ_EXTERNAL_STORAGE)
                    .request();
        }
        // The server constants are reset and given the new base URL before getAccount() is read
        // for the request below.
        JServerConstants.resetInstance();//服务器地址
        JServerConstants.getInstance().setBaseUrl(baseUrl);//初始化服务器地址

        JHttpHead.setHead(head);//请求头
        this.userId = userId;//用户Id

        // POST to the account endpoint with the stored headers and no parameters. This callback is
        // the only path that fills the call credentials and starts login.
        JHttpHelperCustom.getInstance(mContent).query_Map(HttpMethod.POST, JServerConstants.getInstance().getAccount(), JHttpHead.getHead(), null, new JHttpCallbackCustom() {
            @Override
            public void onSuccess(String s) {

                // Gson returns null for an empty body; in that case nothing is stored and no login
                // happens.
                JAccountEntity entity = GsonUtil.creatSipmleGson().fromJson(s, JAccountEntity.class);
                if (entity != null) {
                    String account = entity.getCallClientId();
                    String token = entity.getPwd();
                    currentCommunity.setNeteaseAccount(account);
                    currentCommunity.setNeteasePwd(token);
                    // Saved under the keys that init reads, so the next start restores them.
                    SpUtil.putString(JTalkLibs.this.mContent, SP_NETEASE_ACCOUNT, account);
                    SpUtil.putString(JTalkLibs.this.mContent, SP_NETEASE_PWD, token);
                    // login reads the credentials back from currentCommunity, so they must be set
                    // just above.
                    login();//获取到网易云信账号和密码后登录网易云信;
                }
            }

            @Override
            public void onFailed(String s) {
                // On failure the message is shown as a toast and the login state is unchanged.
                SToastUtil.toast(JTalkLibs.this.mContent, s);
            }
        });

    }

    /**
     * 发起语音/视频呼叫
     * @param activity 调用对讲的 activity
     * @param receiverAccount 发起方账号
     * @param callType 语音/视频
     * @param accountType 发起方是否是管理处账号
     * @param accChartName 对讲时展示对讲人的名字
     */
    public void call(Activity activity, String receiverAccount,AVChatType callType, JCallTypeEnum accountType, String accChartName) {
        // Each branch checks only the permission its call type needs: RECORD_AUDIO with request
        // code 101 for audio, CAMERA with 102 for video. If the permission is missing, it is
        // requested and the call is dropped, so the caller must call again after the grant.
        switch (callType) {
            case AUDIO:
                if (!EasyPermissions.hasPermissions(activity,  Manifest.permission.RECORD_AUDIO)) {
                    EasyPermissions.requestPermissions(activity, "是否允许使用录音设备？", 101, Manifest.permission.RECORD_AUDIO);
                    return;
                }
                // FROM_INTERNAL marks this as an outgoing call; the observer and receiver paths
                // use source instead.
                JAVChatActivity.launch(activity ,receiverAccount, AVChatType.AUDIO.getValue(),JAVChatActivity.FROM_INTERNAL,accountType);
                DemoCache.setJCallEntity(new JCallEntity(accChartName));

                break;
            case VIDEO:
                if (!EasyPermissions.hasPermissions(activity,  Manifest.permission.CAMERA)) {
                    EasyPermissions.requestPermissions(activity, "是否允许使用相机？", 102, Manifest.permission.CAMERA);
                    return;
                }
                JAVChatActivity.launch(activity ,receiverAccount, AVChatType.VIDEO.getValue(),JAVChatActivity.FROM_INTERNAL,accountType);
                DemoCache.setJCallEntity(new JCallEntity(accChartName));
                break;
            // Any other AVChatType only shows an error toast.
            default:
                SToastUtil.toast(activity, "呼叫类型错误");
                break;
        }
    }

    /*************网易云信登录相关*********************/
    private void login() {
        if (currentCommunity != null) {
            // The credentials are the ones the account callback in config stored, or the ones init
            // restored.
            String account = currentCommunity.getNeteaseAccount();
            String token = currentCommunity.getNeteasePwd();

            L.e("登录对讲帐号", "account=" + account);

            LoginInfo info = new LoginInfo(account, token);
            NIMClient.getService(AuthService.class)
                    .login(info)
                    .setCallback(new RequestCallback<LoginInfo>() {

                        @Override
                        public void onSuccess(LoginInfo loginInfo) {
                            setLogin(true);
                            L.e("login success");
                            // DemoCache receives the account only after a successful login.
                            DemoCache.setAccount(account);

                            // Registered on each successful login. Whenever the SDK reports other
                            // online clients for this account, each one is kicked off, and the
                            // result of every kick is ignored.
                            NIMClient.getService(AuthServiceObserver.class).observeOtherClients(new Observer<List<OnlineClient>>() {
                                @Override
                                public void onEvent(List<OnlineClient> onlineClients) {
                                    if (onlineClients != null) {
                                        for (OnlineClient client : onlineClients) {
                                            NIMClient.getService(AuthService.class).kickOtherClient(client).setCallback(new RequestCallback<Void>() {
                                                @Override
                                                public void onSuccess(Void aVoid) {

                                                }

                                                @Override
                                                public void onFailed(int i) {

                                                }

                                                @Override
                                                public void onException(Throwable throwable) {

                                                }
                                            });
                                        }
                                    }

                                }
                            },true);
                            // Logs every online status change reported after login.
                            NIMClient.getService(AuthServiceObserver.class).observeOnlineStatus(new Observer<StatusCode>() {
                                @Override
                                public void onEvent(StatusCode statusCode) {
                                    L.e("在线状态:" + statusCode.getValue());
                                    if (statusCode == StatusCode.LOGINED) {
                                    }
                                }
                            }, true);

                        }

                        @Override
                        public void onFailed(int i) {
                            // Failure and exception both clear the flag; only failure logs the
                            // code.
                            setLogin(false);
                            L.e("登录失败: " + i);
                        }

                        @Override
                        public void onException(Throwable throwable) {
                            setLogin(false);

                        }
                    });
        }
    }

    /**
     * Clears the SDK session, the login flag, sid and userId. currentCommunity and the saved
     * preferences are kept, so init restores them on the next start.
     */
    public void loginOut() {
        NIMClient.getService(AuthService.class).logout();
        setLogin(false);
        setSid(null);
        setUserId(null);
    }

    /**
     * Returns no login info, so NIMClient.init gets no account; the login happens later through
     * config.
     */
    private LoginInfo loginInfo() {
        return null;
    }

    /****************杂项配置********************/

    private SDKOptions options() {
        // Builds the SDK options: status bar notification style, an SDK storage path under
        // external storage, attachment preloading and a user info provider.
        SDKOptions options = new SDKOptions();
        StatusBarNotificationConfig config = new StatusBarNotificationConfig();
        config.notificationSmallIconId = R.mipmap.ic_launcher;
        // The notification LED blinks green, 1000 ms on and 1500 ms off.
        config.ledARGB = Color.GREEN;
        config.ledOnMs = 1000;
        config.ledOffMs = 1500;
        config.notificationSound = "android.resource://com.netease.nim.demo/raw/msg";
        options.statusBarNotificationConfig = config;
        String sdkPath = Environment.getExternalStorageDirectory() + "//com.joy.videoLibrary/nim";
        options.sdkStorageRootPath = sdkPath;
        options.preloadAttach = true;
        // Every method returns null, so the SDK gets no profile, notifier name or avatar from the
        // app.
        options.userInfoProvider = new UserInfoProvider() {
            @Override
            public UserInfo getUserInfo(String account) {
                return null;
            }

            @Override
            public String getDisplayNameForMessageNotifier(String account, String sessionId, SessionTypeEnum sessionType) {
                return null;
            }

            @Override
            public Bitmap getAvatarForMessageNotifier(SessionTypeEnum sessionType, String sessionId) {
                return null;
            }
        };
        return options;
    }


    /**
     * Compares the package name with the current process name; only the process named after the
     * package returns true, so any other process of the app returns false.
     */
    public boolean inMainProcess() {
        String packageName = mContent.getPackageName();
        String processName = SystemUtil.getProcessName(mContent);
        return packageName.equals(processName);
    }

    private void initUIKit() {
        NimUIKit.init(mContent);
    }

    /**
     * 监听来电：本机空闲时打开通话界面，否则回复忙碌
     */
    private void registerAVChatIncomingCallObserver(boolean register) {

        // Called for each incoming call while registered.
        AVChatManager.getInstance().observeIncomingCall(new Observer<AVChatData>() {
            @Override
            public void onEvent(AVChatData data) {
                avdata = data;
                Log.e("Extra", "Extra Message->" + avdata.getExtra());
                // 有网络来电打开AVChatActivity
                if (PhoneCallStateObserver.getInstance().getPhoneCallState() != PhoneCallStateObserver.PhoneCallStateEnum.IDLE
                        || AVChatProfile.getInstance().isAVChatting() ||
                        AVChatManager.getInstance().getCurrentChatId() != 0) {
                    // A call is rejected when a phone call is active, AVChatProfile reports a call
                    // in progress, or the SDK has a non-zero current chat id. In that case control
                    // command 9 is sent for the incoming chat id and no screen opens.
                    L.i("reject incoming call data =" + data.toString() + " as local phone is not idle");
                    AVChatManager.getInstance().sendControlCommand(data.getChatId(), (byte) 9, null);
                } else {
                    // The chatting flag is set before launching, so a second call arriving
                    // meanwhile is rejected by the check above.
                    AVChatProfile.getInstance().setAVChatting(true);
                    AVChatProfile.getInstance().launchActivity(data, source);
                }

            }
        }, register);
    }

    class AVChatBroadcastReceiver extends BroadcastReceiver {
        @Override
        public void onReceive(Context context, Intent intent) {
            // Uses avdata from the last observer event, plus mContent as the launch context,
            // unlike the observer path, which passes no context.
            AVChatProfile.getInstance().setAVChatting(true);
            AVChatProfile.getInstance().launchActivity(avdata, source, mContent);

        }
    }


    public String getSid() {
        return sid;
    }

    public void setSid(String sid) {
        this.sid = sid;
    }

    public String getUserId() {
        return userId;
    }

    public void setUserId(String userId) {
        this.userId = userId;
    }

    /**
     * Reflects only the last login result or logout, not the online status changes logged after
     * login.
     */
    public boolean isLogin() {
        return login;
    }

    public void setLogin(boolean login) {
        this.login = login;
    }

    public JCommunityEntity getCurrentCommunity() {
        return currentCommunity;
    }

    /**
     * Replacing the entity writes nothing to SharedPreferences; only config and the account
     * callback persist values.
     */
    public void setCurrentCommunity(JCommunityEntity currentCommunity) {
        this.currentCommunity = currentCommunity;
    }
}
