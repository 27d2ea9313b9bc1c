/*
 * Screen for creating or editing a goods model, which is a name plus a list of spec groups, each
 * holding spec items, shown through a grouped adapter. init picks add or edit mode from the
 * intent. In edit mode the presenter fetches the model, and getInfoSuccess fills the shared list
 * mList. Dialogs rename or append groups and items directly in mList. Deleting an entry with a
 * blank server id only drops it locally; one with an id goes through the presenter and is removed
 * in the success callback using the same positions. submitData turns the name and mList into JSON
 * and sends it as an add or an update.
 */
package com.meltenex.qhzgyz.ui.merchant;

import android.content.Intent;
import android.graphics.Color;
import android.support.v7.widget.LinearLayoutManager;
import android.support.v7.widget.RecyclerView;
import android.view.View;
import android.widget.EditText;
import android.widget.TextView;

import butterknife.BindView;
import butterknife.OnClick;

import com.google.gson.Gson;
import com.google.gson.GsonBuilder;
import com.xuexiang.xutil.net.JsonUtil;
import com.meltenex.qhzgyz.R;
import com.meltenex.qhzgyz.base.BaseMvpActivity;
import com.meltenex.qhzgyz.base.mvp.CreatePresenter;
import com.meltenex.qhzgyz.bean.merchant.MGoodModelInfoBean;
import com.meltenex.qhzgyz.bean.merchant.MGoodSpecBean;
import com.meltenex.qhzgyz.bean.merchant.MGoodSpecItemBean;
import com.meltenex.qhzgyz.network.exception.ApiException;
import com.meltenex.qhzgyz.network.response.Response;
import com.meltenex.qhzgyz.ui.merchant.adapter.MGoodModelEditAdapter;
import com.meltenex.qhzgyz.ui.merchant.adapter.listener.MGoodModelEditListener;
import com.meltenex.qhzgyz.ui.merchant.pv.presenter.MGoodModelEditPresenter;
import com.meltenex.qhzgyz.ui.merchant.pv.view.MGoodModelEditView;
import com.meltenex.qhzgyz.utils.appu.ActivityUtils;
import com.meltenex.qhzgyz.utils.gson_factory.AnnotationExclusion;
import com.meltenex.qhzgyz.utils.gson_factory.NullStringToEmptyAdapterFactory;
import com.meltenex.qhzgyz.utils.str.StringUtils;
import com.meltenex.qhzgyz.utils.str.ZgStringUtils;
import com.meltenex.qhzgyz.widght.dialog.circle_dialog.CircleDialog;
import com.meltenex.qhzgyz.widght.dialog.circle_dialog.callback.ConfigInput;
import com.meltenex.qhzgyz.widght.dialog.circle_dialog.params.InputParams;
import com.meltenex.qhzgyz.widght.dialog.circle_dialog.view.listener.OnInputClickListener;
import com.meltenex.qhzgyz.widght.dialog.v3.dia.TipDialog;
import com.meltenex.qhzgyz.widght.dialog.v3.dia.WaitDialog;
import com.meltenex.qhzgyz.widght.dialog.v3.listener.VOnDismissListener;
import com.meltenex.qhzgyz.widght.dialog.yc.toast.ToastYcUtils;
import com.meltenex.qhzgyz.widght.group_rvadapter.GroupedRecyclerViewAdapter;
import com.meltenex.qhzgyz.widght.group_rvadapter.holder.GroupBaseViewHolder;
import com.meltenex.qhzgyz.widght.statefullayout.StatefulLayout;

import java.util.ArrayList;
import java.util.List;

@CreatePresenter(presenter = MGoodModelEditPresenter.class)
public class MGoodModelEditActivity extends BaseMvpActivity<MGoodModelEditPresenter> implements MGoodModelEditView {

    @BindView(R.id.common_title)
    TextView mTvTitle;
    @BindView(R.id.common_right)
    TextView mTvRight;
    @BindView(R.id.sfl_m_good_model_edit)
    StatefulLayout mStatefulLayout;
    @BindView(R.id.et_m_good_model_edit_name)
    EditText mEtName;
    @BindView(R.id.rv_m_good_model_edit_spec)
    RecyclerView mRecyclerView;

    /**
     * Built in init over the same mList instance, so each change to mList only shows after
     * notifyDataSetChanged is called.
     */
    private MGoodModelEditAdapter mAdapter;
    /**
     * The spec groups being edited; the adapter, both dialogs, the delete callbacks and submitData
     * all share this one list, so it is cleared and refilled rather than replaced.
     */
    private List<MGoodSpecBean> mList = new ArrayList<>();

    private MGoodModelEditPresenter mMGoodModelEditPresenter;

