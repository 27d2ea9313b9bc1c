/*
 * Lets the user pick one service item from a list loaded by the presenter and set its quantity,
 * then returns the item to the calling screen as the activity result. init reads the intent: the
 * mode, a type id, the ids already chosen on the calling side and, in edit mode, the existing item
 * with its list position. It then fills the fields and requests the list. getListSuccess fills
 * mList, which the picker in showTypeDialog reads. mSelect_set acts as the duplicate guard.
 * submitData checks that an item was picked, stores the quantity and hands the item back.
 */
package com.meltenex.qhzgyz.ui.job;

import android.content.Intent;
import android.graphics.Color;
import android.text.Editable;
import android.text.TextUtils;
import android.text.TextWatcher;
import android.view.View;
import android.widget.EditText;
import android.widget.LinearLayout;
import android.widget.TextView;

import butterknife.BindView;
import butterknife.OnClick;

import com.meltenex.qhzgyz.R;
import com.meltenex.qhzgyz.base.BaseMvpActivity;
import com.meltenex.qhzgyz.base.mvp.CreatePresenter;
import com.meltenex.qhzgyz.bean.job.PaidJobProjectBean;
import com.meltenex.qhzgyz.bean.job.PaidJobProjectFrom;
import com.meltenex.qhzgyz.network.exception.ApiException;
import com.meltenex.qhzgyz.network.response.Response;
import com.meltenex.qhzgyz.ui.job.pv.presenter.PaidJobProjectPresenter;
import com.meltenex.qhzgyz.ui.job.pv.view.PaidJobProjectView;
import com.meltenex.qhzgyz.utils.str.StringUtils;
import com.meltenex.qhzgyz.widght.dialog.v3.dia.TipDialog;
import com.meltenex.qhzgyz.widght.dialog.v3.listener.VOnDismissListener;
import com.meltenex.qhzgyz.widght.dialog.yc.toast.ToastYcUtils;
import com.meltenex.qhzgyz.widght.select.picker.BasePicker;
import com.meltenex.qhzgyz.widght.select.picker.OptionPicker;
import com.meltenex.qhzgyz.widght.select.picker.dataset.OptionDataSet;
import com.meltenex.qhzgyz.widght.select.picker.widget.DefaultCenterDecoration;
import com.meltenex.qhzgyz.widght.select.picker.widget.PickerView;

import java.util.ArrayList;
import java.util.List;

/**
 * 服务项目编辑页面
 */
@CreatePresenter(presenter = PaidJobProjectPresenter.class)
public class PaidJobProjectEditActivity extends BaseMvpActivity<PaidJobProjectPresenter> implements PaidJobProjectView {

    // 页面标题
    @BindView(R.id.common_title)
    TextView mTvTitle;
    // 服务项目名称
    @BindView(R.id.tv_paid_job_project_edit_name)
    TextView mTvName;
    // 服务项目单价
    @BindView(R.id.tv_paid_job_project_edit_price)
    TextView mTvPrice;
    // 服务项目单位名称
    @BindView(R.id.tv_paid_job_project_edit_unit)
    TextView mTvUnit;
    // 服务项目数量
    @BindView(R.id.et_paid_job_project_edit_count)
    EditText mEtCount;

    /**
     * Empty until getListSuccess runs. If the picker is opened before the response arrives, it
     * shows no options.
     */
    private List<PaidJobProjectBean> mList;
    private PaidJobProjectPresenter mPaidJobProjectPresenter;
    /**
     * The item being built or edited. init always leaves it non-null, and the picker and
     * submitData change it in place.
     */
    private PaidJobProjectFrom mPaidJobProjectFrom;
    /**
     * "edit" adds list_position to the result. Any other value is treated as add, and init
     * switches to "add" when no item came with the intent.
     */
    private String mIntent_type;
    /**
     * Ids the caller already holds. The picker rejects these and swaps the old id for the new one
     * on each change. This list is never put into the result.
     */
    private ArrayList<String> mSelect_set;
    /**
     * -1 unless edit mode supplies a position.
     */
    private int editPostion = -1;

    {
        // Runs before init, so mList is never null, even if the list request fails.
        mList = new ArrayList<>();
    }

