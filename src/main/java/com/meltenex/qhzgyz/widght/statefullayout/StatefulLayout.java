package com.meltenex.qhzgyz.widght.statefullayout;

import android.content.Context;
import android.util.AttributeSet;
import android.util.TypedValue;
import android.view.Gravity;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.ProgressBar;
import android.widget.TextView;

import com.meltenex.qhzgyz.R;

/**
 * Wraps the content given in XML (laid out as in a vertical LinearLayout) and switches between it
 * and a loading, empty or error view filling the layout. The content shows until one of the other
 * states is asked for. The content is held in a container of its own, so that switching never
 * changes the visibility that the screen gives its views.
 */
public class StatefulLayout extends LinearLayout {

    private LinearLayout mContent;
    private LinearLayout mStateView;
    private ProgressBar mProgress;
    private ImageView mImage;
    private TextView mMessage;

    public StatefulLayout(Context context, AttributeSet attrs) {
        super(context, attrs);
        setOrientation(VERTICAL);
        mContent = new LinearLayout(context);
        mContent.setOrientation(LinearLayout.VERTICAL);
        // Calls super.addView because the overridden addView would put the container into itself.
        // Index -1 appends.
        super.addView(mContent, -1, new LayoutParams(LayoutParams.MATCH_PARENT, LayoutParams.MATCH_PARENT));
        mStateView = new LinearLayout(context);
        mStateView.setId(R.id.widget_state_view);
        mStateView.setOrientation(LinearLayout.VERTICAL);
        mStateView.setGravity(Gravity.CENTER);
        mStateView.setClickable(true);
        mStateView.setVisibility(GONE);

        mProgress = new ProgressBar(context);
        mStateView.addView(mProgress, new LinearLayout.LayoutParams(
                LayoutParams.WRAP_CONTENT, LayoutParams.WRAP_CONTENT));

        mImage = new ImageView(context);
        mStateView.addView(mImage, new LinearLayout.LayoutParams(
                LayoutParams.WRAP_CONTENT, LayoutParams.WRAP_CONTENT));

        mMessage = new TextView(context);
        mMessage.setId(R.id.widget_state_message);
        mMessage.setGravity(Gravity.CENTER);
        // 16 dp converted to pixels for the current screen density.
        int pad = (int) TypedValue.applyDimension(TypedValue.COMPLEX_UNIT_DIP, 16, getResources().getDisplayMetrics());
        mMessage.setPadding(pad, pad, pad, pad);
        mStateView.addView(mMessage, new LinearLayout.LayoutParams(
                LayoutParams.WRAP_CONTENT, LayoutParams.WRAP_CONTENT));

        // Zero height with weight 1 lets the state view take the leftover height. The content is
        // GONE whenever the state view shows, so the state view then fills the layout.
        super.addView(mStateView, -1, new LayoutParams(LayoutParams.MATCH_PARENT, 0, 1));
    }

    /** Views given in XML or added later go into the content container. */
    @Override
    public void addView(View child, int index, ViewGroup.LayoutParams params) {
        // The other ViewGroup.addView overloads route to this one, so XML children and later
        // additions all go into the content container. The index and params apply within that
        // container.
        mContent.addView(child, index, params);
    }

    public void showContent() {
        mContent.setVisibility(VISIBLE);
        mStateView.setVisibility(GONE);
    }

    public void showLoading() {
        showState(true, 0, getResources().getString(R.string.widget_state_loading), null);
    }

    public void showEmpty(String message) {
        showState(false, 0, message, null);
    }

    /** The empty view with an image above the message. */
    public void showEmpty(String message, int imageRes) {
        showState(false, imageRes, message, null);
    }

    /**
     * Shows the message; a tap on the error view runs retry.
     */
    public void showError(String message, OnClickListener retry) {
        showState(false, 0, message, retry);
    }

    /**
     * true shows the content, false the empty view with the message.
     */
    public void showStateLayout(boolean showContent, String message) {
        if (showContent) {
            showContent();
        } else {
            showEmpty(message);
        }
    }

    private void showState(boolean loading, int imageRes, String message, OnClickListener click) {
        // The content is hidden and not drawn over, so it cannot take taps or space while a state
        // shows.
        mContent.setVisibility(GONE);
        mProgress.setVisibility(loading ? VISIBLE : GONE);
        // A zero resource leaves the earlier drawable in place but hidden.
        if (imageRes != 0) mImage.setImageResource(imageRes);
        mImage.setVisibility(imageRes != 0 ? VISIBLE : GONE);
        mMessage.setText(message);
        // Replaces any earlier retry. Loading and empty pass null, so a tap after an error is
        // followed by empty runs nothing.
        mStateView.setOnClickListener(click);
        // The state view stays clickable even without a retry, so it consumes its taps instead of
        // passing them to the parent.
        mStateView.setClickable(true);
        mStateView.setVisibility(VISIBLE);
    }
}
