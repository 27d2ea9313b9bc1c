/*
 * Runs one merchant's store screen: a header with store info, a category list, a goods list, a
 * cart bar, a cart dialog and a spec-selection dialog. init reads the merchant id from the intent
 * and asks the presenter for store info, categories and the first goods page; the presenter
 * answers through the StoreView callbacks below. Every cart save or clear reloads the goods page,
 * and getGoodListSuccess then refreshes the list, the cart totals, mListcar and any open cart
 * dialog. Picking a spec first stores the goods' cart entries and id, then requests goods info,
 * whose reply fills the spec and price lists and opens the spec dialog. pageIndex and mTypeId are
 * shared by every goods-list request.
 */
package com.meltenex.qhzgyz.ui.home.hom.store;

import android.content.DialogInterface;
import android.content.Intent;
import android.graphics.Color;
import android.support.v7.app.AlertDialog;
import android.support.v7.widget.LinearLayoutManager;
import android.support.v7.widget.RecyclerView;
import android.util.Log;
import android.view.LayoutInflater;
import android.view.View;
import android.widget.Button;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import butterknife.BindView;
import butterknife.OnClick;

import com.alibaba.fastjson.JSONArray;
import com.alibaba.fastjson.JSONObject;
import com.annimon.stream.Stream;
import com.orhanobut.logger.Logger;
import com.meltenex.qhzgyz.R;
import com.meltenex.qhzgyz.base.BaseMvpActivity;
import com.meltenex.qhzgyz.base.mvp.CreatePresenter;
import com.meltenex.qhzgyz.bean.GoodStoreInfoBean;
import com.meltenex.qhzgyz.bean.hom.CartBean;
import com.meltenex.qhzgyz.bean.hom.GoodsdataBean;
import com.meltenex.qhzgyz.bean.hom.SaveCarDataBean;
import com.meltenex.qhzgyz.bean.hom.SimpleGoodBean;
import com.meltenex.qhzgyz.bean.hom.newSimpleGoodBean;
import com.meltenex.qhzgyz.bean.hom.store.StoreGoodTypeBean;
import com.meltenex.qhzgyz.bean.hom.store.StoreGoodTypeGroupBean;
import com.meltenex.qhzgyz.bean.shop.ShopGoodInfoBean;
import com.meltenex.qhzgyz.bean.shop.ShopGoodSpecBean;
import com.meltenex.qhzgyz.bean.shop.ShopGoodSpecDataBean;
import com.meltenex.qhzgyz.bean.shop.ShopSpecPriceBean;
import com.meltenex.qhzgyz.network.exception.ApiException;
import com.meltenex.qhzgyz.network.response.Response;
import com.meltenex.qhzgyz.ui.home.adapter.ShipinfoCarGoodAdapter;
import com.meltenex.qhzgyz.ui.home.adapter.SimpleGoodAdapter;
import com.meltenex.qhzgyz.ui.home.adapter.StoreGoodTypeAdapter;
import com.meltenex.qhzgyz.ui.home.adapter.listener.StoreGoodTypeListener;
import com.meltenex.qhzgyz.ui.home.hom.presenter.StorePresenter;
import com.meltenex.qhzgyz.ui.home.hom.view.StoreView;
import com.meltenex.qhzgyz.ui.shop.ShopSubmitActivity;
import com.meltenex.qhzgyz.ui.shop.adapter.ShopGoodSpecAdapter;
import com.meltenex.qhzgyz.ui.shop.listener.ShopGoodSpecItemClickListener;
import com.meltenex.qhzgyz.utils.GlideUtil;
import com.meltenex.qhzgyz.utils.str.StringUtils;
import com.meltenex.qhzgyz.widght.dialog.v3.dia.WaitDialog;
import com.meltenex.qhzgyz.widght.dialog.yc.fragment.BottomDialogFragment;
import com.meltenex.qhzgyz.widght.dialog.yc.toast.ToastYcUtils;
import com.meltenex.qhzgyz.widght.input.car.CarAddSubAmountView;
import com.meltenex.qhzgyz.widght.iv.round.ShapedImageView;
import com.meltenex.qhzgyz.widght.refresh.SmartRefreshLayout;
import com.meltenex.qhzgyz.widght.refresh.api.RefreshLayout;
import com.meltenex.qhzgyz.widght.refresh.listener.OnRefreshLoadmoreListener;
import com.meltenex.qhzgyz.widght.statefullayout.StatefulLayout;

