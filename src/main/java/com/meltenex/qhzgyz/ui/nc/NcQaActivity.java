/*
 * Shows a paged, searchable and filterable list of questions, fed by NcQaPresenter, which answers
 * through getListSuccess and getListFail. The initial load, a search action in the keyword box and
 * a choice in the filter popup all go through autoRefresh. autoRefresh fires onRefresh, which
 * resets to page 1 and requests the list with the current keyword and type. Load-more raises the
 * page number and asks for the next page. refreshLayout then replaces the list for page 1 or
 * appends to it otherwise, and stops both spinners. Tapping a row opens the detail screen with its
 * id, and the right title button opens the ask screen.
 */
package com.meltenex.qhzgyz.ui.nc;

import android.content.Context;
import android.content.Intent;
import android.support.v7.widget.LinearLayoutManager;
import android.support.v7.widget.RecyclerView;
import android.text.TextUtils;
import android.view.KeyEvent;
import android.view.LayoutInflater;
import android.view.View;
import android.view.inputmethod.EditorInfo;
import android.view.inputmethod.InputMethodManager;
import android.widget.EditText;
import android.widget.ImageView;
import android.widget.TextView;

import butterknife.BindView;
import butterknife.OnClick;

import com.meltenex.qhzgyz.R;
import com.meltenex.qhzgyz.base.BaseMvpActivity;
import com.meltenex.qhzgyz.base.mvp.CreatePresenter;
import com.meltenex.qhzgyz.bean.common.SelectSingRvBean;
import com.meltenex.qhzgyz.bean.nc.NcQaBean;
import com.meltenex.qhzgyz.common.AppDataProvider;
import com.meltenex.qhzgyz.common.adapter.SelectSingRvAdapter;
import com.meltenex.qhzgyz.common.adapter.listener.SelectSingRvListener;
import com.meltenex.qhzgyz.network.exception.ApiException;
import com.meltenex.qhzgyz.network.response.CommPage;
import com.meltenex.qhzgyz.network.response.Response;
import com.meltenex.qhzgyz.ui.nc.adapter.NcQaAdapter;
import com.meltenex.qhzgyz.ui.nc.pv.presenter.NcQaPresenter;
import com.meltenex.qhzgyz.ui.nc.pv.view.NcQaBeanView;
import com.meltenex.qhzgyz.utils.rvadapter.BaseQuickAdapter;
import com.meltenex.qhzgyz.utils.str.StringUtils;
import com.meltenex.qhzgyz.widght.dialog.yc.popup.CustomPopupWindow;
import com.meltenex.qhzgyz.widght.refresh.SmartRefreshLayout;
import com.meltenex.qhzgyz.widght.refresh.api.RefreshLayout;
import com.meltenex.qhzgyz.widght.refresh.listener.OnRefreshLoadmoreListener;

import java.util.ArrayList;
import java.util.List;

@CreatePresenter(presenter = {NcQaPresenter.class})
public class NcQaActivity extends BaseMvpActivity<NcQaPresenter> implements NcQaBeanView {

    @BindView(R.id.sfl_common_refresh_rv)
    SmartRefreshLayout mSmartRefreshLayout;

    // Backing list shared with mAdapter; refreshLayout changes it in place, so the adapter only
    // shows changes after notifyDataSetChanged.
    private List<NcQaBean> mList = new ArrayList<>();
    @BindView(R.id.rv_common_refresh_rv)
    RecyclerView mRecyclerView;

    private NcQaAdapter mAdapter;

    private NcQaPresenter mNcQaBeanPresenter;
    @BindView(R.id.common_title)
    TextView mTvTitle;
    @BindView(R.id.common_right)
    TextView mTvRight;
    @BindView(R.id.et_nc_qa_keyword)
    EditText mEtKeyword;
    @BindView(R.id.iv_nc_qa_filter)
    ImageView mIvFilter;

    // One-based page number, sent as a string; while it is 1, the next response replaces the list
    // instead of appending to it.
    private int pageIndex = 1;
    // Keyword sent with every list request; it only changes on the keyboard's search action, not
    // while typing.
    private String mInputKeyword = "";
    // Filter code sent with every request; it starts at "1", is replaced by the code picked in the
    // filter popup, and marks the selected row when the popup opens.
    private String mType = "1";

    // Latest filter popup, kept so the selection callback can dismiss it; each tap on the filter
    // icon builds a new one.
    private CustomPopupWindow mPopWindow;

    @Override
    protected int getContentView() {
        return R.layout.activity_nc_qa;
    }

