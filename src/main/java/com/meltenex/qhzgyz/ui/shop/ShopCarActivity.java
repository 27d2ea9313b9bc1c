/*
 * Shows a shopping cart grouped by store. From it the user can select entries, change quantities,
 * switch a good's spec, delete the selection or send it to checkout. The presenter performs every
 * network call and answers through the ShopCarView callbacks. Each successful load refills mList,
 * drops selected cart ids that no longer exist, and then recomputes the total and the select-all
 * flag. The adapter's set of selected cart ids is the shared state read by the total, submit,
 * delete and select-all code. Spec changes go through a bottom dialog. It matches the chosen spec
 * item ids against the price list to find a SKU id before calling updateSku.
 */
package com.meltenex.qhzgyz.ui.shop;

import android.content.Intent;
import android.graphics.Color;
import android.support.v7.widget.LinearLayoutManager;
import android.support.v7.widget.RecyclerView;
import android.view.Gravity;
import android.view.View;
import android.view.ViewGroup;
import android.widget.Button;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import butterknife.BindView;
import butterknife.OnClick;

import com.annimon.stream.Collectors;
import com.annimon.stream.Optional;
import com.annimon.stream.Stream;
import com.meltenex.qhzgyz.R;
import com.meltenex.qhzgyz.base.BaseMvpActivity;
import com.meltenex.qhzgyz.base.mvp.CreatePresenter;
import com.meltenex.qhzgyz.bean.shop.ShopCarEmptySpecBean;
import com.meltenex.qhzgyz.bean.shop.ShopCarGoodBean;
import com.meltenex.qhzgyz.bean.shop.ShopCarGoodSpecBean;
import com.meltenex.qhzgyz.bean.shop.ShopCarGroupBean;
import com.meltenex.qhzgyz.bean.shop.ShopCarStoreBean;
import com.meltenex.qhzgyz.bean.shop.ShopGoodSpecBean;
import com.meltenex.qhzgyz.bean.shop.ShopGoodSpecDataBean;
import com.meltenex.qhzgyz.bean.shop.ShopSpecPriceBean;
import com.meltenex.qhzgyz.network.exception.ApiException;
import com.meltenex.qhzgyz.network.response.Response;
import com.meltenex.qhzgyz.ui.shop.adapter.ShopCarAdapter;
import com.meltenex.qhzgyz.ui.shop.adapter.ShopCarSpecAdapter;
import com.meltenex.qhzgyz.ui.shop.listener.ShopCarListener;
import com.meltenex.qhzgyz.ui.shop.listener.ShopGoodSpecItemClickListener;
import com.meltenex.qhzgyz.ui.shop.pv.presenter.ShopCarPresenter;
import com.meltenex.qhzgyz.ui.shop.pv.view.ShopCarView;
import com.meltenex.qhzgyz.utils.GlideUtil;
import com.meltenex.qhzgyz.utils.str.BigDecimalUtils;
import com.meltenex.qhzgyz.utils.str.StringUtils;
import com.meltenex.qhzgyz.widght.dialog.number.CustomNumberDialog;
import com.meltenex.qhzgyz.widght.dialog.number.CustomNumberInputListener;
import com.meltenex.qhzgyz.widght.dialog.v3.VBaseDialog;
import com.meltenex.qhzgyz.widght.dialog.v3.dia.MessageDialog;
import com.meltenex.qhzgyz.widght.dialog.v3.dia.TipDialog;
import com.meltenex.qhzgyz.widght.dialog.v3.dia.WaitDialog;
import com.meltenex.qhzgyz.widght.dialog.v3.listener.VOnDialogButtonClickListener;
import com.meltenex.qhzgyz.widght.dialog.yc.fragment.BottomDialogFragment;
import com.meltenex.qhzgyz.widght.dialog.yc.toast.ToastYcUtils;
import com.meltenex.qhzgyz.widght.iv.round.ShapedImageView;
import com.meltenex.qhzgyz.widght.round.RoundTextView;
import com.meltenex.qhzgyz.widght.statefullayout.StatefulLayout;

import java.util.ArrayList;
import java.util.Arrays;
import java.util.HashSet;
import java.util.List;
import java.util.Set;

import org.xutils.common.util.DensityUtil;

