/*
 * Lets a user who scanned a community QR code pick a tung, a unit and a house in three cascading
 * one-column pickers, then hands the choices to BindAccessUserActivity. init reads the scanned
 * code and calls getHomeData, which posts it with the saved session id and, when the returned
 * company code matches the stored one, fills mList with the children of the area tree's root. Each
 * picker refills the next level's list from the chosen item's child list and clears the lower
 * selections, so a tung must be chosen before a unit and a unit before a house. The submit click
 * runs checkSelect over all three ids before starting the next screen.
 */
package com.meltenex.qhzgyz.ui.home.access;

import android.content.Intent;
import android.graphics.Color;
import android.util.Log;
import android.view.View;
import android.widget.LinearLayout;
import android.widget.TextView;

import butterknife.BindView;
import butterknife.OnClick;

import com.google.gson.Gson;
import com.orhanobut.logger.Logger;
import com.xuexiang.xutil.data.SPUtils;
import com.zhy.http.okhttp.OkHttpUtils;
import com.zhy.http.okhttp.callback.StringCallback;
import com.meltenex.qhzgyz.R;
import com.meltenex.qhzgyz.base.BaseMvpActivity;
import com.meltenex.qhzgyz.bean.access.AccessCommunityInfoBean;
import com.meltenex.qhzgyz.bean.access.AccessCommunityLeaveBean;
import com.meltenex.qhzgyz.utils.str.StringUtils;
import com.meltenex.qhzgyz.widght.chant.utils.LogUtil;
import com.meltenex.qhzgyz.widght.dialog.v3.dia.TipDialog;
import com.meltenex.qhzgyz.widght.dialog.v3.dia.WaitDialog;
import com.meltenex.qhzgyz.widght.dialog.v3.listener.VOnDismissListener;
import com.meltenex.qhzgyz.widght.select.picker.BasePicker;
import com.meltenex.qhzgyz.widght.select.picker.OptionPicker;
import com.meltenex.qhzgyz.widght.select.picker.dataset.OptionDataSet;
import com.meltenex.qhzgyz.widght.select.picker.widget.DefaultCenterDecoration;
import com.meltenex.qhzgyz.widght.select.picker.widget.PickerView;

import java.util.ArrayList;
import java.util.List;

import okhttp3.Call;

import org.json.JSONObject;

public class BindAccessActivity extends BaseMvpActivity {
    @BindView(R.id.common_title)
    TextView mTvTitle;
    @BindView(R.id.tv_band_access_tung)
    TextView mTvTung;
    @BindView(R.id.tv_band_access_unit)
    TextView mTvUnit;
    @BindView(R.id.tv_band_access_build)
    TextView mTvBuild;

    /**
     * Ids (areaId) and display names of the chosen tung, unit and house; an empty id means that
     * level has no choice yet, which the click handlers and checkSelect test with isBlank.
     */
    private String mSelectTung = "";
    private String mSelectTungName = "";
    private String mSelectUnit = "";
    private String mSelectUnitName = "";
    private String mSelectBuild = "";
    private String mSelectBuildName = "";
    /**
     * Option lists for the three pickers: mList holds the root's children, mListUnit the chosen
     * tung's children, mListBuild the chosen unit's children; each is cleared and refilled in
     * place rather than replaced.
     */
    private List<AccessCommunityLeaveBean> mList = new ArrayList<>();
    private List<AccessCommunityLeaveBean> mListUnit = new ArrayList<>();
    private List<AccessCommunityLeaveBean> mListBuild = new ArrayList<>();
    /**
     * Raw qr_code extra, placed unquoted as the communityId value of the request JSON.
     */
    private String mQr_code;
    /**
     * Set from the server reply in getHomeData and forwarded as extras on submit; they stay empty
     * if the reply never succeeds.
     */
    private String communityId = "";
    private String communityName = "";
    private String companyCode = "";

    @Override
    protected int getContentView() {
        return R.layout.activity_band_access;
    }

    @Override
    public void init() {
        // If the extra is absent this is null, and the string concatenation in getHomeData then
        // sends the text null as the id.
        mQr_code = getIntent().getStringExtra("qr_code");
        mTvTitle.setText("住区绑定");
        Logger.d("扫码二维码结果--->" + mQr_code);
        // The only WaitDialog.dismiss call is on the matching-company path of getHomeData.
        WaitDialog.show(this, "正在加载...");
        getHomeData();
    }

