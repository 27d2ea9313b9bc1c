/*
 * Shows a house-inspection form: a header with the user's name, community and phone from default
 * SharedPreferences, a list of form rows loaded through the presenter, and a pass/fail radio
 * group. Each row can hold up to three photos. The adapter's add callback records the row in
 * mAddPos and opens the picker with request code 800; the picked paths are then compressed and
 * uploaded, and the returned strings are appended to that row. Tapping a row's rectify text opens
 * one shared input dialog, which writes its text to the row at mAddContent. Submit turns rows of
 * acceptance type "1" or "2" into CheckRoomAddForm objects, serializes them with Gson and sends
 * them with mSelectStatus; on success the page closes once the tip is dismissed.
 */
package com.meltenex.qhzgyz.ui.home.hom.community;

import android.content.Intent;
import android.net.Uri;
import android.support.annotation.Nullable;
import android.support.v7.widget.LinearLayoutManager;
import android.support.v7.widget.RecyclerView;
import android.view.View;
import android.widget.RadioGroup;
import android.widget.TextView;

import butterknife.BindView;
import butterknife.OnClick;

import com.annimon.stream.Collectors;
import com.annimon.stream.Stream;
import com.google.gson.Gson;
import com.orhanobut.logger.Logger;
import com.xuexiang.xutil.data.SPUtils;
import com.xuexiang.xutil.net.JsonUtil;
import com.meltenex.qhzgyz.R;
import com.meltenex.qhzgyz.base.BaseMvpActivity;
import com.meltenex.qhzgyz.base.mvp.CreatePresenter;
import com.meltenex.qhzgyz.bean.hom.community.CheckRoomFormBean;
import com.meltenex.qhzgyz.network.exception.ApiException;
import com.meltenex.qhzgyz.network.response.Response;
import com.meltenex.qhzgyz.ui.home.adapter.CheckRoomAdapter;
import com.meltenex.qhzgyz.ui.home.hom.community.form.CheckRoomAddForm;
import com.meltenex.qhzgyz.ui.home.hom.presenter.CheckRoomPresenter;
import com.meltenex.qhzgyz.ui.home.hom.view.CheckRoomView;
import com.meltenex.qhzgyz.utils.PictureSelectUtils;
import com.meltenex.qhzgyz.utils.compress.PictureCompressListener;
import com.meltenex.qhzgyz.utils.compress.PictureCompressUtils;
import com.meltenex.qhzgyz.utils.notify.NotificationUtils;
import com.meltenex.qhzgyz.utils.picture.Matisse;
import com.meltenex.qhzgyz.utils.str.StringUtils;
import com.meltenex.qhzgyz.widght.dialog.comment.InputTextMsgDialog;
import com.meltenex.qhzgyz.widght.dialog.v3.dia.TipDialog;
import com.meltenex.qhzgyz.widght.dialog.v3.dia.WaitDialog;
import com.meltenex.qhzgyz.widght.dialog.v3.listener.VOnDismissListener;
import com.meltenex.qhzgyz.widght.statefullayout.StatefulLayout;

import java.io.File;
import java.util.ArrayList;
import java.util.List;

/**
 * 验房申请页面
 */
@CreatePresenter(presenter = CheckRoomPresenter.class)
public class CheckRoomActivity extends BaseMvpActivity<CheckRoomPresenter> implements CheckRoomView, View.OnClickListener {
    @BindView(R.id.common_title)
    TextView mTvTitle;
    @BindView(R.id.common_right)
    TextView mTvRight;
    @BindView(R.id.tv_check_room_name)
    TextView mTvName;
    @BindView(R.id.tv_check_room_build)
    TextView mTvBuild;
    @BindView(R.id.tv_check_room_phone)
    TextView mTvPhone;
    @BindView(R.id.rv_check_room)
    RecyclerView mRecyclerView;
    @BindView(R.id.sfl_check_room)
    StatefulLayout mStatefulLayout;
    @BindView(R.id.rg_check_room)
    RadioGroup mRadioGroup;

    private CheckRoomPresenter mCheckRoomPresenter;
    private List<CheckRoomFormBean> mList = new ArrayList<>();
    private CheckRoomAdapter mAdapter;
    private InputTextMsgDialog mInputTextMsgDialog;
    /**
     * Reset to -1 after each successful upload, so an upload result with no row waiting adds
     * nothing.
     */
    private int mAddPos = -1; //当前是第几个item项
    /**
     * Set in onClick just before the dialog opens, so the dialog's send listener knows which row
     * to write.
     */
    private int mAddContent = 0; //当前是那一行的内容
    /**
     * Set to "1" or "2" by the radio listener and passed as the first argument of
     * addCheckRoomForm.
     */
    private String mSelectStatus = "1"; //当前的选择的是哪个

