/*
 * Runs the home screen of a community app as an MVP fragment backed by HomePresenter. init wires
 * the tab pager, service grid, store row and goods list, then asks the presenter for tabs,
 * banners, stores and goods; onResume also requests the merged block of services, weather and
 * unread data on every resume. Each presenter callback, success or fail, hands a list or object to
 * a refresh method, which empties the backing field list, copies in the new items, notifies the
 * adapter and shows or hides the section. Clicks on tabs, banners, list items, header buttons and
 * scanned QR codes open other activities. Many of those clicks first pass userIsBingdArea(); when
 * it is false the user gets a dialog that leads to community binding.
 */
package com.meltenex.qhzgyz.ui.home.hom;

import android.Manifest;
import android.app.Activity;
import android.content.Intent;
import android.graphics.Color;
import android.net.Uri;
import android.support.v7.app.AppCompatActivity;
import android.support.v7.widget.GridLayoutManager;
import android.support.v7.widget.LinearLayoutManager;
import android.support.v7.widget.RecyclerView;
import android.view.LayoutInflater;
import android.view.View;
import android.widget.AdapterView;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import butterknife.BindView;
import butterknife.OnClick;

import com.orhanobut.logger.Logger;
import com.xuexiang.xutil.data.SPUtils;
import com.meltenex.qhzgyz.R;
import com.meltenex.qhzgyz.base.BaseMvpFragment;
import com.meltenex.qhzgyz.base.mvp.CreatePresenter;
import com.meltenex.qhzgyz.bean.hom.BannerBean;
import com.meltenex.qhzgyz.bean.hom.HomeMergeBean;
import com.meltenex.qhzgyz.bean.hom.HomePhoneBean;
import com.meltenex.qhzgyz.bean.hom.HomeServiceBean;
import com.meltenex.qhzgyz.bean.hom.HomeStoreBean;
import com.meltenex.qhzgyz.bean.hom.HomeUnreadBean;
import com.meltenex.qhzgyz.bean.hom.HomeWeatherBean;
import com.meltenex.qhzgyz.bean.hom.SimpleGoodBean;
import com.meltenex.qhzgyz.bean.hom.TabGroupBean;
import com.meltenex.qhzgyz.common.UserDataManager;
import com.meltenex.qhzgyz.network.exception.ApiException;
import com.meltenex.qhzgyz.network.response.CommPage;
import com.meltenex.qhzgyz.network.response.Response;
import com.meltenex.qhzgyz.ui.ezkit.EzMonitorPlayActivity;
import com.meltenex.qhzgyz.ui.home.access.AccessActivity;
import com.meltenex.qhzgyz.ui.home.adapter.HomeServiceAdapter;
import com.meltenex.qhzgyz.ui.home.adapter.HomeSimpleBanner;
import com.meltenex.qhzgyz.ui.home.adapter.HomeStoreAdapter;
import com.meltenex.qhzgyz.ui.home.adapter.HomeTabAdapter;
import com.meltenex.qhzgyz.ui.home.adapter.SimpleGoodAdapter;
import com.meltenex.qhzgyz.ui.home.charge.ChargeBeginActivity;
import com.meltenex.qhzgyz.ui.home.charge.ChargeTabActivity;
import com.meltenex.qhzgyz.ui.home.fee.CardRechargeActivity;
import com.meltenex.qhzgyz.ui.home.furniture.FurnitureActivity;
import com.meltenex.qhzgyz.ui.home.hom.community.CheckRoomActivity;
import com.meltenex.qhzgyz.ui.home.hom.community.CommunityActDetailActivity;
import com.meltenex.qhzgyz.ui.home.hom.community.CommunityActivity;
import com.meltenex.qhzgyz.ui.home.hom.community.CommunityIndexActivity;
import com.meltenex.qhzgyz.ui.home.hom.feedback.FeedBackActivity;
import com.meltenex.qhzgyz.ui.home.hom.help.HelpManageActivity;
import com.meltenex.qhzgyz.ui.home.hom.news.NewsListActivity;
import com.meltenex.qhzgyz.ui.home.hom.party.PartyNewsActivity;
import com.meltenex.qhzgyz.ui.home.hom.presenter.HomePresenter;
import com.meltenex.qhzgyz.ui.home.hom.property.PropertyActivity;
import com.meltenex.qhzgyz.ui.home.hom.rem.RemGoodActivity;
import com.meltenex.qhzgyz.ui.home.hom.rem.RemStoreActivity;
import com.meltenex.qhzgyz.ui.home.hom.rem.ServeYouActivity;
import com.meltenex.qhzgyz.ui.home.hom.reserve.ReserveActivity;
import com.meltenex.qhzgyz.ui.home.hom.store.MallCenterActivity;
import com.meltenex.qhzgyz.ui.home.hom.store.StoreActivity;
import com.meltenex.qhzgyz.ui.home.hom.view.HomeView;
import com.meltenex.qhzgyz.ui.home.me.auth.BindCommunityActivity;
import com.meltenex.qhzgyz.ui.home.me.car.MyCarActivity;
import com.meltenex.qhzgyz.ui.home.pension.PensionActivity;
import com.meltenex.qhzgyz.ui.integral.IntegralMallActivity;
import com.meltenex.qhzgyz.ui.job.JobTabActivity;
import com.meltenex.qhzgyz.ui.nc.ConvenientActivity;
import com.meltenex.qhzgyz.ui.purify_water.PurifyWaterInfoActivity;
import com.meltenex.qhzgyz.ui.purify_water.PurifyWaterTabActivity;
import com.meltenex.qhzgyz.ui.qr.QrCaptureActivity;
import com.meltenex.qhzgyz.ui.share_web.ShareWebPageActivity;
import com.meltenex.qhzgyz.ui.shop.ShopGoodInfoActivity;
import com.meltenex.qhzgyz.utils.GlideUtil;
import com.meltenex.qhzgyz.utils.permission.SoulPermission;
import com.meltenex.qhzgyz.utils.permission.bean.Permission;
import com.meltenex.qhzgyz.utils.permission.bean.Permissions;
import com.meltenex.qhzgyz.utils.permission.callbcak.CheckRequestPermissionsListener;
import com.meltenex.qhzgyz.utils.permission.util.UtilsWithPermission;
import com.meltenex.qhzgyz.utils.rvadapter.BaseQuickAdapter;
import com.meltenex.qhzgyz.utils.str.StringUtils;
import com.meltenex.qhzgyz.widght.dialog.circle_dialog.CircleDialog;
import com.meltenex.qhzgyz.widght.dialog.circle_dialog.callback.CircleItemViewBinder;
import com.meltenex.qhzgyz.widght.dialog.circle_dialog.view.listener.OnLvItemClickListener;
import com.meltenex.qhzgyz.widght.dialog.v3.VBaseDialog;
import com.meltenex.qhzgyz.widght.dialog.v3.dia.MessageDialog;
import com.meltenex.qhzgyz.widght.dialog.v3.dia.TipDialog;
import com.meltenex.qhzgyz.widght.dialog.v3.listener.VOnDialogButtonClickListener;
import com.meltenex.qhzgyz.widght.dialog.yc.toast.ToastYcUtils;
import com.meltenex.qhzgyz.widght.indicator.CircleIndicator2;
import com.meltenex.qhzgyz.widght.round.RoundTextView;
import com.meltenex.qhzgyz.widght.rv_page_manage.PagerGridLayoutManager;
import com.meltenex.qhzgyz.widght.rv_page_manage.PagerGridSnapHelper;
import com.meltenex.qhzgyz.widght.xui_banner.base.SimpleBaseBanner;

