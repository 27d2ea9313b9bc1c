/*
 * Binds cart goods rows, each with a quantity stepper, and reports every quantity change to the
 * click callback given at construction. A quantity can change in two ways: through the stepper's
 * own buttons, handled by its amount-change listener, or by tapping the number field, which opens
 * a numeric dialog capped at the item's inventory. Both paths end by reading the stepper's current
 * number and passing it with the bean to clickchangenum.
 */
package com.meltenex.qhzgyz.ui.home.adapter;

import android.content.Context;
import android.support.annotation.LayoutRes;
import android.support.annotation.Nullable;
import android.util.Log;
import android.view.Gravity;
import android.view.View;
import android.view.ViewGroup;

import com.xuexiang.xutil.common.StringUtils;
import com.meltenex.qhzgyz.R;
import com.meltenex.qhzgyz.bean.hom.GoodsdataBean;
import com.meltenex.qhzgyz.utils.GlideUtil;
import com.meltenex.qhzgyz.utils.rvadapter.BaseQuickAdapter;
import com.meltenex.qhzgyz.utils.rvadapter.BaseViewHolder;
import com.meltenex.qhzgyz.widght.dialog.number.CustomNumberDialog;
import com.meltenex.qhzgyz.widght.dialog.number.CustomNumberInputListener;
import com.meltenex.qhzgyz.widght.input.car.ShopinfoCarAddSubAmountView;
import com.meltenex.qhzgyz.widght.iv.round.ShapedImageView;

import java.util.List;

public class ShipinfoCarGoodAdapter extends BaseQuickAdapter<GoodsdataBean, BaseViewHolder> {

    /**
     * Receives the new quantity and the bean for each change. Both paths call it without a null
     * check, so it must be set.
     */
    click click;
    /**
     * The context passed to the constructor, used for image loading and for building the dialog.
     */
    Context mContext;
    private String type = "1";

    public void settype(String type) {
        this.type = type;
    }

    public ShipinfoCarGoodAdapter(Context ctx, @LayoutRes int layoutResId, @Nullable List<GoodsdataBean> data, click click) {
        super(layoutResId, data);
        this.click = click;
        mContext = ctx;
    }


    @Override
    protected void convert(BaseViewHolder helper, GoodsdataBean item) {
        ShapedImageView iv = helper.getView(R.id.simple_good_item_icon);
        final ShopinfoCarAddSubAmountView add_num = helper.getView(R.id.add_num);
        GlideUtil.showImgImageViewNotNull(mContext, item.getImage_url(), iv, R.mipmap.ic_v_default);
        helper.setText(R.id.simple_good_item_good_name, item.getGoods_name());
        helper.setText(R.id.simple_good_item_unit_name, item.getKey_name());
        helper.setText(R.id.simple_good_item_good_price, "¥" + item.getMember_price());
        add_num.setGoods_storage(item.getGoods_inventory());
        // A quantity that cannot be parsed as an integer shows as 0.
        add_num.setCurrentValue(StringUtils.toInt(item.getQuantity(), 0));

        // Listeners are replaced on every bind, so a reused row always reports the item it
        // currently shows rather than one bound earlier.
        add_num.setOnAmountChangeListener(new ShopinfoCarAddSubAmountView.OnAmountChangeListener() {
            @Override
            public void onAmountChange(View view, int amount) {
                click.clickchangenum(add_num.getInputNumber(), item);
                Log.e("onAmountChange", add_num.getInputNumber() + "");

            }
        });
        add_num.etAmount.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                showInputNumberDialog(item, add_num);
            }
        });
    }

    /**
     * Opens a bottom dialog limited to non-zero integers up to the item's inventory. On confirm,
     * the entered value is written into the stepper, and the number read back from the stepper is
     * reported, the same as on the button path.
     */
    private void showInputNumberDialog(final GoodsdataBean goodBean, final ShopinfoCarAddSubAmountView add_num) {
        CustomNumberDialog customNumberDialog = new CustomNumberDialog(mContext);
        customNumberDialog.setBgAlpha(0.5f);
        customNumberDialog.setTouchable(true);
        customNumberDialog.setWidth(ViewGroup.LayoutParams.MATCH_PARENT);
        customNumberDialog.setHeight(ViewGroup.LayoutParams.WRAP_CONTENT);
        customNumberDialog.setTitleStr("请输入数量");
        customNumberDialog.setToastErrorTip("数量");
        customNumberDialog.setInputType("int_no_zero");
        customNumberDialog.setInputMaxNumber(goodBean.getGoods_inventory());
        customNumberDialog.setCustomNumberInputListener(new CustomNumberInputListener() {
            @Override
            public void inputTxt(String inputTxt) {
                add_num.setCurrentValue(Integer.parseInt(inputTxt));
                click.clickchangenum(add_num.getInputNumber(), goodBean);
                Log.e("onAmountChange", add_num.getInputNumber() + "");
            }
        });
        customNumberDialog.showAtLocation(add_num, Gravity.BOTTOM, 0, 0);
    }

    public interface click {
        void clickchangenum(int num, GoodsdataBean goodBean);
    }
}