    /**
     * 初始化参数
     */
    @Override
    public void init() {
        mPaidJobProjectPresenter = getPresenter();
        Intent intent = getIntent();
        mIntent_type = intent.getStringExtra("intent_type");
        String type_id = intent.getStringExtra("type_id");
        mSelect_set = intent.getStringArrayListExtra("select_set");
        if ("edit".equals(mIntent_type)) {
            mTvTitle.setText("编辑服务项目");
            mPaidJobProjectFrom = (PaidJobProjectFrom) intent.getSerializableExtra("project_bean");
            // Sent back unchanged in the result, so the caller knows which row to replace.
            editPostion = intent.getIntExtra("list_position", -1);
            if (mPaidJobProjectFrom != null) {
                mTvName.setText(mPaidJobProjectFrom.getService_name());
                mTvPrice.setText(mPaidJobProjectFrom.getService_price());
                mTvUnit.setText(mPaidJobProjectFrom.getService_unit_name());
                // Concatenating with "" turns the int into text. setText with an int argument
                // would look it up as a resource id.
                mEtCount.setText("" + mPaidJobProjectFrom.getNumber());
            } else {
                // Without an item there is nothing to edit, so the screen falls back to add mode
                // and the result will carry no list_position.
                mPaidJobProjectFrom = new PaidJobProjectFrom();
                mIntent_type = "add";
            }
        } else {
            mTvTitle.setText("添加服务项目");
            mPaidJobProjectFrom = new PaidJobProjectFrom();
        }
        // Requested in both modes. The reply arrives later through getListSuccess or getListFail.
        mPaidJobProjectPresenter.getList(type_id);
        // Keeps the quantity at least 1 while the user types. Blank text becomes "1" with the
        // cursor after it. Text that parses to 0 or below, or does not parse at all (the default
        // of 0 covers that), also becomes "1". Calling setText re-enters the watcher, but that
        // second pass sees "1" and changes nothing.
        mEtCount.addTextChangedListener(new TextWatcher() {
            @Override
            public void beforeTextChanged(CharSequence s, int start, int count, int after) {
            }

            @Override
            public void onTextChanged(CharSequence s, int start, int before, int count) {
            }

            @Override
            public void afterTextChanged(Editable s) {
                if (StringUtils.isBlank(s.toString())) {
                    mEtCount.setText("1");
                    mEtCount.setSelection(1);
                } else {
                    if (com.xuexiang.xutil.common.StringUtils.toInt(s.toString(), 0) <= 0) {
                        mEtCount.setText("1");
                    }
                }
            }
        });
    }

    @Override
    protected int getContentView() {
        return R.layout.activity_paid_job_project_edit;
    }

    @Override
    public void getListSuccess(Response<List<PaidJobProjectBean>> response) {
        // Clearing first means a repeated response replaces the list instead of adding to it. Null
        // data leaves the list empty.
        mList.clear();
        if (response.getData() != null)
            mList.addAll(response.getData());
    }

    @Override
    public void getListFail(ApiException e) {
        // Without the list no item can be picked, so the screen closes once the error dialog is
        // dismissed.
        TipDialog.show(this, e.getDisplayMessage(), TipDialog.TYPE.ERROR).setOnDismissListener(new VOnDismissListener() {
            @Override
            public void onDismiss() {
                finish();
            }
        });
    }

    /**
     * One handler for five ids, told apart by the switch on the clicked view's id.
     */
    @OnClick({R.id.common_back, R.id.bt_paid_job_project_edit_submit, R.id.ll_paid_job_project_edit_name, R.id.tv_paid_job_project_edit_count_add, R.id.tv_paid_job_project_edit_count_sub})
    public void viewOnclik(View view) {
        switch (view.getId()) {
            case R.id.common_back:
                finish();
                break;
            case R.id.bt_paid_job_project_edit_submit:
                submitData();
                break;
            case R.id.ll_paid_job_project_edit_name:
                showTypeDialog();
                break;
            case R.id.tv_paid_job_project_edit_count_add:
                changeCount("add");
                break;
            case R.id.tv_paid_job_project_edit_count_sub:
                changeCount("sub");
                break;
        }
    }

