/*
 * Collects a resident's phone number, name, ID number, resident type and one compressed face
 * photo, then posts them as JSON to a binding endpoint. init reads the community, area and
 * building from the launching Intent and sets up a one-slot picture grid. selectIcon asks for
 * storage and camera permissions and opens the Matisse picker; its result returns in
 * onActivityResult under request code 800, and compressPicture shrinks it with Luban. submitData
 * checks the fields in order and queues the request with OkHttp. Results come back to the main
 * thread through mHandler as message 951 for success or 952 with error text, and these are ignored
 * once the screen is destroyed.
 */
package com.meltenex.qhzgyz.ui.home.access;

import android.content.Intent;
import android.content.pm.ActivityInfo;
import android.graphics.Color;
import android.net.Uri;
import android.os.Handler;
import android.os.Message;
import android.support.annotation.NonNull;
import android.support.annotation.Nullable;
import android.support.v7.widget.GridLayoutManager;
import android.support.v7.widget.RecyclerView;
import android.text.TextUtils;
import android.util.Base64;
import android.view.View;
import android.widget.EditText;
import android.widget.LinearLayout;
import android.widget.TextView;
import android.widget.Toast;

import butterknife.BindView;
import butterknife.OnClick;

import com.google.gson.Gson;
import com.orhanobut.logger.Logger;
import com.xuexiang.xutil.data.SPUtils;
import com.xuexiang.xutil.file.FileUtils;
import com.zhy.http.okhttp.OkHttpUtils;
import com.meltenex.qhzgyz.R;
import com.meltenex.qhzgyz.base.BaseMvpActivity;
import com.meltenex.qhzgyz.bean.access.form.BindAccessForm;
import com.meltenex.qhzgyz.common.SelectOptionDataSetCommon;
import com.meltenex.qhzgyz.common.adapter.PictureUploadAdapter;
import com.meltenex.qhzgyz.common.adapter.listener.PictureUploadListener;
import com.meltenex.qhzgyz.common.utils.PictureUtils;
import com.meltenex.qhzgyz.ui.home.access.form.AccessFromBody;
import com.meltenex.qhzgyz.utils.appu.ActivityUtils;
import com.meltenex.qhzgyz.utils.permission.SoulPermission;
import com.meltenex.qhzgyz.utils.permission.bean.Permission;
import com.meltenex.qhzgyz.utils.permission.bean.Permissions;
import com.meltenex.qhzgyz.utils.permission.callbcak.CheckRequestPermissionsListener;
import com.meltenex.qhzgyz.utils.picture.Matisse;
import com.meltenex.qhzgyz.utils.picture.MimeType;
import com.meltenex.qhzgyz.utils.picture.engine.impl.GlideEngine;
import com.meltenex.qhzgyz.utils.picture.internal.entity.CaptureStrategy;
import com.meltenex.qhzgyz.utils.str.StringUtils;
import com.meltenex.qhzgyz.widght.dialog.v3.dia.TipDialog;
import com.meltenex.qhzgyz.widght.dialog.v3.dia.WaitDialog;
import com.meltenex.qhzgyz.widght.dialog.v3.listener.VOnDismissListener;
import com.meltenex.qhzgyz.widght.select.picker.BasePicker;
import com.meltenex.qhzgyz.widght.select.picker.OptionPicker;
import com.meltenex.qhzgyz.widght.select.picker.dataset.OptionDataSet;
import com.meltenex.qhzgyz.widght.select.picker.widget.DefaultCenterDecoration;
import com.meltenex.qhzgyz.widght.select.picker.widget.PickerView;

import io.reactivex.functions.Consumer;

import java.io.File;
import java.io.FileInputStream;
import java.io.FileNotFoundException;
import java.io.IOException;
import java.io.InputStream;
import java.util.ArrayList;
import java.util.List;

import me.shaohui.advancedluban.Luban;

import okhttp3.Call;
import okhttp3.OkHttpClient;
import okhttp3.Request;
import okhttp3.Response;

import org.json.JSONObject;

public class BindAccessUserActivity extends BaseMvpActivity {

