/*
 * Renders goods rows: an image loaded with a default placeholder, the name and the product code,
 * plus an action strip chosen by operationType. The owner sets operationType through
 * setOperationType. "edit_spec" shows the spec-edit strip, "shelf" shows the shelf-status strip,
 * and anything else hides both, including the initial empty string. The three action buttons are
 * registered as child clicks through the holder on every bind.
 */
package com.meltenex.qhzgyz.ui.merchant.adapter;

import android.support.annotation.Nullable;
import android.view.View;
import android.widget.LinearLayout;

import com.meltenex.qhzgyz.R;
import com.meltenex.qhzgyz.bean.merchant.MGoodBean;
import com.meltenex.qhzgyz.utils.GlideUtil;
import com.meltenex.qhzgyz.utils.rvadapter.BaseQuickAdapter;
import com.meltenex.qhzgyz.utils.rvadapter.BaseViewHolder;
import com.meltenex.qhzgyz.widght.iv.round.ShapedImageView;
import com.meltenex.qhzgyz.widght.round.RoundTextView;

import java.util.List;

public class MGoodAdapter extends BaseQuickAdapter<MGoodBean, BaseViewHolder> {
    /**
     * Empty by default, which hides both action strips until a mode is set. It is read only in
     * convert, so a change shows only on rows bound afterwards.
     */
    private String operationType = "";

    public MGoodAdapter(int layoutResId, @Nullable List<MGoodBean> data) {
        super(layoutResId, data);
    }

    @Override
    protected void convert(BaseViewHolder helper, MGoodBean item) {
        ShapedImageView iv_m_good_item_icon = helper.getView(R.id.m_good_item_icon);
        GlideUtil.showImgImageViewNotNull(mContext, item.getImage_url(), iv_m_good_item_icon, R.mipmap.ic_v_default);
        helper.setText(R.id.m_good_item_name, item.getGoods_name());
        // The label text means "product code", followed by the item's code.
        helper.setText(R.id.m_good_item_goods_code, "商品编码 : " + item.getGoods_code());
        LinearLayout ll_m_good_item_edit_spec = helper.getView(R.id.ll_m_good_item_edit_spec);
        LinearLayout ll_m_good_item_edit_status = helper.getView(R.id.ll_m_good_item_edit_status);
        ll_m_good_item_edit_spec.setVisibility("edit_spec".equals(operationType) ? View.VISIBLE : View.GONE);
        ll_m_good_item_edit_status.setVisibility("shelf".equals(operationType) ? View.VISIBLE : View.GONE);
        RoundTextView rtv_m_good_item_edit_status = helper.getView(R.id.rtv_m_good_item_edit_status);
        RoundTextView rtv_m_good_item_edit_status_del = helper.getView(R.id.rtv_m_good_item_edit_status_del);
        // Status "1" means on shelf, so the button offers 下架 (take off shelf) and delete is
        // hidden. Any other status, null included, offers 上架 (put on shelf) and shows delete.
        if ("1".equals(item.getStatus())) {
            //上架状态
            rtv_m_good_item_edit_status.setText("下架");
            rtv_m_good_item_edit_status_del.setVisibility(View.GONE);
        } else {
            rtv_m_good_item_edit_status.setText("上架");
            rtv_m_good_item_edit_status_del.setVisibility(View.VISIBLE);
        }
        helper.addOnClickListener(R.id.rtv_m_good_item_edit_spec);
        helper.addOnClickListener(R.id.rtv_m_good_item_edit_status);
        helper.addOnClickListener(R.id.rtv_m_good_item_edit_status_del);
    }

    /**
     * Does not refresh the list itself; the caller must trigger a rebind for visible rows to
     * switch strips.
     */
    public void setOperationType(String operationType) {
        this.operationType = operationType;
    }
}
