/*
 * Shows one shop product's detail screen. init reads the product id from the launching Intent,
 * shows a loading state, builds the detail and comment tabs and asks the presenter for the product
 * info. The success callback then fills the views and the spec, price and photo lists that the
 * later dialogs read. Add-to-cart and buy-now open a bottom spec dialog that matches the selected
 * spec ids against the price list to find one buyable item; buy-now starts the submit screen with
 * a JSON goods array, while cart adds go back through the presenter. Sharing downloads the product
 * image and sends a link through the WeChat helper, and the time since starttime is reported
 * through addActive.
 */
package com.meltenex.qhzgyz.ui.shop;

import android.content.Intent;
import android.graphics.Bitmap;
import android.graphics.BitmapFactory;
import android.graphics.Color;
import android.graphics.Paint;
import android.graphics.drawable.Drawable;
import android.os.Bundle;
import android.support.design.widget.TabLayout;
import android.support.v7.widget.LinearLayoutManager;
import android.support.v7.widget.RecyclerView;
import android.util.Log;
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
import com.xuexiang.xutil.data.SPUtils;
import com.zhy.http.okhttp.OkHttpUtils;
import com.zhy.http.okhttp.callback.BitmapCallback;
import com.meltenex.qhzgyz.R;
import com.meltenex.qhzgyz.base.BaseMvpActivity;
import com.meltenex.qhzgyz.base.BaseMvpFragment;
import com.meltenex.qhzgyz.base.mvp.CreatePresenter;
import com.meltenex.qhzgyz.bean.shop.ShopGoodCouponBean;
import com.meltenex.qhzgyz.bean.shop.ShopGoodInfoBean;
import com.meltenex.qhzgyz.bean.shop.ShopGoodSpecBean;
import com.meltenex.qhzgyz.bean.shop.ShopGoodSpecDataBean;
import com.meltenex.qhzgyz.bean.shop.ShopSpecPriceBean;
import com.meltenex.qhzgyz.common.adapter.VpTitleAdapter;
import com.meltenex.qhzgyz.common.utils.PictureUtils;
import com.meltenex.qhzgyz.network.exception.ApiException;
import com.meltenex.qhzgyz.network.response.Response;
import com.meltenex.qhzgyz.ui.home.HomeActivity;
import com.meltenex.qhzgyz.ui.home.hom.store.StoreActivity;
import com.meltenex.qhzgyz.ui.shop.adapter.ShopGoodCouponAdapter;
import com.meltenex.qhzgyz.ui.shop.adapter.ShopGoodSpecAdapter;
import com.meltenex.qhzgyz.ui.shop.banner.ShopGoodInfoBanner;
import com.meltenex.qhzgyz.ui.shop.fragment.ShopGoodCommentFragment;
import com.meltenex.qhzgyz.ui.shop.fragment.ShopGoodWebFragment;
import com.meltenex.qhzgyz.ui.shop.listener.ShopGoodSpecItemClickListener;
import com.meltenex.qhzgyz.ui.shop.pv.presenter.ShopGoodInfoPresenter;
import com.meltenex.qhzgyz.ui.shop.pv.view.ShopGoodInfoView;
import com.meltenex.qhzgyz.ui.wchat_utils.WeChatShareUtil;
import com.meltenex.qhzgyz.utils.GlideUtil;
import com.meltenex.qhzgyz.utils.rvadapter.BaseQuickAdapter;
import com.meltenex.qhzgyz.utils.str.StringUtils;
import com.meltenex.qhzgyz.widght.consecutivescroller.ConsecutiveViewPager;
import com.meltenex.qhzgyz.widght.dialog.v3.dia.TipDialog;
import com.meltenex.qhzgyz.widght.dialog.v3.dia.WaitDialog;
import com.meltenex.qhzgyz.widght.dialog.yc.fragment.BottomDialogFragment;
import com.meltenex.qhzgyz.widght.dialog.yc.toast.ToastYcUtils;
import com.meltenex.qhzgyz.widght.input.car.CarAddSubAmountView;
import com.meltenex.qhzgyz.widght.iv.round.ShapedImageView;
import com.meltenex.qhzgyz.widght.round.RoundLinearLayout;
import com.meltenex.qhzgyz.widght.statefullayout.StatefulLayout;
import com.meltenex.qhzgyz.widght.xui_banner.base.SimpleBaseBanner;

import java.util.ArrayList;
import java.util.HashSet;
import java.util.List;
import java.util.Set;

import okhttp3.Call;

import org.xutils.common.util.DensityUtil;

