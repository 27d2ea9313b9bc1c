package com.meltenex.qhzgyz.widght.xui_banner.base;

import android.content.Context;
import android.os.Handler;
import android.os.Looper;
import android.support.v4.view.PagerAdapter;
import android.support.v4.view.ViewPager;
import android.util.AttributeSet;
import android.view.View;
import android.view.ViewGroup;

import com.meltenex.qhzgyz.widght.banner.BannerView;

import java.util.ArrayList;
import java.util.List;

/**
 * Paged banner over a list of items; subclasses make each page's view. startScroll() moves to
 * the next page every few seconds, wrapping round at the end. A tap on a page tells the
 * OnItemClickL its position. It is a BannerView too, whose own pages (setEntries) lie under
 * these: the reserve detail's layout serves a screen that binds its banner as a BannerView.
 *
 * @param <E> item type
 * @param <T> the subclass, returned by the chained setters
 */
public abstract class SimpleBaseBanner<E, T extends SimpleBaseBanner<E, T>> extends BannerView {
    /**
     * Milliseconds between automatic page changes.
     */
    private static final long SCROLL_PERIOD = 5000;

    protected Context mContext;
    protected List<E> mDatas = new ArrayList<>();
    protected final ViewPager mViewPager;
    /**
     * Runs on the main looper, so the task may touch the ViewPager.
     */
    private final Handler mHandler = new Handler(Looper.getMainLooper());
    private OnItemClickL mOnItemClickL;
    private boolean mScrolling;

    private final Runnable mScrollTask = new Runnable() {
        @Override
        public void run() {
            // Scrolls only with two or more items. The modulo wraps the last page back to the
            // first; with 3 items, page 2 goes to 0.
            if (mDatas.size() > 1) {
                mViewPager.setCurrentItem((mViewPager.getCurrentItem() + 1) % mDatas.size());
            }
            // Re-posts itself even with fewer than two items, so one chain keeps running until it
            // is removed, and it picks up items added later.
            mHandler.postDelayed(this, SCROLL_PERIOD);
        }
    };

    public SimpleBaseBanner(Context context) {
        this(context, null);
    }

    public SimpleBaseBanner(Context context, AttributeSet attrs) {
        this(context, attrs, 0);
    }

    public SimpleBaseBanner(Context context, AttributeSet attrs, int defStyleAttr) {
        super(context, attrs, defStyleAttr);
        mContext = context;
        mViewPager = new ViewPager(context);
        // Added over the BannerView's own content, so it draws on top of its pages.
        addView(mViewPager, new LayoutParams(LayoutParams.MATCH_PARENT, LayoutParams.MATCH_PARENT));
        mViewPager.setAdapter(new PagerAdapter() {
            @Override
            public int getCount() {
                return mDatas.size();
            }

            @Override
            public boolean isViewFromObject(View view, Object object) {
                return view == object;
            }

            @Override
            public Object instantiateItem(ViewGroup container, final int position) {
                // The click listener keeps the position the page was created for.
                View view = onCreateItemView(position);
                view.setOnClickListener(new OnClickListener() {
                    @Override
                    public void onClick(View v) {
                        if (mOnItemClickL != null) mOnItemClickL.onItemClick(position);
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
                // POSITION_NONE makes notifyDataSetChanged recreate every page, so a new source
                // shows new views even at unchanged positions.
                return POSITION_NONE;
            }
        });
        mViewPager.addOnPageChangeListener(new ViewPager.SimpleOnPageChangeListener() {
            @Override
            public void onPageSelected(int position) {
                onPageChanged(position);
            }
        });
    }

    /** The view of the page at position. */
    public abstract View onCreateItemView(int position);

    /** Called when the items or the shown page change. */
    protected void onPageChanged(int position) {
    }

    public E getItem(int position) {
        // Out-of-range positions give null instead of throwing.
        return position >= 0 && position < mDatas.size() ? mDatas.get(position) : null;
    }

    @SuppressWarnings("unchecked")
    public T setSource(List<E> list) {
        mDatas.clear();
        // The items are copied into mDatas, so later changes to the caller's list do not reach the
        // pager. A null list leaves the banner empty.
        if (list != null) mDatas.addAll(list);
        mViewPager.getAdapter().notifyDataSetChanged();
        // Jumps without animation. onPageSelected fires only when the page actually changes, hence
        // the explicit onPageChanged below.
        mViewPager.setCurrentItem(0, false);
        onPageChanged(0);
        // The cast holds as long as T is the subclass itself.
        return (T) this;
    }

    @SuppressWarnings("unchecked")
    public T startScroll() {
        // Removing first keeps repeated calls from running two chains at once.
        mHandler.removeCallbacks(mScrollTask);
        mScrolling = true;
        mHandler.postDelayed(mScrollTask, SCROLL_PERIOD);
        return (T) this;
    }

    public void setOnItemClickL(OnItemClickL onItemClickL) {
        mOnItemClickL = onItemClickL;
    }

    @Override
    protected void onAttachedToWindow() {
        super.onAttachedToWindow();
        // mScrolling remembers that startScroll was called, so reattaching resumes the chain with
        // a full period.
        if (mScrolling) {
            mHandler.removeCallbacks(mScrollTask);
            mHandler.postDelayed(mScrollTask, SCROLL_PERIOD);
        }
    }

    @Override
    protected void onDetachedFromWindow() {
        // Stops the pending task so no page changes happen while the banner is off the window.
        mHandler.removeCallbacks(mScrollTask);
        super.onDetachedFromWindow();
    }

    public interface OnItemClickL {
        void onItemClick(int position);
    }
}
