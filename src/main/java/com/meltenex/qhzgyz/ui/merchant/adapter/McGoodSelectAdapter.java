/*
 * Shows goods as a multi-select list, with an image, name and code in each row and a check image
 * whose selected state reflects a shared set of goods ids. A row tap toggles the id in that set
 * and redraws all rows. Its selection logic matches the community selector; only the bound fields
 * and the view showing selection differ.
 */
package com.meltenex.qhzgyz.ui.merchant.adapter;

import android.support.annotation.Nullable;
import android.view.View;
import android.widget.ImageView;
import android.widget.LinearLayout;

import com.meltenex.qhzgyz.R;
import com.meltenex.qhzgyz.bean.merchant.MGoodBean;
import com.meltenex.qhzgyz.utils.GlideUtil;
import com.meltenex.qhzgyz.utils.rvadapter.BaseQuickAdapter;
import com.meltenex.qhzgyz.utils.rvadapter.BaseViewHolder;
import com.meltenex.qhzgyz.widght.iv.round.ShapedImageView;

import java.util.List;
import java.util.Set;

public class McGoodSelectAdapter extends BaseQuickAdapter<MGoodBean, BaseViewHolder> {

    /**
     * The caller's set of selected goods ids, held by reference and changed in place by row taps.
     * It must be non-null.
     */
    private Set<String> mSet;

    public McGoodSelectAdapter(int layoutResId, @Nullable List<MGoodBean> data, Set<String> set) {
        super(layoutResId, data);
        this.mSet = set;
    }

    @Override
    protected void convert(BaseViewHolder helper, final MGoodBean item) {
        ShapedImageView icon = helper.getView(R.id.mc_good_select_item_icon);
        // ic_v_default is passed as the fallback when the goods image cannot be shown.
        GlideUtil.showImgImageViewNotNull(mContext, item.getImage_url(), icon, R.mipmap.ic_v_default);
        helper.setText(R.id.mc_good_select_item_name, item.getGoods_name());
        helper.setText(R.id.mc_good_select_item_goods_code, "商品编码 : " + item.getGoods_code());
        LinearLayout linearLayout = helper.getView(R.id.mc_good_select_item_ll);
        ImageView name = helper.getView(R.id.mc_good_select_item_iv);
        // Selection is shown on the ImageView named name, not on a text view. Its selected state
        // follows whether the id is in mSet.
        name.setSelected(mSet.contains(item.getId()));
        // The whole row toggles the id: if it is present, it is removed, and if absent, it is
        // added. Duplicate ids cannot occur because mSet is a set.
        linearLayout.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                if (mSet.contains(item.getId())) {
                    mSet.remove(item.getId());
                } else {
                    mSet.add(item.getId());
                }
                // A full refresh rebinds every row, so each check image reflects the updated set.
                notifyDataSetChanged();
            }
        });
    }

    /**
     * Returns the same live set that was passed in, not a snapshot.
     */
    public Set<String> getSetList() {
        return mSet;
    }
}
