/*
 * Edits the per-combination stock, market price and member price of one good. init loads the
 * existing spec data through the presenter, and getInfoSuccess fills two shared lists: mListSpec
 * holds spec groups with selectable items, and mListForm holds one priced row per combination.
 * Picking a model through MGoodModelActivity replaces the spec groups and empties the form.
 * createForm builds the form rows from the Cartesian product of the selected items, and numeric
 * dialogs edit single rows or hold batch values that batchData copies into every row. submitData
 * checks every row and sends the whole form as JSON with the good id.
 */
package com.meltenex.qhzgyz.ui.merchant;

import android.content.Intent;
import android.support.annotation.Nullable;
import android.support.v7.widget.LinearLayoutManager;
import android.support.v7.widget.RecyclerView;
import android.view.Gravity;
import android.view.View;
import android.widget.LinearLayout;
import android.widget.TextView;

import butterknife.BindView;
import butterknife.OnClick;

import com.annimon.stream.Collectors;
import com.annimon.stream.Stream;
import com.google.gson.Gson;
import com.orhanobut.logger.Logger;
import com.xuexiang.xutil.net.JsonUtil;
import com.meltenex.qhzgyz.R;
import com.meltenex.qhzgyz.base.BaseMvpActivity;
import com.meltenex.qhzgyz.base.mvp.CreatePresenter;
import com.meltenex.qhzgyz.bean.merchant.MGoodSpecFormBean;
import com.meltenex.qhzgyz.bean.merchant.MGoodSpecInfoBean;
import com.meltenex.qhzgyz.bean.merchant.MGoodSpecItemSelectBean;
import com.meltenex.qhzgyz.bean.merchant.MGoodSpecSelectBean;
import com.meltenex.qhzgyz.network.exception.ApiException;
import com.meltenex.qhzgyz.network.response.Response;
import com.meltenex.qhzgyz.ui.merchant.adapter.MGoodSpecEditAdapter;
import com.meltenex.qhzgyz.ui.merchant.adapter.MGoodSpecFormAdapter;
import com.meltenex.qhzgyz.ui.merchant.pv.presenter.MGoodSpecEditPresenter;
import com.meltenex.qhzgyz.ui.merchant.pv.view.MGoodSpecEditView;
import com.meltenex.qhzgyz.utils.appu.ActivityUtils;
import com.meltenex.qhzgyz.utils.rvadapter.BaseQuickAdapter;
import com.meltenex.qhzgyz.utils.str.StringUtils;
import com.meltenex.qhzgyz.widght.dialog.number.CustomNumberDialog;
import com.meltenex.qhzgyz.widght.dialog.number.CustomNumberInputListener;
import com.meltenex.qhzgyz.widght.dialog.v3.dia.TipDialog;
import com.meltenex.qhzgyz.widght.dialog.v3.dia.WaitDialog;
import com.meltenex.qhzgyz.widght.dialog.v3.listener.VOnDismissListener;
import com.meltenex.qhzgyz.widght.group_rvadapter.manage.GroupedGridLayoutManager;
import com.meltenex.qhzgyz.widght.round.RoundTextView;
import com.meltenex.qhzgyz.widght.statefullayout.StatefulLayout;

import java.util.ArrayList;
import java.util.List;

@CreatePresenter(presenter = MGoodSpecEditPresenter.class)
public class MGoodSpecEditActivity extends BaseMvpActivity<MGoodSpecEditPresenter> implements MGoodSpecEditView {

    @BindView(R.id.common_title)
    TextView mTvTitle;
    @BindView(R.id.common_right)
    TextView mTvRight;


    @BindView(R.id.tv_m_good_spec_edit_spec_model_name)
    TextView mTvModelName;

    @BindView(R.id.rv_m_good_spec_edit_spec)
    RecyclerView mRvSpec;

    @BindView(R.id.m_good_spec_edit_batch_store_count)
    RoundTextView mTvBatchStoreCount;
    @BindView(R.id.m_good_spec_edit_batch_market_price)
    RoundTextView mTvBatchMarketPricet;
    @BindView(R.id.m_good_spec_edit_batch_member_price)
    RoundTextView mTvBatchMemberPrice;
    @BindView(R.id.rv_m_good_spec_edit_form)
    RecyclerView mRvForm;

