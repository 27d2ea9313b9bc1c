/*
 * Pages through one fragment per list entry and titles each page from a parallel list. getCount
 * follows the fragment list only, so the title list needs at least as many entries, because
 * getPageTitle indexes it by the same position.
 */
package com.meltenex.qhzgyz.common.adapter;

import android.support.annotation.Nullable;
import android.support.v4.app.Fragment;
import android.support.v4.app.FragmentManager;
import android.support.v4.app.FragmentPagerAdapter;

import com.meltenex.qhzgyz.base.BaseMvpFragment;

import java.util.List;

public class VpTitleAdapter extends FragmentPagerAdapter {
    private List<BaseMvpFragment> mList;
    private List<String> mTitleList;

    public VpTitleAdapter(FragmentManager fm, List<BaseMvpFragment> list, List<String> titleList) {
        super(fm);

        mList = list;
        mTitleList = titleList;
    }

    @Override
    public Fragment getItem(int i) {

        return mList.get(i);
    }

    @Override
    public int getCount() {
        return mList.size();
    }

    /**
     * Returns the stored title list itself, not a copy.
     */
    public List<String> getTitleList() {
        return mTitleList;
    }

    @Nullable
    @Override
    public CharSequence getPageTitle(int position) {
        return mTitleList.get(position);
    }

}
