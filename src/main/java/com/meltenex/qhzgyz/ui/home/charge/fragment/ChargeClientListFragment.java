/*
 * Shows the charging clients of one station as a tappable list and opens the begin-charging screen
 * for the tapped entry. init shows the loading state, reads station_id and charge_type from the
 * arguments, wires the adapter over mList and asks the presenter for either the car or the bicycle
 * list. The presenter answers through getSuccess or getFail, and both end in showStateLayout,
 * which refreshes the adapter and switches the stateful layout. mList is shared by the adapter and
 * the click handler, so callbacks change its contents in place instead of replacing it.
 */
package com.meltenex.qhzgyz.ui.home.charge.fragment;

import android.content.Intent;
import android.os.Bundle;
import android.support.v7.widget.LinearLayoutManager;
import android.support.v7.widget.RecyclerView;
import android.view.LayoutInflater;
import android.view.View;

import butterknife.BindView;

import com.meltenex.qhzgyz.R;
import com.meltenex.qhzgyz.base.BaseMvpFragment;
import com.meltenex.qhzgyz.base.mvp.CreatePresenter;
import com.meltenex.qhzgyz.bean.charge.ChargeClientBean;
import com.meltenex.qhzgyz.bean.charge.ChargeClientGroupBean;
import com.meltenex.qhzgyz.ui.home.charge.ChargeBeginActivity;
import com.meltenex.qhzgyz.ui.home.charge.adapter.ChargeClientAdapter;
import com.meltenex.qhzgyz.ui.home.charge.pv.presenter.ChargeClientPresenter;
import com.meltenex.qhzgyz.ui.home.charge.pv.view.ChargeClientView;
import com.meltenex.qhzgyz.utils.rvadapter.BaseQuickAdapter;
import com.meltenex.qhzgyz.widght.statefullayout.StatefulLayout;

import java.util.ArrayList;
import java.util.List;

@CreatePresenter(presenter = ChargeClientPresenter.class)
public class ChargeClientListFragment extends BaseMvpFragment<ChargeClientPresenter> implements ChargeClientView
{
    @BindView(R.id.srl_charge_client_list)
    StatefulLayout mStatefulLayout;

    @BindView(R.id.rv_charge_client_list)
    RecyclerView mRecyclerView;

    private ChargeClientAdapter mAdapter;

    /**
     * Backing list handed to the adapter; only cleared and refilled, never reassigned, so
     * notifyDataSetChanged shows the new items.
     */
    private List<ChargeClientBean> mList = new ArrayList<>();

    private ChargeClientPresenter mChargeClientPresenter;

    private String mStationId = "";

    /**
     * Only the exact, case-sensitive value "car" selects the car requests; any other value,
     * including the "" default, selects bicycle.
     */
    private String mChargeType;

    @Override
    public int getLayoutId()
    {
        return R.layout.fragment_charge_client_list;
    }

    @Override
    protected void init()
    {
        // Loading is shown first and stays until getSuccess or getFail switches the layout.
        mStatefulLayout.showLoading();
        mChargeClientPresenter = getPresenter();
        Bundle arguments = getArguments();
        // The fragment must be created with an arguments bundle, because getString is called on it
        // directly; missing keys fall back to "".
        mStationId = arguments.getString("station_id", "");
        mChargeType = arguments.getString("charge_type", "");
        mRecyclerView.setLayoutManager(new LinearLayoutManager(getActivity()));
        mAdapter = new ChargeClientAdapter(R.layout.charge_client_item, mList);
        // Shown by the adapter whenever mList is empty, for example after a success whose list was
        // null.
        mAdapter.setEmptyView(LayoutInflater.from(getActivity()).inflate(R.layout.common_data_empty, null));

        mRecyclerView.setAdapter(mAdapter);
        mAdapter.setOnItemClickListener(new BaseQuickAdapter.OnItemClickListener()
        {
            @Override
            public void onItemClick(BaseQuickAdapter adapter, View view, int position)
            {
                // Skips positions outside the current list; with 3 items, position 3 is ignored
                // instead of throwing.
                if (mList.size() > position)
                {
                    Intent intent = new Intent(getActivity(), ChargeBeginActivity.class);
                    // Forwards the tapped entry's coding and the same charge type, so the next
                    // screen follows the same car or bicycle branch.
                    intent.putExtra("intent_code", mList.get(position).getCoding());
                    intent.putExtra("charge_type", mChargeType);
                    startActivity(intent);
                }
            }
        });

        if ("car".equals(mChargeType))
        {
            mChargeClientPresenter.getCarList(mStationId);
        }
        else
        {
            mChargeClientPresenter.getBicycleList(mStationId);
        }
    }

    @Override
    public void getSuccess(ChargeClientGroupBean response)
    {
        // Clearing first makes a reload replace the items rather than append; a null list leaves
        // mList empty.
        mList.clear();
        if (response.getList() != null)
        {
            mList.addAll(response.getList());
        }
        // Reports content even for an empty list; the adapter's empty view then covers that case.
        showStateLayout(true, "");
    }

    @Override
    public void getFail(String message)
    {
        // mList is left untouched, so earlier items stay in the adapter while the layout shows the
        // empty state with the message.
        showStateLayout(false, message);
    }

    /**
     * The null checks cover a callback that arrives before init creates the adapter or after
     * unbind has cleared mStatefulLayout.
     */
    private void showStateLayout(boolean hasData, String message)
    {
        if (mAdapter != null)
        {
            mAdapter.notifyDataSetChanged();
        }

        if (mStatefulLayout != null)
        {
            if (hasData)
            {
                mStatefulLayout.showContent();
            }
            else
            {
                mStatefulLayout.showEmpty(message);
            }
        }
    }
}
