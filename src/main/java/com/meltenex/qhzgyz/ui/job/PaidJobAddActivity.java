/*
 * Screen for publishing a paid service request: the user enters a title and description, picks a
 * type, builds a list of service projects, attaches up to three pictures and submits. Two
 * presenters do the network work, and their results come back through the view callbacks below:
 * one loads types, totals the project price and submits, the other uploads pictures. Projects are
 * added and edited in PaidJobProjectEditActivity, and results return through onActivityResult
 * under request codes 111 (add) and 222 (edit). Pictures go through selection (code 800),
 * compression and upload before their returned strings are kept for submission. A project can be
 * added only after a type is chosen, and changing the type clears every project.
 */
package com.meltenex.qhzgyz.ui.job;

import android.content.Intent;
import android.graphics.Color;
import android.net.Uri;
import android.support.annotation.Nullable;
import android.support.v7.widget.GridLayoutManager;
import android.support.v7.widget.LinearLayoutManager;
import android.support.v7.widget.RecyclerView;
import android.text.TextUtils;
import android.view.LayoutInflater;
import android.view.View;
import android.widget.EditText;
import android.widget.LinearLayout;
import android.widget.TextView;

import butterknife.BindView;
import butterknife.OnClick;

import com.annimon.stream.Stream;
import com.annimon.stream.function.Function;
import com.google.gson.Gson;
import com.orhanobut.logger.Logger;
import com.xuexiang.xutil.data.SPUtils;
import com.meltenex.qhzgyz.R;
import com.meltenex.qhzgyz.base.BaseMvpActivity;
import com.meltenex.qhzgyz.base.mvp.CreatePresenter;
import com.meltenex.qhzgyz.bean.job.PaidJobProjectFrom;
import com.meltenex.qhzgyz.bean.job.PaidJobTypeBean;
import com.meltenex.qhzgyz.common.adapter.PictureUploadAdapter;
import com.meltenex.qhzgyz.common.adapter.listener.PictureUploadListener;
import com.meltenex.qhzgyz.common.pv.presenter.UploadPicturePresenter;
import com.meltenex.qhzgyz.common.pv.view.UploadPictureView;
import com.meltenex.qhzgyz.common.utils.PictureUtils;
import com.meltenex.qhzgyz.network.exception.ApiException;
import com.meltenex.qhzgyz.network.response.CommonEmptyData;
import com.meltenex.qhzgyz.network.response.Response;
import com.meltenex.qhzgyz.ui.job.adapter.PaidJobProjectFormAdapter;
import com.meltenex.qhzgyz.ui.job.pv.presenter.PaidJobAddPresenter;
import com.meltenex.qhzgyz.ui.job.pv.view.PaidJobAddView;
import com.meltenex.qhzgyz.utils.GlideUtil;
import com.meltenex.qhzgyz.utils.PictureSelectUtils;
import com.meltenex.qhzgyz.utils.appu.ActivityUtils;
import com.meltenex.qhzgyz.utils.compress.PictureCompressListener;
import com.meltenex.qhzgyz.utils.compress.PictureCompressUtils;
import com.meltenex.qhzgyz.utils.picture.Matisse;
import com.meltenex.qhzgyz.utils.rvadapter.BaseQuickAdapter;
import com.meltenex.qhzgyz.utils.str.StringUtils;
import com.meltenex.qhzgyz.utils.str.ZgStringUtils;
import com.meltenex.qhzgyz.widght.dialog.v3.VBaseDialog;
import com.meltenex.qhzgyz.widght.dialog.v3.dia.MessageDismissDialog;
import com.meltenex.qhzgyz.widght.dialog.v3.dia.TipDialog;
import com.meltenex.qhzgyz.widght.dialog.v3.dia.WaitDialog;
import com.meltenex.qhzgyz.widght.dialog.v3.listener.VOnDialogButtonClickListener;
import com.meltenex.qhzgyz.widght.dialog.v3.listener.VOnDismissListener;
import com.meltenex.qhzgyz.widght.dialog.yc.popup.CustomPopupWindow;
import com.meltenex.qhzgyz.widght.iv.round.ShapedImageView;
import com.meltenex.qhzgyz.widght.select.picker.BasePicker;
import com.meltenex.qhzgyz.widght.select.picker.OptionPicker;
import com.meltenex.qhzgyz.widght.select.picker.dataset.OptionDataSet;
import com.meltenex.qhzgyz.widght.select.picker.widget.DefaultCenterDecoration;
import com.meltenex.qhzgyz.widght.select.picker.widget.PickerView;