    @Override
    protected int getContentView() {
        return R.layout.activity_check_room;
    }

    @Override
    public void init() {
        // Stays on the loading state until getFormSuccess or getFormFail switches it through
        // showStateLayout.
        mStatefulLayout.showLoading();
        //关闭通知和删除通知
        int pushId = getIntent().getIntExtra("pushId", 0);
        NotificationUtils notificationUtils = new NotificationUtils(this);
        notificationUtils.clearNotificationById(pushId);
        mTvTitle.setText("验房申请");
        mTvRight.setText("整改记录");
        mTvName.setText(SPUtils.getString(SPUtils.getDefaultSharedPreferences(), "user_name", ""));
        mTvBuild.setText(SPUtils.getString(SPUtils.getDefaultSharedPreferences(), "community_name", ""));
        mTvPhone.setText(SPUtils.getString(SPUtils.getDefaultSharedPreferences(), "user_phone", ""));
        mCheckRoomPresenter = getPresenter();
        mRecyclerView.setLayoutManager(new LinearLayoutManager(this));
        // v is a row position. Stale positions and rows that already have three images are
        // ignored; a row with 1 image lets the picker choose 3 - 1 = 2 more.
        mAdapter = new CheckRoomAdapter(mList, v -> {
            if (mList.size() > v && mList.get(v).getImages().size() < 3) {
                mAddPos = v;
                selectIcon(3 - mList.get(v).getImages().size());
            }
        }, this);
        mRecyclerView.setAdapter(mAdapter);
        //创建输入框
        mInputTextMsgDialog = new InputTextMsgDialog(this, R.style.dialog_center);
        mInputTextMsgDialog.setBtnText("确定");
        mInputTextMsgDialog.setHint("请输入");
        mInputTextMsgDialog.setmOnTextSendListener(new InputTextMsgDialog.OnTextSendListener() {
            @Override
            public void onTextSend(String msg) {
                //提交整改
                mList.get(mAddContent).setContent(msg);
                mAdapter.notifyDataSetChanged();
            }
        });

        mRadioGroup.setOnCheckedChangeListener(new RadioGroup.OnCheckedChangeListener() {
            @Override
            public void onCheckedChanged(RadioGroup group, int checkedId) {
                // Only the two known buttons change the status; any other id leaves the last
                // value.
                switch (checkedId) {
                    case R.id.rb_check_room_yes:
                        //合格
                        mSelectStatus = "1";
                        break;
                    case R.id.rb_check_room_no:
                        mSelectStatus = "2";
                        //不合格
                        break;
                }
            }
        });

        //加载列表数据
        mCheckRoomPresenter.getCheckRoomForm();
    }

    @OnClick({R.id.check_room_sumit, R.id.common_back, R.id.common_right})
    public void viewOnclik(View view) {
        switch (view.getId()) {
            case R.id.common_back: {
                finish();
            }
            break;
            case R.id.common_right: {
                //跳转到整改记录
                startActivity(new Intent(this, CheckRoomRecordActivity.class));
            }
            break;
            case R.id.check_room_sumit: {
                //提交表单
                submitData();
            }
            break;
        }
    }

    /**
     * 提交表单
     */
    private void submitData() {
        // One entry per row that qualifies, in list order.
        List<CheckRoomAddForm> dataList = new ArrayList<>();
        for (CheckRoomFormBean item : mList) {
            // Rows with any other acceptance type are left out of the submission.
            if ("2".equals(item.getAcceptance_type()) || "1".equals(item.getAcceptance_type())) {
                //不合格和合格
                CheckRoomAddForm addForm = new CheckRoomAddForm();
                addForm.setId(item.getId());
                addForm.setRectify_content(item.getContent());
                addForm.setStatus(item.getStatus());
                // Status "2" rows send only the ids of their sub-items whose is_check is "1",
                // joined in brackets, so checked ids 4 and 7 give "[4,7]"; other rows send the
                // radio status, content and images as JSON.
                if ("2".equals(item.getStatus())) {
                    String collect = Stream.of(Stream.of(item.getList()).filter(v -> v.getIs_check().equals("1")).collect(Collectors.toList())).map(bean -> bean.getId()).collect(Collectors.joining(","));
                    addForm.setField_key("[" + collect + "]");
                } else {
                    addForm.setRadio_status(item.getAcceptance_type());
                    addForm.setRectify_content(item.getContent());
                    addForm.setRectify_imgs(JsonUtil.toJson(item.getImages()));
                }
                dataList.add(addForm);
            }
        }
        Gson gson = new Gson();
        String json = gson.toJson(dataList);
        Logger.d("最后的数据----->" + json);
        WaitDialog.show(this, "正在请求...");
        // The outcome arrives in addSuccess or addFail.
        mCheckRoomPresenter.addCheckRoomForm(mSelectStatus, json);
    }