import java.util.ArrayList;
import java.util.Arrays;
import java.util.HashSet;
import java.util.List;
import java.util.Set;

import org.xutils.common.util.DensityUtil;

@CreatePresenter(presenter = StorePresenter.class)
public class StoreActivity extends BaseMvpActivity<StorePresenter> implements StoreView, View.OnClickListener {
    @BindView(R.id.ll_store_parent)
    LinearLayout mLinearLayout;
    @BindView(R.id.rv_store_type)
    RecyclerView mRvStoreType;
    @BindView(R.id.iv_store_icon)
    ShapedImageView mIvStoreIcon;
    @BindView(R.id.tv_store_name)
    TextView mTvStoreName;
    @BindView(R.id.tv_store_introduction)
    TextView mTvStoreIntroduction;
    @BindView(R.id.rv_store_info)
    RecyclerView mRvStoreInfo;
    @BindView(R.id.srl_store_info)
    SmartRefreshLayout mSmartRefreshLayout;
    @BindView(R.id.common_title)
    TextView mTvTitle;
    @BindView(R.id.sfl_store)
    StatefulLayout mStatefulLayout;

    /**
     * Merchant id from the "s_id" intent extra; it is passed to the store info, category, goods
     * list and cart-clearing requests.
     */
    private String mS_id;
    private StorePresenter mStorePresenter;

    private List<StoreGoodTypeBean> mTypeList = new ArrayList<>();
    private StoreGoodTypeAdapter mTypeAdapter;
    @BindView(R.id.bottomll)
    LinearLayout bottomll;
    private List<SimpleGoodBean> mGoodList = new ArrayList<>();
    private SimpleGoodAdapter mGoodAdapter;
    /**
     * 1-based page of the goods list. Category changes and refresh reset it to 1, and load-more
     * increments it; refreshLayout replaces the list only when it is 1 and appends otherwise.
     */
    private int pageIndex = 1;
    /**
     * Category id sent with each goods-list request. It starts as "all", is replaced by the tapped
     * category, and is handed to the category adapter to mark the selected row.
     */
    private String mTypeId = "all";
    @BindView(R.id.total_price)
    TextView total_price;
    @BindView(R.id.delivery_price)
    TextView delivery_price;
    @BindView(R.id.carll1)
    LinearLayout carll1;
    @BindView(R.id.carll2)
    LinearLayout carll2;
    /**
     * Cart item count text from the last goods-list reply; it is shown in the cart dialog header.
     */
    private String cardataconut="";
    /**
     * The cart dialog, its adapter and its count label are all assigned only inside showCarDialog,
     * so they stay null until the cart dialog has been opened once.
     */
    private BottomDialogFragment mshowcardialog;
    private ShipinfoCarGoodAdapter carGoodAdapter;
    private TextView goodnum;
    /**
     * Item id of the spec combination chosen in the spec dialog; it is empty when nothing valid or
     * in stock is chosen, and submit is then refused for goods that have specs.
     */
    private String mSelectSpecItemId = "";
    /**
     * Cart id sent with a save from the spec dialog; it is taken from the cart entry whose item id
     * matches the chosen spec, and is emptied when no entry matches.
     */
    private String cardid = "";
    /**
     * Goods id recorded in clickchangeitem and sent by the spec dialog's submit.
     */
    private String goods_id="";
    /**
     * Spec groups listed in the spec dialog; a non-empty list makes a spec choice mandatory before
     * submit.
     */
    private List<ShopGoodSpecBean> mListSpec = new ArrayList<>();
    /**
     * Selected spec value ids. The set is seeded from the first cart entry's key, changed by spec
     * item clicks, and compared with each price entry's key set in getSkuGood.
     */
    private Set<String> mSetSpec = new HashSet<>();
    /**
     * A new fragment is created on each showGoodSpecDialog call; dismissSpecDialog and onClick act
     * on the most recent one.
     */
    private BottomDialogFragment mSpecSelectDialog;
    /**
     * Price text from the spec data, shown whenever no valid in-stock spec is selected.
     */
    private String mGoodIntervalPrice = "";
    private String mShareGoodImg;
    private String mShareGoodName;
    /**
     * Cart entries from the last goods-list reply. The cart dialog adapter uses this same list,
     * and shop_buy turns it into the order payload.
     */
    private List<GoodsdataBean> mListcar= new ArrayList<>();
    /**
     * One price entry per spec combination, searched by getSkuGood.
     */
    private List<ShopSpecPriceBean> mListPrice= new ArrayList<>();
    /**
     * Cart entries of the goods whose spec dialog is being opened; they are used to preselect
     * specs and to find an existing cart id and quantity.
     */
    private List<CartBean> tumpcart_data;

