/*
 * Runs one screen that either lists a new merchant product or edits an existing one, chosen by
 * whether a "good_id" extra is present. In edit mode the saved product is loaded through the goods
 * presenter, and its values fill the inputs and the string flag fields. Radio groups and the
 * category, unit, introduction and image pickers update those fields as the user works. Picked
 * images are compressed, uploaded by the second presenter, and the returned URLs land in whichever
 * list iconType names. On submit, addData checks every field in a fixed order and then calls
 * addGood or updateGood.
 */
package com.meltenex.qhzgyz.ui.home.hom.merchant;

import android.app.Activity;
import android.content.Intent;
import android.graphics.Color;
import android.net.Uri;
import android.support.annotation.Nullable;
import android.support.v7.widget.GridLayoutManager;
import android.support.v7.widget.LinearLayoutManager;
import android.support.v7.widget.RecyclerView;
import android.text.InputFilter;
import android.view.View;
import android.widget.EditText;
import android.widget.LinearLayout;
import android.widget.RadioGroup;
import android.widget.TextView;

import butterknife.BindView;
import butterknife.OnClick;

import com.orhanobut.logger.Logger;
import com.xuexiang.xutil.common.StringUtils;
import com.xuexiang.xutil.display.DensityUtils;
import com.meltenex.qhzgyz.R;
import com.meltenex.qhzgyz.base.BaseMvpActivity;
import com.meltenex.qhzgyz.base.mvp.CreatePresenter;
import com.meltenex.qhzgyz.bean.merchant.MerchantGoodBean;
import com.meltenex.qhzgyz.bean.merchant.MerchantTypeOneBean;
import com.meltenex.qhzgyz.bean.merchant.MerchantTypeThreeBean;
import com.meltenex.qhzgyz.bean.merchant.MerchantTypeTwoBean;
import com.meltenex.qhzgyz.bean.merchant.MerchantUnitBean;
import com.meltenex.qhzgyz.common.adapter.VPictureUploadAdapter;
import com.meltenex.qhzgyz.common.adapter.listener.PictureUploadListener;
import com.meltenex.qhzgyz.common.pv.presenter.UploadPicturePresenter;
import com.meltenex.qhzgyz.common.pv.view.UploadPictureView;
import com.meltenex.qhzgyz.common.utils.PictureUtils;
import com.meltenex.qhzgyz.network.exception.ApiException;
import com.meltenex.qhzgyz.network.response.CommPage;
import com.meltenex.qhzgyz.network.response.CommonEmptyData;
import com.meltenex.qhzgyz.network.response.Response;
import com.meltenex.qhzgyz.ui.home.hom.merchant.adapter.MerchantTypeAdapter;
import com.meltenex.qhzgyz.ui.home.hom.merchant.adapter.listener.MerchantCategoryListener;
import com.meltenex.qhzgyz.ui.home.hom.merchant.presenter.GoodsOnShelvesPresenter;
import com.meltenex.qhzgyz.ui.home.hom.merchant.view.GoodsOnShelvesView;
import com.meltenex.qhzgyz.ui.home.me.filter.EditInputFilter;
import com.meltenex.qhzgyz.ui.merchant.MGoodCategoryActivity;
import com.meltenex.qhzgyz.ui.merchant.MGoodSpecEditActivity;
import com.meltenex.qhzgyz.ui.web_edit.HtmlCreateActivity;
import com.meltenex.qhzgyz.utils.PictureSelectUtils;
import com.meltenex.qhzgyz.utils.compress.PictureCompressListener;
import com.meltenex.qhzgyz.utils.compress.PictureCompressUtils;
import com.meltenex.qhzgyz.utils.picture.Matisse;
import com.meltenex.qhzgyz.utils.rvadapter.entity.MultiItemEntity;
import com.meltenex.qhzgyz.utils.str.ZgStringUtils;
import com.meltenex.qhzgyz.widght.dialog.v3.dia.TipDialog;
import com.meltenex.qhzgyz.widght.dialog.v3.dia.WaitDialog;
import com.meltenex.qhzgyz.widght.dialog.v3.listener.VOnDismissListener;
import com.meltenex.qhzgyz.widght.dialog.yc.fragment.BottomDialogFragment;
import com.meltenex.qhzgyz.widght.round.RoundTextView;
import com.meltenex.qhzgyz.widght.select.picker.BasePicker;
import com.meltenex.qhzgyz.widght.select.picker.OptionPicker;
import com.meltenex.qhzgyz.widght.select.picker.dataset.OptionDataSet;
import com.meltenex.qhzgyz.widght.select.picker.widget.DefaultCenterDecoration;
import com.meltenex.qhzgyz.widght.select.picker.widget.PickerView;

import java.io.File;
import java.util.ArrayList;
import java.util.List;