/**
 * The View.OnClickListener interface serves only the cancel icon inside the spec dialog. All other
 * taps arrive through the ButterKnife-bound viewOnclik.
 */
@CreatePresenter(presenter = {ShopCarPresenter.class})
public class ShopCarActivity extends BaseMvpActivity<ShopCarPresenter> implements ShopCarView, View.OnClickListener {
    // Obtained from the base class in init. Every request goes through it, and the results come
    // back through the callback methods below.
    private ShopCarPresenter mShopCarPresenter;
    @BindView(R.id.sf_shop_car)
    StatefulLayout mStatefulLayout;
    @BindView(R.id.rv_shop_car)
    RecyclerView mRecyclerView;

    @BindView(R.id.ll_shop_car_parent)
    LinearLayout mLlParent;

   // Bar showing the total money. It is hidden in manage mode, where the delete button takes its
   // place.
   @BindView(R.id.ll_shop_car_total_money)
    LinearLayout mLlShowTotalMoney;

    @BindView(R.id.common_title)
    TextView mTvTitle;
    // Toggles manage mode. Its selected state is the mode flag that viewOnclik reads and flips.
    @BindView(R.id.common_right)
    TextView mTvRight;
    @BindView(R.id.rtv_shop_car_del)
    RoundTextView mTvDelCar;

    @BindView(R.id.tv_shop_car_total_money)
    TextView mTvTotalMoney;
    // Its selected state reflects whether every store is fully selected. showSelectAll sets it,
    // and a tap flips it.
    @BindView(R.id.tv_shop_car_select_all)
    TextView mTvSelectAll;

    @Override
    protected int getContentView() {
        return R.layout.activity_shop_car;
    }

    // Besides displaying rows, it holds the set of selected cart ids used for totals, submitting
    // and deleting.
    private ShopCarAdapter mAdapter;
    // Never reassigned, only cleared and refilled. This instance is the one handed to the adapter
    // in initRvData.
    private List<ShopCarStoreBean> mList = new ArrayList<>();
    @Override
    public void init() {
        // Starts in the loading state and in normal mode. The list is wired up before data is
        // requested so the response has an adapter to fill.
        mStatefulLayout.showLoading();
        mShopCarPresenter = getPresenter();
        mTvTitle.setText("购物车");
        mTvRight.setText("管理");
        mTvRight.setSelected(false);
        mTvDelCar.setVisibility(View.GONE);
        mLlShowTotalMoney.setVisibility(View.VISIBLE);
        initRvData();
        mShopCarPresenter.getInfo();
    }

    private void initRvData() {
        mRecyclerView.setLayoutManager(new LinearLayoutManager(this));
        mAdapter = new ShopCarAdapter(this,mList);
        mRecyclerView.setAdapter(mAdapter);
        mAdapter.setShopCarListener(new ShopCarListener() {
            @Override
            public void skuItem(ShopCarGoodBean item) {
                // Items with a blank spec key do nothing when tapped. Otherwise a wait dialog
                // shows while the good's spec data is fetched.
                String key = item.getKey();
                if (StringUtils.isNotBlank(key)) {
                    WaitDialog.show(ShopCarActivity.this, "正在加载...");
                    mShopCarPresenter.getGoodSpec(item.getShop_cart_id(), item.getGoods_id(),key,item.getShop_cart_id());
                }
            }

            @Override
            public void quantityChange(String type, ShopCarGoodBean item) {
                // type is expected to be input, sub or add. Any other value changes nothing.
                int quantityInt = item.getQuantityInt();
                if ("input".equals(type)) {
                    // The typing dialog opens only when stock is above zero, and its maximum is
                    // set to that stock.
                    if (item.getGoods_inventory_Int() > 0) {
                        showInputNumberDialog(item);
                    }else {
                        ToastYcUtils.showRoundRectToast("库存不足");
                    }
                }else if ("sub".equals(type)) {
                    // At quantity 1 the minus button does nothing, so it never takes a quantity
                    // below 1.
                    if (quantityInt == 1) {
                    }else {
                        quantityInt = quantityInt -1;
                        updateCarQuantity(item.getShop_cart_id(),item.getGoods_id(),quantityInt,item.getGoods_inventory_Int());
                    }
                }else if ("add".equals(type)) {
                    // No stock check happens here. updateCarQuantity rejects the value instead:
                    // quantity 5 with stock 5 becomes 6 and only shows a toast.
                    quantityInt = quantityInt +1;
                    updateCarQuantity(item.getShop_cart_id(),item.getGoods_id(),quantityInt,item.getGoods_inventory_Int());
                }
            }

            @Override
            public void changeTotalMoney() {
                // Recomputes the total and the select-all flag from the adapter's current selected
                // set.
                getCarSelectTotalMoney();
                showSelectAll();
            }
        });
    }