    @OnClick({R.id.common_back, R.id.ll_band_access_tung, R.id.ll_band_access_unit, R.id.ll_band_access_build, R.id.band_access_submit})
    public void viewOnclik(View view) {
        switch (view.getId()) {
            case R.id.common_back:
                finish();
                break;
            case R.id.ll_band_access_tung:
                // mList stays empty until getHomeData succeeds with a matching company, so a tap
                // before that or after a failure only shows a warning.
                if (mList.size() == 0) {
                    TipDialog.show(this, "暂无数据", TipDialog.TYPE.WARNING);
                    return;
                }
                showTungPop();
                break;
            case R.id.ll_band_access_unit:
                // Units depend on the chosen tung, so a tung must be picked first; an empty
                // mListUnit after that means the tung had no child list.
                if (StringUtils.isBlank(mSelectTung)) {
                    TipDialog.show(this, "选择栋/幢", TipDialog.TYPE.WARNING);
                    return;
                }
                if (mListUnit.size() == 0) {
                    TipDialog.show(this, "暂无数据", TipDialog.TYPE.WARNING);
                    return;
                }
                showUnitPop();
                break;
            case R.id.ll_band_access_build:
                // A house needs both upper levels, checked top-down so the first missing one is
                // the one reported.
                if (StringUtils.isBlank(mSelectTung)) {
                    TipDialog.show(this, "选择栋/幢", TipDialog.TYPE.WARNING);
                    return;
                }
                if (StringUtils.isBlank(mSelectUnit)) {
                    TipDialog.show(this, "选择单元号", TipDialog.TYPE.WARNING);
                    return;
                }
                if (mListBuild.size() == 0) {
                    TipDialog.show(this, "暂无数据", TipDialog.TYPE.WARNING);
                    return;
                }
                showBuildPop();
                break;
            case R.id.band_access_submit:
                // Only the house id goes out as area_id; the tung and unit travel only as display
                // names.
                if (checkSelect()) {
                    Intent intent = new Intent(this, BindAccessUserActivity.class);
                    intent.putExtra("company_code", companyCode);
                    intent.putExtra("community_id", communityId);
                    intent.putExtra("community_name", communityName);
                    intent.putExtra("area_id", mSelectBuild);
                    intent.putExtra("tung_name", mSelectTungName);
                    intent.putExtra("unit_name", mSelectUnitName);
                    intent.putExtra("build_name", mSelectBuildName);
                    startActivity(intent);
                }
                break;
            default:
                break;
        }
    }


    /**
     * Checks the levels top-down, warns about the first blank id and returns false; e.g. with a
     * tung chosen but unit and house blank, only the unit warning is shown.
     */
    private boolean checkSelect() {
        if (StringUtils.isBlank(mSelectTung)) {
            TipDialog.show(this, "选择栋/幢", TipDialog.TYPE.WARNING);
            return false;
        }
        if (StringUtils.isBlank(mSelectUnit)) {
            TipDialog.show(this, "选择单元号", TipDialog.TYPE.WARNING);
            return false;
        }
        if (StringUtils.isBlank(mSelectBuild)) {
            TipDialog.show(this, "选择房屋号", TipDialog.TYPE.WARNING);
            return false;
        }
        return true;
    }

    /**
     * Builds a one-column OptionPicker over mList with a green centre line; the anonymous listener
     * below turns the picked index back into a bean from mList.
     */
    private void showTungPop() {
        final DefaultCenterDecoration topDecoration = new DefaultCenterDecoration(this);
        topDecoration.setMargin(0, 0, 0, 0);
        // 线的颜色
        topDecoration.setLineColor(Color.parseColor("#88C947"));
        OptionPicker picker = new OptionPicker.Builder(this, 1, new OptionPicker.OnOptionSelectListener() {
            @Override
            public void onOptionSelect(OptionPicker picker, int[] position, OptionDataSet[] optionDatas) {
                // Guards against an empty position array or an index outside mList before reading
                // the bean.
                if (position.length > 0) {
                    int sel = position[0];
                    if (sel >= 0 && mList.size() > sel) {
                        AccessCommunityLeaveBean bean = mList.get(sel);
                        mSelectTungName = bean.getAreaName();
                        mTvTung.setText(mSelectTungName);
                        mSelectTung = bean.getAreaId();
                        // A new tung invalidates the lower levels: mListUnit is refilled from its
                        // children and the unit and house ids and labels are cleared, so a house
                        // id from the old tung cannot be submitted.
                        mListUnit.clear();
                        // A null child list leaves mListUnit empty, so the unit tap later shows
                        // the no-data warning.
                        if (bean.getChildList() != null) {
                            mListUnit.addAll(bean.getChildList());
                        }
                        mSelectBuild = "";
                        mSelectUnit = "";
                        mTvBuild.setText("");
                        mTvUnit.setText("");
                    }
                }
            }
        }).setInterceptor(new BasePicker.Interceptor() {
            @Override
            public void intercept(PickerView pickerView, LinearLayout.LayoutParams params) {
                // Puts the shared decoration on the picker's wheel view when the picker lays it
                // out.
                pickerView.setCenterDecoration(topDecoration);
            }
        }).create();
        picker.getTopBar().getTitleView().setText("请选择");
        picker.setData(mList);
        picker.show();
    }