/**
 * The order of presenter classes here sets the indexes used in init: index 0 is the goods
 * presenter and index 1 is the upload presenter, so reordering this array would swap them.
 */
@CreatePresenter(presenter = {GoodsOnShelvesPresenter.class, UploadPicturePresenter.class})
public class GoodsOnShelvesActivity extends BaseMvpActivity implements GoodsOnShelvesView, UploadPictureView, MerchantCategoryListener {

    @BindView(R.id.common_title)
    TextView mTvTitle;
    @BindView(R.id.common_right)
    TextView mTvRight;
    @BindView(R.id.add_good)
    RoundTextView mButton;//提交/保存

    @BindView(R.id.rg_good_is_integral_goods)
    RadioGroup mRgIsIntegralGoods;//是否是积分商品
    @BindView(R.id.rg_good_is_integral)
    RadioGroup mRgIsIntegral;//下单是否赠送积分
    @BindView(R.id.rg_good_is_post)
    RadioGroup mRgPostage;
    @BindView(R.id.ll_good_postage)
    LinearLayout mllPostage;//邮费的显示区域
    @BindView(R.id.ll_good_integral_price)
    LinearLayout mLlIntegralPrice;//积分价格的显示区域
    @BindView(R.id.ll_good_return_integral_count)
    LinearLayout mLlReturnIntegralCount;//赠送积分的显示区域

    @BindView(R.id.rv_good_picture)
    RecyclerView mRvGoodPicture;//商品图片
    @BindView(R.id.rv_good_advert)
    RecyclerView mRvGoodAdvert;//广告图片

    @BindView(R.id.tv_good_category)
    TextView mTvGoodCategory;//商品分类
    @BindView(R.id.tv_good_spec)
    TextView mTvGoodSpec;//商品规格

    @BindView(R.id.et_good_name)
    EditText mEtGoodName;//商品名称
    @BindView(R.id.et_good_brand)
    EditText mEtGoodBrand;//商品品牌
    @BindView(R.id.et_good_market_price)
    EditText mEtGoodMarketPrice;//市场价
    @BindView(R.id.et_good_member_price)
    EditText mEtGoodMemberPrice;//会员价
    @BindView(R.id.et_good_inventory)
    EditText mEtGoodInventory;//库存数量
    @BindView(R.id.et_good_postage)
    EditText mEtPostage;//邮费
    @BindView(R.id.et_good_integral_price)
    EditText mEtIntegralPrice;//积分价格
    @BindView(R.id.et_good_return_integral_count)
    EditText mEtReturnIntegralCount;//赠送积分数量

    private GoodsOnShelvesPresenter mGoodsOnShelvesPresenter;
    private UploadPicturePresenter mUploadPicturePresenter;

    // Together with is_integral, is_post and is_integral_goods, this holds a "1"/"2" flag or a raw
    // input string that addData passes as-is to the presenter; the radio listeners and infoSuccess
    // keep the flags in line with what the screen shows.
    private String return_integration;//赠送积分数
    private String is_integral = "2";//是否赠送积分
    private String is_post = "1";//（1.包邮 2.不包邮）
    private String is_integral_goods = "2";//（1.积分商品 2.非积分商品）
    private String integral_price = "";//兑换积分
    private String postage = "";//邮费

    private String goods_name = "";//商品名称
    private String category_id = "";//分类id
    private String goods_brand = "";//品牌名称
    // Starts at "1" for a new product and is only replaced by the loaded detail in edit mode; no
    // input on this screen changes it.
    private String goods_unit_count = "1";//单位数量
    private String unit_id = "";//单位id
    private String market_price = "";//市场价格
    private String member_price = "";//会员价
    private String goods_inventory = "";//商品库存
    private String goods_introduce = "";//商品介绍

    private ArrayList<String> mGoodPictureList = new ArrayList<>();//商品图片
    private VPictureUploadAdapter mAdapterPicture;
    private ArrayList<String> mGoodAdvertList = new ArrayList<>();//广告图片
    private VPictureUploadAdapter mAdapterAdvert;
    // Records which picker opened the gallery, so iconUploadSuccess knows whether the uploaded
    // URLs go to the product picture list or the advert list; each addItem sets it just before it
    // opens the picker.
    private String iconType = "good_picture";//上传图片的类型  是商品还是广告图片

    // Filled by unitSuccess and read by showUnitPop, where the picker's selected index goes
    // straight into this list.
    private List<MerchantUnitBean> mUnitList = new ArrayList<>();
    private List<MerchantTypeThreeBean> mCategoryList = new ArrayList<>();
    // Holds the top-level category beans after initCategory has attached their children, and is
    // the data the category dialog's adapter shows.
    private List<MultiItemEntity> mMultiItemEntities = new ArrayList<>();