    // Bottom sheet for typing a quantity. The no-zero integer type and the stock maximum are
    // passed to the dialog as limits.
    private void showInputNumberDialog(ShopCarGoodBean item) {
        CustomNumberDialog dialog = new CustomNumberDialog(this);
        dialog.setBgAlpha(0.5f);
        dialog.setTouchable(true);
        dialog.setWidth(ViewGroup.LayoutParams.MATCH_PARENT);
        dialog.setHeight(ViewGroup.LayoutParams.WRAP_CONTENT);
        dialog.setTitleStr("请输入数量");
        dialog.setToastErrorTip("数量");
        dialog.setInputType("int_no_zero");
        dialog.setInputMaxNumber(item.getGoods_inventory_Int());

        dialog.setCustomNumberInputListener(new CustomNumberInputListener() {
            @Override
            public void inputTxt(String s) {
                // Unparseable text falls back to 0, which updateCarQuantity then raises to 1.
                updateCarQuantity(item.getShop_cart_id(),item.getGoods_id(),com.xuexiang.xutil.common.StringUtils.toInt(s, 0),item.getGoods_inventory_Int());
            }
        });
        dialog.showAtLocation(mLlParent, Gravity.BOTTOM, 0, 0);
    }

    @Override
    public void getCarSuccess(Response<ShopCarGroupBean> response) {
        // With null data only the state view changes to the message. mList keeps its previous
        // contents.
        if (response.getData() != null) {
            showCarData(response.getData());
        }else {
            showStateLayout(false,"购物车暂无数据");
        }
    }

    // Replaces the list contents and prunes the selection to cart ids still present. For example,
    // selected {a,b} with new ids {b,c} leaves {b} selected.
    private void showCarData(ShopCarGroupBean data) {
        mList.clear();
        mList.addAll(data.getList());
        Set<String> set = mAdapter.getSetCart();
        HashSet<String> allCartIdSet = new HashSet<>();
        for (ShopCarStoreBean shopCarStoreBean : mList) {
            allCartIdSet.addAll(shopCarStoreBean.getAllCartIdSet());
        }

      // Filters the old selection rather than clearing it, so entries stay checked across reloads
      // and quantity updates.
      Set<String> result = Stream.of(set).filter(s -> allCartIdSet.contains(s)).collect(Collectors.toSet());
        if (mAdapter != null) {
            mAdapter.setSetCart(result);
        }
        // The total and select-all read the pruned selection, so they must run after setSetCart.
        getCarSelectTotalMoney();
        showSelectAll();
        showStateLayout(true,"");
    }

    @Override
    public void getCarFail(ApiException e) {
        showStateLayout(false,e.getDisplayMessage());
    }

    @Override
    public void getGoodSpecSuccess(ShopCarGoodSpecBean shopGoodSpecBean, String key,String cartId) {
        WaitDialog.dismiss();
        // A null result means the spec data was missing or empty, and the user gets a toast
        // instead of the dialog.
        ShopCarEmptySpecBean emptySpecBean = createEmptySpecData(shopGoodSpecBean,key,cartId);
       if (emptySpecBean != null) {
           showGoodSkuDialog(emptySpecBean);
       }else {
           ToastYcUtils.showRoundRectToast("暂无商品规格信息");
       }
    }

    @Override
    public void getGoodSpecFail(ApiException e) {
        TipDialog.show(this, e.getDisplayMessage(), TipDialog.TYPE.WARNING);
    }

    @Override
    public void updateQuantitySuccess(Response<ShopCarGroupBean> response) {
        // Null data triggers a full reload so the screen does not keep a stale quantity.
        if (response.getData() != null) {
            showCarData(response.getData());
            TipDialog.show(this, response.getMsg(), TipDialog.TYPE.SUCCESS);
        }else {
            TipDialog.show(this, response.getMsg(), TipDialog.TYPE.WARNING);
            mShopCarPresenter.getInfo();
        }
    }

