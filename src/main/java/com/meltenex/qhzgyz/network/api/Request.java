/*
 * Declares every HTTP call the app makes to its back end as one Retrofit interface, plus a few
 * fixed URL prefixes for share links. Each method returns an RxJava 2 `Observable` of a `Response`
 * wrapper around a bean, a `List` of beans, a `CommPage` page of beans, a raw `String`, a fastjson
 * `JSONObject`, `Object` or `CommonEmptyData`. Arguments reach the server in one of three ways.
 * `@Query` values go into the URL. `@Field` values go into a form-encoded body under
 * `@FormUrlEncoded`. `@Part` and `@PartMap` values go into a multipart body under `@Multipart`.
 * Several paths, such as `payment/app`, `goodsinfo/info` and `orderaddress/list`, are declared
 * more than once with different fields or result types, so one server route can be called or
 * parsed in more than one shape. Paging lists take `page` and `page_size` as strings. No call
 * depends on another at this level; any required sequence, such as computing a price before
 * paying, is left to the callers.
 */
package com.meltenex.qhzgyz.network.api;

import com.alibaba.fastjson.JSONObject;
import com.meltenex.qhzgyz.bean.GoodStoreInfoBean;
import com.meltenex.qhzgyz.bean.access.AccessLoginBean;
import com.meltenex.qhzgyz.bean.charge.ChargeClientGroupBean;
import com.meltenex.qhzgyz.bean.charge.ChargeClientInfoBean;
import com.meltenex.qhzgyz.bean.charge.ChargeMonitorBean;
import com.meltenex.qhzgyz.bean.charge.ChargeMonitorInfoBean;
import com.meltenex.qhzgyz.bean.charge.ChargePayResultBean;
import com.meltenex.qhzgyz.bean.charge.ChargeRecordBean;
import com.meltenex.qhzgyz.bean.charge.ChargeRecordInfoBean;
import com.meltenex.qhzgyz.bean.charge.ChargeStationBean;
import com.meltenex.qhzgyz.bean.charge.ChargeStationInfoBean;
import com.meltenex.qhzgyz.bean.charge.ChargeWaitStatusBean;
import com.meltenex.qhzgyz.bean.charge.NetCardBean;
import com.meltenex.qhzgyz.bean.charge.NetCardInfoBean;
import com.meltenex.qhzgyz.bean.charge.NetCardRechargeRecordBean;
import com.meltenex.qhzgyz.bean.charge.NetCardRechargeRecordInfoBean;
import com.meltenex.qhzgyz.bean.electric.ElectricBean;
import com.meltenex.qhzgyz.bean.electric.ElectricInfoBean;
import com.meltenex.qhzgyz.bean.electric.ElectricRecordBean;
import com.meltenex.qhzgyz.bean.electric.ElectricRecordInfoBean;
import com.meltenex.qhzgyz.bean.ez_monitor.EzMonitorBean;
import com.meltenex.qhzgyz.bean.fee.CardRechargeBean;
import com.meltenex.qhzgyz.bean.fee.CardRechargeHistoryBean;
import com.meltenex.qhzgyz.bean.fee.CardRechargeHistoryInfoBean;
import com.meltenex.qhzgyz.bean.fee.OtherFeeHistoryBean;
import com.meltenex.qhzgyz.bean.fee.OtherFeeHistoryInfoBean;
import com.meltenex.qhzgyz.bean.fee.ParkingFeeBean;
import com.meltenex.qhzgyz.bean.fee.ParkingFeeCalculationBean;
import com.meltenex.qhzgyz.bean.fee.PropertyFeeBean;
import com.meltenex.qhzgyz.bean.fee.PropertyFeeCalculationBean;
import com.meltenex.qhzgyz.bean.feedback.FeedBackBean;
import com.meltenex.qhzgyz.bean.feedback.FeedBackInfoGroupBean;
import com.meltenex.qhzgyz.bean.hepler.HelpGoodBean;
import com.meltenex.qhzgyz.bean.hepler.HelpWithLoveInfoBean;
import com.meltenex.qhzgyz.bean.hepler.HelpWithLoveUserInfoBean;
import com.meltenex.qhzgyz.bean.hepler.HelpeCategoryBean;
import com.meltenex.qhzgyz.bean.hepler.LoveForHelpBean;
import com.meltenex.qhzgyz.bean.hepler.LoveForHelpUserInfoBean;
import com.meltenex.qhzgyz.bean.hepler.OnlineDonationBean;
import com.meltenex.qhzgyz.bean.hepler.OnlineDonationInfoBean;
import com.meltenex.qhzgyz.bean.hepler.OnlineUserInfoBean;
import com.meltenex.qhzgyz.bean.hom.BannerBean;
import com.meltenex.qhzgyz.bean.hom.HomeMergeBean;
import com.meltenex.qhzgyz.bean.hom.HomeServiceBean;
import com.meltenex.qhzgyz.bean.hom.HomeStoreBean;
import com.meltenex.qhzgyz.bean.hom.NewsNotBean;
import com.meltenex.qhzgyz.bean.hom.SaveCarDataBean;
import com.meltenex.qhzgyz.bean.hom.SimpleGoodBean;
import com.meltenex.qhzgyz.bean.hom.TabChildBean;
import com.meltenex.qhzgyz.bean.hom.TabGroupBean;
import com.meltenex.qhzgyz.bean.hom.community.ActCommentListBean;
import com.meltenex.qhzgyz.bean.hom.community.ActCommentVoteGroupBean;
import com.meltenex.qhzgyz.bean.hom.community.ActDetailBean;
import com.meltenex.qhzgyz.bean.hom.community.CheckRoomFormBean;
import com.meltenex.qhzgyz.bean.hom.community.CheckRoomRecordBean;
import com.meltenex.qhzgyz.bean.hom.community.CommunityActivityListBean;
import com.meltenex.qhzgyz.bean.hom.community.CommunityIndexBean;
import com.meltenex.qhzgyz.bean.hom.community.QuestionnaireInfoBean;
import com.meltenex.qhzgyz.bean.hom.good.GoodInfoBean;
import com.meltenex.qhzgyz.bean.hom.good.OtherFeeTypeBean;
import com.meltenex.qhzgyz.bean.hom.newSimpleGoodBean;
import com.meltenex.qhzgyz.bean.hom.property.PayPropertyFeeResultBean;
import com.meltenex.qhzgyz.bean.hom.property.PropertyInfoBean;
import com.meltenex.qhzgyz.bean.hom.property.PropertyListBean;
import com.meltenex.qhzgyz.bean.hom.property.PropertyPayParkingBean;
import com.meltenex.qhzgyz.bean.hom.property.PropertyPayPointBean;
import com.meltenex.qhzgyz.bean.hom.property.PropertyPayPropertyBean;
import com.meltenex.qhzgyz.bean.hom.store.AddCarResultBean;
import com.meltenex.qhzgyz.bean.hom.store.CarAddressBean;
import com.meltenex.qhzgyz.bean.hom.store.CategoryGroupBean;
import com.meltenex.qhzgyz.bean.hom.store.MeCouponBean;
import com.meltenex.qhzgyz.bean.hom.store.StoreGoodTypeGroupBean;
import com.meltenex.qhzgyz.bean.integral_mall.IntegralInfoBean;
import com.meltenex.qhzgyz.bean.integral_mall.IntegralMallGoodBean;
import com.meltenex.qhzgyz.bean.integral_mall.IntegralMallInfoBean;
import com.meltenex.qhzgyz.bean.integral_mall.IntegralOrderBean;
import com.meltenex.qhzgyz.bean.integral_mall.IntegralRecordBean;
import com.meltenex.qhzgyz.bean.job.CarLeaseBaseInfoBean;
import com.meltenex.qhzgyz.bean.job.CarLeaseComputeResultBean;
import com.meltenex.qhzgyz.bean.job.CarLeaseParkingNumberBean;
import com.meltenex.qhzgyz.bean.job.CarLeaseRecordBean;
import com.meltenex.qhzgyz.bean.job.CarLeaseRecordInfoBean;
import com.meltenex.qhzgyz.bean.job.PaidJobBean;
import com.meltenex.qhzgyz.bean.job.PaidJobInfoBean;
import com.meltenex.qhzgyz.bean.job.PaidJobProjectBean;
import com.meltenex.qhzgyz.bean.job.PaidJobTypeBean;
import com.meltenex.qhzgyz.bean.job.PropertyPayResultBean;
import com.meltenex.qhzgyz.bean.job.PublicJobBean;
import com.meltenex.qhzgyz.bean.job.PublicJobInfoBean;
import com.meltenex.qhzgyz.bean.job.PublicJobTypeBean;
import com.meltenex.qhzgyz.bean.job.VacantBaseInfoBean;
import com.meltenex.qhzgyz.bean.job.VaccineRecordBean;
import com.meltenex.qhzgyz.bean.job.VaccineRecordInfoBean;
import com.meltenex.qhzgyz.bean.me.BalanceFlowBean;
import com.meltenex.qhzgyz.bean.me.NewVersionBean;
import com.meltenex.qhzgyz.bean.me.OnlineProblemBean;
import com.meltenex.qhzgyz.bean.me.OnlineProblemInfoBean;
import com.meltenex.qhzgyz.bean.me.OwnerBalanceBean;
import com.meltenex.qhzgyz.bean.me.UserInfoBean;
import com.meltenex.qhzgyz.bean.me.auth.AuthenticatBean;
import com.meltenex.qhzgyz.bean.me.auth.AuthenticatInfoBean;
import com.meltenex.qhzgyz.bean.me.auth.BindCommunityBean;
import com.meltenex.qhzgyz.bean.me.auth.BuildSelectBean;
import com.meltenex.qhzgyz.bean.me.auth.CommunityTitleBean;
import com.meltenex.qhzgyz.bean.me.car.CarManageInfoBean;
import com.meltenex.qhzgyz.bean.me.car.CarManageListBean;
import com.meltenex.qhzgyz.bean.me.car.MyCarBean;
import com.meltenex.qhzgyz.bean.me.car.MyCarInfoBean;
import com.meltenex.qhzgyz.bean.me.car.MyCarRecordBean;
import com.meltenex.qhzgyz.bean.me.car.MyPetsBean;
import com.meltenex.qhzgyz.bean.me.feed.MyIdeaBean;
import com.meltenex.qhzgyz.bean.merchant.MCouponBean;
import com.meltenex.qhzgyz.bean.merchant.MCouponInfoBean;
import com.meltenex.qhzgyz.bean.merchant.MGoodBean;
import com.meltenex.qhzgyz.bean.merchant.MGoodCategoryBean;
import com.meltenex.qhzgyz.bean.merchant.MGoodModelInfoBean;
import com.meltenex.qhzgyz.bean.merchant.MGoodSpecInfoBean;
import com.meltenex.qhzgyz.bean.merchant.MLogisticCompanyBean;
import com.meltenex.qhzgyz.bean.merchant.MOrderBean;
import com.meltenex.qhzgyz.bean.merchant.MOrderInfoBean;
import com.meltenex.qhzgyz.bean.merchant.MOrderRefundBean;
import com.meltenex.qhzgyz.bean.merchant.McCategoryBean;
import com.meltenex.qhzgyz.bean.merchant.McCommunityBean;
import com.meltenex.qhzgyz.bean.merchant.MerchantCommunityBean;
import com.meltenex.qhzgyz.bean.merchant.MerchantExpressBean;
import com.meltenex.qhzgyz.bean.merchant.MerchantGoodBean;
import com.meltenex.qhzgyz.bean.merchant.MerchantGoodModelBean;
import com.meltenex.qhzgyz.bean.merchant.MerchantIncomeBean;
import com.meltenex.qhzgyz.bean.merchant.MerchantIncomeListBean;
import com.meltenex.qhzgyz.bean.merchant.MerchantInfoBean;
import com.meltenex.qhzgyz.bean.merchant.MerchantMoneyBean;
import com.meltenex.qhzgyz.bean.merchant.MerchantOrderBean;
import com.meltenex.qhzgyz.bean.merchant.MerchantOrderInfoBean;
import com.meltenex.qhzgyz.bean.merchant.MerchantReturnBean;
import com.meltenex.qhzgyz.bean.merchant.MerchantSaleScopeBean;
import com.meltenex.qhzgyz.bean.merchant.MerchantSaleScopeInfoBean;
import com.meltenex.qhzgyz.bean.merchant.MerchantTypeThreeBean;
import com.meltenex.qhzgyz.bean.merchant.MerchantUnitBean;
import com.meltenex.qhzgyz.bean.merchant.MerchantWithdrawalHistoryBean;
import com.meltenex.qhzgyz.bean.merchant.MerchantWithdrawalModelBean;
import com.meltenex.qhzgyz.bean.nc.CommitteeIndustryInfoBean;
import com.meltenex.qhzgyz.bean.nc.CommitteePersonnelBean;
import com.meltenex.qhzgyz.bean.nc.CommitteeSignGroupBean;
import com.meltenex.qhzgyz.bean.nc.CommitteeVoteGroupBean;
import com.meltenex.qhzgyz.bean.nc.ConvenientPhoneBean;
import com.meltenex.qhzgyz.bean.nc.NcEductionTypeBean;
import com.meltenex.qhzgyz.bean.nc.NcMeReportBean;
import com.meltenex.qhzgyz.bean.nc.NcNoticeBean;
import com.meltenex.qhzgyz.bean.nc.NcQaBean;
import com.meltenex.qhzgyz.bean.nc.NcQaCommentBean;
import com.meltenex.qhzgyz.bean.nc.NcQaInfoBean;
import com.meltenex.qhzgyz.bean.nc.NcReportProjectBean;
import com.meltenex.qhzgyz.bean.nc.NcServiceTypeBean;
import com.meltenex.qhzgyz.bean.neigh.CircleNeighBean;
import com.meltenex.qhzgyz.bean.neigh.CoterieInfoGroupBean;
import com.meltenex.qhzgyz.bean.neigh.NeighListBean;
import com.meltenex.qhzgyz.bean.parking_relet.ParkingReletAmountBean;
import com.meltenex.qhzgyz.bean.parking_relet.ParkingReletBean;
import com.meltenex.qhzgyz.bean.party.PartyActBean;
import com.meltenex.qhzgyz.bean.party.PartyActInfoBean;
import com.meltenex.qhzgyz.bean.party.PartyNewBannerBean;
import com.meltenex.qhzgyz.bean.party.PartyNewBean;
import com.meltenex.qhzgyz.bean.party.PartyNewCategoryBean;
import com.meltenex.qhzgyz.bean.party.PartyPayDepBean;
import com.meltenex.qhzgyz.bean.party.PartyPayListBean;
import com.meltenex.qhzgyz.bean.party.PartyVoteBean;
import com.meltenex.qhzgyz.bean.party.PartyVoteGroupBean;
import com.meltenex.qhzgyz.bean.pension.PensionDeviceBean;
import com.meltenex.qhzgyz.bean.pension.PensionDeviceUserAddBean;
import com.meltenex.qhzgyz.bean.pension.PensionDeviceUserBean;
import com.meltenex.qhzgyz.bean.pension.PensionNurseInfoBean;
import com.meltenex.qhzgyz.bean.purify_water.Purfywater_PayBean;
import com.meltenex.qhzgyz.bean.purify_water.PurifyWaterDeviceGroupBean;
import com.meltenex.qhzgyz.bean.purify_water.PurifyWaterInfoBean;
import com.meltenex.qhzgyz.bean.purify_water.PurifyWaterRecordBean;
import com.meltenex.qhzgyz.bean.purify_water.PurifyWaterRecordInfoBean;
import com.meltenex.qhzgyz.bean.repair.PaidRepairHistoryBean;
import com.meltenex.qhzgyz.bean.repair.PaidRepairInfoBean;
import com.meltenex.qhzgyz.bean.repair.PaidRepairProjectBean;
import com.meltenex.qhzgyz.bean.repair.PaidRepairTypeBean;
import com.meltenex.qhzgyz.bean.repair.PublicRepairHistoryListBean;
import com.meltenex.qhzgyz.bean.repair.PublicRepairInfoBean;
import com.meltenex.qhzgyz.bean.repair.PublicRepairTypeGroupBean;
import com.meltenex.qhzgyz.bean.reserve.MyReseeveResouceBean;
import com.meltenex.qhzgyz.bean.reserve.ReserveChatBean;
import com.meltenex.qhzgyz.bean.reserve.ReserveGroupBean;
import com.meltenex.qhzgyz.bean.reserve.ReserveInfoBean;
import com.meltenex.qhzgyz.bean.reserve.ReserveListBean;
import com.meltenex.qhzgyz.bean.reserve.ReserveResouceBean;
import com.meltenex.qhzgyz.bean.shop.ShopAddressBean;
import com.meltenex.qhzgyz.bean.shop.ShopCarGoodSpecBean;
import com.meltenex.qhzgyz.bean.shop.ShopCarGroupBean;
import com.meltenex.qhzgyz.bean.shop.ShopConfirmBean;
import com.meltenex.qhzgyz.bean.shop.ShopCouponSelectBean;
import com.meltenex.qhzgyz.bean.shop.ShopCreateOrderBean;
import com.meltenex.qhzgyz.bean.shop.ShopGoodCommentBean;
import com.meltenex.qhzgyz.bean.shop.ShopGoodCouponBean;
import com.meltenex.qhzgyz.bean.shop.ShopGoodInfoBean;
import com.meltenex.qhzgyz.bean.shop_order.ShopOrderBean;
import com.meltenex.qhzgyz.bean.shop_order.ShopOrderInfoBean;
import com.meltenex.qhzgyz.bean.shop_order.ShopOrderLogisticBean;
import com.meltenex.qhzgyz.bean.shop_order.ShopRefundApplyReasonBean;
import com.meltenex.qhzgyz.bean.shop_order.ShopRefundBean;
import com.meltenex.qhzgyz.bean.shop_order.ShopRefundInfoBean;
import com.meltenex.qhzgyz.bean.user.GiftBean;
import com.meltenex.qhzgyz.bean.user.GiftstatusBean;
import com.meltenex.qhzgyz.bean.user.RegisterCommunityTitleBean;
import com.meltenex.qhzgyz.bean.user.UserLoginBean;
import com.meltenex.qhzgyz.network.response.CommPage;
import com.meltenex.qhzgyz.network.response.CommonEmptyData;
import com.meltenex.qhzgyz.network.response.Response;
import com.meltenex.qhzgyz.ui.home.adapter.ImageMallBannerEntry;