    @BindView(R.id.common_title)
    TextView mTvTitle;
    @BindView(R.id.et_bind_access_user_phone)
    EditText mEtPhone;
    @BindView(R.id.et_bind_access_user_name)
    EditText mEtUserName;
    @BindView(R.id.tv_bind_access_user_name)
    TextView mTvCommunityName;
    @BindView(R.id.et_bind_access_user_card_number)
    EditText mEtCardNumber;

    /**
     * Shows the name of the chosen resident type, while the matching code is kept in mSelectType.
     */
    @BindView(R.id.tv_bind_access_user_type)
    TextView mTvType; //业主 租户
    @BindView(R.id.tv_bind_access_user_card_type)
    TextView mTvCardType;


    @BindView(R.id.rv_bind_access_user)
    RecyclerView mRecyclerView; //人脸
    /**
     * Draws mIconList in the grid and is limited to one picture by setMaxIcon.
     */
    private PictureUploadAdapter mAdapter;


    /**
     * Index i in this list and in mFileList always names the same picture: compressPicture appends
     * to both lists and delItem removes the same position from both.
     */
    private ArrayList<String> mIconList = new ArrayList<>(); //图片的集合
    private ArrayList<File> mFileList = new ArrayList<>(); //压缩后图片的list

    /**
     * Filled by initSelectData. An index chosen in the picker maps straight into this list.
     */
    private List<SelectOptionDataSetCommon> mListType = new ArrayList<>();
    private List<SelectOptionDataSetCommon> mListCardType = new ArrayList<>();

    /**
     * Stays empty until a picker choice is made, and submitData refuses to send while it is blank.
     */
    private String mSelectType = ""; //选择的用户类型
    private String mInputPhone = ""; //输入的电话号码
    private String mInputName = ""; //输入的姓名
    private String mInputNumber = ""; //输入的证件号码

    /**
     * These values come from Intent extras in init and are null if the caller did not put them.
     */
    private String mCompany_code; //公司编码
    private String mCommunity_id;
    private String mCommunity_name; //小区名字
    private String mArea_id; //区域ID
    private String mTung_name; //栋
    private String mBuild_name; //苑
    /**
     * Set in onDestroy and checked first in handleMessage.
     */
    private boolean mDestroyed = false;


    /**
     * Built with no Looper, so it is bound to the thread that creates the activity, which is the
     * main thread. The OkHttp callbacks run on worker threads and post here so that dialogs and
     * navigation run on the UI thread.
     */
    private Handler mHandler = new Handler() {
        @Override
        public void handleMessage(Message msg) {
            super.handleMessage(msg);
            if (mDestroyed) {
                return;
            }
            switch (msg.what) {
                case 951:
                    // Asks the activity manager to finish the two earlier screens of the binding
                    // flow before the success tip appears.
                    ActivityUtils.getManager().finishActivity(BindAccessCommunityActivity.class);
                    ActivityUtils.getManager().finishActivity(BindAccessActivity.class);
                    TipDialog.show(BindAccessUserActivity.this, "绑定成功", TipDialog.TYPE.SUCCESS).setOnDismissListener(new VOnDismissListener() {
                        @Override
                        public void onDismiss() {
                            startActivity(new Intent(BindAccessUserActivity.this, AccessActivity.class));
                            finish();
                        }
                    });
                    break;
                case 952: //错误
                    // obj holds the full error text built by the network callback, including any
                    // reason sent by the server.
                    String errorText = (String) msg.obj;
                    TipDialog.show(BindAccessUserActivity.this, errorText, TipDialog.TYPE.ERROR);
                    break;
            }
        }
    };

    @Override
    protected int getContentView() {
        return R.layout.activity_bind_access_user;
    }