    @Override
    public void updateQuantityFail(ApiException e) {
        // Reloading after a failed update puts the displayed quantities back in line with the
        // server.
        mShopCarPresenter.getInfo();
        TipDialog.show(this, e.getDisplayMessage(), TipDialog.TYPE.WARNING);
    }

    // Refreshes the adapter first. On success an empty list shows the fixed empty text and a
    // non-empty list shows content. On failure the given message is shown as the empty state.
    private void showStateLayout(boolean isSuc,String des) {
        if (mAdapter != null) {
            mAdapter.notifyDataSetChanged();
        }
        if (mStatefulLayout != null) {
            if (isSuc) {
                if (mList.size() == 0) {
                    mStatefulLayout.showEmpty("购物车列表为空");
                }else {
                    mStatefulLayout.showContent();
                }
            }else {
                mStatefulLayout.showEmpty(des);
            }
        }
    }

    @OnClick({R.id.common_back,R.id.common_right,R.id.rtv_shop_car_del,R.id.tv_shop_car_submit,R.id.tv_shop_car_select_all})
    public void viewOnclik(View view) {
        switch (view.getId()) {
            case R.id.common_back:
                finish();
                break;
            case R.id.common_right:
               // Manage mode swaps the total bar for the delete button, and the title text
               // switches between 管理 and 完成.
               mTvRight.setSelected(!mTvRight.isSelected());
               if (mTvRight.isSelected()) {
                   mTvRight.setText("完成");
                   mTvDelCar.setVisibility(View.VISIBLE);
                   mLlShowTotalMoney.setVisibility(View.GONE);
               }else {
                   mTvRight.setText("管理");
                   mTvDelCar.setVisibility(View.GONE);
                   mLlShowTotalMoney.setVisibility(View.VISIBLE);
               }
                break;
            case R.id.rtv_shop_car_del:
                showMessageDialog();
                break;
            case R.id.tv_shop_car_select_all:
               // Turning select-all on collects every cart id from every store. Turning it off
               // installs an empty set. showSelectAll is not called here because the flag has just
               // been set directly.
               mTvSelectAll.setSelected(!mTvSelectAll.isSelected());
                if (mTvSelectAll.isSelected()) {
                    Set<String> cartIdSet = new HashSet<>();
                    for (ShopCarStoreBean shopCarStoreBean : mList) {
                        cartIdSet.addAll(shopCarStoreBean.getAllCartIdSet());
                    }
                    mAdapter.setSetCart(cartIdSet);
                }else {
                    mAdapter.setSetCart(new HashSet<>());
                }
                mAdapter.notifyDataSetChanged();
                getCarSelectTotalMoney();
                break;
            case R.id.tv_shop_car_submit:
                submitData();
                break;
            default:
                break;
        }
    }

    // Needs at least one selected entry. The ids are joined with commas in the set's iteration
    // order, so {12,15} gives "12,15", and sent to the submit screen along with is_shop "1".
    private void submitData() {
        Set<String> set = mAdapter.getSetCart();
        if (set.size() == 0) {
            TipDialog.show(this, "请选择商品", TipDialog.TYPE.WARNING);
            return;
        }
        String cartIds = Stream.of(set).collect(Collectors.joining(",")).toString();
        Intent intent = new Intent(this,ShopSubmitActivity.class);
        intent.putExtra("shop_cart_id",cartIds);
        intent.putExtra("is_shop","1");
        startActivity(intent);
    }

    private void showMessageDialog() {
        Set<String> set = mAdapter.getSetCart();
        if (set.size() == 0) {
            TipDialog.show(this, "请选择商品", TipDialog.TYPE.WARNING);
            return;
        }
        // The id string is built before the confirm dialog opens. Selection changes made while the
        // dialog is up do not alter what gets deleted.
        String delStr = Stream.of(set).collect(Collectors.joining(",")).toString();
        MessageDialog.show(this, "提示", "是否确定删除", "确定", "取消").setOnOkButtonClickListener(new VOnDialogButtonClickListener() {
            @Override
            public boolean onClick(VBaseDialog baseDialog, View v) {
                WaitDialog.show(ShopCarActivity.this, "正在请求...");
                mShopCarPresenter.delData(delStr);
                return false;
            }
        });
    }

