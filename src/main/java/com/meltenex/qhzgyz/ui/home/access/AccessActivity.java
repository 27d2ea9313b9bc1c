/*
 * Runs the cloud intercom home screen, where users pick the bound community, list admins, guards
 * and video units, and place calls to them. init takes the six community extras from the launching
 * Intent and, if a non-blank bind id is among them, configures JTalkLibs straight away; otherwise
 * it shows a wait dialog and asks the presenter to log in. loginSuccess writes the session id and
 * user id to default shared preferences under "AccessSessionId" and "AccessUser". Only then does
 * it call getInfo, because getInfo, getAdminList and initTalk all read those two keys. Almost
 * every click is gated on mIsBind: unbound users are sent through startBind to the QR scanner, and
 * bound users get lazily fetched, cached lists shown in a popup whose items start calls.
 */
package com.meltenex.qhzgyz.ui.home.access;

import ainit.JTalkLibs;

import android.Manifest;
import android.content.Intent;
import android.support.annotation.Nullable;
import android.support.v7.widget.LinearLayoutManager;
import android.support.v7.widget.RecyclerView;
import android.util.Log;
import android.view.Gravity;
import android.view.LayoutInflater;
import android.view.View;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import mellario.constant.JCallTypeEnum;

import butterknife.BindView;
import butterknife.OnClick;

import com.google.gson.Gson;
import com.netease.nimlib.sdk.avchat.constant.AVChatType;
import com.orhanobut.logger.Logger;
import com.xuexiang.xutil.data.SPUtils;
import com.xuexiang.xutil.display.DensityUtils;
import com.zhy.http.okhttp.OkHttpUtils;
import com.zhy.http.okhttp.callback.StringCallback;
import com.meltenex.qhzgyz.R;
import com.meltenex.qhzgyz.base.BaseMvpActivity;
import com.meltenex.qhzgyz.base.mvp.CreatePresenter;
import com.meltenex.qhzgyz.bean.access.AccessAdminListBean;
import com.meltenex.qhzgyz.bean.access.AccessInfoBean;
import com.meltenex.qhzgyz.bean.access.AccessLoginBean;
import com.meltenex.qhzgyz.bean.access.form.AccessAdminForm;
import com.meltenex.qhzgyz.bean.access.util.MenResult;
import com.meltenex.qhzgyz.bean.access.util.MenResultUtils;
import com.meltenex.qhzgyz.network.exception.ApiException;
import com.meltenex.qhzgyz.network.response.Response;
import com.meltenex.qhzgyz.ui.home.access.adapter.AccessAdminListAdapter;
import com.meltenex.qhzgyz.ui.home.access.presenter.AccessLoginPresenter;
import com.meltenex.qhzgyz.ui.home.access.view.AccessLoginView;
import com.meltenex.qhzgyz.ui.qr.QrCaptureActivity;
import com.meltenex.qhzgyz.utils.permission.SoulPermission;
import com.meltenex.qhzgyz.utils.permission.bean.Permission;
import com.meltenex.qhzgyz.utils.permission.bean.Permissions;
import com.meltenex.qhzgyz.utils.permission.callbcak.CheckRequestPermissionsListener;
import com.meltenex.qhzgyz.utils.rvadapter.BaseQuickAdapter;
import com.meltenex.qhzgyz.utils.str.StringUtils;
import com.meltenex.qhzgyz.widght.dialog.v3.dia.TipDialog;
import com.meltenex.qhzgyz.widght.dialog.v3.dia.WaitDialog;
import com.meltenex.qhzgyz.widght.dialog.yc.popup.CustomPopupWindow;
import com.meltenex.qhzgyz.widght.iv.round.ShapedImageView;

import java.util.ArrayList;
import java.util.HashMap;
import java.util.List;
import java.util.Map;

import okhttp3.Call;

/**
 * @describe 云对讲功能主界面
 */

@CreatePresenter(presenter = {AccessLoginPresenter.class})
public class AccessActivity extends BaseMvpActivity<AccessLoginPresenter> implements AccessLoginView {

    // Set from getPresenter() at the start of init, so it is null before init runs.
    private AccessLoginPresenter mAccessLoginPresenter;
    @BindView(R.id.common_title)
    TextView mTvTitle;
    @BindView(R.id.common_right)
    TextView mTvRight;
    @BindView(R.id.iv_access_icon)
    ShapedImageView mIvIcon;