import io.reactivex.Observable;

import java.util.List;
import java.util.Map;

import okhttp3.RequestBody;

import retrofit2.http.DELETE;
import retrofit2.http.Field;
import retrofit2.http.FormUrlEncoded;
import retrofit2.http.GET;
import retrofit2.http.Multipart;
import retrofit2.http.PATCH;
import retrofit2.http.POST;
import retrofit2.http.Part;
import retrofit2.http.PartMap;
import retrofit2.http.Query;

public interface Request {
    /**
     * As a Retrofit base URL, this value must end with "/" or Retrofit rejects it. Every relative
     * path below, such as "login", is resolved under it and becomes HOST followed by that path. If
     * a path started with "/", it would resolve against the host root and drop the
     * "api/proprietor/" segments.
     */
    String HOST = "https://shop.example/api/proprietor/";
    /**
     * Has no trailing slash, so each constant built from it starts its own suffix with "/";
     * doubling the slash or dropping it would change the joined URL.
     */
    String QHZGBASEURL = "https://shop.example";
    /**
     * Ends with "id=", so callers append a goods id directly; an id of 42 gives QHZGBASEURL
     * followed by "/share/goodsinfo.html?id=42". Interface fields are implicitly `public static
     * final`, so this concatenation is a compile-time constant.
     */
    String GOODSHSRE = QHZGBASEURL + "/share/goodsinfo.html?id=";
    /**
     * Everything appended after the "#" is a URL fragment, which browsers do not send to the
     * server; the page reads it on the client to choose a route.
     */
    String ACTIVITYSHARE = QHZGBASEURL + "/h5/#/";

    //登录
    @FormUrlEncoded
    @POST("login")
    Observable<Response<UserLoginBean>> userLogin(@Field("username") String username,
                                                  @Field("password") String password,
                                                  @Field("device_id") String device_id,
                                                  @Field("login_type") String login_type);
    //发送登录验证码
    @FormUrlEncoded
    @POST("login_sms")
    Observable<Response<Object>> userLoginSendCode(@Field("mobile") String mobile);

    //记录台数
    @FormUrlEncoded
    @POST("public/device_add")
    Observable<Response<Object>> userDeviceRecord(@Field("device_type") String device_type);

    //用户签到
    @PATCH("integral/sign")
    Observable<Response<Object>> userSign();

    //社区礼包领取状态
    @GET("community_gift/status")
    Observable<Response<GiftstatusBean>> getGiftstatus();

    //领取社区礼包
    @POST("community_gift/sign")
    Observable<Response<GiftBean>> postGift();

    //注册
    @FormUrlEncoded
    @POST("register/send")
    Observable<Response<CommonEmptyData>> registerUser(@Field("mobile") String mobile,
                                                       @Field("code") String code,
                                                       @Field("password") String password,
                                                       @Field("confirm_password") String confirm_password,
                                                       @Field("community_id") String community_id);

    //发送验证码
    @GET("user/send_sms")
    Observable<Response<CommonEmptyData>> sendVerificationCode(@Query("sms_type") String sms_type);

    //发送注册短信（注册手机号）
    @FormUrlEncoded
    @POST("register/sms")
    Observable<Response<CommonEmptyData>> sendRegisterCode(@Field("mobile") String mobile);

    //绑定小区列表
    @GET("community_list")
    Observable<Response<List<RegisterCommunityTitleBean>>> getRegisterCommunityList();

    //首页轮播图
    @GET("index/advert_list")
    Observable<Response<List<BannerBean>>> getBannerList(@Query("url_place") String url_place);

    //首页图标
    @GET("index/get_menu")
    Observable<Response<List<TabGroupBean>>> getHomeTab();

    //合并首页接口
    @GET("index/meraps")
    Observable<Response<HomeMergeBean>> getHomeMerge();

    //子标签 多级菜单
    @GET("index/subordinate_menu")
    Observable<Response<List<TabChildBean>>> getHomeTabNext(@Query("parent_id") String parent_id);

    //首页新建标签
    @GET("index/get_newmenu")
    Observable<Response<List<TabGroupBean>>> getHomeNewTab();

    //通知公告列表
    @GET("notice/list")
    Observable<Response<CommPage<NewsNotBean>>> getNewsNotList(@Query("page") String page,
                                                               @Query("page_size") String page_size);

    //通知公告标记已读
    @GET("notice/read_details")
    Observable<Response<Object>> readNewsNotice(@Query("id") String id);

    //通知公告详情
    @GET("notice/details")
    Observable<Response<OnlineProblemInfoBean>> getNewsNotInfo(@Query("id") String id);

    //服务公告列表
    @GET("service_notice/list")
    Observable<Response<CommPage<HomeServiceBean>>> getServiceListPage(@Query("page") String page,
                                                                       @Query("page_size") String page_size);

    //发送修改手机号验证码
    @GET("user/replace_sms")
    Observable<Response<Object>> replacePhoneSendCode(@Query("phone") String phone,
                                                      @Query("type") String type);

    //修改手机号验证码
    @FormUrlEncoded
    @POST("user/replace_phone")
    Observable<Response<Object>> replacePhone(@Field("phone") String phone,
                                              @Field("type") String type,
                                              @Field("code") String code);

    //物业缴费页面数据
    @GET("charge/list")
    Observable<Response<CommPage<PropertyListBean>>> getPropertyList(@Query("page") String page,
                                                                     @Query("page_size") String page_size,
                                                                     @Query("type") String type);

    //物业缴费详情信息
    @GET("charge/details")
    Observable<Response<PropertyInfoBean>> getPropertyInfo(@Query("id") String id);

    //物业缴费费用总额计算
    @GET("charge/building_amount")
    Observable<Response<PropertyFeeCalculationBean>> getPropertyFeeCalculation(
            @Query("charge_type") String charge_type,
            @Query("num") String num,
            @Query("is_completion") String is_completion,
            @Query("is_give_price") String is_give_price);

    //物业缴费支付物业费
    @FormUrlEncoded
    @POST("charge/building_pay")
    Observable<Response<PayPropertyFeeResultBean>> payPropertyFee(@Field("charge_type") String charge_type,
                                                                  @Field("num") String num,
                                                                  @Field("pay_type") String pay_type,
                                                                  @Field("is_completion") String is_completion,
                                                                  @Field("is_give_price") String is_give_price);
    //物业缴费
    @FormUrlEncoded
    @POST("charge/pay")
    Observable<Response<String>> propertyPay(@Field("id") String id,
                                             @Field("pay_type") String pay_type,
                                             @Field("pay_mode") String pay_mode,
                                             @Field("paypwd") String paypwd,
                                             @Field("is_integral") String is_integral);


    //物业缴费物业费基础信息
    @GET("charge/building_details")
    Observable<Response<PropertyFeeBean>> getPropertyFeeProperty();

    //物业缴费停车费基础信息
    @GET("charge/parking_details")
    Observable<Response<ParkingFeeBean>> getParkingFee();

    //物业缴费停车费总额计算
    @GET("charge/parking_amount")
    Observable<Response<ParkingFeeCalculationBean>> getParkingFeeCalculation(@Query("num") String num,
                                                                             @Query("id") String id);
    //物业缴费支付停车费
    @FormUrlEncoded
    @POST("charge/parking_pay")
    Observable<Response<String>> payParkingFee(@Field("num") String num,
                                               @Field("id") String id,
                                               @Field("pay_type") String pay_type,
                                               @Field("paypwd") String paypwd);

    //物业缴费其他费用页面基础信息
    @GET("charge/other/item_list")
    Observable<Response<List<OtherFeeTypeBean>>> getOtherFeeTypeList();

    //物业缴费其他费用计算
    @GET("charge/other/pay_amount")
    Observable<Response<String>> getOtherFeeComputeMoney(@Query("amount") String amount,
                                                         @Query("deposit_amount") String deposit_amount);

    //物业缴费其他费用支付
    @FormUrlEncoded
    @POST("charge/other/pay")
    Observable<Response<String>> payOtherFee(@Field("amount") String amount,
                                             @Field("pay_type") String pay_type,
                                             @Field("pay_mode") String pay_mode,
                                             @Field("item_id") String item_id,
                                             @Field("deposit_amount") String deposit_amount);

    //物业缴费其他费用历史记录
    @GET("charge/other/list")
    Observable<Response<CommPage<OtherFeeHistoryBean>>> getOtherFeeHistory(@Query("page") String page,
                                                                           @Query("page_size") String page_size);

    //物业缴费其他费用历史记录详情
    @GET("charge/other/info")
    Observable<Response<OtherFeeHistoryInfoBean>> getOtherFeeHistoryInfo(@Query("id") String id);

    //卡充值--充电卡信息
    @GET("card_recharge/charging/info")
    Observable<Response<CardRechargeBean>> getCardRechargeCharging(@Query("id") String id);

    //卡充值--水卡信息
    @GET("card_recharge/water/info")
    Observable<Response<CardRechargeBean>> getCardRechargeWater(@Query("id") String id);

    //卡充值--支付
    @FormUrlEncoded
    @POST("card_recharge/pay")
    Observable<Response<String>> payCardRecharge(@Field("type") String type,
                                                 @Field("card_no") String card_no,
                                                 @Field("amount") String amount,
                                                 @Field("pay_type") String pay_type,
                                                 @Field("relation_id") String relation_id,
                                                 @Field("pay_mode") String pay_mode);

    //卡充值--历史记录
    @GET("card_recharge/list")
    Observable<Response<CommPage<CardRechargeHistoryBean>>> getCardRechargeHistory(@Query("type") String type,
                                                                                   @Query("page") String page,
                                                                                   @Query("page_size") String page_size);

    //卡充值--历史记录详情
    @GET("card_recharge/info")
    Observable<Response<CardRechargeHistoryInfoBean>> getCardRechargeHistoryInfo(@Query("id") String id);

    //物业缴费积分缴费计算
    @GET("charge/integral_amount")
    Observable<Response<PropertyPayPointBean>> getPropertyPayPoint(@Query("id") String id);

    //物业停车费缴费页面数据
    @GET("charge/parking_details")
    Observable<Response<PropertyPayParkingBean>> getPropertyPayParking();

    //物业房产费缴费页面数据
    @GET("charge/building_details")
    Observable<Response<PropertyPayPropertyBean>> getPropertyPayProperty();

    //我的余额--充值
    @FormUrlEncoded
    @POST("balance/pay")
    Observable<Response<String>> balanceRecharge(@Field("price") String price,
                                                 @Field("pay_type") String pay_type,
                                                 @Field("pay_mode") String pay_mode);

    //我的余额--充值应付计算
    @FormUrlEncoded
    @POST("balance/compute_price")
    Observable<Response<String>> balanceRechargeRealMoney(@Field("price") String price);

    //我的余额--充值记录
    @GET("balance/recharge_list")
    Observable<Response<CommPage<BalanceFlowBean>>> getOwnerBalanceFlow(@Query("page") String page,
                                                                        @Query("page_size") String page_size);

    //我的余额--充值记录详情
    @GET("balance/recharge_info")
    Observable<Response<NetCardRechargeRecordInfoBean>> getBalanceFlowInfo(@Query("id") String id);

    //我的余额--赠送余额记录
    @GET("balance/give_balance_list")
    Observable<Response<CommPage<BalanceFlowBean>>> getGivebalancelist(@Query("page") String page,
                                                                       @Query("page_size") String page_size);

    //上门预约
    @FormUrlEncoded
    @POST("vacant/add")
    Observable<Response<Object>> addVacantInfo(@Field("start_time") String start_time,
                                                    @Field("end_time") String end_time,
                                                    @Field("telephone") String telephone,
                                                    @Field("decoration_status") String decoration_status,
                                                    @Field("remark") String remark,
                                                    @Field("wate_meter") String wate_meter,
                                                    @Field("cable_meter") String cable_meter,
                                                    @Field("gas_meter") String gas_meter,
                                                    @Field("wate_meter_image") String wate_meter_image,
                                                    @Field("cable_meter_image") String cable_meter_image,
                                                    @Field("gas_meter_image") String gas_meter_image);

    //上门预约修改
    @PATCH("vacant/edit")
    Observable<Response<Object>> updateVacantInfo(@Query("id") String id,
                                                  @Query("start_time") String start_time,
                                                  @Query("end_time") String end_time,
                                                  @Query("telephone") String telephone,
                                                  @Query("decoration_status") String decoration_status,
                                                  @Query("remark") String remark,
                                                  @Query("wate_meter") String wate_meter,
                                                  @Query("cable_meter") String cable_meter,
                                                  @Query("gas_meter") String gas_meter,
                                                  @Query("wate_meter_image") String wate_meter_image,
                                                  @Query("cable_meter_image") String cable_meter_image,
                                                  @Query("gas_meter_image") String gas_meter_image);

    //上门预约页面基础信息
    @GET("vacant/info")
    Observable<Response<VacantBaseInfoBean>> getVacantBaseInfo();

    //上门预约支付
    @FormUrlEncoded
    @POST("vacant/app_pay")
    Observable<Response<String>> payVacantOrder(@Field("id") String id,
                                                @Field("pay_type") String pay_type);

