/*
 * Holds the viewer's settings in a single enum instance, filled by chained setters. setData clears
 * every other setting, so it has to come first and start last. start copies the settings into
 * local finals, so a later set-up on the shared instance does not change a dialog that is already
 * open. It then builds a full-screen dialog holding a ViewPager and a "page/total" label.
 */
package com.meltenex.qhzgyz.widght.photo;

import android.app.Dialog;
import android.graphics.Color;
import android.support.v4.view.PagerAdapter;
import android.support.v4.view.ViewPager;
import android.support.v7.app.AppCompatActivity;
import android.support.v7.widget.RecyclerView;
import android.view.Gravity;
import android.view.View;
import android.view.ViewGroup;
import android.widget.FrameLayout;
import android.widget.ImageView;
import android.widget.TextView;

import java.util.ArrayList;
import java.util.List;

/**
 * Full-screen viewer for a list of pictures, paged sideways, opening at the current page. The
 * caller loads each picture through ShowImageViewInterface. A tap closes the viewer, a long press
 * goes to the OnLongClickListener. With an image container set, the container scrolls along to
 * the picture shown. setData starts a new set-up.
 */
public enum PhotoViewer {
    /**
     * One instance, shared by every caller, so set-ups from different callers overwrite each
     * other.
     */
    INSTANCE;

    private List<String> mData = new ArrayList<>();
    private RecyclerView mImgContainer;
    private int mCurrentPage;
    private ShowImageViewInterface mShowImageViewInterface;
    private OnLongClickListener mOnLongClickListener;

    public PhotoViewer setData(ArrayList<String> data) {
        // Copies the list, and turns null into an empty list so that start never sees null.
        mData = data == null ? new ArrayList<String>() : new ArrayList<>(data);
        mImgContainer = null;
        mCurrentPage = 0;
        mShowImageViewInterface = null;
        mOnLongClickListener = null;
        return this;
    }

    public PhotoViewer setImgContainer(RecyclerView container) {
        mImgContainer = container;
        return this;
    }

    public PhotoViewer setCurrentPage(int currentPage) {
        mCurrentPage = currentPage;
        return this;
    }

    public PhotoViewer setShowImageViewInterface(ShowImageViewInterface showImageViewInterface) {
        mShowImageViewInterface = showImageViewInterface;
        return this;
    }

    public PhotoViewer setOnLongClickListener(OnLongClickListener listener) {
        mOnLongClickListener = listener;
        return this;
    }

    public void start(AppCompatActivity activity) {
        // Snapshots for the closures below; they keep the values that held when start ran.
        final List<String> data = mData;
        final RecyclerView container = mImgContainer;
        final ShowImageViewInterface loader = mShowImageViewInterface;
        final OnLongClickListener longClick = mOnLongClickListener;
        final Dialog dialog = new Dialog(activity, android.R.style.Theme_Black_NoTitleBar_Fullscreen);

        FrameLayout root = new FrameLayout(activity);
        root.setBackgroundColor(Color.BLACK);
        ViewPager pager = new ViewPager(activity);
        root.addView(pager, new FrameLayout.LayoutParams(ViewGroup.LayoutParams.MATCH_PARENT, ViewGroup.LayoutParams.MATCH_PARENT));
        final TextView index = new TextView(activity);
        index.setTextColor(Color.WHITE);
        FrameLayout.LayoutParams lp = new FrameLayout.LayoutParams(ViewGroup.LayoutParams.WRAP_CONTENT,
                ViewGroup.LayoutParams.WRAP_CONTENT, Gravity.TOP | Gravity.CENTER_HORIZONTAL);
        // Places the index label 24dp below the top, scaled by screen density.
        lp.topMargin = (int) (24 * activity.getResources().getDisplayMetrics().density);
        root.addView(index, lp);

        pager.setAdapter(new PagerAdapter() {
            @Override
            public int getCount() {
                // An empty list gives a pager with no pages.
                return data.size();
            }

            @Override
            public boolean isViewFromObject(View view, Object object) {
                // Each page's ImageView is also its own key object, returned from instantiateItem.
                return view == object;
            }

            @Override
            public Object instantiateItem(ViewGroup parent, final int position) {
                ImageView iv = new ImageView(parent.getContext());
                iv.setScaleType(ImageView.ScaleType.FIT_CENTER);
                iv.setOnClickListener(new View.OnClickListener() {
                    @Override
                    public void onClick(View v) {
                        dialog.dismiss();
                    }
                });
                iv.setOnLongClickListener(new View.OnLongClickListener() {
                    @Override
                    public boolean onLongClick(View v) {
                        if (longClick != null) longClick.onLongClick(v, position);
                        // Returns false when there is no listener, so the long press is not
                        // consumed.
                        return longClick != null;
                    }
                });
                parent.addView(iv);
                // With no loader set, the page stays empty.
                if (loader != null) loader.show(iv, data.get(position));
                return iv;
            }

            @Override
            public void destroyItem(ViewGroup parent, int position, Object object) {
                // Removes the same view that instantiateItem added.
                parent.removeView((View) object);
            }
        });
        pager.addOnPageChangeListener(new ViewPager.SimpleOnPageChangeListener() {
            @Override
            public void onPageSelected(int position) {
                // Shows a 1-based index, e.g. position 2 of 5 gives "3/5".
                index.setText((position + 1) + "/" + data.size());
                // Scrolls the container to the same adapter position, so its items are expected to
                // match data by index.
                if (container != null) container.scrollToPosition(position);
            }
        });
        // Clamps into range: page 7 with 5 pictures becomes 4; with an empty list the min gives -1
        // and the max lifts it to 0.
        int page = Math.max(0, Math.min(mCurrentPage, data.size() - 1));
        pager.setCurrentItem(page, false);
        // Set directly because choosing page 0, which is already current, reports no page change;
        // empty data shows no text.
        index.setText(data.isEmpty() ? "" : (page + 1) + "/" + data.size());

        dialog.setContentView(root);
        dialog.show();
    }

    public interface ShowImageViewInterface {
        void show(ImageView imageView, String imgInfo);
    }
}