    /**
     * Stays empty in add mode; in edit mode it comes from the "model_id" extra and is used both
     * for getInfo and, via setId, in the update payload.
     */
    private String mModel_id = "";
    /**
     * The "intent_type" extra; only the exact value "add" selects add mode, and any other value,
     * null included, is treated as edit.
     */
    private String mIntent_type;

    @Override
    public void init() {
        Intent aintet = getIntent();
        mMGoodModelEditPresenter = getPresenter();
        mTvRight.setText("提交");
        mIntent_type = aintet.getStringExtra("intent_type");
        mRecyclerView.setLayoutManager(new LinearLayoutManager(this));
        mAdapter = new MGoodModelEditAdapter(this, mList);
        mRecyclerView.setAdapter(mAdapter);

        // In add mode the submit button and content show at once. In edit mode the button stays
        // hidden and a loading state shows; only getInfoSuccess with non-null data makes the
        // button visible, so a failed or empty load cannot be submitted.
        if ("add".equals(mIntent_type)) {
            mTvTitle.setText("新增商品模型");
            mTvRight.setVisibility(View.VISIBLE);
            mStatefulLayout.showContent();
        } else {
            mModel_id = aintet.getStringExtra("model_id");
            mTvTitle.setText("编辑商品模型");
            mMGoodModelEditPresenter.getInfo(mModel_id);
            mTvRight.setVisibility(View.GONE);
            mStatefulLayout.showLoading();
        }

        // A footer tap passes childPosition -1, which makes the item dialog append a new item to
        // that group instead of renaming one.
        mAdapter.setOnFooterClickListener(new GroupedRecyclerViewAdapter.OnFooterClickListener() {
            @Override
            public void onFooterClick(GroupedRecyclerViewAdapter adapter, GroupBaseViewHolder holder, int groupPosition) {
                if (mList.size() > groupPosition) {
                    showInputSpecItemName(groupPosition, -1);
                }
            }
        });

        mAdapter.setMGoodModelEditListener(new MGoodModelEditListener() {
            @Override
            public void groupDel(int groupPosition) {
                // A stale groupPosition past the end of mList is ignored.
                if (mList.size() > groupPosition) {
                    MGoodSpecBean specBean = mList.get(groupPosition);
                    String spec_id = specBean.getSpec_id();
                    // A group with a blank spec_id is removed from mList right away. Otherwise the
                    // server delete runs, and the row is removed only in delSpecSuccess at the
                    // same groupPosition.
                    if (StringUtils.isBlank(spec_id)) {
                        mList.remove(groupPosition);
                        mAdapter.notifyDataSetChanged();
                    } else {
                        WaitDialog.show(MGoodModelEditActivity.this, "正在请求...");
                        mMGoodModelEditPresenter.delSpecData(spec_id, groupPosition);
                    }
                }
            }

            @Override
            public void groupEdit(int groupPosition) {
                showInputSpecName(groupPosition);
            }

            @Override
            public void childDel(int groupPosition, int childPosition) {
                // Checks the group index, a non-null item list and the item index before reading,
                // so out-of-range positions do nothing.
                if (mList.size() > groupPosition && mList.get(groupPosition).getSpec_item() != null
                        && mList.get(groupPosition).getSpec_item().size() > childPosition) {
                    MGoodSpecItemBean specItemBean = mList.get(groupPosition).getSpec_item().get(childPosition);
                    String item_id = specItemBean.getSpec_item_id();
                    // Same rule as for groups: a blank item id is removed locally, otherwise
                    // removal waits for delSpecItemSuccess.
                    if (StringUtils.isBlank(item_id)) {
                        mList.get(groupPosition).getSpec_item().remove(childPosition);
                        mAdapter.notifyDataSetChanged();
                    } else {
                        WaitDialog.show(MGoodModelEditActivity.this, "正在请求...");
                        mMGoodModelEditPresenter.delSpecItemData(item_id, groupPosition, childPosition);
                    }
                }
            }

            @Override
            public void childEdit(int groupPosition, int childPosition) {
                showInputSpecItemName(groupPosition, childPosition);
            }
        });
    }

    /**
     * Closes any open MGoodModelActivity at once. After the success tip is dismissed, it starts a
     * new MGoodModelActivity and finishes this screen.
     */
    @Override
    public void editSuccess(Response<Object> response) {
        ActivityUtils.getManager().finishActivity(MGoodModelActivity.class);
        TipDialog.show(this, response.getMsg(), TipDialog.TYPE.SUCCESS)
                .setOnDismissListener(new VOnDismissListener() {
                    @Override
                    public void onDismiss() {
                        MGoodModelEditActivity.this.startActivity(new Intent(MGoodModelEditActivity.this, MGoodModelActivity.class));
                       MGoodModelEditActivity.this.finish();
                    }
                });
    }

