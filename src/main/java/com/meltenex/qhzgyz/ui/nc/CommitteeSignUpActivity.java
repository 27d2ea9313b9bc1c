/*
 * Drives a sign-up screen whose data comes from a presenter. init wires two presenters and builds
 * two three-column picture grids, then requests the sign-up info. The info callback fills the
 * header and status label, prefills the form, and decides whether the submit panel or the
 * read-only signed-up panel becomes visible. Choosing an avatar runs a picker with request code
 * 800, compresses the result and uploads it. The uploaded URL lands in mIconList, which the upload
 * grid displays and submitData reads. A successful submit reopens this activity so the info is
 * fetched again.
 */
package com.meltenex.qhzgyz.ui.nc;

import android.content.Intent;
import android.graphics.Color;
import android.net.Uri;
import android.support.annotation.Nullable;
import android.support.v7.widget.GridLayoutManager;
import android.support.v7.widget.RecyclerView;
import android.view.View;
import android.widget.EditText;
import android.widget.LinearLayout;
import android.widget.TextView;

import butterknife.BindView;
import butterknife.OnClick;

import com.orhanobut.logger.Logger;
import com.meltenex.qhzgyz.R;
import com.meltenex.qhzgyz.base.BaseMvpActivity;
import com.meltenex.qhzgyz.base.mvp.CreatePresenter;
import com.meltenex.qhzgyz.bean.nc.CommitteePersonnelBean;
import com.meltenex.qhzgyz.bean.nc.CommitteeSignGroupBean;
import com.meltenex.qhzgyz.bean.nc.CommitteeSignUpInfoBean;
import com.meltenex.qhzgyz.common.adapter.VPictureShowAdapter;
import com.meltenex.qhzgyz.common.adapter.VPictureUploadAdapter;
import com.meltenex.qhzgyz.common.adapter.listener.PictureUploadListener;
import com.meltenex.qhzgyz.common.adapter.listener.VPictureShowListener;
import com.meltenex.qhzgyz.common.pv.presenter.UploadPicturePresenter;
import com.meltenex.qhzgyz.common.pv.view.UploadPictureView;
import com.meltenex.qhzgyz.common.utils.PictureUtils;
import com.meltenex.qhzgyz.network.exception.ApiException;
import com.meltenex.qhzgyz.network.response.Response;
import com.meltenex.qhzgyz.ui.nc.pv.presenter.CommitteeSignInfoPresenter;
import com.meltenex.qhzgyz.ui.nc.pv.view.CommitteeSignInfoView;
import com.meltenex.qhzgyz.utils.PictureSelectUtils;
import com.meltenex.qhzgyz.utils.compress.PictureCompressListener;
import com.meltenex.qhzgyz.utils.compress.PictureCompressUtils;
import com.meltenex.qhzgyz.utils.picture.Matisse;
import com.meltenex.qhzgyz.utils.str.StringUtils;
import com.meltenex.qhzgyz.utils.str.ZgStringUtils;
import com.meltenex.qhzgyz.widght.dialog.v3.dia.TipDialog;
import com.meltenex.qhzgyz.widght.dialog.v3.dia.WaitDialog;
import com.meltenex.qhzgyz.widght.dialog.v3.listener.VOnDismissListener;
import com.meltenex.qhzgyz.widght.statefullayout.StatefulLayout;

import java.io.File;
import java.util.ArrayList;
import java.util.List;

/**
 * init reads presenter 0 and presenter 1 and casts them to these two types in the order listed
 * here.
 */
@CreatePresenter(presenter = {CommitteeSignInfoPresenter.class, UploadPicturePresenter.class})
public class CommitteeSignUpActivity extends BaseMvpActivity implements CommitteeSignInfoView, UploadPictureView {
    private CommitteeSignInfoPresenter mCommitteeSignInfoPresenter;
    private UploadPicturePresenter mUploadPicturePresenter;

    @BindView(R.id.common_title)
    TextView mTvTitle;
    @BindView(R.id.common_right)
    TextView mTvRight;

    @BindView(R.id.tv_committee_signup_title)
    TextView mTvSignupTitle;
    @BindView(R.id.tv_committee_signup_number)
    TextView mTvSignupNumber;
    @BindView(R.id.tv_committee_signup_surplus_number)
    TextView mTvSignupSurplusNumber;
    @BindView(R.id.tv_committee_signup_status)
    TextView mTvSignupStatus;
    @BindView(R.id.tv_committee_signup_content)
    TextView mTvSignupContent;

