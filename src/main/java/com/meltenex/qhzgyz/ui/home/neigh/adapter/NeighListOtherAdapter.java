/*
 * Binds one circle row the same way as NeighListAdapter: cover image, category name and the two
 * counts. The difference is that the position tag and click listener go on the view with id
 * neigh_list_item_follow. The caller's listener uses the tag to find which circle was tapped.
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

public class NeighListOtherAdapter extends BaseQuickAdapter<NeighListBean, BaseViewHolder> {

    /**
     * Shared by every row's follow button, which identifies its row only through the position tag.
     */
    private View.OnClickListener mOnClickListener;

    public NeighListOtherAdapter(int layoutResId, @Nullable List<NeighListBean> data, View.OnClickListener onClickListener) {
        super(layoutResId, data);
        this.mOnClickListener = onClickListener;
    }

    @Override
    protected void convert(BaseViewHolder helper, NeighListBean item) {
        ImageView imageView = helper.getView(R.id.neigh_list_item_icon);
        // A blank photo URL shows the default icon instead of loading an image.
        if (StringUtils.isNotBlank(item.getCoterie_photo())) {
            GlideUtil.showImgImageView(mContext, item.getCoterie_photo(), imageView);
        } else {
            imageView.setImageResource(R.mipmap.ic_icon_default);
        }
        helper.setText(R.id.neigh_list_item_name, item.getCoterie_category_name());
        helper.setText(R.id.neigh_list_item_article_count, item.getArticle_count());
        helper.setText(R.id.neigh_list_item_follow_count, item.getFollow_count());
        RoundTextView status = helper.getView(R.id.neigh_list_item_follow);
        // Reset on every bind so that a recycled holder reports the position of the item it
        // currently shows.
        status.setTag(helper.getAdapterPosition());
        status.setOnClickListener(mOnClickListener);
    }
}