import java.io.File;
import java.util.ArrayList;
import java.util.List;

@CreatePresenter(presenter = {PaidJobAddPresenter.class, UploadPicturePresenter.class})
public class PaidJobAddActivity extends BaseMvpActivity implements PaidJobAddView, UploadPictureView {

    @BindView(R.id.common_title)
    TextView mTvTitle;
    @BindView(R.id.iv_paid_job_add_owner_icon)
    ShapedImageView mIvOwnerIcon;
    @BindView(R.id.tv_paid_job_add_owner_name)
    TextView mTvOwnerName;
    @BindView(R.id.tv_paid_job_add_owner_phone)
    TextView mTvOwnerPhone;
    @BindView(R.id.et_paid_job_add_title)
    EditText mEtTitle;
    @BindView(R.id.et_paid_job_add_desc)
    EditText mEtDesc;
    @BindView(R.id.tv_paid_job_add_type)
    TextView mTvType;
    @BindView(R.id.rv_paid_job_add_project)
    RecyclerView mRvProject;
    @BindView(R.id.ll_paid_job_add_total_money)
    LinearLayout mLlTotalMoney;
    @BindView(R.id.tv_paid_job_add_total_money)
    TextView mTvTotalMoney;
    @BindView(R.id.rv_paid_job_add_picture)
    RecyclerView mRvPicture;
    private PictureUploadAdapter mPictureAdapter;
    private UploadPicturePresenter mCommonUploadPicturePresenter;
    // Holds the strings returned by picture uploads, not local paths. The same list backs the
    // picture adapter and is joined into one string on submit.
    private ArrayList<String> mIconList = new ArrayList<>();

    // An empty string means no type is chosen yet. Both the project button and submitData check
    // this before they go on.
    private String paid_type_id = "";
    // Filled only by getTypeListSuccess. If it stays empty, tapping the type row shows a warning
    // instead of the picker.
    private List<PaidJobTypeBean> mListType = new ArrayList<>();
    // The same list instance is handed to the project adapter, so every add, set, remove or clear
    // here must be followed by notifyDataSetChanged.
    private List<PaidJobProjectFrom> mListProject = new ArrayList<>();
    private PaidJobAddPresenter mPaidJobAddPresenter;
    private Gson mGson = new Gson();
    private PaidJobProjectFormAdapter mAdapterProject;
    // Kept in a field so the delete and edit handlers can dismiss the popup that contains them.
    private CustomPopupWindow mEditProjectPop;

    @Override
    protected int getContentView() {
        return R.layout.activity_paid_job_add;
    }

    @Override
    public void init() {
        // The indices follow the order of the classes in @CreatePresenter, and the casts depend on
        // that order.
        mPaidJobAddPresenter = (PaidJobAddPresenter) getPresenterProviders().getPresenter(0);
        mCommonUploadPicturePresenter = (UploadPicturePresenter) getPresenterProviders().getPresenter(1);
        mTvTitle.setText("发布有偿服务");
        // The type list is requested at once so it is ready before the user taps the type row, and
        // the reply arrives in getTypeListSuccess or getTypeFail.
        mPaidJobAddPresenter.getTypeList();
        initUserData();
        initRvProject();
        initUploadPicture();
    }