    @Override
    protected int getContentView() {
        return R.layout.activity_store;
    }

    @Override
    public void init() {
        // The loading state remains until the store info reply calls showStateLayout.
        mStatefulLayout.showLoading();
        mStorePresenter = getPresenter();
        mS_id = getIntent().getStringExtra("s_id");
        // Inflated without a parent and handed to the goods adapter as its empty view.
        View inflate = LayoutInflater.from(this).inflate(R.layout.common_data_empty, null);
        mTypeAdapter = new StoreGoodTypeAdapter(R.layout.store_good_type_item, mTypeList, new StoreGoodTypeListener() {
            @Override
            public void selectType(StoreGoodTypeBean bean) {
                mTypeId = bean.getCategory_id();
                WaitDialog.show(StoreActivity.this, "正在加载...");
                // Going back to page 1 makes refreshLayout replace the list instead of appending
                // the new category's goods to the old ones.
                pageIndex = 1;
                mStorePresenter.getGoodList("" + pageIndex, mTypeId, mS_id);
            }
        });
        mGoodAdapter = new SimpleGoodAdapter(R.layout.simple_good_item, mGoodList, new SimpleGoodAdapter.click() {
            @Override
            public void clickchangenum(int Quantity, SimpleGoodBean t) {
                WaitDialog.show(StoreActivity.this, "正在加载");
                Log.e("clickchangenum",t.getId()+"=="+t.toString());
               // When is_cart is 1, the save sends empty cart and item ids. Otherwise it sends the
               // cart id and item id of the first cart_data entry, with the new quantity.
               if (t.getIs_cart()==1){
                   mStorePresenter.saveShopCart("",t.getId(), "" + Quantity,"");
               }else {
                   mStorePresenter.saveShopCart(t.getCart_data().get(0).getCart_id(),t.getId(), "" + Quantity, t.getCart_data().get(0).getItem_id());
               }
            }

            @Override
            public void clickchangeitem(SimpleGoodBean t) {
                // The cart entries and goods id must be stored before the info request, because
                // getGoodsInfoSuccess and the spec dialog read them once the reply arrives.
                if (t.getIs_cart()==1){
                    cardid="";
                }
                tumpcart_data = t.getCart_data();
                goods_id = t.getId();
                mStorePresenter.getInfo(t.getId());
            }
        });
        mGoodAdapter.settype("2");
        mGoodAdapter.setAct_type("store_good");
        mGoodAdapter.setEmptyView(inflate);
        mRvStoreType.setLayoutManager(new LinearLayoutManager(this));
        mRvStoreInfo.setLayoutManager(new LinearLayoutManager(this));
        mRvStoreType.setAdapter(mTypeAdapter);
        mRvStoreInfo.setAdapter(mGoodAdapter);
        // Both pull gestures are switched off here, so while they stay off the listener's
        // callbacks are not reached by pulling.
        mSmartRefreshLayout.setEnableLoadmore(false);
        mSmartRefreshLayout.setEnableRefresh(false);
        mSmartRefreshLayout.setOnRefreshLoadmoreListener(new OnRefreshLoadmoreListener() {
            @Override
            public void onLoadmore(RefreshLayout refreshlayout) {
                pageIndex += 1;
                mStorePresenter.getGoodList("" + pageIndex, mTypeId, mS_id);
            }

            @Override
            public void onRefresh(RefreshLayout refreshlayout) {
                pageIndex = 1;
                mStorePresenter.getGoodList("" + pageIndex, mTypeId, mS_id);
            }
        });

        // These requests are not chained and their replies can arrive in any order. Only the store
        // info reply changes the stateful layout, and the goods list reply dismisses the wait
        // dialog.
        mStorePresenter.getStoreInfo(mS_id);
        mStorePresenter.getType(mS_id);
        WaitDialog.show(this, "正在加载...");
        pageIndex = 1;
        mStorePresenter.getGoodList("" + pageIndex, mTypeId, mS_id);
    }

