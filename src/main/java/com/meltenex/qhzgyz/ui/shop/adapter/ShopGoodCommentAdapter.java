/*
 * Shows product comments as grouped rows, where each ShopGoodCommentBean is one group. A group's
 * header holds the commenter's avatar, star rating, name, time and text, its children are the
 * comment's images with one per child row, and its footer is a plain divider layout with nothing
 * bound. Group and child counts are read straight from mList, so changes to that list need a
 * matching adapter refresh. Every image row gets the same height, computed once in the
 * constructor.
 */
package com.meltenex.qhzgyz.ui.shop.adapter;

import android.content.Context;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.LinearLayout;

import com.xuexiang.xutil.display.DensityUtils;
import com.meltenex.qhzgyz.R;
import com.meltenex.qhzgyz.bean.shop.ShopGoodCommentBean;
import com.meltenex.qhzgyz.utils.GlideUtil;
import com.meltenex.qhzgyz.widght.group_rvadapter.GroupedRecyclerViewAdapter;
import com.meltenex.qhzgyz.widght.group_rvadapter.holder.GroupBaseViewHolder;
import com.meltenex.qhzgyz.widght.iv.round.ShapedImageView;
import com.meltenex.qhzgyz.widght.score.DrawableRatingBar;

import java.util.List;

/**
 * Description:
 * <p>
 * 商品评论Adapter
 * <p>
 */
public class ShopGoodCommentAdapter extends GroupedRecyclerViewAdapter {


    private List<ShopGoodCommentBean> mList;

    /**
     * Height in pixels for each comment image. It is fixed at construction and reused for every
     * child row.
     */
    private int mImgHeight = 0;

    public ShopGoodCommentAdapter(Context context, List<ShopGoodCommentBean> list) {
        super(context);
        // Screen width less 45dp, split three ways. For example, a 1080px wide screen at density 3
        // gives (1080 - 135) / 3 = 315px. If the result is zero or less, 80dp is used instead.
        mImgHeight = (DensityUtils.getScreenWidth() - DensityUtils.dip2px(45f)) / 3;
        if (mImgHeight <= 0) {
            mImgHeight = DensityUtils.dip2px(80f);
        }
        this.mList = list;
    }

    @Override
    public int getGroupCount() {
        return mList.size();
    }

    @Override
    public int getChildrenCount(int groupPosition) {
        // A comment with a null image list has no child rows, so only its header and footer
        // appear.
        return mList.get(groupPosition).getImage() != null ? mList.get(groupPosition).getImage().size() : 0;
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
        return R.layout.shop_good_comment_head;
    }

    @Override
    public int getFooterLayout(int viewType) {
        return R.layout.common_line_no_margin;
    }

    @Override
    public int getChildLayout(int viewType) {
        return R.layout.shop_good_comment_picture;
    }

    @Override
    public void onBindHeaderViewHolder(GroupBaseViewHolder holder, int groupPosition) {

        ShopGoodCommentBean bean = mList.get(groupPosition);

        ShapedImageView ivIcon = holder.get(R.id.shop_good_comment_head_icon);
        GlideUtil.showImgImageViewNotNull(mContext, bean.getPhoto(), ivIcon, R.mipmap.ic_m_default_icon);

        DrawableRatingBar drawableRatingBar = holder.get(R.id.shop_good_comment_head_bar);
        // The bar is set from the integer star value and made display-only: only item touches are
        // enabled and manual changes are turned off.
        drawableRatingBar.setRating(bean.getStarInt());
        drawableRatingBar.setOnlyItemTouchable(true);
        drawableRatingBar.setManually(false);

        holder.setText(R.id.shop_good_comment_head_name, bean.getUser_nick_name());
        holder.setText(R.id.shop_good_comment_head_time, bean.getCreated_at());
        holder.setText(R.id.shop_good_comment_head_content, bean.getContent());
    }

    @Override
    public void onBindFooterViewHolder(GroupBaseViewHolder holder, int groupPosition) {
    }

    @Override
    public void onBindChildViewHolder(GroupBaseViewHolder holder, int groupPosition, int childPosition) {
        // Skips the bind when the group or child position is outside the current lists, or when
        // the image list is null, so a bind against a list that has shrunk does nothing.
        if (mList.size() > groupPosition) {
            if (mList.get(groupPosition).getImage() != null) {
                if (mList.get(groupPosition).getImage().size() > childPosition) {
                    String url = mList.get(groupPosition).getImage().get(childPosition);

                    ImageView iv = holder.get(R.id.shop_good_comment_picture_iv);
                    // New layout params on each bind make the image match its parent's width and
                    // take mImgHeight as its height, overriding the picture layout's own size.
                    LinearLayout.LayoutParams params = new LinearLayout.LayoutParams(ViewGroup.LayoutParams.MATCH_PARENT, mImgHeight);
                    iv.setLayoutParams(params);
                    GlideUtil.showImgImageViewNotNull(mContext, url, iv, R.mipmap.ic_m_default_icon);
                }
            }
        }

    }


}
