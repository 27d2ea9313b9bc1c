/*
 * Binds one circle row: cover image, category name, article count and follow count. Its status
 * button gets the row's adapter position as its tag and the caller's click listener, so the caller
 * can find which circle was tapped. The cover falls back to a default icon when the photo URL is
 * blank.
 */
package com.meltenex.qhzgyz.ui.home.neigh.adapter;

import android.support.annotation.Nullable;
import android.view.View;
import android.widget.ImageView;

import com.meltenex.qhzgyz.R;
import com.meltenex.qhzgyz.bean.neigh.NeighListBean;
import com.meltenex.qhzgyz.utils.GlideUtil;
import com.meltenex.qhzgyz.utils.rvadapter.BaseQuickAdapter;
import com.meltenex.qhzgyz.utils.rvadapter.BaseViewHolder;
import com.meltenex.qhzgyz.utils.str.StringUtils;
import com.meltenex.qhzgyz.widght.round.RoundTextView;

import java.util.List;

public class NeighListAdapter extends BaseQuickAdapter<NeighListBean, BaseViewHolder> {

    /**
     * Shared by every row's status button; the row is identified only by the position tag.
     */
    private View.OnClickListener mOnClickListener;

    public NeighListAdapter(int layoutResId, @Nullable List<NeighListBean> data, View.OnClickListener onClickListener) {
        super(layoutResId, data);
        this.mOnClickListener = onClickListener;
    }

    @Override
    protected void convert(BaseViewHolder helper, NeighListBean item) {
        ImageView imageView = helper.getView(R.id.neigh_list_item_icon);
        // The blank-URL case sets the default icon directly, which also clears any image from a
        // recycled row.
        if (StringUtils.isNotBlank(item.getCoterie_photo())) {
            GlideUtil.showImgImageView(mContext, item.getCoterie_photo(), imageView);
        } else {
            imageView.setImageResource(R.mipmap.ic_icon_default);
        }
        helper.setText(R.id.neigh_list_item_name, item.getCoterie_category_name());
        helper.setText(R.id.neigh_list_item_article_count, item.getArticle_count());
        helper.setText(R.id.neigh_list_item_follow_count, item.getFollow_count());
        RoundTextView status = helper.getView(R.id.neigh_list_item_cancel_follow);
        // Re-tagged on each bind because holders are recycled, so the position always matches the
        // bound item.
        status.setTag(helper.getAdapterPosition());
        status.setOnClickListener(mOnClickListener);
    }
}