    @Override
    public void getFormSuccess(List<CheckRoomFormBean> response) {
        // Clearing before adding makes a reload replace the rows instead of appending to them.
        if (mList == null) return;
        mList.clear();
        if (response != null) {
            mList.addAll(response);
        }
        if (mAdapter != null) {
            mAdapter.notifyDataSetChanged();
        }

        showStateLayout(true, "");
    }

    @Override
    public void getFormFail(String msg) {
        showStateLayout(false, msg);
    }

    @Override
    public void iconUploadSuccess(Response<List<String>> response) {
        Logger.d("上传图片成功--->" + response);
        WaitDialog.dismiss();
        // With null data or no row waiting, the rows are left as they are; otherwise the uploaded
        // strings are appended to that row's existing image list, which is then set back.
        if (response.getData() != null && mAddPos >= 0) {
            Logger.d("上传图片--前->" + mList.get(mAddPos).getImages().size());
            List<String> imags = mList.get(mAddPos).getImages();
            imags.addAll(response.getData());
            mList.get(mAddPos).setImages(imags);
            Logger.d("上传图片--后->" + mList.get(mAddPos).getImages().size());
        }
        mAdapter.notifyDataSetChanged();
        mAddPos = -1;
    }

    @Override
    public void iconUploadFail(ApiException e) {
        TipDialog.show(this, e.getDisplayMessage(), TipDialog.TYPE.ERROR);
    }

    @Override
    public void addSuccess(Response<Object> response) {
        // Finishing waits for the tip to be dismissed, so the user sees the server's message
        // first.
        TipDialog.show(this, response.getMsg(), TipDialog.TYPE.SUCCESS).setOnDismissListener(new VOnDismissListener() {
            @Override
            public void onDismiss() {
                finish();
            }
        });
    }

    @Override
    public void addFail(String msg) {
        TipDialog.show(this, msg, TipDialog.TYPE.ERROR);
    }


    private void selectIcon(int max) {
        // 800 is the request code matched in onActivityResult, and max caps how many pictures can
        // be chosen.
        PictureSelectUtils.selectPicture(this, max, 800);
    }

    @Override
    protected void onActivityResult(int requestCode, int resultCode, @Nullable Intent data) {
        super.onActivityResult(requestCode, resultCode, data);
        // Other request codes and cancelled picks are passed to super only.
        if (requestCode == 800 && resultCode == RESULT_OK) {
            List<Uri> uriList = Matisse.obtainResult(data);
            List<String> list = Matisse.obtainPathResult(data);
            // Compression starts only when the URI and path counts agree; otherwise an error tip
            // is shown and nothing is uploaded.
            if (uriList.size() == list.size()) {
                WaitDialog.show(this, "正在加载...");
                compressPicture(list);
            } else {
                TipDialog.show(CheckRoomActivity.this, "图片加载失败", TipDialog.TYPE.ERROR);
            }
            Logger.d("选择照片的个数-uriList->" + uriList.size() + "---list-->" + list.size());
        }

    }

    /**
     * 压缩图片
     */
    private void compressPicture(List<String> photos) {
        // Compressed files go straight to the presenter's upload, and a compression error is shown
        // as a tip.
        PictureCompressUtils.lubanCompress(this, photos, new PictureCompressListener() {
            @Override
            public void commpressSuccess(List<File> files) {
                mCheckRoomPresenter.iconUpload(files);
            }

            @Override
            public void commpressFail(String error) {
                TipDialog.show(CheckRoomActivity.this, error, TipDialog.TYPE.ERROR);
            }
        });
    }

    @Override
    public void onClick(View v) {
        switch (v.getId()) {
            case R.id.tv_room_item_zero_rectify: {
                //整改事项
                int tag = (int) v.getTag();
                if (tag < mList.size()) {
                    mAddContent = tag;
                    CheckRoomFormBean item = mList.get(tag);
                    // A blank row gets an empty input, so the dialog does not carry over text from
                    // the row edited before.
                    if (StringUtils.isNotBlank(item.getContent())) {
                        mInputTextMsgDialog.setInputText(item.getContent());
                    } else {
                        mInputTextMsgDialog.setInputText("");
                    }
                    mInputTextMsgDialog.show();
                }
            }
            break;
        }
    }

    /**
     * 显示状态布局
     */
    private void showStateLayout(boolean status, String msg) {
        // Null-checked before the state is shown.
        if (mStatefulLayout != null) {
            mStatefulLayout.showStateLayout(status, msg);
        }
    }
}