    @OnClick({R.id.common_back, R.id.carll1, R.id.carll2,R.id.bottomimg,R.id.shop_buy})
    public void viewOnclik(View view) {
        switch (view.getId()) {
            case R.id.common_back:
                finish();
                break;
            // The cart icon and both cart bar areas open the cart dialog, using the count from the
            // last goods-list reply.
            case R.id.bottomimg:
                showCarDialog(cardataconut);
                break;
            case R.id.carll1:
                showCarDialog(cardataconut);

                break;
            case R.id.carll2:
                showCarDialog(cardataconut);
                break;
            case R.id.shop_buy:
                // Each cart entry becomes one JSON object: goods_id and item_id are parsed with
                // Integer.valueOf (a non-numeric value throws NumberFormatException), and
                // merchant_id and quantity are copied. For example, two cart entries give an array
                // of two objects, sent as a string extra.
                JSONArray array = new JSONArray();
                for (int i = 0; i <mListcar.size(); i++) {
                    JSONObject object = new JSONObject();
                    GoodsdataBean Bean = mListcar.get(i);
                    object.put("goods_id",Integer.valueOf(Bean.getGoods_id()));
                    object.put("item_id",Integer.valueOf(Bean.getItem_id()));
                    object.put("merchant_id",Bean.getMerchant_id());
//                    购买数量
                    object.put("quantity", Bean.getQuantity());
                    array.add(object);
                }
                Intent intent = new Intent(this, ShopSubmitActivity.class);
                intent.putExtra("type",  "store");
                intent.putExtra("is_shop",  "2");
                intent.putExtra("goods_data",  array.toString());
                startActivity(intent);
                break;
        }
    }

    @Override
    public void getStoreInfoSuccess(Response<GoodStoreInfoBean> response) {
        // When the reply has data, the title, name, introduction and icon are filled in, with a
        // default image as the fallback; a null body switches to the empty state with a message
        // instead.
        String err_msg = "";
        boolean isContent = true;
        if (response.getData() != null) {
            GoodStoreInfoBean bean = response.getData();
            mTvTitle.setText(bean.getMerchant_name());
            mTvStoreName.setText(bean.getMerchant_name());
            mTvStoreIntroduction.setText(bean.getIntroduction());
            GlideUtil.showImgImageViewNotNull(this, bean.getImage_url(), mIvStoreIcon, R.mipmap.ic_v_default);

        } else {
            err_msg = "暂无商家信息";
            isContent = false;
        }

        showStateLayout(isContent, err_msg);
    }

    @Override
    public void getStoreInfoFail(ApiException e) {
        showStateLayout(false, e.getDisplayMessage());
    }