    //商城筛选标题
    @GET("goodscategory/list")
    Observable<Response<CommPage<MGoodCategoryBean>>> getMCategoryList(@Query("category_name") String category_name,
                                                                       @Query("category_code") String category_code);
    //商城主页轮播图
    @GET("index/advert_list")
    Observable<Response<List<ImageMallBannerEntry>>> getMallBannerList(@Query("url_place") String url_place);


    //商城添加购物车
    @FormUrlEncoded
    @POST("shoppingcart/add")
    Observable<Response<AddCarResultBean>> addCar(@Field("user_id") String user_id,
                                                  @Field("goods_id") String goods_id,
                                                  @Field("quantity") String quantity);

    //商城购物车基础信息
    @GET("shoppingcart/info")
    Observable<Response<AddCarResultBean>> getCarCountAndMoney();

    //商品列表
    @GET("goodsinfo/list")
    Observable<Response<newSimpleGoodBean>> getnewGoodList(@Query("page") String page,
                                                        @Query("page_size") String page_size,
                                                        @Query("goods_name") String goods_name,
                                                        @Query("sales_volume") String best_sale,
                                                        @Query("price_order") String inless,
                                                        @Query("is_new") String is_new,
                                                        @Query("category_id") String category_id,
                                                        @Query("merchant_id") String merchant_id);
    //商品列表
    @GET("goodsinfo/list")
    Observable<Response<CommPage<SimpleGoodBean>>> getGoodList(@Query("page") String page,
                                                               @Query("page_size") String page_size,
                                                               @Query("goods_name") String goods_name,
                                                               @Query("sales_volume") String best_sale,
                                                               @Query("price_order") String inless,
                                                               @Query("is_new") String is_new,
                                                               @Query("category_id") String category_id,
                                                               @Query("merchant_id") String merchant_id);

    //商品列表
    @GET("goodsinfo/list_all")
    Observable<Response<CommPage<SimpleGoodBean>>> getAllGoodList(@Query("page") String page,
                                                                  @Query("page_size") String page_size);

    //推荐商品列表
    @GET("goods_recommend/list")
    Observable<Response<CommPage<SimpleGoodBean>>> getHomeGoodsList(@Query("page") String page,
                                                               @Query("page_size") String page_size);

    //商城-检测是否还有赠送权益
    @GET("user/check_use_give")
    Observable<Response<JSONObject>> getCheckusegive(@Query("type") String check_type);

    //商品详情
    @GET("goodsinfo/info")
    Observable<Response<GoodInfoBean>> getGoodInfo(@Query("id") String id);

    //商城商品详情
    @GET("goodsinfo/info")
    Observable<Response<ShopGoodInfoBean>> getShopGoodInfo(@Query("id") String id);

    //积分商品列表
    @GET("goodsinfo/integral_goods_list")
    Observable<Response<CommPage<IntegralMallGoodBean>>> getIntegralMallList(@Query("page") String page,
                                                                             @Query("page_size") String page_size,
                                                                             @Query("goods_name") String goods_name);

    //积分商城详情
    @GET("goodsinfo/integral_goods_info")
    Observable<Response<IntegralMallInfoBean>> getIntegralMallInfo(@Query("id") String id);

    //积分订单列表
    @GET("order/integral_order_list")
    Observable<Response<CommPage<IntegralOrderBean>>> getIntegralOrderList(@Query("page") String page,
                                                                           @Query("page_size") String page_size);
    //商品规格详情
    @GET("spec_goods_price/info")
    Observable<Response<MGoodSpecInfoBean>> getMerchantGoodSpecInfo(@Query("goods_id") String goods_id);
    //商品评价列表
    @GET("goodscomment/list")
    Observable<Response<List<ShopGoodCommentBean>>> getShopGoodCommentList(@Query("goods_id") String goods_id);

    //领取优惠券
    @FormUrlEncoded
    @POST("couponuser/add")
    Observable<Response<CommonEmptyData>> addCoupon(@Field("coupon_id") String coupon_id);

    //商品详情领取优惠券
    @FormUrlEncoded
    @POST("couponuser/add")
    Observable<Response<Object>> receiveShopGoodCoupon(@Field("coupon_id") String coupon_id);
    /**
     * 选择商品优惠券
     * @param id 商品id
     * @return
     */
    @GET("couponuser/list_by_goods")
    Observable<Response<List<ShopGoodCouponBean>>> getShopGoodCouponList(@Query("id") String id);
    //商品详情添加服务
    @FormUrlEncoded
    @POST("goodsinfo/add_active")
    Observable<Response<Object>> addActive(@Field("id") String id,@Field("residence_time")String residence_time);

    //商品详情规格数据
    @GET("shoppingcart/spec_info")
    Observable<Response<ShopCarGoodSpecBean>> getShopGoodSpec(@Query("id") String id,
                                                              @Query("goods_id") String goods_id);

    //领券中心列表
    @GET("couponuser/list")
    Observable<Response<CommPage<ShopGoodCouponBean>>> getVoucherCenterList(@Query("page") String page,
                                                                            @Query("page_size") String page_size);
    //优惠券--使用优惠券的商品列表
    @GET("goodsinfo/list_by_coupon")
    Observable<Response<CommPage<SimpleGoodBean>>> getShopMeCouponGoodList(@Query("page") String page,
                                                                           @Query("page_size") String page_size,
                                                                           @Query("coupon_id") String coupon_id);

    //我的优惠券列表
    @GET("couponuser/user_list")
    Observable<Response<CommPage<MeCouponBean>>> getMeCouponList(@Query("page") String page,
                                                                 @Query("page_size") String page_size,
                                                                 @Query("coupon_status") String coupon_status);

    //商城我的优惠券列表
    @GET("couponuser/user_list")
    Observable<Response<CommPage<ShopGoodCouponBean>>> getShopMeCouponList(@Query("page") String page,
                                                                           @Query("page_size") String page_size,
                                                                           @Query("coupon_status") String coupon_status);
    /**
     *  我的优惠券二维码
     * @param coupon_id 优惠券id
     * @return
     */
    @GET("couponuser/info")
    Observable<Response<String>> getShopMeCouponQr(@Query("id") String coupon_id);

    /**
     * 选择商品优惠券
     * @param id 购物车id
     * @return
     */
    @GET("couponuser/list_shopping_cart")
    Observable<Response<List<ShopCouponSelectBean>>> getShopConfirmOrderCouponList(@Query("shop_cart_id") String id);

    //积分订单提交
    @FormUrlEncoded
    @POST("order/add_integral_order")
    Observable<Response<Object>> addIntegralMallOrder(@Field("building_address") String building_address,
                                                      @Field("mobile_phone") String mobile_phone,
                                                      @Field("user_name") String user_name,
                                                      @Field("remarks") String remarks,
                                                      @Field("quantity") String quantity,
                                                      @Field("integral_price") String integral_price,
                                                      @Field("total_integral") String total_integral,
                                                      @Field("goods_id") String goods_id);

    //积分流水
    @GET("integral/list")
    Observable<Response<CommPage<IntegralRecordBean>>> getIntegralRecordList(@Query("page") String page,
                                                                             @Query("page_size") String page_size);

    //积分详情
    @GET("integral/detail")
    Observable<Response<IntegralInfoBean>> getIntegralInfo();

    //用户信息
    @GET("user/message")
    Observable<Response<UserInfoBean>> getUserInfo();

    /**
     * Changes the nickname with a PATCH that has no body. The new name travels only as the
     * URL-encoded "nick_name" query parameter, and a null name drops the parameter altogether.
     */
    @PATCH("user/nick_name")
    Observable<Response<CommonEmptyData>>setUserNikeName(@Query("nick_name")String nick_name);

    /**
     * 修改用户头像
     *
     */
    @PATCH("user/upload_head")
    Observable<Response<CommonEmptyData>>updateUserIcon(@Query("head_portrait")String head_portrait);

    /**
     * 修改登录密码
     *
     * @param old_password     原密码
     * @param password         新密码
     * @param confirm_password 新密码
     * @return
     */
    @PATCH("user/password")
    Observable<Response<CommonEmptyData>> setUserPwd(@Query("code") String old_password,
                                                     @Query("new_password") String password,
                                                     @Query("confirm_password") String confirm_password);


    /**
     * 修改支付密码
     *
     * @param password         新密码
     * @param confirm_password 新密码
     * @return
     */
    @PATCH("user/paypwd")
    Observable<Response<CommonEmptyData>> setPayPwd(@Query("code") String password,
                                                    @Query("confirm_password") String confirm_password);

    /**
     * 发送忘记密码短信
     *
     * @param mobile 手机号码
     * @return
     */
    @FormUrlEncoded
    @POST("retrieve/sms")
    Observable<Response<CommonEmptyData>> retrieveSendCode(@Field("mobile") String mobile);

    /**
     * 找回密码
     *
     * @param mobile           手机号码
     * @param code             短信验证码
     * @param password         密码
     * @param confirm_password 确认密码
     * @return
     */
    @FormUrlEncoded
    @POST("retrieve/send")
    Observable<Response<CommonEmptyData>> retrievePwd(@Field("mobile") String mobile,
                                                      @Field("code") String code,
                                                      @Field("password") String password,
                                                      @Field("confirm_password") String confirm_password);

    //获取商城订单列表
    @GET("order/list")
    Observable<Response<CommPage<ShopOrderBean>>> getShopOrderList(@Query("page") String page,
                                                                             @Query("page_size") String page_size,
                                                                             @Query("status") String ststus);

    //商城订单详情
    @GET("order/info")
    Observable<Response<ShopOrderInfoBean>> getShopOrderInfo(@Query("id") String id);

    /**
     * 获取订单物流信息
     * @param order_number 订单号
     * @return
     */
    @GET("logistics/list")
    Observable<Response<ShopOrderLogisticBean>>getShopOrderLogistic(@Query("order_number")String order_number);

    //删除商城订单
    @DELETE("order/delete")
    Observable<Response<Object>> delShopOrder(@Query("id") String id);

    //商城取消订单
    @PATCH("order/cancel_order")
    Observable<Response<Object>> cancelShopOrder(@Query("id") String id);

    //商城订单确认收货
    @PATCH("order/confirm_order")
    Observable<Response<Object>> confirmReceivedShopOrder(@Query("id") String id);

    //商城订单申请退款
    @FormUrlEncoded
    @POST("order_refundment/add")
    Observable<Response<Object>> shopOrderApplyRefund(@Field("order_id") String order_id,
                                                      @Field("order_number") String order_number,
                                                      @Field("refund_reason_id") String refund_reason_id,
                                                      @Field("refund_money") String refund_money,
                                                      @Field("refund_comment") String refund_comment,
                                                      @Field("image") String image,
                                                      @Field("type") String type,
                                                      @Field("goods_status") String goods_status);

    //商城订单退款原因列表
    @GET("order_refundment/reason_list")
    Observable<Response<List<ShopRefundApplyReasonBean>>> shopOrderApplyRefundReasonList();

    //商城退款订单列表
    @GET("order_refundment/pro_list")
    Observable<Response<CommPage<ShopRefundBean>>> getShopOrderRefundList(@Query("page") String page,
                                                                          @Query("page_size") String page_size);

    //商城退款订单详情
    @GET("order_refundment/pro_info")
    Observable<Response<ShopRefundInfoBean>> getShopRefundOrderInfo(@Query("id") String id);

    //商城商品评价
    @FormUrlEncoded
    @POST("goodscomment/add")
    Observable<Response<Object>> addShopOrderComment(@Field("comment_detail") String comment_detail);

    //商城快递列表
    @GET("merchantorder/express_list")
    Observable<Response<CommPage<MerchantExpressBean>>> getMerchantExpressList(@Query("page") String page,
                                                                               @Query("page_size") String page_size,
                                                                               @Query("name") String name);

    //订单退款页面数据
    @GET("order_refundment/list")
    Observable<Response<CommPage<MOrderRefundBean>>> getMerchantOrderRefundList(@Query("page") String page,
                                                                                @Query("page_size") String page_size,
                                                                                @Query("status") String status);
    //我的车位详情
    @GET("carowner/info")
    Observable<Response<MyCarInfoBean>> getMyCarInfo(@Query("id") String id);

    /**
     * 图片上传
     * @param type 类型
     * @param map 参数
     * @return
     */
    @Multipart
    @POST("photo/stores")
    Observable<Response<List<String>>>iconUpload(@Part("type") String type,@PartMap Map<String, RequestBody> map);

    /**
     * 保存购物车
     * @param token 购物车id
     * @param data 商品id
     * @return
     */
    @FormUrlEncoded
    @POST("settlement/save_shop_cart")
    Observable<Response<SaveCarDataBean>> saveShopCart(@Field("cart_id") String token, @Field("goods_id") String data, @Field("quantity")String quantity,@Field("item_id")String itemId);
    /**
     * 删除缓存的购物车信息
     * @param merchant_id 商户id
     * @return
     */
    @DELETE("settlement/delete_shop_cart")
    Observable<Response<Object>> deletrShopCart(@Query("merchant_id") String merchant_id);

    //商城立即购买订单确认页
    @FormUrlEncoded
    @POST("shoppingcart/confirm_order")
    Observable<Response<ShopConfirmBean>> getShopConfirmOrderNowbuy(@Field("coupon_pickup_info") String coupon_id,
                                                                    @Field("goods_data") String goods_data,
                                                                    @Field("is_shop") String is_shop);

    /**
     * 商城购物车订单确认页
     * @param shop_cart_id 购物车id字符串以逗号隔开
     * @param coupon_id 领取的优惠券
     * @param isShop is_shop
     * @return
     */
    @FormUrlEncoded
    @POST("shoppingcart/confirm_order")
    Observable<Response<ShopConfirmBean>> getShopConfirmOrder(@Field("shop_cart_id") String shop_cart_id,
                                                              @Field("coupon_pickup_info") String coupon_id,
                                                              @Field("is_shop") String isShop);

    //创建订单
    @FormUrlEncoded
    @POST("order/add")
    Observable<Response<ShopCreateOrderBean>> createShopOrder(@Field("building_address") String building_address,
                                                              @Field("mobile_phone") String mobile_phone,
                                                              @Field("user_name") String user_name,
                                                              @Field("order_detail") String total_comment,
                                                              @Field("total_money") String total_money,
                                                              @Field("discount_money") String discount_money,
                                                              @Field("pay_amount") String pay_amount,
                                                              @Field("is_shop") String is_shop);

    //支付
    @FormUrlEncoded
    @POST("payment/app")
    Observable<Response<String>> payShopOrder(@Field("pay_type") String order_type,
                                              @Field("pay_mode") String bussiness_type,
                                              @Field("order_sn") String order_number,
                                              @Field("sn_pay_amount") String pay_amount,
                                              @Field("paypwd") String paypwd,
                                              @Field("order_number") String order_sn);

    //地址列表
    @GET("orderaddress/list")
    Observable<Response<List<ShopAddressBean>>> getShopAddressList();

    //收货地址列表
    @GET("orderaddress/list")
    Observable<Response<List<CarAddressBean>>> getCarAddressList();
    //添加地址
    @FormUrlEncoded
    @POST("orderaddress/add")
    Observable<Response<Object>> addShopAddress(@Field("name") String name,
                                                @Field("telephone") String telephone,
                                                @Field("detail_address") String detail_address);

    //设置默认地址
    @PATCH("orderaddress/update_default")
    Observable<Response<Object>> defaultShopAddress(@Query("id") String id);

    //修改地址
    @PATCH("orderaddress/edit")
    Observable<Response<Object>> updateShopAddress(@Query("id") String id,
                                                   @Query("name") String name,
                                                   @Query("telephone") String telephone,
                                                   @Query("detail_address") String detail_address);

    //删除地址
    @DELETE("orderaddress/delete")
    Observable<Response<Object>> delShopAddress(@Query("id") String id);

    //商户列表
    @GET("mer_recommend/list")
    Observable<Response<CommPage<HomeStoreBean>>> getStoreList(@Query("page") String page,
                                                               @Query("page_size") String page_size,
                                                               @Query("merchant_name") String merchant_name);

