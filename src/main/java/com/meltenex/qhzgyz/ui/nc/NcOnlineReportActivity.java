/*
 * Collects a written report with up to three pictures and submits it for the project id passed in
 * the intent. Tapping add opens the picture picker with request code 800. onActivityResult then
 * checks the result, compresses the chosen files, and passes them to the upload presenter. Strings
 * returned by the upload are appended to mIconList, which the grid adapter shares. Submit requires
 * a description, shows a wait dialog, and sends the text, project id and joined picture list. On
 * success a tip is shown, and when it is dismissed "my reports" opens and this screen closes.
 */
package com.meltenex.qhzgyz.ui.nc;

import android.content.Intent;
import android.net.Uri;
import android.support.annotation.Nullable;
import android.support.v7.widget.GridLayoutManager;
import android.support.v7.widget.RecyclerView;
import android.view.View;
import android.widget.EditText;
import android.widget.TextView;

import butterknife.BindView;
import butterknife.OnClick;

import com.orhanobut.logger.Logger;
import com.meltenex.qhzgyz.R;
import com.meltenex.qhzgyz.base.BaseMvpActivity;
import com.meltenex.qhzgyz.base.mvp.CreatePresenter;
import com.meltenex.qhzgyz.common.adapter.VPictureUploadAdapter;
import com.meltenex.qhzgyz.common.adapter.listener.PictureUploadListener;
import com.meltenex.qhzgyz.common.pv.presenter.UploadPicturePresenter;
import com.meltenex.qhzgyz.common.pv.view.UploadPictureView;
import com.meltenex.qhzgyz.common.utils.PictureUtils;
import com.meltenex.qhzgyz.network.exception.ApiException;
import com.meltenex.qhzgyz.network.response.Response;
import com.meltenex.qhzgyz.ui.nc.pv.presenter.NcOnlineReportPresenter;
import com.meltenex.qhzgyz.ui.nc.pv.view.NcOnlineReportView;
import com.meltenex.qhzgyz.utils.PictureSelectUtils;
import com.meltenex.qhzgyz.utils.compress.PictureCompressListener;
import com.meltenex.qhzgyz.utils.compress.PictureCompressUtils;
import com.meltenex.qhzgyz.utils.picture.Matisse;
import com.meltenex.qhzgyz.utils.str.ZgStringUtils;
import com.meltenex.qhzgyz.widght.dialog.v3.dia.TipDialog;
import com.meltenex.qhzgyz.widght.dialog.v3.dia.WaitDialog;
import com.meltenex.qhzgyz.widght.dialog.v3.listener.VOnDismissListener;

import java.io.File;
import java.util.ArrayList;
import java.util.List;

/**
 * 在线举报
 */