    @BindView(R.id.sfl_m_good_spec_edit)
    StatefulLayout mStatefulLayout;
    @BindView(R.id.ll_m_good_spec_edit_parent)
    LinearLayout mLlParent;

    /**
     * The adapters are built over mListSpec and mListForm, so code changes those lists in place
     * and then calls notifyDataSetChanged rather than replacing them.
     */
    private MGoodSpecEditAdapter mAdapterSpec;
    private MGoodSpecFormAdapter mAdapterForm;


    /**
     * These are the spec groups, each with its own item list, whose isSelect flags createForm
     * reads to choose what goes into the form.
     */
    private List<MGoodSpecSelectBean> mListSpec = new ArrayList<>();
    /**
     * Each row holds one combination's key, its readable key_name and three editable strings;
     * submitData serializes this whole list.
     */
    private List<MGoodSpecFormBean> mListForm = new ArrayList<>();

    /**
     * This id is read from the "good_id" intent extra and is sent with both getInfo and addData,
     * so a missing extra leaves it null for both calls.
     */
    private String mGood_id;

    /**
     * These hold the pending batch values and start empty, so batchData's isBlank checks reject a
     * batch until each one has been entered. Each value is also the dialog's default when the
     * matching batch button is tapped again.
     */
    private String mPatchStoreCount = "", mPatchMemberPrice = "", mPatchMarketPricet = "";

    private MGoodSpecEditPresenter mMGoodSpecEditPresenter;

    @Override
    protected int getContentView() {
        return R.layout.activity_m_good_spec_edit;
    }

    @Override
    public void init() {
        //设置加载状态
        mStatefulLayout.showLoading();
        //设置标题
        mTvTitle.setText("编辑规格价格");
        mTvRight.setText("确定");

        // The presenter is kept in a field so that later calls in getInfo, getModelInfo and
        // addData do not fetch it again.
        mMGoodSpecEditPresenter = getPresenter();

        mGood_id = getIntent().getStringExtra("good_id");

        //设置规格列表
        mAdapterSpec = new MGoodSpecEditAdapter(this, mListSpec);
        mRvSpec.setAdapter(mAdapterSpec);
        GroupedGridLayoutManager gridLayoutManager = new GroupedGridLayoutManager(this, 4, mAdapterSpec);
        mRvSpec.setLayoutManager(gridLayoutManager);

        //设置表单列表
        mRvForm.setLayoutManager(new LinearLayoutManager(this));
        mAdapterForm = new MGoodSpecFormAdapter(R.layout.m_good_spec_edit_form, mListForm);
        mRvForm.setAdapter(mAdapterForm);
        //设置子view监听
        mAdapterForm.setOnItemChildClickListener(new BaseQuickAdapter.OnItemChildClickListener() {
            @Override
            public void onItemChildClick(BaseQuickAdapter adapter, View view, int position) {
                // The position guard skips a click on a row index that is no longer in mListForm.
                if (mListForm.size() > position) {
                    MGoodSpecFormBean bean = mListForm.get(position);
                    switch (view.getId()) {
                        //输入库存
                        case R.id.m_good_spec_edit_form_store_count:
                            // The second argument is the key that the dialog callback uses to
                            // decide which field of row `position` it writes. The first argument
                            // is passed to the dialog as its input type.
                            showInputPriceDialog("int_zero", "store", bean.getStore_count(), "请输入库存", "库存", position);
                            break;
                        //输入市场价格
                        case R.id.m_good_spec_edit_form_market_price:
                            showInputPriceDialog("double_no_zero", "market_price", bean.getMarket_price(), "请输入市场价格", "市场价格", position);
                            break;
                        //输入会员价格
                        case R.id.m_good_spec_edit_form_member_price:
                            showInputPriceDialog("double_no_zero", "member_price", bean.getMember_price(), "请输入会员价格", "会员价格", position);
                            break;
                    }
                }
            }
        });
        //获取编辑数据源
        mMGoodSpecEditPresenter.getInfo(mGood_id);
    }