    private String mMerchant_id = "";//商家id
    // Stays empty for a new product; addData uses blank versus non-blank here to choose between
    // addGood and updateGood.
    private String mGoodt_id = "";//编辑的商品id

    @Override
    protected int getContentView() {
        return R.layout.activity_good_on_shelves;
    }

    @Override
    public void init() {
        mTvRight.setText("编辑规格");
        // Both presenters are taken before the branch below because edit mode calls getInfo right
        // away.
        mGoodsOnShelvesPresenter = getPresenterProviders().getPresenter(0);
        mUploadPicturePresenter = getPresenterProviders().getPresenter(1);
        mMerchant_id = getIntent().getStringExtra("merchant_id");
        // Any non-null "good_id" extra switches to edit mode, which shows the spec-editing title
        // button, shows a wait dialog, and asks for the saved product; infoSuccess dismisses that
        // dialog.
        if (getIntent().getStringExtra("good_id") != null) {
            //编辑商品
            mGoodt_id = getIntent().getStringExtra("good_id");
            mTvTitle.setText("商品详情");
            mButton.setText("保存");
            mTvRight.setVisibility(View.VISIBLE);
            WaitDialog.show(this, "正在加载...");
            mGoodsOnShelvesPresenter.getInfo(mGoodt_id);
        } else {
            mTvRight.setVisibility(View.GONE);
            mTvTitle.setText("上架商品");
            mButton.setText("提交");
        }
        //价格和邮费输入框的输入限制
        InputFilter[] filters = {new EditInputFilter()};
        // The inventory, integral price and return integral inputs get no filter here; their
        // format is checked only in addData.
        mEtGoodMemberPrice.setFilters(filters);
        mEtGoodMarketPrice.setFilters(filters);
        mEtPostage.setFilters(filters);
        initRgCheckListener();
        initRvPicture();
        // Categories and units are requested in both modes, so the category tree and unit list can
        // still be filling in while the product detail loads.
        mGoodsOnShelvesPresenter.getCategory();//获取分类
        mGoodsOnShelvesPresenter.getUnit();//获取规格单位
    }

    /**
     * 初始化RadioGroup的点击事件
     */
    private void initRgCheckListener() {
        //是否包邮
        mRgPostage.setOnCheckedChangeListener(new RadioGroup.OnCheckedChangeListener() {
            @Override
            public void onCheckedChanged(RadioGroup group, int checkedId) {
                // This group has no isPressed guard, so the check calls in infoSuccess also run
                // it, and they set is_post and the postage area's visibility the same way a tap
                // would.
                switch (checkedId) {
                    case R.id.rb_good_is_post:
                        //包邮
                        is_post = "1";
                        mllPostage.setVisibility(View.GONE);
                        break;
                    case R.id.rb_good_is_post_no:
                        //不包邮
                        is_post = "2";
                        mllPostage.setVisibility(View.VISIBLE);
                        break;
                }
            }
        });
        //是否是积分商品
        mRgIsIntegralGoods.setOnCheckedChangeListener(new RadioGroup.OnCheckedChangeListener() {
            @Override
            public void onCheckedChanged(RadioGroup group, int checkedId) {
                // Because of this guard, a check made from code (in infoSuccess or from the other
                // group's listener) changes only the radio button, so every caller that checks
                // this group also sets is_integral_goods and the visibility itself.
                if (!group.findViewById(checkedId).isPressed()) {
                    //只处理用户点击引起的选中变化，忽略代码调用check触发的回调
                    return;
                }
                switch (checkedId) {
                    case R.id.rb_good_is_integral_goods:
                        //积分商品
                        is_integral_goods = "1";
                        mLlIntegralPrice.setVisibility(View.VISIBLE);
                        //积分商品的时候没有赠送积分
                        Logger.d("选择是积分商品");

                        is_integral = "2";
                        mLlReturnIntegralCount.setVisibility(View.GONE);
                        if (mRgIsIntegral.getCheckedRadioButtonId() != R.id.rb_good_is_integral_no) {
                            mRgIsIntegral.check(R.id.rb_good_is_integral_no);
                        }

                        break;
                    case R.id.rb_good_is_integral_goods_no:
                        //非积分商品
                        is_integral_goods = "2";
                        mLlIntegralPrice.setVisibility(View.GONE);
                        break;
                }
            }
        });
        //是否赠送积分
        mRgIsIntegral.setOnCheckedChangeListener(new RadioGroup.OnCheckedChangeListener() {
            @Override
            public void onCheckedChanged(RadioGroup group, int checkedId) {
                // Same guard as the integral-goods group: only a user tap runs the branch, which
                // stops the two listeners from calling each other through check.
                if (!group.findViewById(checkedId).isPressed()) {
                    //只处理用户点击引起的选中变化，忽略代码调用check触发的回调
                    return;
                }
                switch (checkedId) {
                    case R.id.rb_good_is_integral:
                        //赠送积分
                        Logger.d("选择赠送积分");
                        // Gifting points and being an integral product exclude each other, so this
                        // branch turns the integral-goods flag off and resets that group to "no",
                        // mirroring the other listener.
                        is_integral = "1";
                        mLlReturnIntegralCount.setVisibility(View.VISIBLE);

                        //赠送积分的时候不能选择是积分商品  并且将其设置默认选中 否
                        is_integral_goods = "2";
                        mLlIntegralPrice.setVisibility(View.GONE);
                        if (mRgIsIntegralGoods.getCheckedRadioButtonId() != R.id.rb_good_is_integral_goods_no) {
                            mRgIsIntegralGoods.check(R.id.rb_good_is_integral_goods_no);
                        }

                        break;
                    case R.id.rb_good_is_integral_no:
                        //不赠送积分
                        is_integral = "2";
                        mLlReturnIntegralCount.setVisibility(View.GONE);
                        break;
                }
            }
        });
    }