    @Override
    public void init() {
        // Must run before the type picker can be opened, because the picker reads mListType.
        initSelectData();

        mTvTitle.setText("绑定社区");
        Intent intent = getIntent();
        mCompany_code = intent.getStringExtra("company_code");
        mCommunity_id = intent.getStringExtra("community_id");
        mCommunity_name = intent.getStringExtra("community_name");
        mArea_id = intent.getStringExtra("area_id");
        mTung_name = intent.getStringExtra("tung_name");
        mBuild_name = intent.getStringExtra("build_name");
        // A missing extra is null, and string concatenation would show it as the text "null". The
        // building name is not shown here; it is sent as the address instead.
        mTvCommunityName.setText(mCommunity_name + mTung_name);

        // Three columns; with the limit of one picture, only the first cell holds a photo.
        mRecyclerView.setLayoutManager(new GridLayoutManager(this, 3));
        mAdapter = new PictureUploadAdapter(mIconList, BindAccessUserActivity.this, new PictureUploadListener() {
            @Override
            public void onclickItem(int position) { //点击
                PictureUtils.startBitPicture(position, mIconList, BindAccessUserActivity.this, mRecyclerView);
            }

            @Override
            public void addItem() {
                selectIcon();
            }

            @Override
            public void delItem(int position) {
                // The same index is removed from both lists so the shown picture and the uploaded
                // file stay paired.
                mIconList.remove(position);
                mFileList.remove(position);
                mAdapter.notifyDataSetChanged();
            }
        });
        // One face photo at most; selectIcon works out how many more can be picked from this same
        // limit.
        mAdapter.setMaxIcon(1); //最大值
        mRecyclerView.setAdapter(mAdapter);
    }

    private void initSelectData() {
        // The first value is the text shown to the user; the second is the code sent as
        // peopleType.
        mListType.add(new SelectOptionDataSetCommon("业主", "1"));
        mListType.add(new SelectOptionDataSetCommon("租户", "2"));
    }


    @OnClick({R.id.common_back, R.id.ll_bind_access_user_type, R.id.bind_access_user_submit, R.id.ll_bind_access_user_card_type})
    public void viewOnclik(View view) {
        switch (view.getId()) {
            case R.id.common_back:
                finish();
                break;
            case R.id.ll_bind_access_user_type: //选择用户类型
                showSelectPop();
                break;
            case R.id.bind_access_user_submit: //提交数据
                submitData();
                break;
            case R.id.ll_bind_access_user_card_type: //证件类型

                break;

        }
    }



    /**
     * 绑定提交数据
     */
    private void submitData() {
        // Holds the message of the first check that fails; the single warning tip at the end shows
        // it.
        String info = "";
        if (TextUtils.isEmpty(mEtPhone.getText())) {
            info = "请输入手机号";
        } else {
            mInputPhone = mEtPhone.getText().toString();
            // Only the length is checked here: a 5-character entry such as 12345 gets the "correct
            // number" prompt, while any 11-character entry passes on to the name check.
            if (mInputPhone.length() != 11) {
                info = "请输入正确手机号";
            } else {
                if (TextUtils.isEmpty(mEtUserName.getText())) {
                    info = "请输入姓名";
                } else {
                    mInputName = mEtUserName.getText().toString();
                    if (TextUtils.isEmpty(mEtCardNumber.getText())) {
                        info = "请输入证件号码";
                    } else {
                        mInputNumber = mEtCardNumber.getText().toString();
                        if (StringUtils.isBlank(mSelectType)) {
                            info = "请选择人员类型";
                        } else {
                            //绑定请求
                            BindAccessForm form = new BindAccessForm();
                            // Fields come from the checked inputs and the Intent extras read in
                            // init.
                            form.setName(mInputName);
                            form.setMobile(mInputPhone);
                            form.setPeopleType(mSelectType);
                            // The certificate type is always sent as 2, whatever mTvCardType
                            // shows.
                            form.setCertificatesType("2");
                            form.setCertificatesNo(mInputNumber);
                            form.setCompanyCode(mCompany_code);
                            form.setCommunityId(mCommunity_id);
                            form.setAreaId(mArea_id);
                            // Only the building name is sent as the address; mTung_name is used
                            // for display alone.
                            form.setAddress(mBuild_name);
                            form.setAppBindId("0");
                            //智能那边的用户ID
                            String userId = SPUtils.getString(SPUtils.getDefaultSharedPreferences(), "AccessUser", "");
                            form.setAppuserid(userId);
                            form.setFacePath("");

                            // A face photo is required: with no compressed file, info gets the
                            // upload prompt and no request is made.
                            if (mFileList.size() != 0) { //要上传图片的情况
                                String uuseface = "";
                                if (mFileList.size() == 0) {
                                    form.setImg("");
                                } else {
                                    // Only the first compressed file is sent, as Base64 text, and
                                    // the use-face flag becomes 1. fileToBase64 returns null if
                                    // reading fails, and Gson leaves null fields out by default,
                                    // so img would then be missing from the JSON.
                                    String faceImage = fileToBase64(mFileList.get(0));
                                    form.setImg(faceImage);
                                    uuseface = "1";
                                }
                                form.setUseFace(uuseface); //是否使用人脸 1使用
                                // The whole form is serialized into one JSON string, which the
                                // request method posts as the params field.
                                String json = new Gson().toJson(form);
                                // Shown before the call is queued; the outcome arrives later as a
                                // tip through mHandler.
                                WaitDialog.show(BindAccessUserActivity.this, "正在请求...");
                                if (mFileList.size() == 0) { //不上传图片
                                    bingDataNoFace(json);
                                } else {
                                    bingData(json);
                                }
                                // Returning here skips the warning tip below, which is meant only
                                // for failed checks.
                                return;
                            } else {
                                info = "请上传人脸照片";
                            }
                        }
                    }
                }
            }
        }
        // Reached only when a check failed, with info set to that check's prompt.
        TipDialog.show(BindAccessUserActivity.this, info, TipDialog.TYPE.WARNING);
    }


