/*
 * Lays out a header, the content children and a footer in one vertical column, and turns vertical
 * drags into refresh or load-more requests. onInterceptTouchEvent and onTouchEvent share mDownY
 * and mMode. Once a move passes the touch slop, modeFor picks down or up only if the content
 * cannot scroll further that way and nothing is running, and that mode holds until the finger
 * lifts. A release past the trigger distance makes startRefresh or startLoadmore show the header
 * or footer and call the listener. mRefreshing and mLoading then block new pulls until
 * finishRefresh or finishLoadmore clears them.
 */
package com.meltenex.qhzgyz.widght.refresh;

import android.content.Context;
import android.os.Handler;
import android.os.Looper;
import android.util.AttributeSet;
import android.util.TypedValue;
import android.view.MotionEvent;
import android.view.View;
import android.view.ViewConfiguration;
import android.widget.LinearLayout;

import com.meltenex.qhzgyz.widght.refresh.api.RefreshLayout;
import com.meltenex.qhzgyz.widght.refresh.footer.ClassicsFooter;
import com.meltenex.qhzgyz.widght.refresh.header.ClassicsHeader;
import com.meltenex.qhzgyz.widght.refresh.listener.OnLoadmoreListener;
import com.meltenex.qhzgyz.widght.refresh.listener.OnRefreshListener;
import com.meltenex.qhzgyz.widght.refresh.listener.OnRefreshLoadmoreListener;

/**
 * Wraps the content given in XML (a RecyclerView etc.). Pulling down while the content is at its
 * top calls the refresh listener, pulling up while it is at its end calls the load-more listener.
 * The header or footer stays shown until finishRefresh / finishLoadmore.
 */
public class SmartRefreshLayout extends LinearLayout implements RefreshLayout {

    private static final int MODE_NONE = 0;
    private static final int MODE_DOWN = 1;
    private static final int MODE_UP = 2;

    /**
     * Bound to the main looper, so autoRefresh's runnable runs on the UI thread whichever thread
     * calls it.
     */
    private final Handler mHandler = new Handler(Looper.getMainLooper());
    private final int mTouchSlop;
    /**
     * 60dp converted to pixels; the pull is compared to it after halving, see onTouchEvent.
     */
    private final int mTriggerDistance;

    private ClassicsHeader mHeader;
    private ClassicsFooter mFooter;
    private OnRefreshListener mRefreshListener;
    private OnLoadmoreListener mLoadmoreListener;
    private boolean mEnableRefresh = true;
    private boolean mEnableLoadmore = true;
    private boolean mRefreshing;
    private boolean mLoading;

    private float mDownY;
    /**
     * Set at most once per gesture, at the first qualifying move past the slop, and reset on down
     * and on release.
     */
    private int mMode = MODE_NONE;

    public SmartRefreshLayout(Context context, AttributeSet attrs) {
        super(context, attrs);
        setOrientation(VERTICAL);
        mTouchSlop = ViewConfiguration.get(context).getScaledTouchSlop();
        mTriggerDistance = (int) TypedValue.applyDimension(TypedValue.COMPLEX_UNIT_DIP, 60,
                getResources().getDisplayMetrics());
    }

    @Override
    protected void onFinishInflate() {
        super.onFinishInflate();
        // Runs after the XML children are added, so a default header lands at index 0 above them
        // and a default footer after them, unless one was set earlier.
        if (mHeader == null) setRefreshHeader(new ClassicsHeader(getContext()));
        if (mFooter == null) setRefreshFooter(new ClassicsFooter(getContext()));
    }

    public SmartRefreshLayout setRefreshHeader(ClassicsHeader header) {
        if (mHeader != null) removeView(mHeader);
        mHeader = header;
        // Hidden unless a refresh is already running, so a header swapped in mid-refresh keeps
        // showing.
        header.setVisibility(mRefreshing ? VISIBLE : GONE);
        addView(header, 0, new LayoutParams(LayoutParams.MATCH_PARENT, LayoutParams.WRAP_CONTENT));
        return this;
    }

    public SmartRefreshLayout setRefreshFooter(ClassicsFooter footer) {
        if (mFooter != null) removeView(mFooter);
        mFooter = footer;
        footer.setVisibility(mLoading ? VISIBLE : GONE);
        addView(footer, new LayoutParams(LayoutParams.MATCH_PARENT, LayoutParams.WRAP_CONTENT));
        return this;
    }

    public SmartRefreshLayout setOnRefreshListener(OnRefreshListener listener) {
        mRefreshListener = listener;
        return this;
    }

    public SmartRefreshLayout setOnLoadmoreListener(OnLoadmoreListener listener) {
        mLoadmoreListener = listener;
        return this;
    }

    public SmartRefreshLayout setOnRefreshLoadmoreListener(OnRefreshLoadmoreListener listener) {
        mRefreshListener = listener;
        mLoadmoreListener = listener;
        return this;
    }

    public SmartRefreshLayout setEnableRefresh(boolean enable) {
        mEnableRefresh = enable;
        return this;
    }

    public SmartRefreshLayout setEnableLoadmore(boolean enable) {
        mEnableLoadmore = enable;
        return this;
    }