    // dialog start
    private BottomDialogFragment mGoodSkuDialog;

    @Override
    public void onClick(View v) {
        // Only the dialog's cancel id is handled. Other views routed here are ignored.
        switch (v.getId()) {
            case R.id.shop_car_sku_dialog_cancel:
                dismissSkuDialog();
                break;
        }
    }

    // Raises values below 1 to 1, then rejects any value above maxInt with a toast and no request.
    // For example, 0 with stock 3 sends 1, while 4 with stock 3 sends nothing.
    private void updateCarQuantity(String shopCartId, String id, int quantityInt,int maxInt) {
        if (quantityInt <= 0) {
            quantityInt = 1;
        }
        if (quantityInt > maxInt) {
            ToastYcUtils.showRoundRectToast("库存不足");
            return;
        }
        WaitDialog.show(this, "正在请求...");
        mShopCarPresenter.updateQuantity(shopCartId,id,quantityInt+"");

    }

    // Returns null when the bean or its spec data is absent, or when the price list or spec list
    // is empty. Otherwise it copies the good's name, image, price, price range and lists into one
    // bean for the dialog.
    private ShopCarEmptySpecBean createEmptySpecData(ShopCarGoodSpecBean shopGoodSpecBean, String intentKey,String cartId) {
        if (shopGoodSpecBean == null) {
            return null;
        }
        if (shopGoodSpecBean.getSpec_data() == null) {
            return null;
        }
        ShopGoodSpecDataBean specData = shopGoodSpecBean.getSpec_data();

        if (specData.getSpec_goods_price().size() == 0) {
            return null;
        }

        if (specData.getSpec().size() == 0) {
            return null;
        }
        List<ShopGoodSpecBean> specList = specData.getSpec();
        List<ShopSpecPriceBean> specPriceList = specData.getSpec_goods_price();
        ShopCarEmptySpecBean emptySpecGoodBean = new ShopCarEmptySpecBean();
        emptySpecGoodBean.setCart_id(cartId);
        emptySpecGoodBean.setKey(intentKey);
        emptySpecGoodBean.setGood_id(shopGoodSpecBean.getId());
        emptySpecGoodBean.setGood_name(shopGoodSpecBean.getGoods_name());
        emptySpecGoodBean.setGood_image_url(shopGoodSpecBean.getImage_url());
        emptySpecGoodBean.setGood_price(shopGoodSpecBean.getMember_price());
        emptySpecGoodBean.setGood_interval_price(specData.getShowPrice());
        emptySpecGoodBean.setSpecList(specList);
        emptySpecGoodBean.setSpecPriceList(specPriceList);

        HashSet<String> defaultKeySet = null;

        // When the cart's current key matches a price entry, that entry's name with stock, price
        // and SKU id become the preselected state. The key is split on underscores into spec item
        // ids, so key 3_7 gives {3,7}.
        if (StringUtils.isNotBlank(intentKey)) {
            Optional<ShopSpecPriceBean> first = Stream.of(specPriceList).filter(bean -> StringUtils.equals(intentKey,bean.getKey())).findFirst();
            if (first.isPresent()) {
                ShopSpecPriceBean shopSpecPriceBean = first.get();
                emptySpecGoodBean.setHaveSku(true);
                emptySpecGoodBean.setKey_name(shopSpecPriceBean.getKey_name() + "(库存" + shopSpecPriceBean.getStore_count_int() + ")");
                emptySpecGoodBean.setKey_price(shopSpecPriceBean.getMember_price());
                emptySpecGoodBean.setKey_sku_id(shopSpecPriceBean.getItem_id());

                String defaultKey = intentKey;
                defaultKeySet = new HashSet<>(Arrays.asList(defaultKey.split("_")));
            }
        }

        // Without a match the dialog starts with nothing selected and no SKU.
        emptySpecGoodBean.setDefaultKeySet(defaultKeySet == null ?  new HashSet<>() : defaultKeySet);
        return emptySpecGoodBean;
    }

