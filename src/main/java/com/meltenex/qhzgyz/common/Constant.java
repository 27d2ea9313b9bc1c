/*
 * Collects app-wide constant values, all public static finals: server addresses, SharedPreferences
 * key names and a WeChat pay app id.
 */
package com.meltenex.qhzgyz.common;

public class Constant {
    public static final long TimeStart = 946615618000L;
    public static final long TimeEnd = 10413809218000L;

    public static final String TAIJINBASEURL = "https://manager.example";  //后台地址

    //APP版本更新，请求地址
    public static final String APPUPDATAURL = "http://portal.example/api/proprietor/version/get_version";

    //获取公司小区等信息
    public static final String CompanyCode = "company_code";
    /**
     * These strings are the SharedPreferences keys that UserDataManager writes at login and resets
     * at logout; renaming one leaves values stored under the old name unreachable.
     */
    public static final String CommunityName = "community_name";
    public static final String CommunityId = "community_id";
    public static final String USER_NAME = "user_name";
    public static final String USER_ID = "user_id";
    public static final String PROPERTY_ID = "property_id";
    public static final String USER_PHONE = "user_phone";
    public static final String AccessSessionId = "AccessSessionId";
    public static final String AccessUser = "AccessUser";

    public static final String AccessToken = "access_token";
    /**
     * Payment keys filled by UserDataManager.cacheSpWchatType. The three pay-type keys are emptied
     * at logout, while the share-type keys are not touched there.
     */
    public static final String WCHATPAY_PAY_TYPE = "wchat_pay_type";
    public static final String WCHATPAY_SHARE_TYPE = "wchat_share_type";
    public static final String WCHATPAY_PAY_TYPE_INTNET = "wchat_pay_type_intent";
    public static final String WCHATPAY_SHARE_TYPE_INTNET = "wchat_share_type_intent";
    public static final String WCHATPAY_PAY_TYPE_INTNET_TWO = "wchat_pay_type_intent_two";

    public static final String USER_IS_FRIST_LOGIN = "user_islogin";
    public static final String USER_IS_READ_PRIVACY = "user_read_privacy";
    public static final String USER_PHOTO = "user_photo";//头像
    /**
     * AreaToken holds the area token's toString text and IsAreaToken a boolean flag; saveUserInfo
     * writes both.
     */
    public static final String AreaToken = "area_token";
    public static final String IsAreaToken = "is_area_token";

    public static final String Charge_W_Pay_order = "charge_order_no";

    /*微信支付APPID*/
    public static final String PAYWCHATID = "YOUR_WECHAT_APP_ID";

}