    /**
     * 选择用户类型
     */
    private void showSelectPop() {
        // The decoration is created once and handed to the picker view through the interceptor
        // below.
        final DefaultCenterDecoration centerDecoration = new DefaultCenterDecoration(this);
        centerDecoration.setMargin(0, 0, 0, 0);
        centerDecoration.setLineColor(Color.parseColor("#88C947"));
        OptionPicker picker = new OptionPicker.Builder(this, 1, new OptionPicker.OnOptionSelectListener() {
            @Override
            public void onOptionSelect(OptionPicker picker, int[] selectedIndex, OptionDataSet[] items) {
                // Guards against an empty selection or an index outside mListType before reading
                // from it.
                if (selectedIndex.length > 0) {
                    int index = selectedIndex[0];
                    if (index >= 0 && mListType.size() > index) {
                        SelectOptionDataSetCommon item = mListType.get(index);
                        mTvType.setText(item.getName());
                        // Stores the code, 1 or 2, which makes the type check in submitData pass.
                        mSelectType = item.getCode();
                    }
                }
            }
        }).setInterceptor(new BasePicker.Interceptor() {
            @Override
            public void intercept(PickerView pickerView, LinearLayout.LayoutParams params) {
                pickerView.setCenterDecoration(centerDecoration);
            }
        }).create();
        picker.getTopBar().getTitleView().setText("请选择");
        // Shows the entries of mListType.
        picker.setData(mListType);
        picker.show();
    }


    /**
     * 图片上传
     */
    private void selectIcon() {
        // All three permissions are requested together. The picker opens only when every one is
        // granted; any refusal shows a toast and nothing else happens.
        SoulPermission.getInstance().checkAndRequestPermissions(
                Permissions.build("android.permission.READ_EXTERNAL_STORAGE",
                        "android.permission.WRITE_EXTERNAL_STORAGE",
                        "android.permission.CAMERA"), new CheckRequestPermissionsListener() {
                    @Override
                    public void onAllPermissionOk(Permission[] allPermissions) {
                        //全部权限通过
                        Matisse.from(BindAccessUserActivity.this)
                                .choose(MimeType.ofImage(), false)
                                .countable(true)
                                .maxSelectable(1 - mIconList.size()) //图片的最多张数  1 - 当前保存的张数 === 可再选择张数
                                .showSingleMediaType(true)
                                .gridExpectedSize(
                                        getResources().getDimensionPixelSize(R.dimen.grid_expected_size))
                                .restrictOrientation(ActivityInfo.SCREEN_ORIENTATION_UNSPECIFIED)
                                .thumbnailScale(0.85f)
                                .imageEngine(new GlideEngine())
                                .capture(true)
                                .captureStrategy(new CaptureStrategy(true, "com.meltenex.qhzgyz.updateFileProvider", "test"))
                                .forResult(800); //启动图片选择器界面
                    }

                    @Override
                    public void onPermissionDenied(Permission[] refusedPermissions) {
                        Toast.makeText(BindAccessUserActivity.this, "无权限", Toast.LENGTH_SHORT).show();
                    }
                });
    }