    //商户底下的商品类别
    @GET("goodscategory/list_by_merchant")
    Observable<Response<StoreGoodTypeGroupBean>> getStoreGoodType(@Query("merchant_id") String merchant_id);

    //商圈信息
    @GET("merchant/info")
    Observable<Response<GoodStoreInfoBean>> getGoodStoreInfo(@Query("id") String id);

    //获取购物车里的数据
    @GET("shoppingcart/list")
    Observable<Response<ShopCarGroupBean>> getShopGoodCar();

    //购物车--加减数量
    @PATCH("shoppingcart/update_quantity")
    Observable<Response<ShopCarGroupBean>> updateShopCarQuantity(@Query("id") String id,
                                                                 @Query("goods_id") String goods_id,
                                                                 @Query("quantity") String quantity);

    //购物车--修改规格
    @PATCH("shoppingcart/update_spec")
    Observable<Response<ShopCarGroupBean>> updateShopCarSku(@Query("id") String id,
                                                            @Query("goods_id") String goods_id,
                                                            @Query("item_id") String item_id);

    //购物车--添加购物车
    @FormUrlEncoded
    @POST("shoppingcart/add")
    Observable<Response<Object>> addShopGoodCar(@Field("user_id") String user_id,
                                                @Field("goods_id") String goods_id,
                                                @Field("quantity") String quantity,
                                                @Field("item_id") String good_sku_id);

    //购物车--删除
    @DELETE("shoppingcart/delete")
    Observable<Response<ShopCarGroupBean>> delShopCarGood(@Query("id") String id);

    //停车费用计算
    @GET("carlease/check")
    Observable<Response<CarLeaseComputeResultBean>> computeCarLeaseMoney(@Query("parking_id") String parking_id, @Query("lease_month") String lease_month);

    //我的车位
    @GET("carowner/list")
    Observable<Response<CommPage<MyCarBean>>> getMyCarList(@Query("page") String page, @Query("page_size") String page_size);

    //车辆管理列表
    @GET("carowner/list")
    Observable<Response<CommPage<CarManageListBean>>> getCarManageList(@Query("page") String page,
                                                                       @Query("page_size") String page_size);

    //车辆管理详情
    @GET("carowner/info")
    Observable<Response<CarManageInfoBean>> getCarManageInfo(@Query("id") String id);

    //车主底下的车牌列表
    @GET("carlease/parklist")
    Observable<Response<List<CarLeaseParkingNumberBean>>> getCarLeaseParkingList(@Query("parking_id") String parking_id);

    //我的车位车辆记录
    @GET("carowner/record")
    Observable<Response<CommPage<MyCarRecordBean>>> getMyCarRecord(@Query("page") String page,
                                                                   @Query("page_size") String page_size,
                                                                   @Query("card_no") String card_no);

    //停车费缴费记录
    @GET("carlease/paylist")
    Observable<Response<List<CarLeaseRecordBean>>> getCarLeaseRecordList();

    //车位租赁couponde基础信息
    @GET("carlease/coupon")
    Observable<Response<CarLeaseBaseInfoBean>> getCarLeaseBaseInfo();

    //停车费缴费记录详情
    @GET("carlease/paydetail")
    Observable<Response<CarLeaseRecordInfoBean>> getCarLeaseRecordInfo(@Query("id") String id);

    //下单
    @FormUrlEncoded
    @POST("carlease/add")
    Observable<Response<String>> payCarLeaseOrder(@Field("parking_id") String parking_id,
                                                  @Field("card_no") String card_no,
                                                  @Field("lease_month") String lease_month,
                                                  @Field("parking_provisional_plate") String parking_provisional_plate,
                                                  @Field("pay_type") String pay_type);

    //确认结果
    @GET("charge/lease_coupon")
    Observable<Response<PropertyPayResultBean>> getCarLeaseCouponResult(@Query("order_no") String order_no);

    //搜索标题
    @GET("goodscategory/list")
    Observable<Response<CategoryGroupBean>> getCategoryList(@Query("category_name") String category_name,
                                                            @Query("category_code") String category_code);

    //我的车位添加车辆
    @FormUrlEncoded
    @POST("carowner/add")
    Observable<Response<CommonEmptyData>>addMyCar(@Field("plate_no") String plate_no,
                                                  @Query("link_man") String link_man,
                                                  @Query("link_man_tel") String link_man_tel,
                                                  @Query("link_man_address") String link_man_address,
                                                  @Query("driving_license_photo") String driving_license_photo);
    //查询闲置资源
    @GET("reserve/get_list")
    Observable<Response<List<ReserveResouceBean>>> getReserveResouceList(@Query("resource_type_id") String resource_type_id);

    //闲置资源列表
    @GET("reserve/reservation_center")
    Observable<Response<List<ReserveListBean>>> getReserveList(@Query("type") String time);

    //闲置资源详情
    @GET("reserve/details")
    Observable<Response<ReserveInfoBean>> getReserveInfo(@Query("resource_id") String resource_id);

    //预约资源所要展示的图表数据
    @GET("reserve/chart_data")
    Observable<Response<List<ReserveChatBean>>> getReserveChat(@Query("resource_id") String resource_id,
                                                               @Query("date") String date);

    //预约资源所要展示的列表数据
    @GET("reserve/data_list")
    Observable<Response<ReserveGroupBean>> getReserveManageInfo(@Query("resource_id") String resource_id,
                                                                 @Query("date") String date);

    //我的资源列表
    @GET("life/reserve_list")
    Observable<Response<CommPage<MyReseeveResouceBean>>> getMyReserveResourceList(@Query("page") String page,
                                                                                  @Query("page_size") String page_size,
                                                                                  @Query("resource_type_id") String resource_type_id);
    //预约期内不需要支付
    @FormUrlEncoded
    @POST("reserve/send_reserve")
    Observable<Response<CommonEmptyData>>sendReserveNoPay(@Field("resource_id") String resource_id,
                                                  @Field("date") String date,
                                                  @Field("begin_time") String begin_time,
                                                  @Field("end_time") String end_time,
                                                  @Field("remarks") String remarks);

    //预约期内需要支付      预约支付页面
    @FormUrlEncoded
    @POST("payment/app")
    Observable<Response<String>> reservePayOrder(@Field("resource_id") String resource_id,
                                                 @Field("date") String date,
                                                 @Field("begin_time") String begin_time,
                                                 @Field("end_time") String end_time,
                                                 @Field("pay_type") String order_type,
                                                 @Field("pay_mode") String bussiness_type,
                                                 @Field("paypwd") String paypwd,
                                                 @Field("remarks") String remarks);

    //取消预约
    @PATCH("reserve/cancel_reserve")
    Observable<Response<CommonEmptyData>>cancelReserve(@Query("resource_id") String resource_id,
                                                   @Query("id") String id);
    //车位绑定车辆
    @PATCH("carowner/edit")
    Observable<Response<Object>>editCarManage(@Query("id") String id,
                                              @Query("license_plate") String license_plate);


    //有偿服务类型列表
    @GET("task/paid/type_list")
    Observable<Response<List<PaidJobTypeBean>>> getPaidJobTypeList();

    //有偿服务项目列表
    @GET("task/paid/service_list")
    Observable<Response<List<PaidJobProjectBean>>> getPaidJobProjectList(@Query("id") String id);

    //有偿服务项目提交报价
    @FormUrlEncoded
    @POST("task/paid/compute_price")
    Observable<Response<String>> computePricePaidProject(@Field("data") String data);

    //有偿服务发布
    @FormUrlEncoded
    @POST("task/paid/add")
    Observable<Response<CommonEmptyData>> addPaidJob(@Field("title") String title,
                                                     @Field("content") String content,
                                                     @Field("paid_type_id") String paid_type_id,
                                                     @Field("data") String data,
                                                     @Field("images_url") String images_url);

    //有偿服务支付
    @FormUrlEncoded
    @POST("task/paid/pay")
    Observable<Response<String>> payPaidJob(@Field("id") String id,
                                            @Field("pay_type") String pay_type,
                                            @Field("paypwd") String paypwd);

    //有偿服务历史列表
    @GET("task/paid/list")
    Observable<Response<CommPage<PaidJobBean>>> getPaidJobHistory(@Query("page") String page,
                                                                  @Query("page_size") String page_size,
                                                                  @Query("status") String status);

    //有偿服务详情
    @GET("task/paid/info")
    Observable<Response<PaidJobInfoBean>> getPaidJobInfo(@Query("id") String id);

    //有偿服务待支付列表
    @GET("task/paid/wait_pay_list")
    Observable<Response<CommPage<PaidJobBean>>> getPaidJobWaitPayList(@Query("page") String page,
                                                                      @Query("page_size") String page_size);

    //有偿服务取消待支付订单
    @PATCH("task/paid/cancel_order")
    Observable<Response<Object>> cancelPaidJobWaitPay(@Query("id") String id);

    //有偿服务评价
    @PATCH("task/paid/edit_evaluate")
    Observable<Response<CommonEmptyData>> paidJobEvaluate(@Query("id") String id,
                                                          @Query("repair_quality") String repair_quality,
                                                          @Query("service_speed") String service_speed,
                                                          @Query("service_quality") String service_quality,
                                                          @Query("evaluate_content") String evaluate_content);

    //有偿报修项目提交
    @FormUrlEncoded
    @POST("work_task/paid/add")
    Observable<Response<CommonEmptyData>>addPaidService(@Field("task_title") String task_title,
                                                        @Field("task_desc") String task_desc,
                                                        @Field("service_type_id") String service_type_id,
                                                        @Field("service_id") String service_id,
                                                        @Field("thumb") String thumb);

    //有偿报修支付
    @FormUrlEncoded
    @POST("payment/app")
    Observable<Response<String>> payPaidServiceOrder(@Field("task_title") String task_title,
                                                     @Field("task_desc") String task_desc,
                                                     @Field("service_type_id") String service_type_id,
                                                     @Field("service_id") String service_id,
                                                     @Field("thumb") String thumb,
                                                     @Field("service_goods_num") String service_goods_num,
                                                     @Field("price") String price,
                                                     @Field("pay_type") String pay_type,
                                                     @Field("pay_mode") String pay_mode,
                                                     @Field("paypwd") String paypwd);
    //发布有偿服务获取类别
    @GET("work_task/paid/types")
    Observable<Response<List<PaidRepairTypeBean>>>getPaidTypeList();

    //发布有偿服务获取类别下项目
    @GET("work_task/paid/services")
    Observable<Response<List<PaidRepairProjectBean>>>getPaidProjectList(@Query("type_id") String type_id);

    //组织活动---列表
    @GET("govern_activity/list")
    Observable<Response<CommPage<PartyActBean>>>getPartyActList(@Query("page") String page,
                                                                @Query("page_size") String page_size,
                                                                @Query("title") String title,
                                                                @Query("type") String type);
    //组织活动---详情
    @GET("govern_activity/info")
    Observable<Response<PartyActInfoBean>>getPartyActInfo(@Query("id") String id);

    //评价有偿服务订单
    @FormUrlEncoded
    @POST("work_task/evaluate")
    Observable<Response<CommonEmptyData>>addRepaidEvaluate(@Field("id") String id,
                                                           @Field("evaluate_content") String evaluate_content,
                                                           @Field("service_attitude") String service_attitude,
                                                           @Field("service_speed") String service_speed,
                                                           @Field("service_quality") String service_quality);

    //有偿报修历史列表
    @GET("work_task/paid/list")
    Observable<Response<CommPage<PaidRepairHistoryBean>>>getPaidServicecHistory(@Query("page") String page,
                                                                                @Query("page_size") String page_size,
                                                                                @Query("status") String status);

    //有偿报修详情
    @GET("work_task/paid/info")
    Observable<Response<PaidRepairInfoBean>>getPaidRepairInfo(@Query("id") String id);

    //是否党员用户
    @GET("public/is_party_user")
    Observable<Response<PartyPayDepBean>> getPartyPayDepBean();


    /**
     * 支部列表
     * @return
     */
    @GET("party_dues/list")
    Observable<Response<List<PartyPayListBean>>> getPartyPayList();

    /**
     * 支付
     * @param pay_mode 支付类别
     * @param price 金额
     * @param party_dues_id 党费表 id
     * @param pay_type 支付方式
     * @return
     */
    @FormUrlEncoded
    @POST("party_dues/pay")
    Observable<Response<String>> partyPay(@Field("pay_mode") String pay_mode,
                                        @Field("price") String price,
                                        @Field("party_dues_id") String party_dues_id,
                                        @Field("pay_type") String pay_type,
                                        @Field("paypwd") String paypwd);

    //党务轮播图
    @GET("advert/list")
    Observable<Response<List<PartyNewBannerBean>>> getPartyBannerList(@Query("advert_type") String advert_type);
     //投票---列表
    @GET("govern_vote/list")
    Observable<Response<CommPage<PartyVoteBean>>>getPartyVoteList(@Query("page") String page,
                                                                  @Query("page_size") String page_size,
                                                                  @Query("theme") String theme,
                                                                  @Query("type") String type);

    //投票---详情
    @GET("govern_vote/info")
    Observable<Response<PartyVoteGroupBean>>getPartyVoteInfo(@Query("id") String id);

    //投票---提交
    @FormUrlEncoded
    @POST("govern_vote/add")
    Observable<Response<CommonEmptyData>>addPartyVote(@Query("id") String id,
                                                      @Field("vote_param") String vote_param);


    //免疫列表
    @GET("vaccine/list")
    Observable<Response<List<VaccineRecordBean>>>getVaccineRecordList();

    //免疫详情
    @GET("vaccine/info")
    Observable<Response<VaccineRecordInfoBean>>getVaccineRecordInfo(@Query("id") String id);

    //免疫登记
    @FormUrlEncoded
    @POST("vaccine/add")
    Observable<Response<Object>> addVaccine(@Field("proprietor_name") String proprietor_name,
                                            @Field("id_card_no") String id_card_no,
                                            @Field("baby_name") String baby_name,
                                            @Field("contract_no") String contract_no,
                                            @Field("identity_p_image") String identity_p_image,
                                            @Field("identity_n_image") String identity_n_image,
                                            @Field("contract_image") String contract_image,
                                            @Field("reside_book_image") String reside_book_image);

    //免疫登记修改
    @PATCH("vaccine/edit")
    Observable<Response<Object>> updateVaccine(@Query("id") String id,
                                               @Query("proprietor_name") String proprietor_name,
                                               @Query("id_card_no") String id_card_no,
                                               @Query("baby_name") String baby_name,
                                               @Query("contract_no") String contract_no,
                                               @Query("identity_p_image") String identity_p_image,
                                               @Query("identity_n_image") String identity_n_image,
                                               @Query("contract_image") String contract_image,
                                               @Query("reside_book_image") String reside_book_image);

    /**
     * 党务新闻
     * @param page 页数
     * @param page_size 每页条数
     * @param govern_title 搜索词条
     * @return
     */
    @GET("party_news/focus_list")
    Observable<Response<CommPage<PartyNewBean>>>getPartyNewList(@Query("page") String page,
                                                                @Query("page_size") String page_size,
                                                                @Query("govern_title") String govern_title,
                                                                @Query("category_id") String category_id);

    /**
     * Fetches a flat list with no paging arguments. It returns the same `PartyNewCategoryBean`
     * type as the `party_category/education`, `notice` and `policy` calls, so one adapter can
     * render any of them.
     */
    @GET("party_category/focus")
    Observable<Response<List<PartyNewCategoryBean>>>getPartyNewCategoryList();


    /**
     * 入驻商圈页面
     */
    @GET("community/list")
    Observable<Response<CommPage<MerchantCommunityBean>>> getMerchantCommunityList(@Query("page") String page,
                                                                                   @Query("page_size") String page_size,
                                                                                   @Query("property_id") String property_id,
                                                                                   @Query("community_name") String community_name);

