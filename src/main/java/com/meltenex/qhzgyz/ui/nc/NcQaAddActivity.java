/*
 * Form for posting a question with a title, a description, up to three pictures, an urgency flag
 * and an anonymity flag. Pictures go from the picker through onActivityResult, then compression,
 * then UploadPicturePresenter. The strings the upload returns are added to mIconList, which the
 * grid adapter shows. On submit, submitData joins mIconList into one string and sends it to
 * NcQaAddPresenter.addData. On success it closes any open list screen; once the tip dialog is
 * dismissed, it starts a new list screen and finishes itself.
 */
package com.meltenex.qhzgyz.ui.nc;

import android.content.Intent;
import android.net.Uri;
import android.support.annotation.Nullable;
import android.support.v7.widget.GridLayoutManager;
import android.support.v7.widget.RecyclerView;
import android.view.View;
import android.widget.EditText;
import android.widget.RadioGroup;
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
import com.meltenex.qhzgyz.ui.nc.pv.presenter.NcQaAddPresenter;
import com.meltenex.qhzgyz.ui.nc.pv.view.NcQaAddView;
import com.meltenex.qhzgyz.utils.PictureSelectUtils;
import com.meltenex.qhzgyz.utils.appu.ActivityUtils;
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

@CreatePresenter(presenter = {NcQaAddPresenter.class, UploadPicturePresenter.class})
public class NcQaAddActivity extends BaseMvpActivity implements NcQaAddView, UploadPictureView {

    private NcQaAddPresenter mNcQaAddPresenter;
    private UploadPicturePresenter mUploadPicturePresenter;


    @BindView(R.id.common_title)
    TextView mTvTitle;
    @BindView(R.id.rg_nc_qa_add_urgent)
    RadioGroup mRgUrgent;
    @BindView(R.id.rv_nc_qa_add_picture)
    RecyclerView mRvPicture;

    @BindView(R.id.et_nc_qa_add_title)
    EditText mEtTitle;
    @BindView(R.id.et_nc_qa_add_desc)
    EditText mEtDesc;
    @BindView(R.id.rg_nc_qa_add_anonymous)
    RadioGroup mRgAnonymous;

    // Holds the strings returned by the upload, not local file paths; it is shared with
    // mPictureAdapter and capped at three by the picker request and the adapter limit.
    private ArrayList<String> mIconList = new ArrayList<>();
    private VPictureUploadAdapter mPictureAdapter;

    // "1" means not urgent and "2" urgent; the default "1" is sent if the radio group is never
    // touched.
    private String mUrgent = "1";
    // Same coding as mUrgent: "1" not anonymous, "2" anonymous.
    private String mAnonymous = "1";

    @Override
    protected int getContentView() {
        return R.layout.activity_nc_qa_add;
    }

    @Override
    public void init() {
        mTvTitle.setText("提问");

        // Presenter indices follow the order in @CreatePresenter: 0 is NcQaAddPresenter and 1 is
        // UploadPicturePresenter, so reordering the annotation breaks these casts.
        mNcQaAddPresenter = (NcQaAddPresenter) getPresenterProviders().getPresenter(0);
        mUploadPicturePresenter = (UploadPicturePresenter) getPresenterProviders().getPresenter(1);

        initUploadPicture();


        mRgUrgent.setOnCheckedChangeListener(new RadioGroup.OnCheckedChangeListener() {
            @Override
            public void onCheckedChanged(RadioGroup group, int checkedId) {
                switch (checkedId){
                    case R.id.rb_nc_qa_add_urgent_false:
                        mUrgent = "1";
                        break;
                    case R.id.rb_nc_qa_add_urgent_true:
                        mUrgent = "2";
                        break;

                   // Any other id leaves the current value unchanged.
                   default:
                        break;

                }
            }
        });

        mRgAnonymous.setOnCheckedChangeListener(new RadioGroup.OnCheckedChangeListener() {
            @Override
            public void onCheckedChanged(RadioGroup group, int checkedId) {
                switch (checkedId){
                    case R.id.rb_nc_qa_add_anonymous_false:
                        mAnonymous = "1";
                        break;
                    case R.id.rb_nc_qa_add_anonymous_true:
                        mAnonymous = "2";
                        break;

                   default:
                        break;

                }
            }
        });
    }


