/*
 * Shows one page of a paged list of home tabs in a grid. Several adapters can share the same list,
 * each given a zero-based page number curIndex and a page length pageSize. Every position the grid
 * asks about is page-relative and is shifted by curIndex * pageSize to index the shared list.
 * getCount sets how many cells the page has. getView reuses cells through a tagged ViewHolder,
 * writes the title and chooses a bundled icon by the tab's id string.
 */
package com.meltenex.qhzgyz.ui.home.adapter;

import android.content.Context;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.BaseAdapter;
import android.widget.ImageView;
import android.widget.TextView;

import com.meltenex.qhzgyz.R;
import com.meltenex.qhzgyz.bean.hom.TabGroupBean;
import com.meltenex.qhzgyz.utils.str.StringUtils;

import java.util.List;

public class HomeTabGvAdapter extends BaseAdapter {
    private LayoutInflater inflater;
    /**
     * Shared with the other pages and never copied, so indices are computed against the whole
     * list.
     */
    private List<TabGroupBean> mDatas;
    /**
     * Zero-based page number; page 0 covers list indices 0 to pageSize - 1.
     */
    private int curIndex;
    private int pageSize;

    public HomeTabGvAdapter(Context ctx, List<TabGroupBean> datas,
                            int curIndex, int pageSize) {
        this.inflater = LayoutInflater.from(ctx);
        this.mDatas = datas;
        this.curIndex = curIndex;
        this.pageSize = pageSize;
    }

    /**
     * Example with 10 items and pageSize 8: page 0 has 10 > 8, so it shows 8; page 1 has 10 > 16
     * false, so it shows 10 - 8 = 2.
     */
    @Override
    public int getCount() {
        //整页显示pageSize个，最后一页只显示剩余的数量
        if (mDatas.size() > (curIndex + 1) * pageSize) {
            return pageSize;
        } else {
            return mDatas.size() - pageSize * curIndex;
        }
    }

    @Override
    public Object getItem(int position) {
        // Turns the page-relative position into the index within the shared list.
        return mDatas.get(curIndex * pageSize + position);
    }

    @Override
    public long getItemId(int position) {
        // The id is the absolute list index, so it is unique across every page of the same list.
        return curIndex * pageSize + position;
    }

    @SuppressWarnings("ConstantConditions")
    @Override
    public View getView(int position, View convertView, ViewGroup parent) {
        ViewHolder viewHolder = null;
        // A cell is inflated only when there is none to recycle; its view lookups are stored as
        // the tag so a reused cell skips findViewById.
        if (convertView == null) {
            convertView = inflater.inflate(R.layout.home_tab_item, parent, false);
            viewHolder = new ViewHolder();
            viewHolder.tv = convertView
                    .findViewById(R.id.home_tab_item_title);
            viewHolder.iv = convertView.findViewById(R.id.home_tab_item_icon);
            convertView.setTag(viewHolder);
        } else {
            viewHolder = (ViewHolder) convertView.getTag();
        }

        // Page-relative to absolute: position 1 on page 2 with pageSize 8 reads mDatas index 17.
        position = position + curIndex * pageSize;
        TabGroupBean t = mDatas.get(position);
        viewHolder.tv.setText(t.getTitle());
        String id = t.getId();
        // The ids in these checks are all different, so at most one branch sets an image; an id
        // outside this set leaves the ImageView as it is.
        if (StringUtils.equals("1", id)) {
            viewHolder.iv.setImageResource(R.mipmap.ic_t_property);
        }
        if (StringUtils.equals("2", id)) {
            viewHolder.iv.setImageResource(R.mipmap.ic_t_repair);
        }
        if (StringUtils.equals("3", id)) {
            viewHolder.iv.setImageResource(R.mipmap.ic_t_reserve);
        }
        if (StringUtils.equals("4", id)) {
            viewHolder.iv.setImageResource(R.mipmap.ic_t_store);
        }
        if (StringUtils.equals("5", id)) {
            viewHolder.iv.setImageResource(R.mipmap.ic_t_monitor);
        }
        if (StringUtils.equals("6", id)) {
            viewHolder.iv.setImageResource(R.mipmap.ic_t_talk);
        }
        if (StringUtils.equals("7", id)) {
            viewHolder.iv.setImageResource(R.mipmap.ic_t_community);
        }
        if (StringUtils.equals("8", id)) {
            viewHolder.iv.setImageResource(R.mipmap.ic_t_part_news);
        }
        if (StringUtils.equals("9", id)) {
            viewHolder.iv.setImageResource(R.mipmap.ic_t_trip);
        }
        if (StringUtils.equals("12", id)) {
            viewHolder.iv.setImageResource(R.mipmap.ic_t_owner_option);
        }
        if (StringUtils.equals("13", id)) {
            viewHolder.iv.setImageResource(R.mipmap.ic_t_alleviation);
        }
        if (StringUtils.equals("14", id)) {
            viewHolder.iv.setImageResource(R.mipmap.ic_t_medicine);
        }
        if (StringUtils.equals("15", id)) {
            viewHolder.iv.setImageResource(R.mipmap.ic_t_inspection);
        }
        return convertView;
    }

    /**
     * Holds the cell's title and icon views, attached to the cell with setTag.
     */
    class ViewHolder {
        public TextView tv;
        public ImageView iv;
    }
}
