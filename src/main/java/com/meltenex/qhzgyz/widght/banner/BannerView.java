/*
 * Keeps its own copy of the entries and serves them to an inner ViewPager. The pager's adapter
 * builds each page from its entry and removes the page when it is destroyed. Every page reports
 * POSITION_NONE, so each data change rebuilds all pages, even at unchanged positions. The click
 * listener is read at tap time, so it can be set before or after the entries.
 */
package com.meltenex.qhzgyz.widght.banner;

import android.content.Context;
import android.support.v4.view.PagerAdapter;
import android.support.v4.view.ViewPager;
import android.util.AttributeSet;
import android.view.View;
import android.view.ViewGroup;
import android.widget.FrameLayout;

import java.util.ArrayList;
import java.util.List;

/**
 * Paged banner of BannerEntry views. A tap on a page tells the OnPageClickListener which entry
 * and position was tapped.
 */
public class BannerView extends FrameLayout {
    private final ViewPager mPager;
    private final List<BannerEntry> mEntries = new ArrayList<>();
    private OnPageClickListener mOnPageClickListener;

    public BannerView(Context context) {
        this(context, null);
    }

    public BannerView(Context context, AttributeSet attrs) {
        this(context, attrs, 0);
    }

    public BannerView(Context context, AttributeSet attrs, int defStyleAttr) {
        super(context, attrs, defStyleAttr);
        mPager = new ViewPager(context);
        addView(mPager, new LayoutParams(LayoutParams.MATCH_PARENT, LayoutParams.MATCH_PARENT));
        // instantiateItem returns the page view itself as the key object. That is why
        // isViewFromObject compares by identity and destroyItem casts the object back to a View.
        mPager.setAdapter(new PagerAdapter() {
            @Override
            public int getCount() {
                return mEntries.size();
            }

            @Override
            public boolean isViewFromObject(View view, Object object) {
                return view == object;
            }

            @Override
            public Object instantiateItem(ViewGroup container, final int position) {
                final BannerEntry entry = mEntries.get(position);
                View view = entry.onCreateView(container);
                view.setOnClickListener(new OnClickListener() {
                    @Override
                    public void onClick(View v) {
                        // The position is fixed when the page is built. It stays right because any
                        // change of entries rebuilds every page.
                        if (mOnPageClickListener != null) mOnPageClickListener.onPageClick(entry, position);
                    }
                });
                container.addView(view);
                return view;
            }

            @Override
            public void destroyItem(ViewGroup container, int position, Object object) {
                container.removeView((View) object);
            }

            @Override
            public int getItemPosition(Object object) {
                return POSITION_NONE;
            }
        });
    }

    public void setEntries(List<? extends BannerEntry> entries) {
        setEntries(entries, false);
    }

    /**
     * Shows the entries. Unless force is true, a list whose entries are all the same as the
     * shown ones leaves the pages as they are.
     */
    public void setEntries(List<? extends BannerEntry> entries, boolean force) {
        if (!force && sameAsShown(entries)) return;
        mEntries.clear();
        // Copied, so later edits to the caller's list change nothing until the next setEntries.
        mEntries.addAll(entries);
        mPager.getAdapter().notifyDataSetChanged();
    }

    /**
     * Compares in order, asking each shown entry whether it is the same as the new entry at its
     * index. Example: shown A, B and new A2, B with A.same(A2) true leave the pages alone. A
     * different size, or any pair where same is false, rebuilds them. Two empty lists count as the
     * same.
     */
    private boolean sameAsShown(List<? extends BannerEntry> entries) {
        if (entries.size() != mEntries.size()) return false;
        for (int i = 0; i < entries.size(); i++) {
            if (!mEntries.get(i).same(entries.get(i))) return false;
        }
        return true;
    }

    public void setOnPageClickListener(OnPageClickListener listener) {
        mOnPageClickListener = listener;
    }

    public interface OnPageClickListener {
        void onPageClick(BannerEntry entry, int position);
    }
}