    /**
     * 初始化商品图片和广告图片
     */
    private void initRvPicture() {
        mRvGoodPicture.setLayoutManager(new GridLayoutManager(this, 3));
        mRvGoodAdvert.setLayoutManager(new GridLayoutManager(this, 3));
        mAdapterPicture = new VPictureUploadAdapter(mGoodPictureList, this, new PictureUploadListener() {
            @Override
            public void addItem() {
                //选择上传图片
                iconType = "good_picture";
                // The count passed is the number of free slots. With no picture it asks for 1
                // image, and with one picture it would ask for 0. Request code 800 is the one
                // onActivityResult waits for.
                PictureSelectUtils.selectPicture(GoodsOnShelvesActivity.this, 1 - mGoodPictureList.size(), 800);
            }

            @Override
            public void delItem(int position) {
                // The adapter works on this same list object, so removing from it and then
                // notifying is enough to refresh the grid.
                mGoodPictureList.remove(position);
                mAdapterPicture.notifyDataSetChanged();
            }

            @Override
            public void onclickItem(int position) {
                //查看大图
                PictureUtils.startBitPicture(position, mGoodPictureList, GoodsOnShelvesActivity.this, mRvGoodPicture);
            }
        });
        // A product has at most one main picture, and addData later sends only element 0 of this
        // list.
        mAdapterPicture.setMaxIcon(1);

        mAdapterAdvert = new VPictureUploadAdapter(mGoodAdvertList, this, new PictureUploadListener() {
            @Override
            public void addItem() {
                //选择上传图片
                iconType = "good_advert";
                // Up to three advert images are allowed. Example: with two already uploaded, the
                // picker is opened for 3 - 2 = 1 more image.
                PictureSelectUtils.selectPicture(GoodsOnShelvesActivity.this, 3 - mGoodAdvertList.size(), 800);
            }

            @Override
            public void delItem(int position) {
                mGoodAdvertList.remove(position);
                mAdapterAdvert.notifyDataSetChanged();
            }

            @Override
            public void onclickItem(int position) {
                //查看大图
                PictureUtils.startBitPicture(position, mGoodAdvertList, GoodsOnShelvesActivity.this, mRvGoodAdvert);
            }
        });
        mAdapterAdvert.setMaxIcon(3);
        mRvGoodAdvert.setAdapter(mAdapterAdvert);
        mRvGoodPicture.setAdapter(mAdapterPicture);
    }

    /**
     * 添加数据成功
     */
    @Override
    public void addSuccess(Response<CommonEmptyData> baseDataResponse) {
        // The activity finishes only after the success tip is dismissed, so the user sees the
        // server message first.
        TipDialog.show(this, baseDataResponse.getMsg(), TipDialog.TYPE.SUCCESS)
                .setOnDismissListener(new VOnDismissListener() {
                    @Override
                    public void onDismiss() {
                        finish();
                    }
                });
    }

    /**
     * 添加数据失败
     */
    @Override
    public void addFail(ApiException e) {
        TipDialog.show(this, e.getDisplayMessage(), TipDialog.TYPE.ERROR);
    }

    /**
     * 获取商品分类成功
     */
    @Override
    public void categorySuccess(Response<CommPage<MerchantTypeThreeBean>> response) {
        Logger.d("获取分类成功-->" + response);
        // The list is cleared before adding, so a repeated request replaces the categories instead
        // of appending to them; initCategory is skipped when the response has no data or list.
        mCategoryList.clear();
        if (response.getData() != null && response.getData().getList() != null) {
            mCategoryList.addAll(response.getData().getList());
            //初始化弹框数据
            initCategory();
        }
    }