    /**
     * 提交数据
     */
    private void submitData() {
        // init always sets the item, so this branch guards only against a later reset.
        if (mPaidJobProjectFrom == null) {
            TipDialog.show(PaidJobProjectEditActivity.this, "项目选择失败", TipDialog.TYPE.WARNING).setOnDismissListener(new VOnDismissListener() {
                @Override
                public void onDismiss() {
                    finish();
                }
            });
            return;
        }
        // In add mode the service id stays blank until an item is picked, so this check blocks
        // submitting without a choice.
        if (StringUtils.isBlank(mPaidJobProjectFrom.getService_id())) {
            TipDialog.show(PaidJobProjectEditActivity.this, "请选择项目类型", TipDialog.TYPE.WARNING);
            return;
        }
        // The quantity defaults to 1 when the text is empty, blank or unparsable. For example,
        // "abc" gives 1 and "4" gives 4.
        int count = 1;
        if (!TextUtils.isEmpty(mEtCount.getText())) {
            // 数量
            String s = mEtCount.getText().toString();
            if (StringUtils.isNotBlank(s)) {
                count = com.xuexiang.xutil.common.StringUtils.toInt(s, 1);
            }
        }
        mPaidJobProjectFrom.setNumber(count);
        Intent intent = new Intent();
        // The position goes back only in edit mode. Add mode returns just the item.
        if ("edit".equals(mIntent_type)) {
            intent.putExtra("list_position", editPostion);
        }
        // Sent as a Serializable extra, matching how init reads project_bean.
        intent.putExtra("project_bean", mPaidJobProjectFrom);
        setResult(RESULT_OK, intent);
        finish();
    }

    /**
     * 修改数量
     *
     * @param type add sub
     */
    private void changeCount(String type) {
        // Parses the quantity the same way as submitData. For example, "5" with add becomes "6",
        // "3" with sub becomes "2", and "1" with sub would give 0, which is clamped back to "1".
        int count = 1;
        if (!TextUtils.isEmpty(mEtCount.getText())) {
            // 数量
            String s = mEtCount.getText().toString();
            if (StringUtils.isNotBlank(s)) {
                count = com.xuexiang.xutil.common.StringUtils.toInt(s, 1);
            }
        }
        if ("add".equals(type)) {
            count++;
            mEtCount.setText(count + "");
        } else {
            count--;
            if (count <= 0) {
                mEtCount.setText("1");
            } else {
                mEtCount.setText(count + "");
            }
        }
    }

    private void showTypeDialog() {
        DefaultCenterDecoration decoration = new DefaultCenterDecoration(this);
        decoration.setMargin(0, 0, 0, 0);
        // Sets the colour of the selection lines drawn around the centre row.
        decoration.setLineColor(Color.parseColor("#88C947"));
        OptionPicker mOptionPicker = new OptionPicker.Builder(this, 1, new OptionPicker.OnOptionSelectListener() {
            @Override
            public void onOptionSelect(OptionPicker picker, int[] position, OptionDataSet[] option) {
                if (position.length > 0) {
                    // A negative index means no row is chosen, so the selection is ignored.
                    if (position[0] < 0) return;
                    // Guards against an index beyond mList, for example when the list has just
                    // been cleared.
                    if (mList.size() > position[0]) {
                        PaidJobProjectBean bean = mList.get(position[0]);
                        // Also fires when the item picked earlier on this screen is picked again,
                        // because its id was added to the set below.
                        if (mSelect_set.contains(bean.getId())) {
                            ToastYcUtils.showToast("不能添加相同项目");
                            return;
                        }
                        // 释放之前选中的项目
                        if (StringUtils.isNotBlank(mPaidJobProjectFrom.getService_id())) {
                            // Frees the old id so it can be chosen again. Without this step a
                            // changed choice would stay blocked as a duplicate.
                            mSelect_set.remove(mPaidJobProjectFrom.getService_id());
                        }
                        mPaidJobProjectFrom.setService_id(bean.getId());
                        mPaidJobProjectFrom.setService_name(bean.getService_name());
                        mPaidJobProjectFrom.setService_price(bean.getService_price());
                        mPaidJobProjectFrom.setService_unit_name(bean.getService_unit_name());
                        mTvName.setText(mPaidJobProjectFrom.getService_name());
                        mTvPrice.setText(mPaidJobProjectFrom.getService_price());
                        mTvUnit.setText(mPaidJobProjectFrom.getService_unit_name());
                        // The new id is recorded last, after every field and label reflects the
                        // chosen item.
                        mSelect_set.add(mPaidJobProjectFrom.getService_id());
                    }
                }
            }
        }).setInterceptor(new BasePicker.Interceptor() {
            @Override
            public void intercept(final PickerView pickerView, LinearLayout.LayoutParams layoutParams) {
                // Runs for each picker column and gives it the decoration set up above.
                pickerView.setCenterDecoration(decoration);
            }

        }).create();

        mOptionPicker.getTopBar().getTitleView().setText("请选择");
        mOptionPicker.setData(mList);
        mOptionPicker.show();
    }
}