    @Override
    public void getGoodsInfoSuccess(Response<ShopGoodInfoBean> response) {
        // The spec dialog opens only when spec_data is present, so goods info without spec data
        // shows nothing. Both lists are cleared first so specs of the previously opened goods do
        // not mix in.
        if (response.getData() != null) {
            ShopGoodInfoBean bean = response.getData();
            mShareGoodName = bean.getGoods_name();
            mShareGoodImg = bean.getImage_url();
            if (bean.getSpec_data() != null) {
                ShopGoodSpecDataBean specBean = bean.getSpec_data();
                mListSpec.clear();
                mListPrice.clear();
                mListSpec.addAll(specBean.getSpec());
                mListPrice.addAll(specBean.getSpec_goods_price());
                mGoodIntervalPrice = specBean.getShowPrice();
                showGoodSpecDialog();
            }
        }
    }

    @Override
    public void getTypeSuccess(Response<StoreGoodTypeGroupBean> response) {
        // The list is cleared even when the reply carries no list, which leaves the category
        // column empty in that case.
        mTypeList.clear();
        if (response.getData() != null && response.getData().getList() != null) {
            mTypeList.addAll(response.getData().getList());
        }
        mTypeAdapter.setSelectSet(mTypeId);
        mTypeAdapter.notifyDataSetChanged();
    }

    @Override
    public void getTypeFail(ApiException e) {
        // A failed category request is only logged, and the current category list stays as it is.
        Logger.d("获取分类失败-->" + e);
    }

    @Override
    public void SaveCarDataSuccess(Response<SaveCarDataBean> response) {
        // After a save, the page at the current pageIndex is requested again so that quantities
        // and cart totals on screen follow the server.
        WaitDialog.dismiss();
        Log.e("SaveCarDataSuccess",""+response.getData().toString());
        mStorePresenter.getGoodList("" + pageIndex, mTypeId, mS_id);
    }

    @Override
    public void DeleteCarDataSuccess(Response<Object> response) {
        WaitDialog.dismiss();
        // The local cart list is emptied at once, and the following reload fills it from the
        // server's cart data.
        mListcar.clear();
        mStorePresenter.getGoodList("" + pageIndex, mTypeId, mS_id);
    }

    @Override
    public void getGoodListSuccess(Response<newSimpleGoodBean> response) {
        if (response.getData() != null && response.getData().getList() != null) {
            refreshLayout(response.getData().getList());
            delivery_price.setText("需配送费￥" + response.getData().getShop_cart_data().getData().getDelivery_price());
            total_price.setText("¥" + response.getData().getShop_cart_data().getData().getTotal_price());
            mListcar.clear();
            // mListcar was cleared just above, so an absent or empty goods_data leaves the cart
            // list empty.
            if (response.getData().getShop_cart_data()!=null && response.getData().getShop_cart_data().getGoods_data()!=null && response.getData().getShop_cart_data().getGoods_data().size()>0){
                mListcar.addAll(response.getData().getShop_cart_data().getGoods_data());
            }
            cardataconut = response.getData().getShop_cart_data().getData().getCount();
            // carGoodAdapter and goodnum exist only after showCarDialog has bound its view; the
            // visibility check limits their use to an open dialog.
            if (mshowcardialog != null && mshowcardialog.isVisible()) {
                carGoodAdapter.notifyDataSetChanged();
                goodnum.setText("共" + cardataconut + "件商品");
                if (mListcar.size()==0){
                    mshowcardialog.dismiss();
                }
            }
        } else {
            refreshLayout(new ArrayList<>());
        }
    }

    @Override
    public void getGoodListFail(ApiException e) {
        // An empty list clears the goods on page 1, while on later pages the existing items are
        // kept.
        refreshLayout(new ArrayList<>());
    }

    private void refreshLayout(List<SimpleGoodBean> dataList) {
        // This is the single point where goods-list replies close the wait dialog and stop both
        // refresh animations, whether the request succeeded or failed.
        WaitDialog.dismiss();
        if (pageIndex == 1) {
            mGoodList.clear();
        }

        if (dataList != null) {
            mGoodList.addAll(dataList);
        }
        if (mGoodAdapter != null) {
            mGoodAdapter.notifyDataSetChanged();
        }
        if (mSmartRefreshLayout != null) {
            mSmartRefreshLayout.finishLoadmore();
            mSmartRefreshLayout.finishRefresh();
        }
    }