    // SKU id currently chosen in the spec dialog. Blank means the selected items match no price
    // entry, which disables submit.
    private String mSelectSkuId = "";

    private void showGoodSkuDialog(ShopCarEmptySpecBean emptyGoodBean) {
        // Starts from the cart's existing SKU when its key matched, so submit is enabled right
        // away.
        mSelectSkuId = emptyGoodBean.isHaveSku() ? emptyGoodBean.getKey_sku_id() : "";
        mGoodSkuDialog = new BottomDialogFragment();
        mGoodSkuDialog.setFragmentManager(getSupportFragmentManager());
        mGoodSkuDialog.setViewListener(new BottomDialogFragment.ViewListener() {
            @Override
            public void bindView(View view) {

                ShapedImageView imageView = view.findViewById(R.id.shop_car_sku_dialog_good_img);
                TextView tvGoodName = view.findViewById(R.id.shop_car_sku_dialog_good_name);
                TextView tvGoodPrice = view.findViewById(R.id.shop_car_sku_dialog_good_price);
                TextView tvGoodSku = view.findViewById(R.id.shop_car_sku_dialog_good_sku);
                ImageView cancelView = view.findViewById(R.id.shop_car_sku_dialog_cancel);
                RecyclerView rv = view.findViewById(R.id.shop_car_sku_dialog_rv);
               Button btSubmit = view.findViewById(R.id.shop_car_sku_dialog_submit);
                // This set is mutated by the click listener below and also handed to the spec
                // adapter. It holds the live spec item selection.
                Set<String> defaultKeySet = emptyGoodBean.getDefaultKeySet();
                GlideUtil.showImgImageViewNotNull(ShopCarActivity.this, emptyGoodBean.getGood_image_url(),imageView,R.mipmap.ic_v_default);
                tvGoodName.setText(emptyGoodBean.getGood_name());
                tvGoodPrice.setText("¥"+(emptyGoodBean.isHaveSku() ? emptyGoodBean.getKey_price() : emptyGoodBean.getGood_interval_price()));
                tvGoodSku.setText(emptyGoodBean.isHaveSku() ? emptyGoodBean.getKey_name() : "");
                // Green and clickable when a SKU is chosen, grey and not clickable otherwise.
                if (StringUtils.isNotBlank(mSelectSkuId)) {
                    btSubmit.setClickable(true);
                    btSubmit.setBackgroundColor(Color.parseColor("#88C947"));
                }else {
                    btSubmit.setClickable(false);
                    btSubmit.setBackgroundColor(Color.parseColor("#999999"));
                }

                cancelView.setOnClickListener(ShopCarActivity.this);
                rv.setLayoutManager(new LinearLayoutManager(ShopCarActivity.this));
                ShopCarSpecAdapter adapter  = new ShopCarSpecAdapter(R.layout.shop_good_spec_item,emptyGoodBean.getSpecList());
                adapter.setSet(defaultKeySet);

                adapter.setShopGoodSpecItemClickListener(new ShopGoodSpecItemClickListener() {
                    @Override
                    public void specItemClick(boolean isSelect, String itemId) {

                        // Adds or removes the tapped spec item id before looking for a matching
                        // SKU.
                        if (isSelect) {
                            defaultKeySet.add(itemId);
                        }else {
                            defaultKeySet.remove(itemId);
                        }

                        // A match enables submit and shows that entry's price and stock. No match
                        // clears the SKU id and falls back to the good's price range.
                        ShopSpecPriceBean skuInfo = getDialogSkuInfo(emptyGoodBean.getSpecPriceList(),defaultKeySet);
                        if (skuInfo != null) {
                            mSelectSkuId = skuInfo.getItem_id();
                            tvGoodPrice.setText(skuInfo.getMember_price());
                            tvGoodSku.setText(skuInfo.getKey_name() + "(库存" + skuInfo.getStore_count_int() + ")");
                        btSubmit.setClickable(true);
                            btSubmit.setBackgroundColor(Color.parseColor("#88C947"));
                        }else {
                            mSelectSkuId = "";
                            btSubmit.setClickable(false);
                            btSubmit.setBackgroundColor(Color.parseColor("#999999"));
                            tvGoodPrice.setText(emptyGoodBean.getGood_interval_price());
                            tvGoodSku.setText("");
                        }
                    }
                });

                rv.setAdapter(adapter);

                btSubmit.setOnClickListener(new View.OnClickListener() {
                    @Override
                    public void onClick(View v) {
                        // Guards against submitting without a full spec match.
                        if (StringUtils.isBlank(mSelectSkuId)) {
                            ToastYcUtils.showRoundRectToast("请选择规格商品");
                            return;
                        }
                        // The dialog is closed before the request starts, so the wait dialog is
                        // not shown behind it.
                        dismissSkuDialog();
                        WaitDialog.show(ShopCarActivity.this, "正在请求...");
                        mShopCarPresenter.updateSku(emptyGoodBean.getCart_id(),emptyGoodBean.getGood_id(),mSelectSkuId);
                    }
                });
            }
        });
        mGoodSkuDialog.setLayoutRes(R.layout.shop_car_sku_dialog);
        mGoodSkuDialog.setDimAmount(0.5f);
        mGoodSkuDialog.setTag("SkuBottomDialog");
        mGoodSkuDialog.setCancelOutside(true);
        // The sheet takes four fifths of the screen height, for example 1600 px on a 2000 px
        // screen.
        mGoodSkuDialog.setHeight(DensityUtil.getScreenHeight() * 4 / 5);
        mGoodSkuDialog.show();
    }