    /**
     * 入驻页面
     * @return
     */
    @GET("goodscategory/list")
    Observable<Response<CommPage<MerchantTypeThreeBean>>> getMerchantCategoryList(@Query("category_name") String category_name,
                                                                                  @Query("category_code") String category_code);

    /**
     * 入驻商圈页面提交信息
     * @return
     */
    @FormUrlEncoded
    @POST("merchant/add")
    Observable<Response<Object>> addMerchantInfo(@Field("merchant_name") String merchant_name,
                                                 @Field("image_url") String image_url,
                                                 @Field("merchant_type") String merchant_type,
                                                 @Field("contacter_name") String contacter_name,
                                                 @Field("telephone") String telephone,
                                                 @Field("mobile") String mobile,
                                                 @Field("in_time") String in_time,
                                                 @Field("is_service") String is_service,
                                                 @Field("address") String address,
                                                 @Field("introduction") String introduction,
                                                 @Field("business_licence_number") String business_licence_number,
                                                 @Field("business_licence_address") String business_licence_address,
                                                 @Field("business_licence_start") String business_licence_start,
                                                 @Field("business_licence_end") String business_licence_end,
                                                 @Field("licence_image") String licence_image,
                                                 @Field("id_card") String id_card,
                                                 @Field("card_image_reverse") String card_image_reverse,
                                                 @Field("card_image_front") String card_image_front);

    /**
     * 商家--商品管理--商品列表
     * @return
     */
    @GET("goodsinfo/spec_list")
    Observable<Response<CommPage<MGoodBean>>> getMerchantGoodList(@Query("page") String page,
                                                                  @Query("page_size") String page_size,
                                                                  @Query("search_value") String search_value,
                                                                  @Query("status") String status);

    /**
     * 商家--商品管理--商品列表--修改上架状态
     * @return
     */
    @PATCH("goodsinfo/update_status")
    Observable<Response<CommonEmptyData>> updateMerchantGood(@Query("id") String id,
                                                             @Query("status") String status);

    /**
     * 商家--商品管理--新增商品
     */
    @FormUrlEncoded
    @POST("goodsinfo/add")
    Observable<Response<CommonEmptyData>> addMerchantGood(@Field("goods_name") String goods_name,
                                                          @Field("category_id") String category_id,
                                                          @Field("image_url") String image_url,
                                                          @Field("goods_brand") String goods_brand,
                                                          @Field("goods_unit_count") String goods_unit_count,
                                                          @Field("unit_id") String unit_id,
                                                          @Field("market_price") String market_price,
                                                          @Field("member_price") String member_price,
                                                          @Field("goods_inventory") String goods_inventory,
                                                          @Field("img_photos") String img_photos,
                                                          @Field("goods_introduce") String goods_introduce,
                                                          @Field("merchant_id") String merchant_id,
                                                          @Field("is_integral") String is_integral,
                                                          @Field("return_integration") String return_integration,
                                                          @Field("is_post") String is_post,
                                                          @Field("postage") String postage,
                                                          @Field("is_integral_goods") String is_integral_goods,
                                                          @Field("integral_price") String integral_price);

    /**
     * 商家--商品管理--修改商品
     */
    @FormUrlEncoded
    @PATCH("goodsinfo/edit")
    Observable<Response<CommonEmptyData>> updataMerchantGood(@Field("id") String id,
                                                             @Field("goods_name") String goods_name,
                                                             @Field("category_id") String category_id,
                                                             @Field("image_url") String image_url,
                                                             @Field("merchant_id") String merchant_id,
                                                             @Field("goods_brand") String goods_brand,
                                                             @Field("goods_unit_count") String goods_unit_count,
                                                             @Field("unit_id") String unit_id,
                                                             @Field("market_price") String market_price,
                                                             @Field("member_price") String member_price,
                                                             @Field("goods_inventory") String goods_inventory,
                                                             @Field("img_photos") String img_photos,
                                                             @Field("goods_introduce") String goods_introduce,
                                                             @Field("is_integral") String is_integral,
                                                             @Field("return_integration") String return_integration,
                                                             @Field("is_post") String is_post,
                                                             @Field("postage") String postage,
                                                             @Field("is_integral_goods") String is_integral_goods,
                                                             @Field("integral_price") String integral_price);

    /**
     * 商家--商品管理--删除商品
     */
    @DELETE("goodsinfo/delete")
    Observable<Response<CommonEmptyData>> delMerchantGood(@Query("id") String id);

    /**
     * 商家信息
     * @return
     */
    @GET("merchant/info")
    Observable<Response<MerchantInfoBean>> getMerchantInfo();

    /**
     * 商家--订单列表--信息列表
     * @return
     */
    @GET("merchantorder/list")
    Observable<Response<CommPage<MOrderBean>>> getMerchantOrderList(@Query("page") String page,
                                                                    @Query("page_size") String page_size,
                                                                    @Query("status") String status);

    /**
     * 商家--订单列表--按订单号查询
     */
    @GET("merchantorder/list")
    Observable<Response<CommPage<MerchantOrderBean>>> getMerchantOrderList(@Query("page") String page,
                                                                           @Query("page_size") String page_size,
                                                                           @Query("order_number") String order_number,
                                                                           @Query("status") String status,
                                                                           @Query("merchant_id") String merchant_id);

    /**
     * 商家--订单列表--订单详情
     * @param order_number 订单id
     * @return
     */
    @GET("merchantorder/info")
    Observable<Response<MOrderInfoBean>> getMerchantOrderInfoData(@Query("order_number") String order_number);

    /**
     * 商家--订单详情
     * @param order_number 订单号
     */
    @GET("merchantorder/info")
    Observable<Response<MerchantOrderInfoBean>> getMerchantOrderInfo(@Query("order_number") String order_number);



    /**
     * 商家---商品详情
     */
    @GET("goodsinfo/info")
    Observable<Response<MerchantGoodBean>> getMerchantGoodInfo(@Query("id") String id);

    /**
     * 商家--入驻信息修改
     */
    @PATCH("merchant/edit")
    Observable<Response<Object>> updateMerchantInfo(@Query("id") String id,
                                                    @Query("merchant_name") String merchant_name,
                                                    @Query("contacter_name") String contacter_name,
                                                    @Query("telephone") String telephone,
                                                    @Query("is_service") String is_service,
                                                    @Query("mobile") String mobile,
                                                    @Query("address") String address,
                                                    @Query("introduction") String introduction,
                                                    @Query("delivery_price") String delivery_price);

    /**
     * 商家--营业状态修改
     */
    @PATCH("merchant/updatemerchantstatus")
    Observable<Response<Object>> businessMerchantInfo(@Query("id") String id,
                                                      @Query("closing_remarks") String closing_remarks,
                                                      @Query("is_service") String is_service);

    /**
     * 保存商品分类
     */
    @FormUrlEncoded
    @POST("goods_type/add")
    Observable<Response<Object>> addMerchantGoodModel(@Field("goods_type") String goods_type);

    /**
     * 删除商品分类
     */
    @DELETE("goods_type/delete")
    Observable<Response<Object>> delMerchantGoodModel(@Query("type_id") String type_id,
                                                      @Query("spec_id") String spec_id,
                                                      @Query("spec_item_id") String spec_item_id);

    /**
     * 保存商品规格
     */
    @FormUrlEncoded
    @POST("spec_goods_price/save")
    Observable<Response<Object>> addMerchantGoodSpec(@Field("goods_id") String id,
                                                     @Field("data") String data);

    /**
     * 修改商品分类
     */
    @FormUrlEncoded
    @PATCH("goods_type/edit")
    Observable<Response<Object>> updateMerchantGoodModel(@Field("goods_type") String goods_type);

    /**
     * 商家管理   商圈信息   商品分类列表
     */
    @GET("goods_type/list")
    Observable<Response<CommPage<MerchantGoodModelBean>>> getMerchantGoodModelList(@Query("page") String page,
                                                                                   @Query("page_size") String page_size);

    /**
     * 商家管理   商圈信息   商品分类详情
     */
    @GET("goods_type/info")
    Observable<Response<MGoodModelInfoBean>> getMerchantGoodModelInfo(@Query("id") String id);

    /**
     * 商家管理   商圈信息   商品分类详情
     */
    @GET("goods_type/info")
    Observable<Response<MGoodSpecInfoBean>> getMerchantGoodModelInfoEditSpec(@Query("id") String id);



    /**
     * 商家管理   商户提现信息   银行卡   列表
     */
    @GET("bankcard/list")
    Observable<Response<CommPage<MerchantWithdrawalModelBean>>> getMerchantWithdrawalModelList(@Query("merchant_id") String merchant_id);

    /**
     * 商家管理   商户提现信息   银行卡   保存
     */
    @FormUrlEncoded
    @POST("bankcard/add")
    Observable<Response<Object>> addMerchantBank(@Field("type") String type,
                                                 @Field("bank_user_name") String bank_user_name,
                                                 @Field("bank_number") String bank_number,
                                                 @Field("bank_id") String bank_id,
                                                 @Field("branch") String branch);

    /**
     * 商家管理   商户提现信息   银行卡   修改
     */
    @PATCH("bankcard/edit")
    Observable<Response<Object>> updateMerchantBank(@Query("id") String id,
                                                    @Query("type") String type,
                                                    @Query("bank_user_name") String bank_user_name,
                                                    @Query("bank_number") String bank_number,
                                                    @Query("bank_id") String bank_id,
                                                    @Query("branch") String branch);



    /**
     * 商家管理   商户提现信息   提现
     */
    @FormUrlEncoded
    @POST("merchant_withdraw/add")
    Observable<Response<Object>> merchantCashOut(@Field("change_money") String change_money,
                                                 @Field("bank_card_id") String bank_card_id,
                                                 @Field("merchant_id") String merchant_id);

    /**
     * 商家管理   商户提现信息   按物业提现
     */
    @FormUrlEncoded
    @POST("merchant_withdraw/add")
    Observable<Response<Object>> withdrawalMerchant(@Field("change_money") String change_money,
                                                    @Field("bank_card_id") String bank_card_id,
                                                    @Field("merchant_id") String merchant_id,
                                                    @Field("property_id") String property_id);


    /**
     * 商家管理   商户提现信息   提现 记录
     */
    @GET("merchant_withdraw/list")
    Observable<Response<CommPage<MerchantWithdrawalHistoryBean>>> getMerchantWithdrawalHistory(@Query("page") String page,
                                                                                               @Query("page_size") String page_size,
                                                                                               @Query("merchant_id") String merchant_id);

    /**
     *  商家管理--商户提现信息 --账户信息--获取商户余额
     */
    @GET("merchant_withdraw/info")
    Observable<Response<MerchantMoneyBean>> getMerchantMoneyInfo(@Query("merchant_id") String merchant_id);

    /**
     * 商家管理--优惠券管理--分类列表
     *
     */
    @GET("coupon/category_list")
    Observable<Response<List<McCategoryBean>>> getMerchantCouponCategoryList();

    /**
     * 商家管理--优惠券管理--物业列表
     *
     */
    @GET("coupon/community_list")
    Observable<Response<List<McCommunityBean>>> getMerchantCouponCommunityList();

    /**
     * 商家管理--优惠券管理--新增
     *
     */
    @FormUrlEncoded
    @POST("coupon/add")
    Observable<Response<Object>> addMerChantCoupon(@Field("coupon_name") String coupon_name,
                                                   @Field("coupon_type") String coupon_type,
                                                   @Field("coupon_blances") String coupon_blances,
                                                   @Field("coupon_used_condition") String coupon_used_condition,
                                                   @Field("coupon_scope") String coupon_scope,
                                                   @Field("category_id") String category_id,
                                                   @Field("goods_id") String goods_id,
                                                   @Field("coupon_begin_time") String coupon_begin_time,
                                                   @Field("coupon_end_time") String coupon_end_time,
                                                   @Field("coupon_total") String coupon_total,
                                                   @Field("coupon_pull_time") String coupon_pull_time,
                                                   @Field("coupon_information") String coupon_information);

    /**
     * 商家管理--优惠券管理--修改有效期
     *
     */
    @PATCH("coupon/edit")
    Observable<Response<Object>> updateMerchantCouponInfoTime(@Query("id") String id,
                                                        @Query("coupon_begin_time") String coupon_begin_time,
                                                        @Query("coupon_end_time") String coupon_end_time);

    /**
     * 商家管理--优惠券管理--列表
     *
     */
    @GET("coupon/list")
    Observable<Response<CommPage<MCouponBean>>> getMerchantCouponList(@Query("page") String page,
                                                                      @Query("page_size") String page_size);

    /**
     * 商家管理--优惠券管理--详情
     *
     */
    @GET("coupon/info")
    Observable<Response<MCouponInfoBean>> getMerchantCouponInfo(@Query("id") String id);

    /**
     * 商家--商品管理--规格管理--列表
     *
     */
    @GET("goodsinfo/merchant_list")
    Observable<Response<CommPage<MGoodBean>>> getMerchantGoodsList(@Query("page") String page,
                                                                   @Query("page_size") String page_size,
                                                                   @Query("search_value") String search_value,
                                                                   @Query("status") String status);

    /**
     * 商家管理--订单退款
     *
     */
    @GET("order_refundment/list")
    Observable<Response<CommPage<MerchantReturnBean>>> getMerchantReturnList(@Query("page") String page,
                                                                             @Query("page_size") String page_size,
                                                                             @Query("order_number") String order_number,
                                                                             @Query("status") String status,
                                                                             @Query("merchant_id") String merchant_id);

    /**
     * 商家管理--退款--操作
     *
     */
    @PATCH("order_refundment/refund")
    Observable<Response<Object>> refundMerchantReturn(@Query("id") String id,
                                                      @Query("order_number") String order_number);

    /**
     * 商家管理--退款--操作
     *
     */
    @PATCH("order_refundment/refund")
    Observable<Response<Object>> refundMerchantOrderMoney(@Query("order_number") String order_number);

    /**
     * 商家管理--退款--审核操作
     *
     */
    @PATCH("order_refundment/audit")
    Observable<Response<Object>> auditMerchantReturn(@Query("id") String id,
                                                     @Query("order_number") String order_number,
                                                     @Query("status") String status,
                                                     @Query("audit_comment") String audit_comment);

    /**
     * 商家管理--退款--审核操作--换货
     *
     */
    @PATCH("order_refundment/audit")
    Observable<Response<Object>> auditMerchantOrderRefund(@Query("order_number") String order_number,
                                                        @Query("status") String status,
                                                        @Query("audit_comment") String audit_comment);

    /**
     * 商家管理--订单--操作--换货
     *
     */
    @PATCH("merchantorder/update_shipping")
    Observable<Response<Object>> deliverMerchantOrderGood(@Query("order_number") String order_number,
                                                          @Query("is_self_send") String is_self_send,
                                                          @Query("logistic_code") String logistic_code,
                                                          @Query("shipper_code") String shipper_code);

    /**
     * 商家管理--订单--操作
     *
     */
    @PATCH("merchantorder/update_status")
    Observable<Response<Object>> updateMerchantOrderStatus(@Query("order_number") String order_number,
                                                           @Query("status") String status);

    /**
     * 商家管理--订单--操作
     *
     */
    @PATCH("merchantorder/update_shipping")
    Observable<Response<Object>> deliverMerchantOrder(@Query("order_number") String order_number,
                                                      @Query("logistic_code") String logistic_code,
                                                      @Query("shipper_code") String shipper_code);

    /**
     * 商家管理--订单--操作 --修改价格
     *
     */
    @PATCH("merchantorder/update_pay_amount")
    Observable<Response<Object>> updateMerchantOrderMoney(@Query("order_number") String order_number,
                                                          @Query("pay_amount") String pay_amount);

    /**
     * 商家管理--订单--操作--修改状态
     *
     */
    @PATCH("merchantorder/update_status")
    Observable<Response<Object>> updateMerchantOrder(@Query("order_number") String order_number,
                                                     @Query("status") String status);