/**
 * The annotation names ShopGoodInfoPresenter as this activity's presenter, which init reads
 * through getPresenter. The activity is at once the MVP view that gets the presenter callbacks,
 * the click listener shared by buttons inside the spec and share dialogs, and the banner's item
 * click listener.
 */
@CreatePresenter(presenter = ShopGoodInfoPresenter.class)
public class ShopGoodInfoActivity extends BaseMvpActivity<ShopGoodInfoPresenter>
        implements ShopGoodInfoView, View.OnClickListener, SimpleBaseBanner.OnItemClickL {

    /**
     * Switches between loading, content and empty states; init shows loading, and showStateLayout
     * picks content or an empty message once the info request ends.
     */
    @BindView(R.id.sfl_shop_good_info)
    StatefulLayout mStatefulLayout;
    @BindView(R.id.common_title)
    TextView mTvTitle;
    /**
     * Share button; hidden in init and made visible only in getInfoSuccess when data is present,
     * after the share fields have been filled.
     */
    @BindView(R.id.common_right)
    TextView mTvRight;
    @BindView(R.id.banner_shop_good_info)
    ShopGoodInfoBanner mBanner;
    @BindView(R.id.tv_shop_good_info_good_member_price)
    TextView mTvGoodMemberPrice;
    /**
     * Drawn with a strike-through flag set in init, shown beside the member price.
     */
    @BindView(R.id.tv_shop_good_info_good_market_price)
    TextView mTvGoodMarketPrice;
    @BindView(R.id.tv_shop_good_info_good_name)
    TextView mTvGoodName;
    @BindView(R.id.tv_shop_good_info_goods_inventory)
    TextView mTvGoodsInventory;
    @BindView(R.id.tv_shop_good_info_fact_sales_volume)
    TextView mTvFactSalesVolume;
    @BindView(R.id.tv_shop_good_info_goods_brand)
    TextView mTvGoodBrand;
    @BindView(R.id.tv_shop_good_info_unit_name)
    TextView mTvUnitName;
    @BindView(R.id.tv_shop_good_info_get_coupon)
    TextView mTvGetCoupon;
    @BindView(R.id.viewpager_shop_good_info)
    ConsecutiveViewPager mViewPager;
    @BindView(R.id.tablayout_shop_good_info)
    TabLayout mTabLayout;
    @BindView(R.id.tv_shop_good_info_good_postage)
    TextView mTvGoodPostage;

    // 积分部分
    @BindView(R.id.ll_shop_good_info_integral_num)
    LinearLayout mLlIntegralNum;
    /**
     * Shows getCode_num_Int; its row mLlIntegralNum is hidden when that value is zero or less.
     */
    @BindView(R.id.tv_shop_good_info_integral_num)
    TextView mTvIntegralNum;

    /**
     * Recreated on every showGoodSpecDialog call; dismissSpecDialog closes the most recent one.
     */
    private BottomDialogFragment mSpecSelectDialog;
    /**
     * Recreated on every showShareDialog call; dismissShareDialog closes the most recent one.
     */
    private BottomDialogFragment mShareDialog;

    private WeChatShareUtil mWeChatShareUtil;
    private ShopGoodInfoPresenter mShopGoodInfoPresenter;

    /**
     * Set only from a non-blank "type" extra; when non-empty, leaving the screen opens
     * HomeActivity instead of just finishing.
     */
    private String mIntentType = "";
    /**
     * Product id from the "g_id" extra, used for the info, cart and coupon requests, the tab
     * fragments, the share link and the time report. If the extra is missing it is null and passed
     * on as is.
     */
    private String mG_id = "";
    /**
     * Filled from product info; the store button does nothing while it is blank.
     */
    private String mMerchantId = "";

    //分享
    private String mShareGoodImg = "";
    /**
     * Product name, reused as share title, as fallback share description and as the name text in
     * the spec dialog.
     */
    private String mShareGoodName = "";
    /**
     * Share description; shareWeChat falls back to the name when this is blank.
     */
    private String mShareGoodIntroduce = "";

    /**
     * Price text from the spec data, shown in the spec dialog whenever no in-stock item is
     * matched; stays empty for products without spec data.
     */
    private String mGoodIntervalPrice = "";
    /**
     * Spec groups listed in the spec dialog; an empty list lets submit skip the spec-selected
     * check.
     */
    private List<ShopGoodSpecBean> mListSpec = new ArrayList<>();
    /**
     * Priced items, each with a key set of spec ids; a non-empty list makes the cart button open
     * the spec dialog instead of adding one unit directly.
     */
    private List<ShopSpecPriceBean> mListPrice = new ArrayList<>();
    /**
     * Item id of the matched in-stock item. It is reset to empty when the dialog opens and
     * whenever the selection matches nothing buyable, and it is sent as item_id.
     */
    private String mSelectSpecItemId = "";
    /**
     * Banner photo URLs kept for the image viewer opened from onItemClick.
     */
    private ArrayList<String> mListPhoto = new ArrayList<>();

    @Override
    protected int getContentView() {
        return R.layout.activity_shop_good_info;
    }

    @Override
    public void init() {
        // Loading stays visible until getInfoSuccess or getInfoFail calls showStateLayout.
        mStatefulLayout.showLoading();
        mTvGoodMarketPrice.getPaint().setFlags(Paint.STRIKE_THRU_TEXT_FLAG);

        Intent mIntent = getIntent();
        mG_id = mIntent.getStringExtra("g_id");
        if (mIntent.getStringExtra("type") != null && StringUtils.isNotBlank(mIntent.getStringExtra("type")))
            mIntentType = getIntent().getStringExtra("type");

        mWeChatShareUtil = WeChatShareUtil.getInstance(this);
        mShopGoodInfoPresenter = getPresenter();
        mTvTitle.setText("商品详情");

        Drawable rightDrawable = getResources().getDrawable(R.mipmap.ic_g_share);
        mTvRight.setCompoundDrawablesWithIntrinsicBounds(null, null, rightDrawable, null);
        // Hidden until getInfoSuccess has data, because sharing uses the name and image set there.
        mTvRight.setVisibility(View.GONE);

        mBanner.setOnItemClickL(this);
        // Runs after mG_id is read, because both tab fragments receive it as their good_id
        // argument.
        initViewPager();
        mShopGoodInfoPresenter.getInfo(mG_id);
        // Starts the stay timer that uploadtime reports.
        starttime();
    }

    private void starttime() {
        starttimeMillis = System.currentTimeMillis();
    }

    /**
     * Bounds of the stay timer in epoch milliseconds; starttime sets the start and uploadtime sets
     * the end.
     */
    private long starttimeMillis = 0;
    private long endtimeMillis = 0;
    @Override
    protected void onDestroy() {
        // Reports the stay time as the activity is torn down.
        uploadtime();
        super.onDestroy();
    }

    @Override
    protected void onResume() {
        super.onResume();
    }

    /**
     * Sends whole seconds since starttime to the presenter's addActive. For example, start 10000
     * ms and end 25500 ms give (25500-10000)/1000 = 15 after integer division. The start is not
     * reset here, so a second call before saveSuccess measures again from the same start.
     */
    public void uploadtime(){
        endtimeMillis = System.currentTimeMillis();
        long time =(endtimeMillis-starttimeMillis)/1000;
        Log.e("onDestroy",time+"");
        mShopGoodInfoPresenter.addActive(mG_id,time+"");
    }

    /**
     * Builds the product detail web tab and the comment tab, giving each one the product id under
     * good_id in its own Bundle. setupWithViewPager makes TabLayout read its tab titles from the
     * pager adapter.
     */
    private void initViewPager() {
        List<String> titles = new ArrayList<>();
        titles.add("商品详情");
        titles.add("商品评论");

        List<BaseMvpFragment> fragments = new ArrayList<>();
        Bundle mBundle1 = new Bundle();
        mBundle1.putString("good_id", mG_id);

        ShopGoodWebFragment webFragment = new ShopGoodWebFragment();
        webFragment.setArguments(mBundle1);

        ShopGoodCommentFragment commentFragment = new ShopGoodCommentFragment();
        Bundle mBundle2 = new Bundle();
        mBundle2.putString("good_id", mG_id);
        commentFragment.setArguments(mBundle2);

        fragments.add(webFragment);
        fragments.add(commentFragment);

        VpTitleAdapter mAdapter = new VpTitleAdapter(getSupportFragmentManager(), fragments, titles);
        mViewPager.setAdapter(mAdapter);
        mTabLayout.setupWithViewPager(mViewPager);
    }

    /**
     * Handles the screen's fixed buttons bound through ButterKnife.
     */
    @OnClick({R.id.common_back, R.id.common_right, R.id.tv_shop_good_info_get_coupon,
            R.id.rtv_shop_good_info_add_car, R.id.tv_shop_good_info_go_car, R.id.tv_shop_good_info_store_info, R.id.nowbuy})
    public void viewOnclik(View mView) {
        switch (mView.getId()) {
            case R.id.common_back:
                // A non-blank type reports the stay time and goes to HomeActivity before
                // finishing; otherwise the activity just finishes. onBackPressed repeats this
                // branch.
                if (StringUtils.isNotBlank(mIntentType)) {
                    uploadtime();
                    startActivity(new Intent(ShopGoodInfoActivity.this,HomeActivity.class));
                    finish();
                }else {
                    finish();
                }
                break;
            case R.id.common_right:
                showShareDialog();
                break;
            // Shows a wait dialog that the coupon callbacks replace or close.
            case R.id.tv_shop_good_info_get_coupon:
                WaitDialog.show(this,"正在请求...");
                mShopGoodInfoPresenter.getCouponList(mG_id);
                break;
            case R.id.rtv_shop_good_info_add_car:
                // Products with priced items must pick a spec first; otherwise one unit is added
                // with an empty item id.
                if (mListPrice.size() > 0) {
                    showGoodSpecDialog("addcar");
                } else {
                    WaitDialog.show(this,"正在请求...");
                    mShopGoodInfoPresenter.addCar(mG_id, "1", "");
                }
                break;
            case R.id.nowbuy:
                // Buy-now always goes through the dialog, even without specs, so a quantity can be
                // chosen.
                showGoodSpecDialog("nowbuy");
                break;
            case R.id.tv_shop_good_info_go_car:
                uploadtime();
                startActivity(new Intent(ShopGoodInfoActivity.this,ShopCarActivity.class));
                break;
            case R.id.tv_shop_good_info_store_info:
                if (StringUtils.isNotBlank(mMerchantId)) {
                    uploadtime();
                    Intent mIntent = new Intent(this, StoreActivity.class);
                    mIntent.putExtra("s_id", mMerchantId);
                    startActivity(mIntent);
                }
                break;
        }
    }

    /**
     * Receives clicks from views inside the spec and share dialogs, which register this activity
     * as their listener.
     */
    @Override
    public void onClick(View mView) {
        switch (mView.getId()) {
            case R.id.good_spec_select_dialog_cancel:
                dismissSpecDialog();
                break;
            case R.id.dialog_good_share_friend:
                dismissShareDialog();
                // The number 1 or 2 picks the share scene in shareWeChat: 1 sends scene 0, any
                // other value sends scene 1.
                shareGetBitMap(1);
                break;
            case R.id.dialog_good_share_cancel:
                dismissShareDialog();
                break;
            case R.id.dialog_good_share_circle:
                dismissShareDialog();
                shareGetBitMap(2);
                break;
        }
    }

    /**
     * Builds a new bottom dialog on each call; type is "addcar" or "nowbuy" and decides what
     * submit does. The selected spec ids live in the local mSetSpec, so each opening starts with
     * nothing selected, in step with the mSelectSpecItemId reset. bindView reads the current
     * fields, so mListSpec, mListPrice and the price text come from the last getInfoSuccess.
     */
    private void showGoodSpecDialog(final String type) {
        mSelectSpecItemId = "";
        final Set<String> mSetSpec = new HashSet<>();
        mSpecSelectDialog = new BottomDialogFragment();
        mSpecSelectDialog.setFragmentManager(getSupportFragmentManager());
        mSpecSelectDialog.setViewListener(new BottomDialogFragment.ViewListener() {
            @Override
            public void bindView(View mView) {
                RecyclerView mRecyclerView = mView.findViewById(R.id.rv_good_spec_select_dialog);
                ImageView mImageViewSpecSelectDialogCancel = mView.findViewById(R.id.good_spec_select_dialog_cancel);
                TextView mTvSpecSelectDialogGoodSpec = mView.findViewById(R.id.good_spec_select_dialog_good_spec);
                TextView mTvSpecSelectDialogGoodPrice = mView.findViewById(R.id.good_spec_select_dialog_good_price);
                TextView mTvSpecSelectDialogGoodName = mView.findViewById(R.id.good_spec_select_dialog_good_name);
                Button mButtonSpecSelectDialogSubmit = mView.findViewById(R.id.bt_good_spec_select_dialog_submit);
                // Submit starts grey and unclickable until a selection matches an in-stock item.
                mButtonSpecSelectDialogSubmit.setClickable(false);
                mButtonSpecSelectDialogSubmit.setBackgroundColor(Color.parseColor("#999999"));
                final CarAddSubAmountView mAddSub = mView.findViewById(R.id.add_sub_good_spec_select_dialog);
                ShapedImageView mShapedImageView = mView.findViewById(R.id.good_spec_select_dialog_good_img);

                mImageViewSpecSelectDialogCancel.setOnClickListener(ShopGoodInfoActivity.this);
                mTvSpecSelectDialogGoodPrice.setText(mGoodIntervalPrice);
                mTvSpecSelectDialogGoodName.setText(mShareGoodName);
                GlideUtil.showImgImageViewNotNull(ShopGoodInfoActivity.this, mShareGoodImg, mShapedImageView, R.mipmap.ic_v_default);

                mRecyclerView.setLayoutManager(new LinearLayoutManager(ShopGoodInfoActivity.this));
                ShopGoodSpecAdapter mAdapter = new ShopGoodSpecAdapter(R.layout.shop_good_spec_item, mListSpec);

                mRecyclerView.setAdapter(mAdapter);
                mAdapter.setShopGoodSpecItemClickListener(new ShopGoodSpecItemClickListener() {
                    @Override
                    public void specItemClick(boolean isSelect, String spec_id) {
                        if (isSelect) {
                            mSetSpec.add(spec_id);
                        } else {
                            mSetSpec.remove(spec_id);
                        }
                        if (getSkuGood(mSetSpec) != null) {
                            ShopSpecPriceBean priceBean = getSkuGood(mSetSpec);
                            int store_count = priceBean.getStore_count_int();
                            // An in-stock match becomes the selection, caps the quantity at its
                            // stock and resets the quantity to 1; a match with no stock is
                            // labelled as short of stock and cannot be submitted.
                            if (store_count > 0) {
                                mSelectSpecItemId = priceBean.getItem_id();
                                mAddSub.setGoods_storage(store_count);
                                mAddSub.setCurrentValue(1);

                                mButtonSpecSelectDialogSubmit.setClickable(true);
                                mButtonSpecSelectDialogSubmit.setBackgroundColor(Color.parseColor("#88C947"));
                                mTvSpecSelectDialogGoodSpec.setText(priceBean.getKey_name() + "(库存" + store_count + ")");
                                mTvSpecSelectDialogGoodPrice.setText("¥" + priceBean.getMember_price());
                            } else {
                                mSelectSpecItemId = "";

                                mAddSub.setGoods_storage(1);
                                mAddSub.setCurrentValue(1);
                                mTvSpecSelectDialogGoodSpec.setText(priceBean.getKey_name() + "(库存不足)");
                                mTvSpecSelectDialogGoodPrice.setText(mGoodIntervalPrice);

                                mButtonSpecSelectDialogSubmit.setClickable(false);
                                mButtonSpecSelectDialogSubmit.setBackgroundColor(Color.parseColor("#999999"));
                            }
                        } else {
                            mSelectSpecItemId = "";

                            mAddSub.setGoods_storage(1);
                            mAddSub.setCurrentValue(1);
                            mTvSpecSelectDialogGoodSpec.setText("");
                            mTvSpecSelectDialogGoodPrice.setText(mGoodIntervalPrice);

                            mButtonSpecSelectDialogSubmit.setClickable(false);
                            mButtonSpecSelectDialogSubmit.setBackgroundColor(Color.parseColor("#88C947"));
                        }
                    }
                });

                // Buy-now without spec groups has nothing to select, so submit is enabled at once
                // and the quantity is capped by goods_inventory from the info response; parseInt
                // throws NumberFormatException if that text is not an integer.
                if (type.equals("nowbuy") && mListSpec.size() ==0) {
                    mAddSub.setGoods_storage(Integer.parseInt(goodsinventory));
                    mButtonSpecSelectDialogSubmit.setClickable(true);
                    mButtonSpecSelectDialogSubmit.setBackgroundColor(Color.parseColor("#88C947"));
                    mTvSpecSelectDialogGoodSpec.setVisibility(View.GONE);
                }

                mButtonSpecSelectDialogSubmit.setOnClickListener(new View.OnClickListener() {
                    @Override
                    public void onClick(View v) {
                        // Products with specs need a matched item; products without specs submit
                        // an empty item id.
                        if (mListSpec.size() > 0 && StringUtils.isBlank(mSelectSpecItemId)) {
                            ToastYcUtils.showRoundRectToast("请选择规格商品");
                            return;
                        }
                        // A quantity of zero or less does nothing and keeps the dialog open.
                        if (mAddSub.getInputNumber() > 0) {
                            dismissSpecDialog();
                            if (type.equals("nowbuy")) {
                                // Buy-now passes a one-element JSON array holding goods_id,
                                // item_id and quantity, with quantity as a string such as "2",
                                // plus type nowbuy and is_shop 1, to the submit screen.
                                JSONArray mArray = new JSONArray();
                                JSONObject mJsonObject = new JSONObject();
                                mJsonObject.put("goods_id", mG_id);
                                mJsonObject.put("item_id", mSelectSpecItemId);
                                mJsonObject.put("quantity", mAddSub.getInputNumber() + "");
                                mArray.add(mJsonObject);

                                uploadtime();
                                Intent mIntent = new Intent(ShopGoodInfoActivity.this, ShopSubmitActivity.class);
                                mIntent.putExtra("type", "nowbuy");
                                mIntent.putExtra("is_shop", "1");
                                mIntent.putExtra("goods_data", mArray.toString());
                                startActivity(mIntent);
                            } else {
                                WaitDialog.show(ShopGoodInfoActivity.this,"正在请求...");
                                // Cart adds go through the presenter; addCarSuccess then reloads
                                // the product info.
                                mShopGoodInfoPresenter.addCar(mG_id, mAddSub.getInputNumber() + "", mSelectSpecItemId);
                            }
                        }
                    }
                });
            }
        });
        mSpecSelectDialog.setLayoutRes(R.layout.good_spec_select_dialog);
        mSpecSelectDialog.setDimAmount(0.5f);
        mSpecSelectDialog.setTag("SpecBottomDialog");
        mSpecSelectDialog.setCancelOutside(true);
        // Four fifths of the screen height; for example, 1920 px gives 1920*4/5 = 1536.
        mSpecSelectDialog.setHeight(DensityUtil.getScreenHeight() * 4 / 5);
        mSpecSelectDialog.show();
    }

    // 根据选中的规格找规格商品
    private ShopSpecPriceBean getSkuGood(Set<String> mSetSpec) {
        // An empty selection or no priced items returns null, which the dialog treats as no match.
        if (mSetSpec.size() == 0 || mListPrice.size() == 0)
            return null;
        ShopSpecPriceBean mSpecPrice = null;
        for (ShopSpecPriceBean specPriceBean : mListPrice) {
            Set<String> mKeySet = specPriceBean.getKeySet();
            // Equal sizes, plus every selected id being in the key set, means the two sets are
            // equal, and the first such item in list order wins. For example, selection {1,3}
            // against key set {1,3,5} fails the size test, and against {1,4} only 1 passes the
            // filter, so the count 1 is not 2.
            if (mKeySet.size() == mSetSpec.size() && Stream.of(mSetSpec).filter(s -> mKeySet.contains(s)).toList().size() == mKeySet.size()) {
                mSpecPrice = specPriceBean;
                break;
            }
        }
        return mSpecPrice;
    }

    private void showShareDialog() {
        mShareDialog = new BottomDialogFragment();
        mShareDialog.setFragmentManager(getSupportFragmentManager());
        mShareDialog.setViewListener(new BottomDialogFragment.ViewListener() {
            @Override
            public void bindView(View mView) {
                TextView mTvShareCancel = mView.findViewById(R.id.dialog_good_share_cancel);
                RoundLinearLayout mRoundLinearLayoutFriend = mView.findViewById(R.id.dialog_good_share_friend);
                RoundLinearLayout mRoundLinearLayoutCircle = mView.findViewById(R.id.dialog_good_share_circle);

                mTvShareCancel.setOnClickListener(ShopGoodInfoActivity.this);
                mRoundLinearLayoutCircle.setOnClickListener(ShopGoodInfoActivity.this);
                mRoundLinearLayoutFriend.setOnClickListener(ShopGoodInfoActivity.this);
            }
        });
        mShareDialog.setLayoutRes(R.layout.dialog_good_share);
        mShareDialog.setDimAmount(0.5f);
        mShareDialog.setTag("ShareBottomDialog");
        mShareDialog.setCancelOutside(true);
        // A quarter of the screen height.
        mShareDialog.setHeight(DensityUtil.getScreenHeight() / 4);
        mShareDialog.show();
    }

    /**
     * Inventory text from the last info response; read only by the buy-now path of the spec
     * dialog.
     */
    private String goodsinventory;

    @Override
    public void getInfoSuccess(Response<ShopGoodInfoBean> response) {
        mListPhoto.clear();
        mListSpec.clear();
        mListPrice.clear();
        if (response.getData() != null) {
            ShopGoodInfoBean mData = response.getData();

            mTvRight.setVisibility(View.VISIBLE);
            mShareGoodImg = mData.getImage_url();
            mShareGoodIntroduce = mData.getShare_introduce();
            mMerchantId = mData.getMerchant_id();
            // The same photo list feeds both the viewer copy and the banner source.
            mListPhoto.addAll(mData.getImg_photos());

            mBanner.setSource(mData.getImg_photos()).startScroll();

            mTvGoodMemberPrice.setText("¥" + mData.getMember_price());
            mTvGoodMarketPrice.setText(mData.getMarket_price());

            mShareGoodName = mData.getGoods_name();
            mTvGoodName.setText(mData.getGoods_name());
            goodsinventory = mData.getGoods_inventory();
            mTvGoodsInventory.setText("库存 : " + mData.getGoods_inventory());
            mTvFactSalesVolume.setText("销量 : " + mData.getFact_sales_volume());
            mTvGoodBrand.setText("品牌 : " + mData.getGoods_brand());
            mTvUnitName.setText("规格: " + mData.getGoods_unit_count() + mData.getUnit_name());

            mLlIntegralNum.setVisibility(mData.getCode_num_Int() > 0 ? View.VISIBLE : View.GONE);
            mTvIntegralNum.setText(mData.getCode_num_Int() + "");

            // Without spec data, the spec and price lists stay empty and mGoodIntervalPrice keeps
            // its previous value, so cart adds skip the dialog.
            if (mData.getSpec_data() != null) {
                ShopGoodSpecDataBean mSpecData = mData.getSpec_data();
                mListSpec.addAll(mSpecData.getSpec());
                mListPrice.addAll(mSpecData.getSpec_goods_price());
                mGoodIntervalPrice = mSpecData.getShowPrice();
            }

            if (StringUtils.isNotBlank(mData.getCoupon_info())) {
                mTvGetCoupon.setVisibility(View.VISIBLE);
                mTvGetCoupon.setText(mData.getCoupon_info());
            } else
                mTvGetCoupon.setVisibility(View.GONE);

            // is_post equal to "1" shows free shipping; any other value shows the postage amount.
            mTvGoodPostage.setText(StringUtils.equals("1", mData.getIs_post()) ? "快递 : 免运费" : "快递 : ¥" + mData.getPostage());
            showStateLayout(true, "");
        } else
            showStateLayout(false, "暂无商品信息"); }
    @Override
    public void saveSuccess(Response<Object> response) {
        // Restarts the stay timer, so the next report counts from this point.
        starttime();
    }

    @Override
    public void getInfoFail(ApiException e) {
        showStateLayout(false, e.getDisplayMessage());
    }

    @Override
    public void getCouponListSuccess(Response<List<ShopGoodCouponBean>> response) {
        // With coupons, the wait dialog closes and the list dialog opens; with none, a warning tip
        // is shown.
        if (response.getData() != null && response.getData().size() > 0) {
            WaitDialog.dismiss();
            showCouponDialog(response.getData());
        }else{
            TipDialog.show(this,"暂无优惠券", TipDialog.TYPE.WARNING);
        }
    }

    @Override
    public void getCouponListFail(ApiException e) {
        TipDialog.show(this,e.getDisplayMessage(), TipDialog.TYPE.WARNING);
    }

    @Override
    public void receiveCouponSuccess(Response<Object> response) {
        TipDialog.show(this,response.getMsg(), TipDialog.TYPE.SUCCESS);
    }

    @Override
    public void receiveCouponFail(ApiException e) {
        TipDialog.show(this,e.getDisplayMessage(), TipDialog.TYPE.WARNING);
    }

    @Override
    public void addCarSuccess(Response<Object> response) {
        // Fetches the product info again so the shown stock and lists are reloaded after the cart
        // add.
        mShopGoodInfoPresenter.getInfo(mG_id);
        TipDialog.show(this,response.getMsg(), TipDialog.TYPE.SUCCESS);
    }

    @Override
    public void addCarFail(ApiException e) {
        TipDialog.show(this,e.getDisplayMessage(), TipDialog.TYPE.WARNING);
    }

    private void showStateLayout(boolean isSuccess, String ErrMsg) {
        // Does nothing when the layout view is null.
        if (mStatefulLayout != null) {
            if (isSuccess) {
                mStatefulLayout.showContent();
            } else {
                mStatefulLayout.showEmpty(ErrMsg);
            }
        }
    }

    /**
     * Lists coupons in a bottom dialog. Tapping the pull button of a coupon not yet taken closes
     * the dialog and asks the presenter to receive it by id, and the receiveCoupon callbacks show
     * the result.
     */
    private void showCouponDialog(final List<ShopGoodCouponBean> listCoupon) {
        if (listCoupon == null || listCoupon.size() == 0) {
            ToastYcUtils.showRoundRectToast("暂无优惠券");
            return;
        }
        final BottomDialogFragment couponDialog = new BottomDialogFragment();
        couponDialog.setFragmentManager(getSupportFragmentManager());
        couponDialog.setViewListener(new BottomDialogFragment.ViewListener() {
            @Override
            public void bindView(View mView) {
                ImageView iv_cancel = mView.findViewById(R.id.good_coupon_dialog_cancel);
                RecyclerView mReclyView = mView.findViewById(R.id.good_coupon_dialog_rv);
                mReclyView.setLayoutManager(new LinearLayoutManager(ShopGoodInfoActivity.this));
                ShopGoodCouponAdapter mAdapterTake = new ShopGoodCouponAdapter(R.layout.good_coupon_item, listCoupon);
                mAdapterTake.setOnItemChildClickListener(new BaseQuickAdapter.OnItemChildClickListener() {
                    @Override
                    public void onItemChildClick(BaseQuickAdapter adapter, View view, int position) {
                        // Ignores positions past the end of the list.
                        if (listCoupon.size() > position) {
                            ShopGoodCouponBean mCouponTake = listCoupon.get(position);
                            // Coupons already pulled and taps on other child views are ignored.
                            if (!mCouponTake.isIs_pull() && view.getId() == R.id.iv_good_coupon_item_pull) {
                                if (couponDialog != null)
                                    couponDialog.dismissDialogFragment();
                                WaitDialog.show(ShopGoodInfoActivity.this,"正在请求...");
                                mShopGoodInfoPresenter.receiveCoupon(mCouponTake.getId());
                            }
                        }
                    }
                });
                mReclyView.setAdapter(mAdapterTake);

                iv_cancel.setOnClickListener(new View.OnClickListener() {
                    @Override
                    public void onClick(View v) {
                        if (couponDialog != null)
                            couponDialog.dismissDialogFragment();
                    }
                });
            }
        });
        couponDialog.setLayoutRes(R.layout.good_coupon_dialog);
        couponDialog.setDimAmount(0.5f);
        couponDialog.setTag("CouponBottomDialog");
        couponDialog.setCancelOutside(true);
        couponDialog.setHeight(DensityUtil.getScreenHeight() * 4 / 5);
        couponDialog.show();
    }

    // 分享部分
    private void shareGetBitMap(final int type) {
        // Downloads the product image; an error or a null bitmap falls back to the app icon
        // resource, so sharing still goes ahead.
        OkHttpUtils.get().url(mShareGoodImg).build().execute(new BitmapCallback() {
            @Override
            public void onError(Call call, Exception e, int id) {
                Bitmap mBitmap = BitmapFactory.decodeResource(ShopGoodInfoActivity.this.getResources(), R.mipmap.icon_qhzgyz);
                shareWeChat(type, mBitmap);
            }

            @Override
            public void onResponse(Bitmap mBitmaps, int id) {
                if (mBitmaps == null) {
                    mBitmaps = BitmapFactory.decodeResource(ShopGoodInfoActivity.this.getResources(), R.mipmap.icon_qhzgyz);
                } else {
                    // Downloaded images are scaled to 120 by 150 px before sharing; the fallback
                    // icon is not scaled.
                    mBitmaps = Bitmap.createScaledBitmap(mBitmaps, 120, 150, true);
                }
                shareWeChat(type, mBitmaps);
            }
        });
    }

    private void shareWeChat(int type, Bitmap mBitmap) {
        String mWShareTitle = mShareGoodName;
        String mWShareDes = StringUtils.isNotBlank(mShareGoodIntroduce) ? mShareGoodIntroduce : mShareGoodName;
        // The share link is a fixed page address with the product id added as the id query value.
        String mWShareUrl = "http://mall.shop.example/share/goodsinfo.html?id=" + mG_id;
        // Type 1 shares with scene value 0, and any other type with 1.
        boolean sendOff = type == 1 ? mWeChatShareUtil.shareUrl(mWShareUrl, mWShareTitle, mBitmap, mWShareDes, 0) : mWeChatShareUtil
                .shareUrl(mWShareUrl, mWShareTitle, mBitmap, mWShareDes, 1);
        // When the share is sent, the share kind and product id are stored in the default shared
        // preferences under the two wchat_share_type keys.
        if (sendOff) {
            SPUtils.putString(SPUtils.getDefaultSharedPreferences(), "wchat_share_type", "good_info");
            SPUtils.putString(SPUtils.getDefaultSharedPreferences(), "wchat_share_type_intent", mG_id);
        } else {
            TipDialog.show(this,"分享失败", TipDialog.TYPE.WARNING);
        }
    }

    private void dismissShareDialog() {
        if (mShareDialog != null)
            mShareDialog.dismissDialogFragment();
    }

    private void dismissSpecDialog() {
        if (mSpecSelectDialog != null)
            mSpecSelectDialog.dismissDialogFragment();
    }

    @Override
    public void onBackPressed() {
        // Same branching as the title back button.
        if (StringUtils.isNotBlank(mIntentType)) {
            uploadtime();
            startActivity(new Intent(ShopGoodInfoActivity.this,HomeActivity.class));
            finish();
        }else {
            finish();
        }
    }

    @Override
    public void onItemClick(int position) {
        // Opens the photo viewer at the tapped banner position only when that index exists in
        // mListPhoto.
        if (mListPhoto.size() > position) {
            PictureUtils.startBitPicture(position, mListPhoto, this);
        }
    }
}