    @BindView(R.id.tv_access_community_name)
    TextView mTvCommunityName;
    @BindView(R.id.tv_access_community_address)
    TextView mTvCommunityAddress;
    // Serves as the anchor the list popup is shown on. The async callbacks also check it for null
    // before touching views.
    @BindView(R.id.ll_access_parent)
    LinearLayout mLlParent;

    //    管理员
    @BindView(R.id.tv_access_admin)
    TextView mTvAccessAdmin;
    //    视像
    @BindView(R.id.tv_access_video)
    TextView mTvAccessVideo;
    //    门卫
    @BindView(R.id.tv_access_guard)
    TextView mTvAccessGuard;
    //管理设备
    @BindView(R.id.tv_access_manage)
    TextView mTvAccessManage;

    //    弹窗
    private CustomPopupWindow mListPopWindow;

    //社区名称
    private String mCommunityName = "";

    //社区地址
    private String mCommunityAddress = "";
    //绑定id
    private String mCommunityAppBindId = "";
    //区域id
    private String mCommunityAreaId = "";
    //社区id
    private String mCommunityId = "";
    //社区公司code
    private String mCommunityCompanyCode = "";

    //管理员列表
    private List<AccessAdminListBean> mAdminList = new ArrayList<>();
    //门卫列表
    private List<AccessAdminListBean> mGuardList = new ArrayList<>();
    //视像列表
    private List<AccessAdminListBean> mVideoList = new ArrayList<>();

    //是否绑定社区
    private boolean mIsBind = false;

    // Chooses between the already-bound path (extras present with a bind id, so initTalk runs) and
    // the login path (accessLogin, whose success callback leads to getInfo).
    @Override
    public void init() {
        // userDeviceRecord is sent on every entry, whichever branch below runs.
        mAccessLoginPresenter = getPresenter();
        mAccessLoginPresenter.userDeviceRecord();
        mTvTitle.setText("云对讲");
        mTvRight.setText("住区绑定");
        if (getIntent() != null) {
            Intent intent = getIntent();
            // All six extras must be non-null; if any one is missing, the whole Intent is ignored
            // and the screen falls back to logging in.
            if (intent != null && intent.getStringExtra("community_address") != null && intent.getStringExtra("app_bind_id") != null
                    && intent.getStringExtra("area_id") != null && intent.getStringExtra("community_id") != null
                    && intent.getStringExtra("company_code") != null && intent.getStringExtra("community_name") != null) {
                //        有数据则表示绑定过社区
                mCommunityAddress = intent.getStringExtra("community_address");
                mCommunityAppBindId = intent.getStringExtra("app_bind_id");
                mCommunityAreaId = intent.getStringExtra("area_id");
                mCommunityId = intent.getStringExtra("community_id");
                mCommunityCompanyCode = intent.getStringExtra("company_code");
                mCommunityName = intent.getStringExtra("community_name");
                mTvCommunityName.setText(mCommunityName);
                // Strips the "▶" markers from the address before display; the field itself keeps
                // the raw value, which is what gets forwarded to other screens.
                mTvCommunityAddress.setText(StringUtils.replace(mCommunityAddress, "▶", ""));

                // The three caches are emptied so the first tap on each button fetches lists for
                // this community instead of reusing older entries.
                mAdminList.clear();
                mGuardList.clear();
                mVideoList.clear();

                // Only a non-blank bind id counts as bound. For example, all six extras present
                // with app_bind_id "" shows "未绑定" and still logs in, even though name and address
                // were already read.
                if (!StringUtils.isBlank(mCommunityAppBindId)) {
                    mIsBind = true;
                    //          绑定过设备
                    initTalk();
                } else {
                    //        没有绑定社区
                    mTvCommunityName.setText("未绑定");
                    mTvCommunityAddress.setText("未绑定");
                    mIsBind = false;
                    WaitDialog.show(AccessActivity.this, "正在加载...");
                    // accessLogin reports back through loginSuccess or loginFail; the wait dialog
                    // is dismissed later, inside getInfo's success branch.
                    mAccessLoginPresenter.accessLogin();
                }
            } else {
                //        没有绑定过社区
                WaitDialog.show(AccessActivity.this, "正在加载...");
                mAccessLoginPresenter.accessLogin();
            }
        } else {
            //        没有绑定过社区
            WaitDialog.show(AccessActivity.this, "正在加载...");
            mAccessLoginPresenter.accessLogin();
        }
    }

