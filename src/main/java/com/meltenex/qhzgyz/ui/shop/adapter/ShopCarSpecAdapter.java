/*
 * Lists a good's spec groups, each as a title and a row of labels with one label per spec item.
 * mSet holds the spec item ids passed to setSet, and on bind the first item of a group found in it
 * is pre-selected. Any label change clears mSet and reports the item id and its new state to the
 * listener, so groups bound afterwards get no pre-selection.
 */
package com.meltenex.qhzgyz.ui.shop.adapter;

import android.support.annotation.Nullable;
import android.widget.TextView;

import com.meltenex.qhzgyz.R;
import com.meltenex.qhzgyz.bean.shop.ShopGoodSpecBean;
import com.meltenex.qhzgyz.bean.shop.ShopGoodSpecItemBean;
import com.meltenex.qhzgyz.ui.shop.listener.ShopGoodSpecItemClickListener;
import com.meltenex.qhzgyz.utils.rvadapter.BaseQuickAdapter;
import com.meltenex.qhzgyz.utils.rvadapter.BaseViewHolder;
import com.meltenex.qhzgyz.widght.labels.LabelsView;

import java.util.HashSet;
import java.util.List;
import java.util.Set;

public class ShopCarSpecAdapter extends BaseQuickAdapter<ShopGoodSpecBean, BaseViewHolder> {

  private Set<String> mSet = new HashSet<>();
  private ShopGoodSpecItemClickListener mShopGoodSpecItemClickListener;

  public ShopCarSpecAdapter(int layoutResId, @Nullable List<ShopGoodSpecBean> data) {
    super(layoutResId, data);
  }

  public void setShopGoodSpecItemClickListener(ShopGoodSpecItemClickListener shopGoodSpecItemClickListener) {
    mShopGoodSpecItemClickListener = shopGoodSpecItemClickListener;
  }

  public void setSet(Set<String> set) {
    // Copies into the adapter's own set, so later changes to the caller's set are not seen here,
    // and clearing here does not touch the caller's set.
    mSet.clear();
    mSet.addAll(set);
  }

  @Override
  protected void convert(BaseViewHolder helper, ShopGoodSpecBean item) {
    helper.setText(R.id.shop_good_spec_item_name, item.getName());

    LabelsView labelsView = helper.getView(R.id.shop_good_spec_item_labels);

    final List<ShopGoodSpecItemBean> spec = item.getSpec_item();
    labelsView.setLabels(spec, new LabelsView.LabelTextProvider<ShopGoodSpecItemBean>() {
      @Override
      public CharSequence getLabelText(TextView label, int position, ShopGoodSpecItemBean data) {
        return data.getItem();
      }
    });

    int selectPosition = getSelectPosition(spec);
    // A result of -1 from getSelectPosition fails this check and leaves the labels without a
    // forced selection.
    if (selectPosition >= 0 && selectPosition < spec.size()) {
      // Only one label per group is selected, the first match, even if the set holds several ids
      // from that group.
      labelsView.setSelects(new int[] {selectPosition});
    }

    labelsView.setOnLabelSelectChangeListener(new LabelsView.OnLabelSelectChangeListener() {
      @Override
      public void onLabelSelectChange(TextView label, Object data, boolean isSelect, int position) {
        //点击某个标签，重新选择时，清空set
        mSet.clear();
        if (mShopGoodSpecItemClickListener != null) {
          // position indexes the same spec list given to setLabels, which maps the label back to
          // its item id.
          mShopGoodSpecItemClickListener.specItemClick(isSelect, spec.get(position).getSpec_item_id());
        }
      }
    });
  }

  /**
   * 一一查询spec中的id 是否在 set中是否有在的直接返回 没有的话返回-1
   *
   * @param spec
   */
  private int getSelectPosition(List<ShopGoodSpecItemBean> spec) {
    // With an empty set there is nothing to match, so the scan is skipped.
    if (mSet.size() == 0) {
      return -1;
    }
    for (int i = 0; i < spec.size(); i++) {
      ShopGoodSpecItemBean itemBean = spec.get(i);

      // Scans in list order, so for items {A, B} with a set holding only B the result is 1.
      if (mSet.contains(itemBean.getSpec_item_id())) {
        return i;
      }
    }
    return -1;
  }
}