    @Override
    protected void onActivityResult(int requestCode, int resultCode, @Nullable Intent data) {
        super.onActivityResult(requestCode, resultCode, data);
        // Cancelled picks and other request codes are ignored.
        if (requestCode == 800 && resultCode == RESULT_OK) {
            List<Uri> uriList = Matisse.obtainResult(data); //获取的选择的图片的URI的list
            List<String> list = Matisse.obtainPathResult(data); //获取图片路径的list的list
            // The paths and URIs must match in count. If they do not, an error tip is shown and
            // nothing is compressed.
            if (uriList.size() == list.size()) { //显示图片
                WaitDialog.show(BindAccessUserActivity.this, "正在加载...");
                compressPicture(list);
            } else {
                TipDialog.show(this, "出错了", TipDialog.TYPE.ERROR);
            }

            //拍照返回的时候list是1，可以确定，选择的图片也是1，所以不存在添加过多的现象
            Logger.d("选择照片的个数-list->" + list.size());
            Logger.d("选择照片的个数-uriList->" + uriList.size());
        }
    }

    /**
     * 图片压缩
     */
    private void compressPicture(List<String> list) { //压缩图片，真正使用时传文件list过去
        // Paths whose file does not exist are dropped before compression.
        List<File> mList = new ArrayList<>();
        for (String item : list) {
            File mFile = new File(item);
            if (FileUtils.isFileExists(mFile)) {
                mList.add(mFile);
            }
        }
        // Compresses toward at most 500 KB within 1280 by 720 pixels, and delivers all results
        // together as one list.
        Luban.compress(this, mList)
                .setMaxSize(500)                // 限制图片大小 500KB
                .setMaxHeight(1280)
                .setMaxWidth(720)
                .putGear(4)
                .asListObservable()
                .subscribe(new Consumer<List<File>>() {
                    @Override
                    public void accept(@NonNull List<File> files) throws Exception {
                        Logger.d("图片压缩成功->" + files.size());
                        // Only the first result is kept, and it is appended to both lists at once
                        // to keep their indexes paired.
                        if (files.size() > 0) {
                            TipDialog.show(BindAccessUserActivity.this, "图片压缩成功", TipDialog.TYPE.SUCCESS);
                            mFileList.add(files.get(0));
                            mIconList.add(files.get(0).getPath()); //图片添加
                            mAdapter.notifyDataSetChanged();
                        } else {
                            TipDialog.show(BindAccessUserActivity.this, "图片压缩失败", TipDialog.TYPE.ERROR);
                        }
                    }
                }, new Consumer<Throwable>() {
                    @Override
                    public void accept(@NonNull Throwable throwable) throws Exception {
                        // Any compression error ends here; the lists and the grid are left as they
                        // were.
                        Logger.d("图片压缩失败->" + throwable);
                        TipDialog.show(BindAccessUserActivity.this, "图片压缩失败", TipDialog.TYPE.ERROR);
                    }
                });
    }