    @Override
    protected int getContentView() {
        return R.layout.activity_access;
    }

    /**
     * 单个点击事件
     */
    @OnClick({R.id.common_back, R.id.common_right, R.id.ll_access_community, R.id.tv_access_admin, R.id.tv_access_video
            , R.id.tv_access_guard, R.id.tv_access_manage, R.id.tv_access_open})
    public void viewOnclik(View v) {
        // Apart from back and the bind button, each case checks mIsBind first and redirects to
        // startBind when the community is not bound.
        switch (v.getId()) {
            case R.id.common_back:
                finish();
                break;
//            住区绑定
            case R.id.common_right:
                startBind();
                break;
//            社区选择
            case R.id.ll_access_community:
                // Forwards the same six keys that init reads, so the selection screen gets the
                // current binding.
                if (mIsBind) {
//                    已经绑定
                    Intent intent = new Intent(AccessActivity.this, AccessCommunitySelectActivity.class);
                    intent.putExtra("community_address", mCommunityAddress);
                    intent.putExtra("app_bind_id", mCommunityAppBindId);
                    intent.putExtra("area_id", mCommunityAreaId);
                    intent.putExtra("community_id", mCommunityId);
                    intent.putExtra("company_code", mCommunityCompanyCode);
                    intent.putExtra("community_name", mCommunityName);
                    startActivity(intent);
                } else {
                    startBind();
                }

                break;
//            管理员
            case R.id.tv_access_admin:
                // An empty cache means the list has not been loaded yet: the first tap fetches it
                // and getAdminList opens the popup itself, while later taps show the cached list
                // without a request.
                if (mIsBind) {
                    if (mAdminList.size() == 0) {
                        getAdminList("admin");
                    } else {
                        //                弹窗展示
                        showListPop("admin");
                    }
                } else {
                    startBind();
                }
                break;
//            门卫
            case R.id.tv_access_guard:
                if (mIsBind) {
                    if (mGuardList.size() == 0) {
                        getAdminList("guard");
                    } else {
                        //                弹窗展示
                        showListPop("guard");
                    }
                } else {
                    startBind();
                }
                break;
//            视像
            case R.id.tv_access_video:
                if (mIsBind) {
                    if (mVideoList.size() == 0) {
                        getAdminList("video");
                    } else {
                        showListPop("video");
                    }
                } else {
                    startBind();
                }
                break;
//            管理设备
            case R.id.tv_access_manage:
                if (mIsBind) {
                    // Hands the current community binding to the device management screen under
                    // the usual six keys.
                    Intent intent = new Intent(AccessActivity.this, AccessManageActivity.class);
                    intent.putExtra("community_address", mCommunityAddress);
                    intent.putExtra("app_bind_id", mCommunityAppBindId);
                    intent.putExtra("area_id", mCommunityAreaId);
                    intent.putExtra("community_id", mCommunityId);
                    intent.putExtra("company_code", mCommunityCompanyCode);
                    intent.putExtra("community_name", mCommunityName);
                    startActivity(intent);
                } else {
                    startBind();
                }
                break;
            case R.id.tv_access_open:
                if (mIsBind) {
                    // Same forwarding of the six binding keys, here to the door opening screen.
                    Intent intent = new Intent(AccessActivity.this, AccessOpenActivity.class);
                    intent.putExtra("community_address", mCommunityAddress);
                    intent.putExtra("app_bind_id", mCommunityAppBindId);
                    intent.putExtra("area_id", mCommunityAreaId);
                    intent.putExtra("community_id", mCommunityId);
                    intent.putExtra("company_code", mCommunityCompanyCode);
                    intent.putExtra("community_name", mCommunityName);
                    startActivity(intent);
                } else {
                    startBind();
                }
                break;
        }
    }