    /**
     * 获取商品单位成功
     */
    @Override
    public void unitSuccess(Response<CommPage<MerchantUnitBean>> response) {
        Logger.d("获取单位成功-->" + response);
        // Also cleared first. An empty result leaves the list empty, and the spec row then
        // requests units again instead of opening the picker.
        mUnitList.clear();
        if (response.getData() != null && response.getData().getList() != null) {
            mUnitList.addAll(response.getData().getList());
        }
    }

    /**
     * 获取商品详情
     */
    @Override
    public void infoSuccess(Response<MerchantGoodBean> response) {
        Logger.d("获取详情成功-->" + response);
        // This closes the wait dialog opened in init; on failure, infoFail shows the error tip
        // instead.
        WaitDialog.dismiss();
        if (response.getData() != null) {
            MerchantGoodBean data = response.getData();
            mEtGoodName.setText(data.getGoods_name());
            mEtGoodBrand.setText(data.getGoods_brand());
            mEtGoodMarketPrice.setText(data.getMarket_price_format2Decimals());

            mEtGoodMemberPrice.setText(data.getMember_price_format2Decimals());
            // Stored inventory and integral values are shown as whole numbers, with 0 when the
            // stored value is missing or not a number; prices use the bean's two-decimal format.
            mEtGoodInventory.setText(StringUtils.toInt(data.getGoods_inventory(), 0) + "");
            mTvGoodCategory.setText(data.getCategory_name());
            category_id = data.getCategory_id();
            unit_id = data.getUnit_id();
            mTvGoodSpec.setText(data.getUnit_name());
            goods_unit_count = data.getGoods_unit_count();

            is_post = data.getIs_post();
            // Checking the postage group here also runs its listener, so is_post and the
            // visibility end up set twice to the same values.
            if (com.meltenex.qhzgyz.utils.str.StringUtils.equals("1", is_post)) {
                mRgPostage.check(R.id.rb_good_is_post);
                mllPostage.setVisibility(View.GONE);
                mEtPostage.setText("");
            } else {
                mRgPostage.check(R.id.rb_good_is_post_no);
                mllPostage.setVisibility(View.VISIBLE);
                mEtPostage.setText(StringUtils.toDouble(data.getPostage(), 0.00) + "");
            }

            is_integral = data.getIs_integral();
            is_integral_goods = data.getIs_integral_goods();
            // Loaded data can have both flags on. Since an integral product cannot gift points,
            // gifting is dropped here before the radios are set. Example: is_integral_goods "1"
            // and is_integral "1" give is_integral "2", so "no gift" is checked.
            if ("1".equals(is_integral_goods) && "1".equals(is_integral)) {
                //两个同时存在， 当积分商品的时候不允许有赠送积分的赠送
                is_integral = "2";
            }

            if (com.meltenex.qhzgyz.utils.str.StringUtils.equals("1", is_integral)) {
                // The integral radio listeners ignore this call because the button is not pressed,
                // so the visibility and text set next are what actually sync the screen.
                mRgIsIntegral.check(R.id.rb_good_is_integral);
                mLlReturnIntegralCount.setVisibility(View.VISIBLE);
                mEtReturnIntegralCount.setText(StringUtils.toInt(data.getReturn_integration(), 0) + "");
            } else {
                mRgIsIntegral.check(R.id.rb_good_is_integral_no);
                mLlReturnIntegralCount.setVisibility(View.GONE);
                mEtReturnIntegralCount.setText("");
            }

            if (com.meltenex.qhzgyz.utils.str.StringUtils.equals("1", is_integral_goods)) {
                mRgIsIntegralGoods.check(R.id.rb_good_is_integral_goods);
                mLlIntegralPrice.setVisibility(View.VISIBLE);
                mEtIntegralPrice.setText(StringUtils.toInt(data.getIntegral_price(), 0) + "");
            } else {
                mRgIsIntegralGoods.check(R.id.rb_good_is_integral_goods_no);
                mLlIntegralPrice.setVisibility(View.GONE);
                mEtIntegralPrice.setText("");
            }

            if (com.meltenex.qhzgyz.utils.str.StringUtils.isNotBlank(data.getImage_url())) {
                // A blank image URL leaves the picture list empty, so addData will then ask for a
                // product picture.
                mGoodPictureList.add(data.getImage_url());
            }
            goods_introduce = data.getGoods_introduce();
            mGoodAdvertList.addAll(data.getImg_photos());
            mAdapterAdvert.notifyDataSetChanged();
            mAdapterPicture.notifyDataSetChanged();
        }
    }

    /**
     * 获取详情失败
     */
    @Override
    public void infoFail(ApiException e) {
        Logger.d("获取详情失败-->" + e);
        TipDialog.show(this, e.getDisplayMessage(), TipDialog.TYPE.ERROR);
    }