    /**
     * Same pattern as showTungPop over mListUnit; choosing a unit refills mListBuild and clears
     * only the house, keeping the tung.
     */
    private void showUnitPop() {
        final DefaultCenterDecoration topDecoration = new DefaultCenterDecoration(this);
        topDecoration.setMargin(0, 0, 0, 0);
        // 线的颜色
        topDecoration.setLineColor(Color.parseColor("#88C947"));
        OptionPicker picker = new OptionPicker.Builder(this, 1, new OptionPicker.OnOptionSelectListener() {
            @Override
            public void onOptionSelect(OptionPicker picker, int[] position, OptionDataSet[] optionDatas) {
                if (position.length > 0) {
                    int sel = position[0];
                    if (sel >= 0 && mListUnit.size() > sel) {
                        AccessCommunityLeaveBean bean = mListUnit.get(sel);
                        mSelectUnitName = bean.getAreaName();
                        mTvUnit.setText(mSelectUnitName);
                        mSelectUnit = bean.getAreaId();
                        // The old unit's houses must go, otherwise a house from a different unit
                        // could still be offered.
                        mListBuild.clear();
                        if (bean.getChildList() != null) {
                            mListBuild.addAll(bean.getChildList());
                        }
                        mSelectBuild = "";
                        mTvBuild.setText("");
                    }
                }
            }
        }).setInterceptor(new BasePicker.Interceptor() {
            @Override
            public void intercept(PickerView pickerView, LinearLayout.LayoutParams params) {
                pickerView.setCenterDecoration(topDecoration);
            }
        }).create();
        picker.getTopBar().getTitleView().setText("请选择");
        picker.setData(mListUnit);
        picker.show();
    }

    /**
     * Last level: selecting only records the house id and name, since there is no list below it to
     * refill.
     */
    private void showBuildPop() {
        final DefaultCenterDecoration topDecoration = new DefaultCenterDecoration(this);
        topDecoration.setMargin(0, 0, 0, 0);
        // 线的颜色
        topDecoration.setLineColor(Color.parseColor("#88C947"));
        OptionPicker picker = new OptionPicker.Builder(this, 1, new OptionPicker.OnOptionSelectListener() {
            @Override
            public void onOptionSelect(OptionPicker picker, int[] position, OptionDataSet[] optionDatas) {
                if (position.length > 0) {
                    int sel = position[0];
                    if (sel >= 0 && mListBuild.size() > sel) {
                        AccessCommunityLeaveBean bean = mListBuild.get(sel);
                        mSelectBuildName = bean.getAreaName();
                        mTvBuild.setText(mSelectBuildName);
                        mSelectBuild = bean.getAreaId();
                    }
                }
            }
        }).setInterceptor(new BasePicker.Interceptor() {
            @Override
            public void intercept(PickerView pickerView, LinearLayout.LayoutParams params) {
                pickerView.setCenterDecoration(topDecoration);
            }
        }).create();
        picker.getTopBar().getTitleView().setText("请选择");
        picker.setData(mListBuild);
        picker.show();
    }