    @Override
    public void editFail(ApiException ex) {
        TipDialog.show(this, ex.getDisplayMessage(), TipDialog.TYPE.WARNING);
    }

    /**
     * mList is cleared first, so a reload never duplicates groups; with null data it stays empty
     * and the empty view shows a fixed message.
     */
    @Override
    public void getInfoSuccess(Response<MGoodModelInfoBean> response) {
        mList.clear();
        if (response.getData() != null) {
            MGoodModelInfoBean modelInfoBean = response.getData();
            mTvRight.setVisibility(View.VISIBLE);
            mEtName.setText(modelInfoBean.getName());
            mList.addAll(modelInfoBean.getSpec());
            showStateLayout(true, "");
        } else {
            showStateLayout(false, "暂无模型信息");
        }
    }

    /**
     * On failure mList is emptied and the error text is shown in the empty view; the submit button
     * stays hidden.
     */
    @Override
    public void getInfoFail(ApiException ex) {
        mList.clear();
        showStateLayout(false, ex.getDisplayMessage());
    }

    /**
     * Removes the row at the position captured when the delete was requested. The bounds check
     * skips removal if the list has since shrunk, but the adapter is still refreshed and the tip
     * shown.
     */
    @Override
    public void delSpecSuccess(Response<Object> response, int groupPosition) {
        if (mList.size() > groupPosition) {
            mList.remove(groupPosition);
        }
        mAdapter.notifyDataSetChanged();
        TipDialog.show(this, response.getMsg(), TipDialog.TYPE.SUCCESS);
    }

    /**
     * Same as delSpecSuccess, but for one item inside a group, with the null and bounds checks
     * done before removal.
     */
    @Override
    public void delSpecItemSuccess(Response<Object> response, int groupPosition, int childPosition) {
        if (mList.size() > groupPosition && mList.get(groupPosition).getSpec_item() != null
                && mList.get(groupPosition).getSpec_item().size() > childPosition) {
            mList.get(groupPosition).getSpec_item().remove(childPosition);
        }
        mAdapter.notifyDataSetChanged();
        TipDialog.show(this, response.getMsg(), TipDialog.TYPE.SUCCESS);
    }

    @Override
    public void delFail(ApiException ex) {
        TipDialog.show(this, ex.getDisplayMessage(), TipDialog.TYPE.WARNING);
    }

    /**
     * Refreshes the adapter, then shows content when isShowLayout is true or the empty view with
     * message otherwise; both views are null-checked.
     */
    private void showStateLayout(boolean isShowLayout, String message) {
        if (mAdapter != null) {
            mAdapter.notifyDataSetChanged();
        }
        if (mStatefulLayout != null) {
            if (isShowLayout) {
                mStatefulLayout.showContent();
            } else {
                mStatefulLayout.showEmpty(message);
            }
        }
    }

    /**
     * Back finishes. The right title button submits. Add-spec opens the spec-name dialog with -1
     * so that confirming appends a new group.
     */
    @OnClick({R.id.tv_m_good_model_edit_add_spec, R.id.common_back, R.id.common_right})
    public void viewOnclik(View v) {
        switch (v.getId()) {
            case R.id.common_back:
                finish();
                break;
            case R.id.common_right:
                submitData();
                break;
            case R.id.tv_m_good_model_edit_add_spec:
                showInputSpecName(-1);
                break;
        }
    }

    /**
     * Requires a non-empty name, then wraps the name and the live mList in one MGoodModelInfoBean.
     * Add mode uses JsonUtil and sends no id. Edit mode sets the model id and uses getGson, so the
     * JSON follows that builder's null and exclusion rules.
     */
    private void submitData() {
        if (ZgStringUtils.inputIsEmpty(mEtName)) {
            TipDialog.show(this, "请输入模型名称", TipDialog.TYPE.WARNING);
            return;
        } else {
            MGoodModelInfoBean specInfoBean = new MGoodModelInfoBean();
            specInfoBean.setName(mEtName.getText().toString());
            specInfoBean.setSpec(mList);

            WaitDialog.show(MGoodModelEditActivity.this, "正在请求...");
            if ("add".equals(mIntent_type)) {
                String postInfo = JsonUtil.toJson(specInfoBean);
                mMGoodModelEditPresenter.addData(postInfo);
            } else {
                specInfoBean.setId(mModel_id);
                String postInfo = getGson().toJson(specInfoBean);
                mMGoodModelEditPresenter.updateData(postInfo);
            }
        }
    }