    private void initUploadPicture() {
        mRvPicture.setLayoutManager(new GridLayoutManager(this, 3));

        mPictureAdapter = new VPictureUploadAdapter(mIconList, this, new PictureUploadListener() {
            @Override
            public void addItem() {
                // Requests only the free slots; with one picture uploaded, the picker allows 3 - 1
                // = 2 more.
                PictureSelectUtils.selectPicture(NcQaAddActivity.this, 3 - mIconList.size(), MATISSE_REQUESTCODE);
            }

            @Override
            public void delItem(int position) {
                // Ignores a position no longer in the list, but still redraws.
                if (mIconList.size() > position) {
                    mIconList.remove(position);
                }
                mPictureAdapter.notifyDataSetChanged();
            }

            @Override
            public void onclickItem(int position) {
                // Opens the picture viewer at the tapped position over the current list.
                PictureUtils.startBitPicture(position, mIconList, NcQaAddActivity.this, mRvPicture);
            }
        });
        // Keep this limit in step with the 3 used in addItem.
        mPictureAdapter.setMaxIcon(3);
        mRvPicture.setAdapter(mPictureAdapter);
    }

    @OnClick({R.id.common_back, R.id.bt_nc_qa_add_submit})
    public void viewOnclik(View view) {
        switch (view.getId()) {
            case R.id.common_back:
                finish();
                break;
            case R.id.bt_nc_qa_add_submit:
                submitData();
                break;
            default:
                break;
        }

    }

    private void submitData() {
        String title;
        // The title is checked before the description, so only the first missing field is
        // reported.
        if (ZgStringUtils.inputIsEmpty(mEtTitle)) {
            TipDialog.show(this, "请输入标题", TipDialog.TYPE.WARNING);
        } else if (ZgStringUtils.inputIsEmpty(mEtDesc)) {
            TipDialog.show(this, "请输入详情", TipDialog.TYPE.WARNING);
        } else {
            title = mEtTitle.getText().toString();
            String desc = mEtDesc.getText().toString();

            WaitDialog.show(this, "正在请求...");
            // The picture strings are joined into one value by listToStr, so a question can be
            // submitted with no pictures.
            mNcQaAddPresenter.addData(title, desc, ZgStringUtils.listToStr(mIconList), mUrgent, mAnonymous);
        }

    }

    @Override
    public void addSuccess(Response<Object> response) {
        // Closing any existing list screen means that after dismissal exactly this new one is
        // open, and it reloads from page 1.
        ActivityUtils.getManager().finishActivity(NcQaActivity.class);
        TipDialog.show(this, response.getMsg(), TipDialog.TYPE.SUCCESS).setOnDismissListener(new VOnDismissListener() {
            @Override
            public void onDismiss() {
                startActivity(new Intent(NcQaAddActivity.this, NcQaActivity.class));
                finish();
            }
        });
    }

    @Override
    public void addFail(ApiException exception) {
        TipDialog.show(this, exception.getDisplayMessage(), TipDialog.TYPE.ERROR);
    }

    @Override
    public void iconUploadSuccess(Response<List<String>> response) {
        Logger.d("上传图片成功--->"+response);
        WaitDialog.dismiss();
        if(response.getData() != null){
            // The upload result is appended, so choosing two pictures in one pick adds two
            // entries.
            mIconList.addAll(response.getData());
        }
        mPictureAdapter.notifyDataSetChanged();
    }

    @Override
    public void iconUploadFail(ApiException exception) {
        TipDialog.show(this, exception.getDisplayMessage(), TipDialog.TYPE.ERROR);
    }

    // Links the picker launch in addItem to the result check in onActivityResult.
    private static final int MATISSE_REQUESTCODE = 800;

    // 上传图片事件
    @Override
    protected void onActivityResult(int requestCode, int resultCode, @Nullable Intent data) {
        super.onActivityResult(requestCode, resultCode, data);
        if (requestCode == MATISSE_REQUESTCODE && resultCode == RESULT_OK) {
            List<Uri> uriList = Matisse.obtainResult(data);
            List<String> list = Matisse.obtainPathResult(data);
            // Goes ahead only if every returned uri has a path; with 2 uris but 1 path, an error
            // is shown and nothing is uploaded.
            if (uriList.size() == list.size()) {
                WaitDialog.show(this, "正在加载...");
                // The wait dialog shown here is dismissed in iconUploadSuccess.
                compressPicture(list);
            } else {
                TipDialog.show(this, "图片加载失败", TipDialog.TYPE.ERROR);
            }

            Logger.d("选择照片的个数-uriList->" + uriList.size() + "---list-->" + list.size());
        }
    }


    private void compressPicture(List<String> list) {
        PictureCompressUtils.lubanCompress(this, list, new PictureCompressListener() {
            @Override
            public void commpressSuccess(List<File> result) {
                // The compressed files, not the original paths, are what get uploaded.
                mUploadPicturePresenter.iconUpload(result);
            }
            @Override
            public void commpressFail(String msg) {
                TipDialog.show(NcQaAddActivity.this, msg, TipDialog.TYPE.ERROR);
            }
        });
    }
}
