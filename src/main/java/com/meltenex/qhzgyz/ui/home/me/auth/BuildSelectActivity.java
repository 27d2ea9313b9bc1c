/*
 * Lets the user pick a building and room for one community and hands the choice back to the
 * calling screen. community_id and property_id come from the launching intent. Together with an
 * optional search keyword, they are sent to the presenter for pages of 40 rows. The presenter
 * answers through getListSuccess or getListFail. pageIndex is shared between the refresh and
 * load-more listeners and those two callbacks. The listeners move it forward, and the callbacks
 * use it to decide whether to replace the list or to step back a page.
 */
package com.meltenex.qhzgyz.ui.home.me.auth;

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
import android.widget.TextView;

import butterknife.BindView;
import butterknife.OnClick;

import com.meltenex.qhzgyz.R;
import com.meltenex.qhzgyz.base.BaseMvpActivity;
import com.meltenex.qhzgyz.base.mvp.CreatePresenter;
import com.meltenex.qhzgyz.bean.me.auth.BuildSelectBean;
import com.meltenex.qhzgyz.network.exception.ApiException;
import com.meltenex.qhzgyz.network.response.CommPage;
import com.meltenex.qhzgyz.network.response.Response;
import com.meltenex.qhzgyz.ui.home.me.adapter.BuildSelectAdapter;
import com.meltenex.qhzgyz.ui.home.me.presenter.BuildSelectPresenter;
import com.meltenex.qhzgyz.ui.home.me.view.BuildSelectView;
import com.meltenex.qhzgyz.utils.rvadapter.BaseQuickAdapter;
import com.meltenex.qhzgyz.widght.refresh.SmartRefreshLayout;
import com.meltenex.qhzgyz.widght.refresh.api.RefreshLayout;
import com.meltenex.qhzgyz.widght.refresh.footer.ClassicsFooter;
import com.meltenex.qhzgyz.widght.refresh.header.ClassicsHeader;
import com.meltenex.qhzgyz.widght.refresh.listener.OnLoadmoreListener;
import com.meltenex.qhzgyz.widght.refresh.listener.OnRefreshListener;

import java.util.ArrayList;
import java.util.List;