    /**
     * 商品图片 广告图片上传成功
     */
    @Override
    public void iconUploadSuccess(Response<List<String>> response) {
        Logger.d("上传图片成功--->" + response);
        WaitDialog.dismiss();
        if (response.getData() != null) {
            // Any iconType other than "good_picture" sends the URLs to the advert list. Both
            // adapters are notified even when the data is null, and the wait dialog from
            // onActivityResult is closed here.
            if ("good_picture".equals(iconType)) {
                mGoodPictureList.addAll(response.getData());
            } else {
                mGoodAdvertList.addAll(response.getData());
            }
        }
        mAdapterAdvert.notifyDataSetChanged();
        mAdapterPicture.notifyDataSetChanged();
    }


    /**
     * 商品图片 广告图片上传失败
     */
    @Override
    public void iconUploadFail(ApiException e) {
        // The upload wait dialog is not dismissed in this branch.
        TipDialog.show(this, e.getDisplayMessage(), TipDialog.TYPE.ERROR);
    }


    @OnClick({R.id.add_good, R.id.common_back, R.id.common_right,
            R.id.ll_good_category, R.id.ll_good_spec, R.id.ll_good_introduce})
    public void viewOnclik(View view) {
        Intent intent;
        switch (view.getId()) {
            case R.id.common_back:
                //返回
                finish();
                break;
            case R.id.common_right:
                //编辑规格
                intent = new Intent(this, MGoodSpecEditActivity.class);
                intent.putExtra("good_id", mGoodt_id);
                startActivity(intent);
                break;
            case R.id.ll_good_category:
                //商品分类
                startActivityForResult(new Intent(this, MGoodCategoryActivity.class), 888);
                break;
            case R.id.ll_good_spec:
                //商品规格
                if (mUnitList.size() > 0) {
                    showUnitPop();
                } else {
                    mGoodsOnShelvesPresenter.getUnit();
                }
                break;

            case R.id.ll_good_introduce:
                //商品介绍
                intent = new Intent(this, HtmlCreateActivity.class);
                // The current introduction is passed in so the editor can start from it; the
                // edited content comes back under the same key with request code 777.
                intent.putExtra("web_content", goods_introduce);
                startActivityForResult(intent, 777);
                break;
            case R.id.add_good:
                //添加
                addData();
                break;
        }
    }