    /**
     * 绑定请求---不上传图片
     */
    private void bingDataNoFace(String json) {
        // Posts the JSON to the endpoint without the Y suffix. The response handling is the same
        // as in bingData, and each outcome is turned into message 951 or 952.
        try {
            AccessFromBody.Builder builder = new AccessFromBody.Builder();
            // The whole form travels as a single form field named params.
            builder.add("params", json);

            OkHttpClient client = OkHttpUtils.getInstance().getOkHttpClient();
            // The system header is a fixed JSON string. sid is the session value from
            // SharedPreferences under AccessSessionId, or empty if nothing was stored.
            Request request = new Request.Builder()
                    .url("https://manager.service.example/community.manage-app/communityClient/app/clientBindUpload")
                    .addHeader("system", "{\"ver\":\"1.0\",\"loginType\":\"15\",\"clientOs\":\"1\"}")
                    .addHeader("sid", SPUtils.getString(SPUtils.getDefaultSharedPreferences(), "AccessSessionId", ""))
                    .post(builder.build())
                    .build();
            // enqueue returns at once. The callbacks run on an OkHttp worker thread, so they reach
            // the UI only through mHandler.
            client.newCall(request).enqueue(new okhttp3.Callback() {
                @Override
                public void onFailure(Call call, IOException e) {
                    // A network or I/O failure gets the generic failure text with no reason
                    // attached.
                    Logger.d("绑定失败-->" + e);
                    Message message = new Message();
                    message.what = 952;
                    message.obj = "绑定失败";
                    mHandler.sendMessage(message);
                }

                @Override
                public void onResponse(Call call, Response response) throws IOException {
                    Logger.d("绑定请求");
                    // A non-2xx status or a missing body counts as failure, and the body is not
                    // read.
                    if (!response.isSuccessful() || response.body() == null) {
                        Message message = new Message();
                        message.what = 952;
                        message.obj = "绑定失败";
                        mHandler.sendMessage(message);
                        return;
                    }
                    // The body can be read only once; its text is kept for logging and
                    // parsing.
                    String body = response.body().string();
                    if (body == null) {
                        Message message = new Message();
                        message.what = 952;
                        message.obj = "绑定失败";
                        mHandler.sendMessage(message);
                    } else {
                        Logger.d("绑定请求成功-->" + body);
                        try {
                            JSONObject obj = new JSONObject(body);
                            if (obj == null) {
                                Message message = new Message();
                                message.what = 952;
                                message.obj = "绑定失败";
                                mHandler.sendMessage(message);
                                return;
                            }
                            // optBoolean gives false when success is missing, so a reply without
                            // the field takes the failure branch.
                            boolean can = obj.optBoolean("success");
                            if (can) { //绑定成功
                                mHandler.sendEmptyMessage(951);
                            } else {
                                // errorMessage is preferred, then message; if both are blank the
                                // reason stays empty and only the generic text is shown.
                                String reason = "";
                                if (StringUtils.isNotBlank(obj.optString("errorMessage", ""))) {
                                    reason = obj.optString("errorMessage", "");
                                } else if (StringUtils.isNotBlank(obj.optString("message", ""))) {
                                    reason = obj.optString("message", "");
                                }
                                Message message = new Message();
                                message.what = 952;
                                message.obj = "绑定失败" + reason;
                                mHandler.sendMessage(message);
                            }
                        } catch (Exception e) {
                            // Malformed JSON throws here and gets the generic failure text.
                            e.printStackTrace();
                            Message message = new Message();
                            message.what = 952;
                            message.obj = "绑定失败";
                            mHandler.sendMessage(message);
                        }
                    }
                }
            });
        } catch (Exception e) {
            // Catches errors raised while building or queuing the request, which happen on the
            // calling thread.
            e.printStackTrace();
            Message message = new Message();
            message.what = 952;
            message.obj = "绑定失败";
            mHandler.sendMessage(message);
        }
    }