    @BindView(R.id.et_committee_signup_name)
    EditText mEtName;
    @BindView(R.id.et_committee_signup_phone)
    EditText mEtPhone;
    @BindView(R.id.et_committee_signup_address)
    EditText mEtAddress;

    @BindView(R.id.rv_committee_signup_picture)
    RecyclerView mRvPicture;
    @BindView(R.id.ll_committee_signup_submit)
    LinearLayout mLlSubmit;
    private VPictureUploadAdapter mPictureAdapter;
    // Holds the avatar for submission, either uploaded or taken from the proprietor's existing
    // photo. It is capped at one entry by setMaxIcon(1) and by the 1 in reqSelect, and submitData
    // sends only element 0.
    private ArrayList<String> mIconList = new ArrayList<>();

    @BindView(R.id.ll_committee_signupd)
    LinearLayout mLlSignupD;
    @BindView(R.id.tv_committee_signupd_name)
    TextView mTvName;
    @BindView(R.id.tv_committee_signupd_phone)
    TextView mTvPhone;
    @BindView(R.id.tv_committee_signupd_address)
    TextView mTvAddress;
    @BindView(R.id.rv_committee_signupd_picture)
    RecyclerView mRvPictured;
    private VPictureShowAdapter mAdapterSignUpD;
    // Backs the read-only grid of the signed-up panel and is filled only from the proprietor's
    // photo in getInfoSuccess.
    private ArrayList<String> mListSignUpD = new ArrayList<>();
    @BindView(R.id.sfl_committee_signup)
    StatefulLayout mStatefulLayout;

    @Override
    protected int getContentView() {
        return R.layout.activity_committee_signup;
    }

    @Override
    public void init() {
        // The loading state stays until getInfoSuccess or getInfoFail switches it through
        // showStateLayout.
        mStatefulLayout.showLoading();
        mCommitteeSignInfoPresenter = (CommitteeSignInfoPresenter) getPresenterProviders().getPresenter(0);
        mUploadPicturePresenter = (UploadPicturePresenter) getPresenterProviders().getPresenter(1);
        mTvTitle.setText("报名");
        mTvRight.setText("报名列表");
        // Stays hidden unless getInfoSuccess receives non-null info, so the sign-up list cannot be
        // opened from the empty or error state.
        mTvRight.setVisibility(View.GONE);

        initUploadPicture();
        initUploadPictureD();
        // Runs last because its callback calls notifyDataSetChanged on both adapters, which must
        // already exist.
        mCommitteeSignInfoPresenter.getInfo();
    }

    private void initUploadPictureD() {
        mRvPictured.setLayoutManager(new GridLayoutManager(this, 3));
        mAdapterSignUpD = new VPictureShowAdapter(mListSignUpD, this, new VPictureShowListener() {
            @Override
            public void onclickItem(int position) {
                // Opens the full-size viewer on the tapped image of the read-only list.
                PictureUtils.startBitPicture(position, mListSignUpD, CommitteeSignUpActivity.this, mRvPictured);
            }
        });
        mRvPictured.setAdapter(mAdapterSignUpD);

    }


    // The generated binding attaches one click listener to each of these three ids, and every
    // listener forwards here.
    @OnClick({R.id.common_back, R.id.common_right, R.id.bt_committee_signup_submit})
    public void viewOnclik(View view) {
        switch (view.getId()) {
            case R.id.common_back:
                finish();
                break;
            case R.id.common_right:
                startActivity(new Intent(this, CommitteeSignUpUserActivity.class));
                break;
            case R.id.bt_committee_signup_submit:
                submitData();
                break;
        }
    }