    /**
     * 启动绑定页面
     */
    private void startBind() {
        // The scanner opens only when storage read, storage write and camera are all granted; any
        // refusal shows a tip instead.
        SoulPermission.getInstance().checkAndRequestPermissions(Permissions.build(Manifest.permission.READ_EXTERNAL_STORAGE
                , Manifest.permission.WRITE_EXTERNAL_STORAGE, Manifest.permission.CAMERA)
                , new CheckRequestPermissionsListener() {
                    @Override
                    public void onAllPermissionOk(Permission[] allPermissions) {
                        Intent intent = new Intent(AccessActivity.this, QrCaptureActivity.class);
                        // The "type" extra tells the shared QR capture screen that this scan is
                        // for an intercom binding.
                        intent.putExtra("type", "access");
                        // Request code 888 is the value onActivityResult checks, so the two must
                        // stay in step.
                        startActivityForResult(intent, 888);
                    }

                    @Override
                    public void onPermissionDenied(Permission[] refusedPermissions) {
                        TipDialog.show(AccessActivity.this, "请开启权限", TipDialog.TYPE.SUCCESS).show();
                    }
                });

    }

    /**
     * 扫描回调
     */
    @Override
    protected void onActivityResult(int requestCode, int resultCode, @Nullable Intent data) {
        super.onActivityResult(requestCode, resultCode, data);
        // -1 is Activity.RESULT_OK. A cancelled scan, a different request code or a missing
        // "qr_code" extra is silently ignored.
        if (requestCode == 888 && resultCode == -1 && data != null && data.getStringExtra("qr_code") != null) {
            String code = data.getStringExtra("qr_code");
            //跳转绑定社区编号页面
            Intent intent = new Intent(AccessActivity.this, BindAccessCommunityActivity.class);
            intent.putExtra("qr_code", code);
            startActivity(intent);
        }
    }

    /**
     * 初始化动作
     */
    private void initTalk() {
        // Converts the stored string ids to ints and passes them, with the session headers, to
        // JTalkLibs.config; calls made from popNextOperate go through the library this sets up.
        Logger.d("配置TalkLib初始化");
        //          绑定过设备
        int communityIdInt = 0;
        if (com.xuexiang.xutil.common.StringUtils.isInteger(mCommunityId)) {
            communityIdInt = Integer.parseInt(mCommunityId);
        }
        int mCommunityAreaIdInt = 0;
        if (com.xuexiang.xutil.common.StringUtils.isInteger(mCommunityAreaId)) {
            mCommunityAreaIdInt = Integer.parseInt(mCommunityAreaId);
        }
        int mCommunityAppBindIdInt = 0;
        if (com.xuexiang.xutil.common.StringUtils.isInteger(mCommunityAppBindId)) {
            mCommunityAppBindIdInt = Integer.parseInt(mCommunityAppBindId);
        }
        Map<String, String> httpHead = new HashMap<>();
        // This system header value is identical to the one built in getInfo and getAdminList; all
        // three need to change together.
        httpHead.put("system", "{\"ver\":\"1.0\",\"loginType\":\"15\",\"clientOs\":\"1\"}");
        // Empty until loginSuccess has stored a session id, so on the bound-from-extras path it
        // holds whatever an earlier login saved.
        httpHead.put("sid", SPUtils.getString(SPUtils.getDefaultSharedPreferences(), "AccessSessionId", ""));
        try {
            String user_id = SPUtils.getString(SPUtils.getDefaultSharedPreferences(), "AccessUser", "");
            // Only the header keys are logged, not the session id value.
            Logger.d("httpHead--->" + httpHead.keySet() + "<---user_id--->" + user_id + "<---community_id--->" + communityIdInt
                    + "<---mCommunityCompanyCode--->" + mCommunityCompanyCode
                    + "<---area_id--->" + mCommunityAreaIdInt + "<---app_bind_id--->" + mCommunityAppBindIdInt);
            // The try/catch means a failed configuration is only logged; mIsBind stays true, and
            // later calls may fail inside popNextOperate, which shows its own tip.
            JTalkLibs.getInstance().config(AccessActivity.this, "https://manager.intercom.example"
                    , httpHead, user_id, communityIdInt
                    , mCommunityCompanyCode
                    , mCommunityAreaIdInt, mCommunityAppBindIdInt);
        } catch (Exception e) {
            e.printStackTrace();
            Logger.d("初始化失败-->" + e);
        }
    }