    @Override
    public void init() {
        mTvTitle.setText("快速问答");
        mTvRight.setText("提问");
        mNcQaBeanPresenter = getPresenter();
        mRecyclerView.setLayoutManager(new LinearLayoutManager(this));

        mAdapter = new NcQaAdapter(R.layout.nc_qa_item, mList);
        // Shown by the adapter whenever mList is empty, for example after a failed or empty first
        // page.
        mAdapter.setEmptyView(LayoutInflater.from(this).inflate(R.layout.common_data_empty, null));
        mRecyclerView.setAdapter(mAdapter);


        // Both gestures send the same request and differ only in page: with pages 1 and 2 loaded,
        // load-more sends "3", while refresh sends "1" and clears the list when the reply comes.
        mSmartRefreshLayout.setOnRefreshLoadmoreListener(new OnRefreshLoadmoreListener() {
            @Override
            public void onLoadmore(RefreshLayout refreshlayout) {
                // Incremented before the request and rolled back in getListFail, so a failed page
                // is fetched again by the next load-more.
                pageIndex++;
                mNcQaBeanPresenter.getList(pageIndex + "", mInputKeyword, mType);
            }

            @Override
            public void onRefresh(RefreshLayout refreshlayout) {
                pageIndex = 1;
                mNcQaBeanPresenter.getList(pageIndex + "", mInputKeyword, mType);
            }
        });

        // 输入法监绑定监听
        mEtKeyword.setOnEditorActionListener(new TextView.OnEditorActionListener() {
            public boolean onEditorAction(TextView v, int actionId, KeyEvent event) {
                if (actionId == EditorInfo.IME_ACTION_SEARCH) {
                    // Whitespace-only input counts as empty, so a box holding only spaces clears
                    // the keyword and searches without one.
                    if (!TextUtils.isEmpty(mEtKeyword.getText()) && StringUtils.isNotBlank(mEtKeyword.getText().toString()))  {
                        mInputKeyword = mEtKeyword.getText().toString();
                    } else {
                        mInputKeyword = "";
                    }

                    // 点击搜索隐藏键盘
                    hideKeyboard(mEtKeyword);
                    // Goes through autoRefresh rather than calling the presenter, so the spinner
                    // shows and onRefresh resets pageIndex to 1 first.
                    mSmartRefreshLayout.autoRefresh();
                    return true;
                }
                return false;
            }
        });


        mAdapter.setOnItemClickListener(new BaseQuickAdapter.OnItemClickListener() {
            @Override
            public void onItemClick(BaseQuickAdapter adapter, View view, int position) {
                // Ignores a position the list no longer holds.
                if (mList.size() > position) {
                    NcQaBean ncQaBean = mList.get(position);
                    Intent intent = new Intent(NcQaActivity.this, NcQaInfoActivity.class);
                    // The detail screen receives the row id under the key "qa_id".
                    intent.putExtra("qa_id", ncQaBean.getId());
                    startActivity(intent);
                }
            }
        });
        mSmartRefreshLayout.autoRefresh();
    }


    @OnClick({R.id.common_back, R.id.common_right, R.id.iv_nc_qa_filter})
    public void viewOnclik(View view) {
        switch (view.getId()) {
            case R.id.common_back:
                finish();
                break;
            case R.id.common_right:
                startActivity(new Intent(this, NcQaAddActivity.class));

                break;
            case R.id.iv_nc_qa_filter:
                showFilterDialog();
                break;
            default:
                break;
        }
    }

    @Override
    public void getListSuccess(Response<CommPage<NcQaBean>> response) {
        List<NcQaBean> list;
        // A null data body or null list is treated as an empty page, so refreshLayout still stops
        // the spinners and clears the list on page 1.
        if (response.getData() == null || response.getData().getList() == null) {
            list = new ArrayList<>();
        } else {
            list = response.getData().getList();
        }

        refreshLayout(list);
    }

    @Override
    public void getListFail(ApiException exception) {
        // refreshLayout runs while pageIndex still holds the failed page. If page 3 fails, nothing
        // is appended and pageIndex drops to 2. If page 1 fails, the shown list is cleared and
        // pageIndex stays 1.
        refreshLayout(new ArrayList<NcQaBean>());
        if (pageIndex > 1) {
            pageIndex--;
        }
    }

    private void refreshLayout(List<NcQaBean> result) {
        // Page 1 replaces the list; any later page appends to it.
        if (pageIndex == 1) {
            mList.clear();
        }

        if (result != null) {
            mList.addAll(result);
        }
        // mAdapter is null before init, and mSmartRefreshLayout is nulled when the bindings are
        // released, so a late reply skips them.
        if (mAdapter != null) {
            mAdapter.notifyDataSetChanged();
        }

        if (mSmartRefreshLayout != null) {
            // Both states are finished because the method does not track which gesture started the
            // request.
            mSmartRefreshLayout.finishLoadmore();
            mSmartRefreshLayout.finishRefresh();
        }
    }


    private void showFilterDialog() {
        View view = LayoutInflater.from(this).inflate(R.layout.qa_filter_dialog, null);

        RecyclerView rv = view.findViewById(R.id.rv_qa_filter_dialog);
        LinearLayoutManager lm = new LinearLayoutManager(this);
        rv.setLayoutManager(lm);


        List<SelectSingRvBean> ncQALists = AppDataProvider.getQAFilterList();
        SelectSingRvAdapter mAdater = new SelectSingRvAdapter(R.layout.dialog_sing_item, ncQALists);
        // Marks the currently active filter code as selected.
        mAdater.setSelectSet(mType);
        mAdater.setSelectSingRvListener(new SelectSingRvListener() {
            @Override
            public void selectItem(SelectSingRvBean selectSingRvBean) {
                if (mPopWindow != null) {
                    mPopWindow.onDismiss();
                }

                // The new code is used by onRefresh, which autoRefresh triggers with pageIndex
                // reset to 1.
                mType = selectSingRvBean.getCode();
                mSmartRefreshLayout.autoRefresh();

            }
        });
        rv.setAdapter(mAdater);


        mPopWindow = new CustomPopupWindow.PopupWindowBuilder(this)
                .setView(view)
                .setFocusable(true)
                .enableBackgroundDark(true)
                .setOutsideTouchable(true)
                .setAnimationStyle(R.style.type_info_toast_anim)
                .create()
                .showAsDropDown(mIvFilter, -10, 0);
    }


    // Hides the soft keyboard for the window that holds the given view.
    private void hideKeyboard(View view) {
        Context context = view.getContext();
        InputMethodManager systemService = (InputMethodManager) context.getSystemService(
                Context.INPUT_METHOD_SERVICE);
        systemService.hideSoftInputFromWindow(view.getWindowToken(), 0);
    }
}