    /**
     * Builds a new Gson on each call. serializeNulls writes null fields as JSON null instead of
     * dropping them, and NullStringToEmptyAdapterFactory and AnnotationExclusion are registered on
     * top of that.
     */
    public static Gson getGson() {
        Gson gson = new GsonBuilder()
                .serializeNulls()
                .registerTypeAdapterFactory(new NullStringToEmptyAdapterFactory<>())
                .setExclusionStrategies(new AnnotationExclusion())
                .create();
        if (gson == null) {
            gson = new Gson();
        }
        return gson;
    }

    @Override
    protected int getContentView() {
        return R.layout.activity_m_good_model_edit;
    }

    /**
     * A valid groupPosition prefills the dialog with that group's name and renames it on confirm.
     * -1, or any out-of-range index, starts empty and appends a new MGoodSpecBean.
     */
    private void showInputSpecName(int groupPosition) {
        String spec_name = "";
        if (groupPosition >= 0 && mList.size() > groupPosition) {
            spec_name = mList.get(groupPosition).getName();
        }
        new CircleDialog.Builder()
                .setTitle("请输入规格名称")
                .setInputText(spec_name)
                .setInputHint("请输入规格名称")
                .setInputHeight(100)
                .setInputCounter(25)
                .setInputCounterColor(Color.parseColor("#FDAF07"))
                .configInput(new ConfigInput() {
                    @Override
                    public void onConfig(InputParams params) {
                        params.strokeColor = Color.parseColor("#f1f1f1");
                    }
                })
                .setNegative("取消", null)
                .setPositiveInput("确定", new OnInputClickListener() {
                    @Override
                    public boolean onClick(String text, View v) {
                        // Blank input shows a toast, makes no change and returns false.
                        if (StringUtils.isBlank(text)) {
                            ToastYcUtils.showRoundRectToast("请输入规格名称");
                            return false;
                        } else {
                            if (groupPosition >= 0 && mList.size() > groupPosition) {
                                mList.get(groupPosition).setName(text);
                            } else {
                                MGoodSpecBean specBean = new MGoodSpecBean();
                                specBean.setName(text);
                                mList.add(specBean);
                            }
                            mAdapter.notifyDataSetChanged();
                            return true;
                        }
                    }
                })
                .show(getSupportFragmentManager());
    }

    /**
     * With childPosition >= 0 and a valid index, the dialog prefills and renames that item.
     * Otherwise the text is appended as a new MGoodSpecItemBean to group groupPosition. For
     * example, a footer tap on group 1 passes (1, -1), so confirming "Red" adds an item named Red
     * to mList.get(1).
     */
    private void showInputSpecItemName(int groupPosition, int childPosition) {
        String item_name = "";
        // With childPosition -1 the check stops before the item list is read, so a group without
        // items does not reach size().
        if (mList.size() > groupPosition && childPosition >= 0
                && mList.get(groupPosition).getSpec_item().size() > childPosition) {
            item_name = mList.get(groupPosition).getSpec_item().get(childPosition).getItem();
        }
        new CircleDialog.Builder()
                .setTitle("请输入规格项名称")
                .setInputText(item_name)
                .setInputHint("请输入规格项名称")
                .setInputHeight(100)
                .setInputCounter(25)
                .setInputCounterColor(Color.parseColor("#FDAF07"))
                .configInput(new ConfigInput() {
                    @Override
                    public void onConfig(InputParams params) {
                        params.strokeColor = Color.parseColor("#f1f1f1");
                    }
                })
                .setNegative("取消", null)
                .setPositiveInput("确定", new OnInputClickListener() {
                    @Override
                    public boolean onClick(String text, View v) {
                        if (StringUtils.isBlank(text)) {
                            ToastYcUtils.showRoundRectToast("请输入规格项名称");
                            return false;
                        } else {
                            if (mList.size() > groupPosition && childPosition >= 0
                                    && mList.get(groupPosition).getSpec_item().size() > childPosition) {
                                mList.get(groupPosition).getSpec_item().get(childPosition).setItem(text);
                            } else {
                                if (mList.size() > groupPosition) {
                                    MGoodSpecBean specBean = mList.get(groupPosition);
                                    List<MGoodSpecItemBean> specItemList = specBean.getSpec_item();
                                    // A group with no item list yet gets a new one, which
                                    // setSpec_item then stores back on the bean.
                                    if (specItemList == null) {
                                        specItemList = new ArrayList<>();
                                    }
                                    MGoodSpecItemBean specItemBean = new MGoodSpecItemBean();
                                    specItemBean.setItem(text);
                                    specItemList.add(specItemBean);
                                    specBean.setSpec_item(specItemList);
                                }
                            }
                            mAdapter.notifyDataSetChanged();
                            return true;
                        }
                    }
                })
                .show(getSupportFragmentManager());
    }
}