    private void initUserData() {
        // Owner name, phone and photo come from values saved in the default shared preferences
        // under these keys. Each falls back to an empty string when missing.
        mTvOwnerName.setText(SPUtils.getString(SPUtils.getDefaultSharedPreferences(), "user_name", ""));
        mTvOwnerPhone.setText(SPUtils.getString(SPUtils.getDefaultSharedPreferences(), "user_phone", ""));
        GlideUtil.showImgImageViewNotNull(this, SPUtils.getString(SPUtils.getDefaultSharedPreferences(), "user_photo", ""),
                mIvOwnerIcon, R.mipmap.ic_m_default_icon);
    }

    private void initRvProject() {
        mRvProject.setLayoutManager(new LinearLayoutManager(this));
        mAdapterProject = new PaidJobProjectFormAdapter(R.layout.paid_job_project_item, mListProject);
        // Edit mode makes the rows show the edit control handled by the child click listener
        // below.
        mAdapterProject.setEdit(true);
        mAdapterProject.setOnItemChildClickListener(new BaseQuickAdapter.OnItemChildClickListener() {
            @Override
            public void onItemChildClick(BaseQuickAdapter adapter, View view, int position) {
                // Guards against a click on a row whose index is no longer in the list.
                if (mListProject.size() > position) {
                    int id = view.getId();
                    if (id == R.id.paid_job_project_item_edit) {
                        showProjectEditDialog(position, view);
                    }
                }
            }
        });
        mRvProject.setAdapter(mAdapterProject);
    }