    // Checks run in order and the first failure shows a warning and stops. For example, a filled
    // name with phone "123" that fails isPhoneValid shows the phone-format warning, and the
    // address and avatar are never checked. The request is sent only when all five checks pass.
    private void submitData() {
        if (ZgStringUtils.inputIsEmpty(mEtName)) {
            TipDialog.show(this, "请输入姓名", TipDialog.TYPE.WARNING);
        } else if (ZgStringUtils.inputIsEmpty(mEtPhone)) {
            TipDialog.show(this, "请输入手机号", TipDialog.TYPE.WARNING);
        } else if (!ZgStringUtils.isPhoneValid(mEtPhone.getText().toString())) {
            TipDialog.show(this, "请输入正确的手机号", TipDialog.TYPE.WARNING);
        } else if (ZgStringUtils.inputIsEmpty(mEtAddress)) {
            TipDialog.show(this, "请输入地址", TipDialog.TYPE.WARNING);
        } else if (mIconList.size() == 0) {
            TipDialog.show(this, "请上传头像", TipDialog.TYPE.WARNING);
        } else {
            String strName = mEtName.getText().toString();
            String strPhone = mEtPhone.getText().toString();
            String strAddress = mEtAddress.getText().toString();
            // Only the first entry is sent, because the list is capped at one avatar.
            String icon = mIconList.get(0);
            WaitDialog.show(this, "正在请求...");
            mCommitteeSignInfoPresenter.signUp(strName, strPhone, strAddress, icon);
        }
    }

    private void initUploadPicture() {
        mRvPicture.setLayoutManager(new GridLayoutManager(this, 3));
        mPictureAdapter = new VPictureUploadAdapter(mIconList, this, new PictureUploadListener() {
            @Override
            public void addItem() {
                // Requests only as many images as free slots remain: an empty list asks for 1, and
                // a full list would ask for 0. The 800 is the request code that onActivityResult
                // matches.
                int reqSelect = 1 - mIconList.size();
                PictureSelectUtils.selectPicture(CommitteeSignUpActivity.this, reqSelect, 800);
            }

            @Override
            public void delItem(int position) {
                // The bounds check skips removal for an out-of-range position instead of throwing,
                // and the grid is refreshed either way.
                if (mIconList.size() > position) {
                    mIconList.remove(position);
                }
                mPictureAdapter.notifyDataSetChanged();
            }

            @Override
            public void onclickItem(int position) {
                PictureUtils.startBitPicture(position, mIconList, CommitteeSignUpActivity.this, mRvPicture);
            }
        });
        // Keeps the grid's add slot consistent with the single-image limit used in addItem.
        mPictureAdapter.setMaxIcon(1);
        mRvPicture.setAdapter(mPictureAdapter);
    }

    @Override
    public void getInfoSuccess(Response<CommitteeSignGroupBean> response) {
        // A null payload or null info shows the empty state with a message, and the form is never
        // filled.
        if (response.getData() == null || response.getData().getInfo() == null) {
            showStateLayout(false, "暂无报名信息");
        } else {
            mTvRight.setVisibility(View.VISIBLE);

            CommitteeSignGroupBean data = response.getData();
            CommitteeSignUpInfoBean info = data.getInfo();

            mTvSignupContent.setText(info.getSign_content());
            mTvSignupNumber.setText(info.getSign_number());
            mTvSignupSurplusNumber.setText(info.getSurplus_sign_number());
            mTvSignupTitle.setText(info.getSign_title());

            int color;
            String statusStr;

            // Status codes are compared as strings with the constant first, so a null status falls
            // through to the grey, blank-label branch. Only "1" reveals the submit panel and only
            // "4" reveals the signed-up panel; every other status leaves both at their layout
            // default.
            if ("1".equals(info.getSign_status())) {
                mLlSubmit.setVisibility(View.VISIBLE);
                color = Color.parseColor("#0ACA4D");
                statusStr = "开启";
            } else if ("2".equals(info.getSign_status())) {
                color = Color.parseColor("#FF0000");
                statusStr = "关闭";
            } else if ("3".equals(info.getSign_status())) {
                color = Color.parseColor("#FF0000");
                statusStr = "满员";
            } else if ("4".equals(info.getSign_status())) {
                color = Color.parseColor("#FFC000");
                mLlSignupD.setVisibility(View.VISIBLE);
                statusStr = "已报名";
            } else {
                color = Color.parseColor("#999999");
                statusStr = "";
            }
            mTvSignupStatus.setText(statusStr);
            mTvSignupStatus.setTextColor(color);

            // Each proprietor value goes both into the editable field and into the matching
            // read-only label, so either panel shows the same data.
            if (data.getProprietor() != null) {
                CommitteePersonnelBean proprietor = data.getProprietor();
                mEtName.setText(proprietor.getUser_name());
                mTvName.setText(proprietor.getUser_name());

                mEtPhone.setText(proprietor.getPhone());
                mTvPhone.setText(proprietor.getPhone());

                mEtAddress.setText(proprietor.getAddress());
                mTvAddress.setText(proprietor.getAddress());

                // A blank photo is skipped, which leaves the avatar list empty so submitData will
                // demand an upload.
                if (StringUtils.isNotBlank(proprietor.getPhoto())){
                    mIconList.add(proprietor.getPhoto());
                    mListSignUpD.add(proprietor.getPhoto());
                }

            }
            // Both grids are refreshed even when there is no proprietor, and only then is the
            // content revealed.
            mPictureAdapter.notifyDataSetChanged();
            mAdapterSignUpD.notifyDataSetChanged();
            showStateLayout(true, "");
        }
    }