    /**
     * 检测数据
     */
    private void addData() {
        // s holds the first validation message. Each failure either falls through the nested else
        // chain or jumps out with break check, and both paths reach the warning dialog at the end,
        // which shows s.
        String s = "";
        check:
        {
            if (ZgStringUtils.inputIsEmpty(mEtGoodName)) {
                s = "请输入商品名称";
            } else {
                goods_name = mEtGoodName.getText().toString();
                if (ZgStringUtils.inputIsEmpty(mEtGoodBrand)) {
                    s = "请输入商品品牌";
                } else {
                    goods_brand = mEtGoodBrand.getText().toString();
                    //积分商品不需要市场价和会员价
                    if ("1".equals(is_integral_goods)) {
                        market_price = "";
                        member_price = "";
                    } else {
                        if (!ZgStringUtils.inputIsIntegerOrDouble(mEtGoodMarketPrice, "double", false)) {
                            s = "请输入正确的市场价格";
                            break check;
                        }
                        market_price = "" + mEtGoodMarketPrice.getText().toString();
                        if (!ZgStringUtils.inputIsIntegerOrDouble(mEtGoodMemberPrice, "double", false)) {
                            s = "请输入正确的会员价格";
                            break check;
                        }
                        member_price = mEtGoodMemberPrice.getText().toString();
                    }

                    // Fields are checked in a fixed order, so only the first problem is reported.
                    // Example: an empty brand and a missing category show only the brand message.
                    if (!ZgStringUtils.inputIsIntegerOrDouble(mEtGoodInventory, "integer", true)) {
                        s = "请输入正确的库存数量";
                    } else {
                        goods_inventory = "" + mEtGoodInventory.getText().toString();
                        if (com.meltenex.qhzgyz.utils.str.StringUtils.isBlank(category_id)) {
                            s = "请选择商品分类";
                        } else if (com.meltenex.qhzgyz.utils.str.StringUtils.isBlank(unit_id)) {
                            s = "请选择商品规格";
                        } else {
                            // Postage is required and validated only when the product is not free
                            // shipping ("2"); otherwise it is sent empty.
                            if ("2".equals(is_post)) {
                                //邮费
                                if (!ZgStringUtils.inputIsIntegerOrDouble(mEtPostage, "double", false)) {
                                    s = "请输入正确的邮费";
                                    break check;
                                }
                                postage = "" + mEtPostage.getText().toString();
                            } else {
                                postage = "";
                            }

                            //积分价格
                            if ("1".equals(is_integral_goods)) {
                                //是积分商品
                                if (!ZgStringUtils.inputIsIntegerOrDouble(mEtIntegralPrice, "integer", false)) {
                                    s = "请输入正确的积分价格";
                                    break check;
                                }
                                integral_price = mEtIntegralPrice.getText().toString();
                            } else {
                                integral_price = "";
                            }

                            // A return points count is read only when gifting is on and the
                            // product is not an integral product; every other case sends an empty
                            // string.
                            if ("1".equals(is_integral)) {
                                if (!"1".equals(is_integral_goods)) {
                                    //非积分商品才可赠送积分
                                    if (!ZgStringUtils.inputIsIntegerOrDouble(mEtReturnIntegralCount, "integer", false)) {
                                        s = "请输入赠送积分数";
                                        break check;
                                    }
                                    return_integration = mEtReturnIntegralCount.getText().toString();
                                } else {
                                    return_integration = "";
                                }

                            } else {
                                return_integration = "";
                            }

                            // The picture lists and the introduction are checked last, after all
                            // the text inputs.
                            if (mGoodPictureList == null || mGoodPictureList.size() == 0) {
                                s = "请选择商品图片";
                            } else {
                                if (mGoodAdvertList == null || mGoodAdvertList.size() == 0) {
                                    s = "请选择广告图片";
                                } else {
                                    if (com.meltenex.qhzgyz.utils.str.StringUtils.isBlank(goods_introduce)) {
                                        s = "请编辑商品介绍";
                                    } else {
                                        WaitDialog.show(this, "正在请求...");
                                        // Both calls send the first product picture as the main
                                        // image and the advert list joined by listToStr, but the
                                        // argument order differs: updateGood takes the good id
                                        // first and puts merchant_id fourth.
                                        if (com.meltenex.qhzgyz.utils.str.StringUtils.isBlank(mGoodt_id)) {
                                            //添加数据
                                            mGoodsOnShelvesPresenter.addGood(goods_name, category_id, mGoodPictureList.get(0),
                                                    goods_brand, goods_unit_count, unit_id, market_price, member_price,
                                                    goods_inventory, ZgStringUtils.listToStr(mGoodAdvertList), goods_introduce,
                                                    mMerchant_id, is_integral, return_integration, is_post, postage, is_integral_goods, integral_price);
                                        } else {
                                            //编辑数据
                                            mGoodsOnShelvesPresenter.updateGood(mGoodt_id, goods_name, category_id, mGoodPictureList.get(0),
                                                    mMerchant_id, goods_brand, goods_unit_count, unit_id, market_price, member_price,
                                                    goods_inventory, ZgStringUtils.listToStr(mGoodAdvertList),
                                                    goods_introduce, is_integral, return_integration, is_post, postage, is_integral_goods, integral_price);
                                        }
                                        // Returning here skips the warning dialog, which is
                                        // reached only when s holds a validation message.
                                        return;
                                    }
                                }
                            }
                        }
                    }
                }

            }
        }
        TipDialog.show(this, s, TipDialog.TYPE.WARNING);
    }

    @Override
    protected void onActivityResult(int requestCode, int resultCode, @Nullable Intent data) {
        super.onActivityResult(requestCode, resultCode, data);
        // The picker returns URIs and file paths separately. Upload goes ahead only when both
        // counts match; otherwise a load-failure tip is shown and nothing is compressed.
        if (requestCode == 800 && resultCode == Activity.RESULT_OK) {
            List<Uri> uriList = Matisse.obtainResult(data);
            List<String> list = Matisse.obtainPathResult(data);
            if (uriList.size() == list.size()) {
                WaitDialog.show(this, "正在加载...");
                //进行图片压缩
                compressPicture(list);
            } else {
                TipDialog.show(this, "图片加载失败", TipDialog.TYPE.ERROR);
            }
            Logger.d("选择照片的个数-uriList->" + uriList.size() + "---list-->" + list.size());
        }

        //获取商品介绍
        if (requestCode == 777 && resultCode == Activity.RESULT_OK) {
            // A null extra keeps the previous introduction, so backing out of the editor without
            // content does not clear it.
            if (data.getStringExtra("web_content") != null) {
                goods_introduce = data.getStringExtra("web_content");
            }
        }

        if (requestCode == 888 && resultCode == Activity.RESULT_OK) {
            // A result without a category_id leaves the current category and its label unchanged.
            if (data.getStringExtra("category_id") != null) {
                //选择了分类
                category_id = data.getStringExtra("category_id");
                mTvGoodCategory.setText(data.getStringExtra("category_name"));
            }
        }
    }