    /***
     *显示价格编辑框
     */

    private void showInputPriceDialog(String inputType, String type, String defStr, String title, String toastErrorTip, int position) {
        CustomNumberDialog dialog = new CustomNumberDialog(this);
        dialog.setBgAlpha(0.5f);
        dialog.setTouchable(true);
        dialog.setWidth(-1);
        dialog.setHeight(-2);

        dialog.setTitleStr(title);
        dialog.setToastErrorTip(toastErrorTip);
        dialog.setInputType(inputType);
        dialog.setDefaultNumberStr(defStr);
        // Row types write straight into the row bean. Batch types only store the text in a pending
        // field and show it on the batch button. Nothing changes in the form until batchData runs.
        dialog.setCustomNumberInputListener(new CustomNumberInputListener() {
            @Override
            public void inputTxt(String inputTxt) {
                //若为库存、市场价、会员价
                if ("store".equals(type) || "market_price".equals(type) || "member_price".equals(type)) {
                    //修改对应列表数据源
                    if (mListForm.size() > position) {
                        MGoodSpecFormBean bean = mListForm.get(position);
                        if ("store".equals(type)) {
                            bean.setStore_count(inputTxt);
                        } else if ("market_price".equals(type)) {
                            bean.setMarket_price(inputTxt);
                        } else if ("member_price".equals(type)) {
                            bean.setMember_price(inputTxt);
                        }
                        //刷新数据源
                        mAdapterForm.notifyDataSetChanged();
                    }
                } else if ("member_price_batch".equals(type)) {
                    //批量修改会员价
                    mPatchMemberPrice = inputTxt;
                    mTvBatchMemberPrice.setText(mPatchMemberPrice);
                } else if ("market_price_batch".equals(type)) {
                    //批量修改市场价
                    mPatchMarketPricet = inputTxt;
                    mTvBatchMarketPricet.setText(mPatchMarketPricet);
                } else if ("store_batch".equals(type)) {
                    //批量修改库存
                    mPatchStoreCount = inputTxt;
                    mTvBatchStoreCount.setText(mPatchStoreCount);
                }
            }
        });
        // The dialog is anchored to the bottom of the root layout and fills its width.
        dialog.showAtLocation(mLlParent, Gravity.BOTTOM, 0, 0);
    }


    /***
     * 获取详情成功
     * @param response
     */
    @Override
    public void getInfoSuccess(Response<MGoodSpecInfoBean> response) {
        String errorTip = "";
        boolean displaySuccess = true;
        // Both lists are cleared before refilling, so a repeated load replaces the old content
        // instead of adding to it. When there is no data, the lists stay empty and the empty state
        // shows the tip.
        mListSpec.clear();
        mListForm.clear();
        if (response.getData() != null) {
            MGoodSpecInfoBean infoBean = response.getData();
            // The loaded spec reads its label from getType_name, while a newly picked model in
            // getModelInfoSuccess uses getName.
            mTvModelName.setText(infoBean.getType_name());
            mListSpec.addAll(infoBean.getSpec());
            mListForm.addAll(infoBean.getSpec_goods_price());
        } else {
            errorTip = "暂无模型信息";
            displaySuccess = false;
        }
        // showStateLayout refreshes both adapters before switching the layout to content or empty.
        showStateLayout(displaySuccess, errorTip);
    }

    @Override
    public void getInfoFail(ApiException error) {
        showStateLayout(false, error.getDisplayMessage());
    }

    /***
     * 上传成功
     * @param response
     */
    @Override
    public void addSuccess(Response<Object> response) {
        // Any open MEditSpecSelectGoodActivity is finished first. After the tip closes, a new one
        // is started and this screen finishes, so only one copy of that screen remains.
        ActivityUtils.getManager().finishActivity(MEditSpecSelectGoodActivity.class);
        TipDialog.show(MGoodSpecEditActivity.this, response.getMsg(), TipDialog.TYPE.SUCCESS).setOnDismissListener(new VOnDismissListener() {
            @Override
            public void onDismiss() {
                startActivity(new Intent(MGoodSpecEditActivity.this, MEditSpecSelectGoodActivity.class));
                finish();
            }
        });
    }

