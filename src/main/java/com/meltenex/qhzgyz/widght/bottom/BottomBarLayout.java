/*
 * Once inflation finishes, gives its XML children equal widths and a tap handler bound to each
 * child's index, and keeps the selected index in mCurrent. Only children present at inflation get
 * handlers. Children that are not BottomBarItems still count for positions but are never redrawn.
 */
package com.meltenex.qhzgyz.widght.bottom;

import android.content.Context;
import android.util.AttributeSet;
import android.view.View;
import android.widget.LinearLayout;

/**
 * Bottom navigation bar holding the BottomBarItems given in XML. The first item starts
 * selected; a tap on another item selects it and tells the OnItemSelectedListener.
 */
public class BottomBarLayout extends LinearLayout {
    private OnItemSelectedListener mListener;
    /**
     * Starts at 0, so the first child is drawn as selected and no listener call is made for it.
     */
    private int mCurrent;

    public BottomBarLayout(Context context, AttributeSet attrs) {
        super(context, attrs);
        setOrientation(HORIZONTAL);
    }

    @Override
    protected void onFinishInflate() {
        super.onFinishInflate();
        for (int i = 0; i < getChildCount(); i++) {
            final int position = i;
            View child = getChildAt(i);
            // Width 0 with weight 1 splits the bar's width evenly among the children.
            LayoutParams lp = (LayoutParams) child.getLayoutParams();
            lp.width = 0;
            lp.weight = 1;
            child.setOnClickListener(new OnClickListener() {
                @Override
                public void onClick(View v) {
                    select(position);
                }
            });
            if (child instanceof BottomBarItem) ((BottomBarItem) child).setStatus(i == mCurrent);
        }
    }

    private void select(int position) {
        // A tap on the current item does nothing, so the listener sees only real changes. Example:
        // with item 0 selected, a tap on child 2 redraws all items and reports previous 0 and
        // current 2.
        if (position == mCurrent) return;
        int previous = mCurrent;
        mCurrent = position;
        for (int i = 0; i < getChildCount(); i++) {
            View child = getChildAt(i);
            if (child instanceof BottomBarItem) ((BottomBarItem) child).setStatus(i == position);
        }
        if (mListener != null) {
            View item = getChildAt(position);
            mListener.onItemSelected(item instanceof BottomBarItem ? (BottomBarItem) item : null, previous, position);
        }
    }

    public void setOnItemSelectedListener(OnItemSelectedListener listener) {
        mListener = listener;
    }

    public interface OnItemSelectedListener {
        void onItemSelected(BottomBarItem bottomBarItem, int previousPosition, int currentPosition);
    }
}