    /**
     * 商家管理--订单--操作--收益列表
     *
     */
    @GET("merchant_amount/list")
    Observable<Response<CommPage<MerchantIncomeListBean>>> getMerchantIncomeList(@Query("page") String page,
                                                                                 @Query("page_size") String page_size,
                                                                                 @Query("merchant_id") String merchant_id);

    /**
     * 商家管理--订单--操作--收益信息
     *
     */
    @GET("merchant_amount/info_app")
    Observable<Response<MerchantIncomeBean>> getMerchantIncome(@Query("merchant_id") String merchant_id);

    /**
     * 商家管理--订单--查收--二维码解析
     */
    @FormUrlEncoded
    @POST("couponuser/use_coupon")
    Observable<Response<String>> merchantScanQrCode(@Field("id") String id,
                                                    @Field("user_id") String user_id);

    /**
     * 销售范围--列表
     */
    @GET("merchant_scope/list")
    Observable<Response<CommPage<MerchantSaleScopeBean>>> getMerchantSalesScopeList(@Query("page") String page,
                                                                                    @Query("page_size") String page_size,
                                                                                    @Query("merchant_id") String merchant_id);

    /**
     * 销售范围--详情
     */
    @GET("merchant_scope/info")
    Observable<Response<MerchantSaleScopeInfoBean>> getMerchantSalesScopeInfo(@Query("property_id") String property_id,
                                                                              @Query("merchant_id") String merchant_id);

    /**
     * 销售范围--保存
     */
    @FormUrlEncoded
    @POST("merchant_scope/add")
    Observable<Response<Object>> AddMerchantSalesScope(@Field("merchant_id") String merchant_id,
                                                       @Field("sell_community_ids") String sell_community_ids);

    /**
     * 销售范围--修改
     */
    @PATCH("merchant_scope/edit")
    Observable<Response<Object>> updateMerchantSalesScope(@Query("id") String id,
                                                          @Query("sell_community_ids") String sell_community_ids);

    /**
     * 销售范围--停用
     */
    @DELETE("merchant_scope/delete")
    Observable<Response<Object>> delMerchantSalesScope(@Query("id") String id);

    /**
     * 商家管理--单位--单位管理
     */
    @GET("goods_unit/list")
    Observable<Response<CommPage<MerchantUnitBean>>> getMerchantUnitList(@Query("page") String page,
                                                                         @Query("page_size") String page_size,
                                                                         @Query("unit_code") String unit_code,
                                                                         @Query("unit_name") String unit_name);

    /**
     * 我的留言页面--类型--列表
     */
    @GET("prietidea/list")
    Observable<Response<CommPage<MyIdeaBean>>> getMyIdeaList(@Query("page") String page,
                                                             @Query("page_size") String page_size,
                                                             @Query("idea_type") String idea_type);

    /**
     * 我的留言页面--保存
     */
    @FormUrlEncoded
    @POST("prietidea/add")
    Observable<Response<CommonEmptyData>> addMyIdea(@Field("idea_content") String idea_content,
                                                    @Field("idea_type") String idea_type);

    /**
     * 业主认证--查询绑定小区
     */
    @GET("proaudit/check")
    Observable<Response<BindCommunityBean>> getBindCommunityInfo();

    /**
     * 业主认证--小区列表
     */
    @GET("proaudit/community_list")
    Observable<Response<List<CommunityTitleBean>>> getCommunitySelecttList(@Query("page") String page,
                                                                           @Query("page_size") String page_size);

    /**
     * 业主认证--房屋列表
     */
    @GET("proaudit/building_list")
    Observable<Response<CommPage<BuildSelectBean>>> getBuildSelecttList(@Query("page") String page,
                                                                        @Query("page_size") String page_size,
                                                                        @Query("community_id") String community_id,
                                                                        @Query("property_id") String property_id,
                                                                        @Query("building_address") String building_address);

    /**
     * 业主认证--提交
     */
    @FormUrlEncoded
    @POST("proaudit/add")
    Observable<Response<Object>> addAuthenticat(@Field("relation_type") String relation_type,
                                                @Field("community_id") String community_id,
                                                @Field("building_id") String building_id,
                                                @Field("property_id") String property_id,
                                                @Field("user_name") String user_name,
                                                @Field("nationality") String nationality,
                                                @Field("id_card_type") String id_card_type,
                                                @Field("id_card_no") String id_card_no,
                                                @Field("mobile_phone") String mobile_phone,
                                                @Field("gender") String gender,
                                                @Field("ethnic_group") String ethnic_group);

    /**
     * 业主认证--修改
     */
    @PATCH("proaudit/edit")
    Observable<Response<Object>> updateAuthenticat(@Query("relation_type") String relation_type,
                                                   @Query("community_id") String community_id,
                                                   @Query("building_id") String building_id,
                                                   @Query("property_id") String property_id,
                                                   @Query("user_name") String user_name,
                                                   @Query("nationality") String nationality,
                                                   @Query("id_card_type") String id_card_type,
                                                   @Query("id_card_no") String id_card_no,
                                                   @Query("mobile_phone") String mobile_phone,
                                                   @Query("gender") String gender,
                                                   @Query("ethnic_group") String ethnic_group,
                                                   @Query("id") String id);

    /**
     * 业主认证--列表
     */
    @GET("proaudit/get_list")
    Observable<Response<CommPage<AuthenticatBean>>> getAuthenticatList(@Query("page") String page,
                                                                       @Query("page_size") String page_size);

    /**
     * 业主认证--详情
     */
    @GET("proaudit/info")
    Observable<Response<AuthenticatInfoBean>> getAuthenticatInfo(@Query("id") String id);

    /**
     * 家庭成员--添加
     */
    @FormUrlEncoded
    @POST("proclan/add")
    Observable<Response<Object>> addHousehold(@Field("relation_type") String relation_type,
                                              @Field("user_name") String user_name,
                                              @Field("nationality") String nationality,
                                              @Field("id_card_type") String id_card_type,
                                              @Field("id_card_no") String id_card_no,
                                              @Field("mobile_phone") String mobile_phone,
                                              @Field("gender") String gender,
                                              @Field("ethnic_group") String ethnic_group);

    /**
     * 家庭成员--列表
     */
    @GET("proclan/get_list")
    Observable<Response<CommPage<AuthenticatBean>>> getHouseholdList(@Query("page") String page,
                                                                     @Query("page_size") String page_size);

    /**
     * 家庭成员--详情
     */
    @GET("proclan/info")
    Observable<Response<AuthenticatInfoBean>> getEditHouseholdInfo(@Query("id") String id);

    /**
     * 家庭成员--审核
     */
    @PATCH("proclan/audit")
    Observable<Response<Object>> proclanAudit(@Query("id") String id,
                                              @Query("audit_status") String audit_status,
                                              @Query("audit_commnet") String audit_commnet);

    /**
     * 家庭成员--删除
     */
    @DELETE("proclan/delete")
    Observable<Response<Object>> proclandelete(@Query("id") String id);



    /**
     * 我的宠物页面--类型--列表
     */
    @GET("petmanager/list")
    Observable<Response<CommPage<MyPetsBean>>> getMyPetsList(@Query("page") String page, @Query("page_size") String page_size);
    /**
     * 我的宠物页面--保存
     */
    @FormUrlEncoded
    @POST("petmanager/add")
    Observable<Response<CommonEmptyData>> addMyPets(@Field("pet_name") String pet_name,
                                                    @Query("pet_type") String pet_type,
                                                    @Query("pet_color") String pet_color,
                                                    @Query("pet_breed") String pet_breed,
                                                    @Query("pet_health") String pet_health,
                                                    @Query("pet_num") String pet_num,
                                                    @Query("pet_weight") String pet_weight,
                                                    @Query("pet_image") String pet_image,
                                                    @Query("pet_card_url") String pet_card_url);
    /**
     * 我的宠物页面--修改
     */
    @PATCH("petmanager/edit")
    Observable<Response<CommonEmptyData>> updateMyPets(@Query("pet_name") String pet_name,
                                                       @Query("pet_type") String pet_type,
                                                       @Query("pet_color") String pet_color,
                                                       @Query("pet_breed") String pet_breed,
                                                       @Query("pet_health") String pet_health,
                                                       @Query("pet_num") String pet_num,
                                                       @Query("pet_weight") String pet_weight,
                                                       @Query("id") String id,
                                                       @Query("pet_image") String pet_image,
                                                       @Query("pet_card_url") String pet_card_url);

    /**
     * 我的宠物页面--删除
     */
    @DELETE("petmanager/delete")
    Observable<Response<CommonEmptyData>> delPets(@Query("id") String id);

    /**
     * 发布公益救助
     */
    @FormUrlEncoded
    @POST("helping/save")
    Observable<Response<CommonEmptyData>> addHelpWithLove(@Field("name") String name,
                                                          @Field("gender") String gender,
                                                          @Field("id_number") String id_number,
                                                          @Field("political_status") String political_status,
                                                          @Field("company") String company,
                                                          @Field("start_time") String start_time,
                                                          @Field("end_time") String end_time,
                                                          @Field("affiliation") String affiliation,
                                                          @Field("address") String address,
                                                          @Field("telephone") String telephone);

    /**
     * 公益页面   基础信息
     * @return
     */
    @GET("helping/info")
    Observable<Response<HelpWithLoveInfoBean>> getHelpWithLoveInfo();

    /**
     * 公益页面   个人信息
     * @return
     */
    @GET("helping/user_info")
    Observable<Response<HelpWithLoveUserInfoBean>> getHelpWithLoveUserInfo();

    /**
     * 社区公共活动列表
     */
    @GET("activity/list")
    Observable<Response<CommPage<CommunityActivityListBean>>> getCommonityActivityList(@Query("page") String page,
                                                                                       @Query("page_size") String page_size,
                                                                                       @Query("status") String status);

    /**
     * 我的活动列表
     */
    @GET("life/activities")
    Observable<Response<CommPage<CommunityActivityListBean>>> getMyActivityList(@Query("page") String page,
                                                                                       @Query("page_size") String page_size);

    /**
     * 社区公共活动列表  详情
     */
    @GET("activity/community_details")
    Observable<Response<ActDetailBean>> getCommunityActDetail(@Query("id") String id);

    /**
     * 社区公共活动列表  报名
     */
    @FormUrlEncoded
    @POST("activity/activity_singup")
    Observable<Response<CommonEmptyData>> activitySignUp(@Field("id") String id);
    /**
     * 组织活动  签到
     */
    @PATCH("govern_activity/sign")
    Observable<Response<CommonEmptyData>> partyActSign(@Query("id") String id);
    /**
     * 组织活动  参加
     */
    @FormUrlEncoded
    @POST("govern_activity/join")
    Observable<Response<CommonEmptyData>> partyActJoin(@Field("id") String id);

    /**
     *  社区公共活动  评论列表
     */
    @GET("activity/comments_list")
    Observable<Response<CommPage<ActCommentListBean>>> getCommonityActivityCommentList(@Query("page") String page,
                                                                                       @Query("page_size") String page_size,
                                                                                       @Query("activities_id") String activities_id);
    /**
     *  社区公共活动  发表评论
     */
    @FormUrlEncoded
    @POST("activity/activities_comments")
    Observable<Response<CommonEmptyData>> addCommonityActivityComment(@Field("id") String id,
                                                                      @Field("reply_id") String reply_id,
                                                                      @Field("comment") String comment);

    /**
     * 社区公共活动  投票
     */
    @GET("activity/vote_details")
    Observable<Response<ActCommentVoteGroupBean>> getCommunityVote(@Query("id") String id);

    /**
     * 社区公共活动  保存投票
     */
    @FormUrlEncoded
    @POST("activity/vote")
    Observable<Response<CommonEmptyData>> addCommunityVote(@Field("id") String id,
                                                           @Field("item_id") String item_id);

    /**
     * 预约房屋  记录
     */
    @GET("acceptance/info")
    Observable<Response<List<CheckRoomFormBean>>> getCheckRoomForm();

    /**
     * 预约房屋  预约
     */
    @FormUrlEncoded
    @POST("acceptance/add")
    Observable<Response<Object>> addCheckRoomForm(@Field("status") String status,
                                                  @Field("data") String data);

    /**
     * 预约房屋  维修记录
     */
    @GET("acceptance/repair_list")
    Observable<Response<List<CheckRoomRecordBean>>> getCheckRoomRepairRecord();

    /**
     *  问卷调查
     */
    @GET("activity_web/satisfied_result")
    Observable<Response<QuestionnaireInfoBean>> getCommunityQuestionnaireInfo(@Query("id") String id,
                                                                              @Query("user_id") String user_id,
                                                                              @Query("property_id") String property_id);

    /**
     *  公益功能  公益商品列表
     */
    @GET("poor_goods/list")
    Observable<Response<CommPage<HelpGoodBean>>> getHelpGoodsList(@Query("page") String page,
                                                                  @Query("page_size") String page_size);
    /**
     * 社区活动
     */
    @GET("index/community_list")
    Observable<Response<List<CommunityIndexBean>>> getCommunityIndexList();

    /**
     *  公益功能  个人公益信息
     */
    @GET("poor_family/info")
    Observable<Response<LoveForHelpBean>> getLoveForHelpInfo();

    /**
     *  公益功能  用户信息
     */
    @GET("poor_family/user_info")
    Observable<Response<LoveForHelpUserInfoBean>> getHelpLoveUserInfo();

    /**
     *  公益功能  动态分类
     */
    @GET("poor_news/category")
    Observable<Response<List<HelpeCategoryBean>>> getHelpDynamicTab();

    /**
     *  公益功能  通知列表
     */
    @GET("poor_notice/list")
    Observable<Response<CommPage<PartyNewBean>>> getHelpNotList(@Query("page") String page,
                                                                @Query("page_size") String page_size,
                                                                @Query("category_id") String category_id);

    /**
     *  公益功能  动态列表
     */
    @GET("poor_news/list")
    Observable<Response<CommPage<PartyNewBean>>> getHelpDynamicList(@Query("page") String page,
                                                                    @Query("page_size") String page_size,
                                                                    @Query("category_id") String category_id);

    /**
     *  公益功能  通知分类
     */
    @GET("poor_notice/category")
    Observable<Response<List<HelpeCategoryBean>>> getHelpNotTab();

    /**
     *  公益功能  提交帮扶信息
     */
    @FormUrlEncoded
    @POST("poor_family/save")
    Observable<Response<CommonEmptyData>> addLoveForHelp(@Field("name") String name,
                                                         @Field("gender") String gender,
                                                         @Field("ethnic_group") String ethnic_group,
                                                         @Field("political_status") String political_status,
                                                         @Field("education_degree") String education_degree,
                                                         @Field("student") String student,
                                                         @Field("health") String health,
                                                         @Field("labor_skills") String labor_skills,
                                                         @Field("work") String work,
                                                         @Field("work_time") String work_time,
                                                         @Field("is_soldier") String is_soldier,
                                                         @Field("is_insurance") String is_insurance,
                                                         @Field("town") String town,
                                                         @Field("village") String village,
                                                         @Field("natural_village") String natural_village,
                                                         @Field("telephone") String telephone,
                                                         @Field("bank") String bank,
                                                         @Field("bank_account") String bank_account,
                                                         @Field("distinguish") String distinguish,
                                                         @Field("attribute") String attribute,
                                                         @Field("is_martyr_family") String is_martyr_family,
                                                         @Field("is_only_child") String is_only_child,
                                                         @Field("is_double_child") String is_double_child,
                                                         @Field("id_card_no") String id_card_no,
                                                         @Field("image") String image);

    /**
     *  业主问卷  提交
     */
    @FormUrlEncoded
    @POST("survey/send")
    Observable<Response<CommonEmptyData>> addOwnerFeeBack(@Field("id") String id,
                                                          @Field("opinion") String opinion,
                                                          @Field("data") String data);