    /**
     * 查看绑定的信息
     */
    private void getInfo() {
        // Asks the server for the communities bound to the stored user and, if any exist, adopts
        // the first one as the current binding.
        String path = "/community.manage-app/communityClient/app/switchCompExt";
        String user = SPUtils.getString(SPUtils.getDefaultSharedPreferences(), "AccessUser", "");
        String sessionId = SPUtils.getString(SPUtils.getDefaultSharedPreferences(), "AccessSessionId", "");
        String system = "{\"ver\":\"1.0\",\"loginType\":\"15\",\"clientOs\":\"1\"}";
        String server_host = "https://manager.intercom.example";
        // The user id is inserted without quotes, so "42" becomes {"appuserid":42}; the value is
        // expected to be numeric.
        String user_json = "{\"appuserid\":" + user + "}";
        OkHttpUtils.post()
                .addHeader("system", system).addHeader("sid", sessionId).url(server_host + path).addParams("params", user_json).build()
                .execute(new StringCallback() {
                    @Override
                    public void onError(Call call, Exception e, int id) {
                        // A network failure marks the screen unbound, so button taps lead to
                        // startBind; the wait dialog shown before login is not dismissed on this
                        // branch.
                        mIsBind = false;
                        Log.d("MainActivity", "onError:查看已绑定社区信息接口 " + e);
                        TipDialog.show(AccessActivity.this, "获取信息失败", TipDialog.TYPE.WARNING);
                    }

                    @Override
                    public void onResponse(String response, int id) {
                        Logger.d("获取已经绑定社区--->" + response);
                        // handleMenDataList parses the response into a typed list, with the given
                        // text as the failure message.
                        MenResult<List<AccessInfoBean>> data = MenResultUtils.handleMenDataList(response, AccessInfoBean.class, "获取信息失败");
                        if (data.isSuccess()) {
                            // The wait dialog is dismissed only on a successful parse; an
                            // unsuccessful result leaves it up under the warning tip.
                            WaitDialog.dismiss();
                            if (data.getData() != null && data.getData().size() > 0) {
                                mIsBind = true;
                                // Only the first bound community is used when the server returns
                                // several.
                                AccessInfoBean bean = data.getData().get(0);
                                mIsBind = true;
                                mCommunityAddress = bean.getAddress();
                                mCommunityAppBindId = bean.getAppBindId();
                                mCommunityAreaId = bean.getAreaId();
                                mCommunityId = bean.getCommunityId();
                                mCommunityCompanyCode = bean.getCompanyCode();
                                mCommunityName = bean.getCommunityName();
                                // The views are updated only if the layout is still bound, since
                                // the response can arrive after the screen has been closed.
                                if (mLlParent != null) {
                                    mTvCommunityName.setText(mCommunityName);
                                    mTvCommunityAddress.setText(StringUtils.replace(mCommunityAddress, "▶", ""));
                                }
                                // initTalk runs after every field has been updated, because it
                                // reads them to configure the library.
                                initTalk();
                            } else {
                                //        没有绑定过社区
                                mTvCommunityName.setText("未绑定");
                                mTvCommunityAddress.setText("未绑定");
                            }
                        } else {
                            TipDialog.show(AccessActivity.this, data.getMsg(), TipDialog.TYPE.WARNING);
                            mIsBind = false;
                        }
                    }
                });
    }