    @Override
    public void addFail(ApiException error) {
        TipDialog.show(this, error.getDisplayMessage(), TipDialog.TYPE.WARNING);
    }

    /***
     * 获取模型信息成功
     * @param response
     */
    @Override
    public void getModelInfoSuccess(Response<MGoodSpecInfoBean> response) {
        // Changing the model clears the existing form rows along with the spec groups, so the user
        // must generate the form again before submitting.
        mListForm.clear();
        mListSpec.clear();
        if (response.getData() != null) {
            MGoodSpecInfoBean infoBean = response.getData();
            mTvModelName.setText(infoBean.getName());
            mListSpec.addAll(infoBean.getSpec());
        }
        mAdapterSpec.notifyDataSetChanged();
        mAdapterForm.notifyDataSetChanged();
        TipDialog.show(MGoodSpecEditActivity.this, response.getMsg(), TipDialog.TYPE.SUCCESS);

    }

    @Override
    public void getModelInfoFail(ApiException error) {
        TipDialog.show(MGoodSpecEditActivity.this, error.getDisplayMessage(), TipDialog.TYPE.WARNING);
    }


    /**
     * 显示布局加载状态
     *
     * @param displaySuccess
     * @param errorTip
     */
    private void showStateLayout(boolean displaySuccess, String errorTip) {
        // The null checks let this run even if an adapter or the stateful layout has not been set.
        if (mAdapterSpec != null) {
            mAdapterSpec.notifyDataSetChanged();
        }
        if (mAdapterForm != null) {
            mAdapterForm.notifyDataSetChanged();
        }
        if (mStatefulLayout != null) {
            if (displaySuccess) {
                mStatefulLayout.showContent();
            } else {
                mStatefulLayout.showEmpty(errorTip);
            }
        }
    }


    /***
     * 监听View事件
     * @param view
     */
    @OnClick({R.id.common_back, R.id.common_right, R.id.m_good_spec_edit_batch_store_count, R.id.m_good_spec_edit_batch_market_price,
            R.id.m_good_spec_edit_batch_member_price, R.id.bt_m_good_spec_edit_batch, R.id.bt_m_good_spec_edit_create_form, R.id.ll_m_good_spec_edit_spec_model_name})
    public void viewOnclik(View view) {
        switch (view.getId()) {
            //返回
            case R.id.common_back:
                finish();
                break;
            //完成
            case R.id.common_right:
                submitData();
                break;
            //选择模型
            case R.id.ll_m_good_spec_edit_spec_model_name:
                Intent mintent = new Intent(MGoodSpecEditActivity.this, MGoodModelActivity.class);
                mintent.putExtra("type", "good_spec_edit");
                // Request code 222 is the value that onActivityResult checks before it loads the
                // chosen model.
                startActivityForResult(mintent, 222);
                break;
            //生成表单
            case R.id.bt_m_good_spec_edit_create_form:
                // A form can only be built from loaded spec groups. Whether any item is selected
                // is checked later, inside createForm.
                if (mListSpec.size() == 0) {
                    //提示选择模型
                    TipDialog.show(this, "请选择商品模型", TipDialog.TYPE.WARNING);
                } else {
                    //生成表单
                    createForm();
                }
                break;
            //批量填充库存
            case R.id.m_good_spec_edit_batch_store_count:
                // Batch dialogs pass position -1 because they never target a single row.
                showInputPriceDialog("int_zero", "store_batch", mPatchStoreCount, "请输入批量填充库存", "批量填充库存", -1);
                break;
            //批量填充市场价格
            case R.id.m_good_spec_edit_batch_market_price:
                showInputPriceDialog("double_no_zero", "market_price_batch", mPatchMarketPricet, "请输入批量填充市场价格", "批量填充市场价格", -1);
                break;
            //批量填充会员价格
            case R.id.m_good_spec_edit_batch_member_price:
                showInputPriceDialog("double_no_zero", "member_price_batch", mPatchMemberPrice, "请输入批量填充会员价格", "批量填充会员价格", -1);
                break;
            //批量操作
            case R.id.bt_m_good_spec_edit_batch:
                batchData();
                break;

        }
    }

