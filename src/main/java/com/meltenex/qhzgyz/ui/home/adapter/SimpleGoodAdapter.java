package com.meltenex.qhzgyz.ui.home.adapter;

import android.support.annotation.LayoutRes;
import android.support.annotation.Nullable;
import android.view.View;
import android.widget.TextView;

import com.meltenex.qhzgyz.R;
import com.meltenex.qhzgyz.bean.hom.SimpleGoodBean;
import com.meltenex.qhzgyz.utils.GlideUtil;
import com.meltenex.qhzgyz.utils.rvadapter.BaseQuickAdapter;
import com.meltenex.qhzgyz.utils.rvadapter.BaseViewHolder;
import com.meltenex.qhzgyz.widght.input.car.ShopinfoCarAddSubAmountView;
import com.meltenex.qhzgyz.widght.iv.round.ShapedImageView;

import java.util.List;

/**
 * Goods row: image, name, unit and member price. With type "2" (a store's goods) the row also
 * shows the quantity in the cart with a stepper, reported through clickchangenum, and a spec
 * button, reported through clickchangeitem; other screens show the plain row.
 */
public class SimpleGoodAdapter extends BaseQuickAdapter<SimpleGoodBean, BaseViewHolder> {

    private click click;
    /**
     * Defaults to "1", which gives the plain row.
     */
    private String type = "1";
    /**
     * The screen the list belongs to ("home_good", "store_good", ...).
     */
    private String act_type = "";

    /**
     * The click may be null; both listeners check it before calling.
     */
    public SimpleGoodAdapter(@LayoutRes int layoutResId, @Nullable List<SimpleGoodBean> data, click click) {
        super(layoutResId, data);
        this.click = click;
    }

    /**
     * Rows already bound keep their look; set this before filling the list or call
     * notifyDataSetChanged after.
     */
    public void settype(String type) {
        this.type = type;
    }

    public void setAct_type(String act_type) {
        this.act_type = act_type;
    }

    @Override
    protected void convert(BaseViewHolder helper, final SimpleGoodBean item) {
        ShapedImageView iv = helper.getView(R.id.simple_good_item_icon);
        GlideUtil.showImgImageViewNotNull(mContext, item.getImage_url(), iv, R.mipmap.ic_v_default);
        helper.setText(R.id.simple_good_item_good_name, item.getGoods_name());
        helper.setText(R.id.simple_good_item_unit_name, item.getUnit_name());
        helper.setText(R.id.simple_good_item_good_price, "¥" + item.getMember_price());

        final ShopinfoCarAddSubAmountView add_num = helper.getView(R.id.add_num);
        TextView tvSpec = helper.getView(R.id.simple_good_item_spec);
        // Plain rows hide the stepper and spec button and return before any listener is set.
        if (!"2".equals(type)) {
            add_num.setVisibility(View.GONE);
            tvSpec.setVisibility(View.GONE);
            return;
        }
        add_num.setVisibility(View.VISIBLE);
        tvSpec.setVisibility(View.VISIBLE);
        // is_cart 1 means the goods is not in the cart yet; otherwise its first cart line holds
        // the quantity.
        int quantity = 0;
        // The size check keeps get(0) off an empty cart list.
        if (item.getIs_cart() != 1 && item.getCart_data() != null && item.getCart_data().size() > 0) {
            quantity = item.getCart_data().get(0).getQuantity();
        }
        // Listeners are replaced on each bind, so a recycled row reports the item it now shows.
        add_num.setCurrentValue(quantity);
        add_num.setOnAmountChangeListener(new ShopinfoCarAddSubAmountView.OnAmountChangeListener() {
            @Override
            public void onAmountChange(View view, int amount) {
                if (click != null) {
                    // The number passed on is read from the stepper as it now stands.
                    click.clickchangenum(add_num.getInputNumber(), item);
                }
            }
        });
        tvSpec.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                if (click != null) {
                    click.clickchangeitem(item);
                }
            }
        });
    }

    /**
     * Both callbacks are used only for type "2" rows.
     */
    public interface click {
        void clickchangeitem(SimpleGoodBean item);

        void clickchangenum(int number, SimpleGoodBean item);
    }
}