    /**
     * 获取列表
     */
    private void getAdminList(String type) {
        // Fetches one of the three contact lists for the current community, caches it and opens
        // the popup; type must be "admin", "video" or "guard", and any other value leaves the path
        // empty.
        WaitDialog.show(AccessActivity.this, "正在加载...");
        String path = "";
        if ("admin".equals(type)) {
            path = "/community.manage-app/communityClient/app/adminListExt";
        } else if ("video".equals(type)) {
            path = "/community.manage-app/communityClient/app/unitVideoListExt";
        } else if ("guard".equals(type)) {
            path = "/community.manage-app/communityClient/app/doorKeeperListExt";
        }
        // Same id conversion as initTalk: non-integer strings become 0.
        int communityIdInt = 0;
        if (com.xuexiang.xutil.common.StringUtils.isInteger(mCommunityId)) {
            communityIdInt = Integer.parseInt(mCommunityId);
        }
        int mCommunityAreaIdInt = 0;
        if (com.xuexiang.xutil.common.StringUtils.isInteger(mCommunityAreaId)) {
            mCommunityAreaIdInt = Integer.parseInt(mCommunityAreaId);
        }
        int mCommunityAppBindIdInt = 0;
        if (com.xuexiang.xutil.common.StringUtils.isInteger(mCommunityAppBindId)) {
            mCommunityAppBindIdInt = Integer.parseInt(mCommunityAppBindId);
        }
        String user = SPUtils.getString(SPUtils.getDefaultSharedPreferences(), "AccessUser", "");
        String sessionId = SPUtils.getString(SPUtils.getDefaultSharedPreferences(), "AccessSessionId", "");
        String system = "{\"ver\":\"1.0\",\"loginType\":\"15\",\"clientOs\":\"1\"}";
        String server_host = "https://manager.intercom.example";
        // The form is serialised with Gson and sent as the single "params" field, next to the same
        // system and sid headers that getInfo uses.
        AccessAdminForm form = new AccessAdminForm();
        form.setAppBindId(mCommunityAppBindIdInt);
        form.setAppuserid(user);
        form.setAreaId(mCommunityAreaIdInt);
        form.setCommunityId(communityIdInt);
        form.setCompanyCode(mCommunityCompanyCode);
        String params = new Gson().toJson(form);
        Logger.d("获取列表参数--->" + params);
        OkHttpUtils.post()
                .addHeader("system", system).addHeader("sid", sessionId).url(server_host + path).addParams("params", params).build()
                .execute(new StringCallback() {
                    @Override
                    public void onError(Call call, Exception e, int id) {
                        // On failure the matching cache stays empty, so the next tap on that
                        // button tries the request again.
                        Log.d("MainActivity", "onError:获取管理员列表 " + e);
                        TipDialog.show(AccessActivity.this, "获取列表失败", TipDialog.TYPE.WARNING);
                    }

                    @Override
                    public void onResponse(String response, int id) {
                        Log.d("MainActivity", "onResponse:获取管理员列表成功--- >" + response);
                        MenResult<List<AccessAdminListBean>> data = MenResultUtils.handleMenDataList(response, AccessAdminListBean.class, "获取列表失败");
                        if (data.isSuccess()) {
                            List<AccessAdminListBean> listTmp = data.getData();
                            // Non-empty results are appended to the cache for this type, which is
                            // why the click handler only calls this method while that cache is
                            // empty.
                            if (listTmp.size() != 0) {
                                WaitDialog.dismiss();
                                if ("admin".equals(type)) {
                                    mAdminList.addAll(listTmp);
                                } else if ("video".equals(type)) {
                                    mVideoList.addAll(listTmp);
                                } else if ("guard".equals(type)) {
                                    mGuardList.addAll(listTmp);
                                }
                                // The popup is shown only if the view is still bound, because it
                                // is anchored on mLlParent.
                                if (mLlParent != null) {
                                    showListPop(type);
                                }
                            } else {
                                // An empty result gives a type-specific tip and caches nothing, so
                                // the next tap asks the server again.
                                if ("admin".equals(type)) {
                                    TipDialog.show(AccessActivity.this, "暂无管理员信息", TipDialog.TYPE.WARNING);
                                } else if ("video".equals(type)) {
                                    TipDialog.show(AccessActivity.this, "暂无视像信息", TipDialog.TYPE.WARNING);
                                } else if ("guard".equals(type)) {
                                    TipDialog.show(AccessActivity.this, "暂无门卫信息", TipDialog.TYPE.WARNING);
                                }
                            }
                        } else {
                            TipDialog.show(AccessActivity.this, data.getMsg(), TipDialog.TYPE.WARNING);
                        }
                    }
                });
    }