    /**
     *  业主问卷  列表
     */
    @GET("survey/list")
    Observable<Response<CommPage<FeedBackBean>>> getOwnerFeeBackList(@Query("page") String page,
                                                                     @Query("page_size") String page_size,
                                                                     @Query("status") String status);

    /**
     *  业主问卷  详情
     */
    @GET("survey/info")
    Observable<Response<FeedBackInfoGroupBean>> getOwnerFeeBackInfo(@Query("id") String id);

    /**
     *  业主问卷  历史
     */
    @GET("survey/history")
    Observable<Response<CommPage<FeedBackBean>>> getOwnerFeeBackHistoryList(@Query("page") String page,
                                                                            @Query("page_size") String page_size);

    /**
     * 版本更新
     */
    @GET("version/get_version")
    Observable<Response<NewVersionBean>> getNewVersion(@Query("client_type") String client_type);

    //在线咨询列表
    @GET("online_consult/list")
    Observable<Response<CommPage<OnlineProblemBean>>> getOnlineConsultList(@Query("page") String page,
                                                                           @Query("page_size") String page_size);

    //在线咨询详情
    @GET("online_consult/info")
    Observable<Response<OnlineProblemInfoBean>> getOnlineConsultInfo(@Query("id") String id);

    //线上捐赠
    @GET("donation/list")
    Observable<Response<CommPage<OnlineDonationBean>>> getOnlineDonationList(@Query("page") String page,
                                                                             @Query("page_size") String page_size);
    //线上捐赠信息
    @GET("donation/info")
    Observable<Response<OnlineDonationInfoBean>> getOnlineDonationInfo(@Query("id") String id);

    //线上捐赠用户信息
    @GET("donation/user_info")
    Observable<Response<OnlineUserInfoBean>> getOnlineUserInfo();

    //线上捐赠支付
    @FormUrlEncoded
    @POST("payment/app")
    Observable<Response<String>> onlineDonationPayOrder(
            @Field("price") String price,
            @Field("pay_type") String pay_type,
            @Field("pay_mode") String pay_mode,
            @Field("user_name") String user_name,
            @Field("user_phone") String user_phone,
            @Field("address") String address,
            @Field("donation_id") String donation_id,
            @Field("paypwd") String paypwd);


    //维修类别查询
    @GET("work_task/task/types")
    Observable<Response<List<PublicRepairTypeGroupBean>>> getRepairTypeList();

    //公共报修提交
    @FormUrlEncoded
    @POST("work_task/task/add")
    Observable<Response<CommonEmptyData>> addPublicRepair(@Field("task_title") String task_title,
                                                          @Field("task_desc") String task_desc,
                                                          @Field("task_type_id") String task_type_id,
                                                          @Field("address") String address,
                                                          @Field("thumb") String thumb);

    //公共报修历史列表
    @GET("work_task/task/list")
    Observable<Response<CommPage<PublicRepairHistoryListBean>>> getPublicRepairHistory(@Query("page") String page,
                                                                                      @Query("page_size") String page_size,
                                                                                      @Query("status") String status);

    //公共报修详情
    @GET("work_task/task/info")
    Observable<Response<PublicRepairInfoBean>> getPublicRepairInfo(@Query("id") String id);

    //公共招聘--发布
    @FormUrlEncoded
    @POST("task/public/add")
    Observable<Response<CommonEmptyData>> addPublicJob(@Field("title") String title,
                                                       @Field("content") String content,
                                                       @Field("type_id") String type_id,
                                                       @Field("is_urgent") String is_urgent,
                                                       @Field("address") String address,
                                                       @Field("images_url") String images_url);

    //公共招聘--类别
    @GET("task/public/type_list")
    Observable<Response<List<PublicJobTypeBean>>> getPublicJobTypeList();

    //公共招聘--列表
    @GET("task/public/list")
    Observable<Response<CommPage<PublicJobBean>>> getPublicJobList(@Query("page") String page,
                                                                   @Query("page_size") String page_size,
                                                                   @Query("status") String status);


    //公共招聘--详情
    @GET("task/public/info")
    Observable<Response<PublicJobInfoBean>> getPublicJobInfo(@Query("id") String id);

    //公共招聘--评价
    @PATCH("task/public/edit_evaluate")
    Observable<Response<CommonEmptyData>> publicJobEvaluate(@Query("id") String id,
                                                            @Query("service_attitude") String service_attitude,
                                                            @Query("service_speed") String service_speed,
                                                            @Query("service_quality") String service_quality,
                                                            @Query("evaluate_content") String evaluate_content);

    //通信录
    @GET("phone/list")
    Observable<Response<CommPage<ConvenientPhoneBean>>> getConvenientPhoneList(@Query("page") String page,
                                                                               @Query("page_size") String page_size);

    //在线报事  报事栏目
    @GET("report/item_list")
    Observable<Response<List<NcReportProjectBean>>> getNcReportProjectList();

    //在线报事  报事动态
    @GET("report/dynamic_list")
    Observable<Response<CommPage<NcNoticeBean>>> getNcReportDynamicList(@Query("page") String page,
                                                                        @Query("page_size") String page_size,
                                                                        @Query("title") String title,
                                                                        @Query("item_id") String item_id);

    //在线报事  提交报事
    @FormUrlEncoded
    @POST("report/add")
    Observable<Response<Object>> addNcOnlineReport(@Field("content") String content,
                                                   @Field("item_id") String item_id,
                                                   @Field("photo") String photo);


    //在线报事  社区服务列表
    @GET("service_article/list")
    Observable<Response<CommPage<NcNoticeBean>>> getNcServiceList(@Query("page") String page,
                                                                  @Query("page_size") String page_size,
                                                                  @Query("title") String title,
                                                                  @Query("service_id") String service_id);

    //在线报事  我的咨询
    @GET("problem/list")
    Observable<Response<CommPage<NcQaBean>>> getNcQaList(@Query("page") String page,
                                                         @Query("page_size") String page_size,
                                                         @Query("title") String title,
                                                         @Query("type") String type);
    //在线报事  删除咨询
    @DELETE("problem/delete")
    Observable<Response<Object>> delNcQa(@Query("id") String id);

    //在线报事  咨询详情
    @GET("problem/info")
    Observable<Response<NcQaInfoBean>> getNcQaInfo(@Query("id") String id);

    //在线报事  咨询评论列表
    @GET("problem/comment_list")
    Observable<Response<List<NcQaCommentBean>>> getNcQaCommentList(@Query("title") String title,
                                                                   @Query("problem_id") String problem_id);

    //在线报事  回复评论
    @FormUrlEncoded
    @POST("problem/reply")
    Observable<Response<Object>> addNcQaComment(@Field("problem_id") String problem_id,
                                                @Field("pid") String pid,
                                                @Field("reply_content") String reply_content);

    //在线报事  提交咨询
    @FormUrlEncoded
    @POST("problem/add")
    Observable<Response<Object>> addNcQa(@Field("title") String title,
                                         @Field("content") String content,
                                         @Field("photo") String photo,
                                         @Field("status") String status,
                                         @Field("is_am") String is_am);

    //在线报事  删除评论
    @DELETE("problem/comment_delete")
    Observable<Response<Object>> delNcQaComment(@Query("comment_id") String comment_id);

    //在线报事  社区服务类别
    @GET("service_article/typelist")
    Observable<Response<List<NcServiceTypeBean>>> getNcServiceTypeList();

    //教育列表
    @GET("education/list")
    Observable<Response<CommPage<NcNoticeBean>>> getNcEducationList(@Query("page") String page,
                                                                    @Query("page_size") String page_size,
                                                                    @Query("title") String title,
                                                                    @Query("education_id") String education_id,
                                                                    @Query("committee_id") String committee_id);
    //教育类别
    @GET("education/type_list")
    Observable<Response<List<NcEductionTypeBean>>> getNcEducationTypeList();

    //在线报事  在线报事列表
    @GET("report/my_list")
    Observable<Response<CommPage<NcMeReportBean>>> getMeReportList(@Query("page") String page,
                                                                   @Query("page_size") String page_size,
                                                                   @Query("content") String content);

    //在线报事  在线报事详情
    @GET("report/my_info")
    Observable<Response<NcMeReportBean>> getMeReportInfo(@Query("id") String id);

    //通知列表
    @GET("rocc_notice/list")
    Observable<Response<CommPage<NcNoticeBean>>> getNcNoticeList(@Query("page") String page,
                                                                 @Query("page_size") String page_size,
                                                                 @Query("title") String title);

    //基层组织,党务公开
    @GET("party_news/education_list")
    Observable<Response<CommPage<PartyNewBean>>> getPartyEducationList(@Query("page") String page,
                                                                       @Query("page_size") String page_size,
                                                                       @Query("govern_title") String title,
                                                                       @Query("category_id") String category_id);

    //基层组织，党务公开
    @GET("party_news/notice_list")
    Observable<Response<CommPage<PartyNewBean>>> getPartyNotList(@Query("page") String page,
                                                                 @Query("page_size") String page_size,
                                                                 @Query("govern_title") String title,
                                                                 @Query("category_id") String category_id);

    //基层组织，政策法规
    @GET("party_news/policy_list")
    Observable<Response<CommPage<PartyNewBean>>> getPartyPolicyList(@Query("page") String page,
                                                                    @Query("page_size") String page_size,
                                                                    @Query("govern_title") String title,
                                                                    @Query("category_id") String category_id);

    //基层组织，政策教育
    @GET("party_category/education")
    Observable<Response<List<PartyNewCategoryBean>>> getPartyEducationTab();

    //基层组织，党务通知
    @GET("party_category/notice")
    Observable<Response<List<PartyNewCategoryBean>>> getPartyNotTab();

    //基层组织，政策法规
    @GET("party_category/policy")
    Observable<Response<List<PartyNewCategoryBean>>> getPartyPolicyTab();


    //代表履约查询
    @GET("commissioner/commissioner_info")
    Observable<Response<CommitteeIndustryInfoBean>> getCommitteeIndustryInfo();

    //代表人员列表
    @GET("commissioner/commissioner_user")
    Observable<Response<CommPage<CommitteePersonnelBean>>> getCommitteePersonnelList(@Query("page") String page,
                                                                                     @Query("page_size") String page_size);

    //代表报名人员列表
    @GET("commissioner/sign_user_list")
    Observable<Response<List<CommitteePersonnelBean>>> getCommitteeSignUpUserList();

    //代表报名
    @GET("commissioner/sign_info")
    Observable<Response<CommitteeSignGroupBean>> getCommitteeSignInfo();

    //代表报名
    @FormUrlEncoded
    @POST("commissioner/election_sign")
    Observable<Response<Object>> addCommitteeSign(@Field("proprietor_name") String proprietor_name,
                                                  @Field("phone") String phone,
                                                  @Field("address") String address,
                                                  @Field("photo") String photo);

    //代表投票
    @GET("commissioner/vote_info")
    Observable<Response<CommitteeVoteGroupBean>> getCommitteeVoteInfo();

    //代表投票
    @FormUrlEncoded
    @POST("commissioner/add_vote")
    Observable<Response<Object>> addCommitteeVote(@Field("id") String id);


    //圈子  列表
    @GET("coterie/list")
    Observable<Response<CommPage<NeighListBean>>> getOtherNeightList();

    //圈子  关注的圈子
    @GET("coterie/user_follow/list")
    Observable<Response<CommPage<NeighListBean>>> getMeNeightList(@Query("page") String page,
                                                                  @Query("page_size") String page_size);

    //圈子  关注的圈子首页
    @GET("coterie/user_follow/index_list")
    Observable<Response<CommPage<NeighListBean>>> getMeNeightList();

    //圈子内容列表
    @GET("coterie/article/list")
    Observable<Response<CommPage<CircleNeighBean>>> getNeightList(@Query("page") String page,
                                                                  @Query("page_size") String page_size,
                                                                  @Query("coterie_id") String coterie_id);

    //关注圈子
    @FormUrlEncoded
    @POST("coterie/add_follow")
    Observable<Response<CommonEmptyData>> addFollowNeigh(
            @Field("coterie_id") String coterie_id);

    //取消关注
    @DELETE("coterie/user_follow/cancel_follow")
    Observable<Response<CommonEmptyData>> cancelFollow(@Query("coterie_id") String coterie_id);

    //点赞
    @FormUrlEncoded
    @POST("coterie/article/add_like")
    Observable<Response<CommonEmptyData>> addCoterieLike(@Field("article_id") String article_id);

    //取消点赞
    @DELETE("coterie/article/cancel_like")
    Observable<Response<CommonEmptyData>> cancelCoterieLike(@Query("article_id") String id);

    //评论
    @FormUrlEncoded
    @POST("coterie/article/comment")
    Observable<Response<CommonEmptyData>> addCoterieComment(
            @Field("article_id") String article_id,
            @Field("comment_msg") String comment_msg);

    //回复评论
    @FormUrlEncoded
    @POST("coterie/article/reply_comment")
    Observable<Response<CommonEmptyData>> addCoterieReplyComment(
            @Field("article_id") String article_id,
            @Field("parent_comment_id") String parent_comment_id,
            @Field("comment_msg") String comment_msg);

    //删除评论
    @DELETE("coterie/article/comment_delete")
    Observable<Response<CommonEmptyData>> delCoterieComment(@Query("id") String id);


    //删除发布
    @DELETE("coterie/article/delete")
    Observable<Response<CommonEmptyData>> delCoterie(@Query("id") String id);


    //详情
    @GET("coterie/article/info")
    Observable<Response<CoterieInfoGroupBean>> getCoterieInfo(@Query("id") String id);

    //发布
    @FormUrlEncoded
    @POST("coterie/article/add")
    Observable<Response<CommonEmptyData>> putCoterie(@Field("content") String content,
                                                     @Field("images_url") String images_url,
                                                     @Field("coterie_id") String coterie_id);

    /**
     * 获取汽车充电桩详情
     * @param coding 充电桩标识码
     * @param isQrCode 是否二维码传递
     */
    @GET("charging/client_info")
    Observable<Response<ChargeClientInfoBean>> getChargeCarClientInfo(
            @Query("coding") String coding, @Query("is_qr_code") String isQrCode);

    /**
     * 获取汽车充电桩列表
     * @param community_id 小区id
     */
    @GET("charging/client_list")
    Observable<Response<ChargeClientGroupBean>> getChargeCarClientList(
            @Query("community_id") String community_id);

    /**
     * 获取电动车充电站列表
     * @param community_name 小区名称
     */
    @GET("charge_electric/station_list")
    Observable<Response<List<ChargeStationBean>>>getChargeBicycleStationList(@Query("community_name") String community_name);

    /**
     * 充电----电动车---充电站详情
     * @param id 充电站id
     */
    @GET("charge_bicycle/station_info")
    Observable<Response<ChargeStationInfoBean>>getChargeBicycleStationInfo(@Query("id") String id);

    /**
     * 获取电动车充电桩详情
     * @param coding 充电桩标识码
     * @param isQrCode 是否二维码传递
     */
    @GET("charge_electric/client_info")
    Observable<Response<ChargeClientInfoBean>> getChargeBicycleClientInfo(
            @Query("coding") String coding, @Query("is_qr_code") String isQrCode);

    /**
     * 获取电动车充电桩列表
     * @param community_id 小区id
     */
    @GET("charge_electric/client_list")
    Observable<Response<ChargeClientGroupBean>> getChargeBicycleClientList(
            @Query("community_id") String community_id);


    /**
     * 用户充电卡挂失
     * @param card_id 用户cardid
     * @param pin 密码
     */
    @PATCH("charging_card/report_loss")
    Observable<Response<Object>> netCardReportLoss(@Query("card_id") String card_id, @Query("pin") String pin);

