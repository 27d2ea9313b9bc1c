/*
 * Stores the logged-in user's profile and session fields in XUtil's default SharedPreferences
 * under the Constant keys, and resets them at logout together with the ACache contents. Every key
 * saveUserInfo writes is also reset by userLogout, so a new key added to one should be added to
 * the other. The cacheSpWchatType overloads record the context of a pending WeChat payment in the
 * same preferences. getWebShareUrl maps a content type and id to a share page address.
 */
package com.meltenex.qhzgyz.common;

import com.xuexiang.xutil.data.ACache;
import com.xuexiang.xutil.data.SPUtils;
import com.meltenex.qhzgyz.bean.user.UserLoginBean;
import com.meltenex.qhzgyz.utils.str.StringUtils;

public class UserDataManager {

    /**
     * 用户保存当前登录的用户信息
     *
     * @param userLoginBean
     */
    public static void saveUserInfo(UserLoginBean userLoginBean) {
        // userLoginBean must not be null; each field is written as returned by its getter, one put
        // per key.
        SPUtils.put(SPUtils.getDefaultSharedPreferences(), Constant.USER_ID, userLoginBean.getUser_id());
        SPUtils.put(SPUtils.getDefaultSharedPreferences(), Constant.USER_NAME, userLoginBean.getNick_name());
        SPUtils.put(SPUtils.getDefaultSharedPreferences(), Constant.USER_PHONE, userLoginBean.getMobile_phone());

        //用户头像
        SPUtils.put(SPUtils.getDefaultSharedPreferences(), Constant.USER_PHOTO, userLoginBean.getPhoto());

        SPUtils.put(SPUtils.getDefaultSharedPreferences(), Constant.AccessToken, userLoginBean.getAccess_token());
        SPUtils.put(SPUtils.getDefaultSharedPreferences(), Constant.CommunityName, userLoginBean.getCommunity_name());
        SPUtils.put(SPUtils.getDefaultSharedPreferences(), Constant.CommunityId, userLoginBean.getCommunity_id());
        SPUtils.put(SPUtils.getDefaultSharedPreferences(), Constant.PROPERTY_ID, userLoginBean.getProperty_id());
        SPUtils.put(SPUtils.getDefaultSharedPreferences(), Constant.CompanyCode, userLoginBean.getCompany_code());

        // IsAreaToken ends up true only when an area token exists, its building, community and
        // property ids all pass isNotBlank, and the building id is not "0". Every branch writes
        // IsAreaToken, so a true left by an earlier login is overwritten.
        if (userLoginBean.getArea_token() != null && StringUtils.isNotBlank(userLoginBean.getArea_token().getBuilding_id())) {
            String buidingId = userLoginBean.getArea_token().getBuilding_id();
            String property_id = userLoginBean.getArea_token().getProperty_id();
            String community_id = userLoginBean.getArea_token().getCommunity_id();

            if (StringUtils.isNotBlank(buidingId) && StringUtils.isNotBlank(community_id) && StringUtils.isNotBlank(property_id)) {
                // A building id of "0" marks no bound area: the flag is false, yet the token text
                // below is still saved.
                if (StringUtils.equals(userLoginBean.getArea_token().getBuilding_id(), "0")) {
                    SPUtils.put(SPUtils.getDefaultSharedPreferences(), Constant.IsAreaToken, false);
                } else {
                    SPUtils.put(SPUtils.getDefaultSharedPreferences(), Constant.IsAreaToken, true);
                }

                // Stored as the token object's toString text, so any reader depends on that
                // format; the other branches leave AreaToken untouched, keeping its earlier value.
                SPUtils.put(
                        SPUtils.getDefaultSharedPreferences(),
                        Constant.AreaToken,
                        userLoginBean.getArea_token().toString()
                );
            } else {
                SPUtils.put(SPUtils.getDefaultSharedPreferences(), Constant.IsAreaToken, false);
            }
        } else {
            SPUtils.put(SPUtils.getDefaultSharedPreferences(), Constant.IsAreaToken, false);
        }
    }