    /**
     * 弹窗显示列表
     */
    private void showListPop(String type) {
        // Builds a fresh popup each time from a copy of the cached list, so the adapter's data is
        // not the cache itself.
        List<AccessAdminListBean> listPop = new ArrayList<>();
        // Inflated with no parent, since the view is given to a popup window rather than placed in
        // the layout.
        View view = LayoutInflater.from(this).inflate(R.layout.access_admin_list_pop, null);
        TextView title = view.findViewById(R.id.access_admin_list_pop_title);
        if ("admin".equals(type)) {
            title.setText("管理员列表");
            listPop.addAll(mAdminList);
        } else if ("video".equals(type)) {
            title.setText("视像列表");
            listPop.addAll(mVideoList);
        } else if ("guard".equals(type)) {
            title.setText("门卫列表");
            listPop.addAll(mGuardList);
        }
        ImageView close = view.findViewById(R.id.access_admin_list_pop_close);
        RecyclerView listRec = view.findViewById(R.id.rv_admin_list_pop_close);
        listRec.setLayoutManager(new LinearLayoutManager(this));
        AccessAdminListAdapter adapter = new AccessAdminListAdapter(R.layout.access_admin_list_pop_item, listPop);
        listRec.setAdapter(adapter);
        // Tapping an item first dismisses the popup and then places the call for that entry.
        adapter.setOnItemClickListener(new BaseQuickAdapter.OnItemClickListener() {
            @Override
            public void onItemClick(BaseQuickAdapter adapter,
                                    View view, int position) {
                if (mListPopWindow != null) {
                    mListPopWindow.dismiss();
                }
                // The bounds check prevents an out-of-range position from reaching listPop.get.
                if (position < listPop.size()) {
                    popNextOperate(listPop.get(position), type);
                }
            }
        });
        // The close icon only dismisses the popup; the cached list is kept for the next tap.
        close.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                if (mListPopWindow != null) {
                    mListPopWindow.dismiss();
                }
            }
        });
        // The popup takes four fifths of each screen dimension, for example 864 by 1536 on a 1080
        // by 1920 screen, and is centred over mLlParent. mListPopWindow is replaced on every call,
        // and the listeners above dismiss whichever popup it holds when they run.
        mListPopWindow = new CustomPopupWindow.PopupWindowBuilder(this).setView(view)
                .setFocusable(true).enableBackgroundDark(true).setBgDarkAlpha(0.7f)
                .size(DensityUtils.getScreenWidth() * 4 / 5, DensityUtils.getScreenHeight() * 4 / 5)
                .setOutsideTouchable(true).setAnimationStyle(R.style.type_info_toast_anim).create().showAtLocation(mLlParent, Gravity.CENTER, 0, 0);
    }

    /**
     * 弹出框popItem点击回调事件执行下一步操作
     */
    private void popNextOperate(AccessAdminListBean bean, String type) {
        // Maps the list type to call parameters: admins get an AUDIO call with u2m, video units a
        // VIDEO call with u2d, and guards an AUDIO call with u2e. All three pass the entry's
        // client id and gateway name.
        try {
            if ("admin".equals(type)) {
                JTalkLibs.getInstance().call(this
                        , bean.getCallClientId()
                        , AVChatType.AUDIO
                        , JCallTypeEnum.u2m
                        , bean.getGatewayName());
            } else if ("video".equals(type)) {

                JTalkLibs.getInstance().call(this
                        , bean.getCallClientId()
                        , AVChatType.VIDEO
                        , JCallTypeEnum.u2d
                        , bean.getGatewayName());
            } else if ("guard".equals(type)) {

                JTalkLibs.getInstance().call(this, bean.getCallClientId()
                        , AVChatType.AUDIO, JCallTypeEnum.u2e,
                        bean.getGatewayName());
            }
        } catch (Exception e) {
            e.printStackTrace();
            Logger.d("呼叫失败--->" + e);
            TipDialog.show(AccessActivity.this, "呼叫失败", TipDialog.TYPE.WARNING);
        }
    }


    /**
     * 用户登录成功后获取userID等等
     */
    @Override
    public void loginSuccess(Response<AccessLoginBean> response) {
        // Called by the presenter after accessLogin succeeds; it stores the credentials that every
        // later request on this screen reads.
        Logger.d("后台登录成功---->" + response);
        if (response.getData() != null) {
            AccessLoginBean bean = response.getData();
            String userId = bean.getAppuserid();
            String sessionId = bean.getSid();
            // Both values must be saved before getInfo runs, because getInfo reads them back from
            // the same default preferences.
            SPUtils.put(SPUtils.getDefaultSharedPreferences(), "AccessSessionId", sessionId);
            SPUtils.put(SPUtils.getDefaultSharedPreferences(), "AccessUser", userId);
            getInfo();
        } else {
            // A login response without data stops the flow here: getInfo is not called and mIsBind
            // stays false.
            TipDialog.show(this, "登录失败获取id失败", TipDialog.TYPE.ERROR);
        }
    }

    @Override
    public void loginFail(ApiException e) {
        // A login failure shows the error message and closes the screen, so the user never reaches
        // an unbound, logged-out state on it.
        Logger.d("后台登录失败---->" + e);
        TipDialog.show(this, e.getDisplayMessage(), TipDialog.TYPE.ERROR);
        finish();
    }

}
