/*
 * Binds committee-member records to list rows. The base adapter calls convert once per row it
 * binds, and each call loads the member's photo into a round image view and fills in the name,
 * address and phone fields. The phone text is also registered as a child click target, so taps on
 * it go to the item-child click listener that the host sets on the adapter.
 */
package com.meltenex.qhzgyz.ui.nc.adapter;

import android.support.annotation.Nullable;

import com.meltenex.qhzgyz.R;
import com.meltenex.qhzgyz.bean.nc.CommitteePersonnelBean;
import com.meltenex.qhzgyz.utils.GlideUtil;
import com.meltenex.qhzgyz.utils.rvadapter.BaseQuickAdapter;
import com.meltenex.qhzgyz.utils.rvadapter.BaseViewHolder;
import com.meltenex.qhzgyz.widght.iv.round.ShapedImageView;

import java.util.List;

public class CommitteePersonnelAdapter extends BaseQuickAdapter<CommitteePersonnelBean, BaseViewHolder> {

    /**
     * Passes the row layout id and the optional starting list directly to the base class.
     */
    public CommitteePersonnelAdapter(int layoutResId, @Nullable List<CommitteePersonnelBean> data) {
        super(layoutResId, data);
    }

    @Override
    protected void convert(BaseViewHolder holder, CommitteePersonnelBean item) {

        ShapedImageView image = holder.getView(R.id.committee_personnel_item_icon);
        GlideUtil.showImgImageViewNotNull(mContext, item.getPhoto(),image, R.mipmap.ic_m_default_icon);

        holder.setText(R.id.committee_personnel_item_name,item.getUser_name());
        holder.setText(R.id.committee_personnel_item_address,item.getAddress());
        holder.setText(R.id.committee_personnel_item_phone,item.getPhone());
        // Only the phone view is registered, so the rest of the row sends no child click.
        holder.addOnClickListener(R.id.committee_personnel_item_phone);
    }
}