    private void dismissSpecDialog() {
        // Guards against a cancel before any spec dialog has been created.
        if (mSpecSelectDialog != null) {
            mSpecSelectDialog.dismissDialogFragment();
        }
    }

    private void showGoodSpecDialog() {
        // Any previous choice is reset. If the goods already has cart entries, the first entry's
        // key is split on "_" to preselect its spec ids; for example, "12_34" gives {"12","34"}.
        mSelectSpecItemId = "";
        mSetSpec.clear();
        if (tumpcart_data!=null && tumpcart_data.size()>0){
            mSetSpec = new HashSet<>(Arrays.asList(tumpcart_data.get(0).getKey().split("_")));
            Log.e("mSetSpec", "asList" + mSetSpec);
        }
        mSpecSelectDialog = new BottomDialogFragment();
        mSpecSelectDialog.setFragmentManager(getSupportFragmentManager());
        mSpecSelectDialog.setViewListener(new BottomDialogFragment.ViewListener() {
            @Override
            public void bindView(View v) {
                RecyclerView rvGoodSpecSelectDialog = (RecyclerView) v.findViewById(R.id.rv_good_spec_select_dialog);
                ImageView ivCancel = (ImageView) v.findViewById(R.id.good_spec_select_dialog_cancel);
                TextView tvGoodSpec = (TextView) v.findViewById(R.id.good_spec_select_dialog_good_spec);
                TextView tvGoodPrice = (TextView) v.findViewById(R.id.good_spec_select_dialog_good_price);
                TextView tvGoodName = (TextView) v.findViewById(R.id.good_spec_select_dialog_good_name);
                Button btSubmit = (Button) v.findViewById(R.id.bt_good_spec_select_dialog_submit);
                // Submit starts disabled and grey, and it is enabled only after an in-stock
                // combination is picked.
                btSubmit.setClickable(false);
                btSubmit.setBackgroundColor(Color.parseColor("#999999"));
                CarAddSubAmountView addSubAmountView = (CarAddSubAmountView) v.findViewById(R.id.add_sub_good_spec_select_dialog);
                ShapedImageView ivGoodIcon = (ShapedImageView) v.findViewById(R.id.good_spec_select_dialog_good_img);
                ivCancel.setOnClickListener(StoreActivity.this);
                tvGoodPrice.setText(mGoodIntervalPrice);
                tvGoodName.setText(mShareGoodName);
                GlideUtil.showImgImageViewNotNull(StoreActivity.this, mShareGoodImg, ivGoodIcon, R.mipmap.ic_v_default);
                rvGoodSpecSelectDialog.setLayoutManager(new LinearLayoutManager(StoreActivity.this));
                ShopGoodSpecAdapter adapter = new ShopGoodSpecAdapter(R.layout.shop_good_spec_item, mListSpec);
                rvGoodSpecSelectDialog.setAdapter(adapter);
                // The adapter receives the same set object that the clicks below change, so the
                // preselection and the later edits stay in one place.
                adapter.setSet(mSetSpec);
                adapter.setShopGoodSpecItemClickListener(new ShopGoodSpecItemClickListener() {
                    @Override
                    public void specItemClick(boolean isAdd, String item) {
                        // Each click updates the selection and looks up the matching price entry,
                        // which leads to one of three outcomes: a match with stock, a match
                        // without stock, or no match.
                        if (isAdd) {
                            mSetSpec.add(item);
                        } else {
                            mSetSpec.remove(item);
                        }
                        Log.e("mSetSpec", "specItemClick" + mSetSpec.toString());
                        ShopSpecPriceBean bean = getSkuGood(mSetSpec);
                        if (bean != null) {
                            ShopSpecPriceBean selectBean = getSkuGood(mSetSpec);
                            int store_count = selectBean.getStore_count_int();
                            if (store_count > 0) {
                                mSelectSpecItemId = selectBean.getItem_id();
                                // Stock caps the quantity input. If the goods has cart entries,
                                // the entry with the same item id supplies the cart id and
                                // quantity; if several match, the last one wins, and if none
                                // match, cardid is cleared and the quantity is left unchanged.
                                addSubAmountView.setGoods_storage(store_count);

                                if (tumpcart_data != null && tumpcart_data.size() > 0) {
                                    Log.e("mSetSpec", mSelectSpecItemId + "for" + tumpcart_data.toString());
                                    int k=0;
                                    for (int i = 0; i < tumpcart_data.size(); i++) {
                                        if (mSelectSpecItemId.equals(tumpcart_data.get(i).getItem_id())) {
                                            cardid = tumpcart_data.get(i).getCart_id();
                                            addSubAmountView.setCurrentValue(tumpcart_data.get(i).getQuantity());
                                            k=k+1;
                                        }
                                    }
                                    if (k==0){
                                        cardid="";
                                    }
                                } else {
                                    // With no cart entries at all, the quantity starts at 1.
                                    addSubAmountView.setCurrentValue(1);
                                }

                                btSubmit.setClickable(true);
                                btSubmit.setBackgroundColor(Color.parseColor("#88C947"));

                                tvGoodSpec.setText(selectBean.getKey_name() + "(库存" + store_count + ")");
                                tvGoodPrice.setText("¥" + selectBean.getMember_price());
                            } else {
                                // An out-of-stock combination clears the chosen item id, limits
                                // the input to 1 and disables submit again.
                                mSelectSpecItemId = "";
                                addSubAmountView.setGoods_storage(1);
                                addSubAmountView.setCurrentValue(1);
                                tvGoodSpec.setText(selectBean.getKey_name() + "(库存不足)");
                                tvGoodPrice.setText(mGoodIntervalPrice);
                                btSubmit.setClickable(false);
                                btSubmit.setBackgroundColor(Color.parseColor("#999999"));
                            }
                        } else {
                            // When no price entry matches the selected ids, the dialog resets in
                            // the same way as for missing stock.
                            mSelectSpecItemId = "";
                            addSubAmountView.setGoods_storage(1);
                            addSubAmountView.setCurrentValue(1);
                            tvGoodSpec.setText("没有响应的规格");
                            tvGoodPrice.setText(mGoodIntervalPrice);
                            btSubmit.setClickable(false);
                            btSubmit.setBackgroundColor(Color.parseColor("#999999"));
                        }
                    }
                });
                btSubmit.setOnClickListener(new View.OnClickListener() {
                    @Override
                    public void onClick(View view) {
                        // A spec choice is required only when the goods has spec groups. A
                        // quantity of 0 or less does nothing; otherwise the dialog closes and the
                        // save goes out with cardid, goods_id, the quantity and the item id, and
                        // its reply reloads the page.
                        if (mListSpec.size() > 0) {
                            if (StringUtils.isBlank(mSelectSpecItemId)) {

                                ToastYcUtils.showRoundRectToast("请选择规格商品");
                                return;
                            }
                        }


                        if (addSubAmountView.getInputNumber() > 0) {
                            dismissSpecDialog();
                            WaitDialog.show(StoreActivity.this, "正在加载");
                            mStorePresenter.saveShopCart(cardid ,goods_id,""+addSubAmountView.getInputNumber(),mSelectSpecItemId);
                        }
                    }
                });
            }
        });
        mSpecSelectDialog.setLayoutRes(R.layout.good_spec_select_dialog);
        mSpecSelectDialog.setDimAmount(0.5f);
        mSpecSelectDialog.setTag("SpecBottomDialog");
        mSpecSelectDialog.setCancelOutside(true);
        // The height is four fifths of the screen; for example, a 1920 px screen gives 1536 px.
        mSpecSelectDialog.setHeight(DensityUtil.getScreenHeight() * 4 / 5);
        mSpecSelectDialog.show();
    }

