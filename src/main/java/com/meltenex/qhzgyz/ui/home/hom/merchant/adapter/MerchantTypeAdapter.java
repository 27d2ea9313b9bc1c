/*
 * Drives a three-level expandable category picker. View type 0 rows expand into type 1 rows, which
 * in turn expand into type 2 rows, and tapping a type 2 row passes its bean to the
 * MerchantCategoryListener given at construction. Expanded state lives in the beans, and the arrow
 * icons are redrawn from it on each bind. When isOnlyExpandOne is set, opening a top-level row
 * first collapses every expanded row.
 */
package com.meltenex.qhzgyz.ui.home.hom.merchant.adapter;

import android.view.View;

import com.meltenex.qhzgyz.R;
import com.meltenex.qhzgyz.bean.merchant.MerchantTypeOneBean;
import com.meltenex.qhzgyz.bean.merchant.MerchantTypeThreeBean;
import com.meltenex.qhzgyz.bean.merchant.MerchantTypeTwoBean;
import com.meltenex.qhzgyz.ui.home.hom.merchant.adapter.listener.MerchantCategoryListener;
import com.meltenex.qhzgyz.utils.rvadapter.BaseMultiItemQuickAdapter;
import com.meltenex.qhzgyz.utils.rvadapter.BaseViewHolder;
import com.meltenex.qhzgyz.utils.rvadapter.entity.IExpandable;
import com.meltenex.qhzgyz.utils.rvadapter.entity.MultiItemEntity;

import java.util.List;

public class MerchantTypeAdapter extends BaseMultiItemQuickAdapter<MultiItemEntity, BaseViewHolder> {
	/**
	 * Off by default, so several top-level rows can be open at once until setOnlyExpandOne(true)
	 * is called.
	 */
	private boolean isOnlyExpandOne = false;
	private MerchantCategoryListener mMerchantCategoryListener;

	public MerchantTypeAdapter(List<MultiItemEntity> data, MerchantCategoryListener merchantCategoryListener) {
		super(data);
		// convert casts type 0 rows to MerchantTypeThreeBean, type 1 rows to MerchantTypeTwoBean
		// and type 2 rows to MerchantTypeOneBean, so an entity whose view type does not match its
		// class fails the cast.
		addItemType(0, R.layout.merchant_type_three);
		addItemType(1, R.layout.merchant_type_two);
		addItemType(2, R.layout.merchant_type_one);
		mMerchantCategoryListener = merchantCategoryListener;
	}


	@Override
	protected void convert(BaseViewHolder holder, MultiItemEntity entity) {
		switch (holder.getItemViewType()) {
			case 0:
				final MerchantTypeThreeBean merchantTypeThreeBean = (MerchantTypeThreeBean) entity;
				holder.setText(R.id.tv_merchant_type_three, merchantTypeThreeBean.getCategory_name());
				holder.setImageResource(R.id.iv_merchant_type_three, merchantTypeThreeBean.isExpanded() ? R.mipmap.ic_arrow_red_top : R.mipmap.ic_arrow_red_bot);
				holder.itemView.setOnClickListener(new View.OnClickListener() {
					@Override
					public void onClick(View view) {
						// The position is read at click time rather than bind time, because
						// expanding or collapsing rows above this one shifts it.
						int pos = holder.getAdapterPosition();
						if (merchantTypeThreeBean.isExpanded()) {//折叠功能
							collapse(pos);
						} else {//展开功能
							// Collapsing earlier rows can move this row, so its current index is
							// looked up from the bean itself before expanding.
							if (isOnlyExpandOne) {
								IExpandable expandable = (IExpandable) getData().get(pos);
								for (int i = getHeaderLayoutCount(); i < getData().size(); i++) {//遍历所有，如果任意项展开 则将其折叠
									IExpandable mExpandable = (IExpandable) getData().get(i);
									if (mExpandable.isExpanded()) {
										collapse(i);
									}
								}
								//只展开若是的父类项
								int index = getData().indexOf(expandable);//index是找到了父布局在数据列表的中的位置
								expand(index + getHeaderLayoutCount());//姑且认为父布局的孩子肯定是从父类视图item往后一个一个排的     ，然后求出headerView个数与index之和就是父类在全局的定位
							} else {
								expand(pos);
							}
						}

					}
				});
				break;
			case 1:
				final MerchantTypeTwoBean merchantTypeTwoBean = (MerchantTypeTwoBean) entity;
				holder.setText(R.id.tv_merchant_type_two, merchantTypeTwoBean.getCategory_name());
				holder.setImageResource(R.id.iv_merchant_type_two, merchantTypeTwoBean.isExpanded() ? R.mipmap.ic_arrow_red_top : R.mipmap.ic_arrow_red_bot);
				holder.itemView.setOnClickListener(new View.OnClickListener() {
					@Override
					public void onClick(View v) {
						int pos = holder.getAdapterPosition();
						if (merchantTypeTwoBean.isExpanded()) {
							// Level-two rows call collapse and expand with false as the second
							// argument, unlike the top level, which uses the one-argument forms.
							collapse(pos, false);
						} else {
							expand(pos, false);
						}
					}
				});
				break;
			case 2:
				final MerchantTypeOneBean merchantTypeOneBean = (MerchantTypeOneBean) entity;
				holder.setText(R.id.tv_merchant_type_one, merchantTypeOneBean.getCategory_name());
				holder.itemView.setOnClickListener(new View.OnClickListener() {
					@Override
					public void onClick(View v) {
						mMerchantCategoryListener.select(merchantTypeOneBean);
					}
				});
				break;
		}
	}

	public boolean isOnlyExpandOne() {
		return isOnlyExpandOne;
	}

	public void setOnlyExpandOne(boolean onlyExpandOne) {
		isOnlyExpandOne = onlyExpandOne;
	}
}
