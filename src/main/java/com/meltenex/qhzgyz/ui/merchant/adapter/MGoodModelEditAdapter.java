/*
 * Lays out spec groups for editing. Each MGoodSpecBean becomes a group with a header showing its
 * name, one child row per spec item, and a footer from m_good_model_edit_foot that binds nothing.
 * Header and child rows each have a name view and a delete icon. Their clicks go to the optional
 * MGoodModelEditListener as edit or delete events, with the group and child positions captured at
 * bind time. The list is held by reference, so after the owner changes it the adapter has to be
 * refreshed.
 */
package com.meltenex.qhzgyz.ui.merchant.adapter;

import android.content.Context;
import android.view.View;
import android.widget.ImageView;

import com.meltenex.qhzgyz.R;
import com.meltenex.qhzgyz.bean.merchant.MGoodSpecBean;
import com.meltenex.qhzgyz.bean.merchant.MGoodSpecItemBean;
import com.meltenex.qhzgyz.ui.merchant.adapter.listener.MGoodModelEditListener;
import com.meltenex.qhzgyz.widght.group_rvadapter.GroupedRecyclerViewAdapter;
import com.meltenex.qhzgyz.widght.group_rvadapter.holder.GroupBaseViewHolder;
import com.meltenex.qhzgyz.widght.round.RoundTextView;

import java.util.List;

public class MGoodModelEditAdapter extends GroupedRecyclerViewAdapter {

    /**
     * Shared with the caller, not copied; group and child counts are read from it on every call.
     */
    private List<MGoodSpecBean> mList;

    private MGoodModelEditListener mMGoodModelEditListener;

    public void setMGoodModelEditListener(MGoodModelEditListener mMGoodModelEditListener) {
        this.mMGoodModelEditListener = mMGoodModelEditListener;
    }

    public MGoodModelEditAdapter(Context context, List<MGoodSpecBean> list) {
        super(context);
        mList = list;
    }

    @Override
    public int getGroupCount() {
        return mList.size();
    }

    @Override
    public int getChildrenCount(int groupPosition) {
        // Returns 0 for a group index past the end and for a group whose spec_item is null. For
        // example, a group with three spec items yields three child rows.
        return mList.size() > groupPosition && mList.get(groupPosition).getSpec_item() != null ? mList.get(groupPosition).getSpec_item().size() : 0;
    }

    @Override
    public boolean hasHeader(int groupPosition) {
        return true;
    }

    @Override
    public boolean hasFooter(int groupPosition) {
        return true;
    }

    @Override
    public int getHeaderLayout(int viewType) {
        // The view type argument is ignored, so all headers share one layout; the footer and child
        // layouts below work the same way.
        return R.layout.m_good_model_edit_head;
    }

    @Override
    public int getFooterLayout(int viewType) {
        return R.layout.m_good_model_edit_foot;
    }

    @Override
    public int getChildLayout(int viewType) {
        return R.layout.m_good_model_edit_content;
    }

    @Override
    public void onBindHeaderViewHolder(GroupBaseViewHolder holder, int groupPosition) {
        MGoodSpecBean item = mList.get(groupPosition);
        RoundTextView rtv_m_good_model_edit_head_name = (RoundTextView) holder.get(R.id.m_good_model_edit_head_name);
        rtv_m_good_model_edit_head_name.setText(item.getName());
        ImageView iv_m_good_model_edit_head_del = (ImageView) holder.get(R.id.m_good_model_edit_head_del);
        // groupPosition is fixed when the header binds, so the listener receives the index from
        // the last bind; the list should be rebound after any change to keep indexes current.
        iv_m_good_model_edit_head_del.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                if (mMGoodModelEditListener != null) {
                    mMGoodModelEditListener.groupDel(groupPosition);
                }
            }
        });
        rtv_m_good_model_edit_head_name.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                if (mMGoodModelEditListener != null) {
                    mMGoodModelEditListener.groupEdit(groupPosition);
                }
            }
        });
    }

    @Override
    public void onBindFooterViewHolder(GroupBaseViewHolder holder, int groupPosition) {

    }

    @Override
    public void onBindChildViewHolder(GroupBaseViewHolder holder, int groupPosition, int childPosition) {
        // spec_item is read here without a null test. No child is bound for such a group, because
        // getChildrenCount returns 0 when spec_item is null.
        if (mList.size() > groupPosition && mList.get(groupPosition).getSpec_item().size() > childPosition) {
            final MGoodSpecItemBean item = mList.get(groupPosition).getSpec_item().get(childPosition);
            final RoundTextView rtv_m_good_model_edit_content_name = (RoundTextView) holder.get(R.id.m_m_good_model_edit_content_name);
            rtv_m_good_model_edit_content_name.setText(item.getItem());
            ImageView iv_m_good_model_edit_content_del = (ImageView) holder.get(R.id.m_m_good_model_edit_content_del);
            // Both listeners are set again on each bind, replacing any left on a recycled view.
            iv_m_good_model_edit_content_del.setOnClickListener(new View.OnClickListener() {
                @Override
                public void onClick(View v) {
                    if (mMGoodModelEditListener != null) {
                        mMGoodModelEditListener.childDel(groupPosition, childPosition);
                    }
                }
            });
            rtv_m_good_model_edit_content_name.setOnClickListener(new View.OnClickListener() {
                @Override
                public void onClick(View v) {
                    if (mMGoodModelEditListener != null) {
                        mMGoodModelEditListener.childEdit(groupPosition, childPosition);
                    }
                }
            });
        }
    }
}
