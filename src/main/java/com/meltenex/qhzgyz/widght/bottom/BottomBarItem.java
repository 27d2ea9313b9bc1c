/*
 * Builds its icon and title views in code from attributes read once, and switches both between
 * their two looks in setStatus, which BottomBarLayout calls. The only constructor takes the
 * attribute set that XML inflation provides.
 */
package com.meltenex.qhzgyz.widght.bottom;

import android.content.Context;
import android.content.res.TypedArray;
import android.graphics.drawable.Drawable;
import android.support.v4.content.ContextCompat;
import android.util.AttributeSet;
import android.view.Gravity;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import com.meltenex.qhzgyz.R;

/**
 * One item of a BottomBarLayout: an icon over a title, drawn with the selected or the normal
 * icon and colour (bbi_iconNormal, bbi_iconSelected, bbi_text).
 */
public class BottomBarItem extends LinearLayout {
    private final ImageView mIcon;
    private final TextView mText;
    private final Drawable mIconNormal;
    private final Drawable mIconSelected;

    public BottomBarItem(Context context, AttributeSet attrs) {
        super(context, attrs);
        setOrientation(VERTICAL);
        setGravity(Gravity.CENTER);
        TypedArray ta = context.obtainStyledAttributes(attrs, R.styleable.BottomBarItem);
        mIconNormal = ta.getDrawable(R.styleable.BottomBarItem_bbi_iconNormal);
        Drawable selected = ta.getDrawable(R.styleable.BottomBarItem_bbi_iconSelected);
        // Without a selected icon the normal one is used, so the icon does not go blank when the
        // item is selected.
        mIconSelected = selected != null ? selected : mIconNormal;
        String text = ta.getString(R.styleable.BottomBarItem_bbi_text);
        // Recycled once all attributes are read; the TypedArray must not be used after this.
        ta.recycle();

        mIcon = new ImageView(context);
        addView(mIcon, new LayoutParams(LayoutParams.WRAP_CONTENT, LayoutParams.WRAP_CONTENT));
        mText = new TextView(context);
        mText.setText(text);
        addView(mText, new LayoutParams(LayoutParams.WRAP_CONTENT, LayoutParams.WRAP_CONTENT));
        setStatus(false);
    }

    public void setStatus(boolean selected) {
        // setSelected updates the view's selected state too, so state-list drawables on the item
        // follow the selection.
        setSelected(selected);
        mIcon.setImageDrawable(selected ? mIconSelected : mIconNormal);
        mText.setTextColor(ContextCompat.getColor(getContext(),
                selected ? R.color.widget_tab_selected : R.color.widget_tab_unselected));
    }
}