    // Shows a small popup under the clicked row with delete and edit actions. Both actions use the
    // position captured when the popup opened.
    private void showProjectEditDialog(int position, View view) {
        View popView = LayoutInflater.from(this).inflate(R.layout.job_project_edit_pop, null);
        TextView mTvDel = (TextView) popView.findViewById(R.id.job_project_edit_pop_del);
        TextView mTvEdit = (TextView) popView.findViewById(R.id.job_project_edit_pop_edit);

        mTvDel.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                if (mEditProjectPop != null) {
                    mEditProjectPop.dismiss();
                }
                // Removing a project changes the total, so the price is worked out again. An empty
                // list shows 0 without a request.
                mListProject.remove(position);
                mAdapterProject.notifyDataSetChanged();
                getProjectTotalMoney();
            }
        });
        mTvEdit.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                if (mEditProjectPop != null) {
                    mEditProjectPop.dismiss();
                }
                PaidJobProjectFrom bean = mListProject.get(position);
                // The service ids of the projects already chosen go to the edit screen as
                // select_set. The position is sent as list_position and is read back from the
                // result to find which entry to replace.
                ArrayList<String> listId = getListProjectServiceIdSet();
                Intent intent = new Intent(PaidJobAddActivity.this, PaidJobProjectEditActivity.class);
                intent.putExtra("intent_type", "edit");
                intent.putExtra("type_id", paid_type_id);
                intent.putExtra("select_set", listId);
                intent.putExtra("project_bean", bean);
                intent.putExtra("list_position", position);
                startActivityForResult(intent, 222);
            }
        });

        mEditProjectPop = new CustomPopupWindow.PopupWindowBuilder(this)
                .setView(popView)
                .setFocusable(true)
                .enableBackgroundDark(true)
                .setBgDarkAlpha(0.7f)
                .setOutsideTouchable(true)
                .setAnimationStyle(R.style.pop_animation)
                .create()
                .showAsDropDown(view, 0, 0);
    }

    // Maps each project to its service id, keeping list order. The result is cast to ArrayList so
    // it can go into putExtra as a serializable extra.
    private ArrayList<String> getListProjectServiceIdSet() {
        return (ArrayList<String>) Stream.of(mListProject).map(new Function<PaidJobProjectFrom, String>() {
            @Override
            public String apply(PaidJobProjectFrom data) {
                return data.getService_id();
            }
        }).toList();
    }

    private void initUploadPicture() {
        mRvPicture.setLayoutManager(new GridLayoutManager(this, 3));
        mPictureAdapter = new PictureUploadAdapter(mIconList, this, new PictureUploadListener() {
            @Override
            public void addItem() {
                // Asks only for the pictures still allowed. With one picture already uploaded, up
                // to 3 - 1 = 2 more may be picked, and the result comes back under request code
                // 800.
                PictureSelectUtils.selectPicture(PaidJobAddActivity.this, (3 - mIconList.size()), 800);
            }

            @Override
            public void delItem(int i) {
                // The bounds check makes a stale index a no-op, while the adapter is still
                // refreshed.
                if (mIconList.size() > i) {
                    mIconList.remove(i);
                }
                mPictureAdapter.notifyDataSetChanged();
            }

            @Override
            public void onclickItem(int i) {
                PictureUtils.startBitPicture(i, mIconList, PaidJobAddActivity.this, mRvPicture);
            }
        });
        // Matches the limit of 3 used in addItem.
        mPictureAdapter.setMaxIcon(3);
        mRvPicture.setAdapter(mPictureAdapter);
    }

    @OnClick({R.id.common_back, R.id.ll_paid_job_add_type, R.id.ll_paid_job_add_project, R.id.bt_paid_job_add_submit})
    public void viewOnclik(View view) {
        switch (view.getId()) {
            case R.id.common_back:
                finish();
                break;
            case R.id.ll_paid_job_add_type:
                // The picker opens only when types have loaded. Once a type is set, tapping asks
                // for confirmation first, because a new type would not match the projects already
                // added.
                if (mListType.size() > 0) {
                    if (StringUtils.isBlank(paid_type_id)) {
                        showTypeDialog();
                    } else {
                        showAgainEditDialog();
                    }
                } else {
                    TipDialog.show(this, "获取类型失败", TipDialog.TYPE.WARNING);
                }
                break;
            case R.id.ll_paid_job_add_project:
                // Projects belong to a type, so the add screen needs paid_type_id. It also gets
                // the ids already chosen, and its result returns under code 111.
                if (StringUtils.isBlank(paid_type_id)) {
                    TipDialog.show(this, "请先选择类型", TipDialog.TYPE.WARNING);
                } else {
                    ArrayList<String> listId = getListProjectServiceIdSet();
                    Intent intent = new Intent(PaidJobAddActivity.this, PaidJobProjectEditActivity.class);
                    intent.putExtra("intent_type", "add");
                    intent.putExtra("type_id", paid_type_id);
                    intent.putExtra("select_set", listId);
                    startActivityForResult(intent, 111);
                }
                break;
            case R.id.bt_paid_job_add_submit:
                submitData();
                break;
        }
    }

    // On confirm, clears the type, the projects and the total (showing 0), so that the next tap on
    // the type row opens the picker. Returning false from the listener is left to the dialog class
    // to interpret.
    private void showAgainEditDialog() {
        MessageDismissDialog.show(this, "提示", "是否重新编辑项目", "确定", "取消")
                .setOnOkButtonClickListener(new VOnDialogButtonClickListener() {
                    @Override
                    public boolean onClick(VBaseDialog baseDialog, View v) {
                        mTvType.setText("");
                        paid_type_id = "";
                        mListProject.clear();
                        mAdapterProject.notifyDataSetChanged();
                        mLlTotalMoney.setVisibility(View.VISIBLE);
                        mTvTotalMoney.setText("0");
                        return false;
                    }
                });
    }

    // Checks run in a fixed order (title, description, type, projects) and stop at the first
    // failure with a warning. Pictures are optional, so an empty mIconList still submits.
    private void submitData() {
        // TextUtils.isEmpty catches an empty field. The StringUtils.isBlank check on the string
        // form follows as a second test.
        if (TextUtils.isEmpty(mEtTitle.getText())) {
            TipDialog.show(this, "请输入标题", TipDialog.TYPE.WARNING);
            return;
        }
        String title = mEtTitle.getText().toString();
        if (StringUtils.isBlank(title)) {
            TipDialog.show(this, "请输入标题", TipDialog.TYPE.WARNING);
            return;
        }
        if (TextUtils.isEmpty(mEtDesc.getText())) {
            TipDialog.show(this, "请输入问题描述", TipDialog.TYPE.WARNING);
            return;
        }
        String desc = mEtDesc.getText().toString();
        if (StringUtils.isBlank(desc)) {
            TipDialog.show(this, "请输入问题描述", TipDialog.TYPE.WARNING);
            return;
        }
        if (StringUtils.isBlank(paid_type_id)) {
            TipDialog.show(this, "请选择类型", TipDialog.TYPE.WARNING);
            return;
        }
        if (mListProject.size() == 0) {
            TipDialog.show(this, "请添加服务项目", TipDialog.TYPE.WARNING);
            return;
        }

        // The wait dialog stays open until the reply arrives. Projects are sent as Gson JSON and
        // pictures as one string built by ZgStringUtils.listToStr.
        WaitDialog.show(this, "正在请求...");
        String projectFrom = mGson.toJson(mListProject);
        String picture = ZgStringUtils.listToStr(mIconList);
        mPaidJobAddPresenter.addData(title, desc, paid_type_id, projectFrom, picture);
    }

    // Single-column option picker over mListType. The chosen index maps straight to the bean at
    // that position in the list.
    private void showTypeDialog() {
        final DefaultCenterDecoration decoration = new DefaultCenterDecoration(this);
        decoration.setMargin(0, 0, 0, 0);
        decoration.setLineColor(Color.parseColor("#88C947"));
        OptionPicker picker = new OptionPicker.Builder(this, 1, new OptionPicker.OnOptionSelectListener() {
            @Override
            public void onOptionSelect(OptionPicker picker, int[] selectedIndex, OptionDataSet[] selectedData) {
                // The index is checked against the array length, against zero and against the list
                // size before use, so an empty or out-of-range selection leaves the type
                // unchanged.
                if (selectedIndex.length > 0 && selectedIndex[0] >= 0
                        && mListType.size() > selectedIndex[0]) {
                    PaidJobTypeBean bean = mListType.get(selectedIndex[0]);
                    mTvType.setText(bean.getPaid_type_name());
                    // Only the id is kept for the requests, while the name is shown in the type
                    // row.
                    paid_type_id = bean.getId();
                }
            }
        }).setInterceptor(new BasePicker.Interceptor() {
            @Override
            public void intercept(PickerView pickerView, LinearLayout.LayoutParams params) {
                pickerView.setCenterDecoration(decoration);
            }
        }).create();
        picker.getTopBar().getTitleView().setText("请选择");
        picker.setData(mListType);
        picker.show();
    }

    @Override
    public void iconUploadSuccess(Response<List<String>> response) {
        Logger.d("上传图片成功--->" + response);
        // Closes the wait dialog opened in onActivityResult before compression began.
        WaitDialog.dismiss();
        if (response.getData() != null) {
            // Uploaded strings are appended, so with two pictures already present, one upload of
            // one more brings the list to three.
            mIconList.addAll(response.getData());
        }
        mPictureAdapter.notifyDataSetChanged();
    }

    @Override
    public void iconUploadFail(ApiException exception) {
        TipDialog.show(this, exception.getDisplayMessage(), TipDialog.TYPE.ERROR);
    }

    @Override
    public void addSuccess(Response<CommonEmptyData> commonEmptyDataResponse) {
        // Finishes any open PaidJobActivity now. Once the success tip is dismissed, a new one is
        // started and this screen closes, so the user returns to a list that reloads.
        ActivityUtils.getManager().finishActivity(PaidJobActivity.class);
        TipDialog.show(this, commonEmptyDataResponse.getMsg(), TipDialog.TYPE.SUCCESS)
                .setOnDismissListener(new VOnDismissListener() {
                    @Override
                    public void onDismiss() {
                        startActivity(new Intent(PaidJobAddActivity.this, PaidJobActivity.class));
                        finish();
                    }
                });
    }

    @Override
    public void addFail(ApiException exception) {
        TipDialog.show(this, exception.getDisplayMessage(), TipDialog.TYPE.ERROR);
    }

    @Override
    public void getTypeListSuccess(Response<List<PaidJobTypeBean>> b) {
        // The list is cleared first so a repeated reply does not duplicate entries. Null data
        // leaves it empty, and the type row then warns instead of opening the picker.
        mListType.clear();
        if (b.getData() != null) {
            mListType.addAll(b.getData());
        }
    }

    @Override
    public void getTypeFail(ApiException exception) {
        mListType.clear();
    }

    @Override
    public void getProjectMoneySuccess(Response<String> b) {
        // A reply with no data hides the total row rather than showing an empty amount.
        if (b.getData() != null) {
            mLlTotalMoney.setVisibility(View.VISIBLE);
            mTvTotalMoney.setText(b.getData());
        } else {
            mLlTotalMoney.setVisibility(View.GONE);
            mTvTotalMoney.setText("");
        }
    }

    @Override
    public void getProjectMoneyFail(ApiException exception) {
        mLlTotalMoney.setVisibility(View.GONE);
        mTvTotalMoney.setText("");
    }

    @Override
    protected void onActivityResult(int requestCode, int resultCode, @Nullable Intent data) {
        super.onActivityResult(requestCode, resultCode, data);
        // Both the uri list and the path list come from the same result. Upload goes ahead only
        // when their counts match, and otherwise an error tip is shown with nothing uploaded.
        if (requestCode == 800 && resultCode == RESULT_OK) {
            List<Uri> uriList = Matisse.obtainResult(data);
            List<String> list = Matisse.obtainPathResult(data);
            if (uriList.size() == list.size()) {
                WaitDialog.show(this, "正在加载...");
                // Compression runs before upload. The wait dialog is closed in iconUploadSuccess.
                compressPicture(list);
            } else {
                TipDialog.show(this, "图片加载失败", TipDialog.TYPE.ERROR);
            }
            Logger.d("选择照片的个数-uriList->" + uriList.size() + "---list-->" + list.size());
        }
        if (requestCode == 111 && resultCode == RESULT_OK) {
            // A result without a project_bean extra is ignored, and nothing is appended.
            if (data != null && data.getSerializableExtra("project_bean") != null) {
                PaidJobProjectFrom bean = (PaidJobProjectFrom) data.getSerializableExtra("project_bean");
                if (bean != null) {
                    mListProject.add(bean);
                    getProjectTotalMoney();
                }
                mAdapterProject.notifyDataSetChanged();
            }
        }
        if (requestCode == 222 && resultCode == RESULT_OK) {
            if (data != null && data.getSerializableExtra("project_bean") != null) {
                PaidJobProjectFrom bean = (PaidJobProjectFrom) data.getSerializableExtra("project_bean");
                // The position sent in the edit intent comes back here. The default of -1 fails
                // the range check, so a missing or out-of-range value leaves the list unchanged.
                int type = data.getIntExtra("list_position", -1);
                if (bean != null && mListProject.size() > type && type >= 0) {
                    mListProject.set(type, bean);
                    getProjectTotalMoney();
                }
                mAdapterProject.notifyDataSetChanged();
            }
        }
    }

    // An empty list shows 0 with no request. Otherwise the whole list is sent as JSON, and the
    // presenter's reply sets the total in getProjectMoneySuccess or hides it in
    // getProjectMoneyFail.
    private void getProjectTotalMoney() {
        if (mListProject.size() == 0) {
            mLlTotalMoney.setVisibility(View.VISIBLE);
            mTvTotalMoney.setText("0");
        } else {
            String list = mGson.toJson(mListProject);
            mPaidJobAddPresenter.getMoney(list);
        }
    }

    // Compresses the picked paths with PictureCompressUtils.lubanCompress. When that succeeds, the
    // compressed files are passed to the upload presenter, and its reply lands in
    // iconUploadSuccess or iconUploadFail.
    private void compressPicture(List<String> list) {
        PictureCompressUtils.lubanCompress(this, list, new PictureCompressListener() {
            @Override
            public void commpressSuccess(List<File> fileList) {
                mCommonUploadPicturePresenter.iconUpload(fileList);
            }

            @Override
            public void commpressFail(String e) {
                TipDialog.show(PaidJobAddActivity.this, e, TipDialog.TYPE.ERROR);
            }
        });
    }
}
