package com.meltenex.qhzgyz.ui;

import android.app.Dialog;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import com.meltenex.qhzgyz.R;

import org.robolectric.RuntimeEnvironment;
import org.robolectric.shadows.ShadowDialog;

/**
 * What the screen tests read from and do in the dialogs a screen shows (tips, messages, pickers).
 */
public final class ScreenDialogs {
    private ScreenDialogs() {
    }

    /**
     * Lets butterknife's clicks through again. Its click debouncing is one static flag that a
     * posted runnable clears; a test that ends before the looper runs it would leave the next
     * test's clicks dropped.
     */
    public static void enableClicks() {
        try {
            java.lang.reflect.Field enabled = Class.forName("butterknife.internal.DebouncingOnClickListener")
                    .getDeclaredField("enabled");
            enabled.setAccessible(true);
            enabled.setBoolean(null, true);
        } catch (ReflectiveOperationException e) {
            throw new AssertionError(e);
        }
    }

    /** The texts of the dialogs that are showing, one per line. */
    public static String dialogs() {
        StringBuilder out = new StringBuilder();
        for (Dialog d : ShadowDialog.getShownDialogs()) {
            if (d.isShowing()) {
                texts(d.getWindow().getDecorView(), out);
            }
        }
        return out.toString();
    }

    /**
     * The view with this id in the screen's lists, in the rows that show data; rows a list is still
     * animating away (such as its empty view) are skipped.
     */
    public static View inList(android.app.Activity activity, int id) {
        View found = inList(activity.getWindow().getDecorView(), id, false);
        if (found == null) {
            throw new AssertionError("no list row holds id " + id);
        }
        return found;
    }

    private static View inList(View view, int id, boolean inRow) {
        if (inRow && view.getId() == id) {
            return view;
        }
        boolean list = view instanceof android.support.v7.widget.RecyclerView;
        if (view instanceof ViewGroup) {
            ViewGroup group = (ViewGroup) view;
            for (int i = 0; i < group.getChildCount(); i++) {
                View child = group.getChildAt(i);
                if (list) {
                    android.support.v7.widget.RecyclerView.ViewHolder holder =
                            ((android.support.v7.widget.RecyclerView) view).getChildViewHolder(child);
                    if (holder.getAdapterPosition() < 0
                            || holder.getItemViewType() == com.meltenex.qhzgyz.utils.rvadapter.BaseQuickAdapter.EMPTY_VIEW) {
                        continue;
                    }
                }
                View found = inList(child, id, inRow || list);
                if (found != null) {
                    return found;
                }
            }
        }
        return null;
    }

    /** The row of a list that shows the item at this adapter position. */
    public static View row(android.app.Activity activity, int listId, int position) {
        android.support.v7.widget.RecyclerView list = activity.findViewById(listId);
        return list.findViewHolderForAdapterPosition(position).itemView;
    }

    /** Taps the text of the last dialog shown, e.g. its OK button. */
    public static void tapInDialog(String text) {
        View view = find(ShadowDialog.getLatestDialog().getWindow().getDecorView(), text);
        if (view == null) {
            throw new AssertionError("no \"" + text + "\" in the dialog: " + dialogs());
        }
        view.performClick();
    }

    /** Confirms the option picker that is showing with its current (first) choice. */
    public static void confirmPicker() {
        tapInDialog(RuntimeEnvironment.getApplication().getString(R.string.widget_picker_confirm));
    }

    private static View find(View view, String text) {
        if (view instanceof TextView && text.contentEquals(((TextView) view).getText())) {
            return view;
        }
        if (view instanceof ViewGroup) {
            for (int i = 0; i < ((ViewGroup) view).getChildCount(); i++) {
                View found = find(((ViewGroup) view).getChildAt(i), text);
                if (found != null) {
                    return found;
                }
            }
        }
        return null;
    }

    private static void texts(View view, StringBuilder out) {
        if (view instanceof TextView) {
            out.append(((TextView) view).getText()).append('\n');
        }
        if (view instanceof ViewGroup) {
            for (int i = 0; i < ((ViewGroup) view).getChildCount(); i++) {
                texts(((ViewGroup) view).getChildAt(i), out);
            }
        }
    }
}