@CreatePresenter(presenter = BuildSelectPresenter.class)
public class BuildSelectActivity extends BaseMvpActivity<BuildSelectPresenter>
        implements BuildSelectView {

  @BindView(R.id.common_title)
  TextView mTvTitle;
  @BindView(R.id.et_build_select)
  EditText mEditText;
  @BindView(R.id.rv_build_select)
  RecyclerView mRecyclerView;
  @BindView(R.id.srl_build_select)
  SmartRefreshLayout mSmartRefreshLayout;

  private BuildSelectAdapter mAdapter;
  /**
   * Holds the loaded rows in display order. Item clicks index into it by adapter position, and
   * every change is followed by notifyDataSetChanged.
   */
  private List<BuildSelectBean> mList = new ArrayList<>();
  private BuildSelectPresenter mBuildSelectPresenter;
  /**
   * The 1-based page most recently requested. Refresh resets it to 1, load-more increments it
   * before asking, and a failed later page steps it back.
   */
  private int pageIndex = 1;
  /**
   * An empty value means no filter. It changes only when the search action is pressed, so text
   * typed without searching does not affect refresh or load-more.
   */
  private String mInputKeyWord = "";

  /**
   * The keyboard is hidden using the window token of v, so v must be attached to a window.
   */
  public void hideKeyboard(View v) {
    InputMethodManager imm = (InputMethodManager) v.getContext()
            .getSystemService(Context.INPUT_METHOD_SERVICE);
    imm.hideSoftInputFromWindow(v.getWindowToken(), 0);
  }

  @Override
  protected int getContentView() {
    return R.layout.activity_build_select;
  }

  @Override
  public void init() {
    Intent intent = getIntent();
    // getStringExtra returns null for a missing extra. Both IDs are passed unchanged to every
    // request.
    final String community_id = intent.getStringExtra("community_id");
    final String property_id = intent.getStringExtra("property_id");

    mBuildSelectPresenter = getPresenter();
    mTvTitle.setText("楼层房号");
    mRecyclerView.setLayoutManager(new LinearLayoutManager(this));
    mAdapter = new BuildSelectAdapter(R.layout.build_select_item, mList);
    View view = LayoutInflater.from(this).inflate(R.layout.common_data_empty, null);
    mAdapter.setEmptyView(view);
    mRecyclerView.setAdapter(mAdapter);
    mSmartRefreshLayout.setRefreshFooter(new ClassicsFooter(this));
    mSmartRefreshLayout.setRefreshHeader(new ClassicsHeader(this));
    mSmartRefreshLayout.setOnRefreshListener(new OnRefreshListener() {
      @Override
      public void onRefresh(RefreshLayout refreshlayout) {
        pageIndex = 1;
        // The page number is sent as a string with a fixed size of "40". The first load after
        // opening asks for "1", and the next load-more asks for "2".
        mBuildSelectPresenter.getList("" + pageIndex, "40", community_id, property_id, mInputKeyWord);
      }
    });
    mSmartRefreshLayout.setOnLoadmoreListener(new OnLoadmoreListener() {
      @Override
      public void onLoadmore(RefreshLayout refreshlayout) {
        pageIndex = pageIndex + 1;
        mBuildSelectPresenter.getList("" + pageIndex, "40", community_id, property_id, mInputKeyWord);
      }
    });
    mEditText.setOnEditorActionListener(new TextView.OnEditorActionListener() {
      @Override
      public boolean onEditorAction(TextView textView, int i, KeyEvent keyEvent) {
        if (i == EditorInfo.IME_ACTION_SEARCH) {
          hideKeyboard(mEditText);
          // TextUtils.isEmpty covers both null and empty text, so searching with an empty field
          // clears the keyword and lists everything again.
          mInputKeyWord = TextUtils.isEmpty(mEditText.getText()) ? "" : mEditText.getText().toString();
          // autoRefresh runs the refresh listener. That listener resets pageIndex to 1, so the
          // search results replace the current rows.
          mSmartRefreshLayout.autoRefresh();
          return true;
        }
        return false;
      }
    });
    mAdapter.setOnItemClickListener(new BaseQuickAdapter.OnItemClickListener() {
      @Override
      public void onItemClick(BaseQuickAdapter adapter, View view, int position) {
        // Positions at or beyond mList's size are ignored, so only real rows can be returned.
        if (position < mList.size()) {
          BuildSelectBean bean = mList.get(position);
          Intent intent1 = new Intent();
          intent1.putExtra("building_id", bean.getBuilding_id());
          intent1.putExtra("building_name", bean.getBuilding_address());
          // The caller receives the row's building_address under the key "building_name", next to
          // building_id.
          setResult(RESULT_OK, intent1);
          finish();
        }
      }
    });
    // Starts the first load through the same refresh path, so the list is never filled any other
    // way.
    mSmartRefreshLayout.autoRefresh();
  }

  @OnClick({R.id.common_back})
  public void viewOnclik(View v) {
    switch (v.getId()) {
      case R.id.common_back:
        finish();
        break;
      default:
        break;
    }
  }

  @Override
  public void getListSuccess(Response<CommPage<BuildSelectBean>> response) {
    // Page 1 comes from a refresh or a new search, so the old rows are dropped, not appended to.
    if (pageIndex == 1) {
      mList.clear();
    }
    // If data or its list is null, nothing is added, but the loading indicators are still closed
    // below.
    if (response.getData() != null && response.getData().getList() != null) {
      mList.addAll(response.getData().getList());
    }
    mAdapter.notifyDataSetChanged();
    mSmartRefreshLayout.finishLoadmore();
    mSmartRefreshLayout.finishRefresh();
  }

  @Override
  public void getListFail(ApiException exception) {
    if (pageIndex == 1) {
      mList.clear();
    } else {
      // Steps back so the next load-more asks for the same page again. For example, a failed page
      // 3 sets pageIndex to 2, and the next load-more asks for 3 again.
      pageIndex = pageIndex - 1;
    }
    mAdapter.notifyDataSetChanged();
    mSmartRefreshLayout.finishLoadmore();
    mSmartRefreshLayout.finishRefresh();
  }
}