    // Finds the first price entry whose key set equals the selection: sizes must match and every
    // selected id must be in the entry's keys. For example, {3,7} matches keys {7,3} but not
    // {3,7,9}. An empty list or empty selection gives null.
    private ShopSpecPriceBean getDialogSkuInfo(List<ShopSpecPriceBean> specPriceList, Set<String> defKeySet) {
        if (specPriceList.size() == 0 || defKeySet.size() == 0) {
            return null;
        }

        Optional<ShopSpecPriceBean> optionalBean = Stream.of(specPriceList).filter(bean -> {
            Set<String> keySet = bean.getKeySet();
            if (keySet.size() != defKeySet.size()) {
                return false;
            }
            List<String> list = Stream.of(defKeySet).filter(s -> keySet.contains(s)).toList();
            return list.size() == keySet.size();
        }).findFirst();

        if (optionalBean.isPresent()) {
            return optionalBean.get();
        }

        return null;
    }

    // Safe to call before any spec dialog has been created.
    private void dismissSkuDialog() {
        if (mGoodSkuDialog != null) {
            mGoodSkuDialog.dismissDialogFragment();
        }
    }

    // dialog end

    /***
     * 获取 选中的购物车商品总金额
     */
    public void getCarSelectTotalMoney() {
        // Adds quantity times member price over every selected entry in every store, using
        // BigDecimalUtils for each step. For example, 2 × 9.90 plus 1 × 5.00 gives 24.80.
        Set<String> set = mAdapter.getSetCart();
        double totalMoney = 0.00d;
        for (ShopCarStoreBean shopCarStoreBean : mList) {
            List<ShopCarGoodBean> goods_detail = shopCarStoreBean.getGoods_detail();
            for (ShopCarGoodBean shopCarGoodBean : goods_detail) {
                String shopCartId = shopCarGoodBean.getShop_cart_id();
                if (set.contains(shopCartId)) {
                    int quantityInt = shopCarGoodBean.getQuantityInt();
                    double memberPriceDouble = shopCarGoodBean.getMemberPriceDouble();
                    totalMoney = BigDecimalUtils.add(totalMoney, BigDecimalUtils.multiply(quantityInt, memberPriceDouble));
                }
            }
        }

        // Shown with two decimal places after the currency sign.
        mTvTotalMoney.setText("￥" + com.xuexiang.xutil.common.StringUtils.format2Decimals(totalMoney));
    }

    // Counts the stores whose entries are all in the selected set, and turns select-all on only
    // when that count equals the number of stores. An empty list gives 0 == 0, so the flag shows
    // as selected.
    private void showSelectAll() {
        Set<String> set = mAdapter.getSetCart();
        int selectNum = 0;
        for (ShopCarStoreBean shopCarStoreBean : mList) {
            if (shopCarStoreBean.isAllSelect(set)) {
                selectNum++;
            }
        }
        mTvSelectAll.setSelected(selectNum == mList.size());
    }
}