    private void showCarDialog(String goodnumn) {
        // A new fragment is built on each call. Its adapter is given mListcar itself, so
        // getGoodListSuccess can redraw the open dialog just by notifying the adapter.
        mshowcardialog = new BottomDialogFragment();
        mshowcardialog.setFragmentManager(getSupportFragmentManager());
        mshowcardialog.setViewListener(new BottomDialogFragment.ViewListener() {
            @Override
            public void bindView(View v) {
                RecyclerView rvGoodSpecSelectDialog = (RecyclerView) v.findViewById(R.id.car_recycler);
                goodnum = (TextView) v.findViewById(R.id.goodnum);
                TextView cleancar = (TextView) v.findViewById(R.id.cleancar);
                goodnum.setText("共" + goodnumn + "件商品");
                carGoodAdapter = new ShipinfoCarGoodAdapter(StoreActivity.this, R.layout.simple_car_good_item, mListcar, new ShipinfoCarGoodAdapter.click() {
                    @Override
                    public void clickchangenum(int Quantity, GoodsdataBean cardataBean) {
                        WaitDialog.show(StoreActivity.this, "正在加载");
                        // A quantity change saves the entry's cart id, id, quantity and item id,
                        // and the reply then reloads the goods page.
                        mStorePresenter.saveShopCart(""+cardataBean.getCart_id(), ""+cardataBean.getId(),""+Quantity, ""+cardataBean.getItem_id());
                    }
                });
                rvGoodSpecSelectDialog.setAdapter(carGoodAdapter);
                carGoodAdapter.notifyDataSetChanged();
                cleancar.setOnClickListener(new View.OnClickListener() {
                    @Override
                    public void onClick(View view) {
                        // Clearing the cart requires confirmation. The positive button clears this
                        // merchant's cart, and DeleteCarDataSuccess then reloads the page.
                        AlertDialog.Builder builder = new AlertDialog.Builder(StoreActivity.this);
                        builder.setTitle("");
                        builder.setMessage("是否清空购物车?");
                        builder.setNegativeButton("取消", null);
                        builder.setPositiveButton("清空", new DialogInterface.OnClickListener() {
                            @Override
                            public void onClick(DialogInterface dialogInterface, int i) {
                                WaitDialog.show(StoreActivity.this,"正在清空");
                                mStorePresenter.deletrShopCart(mS_id);
                            }
                        });
                        builder.show();
                    }
                });
                Log.e("mListcar", "mListcar"+mListcar.toString());
            }
        });
        mshowcardialog.setLayoutRes(R.layout.shopinfo_car);
        mshowcardialog.setDimAmount(0.5f);
        mshowcardialog.setTag("mshowcardialog");
        mshowcardialog.setCancelOutside(true);
        mshowcardialog.setHeight(DensityUtil.getScreenHeight() * 4 / 5);
        mshowcardialog.show();
    }

