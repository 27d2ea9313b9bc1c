package com.meltenex.qhzgyz.common;

import com.meltenex.qhzgyz.bean.charge.form.ChargeTypeFormBean;
import com.meltenex.qhzgyz.bean.common.SelectSingRvBean;
import com.tencent.mm.opensdk.modelpay.PayReq;

import org.json.JSONObject;

import java.util.ArrayList;
import java.util.List;

/**
 * Fixed option lists the screens offer, and the WeChat pay request built from the server's pay
 * parameters.
 */
public class AppDataProvider {

    /**
     * Builds the WeChat pay request from the server's pay parameters (a JSON object with appid,
     * partnerid, prepayid, noncestr, timestamp, package and sign). Returns null when the text is
     * not such an object or a key is missing.
     */
    public static PayReq getWchatPayReq(String payParams) {
        try {
            // Any failure, whether unparseable text or a missing key, lands in the catch below, so
            // callers get null and must check for it before sending.
            JSONObject json = new JSONObject(payParams);
            PayReq request = new PayReq();
            // The key names are fixed by the server's pay answer; a misspelt one makes every pay
            // request null.
            request.appId = json.getString("appid");
            request.partnerId = json.getString("partnerid");
            request.prepayId = json.getString("prepayid");
            request.nonceStr = json.getString("noncestr");
            request.timeStamp = json.getString("timestamp");
            request.packageValue = json.getString("package");
            request.sign = json.getString("sign");
            // A fixed text, not taken from the pay parameters.
            request.extData = "app data";
            return request;
        } catch (Exception e) {
            return null;
        }
    }

    /**
     * Charge by amount; the value is the amount in yuan.
     */
    public static List<ChargeTypeFormBean> getChargeMoney() {
        List<ChargeTypeFormBean> list = new ArrayList<>();
        // Each label is the number plus its unit; the value stays the bare number, so a label can
        // change without changing the value.
        for (String money : new String[]{"5", "10", "20", "30", "50", "100"}) {
            list.add(new ChargeTypeFormBean(money + "元", money));
        }
        return list;
    }

    /**
     * Charge by energy; the value is the number of kWh.
     */
    public static List<ChargeTypeFormBean> getChargeDegree() {
        List<ChargeTypeFormBean> list = new ArrayList<>();
        for (String degree : new String[]{"5", "10", "20", "30", "50", "100"}) {
            list.add(new ChargeTypeFormBean(degree + "度", degree));
        }
        return list;
    }

    /**
     * Charge by time; the value is the number of minutes.
     */
    public static List<ChargeTypeFormBean> getChargeTime() {
        List<ChargeTypeFormBean> list = new ArrayList<>();
        for (String minutes : new String[]{"30", "60", "120", "180", "240", "360"}) {
            list.add(new ChargeTypeFormBean(minutes + "分钟", minutes));
        }
        return list;
    }

    /**
     * Filter of the consultation list; the code is sent as the list's type, "1" being the first
     * load's choice.
     */
    public static List<SelectSingRvBean> getQAFilterList() {
        List<SelectSingRvBean> list = new ArrayList<>();
        // The list order is the order shown; keep "1" first.
        list.add(new SelectSingRvBean("全部咨询", "1"));
        list.add(new SelectSingRvBean("我的咨询", "2"));
        return list;
    }

    /**
     * Where a merchant coupon applies: "2" the whole store, "3" one goods category, "4" one good.
     */
    public static List<SelectOptionDataSetCommon> getMerchantCouponScopeList() {
        List<SelectOptionDataSetCommon> list = new ArrayList<>();
        // The codes here start at "2".
        list.add(new SelectOptionDataSetCommon("全店通用", "2"));
        list.add(new SelectOptionDataSetCommon("指定分类", "3"));
        list.add(new SelectOptionDataSetCommon("指定商品", "4"));
        return list;
    }
}