@CreatePresenter(presenter = {NcOnlineReportPresenter.class, UploadPicturePresenter.class})
public class NcOnlineReportActivity extends BaseMvpActivity implements NcOnlineReportView,
        UploadPictureView {

    @BindView(R.id.common_title)
    TextView mTvTitle;
    @BindView(R.id.common_right)
    TextView mTvRight;
    @BindView(R.id.et_nc_online_report_desc)
    EditText mEtDesc;
    @BindView(R.id.rv_nc_online_report_picture)
    RecyclerView mRvPicture;
    // Holds strings returned by the upload, not local file paths; shared with the grid adapter and
    // sent on submit.
    private ArrayList<String> mIconList = new ArrayList<>();
    private VPictureUploadAdapter mPictureAdapter;
    private NcOnlineReportPresenter mNcOnlineReportPresenter;
    // Taken from the "project_id" intent extra; it is null if the caller did not supply it.
    private String mProject_id;
    private UploadPicturePresenter mUploadPicturePresenter;

    @Override
    protected int getContentView() {
        return R.layout.activity_nc_online_report;
    }

    @Override
    public void init() {
        mTvTitle.setText("在线举报");
        mTvRight.setText("我的举报");
        mProject_id = getIntent().getStringExtra("project_id");
        // The casts follow the order of the presenters listed in @CreatePresenter, so the two must
        // be kept in step.
        mNcOnlineReportPresenter = (NcOnlineReportPresenter) getPresenterProviders().getPresenter(0);
        mUploadPicturePresenter = (UploadPicturePresenter) getPresenterProviders().getPresenter(1);
        initUploadPicture();
    }

    /**
     * 显示图片布局
     */
    private void initUploadPicture() {
        mRvPicture.setLayoutManager(new GridLayoutManager(this, 3));
        mPictureAdapter = new VPictureUploadAdapter(mIconList, this, new PictureUploadListener() {
            @Override
            public void addItem() {
                //添加
                PictureSelectUtils.selectPicture(NcOnlineReportActivity.this, 3 - mIconList.size(), 800);
            }

            @Override
            public void delItem(int position) {
                // Ignores a stale position, but the grid is redrawn either way.
                if( mIconList.size() > position ){
                    mIconList.remove(position);
                }
                mPictureAdapter.notifyDataSetChanged();
            }

            @Override
            public void onclickItem(int position) {
                //预览图片
                PictureUtils.startBitPicture(position, mIconList, NcOnlineReportActivity.this, mRvPicture);
            }
        });
        // Must match the 3 used when computing the remaining picker slots.
        mPictureAdapter.setMaxIcon(3);
        mRvPicture.setAdapter(mPictureAdapter);
    }


    @OnClick({R.id.common_back, R.id.common_right,  R.id.bt_nc_online_report_submit})
    public void viewOnclik(View view) {
        switch (view.getId()){
            case R.id.common_back:
                finish();
                break;
            case R.id.common_right:
                startActivity(new Intent(this, NcMeReportActivity.class));
                break;
            case R.id.bt_nc_online_report_submit:
                submitData();
                break;
            default:break;
        }
    }

    /**
     * 提交数据
     */
    private void submitData() {
        // Only the description is required; a report with no pictures is still submitted.
        if( ZgStringUtils.inputIsEmpty(mEtDesc) ){
            TipDialog.show(this, "请输入详情", TipDialog.TYPE.WARNING);
            return;
        }
        String desc = mEtDesc.getText().toString();

        WaitDialog.show(this, "正在请求...");
        mNcOnlineReportPresenter.addData(desc,
                mProject_id, ZgStringUtils.listToStr(mIconList));
    }

    /**
     * 提交成功
     * @param response
     */
    @Override
    public void addSuccess(Response<Object> response) {
        // Navigation waits until the tip is dismissed, so the server message is seen first.
        TipDialog.show(this, response.getMsg(), TipDialog.TYPE.SUCCESS).setOnDismissListener(new VOnDismissListener() {
            @Override
            public void onDismiss() {
                startActivity(new Intent(NcOnlineReportActivity.this, NcMeReportActivity.class));
                finish();
            }
        });
    }

    /**
     * 提交失败
     * @param e
     */
    @Override
    public void addFail(ApiException e) {
        TipDialog.show(this, e.getDisplayMessage(), TipDialog.TYPE.WARNING);
    }

    /**
     * 上传图片成功
     * @param response
     */
    @Override
    public void iconUploadSuccess(Response<List<String>> response) {
        Logger.d("上传图片成功--->" + response);
        // Closes the wait dialog opened when the picked pictures started loading.
        WaitDialog.dismiss();
        if( response.getData() != null ){
            // A null data field leaves the list unchanged, but the grid is still refreshed.
            mIconList.addAll(response.getData());
        }
        mPictureAdapter.notifyDataSetChanged();
    }

    /**
     * 上传图片失败
     * @param e
     */
    @Override
    public void iconUploadFail(ApiException e) {
        TipDialog.show(this, e.getDisplayMessage(), TipDialog.TYPE.ERROR);
    }

    @Override
    protected void onActivityResult(int requestCode, int resultCode, @Nullable Intent data) {
        super.onActivityResult(requestCode, resultCode, data);
        // ================================================================================
        //  点击选取照片，获取相册选中照片数组
        // ================================================================================
        if (requestCode == 800 && resultCode == RESULT_OK) {
            List<Uri> uriList = Matisse.obtainResult(data);
            List<String> list = Matisse.obtainPathResult(data);
            // If the uri and path lists differ in length, nothing is compressed or uploaded and an
            // error tip is shown instead.
            if (uriList.size() == list.size()) {
                // This dialog stays open through compression and upload and is closed in
                // iconUploadSuccess.
                WaitDialog.show(this, "正在加载...");
                //压缩图片
                compressPicture(list);
            } else {
                TipDialog.show(this, "图片加载失败", TipDialog.TYPE.ERROR);
            }
            Logger.d("选择照片的个数-uriList->" + uriList.size() + "---list-->" + list.size());
        }
    }

    /**
     * 压缩图片
     * @param list
     */
    private void compressPicture(List<String> list) {
        // Compression reports back through the listener; on success the compressed files go
        // straight to the upload presenter.
        PictureCompressUtils.lubanCompress(this, list, new PictureCompressListener() {
            @Override
            public void commpressSuccess(List<File> files) {
                //上传图片
                mUploadPicturePresenter.iconUpload(files);
            }

            @Override
            public void commpressFail(String msg) {
                TipDialog.show(NcOnlineReportActivity.this, msg, TipDialog.TYPE.ERROR);
            }
        });
    }



}