    private ShopSpecPriceBean getSkuGood(Set<String> set) {
        // An empty selection or an empty price list yields null at once.
        if (set.size() == 0 || mListPrice.size() == 0) {
            return null;
        }
        List<ShopSpecPriceBean> listPrice = mListPrice;
        for (ShopSpecPriceBean bean : listPrice) {
            Set<String> keySet = bean.getKeySet();
            // An entry matches when its key set has the same size as the selection and contains
            // every selected id, which makes the two sets equal. For example, {"12","34"} matches
            // {"34","12"} but not {"12"} or {"12","34","56"}. The first match in list order is
            // returned.
            if (keySet.size() == set.size()) {
                List<String> filterList = Stream.of(set).filter(value -> keySet.contains(value)).toList();
                if (filterList.size() == keySet.size()) {
                    return bean;
                }
            }
        }
        return null;
    }

    private void showStateLayout(boolean isContent, String message) {
        // The null check covers calls made when the layout is not bound. A false flag shows the
        // empty view with the given message.
        if (mStatefulLayout != null) {
            if (isContent) {
                mStatefulLayout.showContent();
            } else {
                mStatefulLayout.showEmpty(message);
            }
        }
    }

    @Override
    public void onClick(View view) {
        // Handles the spec dialog's cancel icon, which is registered in bindView; the case falls
        // through to default, which only breaks.
        switch (view.getId()) {
            case R.id.good_spec_select_dialog_cancel:
                mSpecSelectDialog.dismiss();
            default:
                break;
        }
    }
}