    /**
     * Shows the header and calls the refresh listener, as a pull would, once the current
     * message has been handled.
     */
    public boolean autoRefresh() {
        // Returns false without posting when refresh is disabled or already running.
        if (!mEnableRefresh || mRefreshing) return false;
        mHandler.post(new Runnable() {
            @Override
            public void run() {
                // Two autoRefresh calls before this runs both return true, but the mRefreshing
                // check in startRefresh lets only the first reach the listener.
                startRefresh();
            }
        });
        return true;
    }

    @Override
    public SmartRefreshLayout finishRefresh() {
        mRefreshing = false;
        if (mHeader != null) mHeader.setVisibility(GONE);
        return this;
    }

    @Override
    public SmartRefreshLayout finishLoadmore() {
        mLoading = false;
        if (mFooter != null) mFooter.setVisibility(GONE);
        return this;
    }

    private void startRefresh() {
        if (mRefreshing) return;
        mRefreshing = true;
        if (mHeader != null) {
            mHeader.setVisibility(VISIBLE);
            mHeader.onRefreshing();
        }
        // Called after the flag is set, so the listener may call finishRefresh at once and the
        // header hides again.
        if (mRefreshListener != null) mRefreshListener.onRefresh(this);
    }

    private void startLoadmore() {
        if (mLoading) return;
        mLoading = true;
        if (mFooter != null) {
            mFooter.setVisibility(VISIBLE);
            mFooter.onLoading();
        }
        if (mLoadmoreListener != null) mLoadmoreListener.onLoadmore(this);
    }

    /** The first child that is neither the header nor the footer. */
    private View getContent() {
        for (int i = 0; i < getChildCount(); i++) {
            View child = getChildAt(i);
            if (child != mHeader && child != mFooter) return child;
        }
        return null;
    }

    private int modeFor(float dy) {
        if (mRefreshing || mLoading) return MODE_NONE;
        View content = getContent();
        // dy is positive when the finger moves down, and canScrollVertically(-1) false means the
        // content is at its top. With a slop of 8px, dy 5 gives no mode and dy 12 at the top gives
        // MODE_DOWN; having no content counts as being at the top.
        if (dy > mTouchSlop && mEnableRefresh && (content == null || !content.canScrollVertically(-1))) {
            return MODE_DOWN;
        }
        // Mirror of the down case: the finger moved up past the slop and the content cannot scroll
        // further toward its end.
        if (dy < -mTouchSlop && mEnableLoadmore && (content == null || !content.canScrollVertically(1))) {
            return MODE_UP;
        }
        return MODE_NONE;
    }

    @Override
    public boolean onInterceptTouchEvent(MotionEvent ev) {
        switch (ev.getActionMasked()) {
            case MotionEvent.ACTION_DOWN:
                mDownY = ev.getY();
                mMode = MODE_NONE;
                break;
            case MotionEvent.ACTION_MOVE:
                if (mMode == MODE_NONE) mMode = modeFor(ev.getY() - mDownY);
                // A pull taken here stays here: a scrolling page around it does not take it over.
                if (mMode != MODE_NONE && getParent() != null) getParent().requestDisallowInterceptTouchEvent(true);
                // Returning true takes the rest of the gesture from the child, which receives
                // ACTION_CANCEL, and sends later events to onTouchEvent.
                return mMode != MODE_NONE;
            default:
                break;
        }
        return false;
    }

    @Override
    public boolean onTouchEvent(MotionEvent ev) {
        // Taken before the switch; on ACTION_DOWN the value is unused because mDownY is reset
        // there.
        float dy = ev.getY() - mDownY;
        switch (ev.getActionMasked()) {
            case MotionEvent.ACTION_DOWN:
                mDownY = ev.getY();
                mMode = MODE_NONE;
                // Claiming the down makes later moves arrive here when no child consumed it.
                return true;
            case MotionEvent.ACTION_MOVE:
                if (mMode == MODE_NONE) mMode = modeFor(dy);
                if (mMode == MODE_DOWN && mHeader != null) {
                    mHeader.setVisibility(VISIBLE);
                    // Only half the finger travel counts: on a density-2 screen the 60dp trigger
                    // is 120px, so dy must reach 240px before the text switches to release.
                    mHeader.onPulling(dy / 2 >= mTriggerDistance);
                } else if (mMode == MODE_UP && mFooter != null) {
                    mFooter.setVisibility(VISIBLE);
                    mFooter.onPulling(-dy / 2 >= mTriggerDistance);
                }
                return true;
            case MotionEvent.ACTION_UP:
            case MotionEvent.ACTION_CANCEL:
                // A cancelled gesture never starts work; it only hides the header or footer shown
                // during the pull.
                boolean released = ev.getActionMasked() == MotionEvent.ACTION_UP;
                if (mMode == MODE_DOWN) {
                    if (released && dy / 2 >= mTriggerDistance) startRefresh();
                    else finishRefresh();
                } else if (mMode == MODE_UP) {
                    if (released && -dy / 2 >= mTriggerDistance) startLoadmore();
                    else finishLoadmore();
                }
                mMode = MODE_NONE;
                return true;
            default:
                return true;
        }
    }
}