    @Override
    public void getInfoFail(ApiException e) {
        showStateLayout(false, e.getDisplayMessage());
    }

    @Override
    public void signUpSuccess(Response<Object> response) {
        // The success tip shows the server message. When it is dismissed, a fresh instance of this
        // screen starts and the current one finishes, so the info and status load again.
        TipDialog.show(this, response.getMsg(), TipDialog.TYPE.SUCCESS).setOnDismissListener(new VOnDismissListener() {
            @Override
            public void onDismiss() {
                startActivity(new Intent(CommitteeSignUpActivity.this, CommitteeSignUpActivity.class));
                finish();
            }
        });
    }

    @Override
    public void signUpFail(ApiException e) {
        TipDialog.show(this, e.getDisplayMessage(), TipDialog.TYPE.WARNING);
    }


    /*--------------------------------------------图片上传-----------------------------------------------*/
    @Override
    public void iconUploadSuccess(Response<List<String>> response) {
        // Closes the wait dialog opened in onActivityResult before the images were compressed.
        WaitDialog.dismiss();
        if (response.getData() != null) {
            // Null data leaves the list unchanged, but the grid is still refreshed.
            mIconList.addAll(response.getData());
        }
        mPictureAdapter.notifyDataSetChanged();
    }

    @Override
    public void iconUploadFail(ApiException e) {
        TipDialog.show(this, e.getDisplayMessage(), TipDialog.TYPE.ERROR);
    }

    /**
     * 显示内容或空状态界面
     */
    private void showStateLayout(boolean isShowContent, String errorMsg) {
        // The null check guards callbacks that arrive after the binding has cleared the view
        // field.
        if (mStatefulLayout != null) {
            if (isShowContent) {
                mStatefulLayout.showContent();
            } else {
                mStatefulLayout.showEmpty(errorMsg);
            }
        }
    }

    @Override
    protected void onActivityResult(int req, int res, @Nullable Intent mIntent) {
        super.onActivityResult(req, res, mIntent);
        // Only the picker started in addItem (code 800) with a confirmed result is handled; a
        // cancelled pick does nothing.
        if (req == 800 && res == RESULT_OK) {
            List<Uri> uris = Matisse.obtainResult(mIntent);
            //拿到结果
            List<String> path = Matisse.obtainPathResult(mIntent);
            // Equal URI and path counts mean every picked item resolved to a file path. Any
            // mismatch aborts with an error, and nothing is compressed or uploaded.
            if (uris.size() == path.size()) {
                WaitDialog.show(this, "正在加载...");
                compressPicture(path);
            } else {
                TipDialog.show(this, "图片加载失败", TipDialog.TYPE.ERROR);
            }
            Logger.d("选择照片的个数-uriList->" + uris.size() + "---list-->" + path.size());
        }
    }

    private void compressPicture(List<String> path) {
        // Compression must finish before upload: the compressed files go to iconUpload, whose
        // result comes back through iconUploadSuccess or iconUploadFail.
        PictureCompressUtils.lubanCompress(this, path, new PictureCompressListener() {
            @Override
            public void commpressSuccess(List<File> fileList) {
                //开始上传
                mUploadPicturePresenter.iconUpload(fileList);
            }

            @Override
            public void commpressFail(String msg) {
                TipDialog.show(CommitteeSignUpActivity.this, msg, TipDialog.TYPE.ERROR);
            }
        });
    }

}