import java.lang.reflect.Field;
import java.util.ArrayList;
import java.util.List;

/**
 * Serves as its own HomeView for presenter results, as the click listener passed to the tab
 * adapter, as the page listener of the tab pager and as the banner's item-click listener.
 */
@CreatePresenter(presenter = HomePresenter.class)
public class HomeFragment extends BaseMvpFragment<HomePresenter> implements HomeView, View.OnClickListener,
        PagerGridLayoutManager.PageListener, SimpleBaseBanner.OnItemClickL {

    /**
     * Set by onPageSizeChanged. It stays 0 until the pager reports a size, so onPageSelect draws
     * no indicator before then.
     */
    private int mTabCount;//总页数

    @BindView(R.id.iv_home_weather)
    ImageView mIvWeather;
    @BindView(R.id.tv_home_weather)
    TextView mTvWeather;
    @BindView(R.id.tv_home_community_name)
    TextView mTvCommunityName;
    @BindView(R.id.tv_home_unread)
    RoundTextView mTvUnread;

    @BindView(R.id.rv_home_tab)
    RecyclerView mRvTab;
    @BindView(R.id.cid_home_tab)
    CircleIndicator2 mTabIndicator;
    @BindView(R.id.ll_home_service_you)
    LinearLayout mLlServiceYou;
    @BindView(R.id.rv_home_service)
    RecyclerView mRvService;
    @BindView(R.id.ll_home_store)
    LinearLayout mLlStore;
    @BindView(R.id.rv_home_store)
    RecyclerView mRvStore;
    @BindView(R.id.banner_home)
    HomeSimpleBanner mBannerView;

    @BindView(R.id.ll_home_good)
    LinearLayout mLLGoods;
    @BindView(R.id.rv_home_goods)
    RecyclerView mRvGoods;

    /**
     * The adapters built in the init helpers hold the field lists below. The refresh methods
     * therefore change those lists in place with clear and addAll and never replace them, so each
     * adapter keeps showing the current data.
     */
    private HomeTabAdapter mTabAdapter;
    private PagerGridLayoutManager mLayoutManager;
    private HomeServiceAdapter mServiceAdapter;
    private HomeStoreAdapter mStoreAdapter;
    private SimpleGoodAdapter mGoodsAdapter;
    private LayoutInflater inflater;


    /**
     * Set in init. onResume, onActivityResult and every click path call through it, so init must
     * run before any of them.
     */
    private HomePresenter mHomePresenter;

    //列表数据
    private List<TabGroupBean> mTabList = new ArrayList<>();
    /**
     * The click handlers index into these same lists by adapter position. Each handler checks the
     * position against the list size first, because a refresh can shrink a list between binding
     * and click.
     */
    private List<HomeServiceBean> mServiceList = new ArrayList<>();
    private List<HomeStoreBean> mStoreList = new ArrayList<>();
    private List<SimpleGoodBean> mGoodsList = new ArrayList<>();
    private List<BannerBean> mBannerList = new ArrayList<>();
    //电话列表
    private List<HomePhoneBean> mListPhone = new ArrayList<>();

    /**
     * Runs on every resume, including the return from a news list or a bind screen. That way the
     * unread badge, weather, phone list and service section are reloaded each time the page shows
     * again.
     */
    @Override
    public void onResume() {
        super.onResume();

        mHomePresenter.getMerge();

    }

    /**
     * Order matters here. The adapters and layout manager must exist before the four requests go
     * out, because their callbacks call notifyDataSetChanged on them and scroll mLayoutManager.
     */
    @Override
    protected void init() {

        mHomePresenter = getPresenter();

        // Shows the last community name saved under "community_name", or an empty string when none
        // is saved. This value is replaced after the user picks a community through request code
        // 789.
        mTvCommunityName.setText(SPUtils.getString(SPUtils.getDefaultSharedPreferences(), "community_name", ""));

        inflater = LayoutInflater.from(getActivity());

        initTabMenu();
        initServiceYouData();
        initGoodStore();
        initGood();

        // Only tabs, banners, stores and goods are loaded here. The merged request is left to
        // onResume, which also runs when the fragment first appears.
        mHomePresenter.getHomeTab();

        mHomePresenter.getBannerList();

        mHomePresenter.getStoreList();

        mHomePresenter.getGoodsList();

    }

    /**
     * Builds the paged tab grid. mLayoutManager reports page counts and page changes back through
     * onPageSizeChanged and onPageSelect, and those drive mTabIndicator.
     */
    private void initTabMenu() {

        // The refresh code sizes the indicator at eight tabs per page, which matches 2 times 4
        // here. If these arguments change, the thresholds in refreshTabMenuData must change with
        // them.
        mLayoutManager = new PagerGridLayoutManager(2, 4, 1);
        mLayoutManager.setPageListener(this);
        mRvTab.setLayoutManager(mLayoutManager);

        PagerGridSnapHelper pageSnapHelper = new PagerGridSnapHelper();
        //这里还是要设置为null，然后再绑定
        mRvTab.setOnFlingListener(null);
        pageSnapHelper.attachToRecyclerView(mRvTab);

        // Passing this makes the adapter's item views report to onClick in this fragment. That
        // method reads each item's index from the view tag.
        mTabAdapter = new HomeTabAdapter(mTabList, getActivity(), this);
        mRvTab.setAdapter(mTabAdapter);

        mBannerView.setOnItemClickL(this);

    }

    /**
     * The goods list scrolls vertically. Tapping a row opens the goods detail with the item's
     * goods_id under "g_id", the same key the QR and banner paths use.
     */
    private void initGood() {


        mRvGoods.setLayoutManager(new LinearLayoutManager(getActivity()));

        mGoodsAdapter = new SimpleGoodAdapter(R.layout.simple_good_item, mGoodsList, new SimpleGoodAdapter.click() {
            @Override
            public void clickchangeitem(SimpleGoodBean item) {

            }

            @Override
            public void clickchangenum(int number, SimpleGoodBean item) {

            }
        });

        // Tells the shared goods adapter it is drawing the home list. The value "home_good" is
        // read inside the adapter.
        mGoodsAdapter.setAct_type("home_good");
        mRvGoods.setAdapter(mGoodsAdapter);

        mGoodsAdapter.setOnItemClickListener(new BaseQuickAdapter.OnItemClickListener() {
            @Override
            public void onItemClick(BaseQuickAdapter adapter, View view, int position) {

                if (mGoodsList.size() > position) {
                    String goodId = mGoodsList.get(position).getGoods_id();

                    Intent edIntent = new Intent(getActivity(), ShopGoodInfoActivity.class);
                    edIntent.putExtra("g_id", goodId);
                    startActivity(edIntent);
                }
            }
        });
    }

    /**
     * A horizontal row of stores. A tap opens StoreActivity with the merchant id under "s_id", the
     * same key the banner type "1" path uses.
     */
    private void initGoodStore() {

        mRvStore.setLayoutManager(new LinearLayoutManager(getActivity(), LinearLayoutManager.HORIZONTAL, false));

        mStoreAdapter = new HomeStoreAdapter(R.layout.home_store_item, mStoreList);
        mRvStore.setAdapter(mStoreAdapter);

        mStoreAdapter.setOnItemClickListener(new BaseQuickAdapter.OnItemClickListener() {
            @Override
            public void onItemClick(BaseQuickAdapter adapter, View view, int position) {

                if (mStoreList.size() > position) {
                    HomeStoreBean homeStoreBean = mStoreList.get(position);

                    Intent intent = new Intent(getActivity(), StoreActivity.class);
                    intent.putExtra("s_id", homeStoreBean.getMerchant_id());
                    startActivity(intent);
                }

            }
        });

    }

    /**
     * A three-column grid of service entries. Unlike the store and goods lists, a tap here is
     * gated on community binding.
     */
    private void initServiceYouData() {

        mRvService.setLayoutManager(new GridLayoutManager(getActivity(), 3));

        mServiceAdapter = new HomeServiceAdapter(R.layout.home_service_item, mServiceList);
        mRvService.setAdapter(mServiceAdapter);

        mServiceAdapter.setOnItemClickListener(new BaseQuickAdapter.OnItemClickListener() {
            @Override
            public void onItemClick(BaseQuickAdapter adapter, View view, int position) {

                // When the user is not bound, the bind dialog opens and the position is never
                // checked.
                if (userIsBingdArea()) {

                    if (position < mServiceList.size()) {

                        HomeServiceBean homeServiceBean = mServiceList.get(position);
                        Intent intent = new Intent(getActivity(), ShareWebPageActivity.class);
                        intent.putExtra("web_title", "服务详情");
                        intent.putExtra("web_share_desc", homeServiceBean.getDepict());
                        intent.putExtra("web_share_title", homeServiceBean.getTitle());

                        String mShareUrl;
                        // When is_url is "2", the item's own url is loaded. Any other value, null
                        // included, builds an address from the "service_you" kind and the item id
                        // through UserDataManager.
                        if (StringUtils.equals("2", homeServiceBean.getIs_url())) {
                            mShareUrl = homeServiceBean.getUrl();
                        } else {
                            mShareUrl = UserDataManager.getWebShareUrl("service_you", homeServiceBean.getId());
                        }

                        intent.putExtra("web_url", mShareUrl);
                        startActivity(intent);

                    }

                } else {
                    showBindCommunityDialog();
                }

            }
        });

    }

    /**
     * Handles two request codes: 789 for the community picker started from the community name, and
     * 888 for the QR scanner started by openQrCode.
     */
    @Override
    public void onActivityResult(int requestCode, int resultCode, Intent data) {
        super.onActivityResult(requestCode, resultCode, data);

        // A result that is cancelled or has no "community_name" extra changes nothing. The current
        // name and lists stay as they are.
        if (requestCode == 789 && resultCode == Activity.RESULT_OK) {
            if (data != null && data.getStringExtra("community_name") != null) {

                mTvCommunityName.setText(data.getStringExtra("community_name"));
                // A new community means new tabs, banners, stores and goods, so all four are
                // requested again. The merged data is reloaded by onResume when the fragment comes
                // back to the front.
                mHomePresenter.getHomeTab();
                mHomePresenter.getBannerList();
                mHomePresenter.getStoreList();
                mHomePresenter.getGoodsList();

            }
        }

        // The scanner must return its text under "qr_code". Without that extra, no screen opens
        // and no error is shown.
        if (requestCode == 888 && resultCode == Activity.RESULT_OK) {
            if (data != null && data.getStringExtra("qr_code") != null) {
                String codeInfo = data.getStringExtra("qr_code");
                Logger.d("二维码-->" + codeInfo);
                checkQrAndStartAct(codeInfo);

            }

        }

    }

    /**
     * Checks the scanned text against fixed address prefixes in order and stops at the first
     * match. The goods and charging-type prefixes are tested before the general type prefix, which
     * would also match them. Any text that matches none of them ends at the warning dialog.
     */
    private void checkQrAndStartAct(String codeInfo){

        // A goods share code opens the goods detail. The id is the part after the last '=', so a
        // code ending in "=123" opens goods "123".
        if (StringUtils.contains(codeInfo, "http://shop.example/share/goodsinfo.html?id=")){
            //商品code
            String shopCode = StringUtils.substringAfterLast(codeInfo, "=");
            Logger.d("二维码商品-->" + shopCode);

            Intent edIntent = new Intent(getActivity(), ShopGoodInfoActivity.class);
            edIntent.putExtra("g_id", shopCode);
            startActivity(edIntent);

            return;
        }

        // Car charging codes carry four extra trailing characters that are cut off before the code
        // is passed on. For example, a device code "ABCDEF1234" (length 10) becomes "ABCDEF". A
        // code of four characters or fewer, or a blank one, gets the warning dialog instead.
        if (StringUtils.contains(codeInfo, "http://shop.example/share/openapp.html?type=charging&coding=")){
            String deiviceCode = StringUtils.substringAfterLast(codeInfo, "=");

            if (StringUtils.isNotBlank(deiviceCode) && deiviceCode.length() > 4) {


                Intent intent = new Intent(getActivity(),ChargeBeginActivity.class);
                intent.putExtra("intent_code",deiviceCode.substring(0, deiviceCode.length() - 4));
                intent.putExtra("charge_type","car");
                intent.putExtra("is_qr_code","2");
                startActivity(intent);

            } else {

                TipDialog.show((AppCompatActivity) getActivity(), "二维码信息错误", TipDialog.TYPE.WARNING);
            }

            return;
        }

        // E-bike charging codes are passed on whole with no length check. They use the same
        // ChargeBeginActivity as cars, with charge_type "bicycle".
        if (StringUtils.contains(codeInfo, "http://shop.example/share/openapp.html?type=charging_eb&coding=")){
            String deiviceCode = StringUtils.substringAfterLast(codeInfo, "=");

            Intent intent = new Intent(getActivity(),ChargeBeginActivity.class);
            intent.putExtra("intent_code",deiviceCode);
            intent.putExtra("charge_type","bicycle");
            intent.putExtra("is_qr_code","2");
            startActivity(intent);
            return;
        }

        // Water machine codes also need more than four characters, or the warning dialog shows.
        // The code is then passed on in full under "coding".
        if (StringUtils.contains(codeInfo, "http://shop.example/share/openapp.html?type=water_machines&coding=")){

            String deiviceCode = StringUtils.substringAfterLast(codeInfo, "=");

            if (StringUtils.isNotBlank(deiviceCode) && deiviceCode.length() > 4) {


                Intent intent = new Intent(getActivity(),PurifyWaterInfoActivity.class);
                intent.putExtra("coding",deiviceCode.substring(0, deiviceCode.length()));
                startActivity(intent);
            } else {

                TipDialog.show((AppCompatActivity) getActivity(), "二维码信息错误", TipDialog.TYPE.WARNING);
            }
            return;
        }

        // Any other device code is a card to recharge: type=water_dispenser a water dispenser's,
        // any other type a charger's.
        if (StringUtils.contains(codeInfo, "http://shop.example/share/openapp.html?type=")){
            // The raw type query value goes to the recharge screen as it is. The card id is again
            // the part after the last '='.
            Intent intent = new Intent(getActivity(), CardRechargeActivity.class);
            intent.putExtra("type", Uri.parse(codeInfo).getQueryParameter("type"));
            intent.putExtra("c_id", StringUtils.substringAfterLast(codeInfo, "="));
            startActivity(intent);
            return;
        }


        TipDialog.show((AppCompatActivity) getActivity(), "二维码信息错误", TipDialog.TYPE.WARNING);
    }


    /**
     * The scanner starts only after storage read, storage write and camera permissions are all
     * granted. If any is refused, a toast asks the user to enable permissions and nothing else
     * happens.
     */
    private void openQrCode() {

        SoulPermission.getInstance().checkAndRequestPermissions(
                Permissions.build(
                        Manifest.permission.READ_EXTERNAL_STORAGE,
                        Manifest.permission.WRITE_EXTERNAL_STORAGE,
                        Manifest.permission.CAMERA
                ), new CheckRequestPermissionsListener() {
                    @Override
                    public void onAllPermissionOk(Permission[] allPermissions) {

                        Intent intent = new Intent(getActivity(), QrCaptureActivity.class);
                        // Request code 888 routes the scan result back to onActivityResult.
                        startActivityForResult(intent, 888);

                    }

                    @Override
                    public void onPermissionDenied(Permission[] refusedPermissions) {

                        ToastYcUtils.showRoundRectToast("请开启权限");
                    }
                });


    }

    /**
     * Handles the header and section-title buttons in two stages. The first switch handles the
     * community name, QR, recommended goods and recommended store buttons with no binding check
     * and returns. Only the remaining ids go on to the binding check.
     */
    @OnClick({R.id.iv_home_new, R.id.iv_home_qr, R.id.tv_home_community_name, R.id.tv_home_service_you,
            R.id.tv_home_rem_good, R.id.tv_home_rem_store, R.id.iv_home_call})
    public void viewOnclik(View view) {

        // The buttons listed here work for users who are not bound too, so they return before
        // userIsBingdArea is called.
        switch (view.getId()) {


            case R.id.tv_home_community_name:

                Intent sIntent = new Intent(getActivity(), CommunityIndexActivity.class);
                startActivityForResult(sIntent, 789);

                return;

            case R.id.iv_home_qr:

                openQrCode();

                return;

            case R.id.tv_home_rem_good:

                Intent goodIntent = new Intent(getActivity(), RemGoodActivity.class);
                startActivity(goodIntent);
                return;

            case R.id.tv_home_rem_store:

                Intent storeIntent = new Intent(getActivity(), RemStoreActivity.class);
                startActivity(storeIntent);
                return;

        }


        // From here on, an unbound user gets the bind dialog for the remaining buttons: call, news
        // and service.
        if (userIsBingdArea()) {


            Intent intent;

            switch (view.getId()) {


                case R.id.iv_home_call:

                    // The call button does nothing when the merged data returned no phones.
                    // mListPhone is filled only by refreshUnreadData.
                    if (mListPhone.size() > 0) {
                        showCallPhonePop();
                    }

                    return;

                case R.id.iv_home_new:

                    // The badge is cleared as soon as the news list opens, without waiting for a
                    // new count. The next onResume fetches the count again.
                    mTvUnread.setText("");
                    mTvUnread.setVisibility(View.GONE);

                    intent = new Intent(getActivity(), NewsListActivity.class);
                    break;

                case R.id.iv_home_qr:

                    openQrCode();

                    return;

                case R.id.tv_home_service_you:

                    intent = new Intent(getActivity(), ServeYouActivity.class);
                    break;

                case R.id.tv_home_rem_good:

                    intent = new Intent(getActivity(), RemGoodActivity.class);
                    break;
                default:
                    return;

            }

            // Only cases that leave the switch with break reach this line, and each of them has
            // assigned an intent.
            if (intent != null) {
                startActivity(intent);
            }

        } else {
            showBindCommunityDialog();
        }


    }

    /**
     * Shows a prompt to complete identity verification. Its confirm button opens
     * BindCommunityActivity. The cancel button has no listener here.
     */
    private void showBindCommunityDialog() {

        MessageDialog.show((AppCompatActivity) getActivity(), "提示", "请先进行身份认证",
                "去绑定", "取消").setOnOkButtonClickListener(new VOnDialogButtonClickListener() {
            @Override
            public boolean onClick(VBaseDialog baseDialog, View v) {
                Intent intent = new Intent(getActivity(), BindCommunityActivity.class);
                startActivity(intent);
                return false;
            }
        });


    }

    /**
     * Lists mListPhone in a bottom dialog, with each title drawn in green. The list is read when
     * an item is tapped, not copied, so a refresh that runs while the dialog is open changes what
     * each position dials.
     */
    private void showCallPhonePop() {

        new CircleDialog.Builder()
                .setItems(mListPhone, new OnLvItemClickListener() {
                    @Override
                    public boolean onItemClick(AdapterView<?> parent, View view, int position, long id) {

                        // An entry with a blank phone shows a "no phone" toast instead of
                        // dialling. A position beyond the current list does nothing.
                        if (mListPhone.size() > position) {
                            HomePhoneBean phoneBean = mListPhone.get(position);
                            if (StringUtils.isNotBlank(phoneBean.getPhone())) {

                                UtilsWithPermission.makeCall(getActivity(), phoneBean.getPhone());

                            } else {
                                ToastYcUtils.showRoundRectToast("暂无电话");
                            }

                        }

                        return true;
                    }
                }).setItemsViewBinder(new CircleItemViewBinder() {
            @Override
            public void onBinder(TextView titleTv, Object object, int position) {
                titleTv.setTextColor(Color.parseColor("#88C947"));
            }
        }).setNegative("取消", Color.parseColor("#999999"), null)
                .show(getChildFragmentManager());

    }

    /**
     * Maps a tab id to a target screen with independent if blocks. Each id matches at most one
     * block, so the last match wins only in theory. Ids that match no block, such as "10", leave
     * intent null, and the tap does nothing.
     */
    private void jumpTabActivity(TabGroupBean tabGroupBean) {

        Intent intent = null;
        String id = tabGroupBean.getId();
        if (StringUtils.equals("1", id)) {
            intent = new Intent(getActivity(), PropertyActivity.class);
        }
        if (StringUtils.equals("2", id)) {
            intent = new Intent(getActivity(), JobTabActivity.class);
        }
        if (StringUtils.equals("3", id)) {
            intent = new Intent(getActivity(), ReserveActivity.class);
        }
        if (StringUtils.equals("4", id)) {
            intent = new Intent(getActivity(), MallCenterActivity.class);

        }
        // The monitor player is opened with type "1".
        if (StringUtils.equals("5", id)) {
            intent = new Intent(getActivity(), EzMonitorPlayActivity.class);

            intent.putExtra("type", "1");
        }
        if (StringUtils.equals("6", id)) {
            intent = new Intent(getActivity(), AccessActivity.class);

        }
        if (StringUtils.equals("7", id)) {
            intent = new Intent(getActivity(), CommunityActivity.class);

        }
        if (StringUtils.equals("8", id)) {
            intent = new Intent(getActivity(), PartyNewsActivity.class);

        }
        if (StringUtils.equals("13", id)) {
            intent = new Intent(getActivity(), HelpManageActivity.class);

        }

        if (StringUtils.equals("12", id)) {
            intent = new Intent(getActivity(), FeedBackActivity.class);

        }
        if (StringUtils.equals("15", id)) {      //选房
            intent = new Intent(getActivity(), CheckRoomActivity.class);

        }
        if (StringUtils.equals("30", id)) {      //我的车辆
            intent = new Intent(getActivity(), MyCarActivity.class);

        }
        if (StringUtils.equals("31", id)) {      // 家具
            intent = new Intent(getActivity(), FurnitureActivity.class);

        }
        if (StringUtils.equals("38", id)) {      // 充电桩
            intent = new Intent(getActivity(), ChargeTabActivity.class);

        }
        if (StringUtils.equals("39", id)) {      // 居家养老
            intent = new Intent(getActivity(), PensionActivity.class);

        }
        if (StringUtils.equals("79", id)) {      // 净水器
            intent = new Intent(getActivity(), PurifyWaterTabActivity.class);

        }
        if (StringUtils.equals("43", id)) {      // 积分商城
            intent = new Intent(getActivity(), IntegralMallActivity.class);

        }
        if (StringUtils.equals("45", id)) {      // 便民服务
            intent = new Intent(getActivity(), ConvenientActivity.class);

        }

        // Tabs "9" and "14" are web entries. They load the tab's own title and url.
        if (StringUtils.equals("9", id) || StringUtils.equals("14", id)) {      // 网页类入口
            intent = new Intent(getActivity(), SmartTravelActivity.class);
            intent.putExtra("web_title", tabGroupBean.getTitle());
            intent.putExtra("web_url", tabGroupBean.getUrl());

        }

        // Tab "44" opens the share web page with a fixed title and share text and the tab's url.
        if (StringUtils.equals("44", id)) {      // 智慧教育

            intent = new Intent(getActivity(), ShareWebPageActivity.class);
            intent.putExtra("web_title", "智慧教育");
            intent.putExtra("web_share_desc", "全荷智万家智慧教育");
            intent.putExtra("web_share_title", "幼儿园");
            intent.putExtra("web_url", tabGroupBean.getUrl());
        }

        if (intent != null) {
            startActivity(intent);
        }

    }

    @Override
    public int getLayoutId() {
        return R.layout.fragment_home;
    }


    /**
     * Receives taps from the tab adapter's item views. Each view carries its list index as an
     * Integer tag, which is unboxed here; a view without a tag would fail at this cast.
     */
    @Override
    public void onClick(View v) {

        int index;

        switch (v.getId()) {

            case R.id.ll_home_tab_item:

                index = (int) v.getTag();
                if (index < mTabList.size()) {

                    TabGroupBean tabGroupBean = mTabList.get(index);

                    // Tabs "4", "38", "43" and "79" open without a binding check. Every other tab
                    // needs a bound community, or the bind dialog shows.
                    if ("4".equals(tabGroupBean.getId()) || "38".equals(tabGroupBean.getId()) || "43".equals(tabGroupBean.getId())
                            || "79".equals(tabGroupBean.getId())) {
                        jumpTabActivity(tabGroupBean);
                        return;
                    }

                    if (userIsBingdArea()) {


                        jumpTabActivity(tabGroupBean);

                    } else {

                        showBindCommunityDialog();

                    }


                }
                break;

        }

    }


    /**
     * Opens a banner's target by url_type: "1" a store, "2" a goods detail, "3" and "4" a
     * community activity detail with c_type "1" or "2", "5" a notice page with link_url, "6" an
     * activity page with an address built from the banner id. When is_skip is "2", or the type is
     * none of these, the tap does nothing. An unbound user gets the bind dialog instead.
     */
    @Override
    public void onItemClick(int position) {

        if (userIsBingdArea()) {


            if (position < mBannerList.size()) {

                BannerBean bannerBean = mBannerList.get(position);

                if ("2".equals(bannerBean.getIs_skip())) {
                    return;
                }

                if ("1".equals(bannerBean.getUrl_type())) {
                    Intent intent = new Intent(getActivity(), StoreActivity.class);
                    intent.putExtra("s_id", bannerBean.getSource_id());
                    startActivity(intent);
                    return;
                }

                if ("2".equals(bannerBean.getUrl_type())) {
                    Intent intent = new Intent(getActivity(), ShopGoodInfoActivity.class);
                    intent.putExtra("g_id", bannerBean.getSource_id());
                    startActivity(intent);
                    return;
                }

                if ("3".equals(bannerBean.getUrl_type())) {
                    Intent intent = new Intent(getActivity(), CommunityActDetailActivity.class);
                    intent.putExtra("c_id", bannerBean.getSource_id());
                    intent.putExtra("c_type", "1");
                    startActivity(intent);
                    return;
                }

                if ("4".equals(bannerBean.getUrl_type())) {
                    Intent intent = new Intent(getActivity(), CommunityActDetailActivity.class);
                    intent.putExtra("c_id", bannerBean.getSource_id());
                    intent.putExtra("c_type", "2");
                    startActivity(intent);
                    return;
                }

                if ("5".equals(bannerBean.getUrl_type())) {
                    Intent intent = new Intent(getActivity(), ShareWebPageActivity.class);
                    intent.putExtra("web_title", "通知详情");
                    intent.putExtra("web_share_desc", "通知");
                    intent.putExtra("web_share_title", bannerBean.getTitle());
                    intent.putExtra("web_url", bannerBean.getLink_url());
                    startActivity(intent);
                    return;
                }

                if ("6".equals(bannerBean.getUrl_type())) {
                    Intent intent = new Intent(getActivity(), ShareWebPageActivity.class);
                    intent.putExtra("web_title", "活动详情");
                    intent.putExtra("web_share_desc", bannerBean.getTitle());
                    intent.putExtra("web_share_title", "活动");

                    String mShareUrl;
                    mShareUrl = UserDataManager.getWebShareUrl("banner_img_txt", bannerBean.getId());

                    intent.putExtra("web_url", mShareUrl);
                    startActivity(intent);

                    return;

                }


            }



        } else {
            showBindCommunityDialog();
        }

    }

    /**
     * The pager reports its total page count here. This is stored so that onPageSelect can rebuild
     * the indicator with the right number of dots.
     */
    @Override
    public void onPageSizeChanged(int allPageSize) {
        Logger.d("tab设置大小---->" + allPageSize);
        this.mTabCount = allPageSize;
    }

    @Override
    public void onPageSelect(int pageIndex) {
        // The page index is checked against the reported count. A select event that arrives before
        // the size update cannot draw a dot past the end.
        if (pageIndex < mTabCount) {
            mTabIndicator.createIndicators(mTabCount, pageIndex);
        }
    }

    @Override
    public void getTabSuccess(Response<List<TabGroupBean>> response) {
        // A success with null data is treated the same as an empty list. The tab pager and
        // indicator then reset instead of keeping stale tabs.
        refreshTabMenuData(response.getData() != null ? response.getData() : new ArrayList<>());
    }

    @Override
    public void getBannerSuccess(Response<List<BannerBean>> response) {
        refreshBannerData(response.getData() != null ? response.getData() : new ArrayList<>());
    }


    @Override
    public void getStoreSuccess(Response<CommPage<HomeStoreBean>> response) {
        // The stores arrive inside a paged wrapper. A null wrapper or a null inner list both fall
        // back to an empty list, which hides the store section.
        refreshGoodStoreData(response.getData() != null && response.getData().getList() != null ?
                response.getData().getList() : new ArrayList<>());
    }

    @Override
    public void getGoodsSuccess(Response<CommPage<SimpleGoodBean>> response) {
        refreshGoodData(response.getData() != null && response.getData().getList() != null ?
                response.getData().getList() : new ArrayList<>());
    }


    /**
     * The merged response feeds three parts of the screen: the service section from notice, the
     * weather from sky, and the unread badge and phone list from record. Null data resets all
     * three, the same as getMergeFail.
     */
    @Override
    public void getMergeSuccess(Response<HomeMergeBean> response) {

        mServiceList.clear();

        Logger.d("获取首页整合接口成功--->" + response);
        if (response.getData() != null) {

            HomeMergeBean homeMergeBean = response.getData();

            refreshServiceYouData(homeMergeBean.getNotice());
            refreshSkyData(homeMergeBean.getSky());
            refreshUnreadData(homeMergeBean.getRecord());

        } else {
            refreshServiceYouData(new ArrayList<>());
            refreshSkyData(null);
            refreshUnreadData(null);
        }

    }

    /**
     * Every fail callback below clears its section as if the server returned nothing. A failed
     * reload therefore hides a section instead of keeping the old items.
     */
    @Override
    public void getTabFail(ApiException e) {
        refreshTabMenuData(new ArrayList<>());
    }


    @Override
    public void getBannerFail(ApiException e) {
        refreshBannerData(new ArrayList<>());
    }

    @Override
    public void getStoreFail(ApiException e) {
        refreshGoodStoreData(new ArrayList<>());
    }

    @Override
    public void getGoodsFail(ApiException e) {
        refreshGoodData(new ArrayList<>());
    }

    @Override
    public void getMergeFail(ApiException e) {
        refreshServiceYouData(new ArrayList<>());
        refreshSkyData(null);
        refreshUnreadData(null);
    }


    /**
     * Sizes the indicator from the tab count at eight per page. For example, 10 tabs gives two
     * dots and 20 tabs gives three. Any count above 16 still gets three dots here, until
     * onPageSizeChanged and onPageSelect redraw it with the pager's real page count.
     */
    private void refreshTabMenuData(List<TabGroupBean> tabGroupBeanList) {

        mTabList.clear();

        if (tabGroupBeanList != null) {
            mTabList.addAll(tabGroupBeanList);
        }
        mTabAdapter.notifyDataSetChanged();

        if (mTabList.size() <= 8) {
            mTabIndicator.createIndicators(1, 0);
        } else if (mTabList.size() <= 16) {
            mTabIndicator.createIndicators(2, 0);
        } else {
            mTabIndicator.createIndicators(3, 0);
        }

        // Returns the pager to the first page, so the indicator's selected dot, 0, matches the
        // page that is shown.
        mLayoutManager.scrollToPosition(0);


    }


    /**
     * The banner is given the field list itself and restarts scrolling on every refresh, including
     * with an empty list after a failure.
     */
    private void refreshBannerData(List<BannerBean> bannerBeanList) {

        mBannerList.clear();

        if (bannerBeanList != null) {
            mBannerList.addAll(bannerBeanList);
        }

        mBannerView.setSource(mBannerList).startScroll();

    }

    /**
     * An empty result hides the whole "serve you" block, title included, rather than showing an
     * empty grid.
     */
    private void refreshServiceYouData(List<HomeServiceBean> dataList) {

        mServiceList.clear();

        if (dataList != null) {
            mServiceList.addAll(dataList);
        }

        mServiceAdapter.notifyDataSetChanged();

        if (mServiceList.size() == 0) {
            mLlServiceYou.setVisibility(View.GONE);
        } else {
            mLlServiceYou.setVisibility(View.VISIBLE);
        }


    }

    /**
     * The goods section, title included, is hidden when there are no goods, and shown again on the
     * next non-empty refresh.
     */
    private void refreshGoodData(List<SimpleGoodBean> dataList) {

        mGoodsList.clear();

        if (dataList != null) {
            mGoodsList.addAll(dataList);
        }

        mGoodsAdapter.notifyDataSetChanged();

        if (mGoodsList.size() == 0) {
            mLLGoods.setVisibility(View.GONE);
        } else {
            mLLGoods.setVisibility(View.VISIBLE);
        }


    }

    /**
     * The store section is hidden when there are no stores, in the same way as goods and services.
     */
    private void refreshGoodStoreData(List<HomeStoreBean> storeBeanList) {

        mStoreList.clear();

        if (storeBeanList != null) {
            mStoreList.addAll(storeBeanList);
        }

        mStoreAdapter.notifyDataSetChanged();

        if (mStoreList.size() == 0) {
            mLlStore.setVisibility(View.GONE);
        } else {
            mLlStore.setVisibility(View.VISIBLE);
        }

    }

    /**
     * Drives both the news badge and the phone list used by the call button. A null bean hides the
     * badge and empties the phones, so the call button then does nothing.
     */
    private void refreshUnreadData(HomeUnreadBean unreadBean) {

        if (unreadBean != null) {


            // A count of "0" or a blank count hides the badge rather than showing a zero. Any
            // other text is shown exactly as it was received.
            if (StringUtils.isNotBlank(unreadBean.getCount()) && !StringUtils.equals("0", unreadBean.getCount())) {
                mTvUnread.setVisibility(View.VISIBLE);
                mTvUnread.setText("" + unreadBean.getCount());

            } else {
                mTvUnread.setVisibility(View.GONE);
            }

            mListPhone.clear();
            // The phone list is replaced, not appended, so repeated resumes do not pile up
            // duplicate entries.
            mListPhone.addAll(unreadBean.getPhonelist());

        } else {
            mTvUnread.setVisibility(View.GONE);
            mListPhone.clear();
        }

    }

    /**
     * Fills the weather line and icon. A null bean clears the text and shows the fallback icon
     * mip99.
     */
    private void refreshSkyData(HomeWeatherBean weatherBean) {

        if (weatherBean != null) {

            // The text is date, city and weather joined with spaces. Missing parts show up as the
            // string "null", because string concatenation is used.
            mTvWeather.setText(weatherBean.getDate() + "  " + weatherBean.getCity() + " " + weatherBean.getCompositeWeather());

            try {

                // 天气图标按名称从 mipmap 资源中反射查找
                String fieldName = "mip" + weatherBean.getImg();
                // The icon is looked up by reflection as a public field of R.mipmap. For example,
                // an img of "3" looks for the field mip3.
                Field field = R.mipmap.class.getField(fieldName);
                int picId = field.getInt("mip" + weatherBean.getImg());

                GlideUtil.showImgImageViewRes(getActivity(), picId, mIvWeather);
            } catch (Exception ex) {
                // Any failure in the lookup, such as no field with that name, shows mip99 instead
                // of leaving the old icon in place.
                mIvWeather.setImageResource(R.mipmap.mip99);
            }
        } else {
            mTvWeather.setText("");
            mIvWeather.setImageResource(R.mipmap.mip99);
        }

    }


}
