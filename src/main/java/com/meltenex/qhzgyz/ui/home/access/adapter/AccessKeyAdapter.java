/*
 * Draws each access key as a name, an icon whose selected state follows the privilege, and up and
 * down arrow images, and hands arrow taps to a caller-supplied listener. An arrow is shown only
 * where a neighbouring row exists, and each arrow carries the row position as its tag.
 */
package com.meltenex.qhzgyz.ui.home.access.adapter;

import android.support.annotation.Nullable;
import android.view.View;
import android.widget.ImageView;

import com.meltenex.qhzgyz.R;
import com.meltenex.qhzgyz.bean.access.AccessKeyBean;
import com.meltenex.qhzgyz.utils.rvadapter.BaseQuickAdapter;
import com.meltenex.qhzgyz.utils.rvadapter.BaseViewHolder;
import com.meltenex.qhzgyz.utils.str.StringUtils;
import com.meltenex.qhzgyz.widght.iv.round.ShapedImageView;

import java.util.List;

public class AccessKeyAdapter extends BaseQuickAdapter<AccessKeyBean, BaseViewHolder> {
    private View.OnClickListener mOnClickListener;

    public AccessKeyAdapter(int layoutResId, @Nullable List<AccessKeyBean> data, View.OnClickListener onClickListener) {
        super(layoutResId, data);
        mOnClickListener = onClickListener;
    }

    @Override
    protected void convert(BaseViewHolder helper, AccessKeyBean item) {
        //初始化控件
        helper.setText(R.id.access_key_item_name, item.getName());
        ImageView ivBot = helper.getView(R.id.access_key_item_bot);
        ShapedImageView ivIcon = helper.getView(R.id.access_key_item_icon);

        // The selected state is set true only for privilege "1" and false otherwise, so recycled
        // rows do not keep a previous item's state.
        if (StringUtils.equals("1", item.getPrivilege())) {
            ivIcon.setSelected(true);
        } else {
            ivIcon.setSelected(false);
        }

        ImageView ivTop = helper.getView(R.id.access_key_item_top);
        // The top arrow appears when a row exists above. With three items, position 0 hides it and
        // positions 1 and 2 show it.
        if ((helper.getAdapterPosition() - 1) >= 0) {
            ivTop.setVisibility(View.VISIBLE);
        } else {
            ivTop.setVisibility(View.GONE);
        }
        // The bottom arrow appears when a row exists below, judged against mData.size(). With
        // three items only position 2 hides it, and a single item shows neither arrow.
        if ((helper.getAdapterPosition() + 1) < mData.size()) {
            ivBot.setVisibility(View.VISIBLE);
        } else {
            ivBot.setVisibility(View.GONE);
        }
        // Both arrows carry the same position, so the listener must tell up from down by which
        // view was tapped.
        ivBot.setTag(helper.getAdapterPosition());
        ivTop.setTag(helper.getAdapterPosition());

        ivBot.setOnClickListener(mOnClickListener);
        ivTop.setOnClickListener(mOnClickListener);
    }
}
