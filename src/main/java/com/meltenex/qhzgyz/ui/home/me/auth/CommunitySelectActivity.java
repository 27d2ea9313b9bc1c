/*
 * Shows communities grouped under headings in an expandable list, loaded ten per page through the
 * presenter with pull-to-refresh and load-more. Tapping a community returns its name, its id as
 * community_id, and its property_id to the caller. Those are the two IDs that the building picker
 * reads from its own intent. pageIndex is moved forward by the listeners and checked by the
 * callbacks, in the same way the building list handles it. Groups are kept expanded at all times.
 */
package com.meltenex.qhzgyz.ui.home.me.auth;

import android.content.Intent;
import android.view.View;
import android.widget.ExpandableListView;
import android.widget.TextView;

import butterknife.BindView;
import butterknife.OnClick;

import com.meltenex.qhzgyz.R;
import com.meltenex.qhzgyz.base.BaseMvpActivity;
import com.meltenex.qhzgyz.base.mvp.CreatePresenter;
import com.meltenex.qhzgyz.bean.me.auth.CommunityBean;
import com.meltenex.qhzgyz.bean.me.auth.CommunityTitleBean;
import com.meltenex.qhzgyz.network.exception.ApiException;
import com.meltenex.qhzgyz.network.response.Response;
import com.meltenex.qhzgyz.ui.home.me.adapter.CommunitySelectAdapter;
import com.meltenex.qhzgyz.ui.home.me.presenter.CommunitySelectPresenter;
import com.meltenex.qhzgyz.ui.home.me.view.CommunitySelectView;
import com.meltenex.qhzgyz.widght.refresh.SmartRefreshLayout;
import com.meltenex.qhzgyz.widght.refresh.api.RefreshLayout;
import com.meltenex.qhzgyz.widght.refresh.footer.ClassicsFooter;
import com.meltenex.qhzgyz.widght.refresh.header.ClassicsHeader;
import com.meltenex.qhzgyz.widght.refresh.listener.OnLoadmoreListener;
import com.meltenex.qhzgyz.widght.refresh.listener.OnRefreshListener;

import java.util.ArrayList;
import java.util.List;

@CreatePresenter(presenter = CommunitySelectPresenter.class)
public class CommunitySelectActivity extends BaseMvpActivity<CommunitySelectPresenter>
        implements CommunitySelectView {

  @BindView(R.id.common_title)
  TextView mTvTitle;
  @BindView(R.id.elv_community_list)
  ExpandableListView mExpandableListView;
  @BindView(R.id.srl_community_list)
  SmartRefreshLayout mSmartRefreshLayout;


  private CommunitySelectAdapter mAdapter;
  private List<CommunityTitleBean> mList = new ArrayList<>();
  private CommunitySelectPresenter mCommunitySelectPresenter;
  /**
   * The 1-based page last requested. Refresh sets it to 1, load-more increments it, and a failed
   * later page steps it back.
   */
  private int pageIndex = 1;


  @Override
  protected int getContentView() {
    return R.layout.activity_community_select;
  }

  @Override
  public void init() {
    mTvTitle.setText("社区选择");
    mCommunitySelectPresenter = getPresenter();
    // Passing null removes the default expand and collapse arrow. That fits groups that always
    // stay open.
    mExpandableListView.setGroupIndicator(null);
    mAdapter = new CommunitySelectAdapter(this, mList);
    mExpandableListView.setAdapter(mAdapter);
    mSmartRefreshLayout.setRefreshFooter(new ClassicsFooter(this));
    mSmartRefreshLayout.setRefreshHeader(new ClassicsHeader(this));
    mSmartRefreshLayout.setOnRefreshListener(new OnRefreshListener() {
      @Override
      public void onRefresh(RefreshLayout refreshlayout) {
        pageIndex = 1;
        // Pages are ten groups each. The page number is sent as text, for example "1" on the first
        // load.
        mCommunitySelectPresenter.getList("" + pageIndex, "10");
      }
    });
    mSmartRefreshLayout.setOnLoadmoreListener(new OnLoadmoreListener() {
      @Override
      public void onLoadmore(RefreshLayout refreshlayout) {
        pageIndex = pageIndex + 1;
        mCommunitySelectPresenter.getList("" + pageIndex, "10");
      }
    });
    // Returning true consumes the group tap, so a tap can never collapse a group.
    mExpandableListView.setOnGroupClickListener(new ExpandableListView.OnGroupClickListener() {
      @Override
      public boolean onGroupClick(ExpandableListView expandableListView, View view, int i, long l) {
        return true;
      }
    });
    mExpandableListView.setOnChildClickListener(new ExpandableListView.OnChildClickListener() {
      @Override
      public boolean onChildClick(ExpandableListView expandableListView, View view, int groupPosition, int childPosition, long id) {
        // Checks that the group exists, that its children are not null, and that the child index
        // is in range before reading it.
        if (mList.size() > groupPosition && mList.get(groupPosition).getChildren() != null
                && childPosition < mList.get(groupPosition).getChildren().size()) {
          CommunityBean bean = mList.get(groupPosition).getChildren().get(childPosition);
          Intent intent = new Intent();
          intent.putExtra("community_name", bean.getCommunity_name());
          // These extras go back to the caller with RESULT_OK. property_id comes from the same
          // CommunityBean as the community id.
          intent.putExtra("community_id", bean.getId());
          intent.putExtra("property_id", bean.getProperty_id());
          setResult(RESULT_OK, intent);
          finish();
        }
        // false is returned even after a pick, because the screen is finishing anyway.
        return false;
      }
    });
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
  public void getListSuccess(Response<List<CommunityTitleBean>> response) {
    if (pageIndex == 1) {
      mList.clear();
    }
    if (response.getData() != null) {
      // getData here is the whole list of groups, so a later page appends whole groups after the
      // existing ones.
      mList.addAll(response.getData());
    }
    mAdapter.notifyDataSetChanged();
    // Every group is expanded again after each update, including groups from earlier pages, so
    // newly added groups open too.
    for (int i = 0; i < mAdapter.getGroupCount(); i++) {
      mExpandableListView.expandGroup(i);
    }
    mSmartRefreshLayout.finishLoadmore();
    mSmartRefreshLayout.finishRefresh();
  }

  @Override
  public void getListFail(ApiException exception) {
    // On a failed first page the list is emptied. On a later page only the counter steps back, so
    // the rows already shown stay.
    if (pageIndex == 1) {
      mList.clear();
    } else {
      pageIndex = pageIndex - 1;
    }
    mAdapter.notifyDataSetChanged();
    mSmartRefreshLayout.finishLoadmore();
    mSmartRefreshLayout.finishRefresh();
  }
}