    /**
     * 获取社区门禁数据
     */
    private void getHomeData() {
        // Cleared first so a repeated call does not append a second copy of the tungs.
        mList.clear();
        // E.g. mQr_code 123 gives {"communityId":123}, a JSON number rather than a string.
        String params = "{\"communityId\":" + mQr_code + "}";
        // Posts the JSON as form field params with a fixed system header and the sid stored under
        // AccessSessionId, which is empty if none was saved.
        OkHttpUtils
                .post()
                .addHeader("system", "{\"ver\":\"1.0\",\"loginType\":\"15\",\"clientOs\":\"1\"}")
                .addHeader("sid", SPUtils.getString(SPUtils.getDefaultSharedPreferences(), "AccessSessionId", ""))
                .url("https://manager.community-api.example/community.manage-app/communityClient/app/scanAddComp")
                .addParams("params", params)
                .build()
                .execute(new StringCallback() {
                    @Override
                    public void onError(Call call, Exception e, int id) {
                        Log.d("MainActivity", "onError:扫描社区二维码绑定房间失败 " + e);
                        TipDialog.show(BindAccessActivity.this, "获取信息失败", TipDialog.TYPE.WARNING);
                    }

                    @Override
                    public void onResponse(String response, int id) {
                        LogUtil.printJson("MainActivity", "onResponse:扫描社区二维码绑定房间成功--- >" + response, "");
                        // A null body is treated like a network error.
                        if (response == null) {
                            TipDialog.show(BindAccessActivity.this, "获取信息失败", TipDialog.TYPE.WARNING);
                            return;
                        }
                        try {
                            JSONObject obj = new JSONObject(response);
                            // Success needs both success true and a non-blank busObject;
                            // optBoolean gives false and optString gives empty when a key is
                            // missing, so a bare reply falls to the else branch.
                            if (obj.optBoolean("success") && StringUtils.isNotBlank(obj.optString("busObject"))) {
                                Gson gson = new Gson();
                                AccessCommunityInfoBean infoBean = gson.fromJson(obj.optString("busObject"), AccessCommunityInfoBean.class);
                                Logger.d("解析成功--->" + infoBean);
                                // The tree is required, because every picker level is read from
                                // it.
                                if (infoBean == null || infoBean.getCompanyTree() == null) {
                                    TipDialog.show(BindAccessActivity.this, "获取信息失败", TipDialog.TYPE.WARNING);
                                    return;
                                }
                                communityId = infoBean.getCommunityId();
                                communityName = infoBean.getCommunityName();
                                companyCode = infoBean.getCompanyCode();
                                // The QR's company must equal the company_code saved in
                                // preferences; only then is the tree loaded, otherwise an error
                                // dialog closes the screen once dismissed.
                                if (StringUtils.equals(companyCode, SPUtils.getString(SPUtils.getDefaultSharedPreferences(), "company_code", ""))) {
                                    AccessCommunityLeaveBean leaveBean = infoBean.getCompanyTree();
                                    WaitDialog.dismiss();
                                    // The title changes from the fixed text set in init to the
                                    // root area's name.
                                    mTvTitle.setText(leaveBean.getAreaName());
                                    if (leaveBean.getChildList() != null) {
                                        mList.addAll(leaveBean.getChildList());
                                    }
                                } else {
                                    TipDialog.show(BindAccessActivity.this, "二维码信息错误", TipDialog.TYPE.ERROR).setOnDismissListener(new VOnDismissListener() {
                                        @Override
                                        public void onDismiss() {
                                            BindAccessActivity.this.finish();
                                        }
                                    });
                                }
                            } else {
                                String mes = "";
                                // errorMessage wins over message; if both are blank mes stays
                                // empty and the warning carries no detail.
                                if (StringUtils.isNotBlank(obj.optString("errorMessage", ""))) {
                                    mes = obj.optString("errorMessage", "");
                                } else if (StringUtils.isNotBlank(obj.optString("message", ""))) {
                                    mes = obj.optString("message", "");
                                }
                                // kicked_offline gets its own message instead of being appended to
                                // the generic failure text.
                                if (!StringUtils.equals("kicked_offline", mes)) {
                                    TipDialog.show(BindAccessActivity.this, "获取信息失败" + mes, TipDialog.TYPE.WARNING);
                                } else {
                                    TipDialog.show(BindAccessActivity.this, "已在其他设备登录", TipDialog.TYPE.WARNING);
                                }
                            }

                        } catch (Exception e) {
                            e.printStackTrace();
                            Log.e("MainActivity", "onResponse: 解析失败", e);
                            TipDialog.show(BindAccessActivity.this, "获取信息数据失败", TipDialog.TYPE.WARNING);
                        }
                    }
                });
    }
}
