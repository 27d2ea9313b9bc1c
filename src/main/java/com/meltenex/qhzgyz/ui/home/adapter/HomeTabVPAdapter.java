/*
 * Pages through a list of views built in advance, adding each one to the container when the pager
 * asks for it and removing it when released.
 */
package com.meltenex.qhzgyz.ui.home.adapter;

import android.support.v4.view.PagerAdapter;
import android.view.View;
import android.view.ViewGroup;

import java.util.List;

public class HomeTabVPAdapter extends PagerAdapter {
    private List<View> mViewList;

    public HomeTabVPAdapter(List<View> viewList) {
        mViewList = viewList;
    }

    @Override
    public int getCount() {
        if (mViewList == null) {
            return 0;
        }
        return mViewList.size();
    }

    @Override
    public boolean isViewFromObject(View view, Object object) {
        // instantiateItem returns the view itself as the page key, so comparing by identity is
        // enough.
        return view == object;
    }

    @Override

    public void destroyItem(ViewGroup container, int position, Object object) {
        // Removes the same instance that instantiateItem added for this position.
        container.removeView(mViewList.get(position));
    }

    @Override

    public Object instantiateItem(ViewGroup container, int position) {
        container.addView(mViewList.get(position));
        return mViewList.get(position);
    }
}
