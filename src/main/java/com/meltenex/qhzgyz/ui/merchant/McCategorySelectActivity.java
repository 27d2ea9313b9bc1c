/*
 * Lets the user pick one or more categories from a label list and returns the chosen ids to the
 * caller. init shows a loading state, turns a comma-separated "category_id" extra into a set of
 * preselected ids and asks the presenter for the category list. The presenter answers through
 * getListSuccess or getListFail. Success fills mList, renders the labels and marks the preselected
 * ones, or shows an empty state when there is no data. Submitting joins the selected ids with
 * commas and returns them, with a count label, as an OK result.
 */
package com.meltenex.qhzgyz.ui.merchant;

import android.content.Intent;
import android.view.View;
import android.widget.TextView;

import butterknife.BindView;
import butterknife.OnClick;

import com.annimon.stream.Collectors;
import com.annimon.stream.Stream;
import com.meltenex.qhzgyz.R;
import com.meltenex.qhzgyz.base.BaseMvpActivity;
import com.meltenex.qhzgyz.base.mvp.CreatePresenter;
import com.meltenex.qhzgyz.bean.merchant.McCategoryBean;
import com.meltenex.qhzgyz.network.exception.ApiException;
import com.meltenex.qhzgyz.network.response.Response;
import com.meltenex.qhzgyz.ui.merchant.pv.presenter.McCategoryPresenter;
import com.meltenex.qhzgyz.ui.merchant.pv.view.McCategoryView;
import com.meltenex.qhzgyz.widght.dialog.yc.toast.ToastYcUtils;
import com.meltenex.qhzgyz.widght.labels.LabelsView;
import com.meltenex.qhzgyz.widght.statefullayout.StatefulLayout;

import java.util.ArrayList;
import java.util.Arrays;
import java.util.HashSet;
import java.util.List;
import java.util.Set;

@CreatePresenter(presenter = McCategoryPresenter.class)
public class McCategorySelectActivity extends BaseMvpActivity<McCategoryPresenter> implements McCategoryView {
    @BindView(R.id.common_title)
    TextView mTvTitle;
    @BindView(R.id.label_mc_category_select)
    LabelsView mLabelsView;
    @BindView(R.id.sfl_mc_category_select)
    StatefulLayout mStatefulLayout;

    /**
     * Labels are shown in this order, so the indexes passed to setSelects are positions in this
     * list.
     */
    private List<McCategoryBean> mList = new ArrayList<>();
    private McCategoryPresenter mMcCategoryPresenter;
    /**
     * Never null once init has run: it is either built from the extra or made empty.
     */
    private Set<String> mSetSelect;

    @Override
    protected int getContentView() {
        return R.layout.activity_mc_category_select;
    }

    @Override
    public void init() {
        mStatefulLayout.showLoading();

        mTvTitle.setText("选择分类");
        mMcCategoryPresenter = getPresenter();
        Intent intent = getIntent();
        if (intent.getStringExtra("category_id") != null) {
            // For an extra of "3,7" this gives the set {"3","7"}; duplicate ids collapse into one
            // entry.
            String[] split = intent.getStringExtra("category_id").split(",");
            mSetSelect = new HashSet<>(Arrays.asList(split));
        }
        if (mSetSelect == null) {
            mSetSelect = new HashSet<>();
        }

        // The result comes back asynchronously through getListSuccess or getListFail; the screen
        // stays in its loading state until then.
        mMcCategoryPresenter.getList();
    }

    @OnClick({R.id.common_back, R.id.mc_category_select_submit})
    public void viewOnclik(View view) {
        switch (view.getId()) {
            case R.id.common_back:
                finish();
                break;
            case R.id.mc_category_select_submit:
                submitData();
                break;
        }
    }

    private void submitData() {
        List<McCategoryBean> selects = mLabelsView.getSelectLabelDatas();
        // With nothing selected the screen stays open and only a toast is shown.
        if (selects != null && selects.size() > 0) {
            // For selected labels with ids 3 and 7 this yields "3,7", in the order the label view
            // returns them.
            String strSelect = Stream.of(selects).map((data) -> data.getCategory_id())
                    .collect(Collectors.joining(","));

            Intent intent = new Intent();
            // The result uses the same "category_id" key and comma format as the input extra, so
            // the caller can pass it back to preselect next time.
            intent.putExtra("category_id", strSelect);
            // The label holds only the selection count, for example "2" followed by the suffix,
            // not the category names.
            intent.putExtra("category_name", selects.size() + "种分类");
            setResult(RESULT_OK, intent);
            finish();
        } else {
            ToastYcUtils.showRoundRectToast("请选择分类");
        }
    }

    @Override
    public void getListSuccess(Response<List<McCategoryBean>> response) {
        // Clearing first keeps a repeated response from adding duplicate labels.
        mList.clear();
        if(response.getData()!=null){
            mList.addAll(response.getData());
        }
        String errMsg = "";
        boolean isSuccess = true;
        // A null data field and an empty list both end in the empty state with the same message.
        if (mList.size()>0) {
            showLabelViewData();
        } else {
            isSuccess = false;
            errMsg = "暂无商品分类";
        }
        showStateLayout(isSuccess,errMsg);

    }

    private void showLabelViewData() {
        mLabelsView.setLabels(mList,
                new LabelsView.LabelTextProvider<McCategoryBean>() {
                    @Override
                    public CharSequence getLabelText(TextView label, int position, McCategoryBean data) {
                        return data.getCategory_name();
                    }
                });
        // Ids are matched as strings, and ids in the set that are absent from the list are
        // ignored. For list ids [1,3,7] and the set {"3","7"} this gives positions [1,2].
        List<Integer> selects = new ArrayList<>();
        for (int i = 0; i < mList.size(); i++) {
            McCategoryBean data = mList.get(i);
            if (mSetSelect.contains(data.getCategory_id())) {
                selects.add(i);
            }
        }
        mLabelsView.setSelects(selects);
    }

    @Override
    public void getListFail(ApiException apiException) {
        // A failed request also uses the empty state, showing the exception's display message.
        showStateLayout(false, apiException.getDisplayMessage());
    }

    private void showStateLayout(boolean isSuccess,String errMsg){
        // The null check skips the state change if the view is no longer bound when the response
        // arrives.
        if (mStatefulLayout != null) {
            if (isSuccess) {
                mStatefulLayout.showContent();
            } else {
                mStatefulLayout.showEmpty(errMsg);
            }
        }
    }
}
