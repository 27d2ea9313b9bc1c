package com.meltenex.qhzgyz.common.adapter;

import android.support.v4.app.Fragment;
import android.support.v4.app.FragmentManager;
import android.support.v4.app.FragmentPagerAdapter;

import com.meltenex.qhzgyz.base.BaseMvpFragment;

import java.util.List;

/**
 * Pages are the fragments supplied up front, in list order; the tab titles are set by the caller.
 */
public class VpAdapter extends FragmentPagerAdapter {
    private List<BaseMvpFragment> mList;

    public VpAdapter(FragmentManager fm, List<BaseMvpFragment> list) {
        super(fm);
        mList = list;
    }

    @Override
    public Fragment getItem(int i) {
        // FragmentPagerAdapter calls this only when it holds no fragment for the position yet,
        // then keeps that one, so the list must not be reordered after setup.
        return mList.get(i);
    }

    @Override
    public int getCount() {
        // The page count follows the list size.
        return mList.size();
    }
}