    //批量操作表单数据
    private void batchData() {
        String errorTip = "";
        if (mListForm.size() == 0) {
            errorTip = "请生成商品规格";
        } else if (StringUtils.isBlank(mPatchMarketPricet)) {
            errorTip = "请输入批量市场价格";
        } else if (StringUtils.isBlank(mPatchMemberPrice)) {
            errorTip = "请输入批量会员价格";
        } else if (StringUtils.isBlank(mPatchStoreCount)) {
            errorTip = "请输入批量库存";
        } else {
            //批量操作
            Stream.of(mListForm).forEach(t -> {
                t.setMember_price(mPatchMemberPrice);
                t.setMarket_price(mPatchMarketPricet);
                t.setStore_count(mPatchStoreCount);
            });
            mAdapterForm.notifyDataSetChanged();
            return;
        }
        TipDialog.show(this, errorTip, TipDialog.TYPE.WARNING);

    }

    /***
     * 提交数据
     */
    private void submitData() {
        String errorTip = "";
        // Checks run in order: a model is loaded, the form is generated, then no row has a blank
        // field.
        if (mListSpec.size() == 0) {
            errorTip = "请选择商品模型";
        } else if (mListForm.size() == 0) {
            errorTip = "请生成商品规格";
        } else {
            // The filter keeps the incomplete rows, meaning any row with a blank stock, member
            // price or market price. A single such row blocks the submission.
            final List<MGoodSpecFormBean> specList = Stream.of(mListForm).filter(t -> {
                if (StringUtils.isBlank(t.getStore_count())
                        || StringUtils.isBlank(t.getMember_price())
                        || StringUtils.isBlank(t.getMarket_price())) {
                    return true;
                }
                return false;
            }).toList();
            if (specList.size() > 0) {
                errorTip = "请完善商品信息";
            } else {
                // The full row list is serialized, including key and key_name, together with the
                // three entered values.
                final String specStr = JsonUtil.toJson(mListForm);
                WaitDialog.show(MGoodSpecEditActivity.this, "正在请求...");

                mMGoodSpecEditPresenter.addData(mGood_id, specStr);

                // This return skips the warning dialog below, which shows only on the validation
                // paths.
                return;
            }
        }
        TipDialog.show(MGoodSpecEditActivity.this, errorTip, TipDialog.TYPE.WARNING);
    }


    /***
     * 生成表单
     */
    private void createForm() {
        // Only groups with at least one selected item are kept, each copied with its name, spec_id
        // and only its selected items.
        List<MGoodSpecSelectBean> listSelect = new ArrayList<>();
        //获取选中的规格
        for (MGoodSpecSelectBean bean : mListSpec) {
            List<MGoodSpecItemSelectBean> list = Stream.of(bean.getSpec_item()).filter(b -> b.isSelect()).toList();
            if (list != null && list.size() > 0) {
                MGoodSpecSelectBean itemBean = new MGoodSpecSelectBean();
                itemBean.setName(bean.getName());
                itemBean.setSpec_id(bean.getSpec_id());
                itemBean.setSpec_item(list);

                // These are the same item objects held in mListSpec, so stamping the group name
                // here also changes them there. The stamped name is later used to build key_name.
                Stream.of(list).forEach(bb -> bb.setSpec_name(bean.getName()));
                listSelect.add(itemBean);
            }
        }
        List<List<MGoodSpecItemSelectBean>> result = new ArrayList<List<MGoodSpecItemSelectBean>>();
        List<MGoodSpecItemSelectBean> cur = new ArrayList<>();

        //求选中规格的全部组合
        descartes(listSelect, result, 0, cur);

        // The result is empty only when no group had a selected item. When any group is kept, each
        // kept group has at least one item, so at least one combination is produced.
        if (result.size() == 0) {
            TipDialog.show(MGoodSpecEditActivity.this, "请选择", TipDialog.TYPE.WARNING);
            return;
        }


        // Rebuilding the form discards all prices and stock already entered in earlier rows.
        mListForm.clear();
        for (List<MGoodSpecItemSelectBean> item : result) {
            if (item != null && item.size() > 0) {
                MGoodSpecFormBean itemBean = new MGoodSpecFormBean();
                // For example, Color{Red id 11} and Size{S id 21, M id 22} give the key_name
                // "Color : Red   Size : S" with key "11_21", and "Color : Red   Size : M" with key
                // "11_22". Group order fixes the order of the ids in the key.
                String keyNameStr = Stream.of(item).map(t -> t.getSpec_name() + " : " + t.getItem()).collect(Collectors.joining("   "));
                String keyStr = Stream.of(item).map(t -> t.getSpec_item_id()).collect(Collectors.joining("_"));

                itemBean.setKey(keyStr);
                itemBean.setKey_name(keyNameStr);
                mListForm.add(itemBean);
            }
        }

        Logger.d("循环之后-结果->" + new Gson().toJson(mListForm));
        mAdapterForm.notifyDataSetChanged();
    }