    /**
     * 绑定请求---上传图片
     */
    private void bingData(String json) {
        // Same flow as bingDataNoFace, but posts to the endpoint whose path ends in Y; submitData
        // sends here when a face image is attached.
        try {
            AccessFromBody.Builder builder = new AccessFromBody.Builder();
            builder.add("params", json);

            OkHttpClient client = OkHttpUtils.getInstance().getOkHttpClient();
            Request request = new Request.Builder()
                    .url("https://manager.service.example/community.manage-app/communityClient/app/clientBindUploadY")
                    .addHeader("system", "{\"ver\":\"1.0\",\"loginType\":\"15\",\"clientOs\":\"1\"}")
                    .addHeader("sid", SPUtils.getString(SPUtils.getDefaultSharedPreferences(), "AccessSessionId", ""))
                    .post(builder.build())
                    .build();
            client.newCall(request).enqueue(new okhttp3.Callback() {
                @Override
                public void onFailure(Call call, IOException e) {
                    Logger.d("绑定失败-->" + e);
                    Message message = new Message();
                    message.what = 952;
                    message.obj = "绑定失败";
                    mHandler.sendMessage(message);
                }

                @Override
                public void onResponse(Call call, Response response) throws IOException {
                    Logger.d("绑定请求");
                    if (!response.isSuccessful() || response.body() == null) {
                        Message message = new Message();
                        message.what = 952;
                        message.obj = "绑定失败";
                        mHandler.sendMessage(message);
                        return;
                    }
                    // The body can be read only once, so its text is kept for both logging and
                    // parsing.
                    String body = response.body().string();
                    if (body == null) {
                        Message message = new Message();
                        message.what = 952;
                        message.obj = "绑定失败";
                        mHandler.sendMessage(message);
                    } else {
                        Logger.d("绑定请求成功-->" + body);
                        try {
                            JSONObject obj = new JSONObject(body);
                            if (obj == null) {
                                Message message = new Message();
                                message.what = 952;
                                message.obj = "绑定失败";
                                mHandler.sendMessage(message);
                                return;
                            }
                            // Like the other request, a reply with no success field counts as
                            // failure.
                            boolean can = obj.optBoolean("success");
                            if (can) { //绑定成功
                                mHandler.sendEmptyMessage(951);
                            } else {
                                String reason = "";
                                // The server reason is appended directly after the failure text,
                                // with no separator.
                                if (StringUtils.isNotBlank(obj.optString("errorMessage", ""))) {
                                    reason = obj.optString("errorMessage", "");
                                } else if (StringUtils.isNotBlank(obj.optString("message", ""))) {
                                    reason = obj.optString("message", "");
                                }
                                Message message = new Message();
                                message.what = 952;
                                message.obj = "绑定失败" + reason;
                                mHandler.sendMessage(message);
                            }
                        } catch (Exception e) {
                            e.printStackTrace();
                            Message message = new Message();
                            message.what = 952;
                            message.obj = "绑定失败";
                            mHandler.sendMessage(message);
                        }
                    }
                }
            });
        } catch (Exception e) {
            e.printStackTrace();
            Message message = new Message();
            message.what = 952;
            message.obj = "绑定失败";
            mHandler.sendMessage(message);
        }
    }


    /**
     * 将文件转成base64 字符串
     */
    public String fileToBase64(File file) {
        // Returns null if the file cannot be opened or read, so callers receive no Base64 text in
        // that case.
        String base64 = null;
        InputStream in = null;
        try {
            in = new FileInputStream(file);
            // The buffer size comes from available(), and only the byte count that read reports is
            // encoded.
            byte[] bytes = new byte[in.available()];
            int length = in.read(bytes);
            // Base64.DEFAULT wraps the output with line breaks every 76 characters.
            base64 = Base64.encodeToString(bytes, 0, length, Base64.DEFAULT);
        } catch (FileNotFoundException e) {
            e.printStackTrace();
        } catch (IOException e) {
            e.printStackTrace();
        } finally {
            // The stream is closed in finally whether the read succeeded or not.
            if (in != null) {
                try {
                    in.close();
                } catch (IOException e) {
                    e.printStackTrace();
                }
            }
        }
        return base64;
    }

    @Override
    protected void onDestroy() {
        super.onDestroy();
        // Pending and later 951/952 messages are dropped so no dialog is shown or activity started
        // after this screen is gone.
        mHandler.removeCallbacksAndMessages(null);
        // Removing messages clears only what is already queued. A request still in flight can post
        // later, and this flag makes handleMessage ignore that message.
        mDestroyed = true;
    }
}