    /**
     * 退出登录 清除本地的用户信息
     */
    public static void userLogout() {
        // Values are overwritten with "" or false rather than removed, so readers see these values
        // and not their own defaults.
        SPUtils.put(SPUtils.getDefaultSharedPreferences(), Constant.USER_IS_FRIST_LOGIN, false);
        SPUtils.put(SPUtils.getDefaultSharedPreferences(), Constant.USER_ID, "");
        SPUtils.put(SPUtils.getDefaultSharedPreferences(), Constant.USER_NAME, "");
        SPUtils.put(SPUtils.getDefaultSharedPreferences(), Constant.USER_PHONE, "");
        SPUtils.put(SPUtils.getDefaultSharedPreferences(), Constant.USER_PHOTO, "");
        SPUtils.put(SPUtils.getDefaultSharedPreferences(), Constant.AccessToken, "");
        SPUtils.put(SPUtils.getDefaultSharedPreferences(), Constant.CommunityName, "");
        SPUtils.put(SPUtils.getDefaultSharedPreferences(), Constant.CommunityId, "");
        SPUtils.put(SPUtils.getDefaultSharedPreferences(), Constant.PROPERTY_ID, "");
        SPUtils.put(SPUtils.getDefaultSharedPreferences(), Constant.AreaToken, "");
        SPUtils.put(SPUtils.getDefaultSharedPreferences(), Constant.CompanyCode, "");
        SPUtils.put(SPUtils.getDefaultSharedPreferences(), Constant.IsAreaToken, false);
        SPUtils.put(SPUtils.getDefaultSharedPreferences(), Constant.AccessSessionId, "");
        SPUtils.put(SPUtils.getDefaultSharedPreferences(), Constant.AccessUser, "");

        //清除上次支付的类型
        SPUtils.put(SPUtils.getDefaultSharedPreferences(), Constant.WCHATPAY_PAY_TYPE, "");
        SPUtils.put(SPUtils.getDefaultSharedPreferences(), Constant.WCHATPAY_PAY_TYPE_INTNET, "");
        // Also clears the order id written by the three-argument cacheSpWchatType.
        SPUtils.put(SPUtils.getDefaultSharedPreferences(), Constant.WCHATPAY_PAY_TYPE_INTNET_TWO, "");

        //清除所有缓存
        ACache.get().clear();
    }

    /**
     * @param wchatType
     * @param pType     判断这次支付的作用
     */
    public static void cacheSpWchatType(String wchatType, String pType) {
        // This overload leaves WCHATPAY_PAY_TYPE_INTNET_TWO as it was, so an order id from an
        // earlier three-argument call stays stored.
        SPUtils.putString(
                SPUtils.getDefaultSharedPreferences(),
                Constant.WCHATPAY_PAY_TYPE,
                wchatType
        );

        SPUtils.putString(
                SPUtils.getDefaultSharedPreferences(),
                Constant.WCHATPAY_PAY_TYPE_INTNET,
                pType
        );
    }

    public static void cacheSpWchatType(String wchatType, String pType, String orderId) {
        SPUtils.putString(
                SPUtils.getDefaultSharedPreferences(),
                Constant.WCHATPAY_PAY_TYPE,
                wchatType
        );

        SPUtils.putString(
                SPUtils.getDefaultSharedPreferences(),
                Constant.WCHATPAY_PAY_TYPE_INTNET,
                pType
        );
        // Adds the order id under the third key, which userLogout also resets.
        SPUtils.putString(
                SPUtils.getDefaultSharedPreferences(),
                Constant.WCHATPAY_PAY_TYPE_INTNET_TWO,
                orderId
        );
    }

    public static String getWebShareUrl(String type, String id) {
        // url stays empty for an unknown or null type, giving an address ending in "&url=".
        String url = "";
        if ("service_you".equals(type)) {//服务指南
            url = "http://portal.example/api/proprietor/article_web/service_notice/details";
        } else if ("notice_list".equals(type)) {//服务提示
            url = "http://portal.example/api/proprietor/article_web/notice/details";
        } else if ("common_problem".equals(type)) {//常见问题
            url = "http://portal.example/api/proprietor/article_web/online_consult/info";
        } else if ("party_news".equals(type)) {//党务新闻
            url = "http://portal.example/api/proprietor/article_web/poor_news/info";
        } else if ("help".equals(type)) {
            url = "http://portal.example/api/proprietor/article_web/poor_news/info";
        } else if ("nc_notice".equals(type)) {//物业通知
            url = "http://portal.example/api/proprietor/article_web/rocc_notice/info";
        } else if ("nc_education".equals(type)) {//社区教育
            url = "http://portal.example/api/proprietor/article_web/education/info";
        } else if ("report_project".equals(type)) {//公示公开项目管理
            url = "http://portal.example/api/proprietor/article_web/report/item_info";
        } else if ("report_dynamic".equals(type)) {//公示公开动态详情
            url = "http://portal.example/api/proprietor/article_web/report/dynamic_info";
        } else if ("nc_service".equals(type)) {//服务指南信息
            url = "http://portal.example/api/proprietor/article_web/service_article/info";
        } else if ("banner_img_txt".equals(type)) {
            url = "http://portal.example/api/proprietor/activity_web/index_details";
        }

        // Example: type "nc_notice" with id "7" gives the show.html page with id=7 and url set to
        // the rocc_notice info address; both values are appended as given, without URL encoding.
        return "http://portal.example/html/show.html?id=" + id + "&url=" + url;
    }
}