    @Override
    protected void onActivityResult(int requestCode, int resultCode, @Nullable Intent data) {
        super.onActivityResult(requestCode, resultCode, data);
        // The model is only loaded for request 222, an OK result and a non-null intent that
        // carries a "model_id" extra.
        if (requestCode == 222 && resultCode == RESULT_OK && data != null) {
            if (data.getStringExtra("model_id") != null) {
                final String modelId = data.getStringExtra("model_id");
                // The wait dialog is shown before the request starts, and the result arrives in
                // getModelInfoSuccess or getModelInfoFail.
                WaitDialog.show(MGoodSpecEditActivity.this, "正在加载...");
                mMGoodSpecEditPresenter.getModelInfo(modelId);
            }
        }
    }

    /***
     * 笛卡尔积
     * @param dimensionValue    选中的规格种类集合
     * @param allDimensionList  返回结果集合
     * @param sampleIndex       当前规格种类索引
     * @param cur               当前已组合的规格项
     */
    private static void descartes(List<MGoodSpecSelectBean> dimensionValue, List<List<MGoodSpecItemSelectBean>> allDimensionList, int sampleIndex,
                                  List<MGoodSpecItemSelectBean> cur) {
        // At each group index, the combination built so far is copied, one item of the group is
        // appended to the copy, and the method recurses with the next index. The copy is needed so
        // that sibling branches do not share one list. At the last index, each finished
        // combination is added to the result. For example, A{a1,a2} and B{b1} give [a1] and [a2]
        // at index 0, then [a1,b1] and [a2,b1]. An empty middle group is skipped, and an empty
        // group list adds nothing.
        if (sampleIndex < dimensionValue.size() - 1) {
            if (dimensionValue.get(sampleIndex).getSpec_item().size() == 0) {
                descartes(dimensionValue, allDimensionList, sampleIndex + 1, cur);
            } else {
                for (int j = 0; j < dimensionValue.get(sampleIndex).getSpec_item().size(); j++) {
                    List<MGoodSpecItemSelectBean> two = new ArrayList<>(cur);
                    two.add(dimensionValue.get(sampleIndex).getSpec_item().get(j));
                    descartes(dimensionValue, allDimensionList, sampleIndex + 1, two);
                }
            }
        } else if (sampleIndex == dimensionValue.size() - 1) {
            // When the last group is empty, the combination built so far is added unchanged, so
            // the result count is the product of the sizes of the non-empty groups.
            if (dimensionValue.get(sampleIndex).getSpec_item().size() == 0) {
                allDimensionList.add(cur);
            } else {
                for (int j = 0; j < dimensionValue.get(sampleIndex).getSpec_item().size(); j++) {
                    List<MGoodSpecItemSelectBean> three = new ArrayList<>(cur);
                    three.add(dimensionValue.get(sampleIndex).getSpec_item().get(j));
                    allDimensionList.add(three);
                }
            }
        }
    }
}