    /**
     * 用户充电卡更换卡片
     */
    @FormUrlEncoded
    @POST("charging_card/change_card")
    Observable<Response<Object>> netCardReplace(@Field("card_id") String card_id,
                                                @Field("card_num") String card_num,
                                                @Field("pin") String pin);

    /**
     * 用户充电卡解冻
     * @param card_id 用户cardid
     * @param pin 密码
     */
    @PATCH("charging_card/thaw")
    Observable<Response<Object>> netCardThaw(@Query("card_id") String card_id,@Query("pin") String pin);

    /**
     * 用户充电卡状态切换时短信验证码
     * @param card_id 用户cardid
     * @param status 短信类型
     */
    @GET("charging_card/get_sms_code")
    Observable<Response<Object>> netCardStatusSwitchSendCode(@Query("card_id") String card_id,@Query("sms_type") String status);

    /**
     * 用户绑定充电卡
     * @param pin 密码
     * @param card_num 充电卡号
     */
    @FormUrlEncoded
    @POST("charging_card/binding")
    Observable<Response<Object>> netCardBind(@Field("card_num") String card_num,@Field("pin") String pin);

    /**
     * 用户绑定充电卡充值缴费
     * @param card_id 充电卡id
     * @param use_type 类型
     * @param price 充值金额
     * @param pay_type 支付方式
     * @param paypwd 支付密码
     * @param pay_mode 支付类别
     * @param is_give_price 是否使用赠送金额
     */
    @FormUrlEncoded
    @POST("charging_card/pay")
    Observable<Response<String>> netWorkCardRechargePay(@Field("card_id") String card_id,
                                                        @Field("use_type") String use_type,
                                                        @Field("price") String price,
                                                        @Field("pay_type") String pay_type,
                                                        @Field("paypwd") String paypwd,
                                                        @Field("pay_mode") String pay_mode,
                                                        @Field("is_give_price") String is_give_price);


    /**
     * 用户的网络充电卡充值信息
     * @param card_id 用户cardid
     * @param use_type 类型
     * @param price 充值金额
     * @param is_give_price 是否使用赠送金额
     */
    @GET("charging_card/recharge")
    Observable<Response<NetCardInfoBean>> getNetWorkCardRechargeInfo(@Query("card_id") String card_id,
                                                                     @Query("use_type") String use_type,
                                                                     @Query("price") String price,
                                                                     @Query("is_give_price") String is_give_price);


    /**
     * 用户的网络充电卡充值计算费用
     * @param id 充值金额
     */
    @GET("charging_card/compute_price")
    Observable<Response<String>> getNetWorkCardRechargeMoney(@Query("price") String id);


    /**
     * 用户的网络充电卡充值历史记录
     * @param use_type 类型
     * @param card_id 用户网络充电卡id
     * @param page page_size
     */
    @GET("charging_card/balance_list")
    Observable<Response<CommPage<NetCardRechargeRecordBean>>> getNetWorkCardRechargeRecord(@Query("page") String page,
                                                                                           @Query("page_size") String page_size,
                                                                                           @Query("card_id") String card_id,
                                                                                           @Query("use_type") String use_type);


    /**
     * 用户的网络充电卡充值历史记录详情
     * @param id 记录id
     */
    @GET("charging_card/balance_info")
    Observable<Response<NetCardRechargeRecordInfoBean>> getNetWorkCardRechargeRecordInfo(@Query("id") String id);

    /**
     * 获取用户充电卡数据
     * @param use_type 类型
     */
    @GET("charging_card/card")
    Observable<Response<NetCardBean>> getNetWorkCard(@Query("use_type") String use_type);

    /**
     * 获取汽车充电监控列表
     */
    @GET("charging_monitor/list")
    Observable<Response<List<ChargeMonitorBean>>> getChargeCarMonitorList();


    /**
     * 获取车辆排插实时状态
     * @param id 排插哈希id
     */
    @GET("charging_monitor/info")
    Observable<Response<ChargeMonitorInfoBean>> getChargeCarMonitorInfo(@Query("id") String id);

    /**
     * 结束车辆排插的充电进程
     * @param id 排插哈希id
     */
    @FormUrlEncoded
    @POST("charging_monitor/stop_charging")
    Observable<Response<CommonEmptyData>> endChargeCarMonitor(@Field("id") String id);

    /**
     * 结束自行车排插的充电进程
     * @param id 排插哈希id
     */
    @FormUrlEncoded
    @POST("charging_monitor/bicycle_stop_charging")
    Observable<Response<CommonEmptyData>> endChargeBicycleMonitor(@Field("id") String id);
    /**
     * 获取电动车充电监控列表
     */
    @GET("charging_monitor/bicycle_list")
    Observable<Response<List<ChargeMonitorBean>>> getChargeBicycleMonitorList();

    /**
     * 获取电动车排插实时状态
     * @param id 排插哈希id
     */
    @GET("charging_monitor/bicycle_info")
    Observable<Response<ChargeMonitorInfoBean>> getChargeBicycleMonitorInfo(@Query("id") String id);


    /**
     * 充电----车辆充电站详情
     * @param id 充电站id
     */
    @GET("charging/station_info")
    Observable<Response<ChargeStationInfoBean>> getChargeCarStationInfo(@Query("id") String id);

    /**
     * 充电----车辆---筛选车库
     * @param station_id 小区名称
     */
    @GET("charging/station_list")
    Observable<Response<List<ChargeStationBean>>> getChargeCarStationList(@Query("community_name") String station_id);

    /**
     * 充电----车辆---充电状态
     * @param id 订单号
     */
    @GET("charging/get_charging_status")
    Observable<Response<ChargeWaitStatusBean>> getChargeCarWaitStatus(@Query("order_no") String id);

    /**
     * 充电----车辆---支付
     * @param coding 车辆锁编号
     * @param gun_number 锁的枪数
     * @param charging_strategy 充电策略
     * @param charging_strategy_params 充电策略参数
     * @param paypwd 支付密码
     * @param pay_type 支付方式
     * @param is_give_price 是否使用权益
     */
    @FormUrlEncoded
    @POST("charging/pay_charging")
    Observable<Response<ChargePayResultBean>> chargeCarPay(@Field("coding") String coding,
                                                           @Field("gun_number") String gun_number,
                                                           @Field("charging_strategy") String charging_strategy,
                                                           @Field("charging_strategy_params") String charging_strategy_params,
                                                           @Field("paypwd") String paypwd,
                                                           @Field("pay_type") String pay_type,
                                                           @Field("pay_mode") String pay_mode,
                                                           @Field("is_give_price") String is_give_price);


    /**
     * 充电----车辆---获取车辆充电费用
     * @param coding 车辆锁编号
     * @param gun_number 锁的枪数
     * @param charging_strategy 充电策略
     * @param charging_strategy_params 充电策略参数
     * @param is_give_price 是否使用权益
     */
    @GET("charging/pay_amount_calculation")
    Observable<Response<Object>> getChargeCarPayMoney(@Query("coding") String coding,
                                                      @Query("gun_number") String gun_number,
                                                      @Query("charging_strategy") String charging_strategy,
                                                      @Query("charging_strategy_params") String charging_strategy_params,
                                                      @Query("is_give_price") String is_give_price);

    /**
     * 充电----电动车---获取自行车充电费用
     * @param coding 车辆锁编号
     * @param gun_number 锁的枪数
     * @param charging_strategy 充电策略
     * @param charging_strategy_params 充电策略参数
     * @param is_give_price 是否使用权益
     */
    @GET("charge_electric/pay_amount_calculation")
    Observable<Response<Object>> getChargeBicyclePayMoney(@Query("coding") String coding,
                                                          @Query("gun_number") String gun_number,
                                                          @Query("charging_strategy") String charging_strategy,
                                                          @Query("charging_strategy_params") String charging_strategy_params,
                                                          @Query("is_give_price") String is_give_price);


    /**
     * 充电----电动车---支付
     * @param coding 车辆锁编号
     * @param gun_number 锁的枪数
     * @param charging_strategy 充电策略
     * @param charging_strategy_params 充电策略参数
     * @param paypwd 支付密码
     * @param pay_type 支付方式
     * @param is_give_price 是否使用权益
     */
    @FormUrlEncoded
    @POST("charge_electric/pay_charging")
    Observable<Response<ChargePayResultBean>> chargeBicyclePay(@Field("coding") String coding,
                                                               @Field("gun_number") String gun_number,
                                                               @Field("charging_strategy") String charging_strategy,
                                                               @Field("charging_strategy_params") String charging_strategy_params,
                                                               @Field("paypwd") String paypwd,
                                                               @Field("pay_type") String pay_type,
                                                               @Field("pay_mode") String pay_mode,
                                                               @Field("is_give_price") String is_give_price);

    /**
     * 充电----电动车---充电状态
     * @param id 订单号
     */
    @GET("charge_electric/get_charging_status")
    Observable<Response<ChargeWaitStatusBean>> getChargeBicycleWaitStatus(@Query("order_no") String id);

    /**
     * 充电----车辆充电记录--详情
     * @param id 记录id
     */
    @GET("charging_record/info")
    Observable<Response<ChargeRecordInfoBean>> getChargeRecordInfo(@Query("id") String id);



    /**
     * 充电----车辆充电记录
     * @param page page
     * @param page_size page_size
     */
    @GET("charging_record/list")
    Observable<Response<CommPage<ChargeRecordBean>>> getChargeRecordList(@Query("page") String page, @Query("page_size") String page_size);

    /**
     * 用户余额
     */
    @GET("balance/info")
    Observable<Response<OwnerBalanceBean>> getChargeOwnerBalance();


    /**
     * 净水器--站点列表
     */
    @GET("water_machines/device/station_list")
    Observable<Response<List<ChargeStationBean>>> getPurifyWaterStationList(@Query("community_name") String community_id);

    /**
     * 净水器--设备列表
     */
    @GET("water_machines/device/client_list")
    Observable<Response<PurifyWaterDeviceGroupBean>> getPurifyWaterDeviceList(@Query("community_id") String community_id);

    /**
     * 净水器--设备详情
     */
    @GET("water_machines/device/client_info")
    Observable<Response<PurifyWaterInfoBean>> getPurifyWaterDeviceInfo(@Query("coding") String station_id);

    /**
     * 净水器--水卡充值支付预检测
     */
    @GET("water_machines/device/pay_mode")
    Observable<Response<Purfywater_PayBean>> getDevicePay_mode(@Query("coding") String coding, @Query("gun_number") String gun_number, @Query("is_give_price") String is_give_price);
    /**
     * 净水器--支付
     */
    @FormUrlEncoded
    @POST("water_machines/device/pay_water")
    Observable<Response<ChargePayResultBean>> purifyWaterPay(@Field("coding") String coding,
                                                             @Field("gun_number") String gun_number,
                                                             @Field("paypwd") String paypwd,
                                                             @Field("pay_type") String pay_type,
                                                             @Field("pay_mode") String pay_mode,
                                                             @Field("is_give_price") String is_give_price);

    /**
     * 净水器--出水状态
     */
    @GET("water_machines/device/get_status")
    Observable<Response<ChargeWaitStatusBean>> getPurifyWaterBeginStatus(@Query("order_no") String order_no);

    /**
     * 净水器--记录列表
     */
    @GET("water_machines/record/list")
    Observable<Response<CommPage<PurifyWaterRecordBean>>> getPurifyWaterRecordList(@Query("page") String page, @Query("page_size") String page_size);

    /**
     * 净水器--记录详情
     */
    @GET("water_machines/record/info")
    Observable<Response<PurifyWaterRecordInfoBean>> getPurifyWaterRecordInfo(@Query("id") String id);

    /**
     * 商城设置
     */
    @GET("shop/setting")
    Observable<Response<JSONObject>> getShopSetting();

    /**
     * 云对讲  登入信息获取
     */
    @POST("cloud_intercom/login")
    Observable<Response<AccessLoginBean>> accessLogin();

    /**
     * 监控设备列表
     */
    @GET("equipment/list")
    Observable<Response<EzMonitorBean>> getEzMonitor(@Query("type") String type);

    /**
     * 临时停车续费支付
     */
    @FormUrlEncoded
    @POST("charge/provisional_pay")
    Observable<Response<String>> payParkingRelet(@Field("num") String num,
                                                 @Field("id") String id,
                                                 @Field("pay_type") String pay_type);

    /**
     * 临时停车续费信息
     */
    @GET("charge/provisional_info")
    Observable<Response<ParkingReletBean>> getParkingReletInfo();

    /**
     * 临时停车续费金额
     */
    @GET("charge/provisional_amount")
    Observable<Response<ParkingReletAmountBean>> getParkingReletMoney(@Query("num") String num,
                                                                      @Query("id") String id);

    /**
     * 电费
     */
    @GET("electric_bills/info")
    Observable<Response<ElectricRecordInfoBean>> getElectricRecordInfo(@Query("id") String id);

    /**
     * 电费
     */
    @GET("electric_bills/list")
    Observable<Response<CommPage<ElectricRecordBean>>> getElectricRecordList(@Query("page") String page,
                                                                             @Query("page_size") String page_size,
                                                                             @Query("electric_id") String electric_id);

    /**
     * 电费
     */
    @GET("electric_bills/electric_list")
    Observable<Response<CommPage<ElectricBean>>> getElectricList(@Query("page") String page,
                                                                 @Query("page_size") String page_size);

    /**
     * 电费
     */
    @GET("electric_bills/pay_info")
    Observable<Response<ElectricInfoBean>> getElectricInfo(@Query("electric_id") String electric_id);

    /**
     * 电费
     */
    @FormUrlEncoded
    @POST("electric_bills/pay")
    Observable<Response<String>> payElectricOrder(@Field("pay_type") String pay_type,
                                                  @Field("pay_mode") String pay_mode,
                                                  @Field("receipts") String receipts,
                                                  @Field("electric_id") String electric_id);

    /**
     * 养老--自有设备列表
     */
    @GET("pension_hb_monitor/self_device_list")
    Observable<Response<List<PensionDeviceBean>>> getPensionDeviceList();

    /**
     * 养老--设备用户列表
     */
    @GET("pension_hb_monitor/device_user")
    Observable<Response<List<PensionDeviceUserBean>>> getPensionDeviceUserList(@Query("id") String id);

    /**
     * 养老--可添加的设备用户列表
     */
    @GET("pension_hb_monitor/add_user_list")
    Observable<Response<List<PensionDeviceUserAddBean>>> getPensionDeviceUserAddList(@Query("id") String id);

    /**
     * 养老--添加设备用户
     */
    @FormUrlEncoded
    @POST("pension_hb_monitor/add_user")
    Observable<Response<CommonEmptyData>> addPensionDeviceUser(@Field("id") String id,
                                                               @Field("monitor_uid") String monitor_uid);

    /**
     * 养老--删除设备用户
     */
    @DELETE("pension_hb_monitor/del_user")
    Observable<Response<CommonEmptyData>> delPensionDeviceUser(@Query("id") String id,
                                                               @Query("monitor_uid") String monitor_uid);

    /**
     * 养老--服务信息
     */
    @GET("healthy_retirement/info")
    Observable<Response<PensionNurseInfoBean>> getPensionNurseInfo(@Query("wisdom_type") String wisdom_type);

    /**
     * 养老--养老顾问
     */
    @POST("pension_adviser/add")
    Observable<Response<CommonEmptyData>> addPensionAdviser();

    /**
     * 养老--生活照料
     */
    @POST("life_care/add")
    Observable<Response<CommonEmptyData>> addPensionLifeCare();

    /**
     * 养老--护工
     */
    @POST("nursing_worker/add")
    Observable<Response<CommonEmptyData>> addPensionNurseWorker();

    /**
     * 获取快递公司編碼
     */
    @GET("merchantorder/express_list")
    Observable<Response<CommPage<MLogisticCompanyBean>>> getMerchantLogisticCompany(@Query("page") String page,
                                                                                           @Query("page_size") String page_size,
                                                                                           @Query("name") String name);
}
