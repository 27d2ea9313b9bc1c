/*
 * Lists a product's spec groups, each a name plus a LabelsView of its spec items, and reports
 * selections to a ShopGoodSpecItemClickListener as a selected flag and a spec item id. Ids passed
 * to setSet mark items to preselect. While a group binds, its first item whose id is in that set
 * is selected and reported as selected. Any label change by the user empties the set, so later
 * rebinds preselect nothing. setSet has to be called before the rows bind for preselection to
 * apply.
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

/**
 * Description:商品规格
 * <p>
 */
public class ShopGoodSpecAdapter extends BaseQuickAdapter<ShopGoodSpecBean, BaseViewHolder> {

    private ShopGoodSpecItemClickListener mShopGoodSpecItemClickListener;

    public void setShopGoodSpecItemClickListener(ShopGoodSpecItemClickListener listener) {
        this.mShopGoodSpecItemClickListener = listener;
    }

    public ShopGoodSpecAdapter(int layoutResId, @Nullable List<ShopGoodSpecBean> data) {
        super(layoutResId, data);
    }

    /**
     * Spec item ids to preselect. The set is filled only by setSet and is emptied on every label
     * change.
     */
    private Set<String> mSet = new HashSet<>();


    @Override
    protected void convert(BaseViewHolder helper, ShopGoodSpecBean item) {
        helper.setText(R.id.shop_good_spec_item_name, item.getName());
        LabelsView ll = helper.getView(R.id.shop_good_spec_item_labels);
        final List<ShopGoodSpecItemBean> spec = item.getSpec_item();
        ll.setLabels(spec, new LabelsView.LabelTextProvider<ShopGoodSpecItemBean>() {
            @Override   //获取标签名
            public CharSequence getLabelText(TextView label, int position, ShopGoodSpecItemBean data) {
                return data.getItem();
            }
        });

        // getSelectPosition returns -1 when nothing matches, and the range check then skips
        // preselection.
        int selectPosition = getSelectPosition(spec);
        if (selectPosition >= 0 && selectPosition < spec.size()) {
            ll.setSelects(selectPosition);
            // Binding reports the preselected item as selected. The listener can therefore be
            // called each time a row is bound, not only when the user taps.
            if (mShopGoodSpecItemClickListener != null) {
                mShopGoodSpecItemClickListener.specItemClick(true, spec.get(selectPosition).getSpec_item_id());
            }
        }
        ll.setOnLabelSelectChangeListener(new LabelsView.OnLabelSelectChangeListener() {
            @Override    //监听选中
            public void onLabelSelectChange(TextView label, Object data, boolean isSelect, int position) {
                // Clearing the set here keeps later rebinds from applying the old preselection
                // again.
                mSet.clear();
                if (mShopGoodSpecItemClickListener != null) {
                    mShopGoodSpecItemClickListener.specItemClick(isSelect, spec.get(position).getSpec_item_id());
                }
            }
        });
    }

    public void setSet(Set<String> set) {
        mSet.clear();
        // Copies the given ids into mSet rather than keeping the caller's set, so later changes to
        // that set have no effect here.
        mSet.addAll(set);
    }

    /**
     * Returns the index of the first item whose id is in mSet, or -1 when the set is empty or
     * nothing matches. For example, ids {"b"} against items with ids a, b, c gives 1.
     */
    private int getSelectPosition(List<ShopGoodSpecItemBean> list) {
        if (mSet.size() != 0) {
            for (int i = 0; i < list.size(); i++) {
                ShopGoodSpecItemBean bean = list.get(i);
                String id = bean.getSpec_item_id();
                if (mSet.contains(id)) {
                    return i;
                }

            }
        }
        return -1;
    }


}
