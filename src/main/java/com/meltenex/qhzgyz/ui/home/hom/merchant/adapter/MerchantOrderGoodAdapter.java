/*
 * Lists the goods of one order inside an order row, showing image, name, price and quantity. Every
 * goods row is tagged with the enclosing order's position, which is passed in at construction.
 * Each row is wired to the listener shared with MerchantOrderAdapter, so a tap on any item reports
 * which order it belongs to.
 */
package com.meltenex.qhzgyz.ui.home.hom.merchant.adapter;

import android.support.annotation.Nullable;
import android.view.View;
import android.widget.LinearLayout;

import com.meltenex.qhzgyz.R;
import com.meltenex.qhzgyz.bean.merchant.MerchantOrderGoodBean;
import com.meltenex.qhzgyz.utils.GlideUtil;
import com.meltenex.qhzgyz.utils.rvadapter.BaseQuickAdapter;
import com.meltenex.qhzgyz.utils.rvadapter.BaseViewHolder;
import com.meltenex.qhzgyz.widght.iv.round.ShapedImageView;

import java.util.List;

public class MerchantOrderGoodAdapter extends BaseQuickAdapter<MerchantOrderGoodBean, BaseViewHolder> {

	private View.OnClickListener mOnClickListener;

	/**
	 * Adapter position of the parent order row, taken when the parent was bound; it is not updated
	 * if that row later moves.
	 */
	private int postion;


	/**
	 * @param layoutResId The layout resource id of each item.
	 */
	public MerchantOrderGoodAdapter(int layoutResId, @Nullable List<MerchantOrderGoodBean> data, View.OnClickListener onClickListener, int postion) {
		super(layoutResId, data);
		mOnClickListener = onClickListener;
		this.postion = postion;
	}

	@Override
	protected void convert(BaseViewHolder helper, MerchantOrderGoodBean item) {
		ShapedImageView img = helper.getView(R.id.merchant_order_good_item_icon);
		// Loads the image through GlideUtil, with the default mipmap supplied as fallback.
		GlideUtil.showImgImageViewNotNull(mContext, item.getImage_url(), img, R.mipmap.ic_v_default);
		helper.setText(R.id.merchant_order_good_item_name, item.getGoods_name());
		helper.setText(R.id.merchant_order_good_item_member_price, "¥" + item.getPrice());
		helper.setText(R.id.merchant_order_good_item_quantity, item.getQuantity());
		LinearLayout rootview = helper.getView(R.id.rootview);
		rootview.setTag(postion);
		rootview.setOnClickListener(mOnClickListener);
	}
}
