/*
 * Renders communities as rows the user can toggle, and keeps the chosen community ids in a set
 * owned by the adapter. Each bind sets the row's status image to selected when its id is in the
 * set. A tap adds or removes that id and redraws the whole list. getSelectItem hands out the same
 * set the taps change, so a caller holding it sees later taps.
 */
package com.meltenex.qhzgyz.ui.home.hom.merchant.adapter;

import android.support.annotation.Nullable;
import android.view.View;
import android.widget.ImageView;
import android.widget.LinearLayout;

import com.meltenex.qhzgyz.R;
import com.meltenex.qhzgyz.bean.merchant.MerchantCommunityBean;
import com.meltenex.qhzgyz.utils.rvadapter.BaseQuickAdapter;
import com.meltenex.qhzgyz.utils.rvadapter.BaseViewHolder;

import java.util.HashSet;
import java.util.List;
import java.util.Set;

public class MerchantCommunityAdapter extends BaseQuickAdapter<MerchantCommunityBean, BaseViewHolder>{

	/**
	 * Holds ids rather than positions, so a selection survives reordering of the list, and rows
	 * that share an id toggle together.
	 */
	private Set<String> mSet = new HashSet<>();

	/**
	 * @param layoutResId The layout resource id of each item.
	 */
	public MerchantCommunityAdapter(int layoutResId, @Nullable List<MerchantCommunityBean> data) {
		super(layoutResId, data);
	}

	@Override
	protected void convert(BaseViewHolder helper, MerchantCommunityBean item) {

		LinearLayout root = helper.getView(R.id.ll_merchant_community_item);
		ImageView image = helper.getView(R.id.merchant_community_item_status);
		helper.setText(R.id.merchant_community_item_name, item.getCommunity_name());
		image.setSelected(mSet.contains(item.getId()));
		root.setOnClickListener(new View.OnClickListener() {
				@Override
				public void onClick(View v) {
					if (mSet.contains(item.getId())) {
						mSet.remove(item.getId());
					}else {
						mSet.add(item.getId());
					}
					notifyDataSetChanged();
				}
		});
	}

	public Set<String> getSelectItem(){
		return mSet;
	}

}
