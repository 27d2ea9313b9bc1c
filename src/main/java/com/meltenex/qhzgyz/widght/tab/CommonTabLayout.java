/*
 * Holds a single TabStrip that fills its width and passes it the tab titles in list order, with a
 * click callback that chooses between reselect and select. The callback reads mListener at click
 * time, so the listener can be set before or after setTabData. getCurrentTab returns the strip's
 * selection.
 */
package com.meltenex.qhzgyz.widght.tab;

import android.content.Context;
import android.util.AttributeSet;
import android.widget.FrameLayout;

import com.meltenex.qhzgyz.widght.tab.listener.CustomTabEntity;
import com.meltenex.qhzgyz.widght.tab.listener.OnTabSelectListener;

import java.util.ArrayList;
import java.util.List;

/**
 * Tab row without a ViewPager. setTabData shows the tabs with the first selected (without a
 * callback); a tap selects a tab and tells the OnTabSelectListener.
 */
public class CommonTabLayout extends FrameLayout {
    private final TabStrip mStrip;
    private OnTabSelectListener mListener;

    public CommonTabLayout(Context context, AttributeSet attrs) {
        super(context, attrs);
        mStrip = new TabStrip(context);
        addView(mStrip, new LayoutParams(LayoutParams.MATCH_PARENT, LayoutParams.WRAP_CONTENT));
    }

    public void setTabData(List<CustomTabEntity> tabEntities) {
        List<String> titles = new ArrayList<>();
        for (CustomTabEntity entity : tabEntities) titles.add(entity.getTabTitle());
        mStrip.setTitles(titles, new TabStrip.OnTabClickListener() {
            @Override
            public void onTabClick(int position) {
                // A tap on the selected tab only reports onTabReselect; otherwise the strip is
                // updated before onTabSelect, so getCurrentTab inside that callback already
                // returns the new tab.
                if (position == mStrip.getSelected()) {
                    if (mListener != null) mListener.onTabReselect(position);
                } else {
                    mStrip.select(position);
                    if (mListener != null) mListener.onTabSelect(position);
                }
            }
        });
    }

    public void setOnTabSelectListener(OnTabSelectListener listener) {
        mListener = listener;
    }

    public int getCurrentTab() {
        return mStrip.getSelected();
    }
}