    /**
     * 压缩图片
     */
    private void compressPicture(List<String> list) {
        // Compressed files go straight to the upload presenter. On failure only the error tip is
        // shown, and the wait dialog from onActivityResult is left open.
        PictureCompressUtils.lubanCompress(this, list, new PictureCompressListener() {
            @Override
            public void commpressSuccess(List<File> list) {
                //压缩成功,上传图片
                mUploadPicturePresenter.iconUpload(list);
            }

            @Override
            public void commpressFail(String error) {
                TipDialog.show(GoodsOnShelvesActivity.this, error, TipDialog.TYPE.ERROR);
            }
        });

    }

    /**
     * 初始化分类
     */

    private void initCategory() {
        // Builds a three-level tree for the adapter: each second-level bean gets its first-level
        // children, then is added under its top-level bean, and only the top-level beans go into
        // mMultiItemEntities.
        mMultiItemEntities.clear();
        for (MerchantTypeThreeBean threeBean : mCategoryList) {
            //这个是每一个大的分类
            List<MerchantTypeTwoBean> twoBeans = threeBean.getChildren();
            MerchantTypeTwoBean twoBean;
            for (int i = 0; i < twoBeans.size(); i++) {
                twoBean = twoBeans.get(i);
                //这里面存着每个大的分组
                List<MerchantTypeOneBean> oneBeans = twoBean.getChildren();
                MerchantTypeOneBean oneBean;
                for (int j = 0; j < oneBeans.size(); j++) {
                    //每个分组里面存着最小的分类
                    oneBean = oneBeans.get(j);
                    // addSubItem is called on beans freshly taken from the latest response, since
                    // categorySuccess replaced mCategoryList just before this runs.
                    twoBean.addSubItem(oneBean);
                }
                threeBean.addSubItem(twoBean);
            }
            mMultiItemEntities.add(threeBean);
        }
    }

    /**
     * 分类
     */
    private BottomDialogFragment mCategoryDialog;

    private void showCategoryPop() {
        // A new dialog is built on each call, and this field keeps the latest one so select can
        // dismiss it after a choice.
        mCategoryDialog = new BottomDialogFragment();
        mCategoryDialog.setFragmentManager(getSupportFragmentManager());
        mCategoryDialog.setViewListener(new BottomDialogFragment.ViewListener() {
            @Override
            public void bindView(View v) {
                //操作弹框内view
                RecyclerView categoryRv = (RecyclerView) v.findViewById(R.id.merchant_category_pop_rv);
                categoryRv.setLayoutManager(new LinearLayoutManager(GoodsOnShelvesActivity.this));
                MerchantTypeAdapter adapter = new MerchantTypeAdapter(mMultiItemEntities, GoodsOnShelvesActivity.this);
                categoryRv.setAdapter(adapter);
            }
        });
        mCategoryDialog.setLayoutRes(R.layout.merchant_category_pop);
        mCategoryDialog.setDimAmount(0.5f);
        mCategoryDialog.setTag("MerchantCategoryDialog");
        mCategoryDialog.setCancelOutside(true);
        // The sheet is half the screen height, it closes when tapped outside, and it dims the
        // background by half.
        mCategoryDialog.setHeight(DensityUtils.getScreenHeight() / 2);
        mCategoryDialog.show();
    }

    @Override
    public void select(MerchantTypeOneBean typeOneBean) {
        // Runs when MerchantTypeAdapter reports a leaf category; it closes the sheet if one was
        // shown, then stores the same id the category activity would return.
        if (mCategoryDialog != null) {
            mCategoryDialog.dismiss();
        }
        mTvGoodCategory.setText(typeOneBean.getCategory_name());
        category_id = typeOneBean.getId();
    }

    private void showUnitPop() {
        // The picker has a single column (the 1 passed to the builder), and its center line is
        // styled through the interceptor before the picker is created.
        final DefaultCenterDecoration centerDecoration = new DefaultCenterDecoration(this);
        centerDecoration.setMargin(0, 0, 0, 0);
        centerDecoration.setLineColor(Color.parseColor("#88C947"));
        OptionPicker picker = new OptionPicker.Builder(
                this, 1,
                new OptionPicker.OnOptionSelectListener() {
                    @Override
                    public void onOptionSelect(OptionPicker picker, int[] position, OptionDataSet[] selectedData) {
                        if (position.length > 0) {
                            int one = position[0];
                            // The picker's data is mUnitList itself, so the first position index
                            // maps directly to a unit bean in that list.
                            MerchantUnitBean unitBean = mUnitList.get(one);
                            mTvGoodSpec.setText(unitBean.getUnit_name());
                            unit_id = unitBean.getId();

                        }
                    }
                }).setInterceptor(new BasePicker.Interceptor() {
            @Override
            public void intercept(PickerView pickView, LinearLayout.LayoutParams params) {
                pickView.setCenterDecoration(centerDecoration);
            }
        }).create();
        picker.getTopBar().getTitleView().setText("请选择");

        // 设置数据源
        picker.setData(mUnitList);
        picker.show();
    }

}
