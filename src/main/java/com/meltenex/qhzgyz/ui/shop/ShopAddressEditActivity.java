/*
 * Lets the user enter a contact name, phone and area for a shop address, then submits it through
 * the presenter as either a new address or an update. init picks the mode from the launching
 * intent's "type" extra and, in edit mode, preloads the address ID and fields. One click handler
 * routes the back, area and submit views. The area text can come from the building picker started
 * for a result, or from the city picker dialog; both write the shared mAddressArea, which
 * submitData checks and sends. The presenter reports back through updateSuccess or updateFail.
 */
package com.meltenex.qhzgyz.ui.shop;

import android.content.Intent;
import android.support.annotation.Nullable;
import android.view.View;
import android.widget.EditText;
import android.widget.TextView;

import butterknife.BindView;
import butterknife.OnClick;

import com.alibaba.fastjson.JSONObject;
import com.xuexiang.xutil.data.SPUtils;
import com.meltenex.qhzgyz.R;
import com.meltenex.qhzgyz.base.BaseMvpActivity;
import com.meltenex.qhzgyz.base.mvp.CreatePresenter;
import com.meltenex.qhzgyz.network.exception.ApiException;
import com.meltenex.qhzgyz.network.response.Response;
import com.meltenex.qhzgyz.ui.home.me.auth.BuildSelectActivity;
import com.meltenex.qhzgyz.ui.shop.pv.presenter.ShopAddressEditPresenter;
import com.meltenex.qhzgyz.ui.shop.pv.view.ShopAddressEditView;
import com.meltenex.qhzgyz.utils.str.StringUtils;
import com.meltenex.qhzgyz.utils.str.ZgStringUtils;
import com.meltenex.qhzgyz.widght.dialog.v3.dia.TipDialog;
import com.meltenex.qhzgyz.widght.dialog.v3.dia.WaitDialog;
import com.meltenex.qhzgyz.widght.dialog.v3.listener.VOnDismissListener;
import com.meltenex.qhzgyz.widght.select.jdcity.JDCityPicker;
import com.meltenex.qhzgyz.widght.select.jdcity.bean.CityBean;
import com.meltenex.qhzgyz.widght.select.jdcity.bean.DistrictBean;
import com.meltenex.qhzgyz.widght.select.jdcity.bean.ProvinceBean;
import com.meltenex.qhzgyz.widght.select.jdcity.listener.OnCityItemClickListener;

@CreatePresenter(presenter = {ShopAddressEditPresenter.class})
public class ShopAddressEditActivity extends BaseMvpActivity<ShopAddressEditPresenter> implements ShopAddressEditView {
    @BindView(R.id.common_title)
    TextView mTvTitle;
    @BindView(R.id.et_shop_address_edit_name)
    EditText mEtName;
    @BindView(R.id.et_shop_address_edit_phone)
    EditText mEtPhone;
    @BindView(R.id.tv_shop_address_edit_area)
    TextView mTvArea;
    @BindView(R.id.et_shop_address_edit_detail)
    EditText mEtDetail;
    // Empty means add mode: submitData checks this field, not the intent's "type", to choose
    // between adding and updating.
    private String mAddress_id = "";           //地址ID
    private String mAddressAreaId = "";        //当前选择地址区域ID
    // Sent to the server as the area; while it is blank, submission is refused.
    private String mAddressArea = "";          //当前选择地址区域文字
    private ShopAddressEditPresenter mShopAddressEditPresenter;


    @Override
    public void init() {
        Intent intent = getIntent();
        mShopAddressEditPresenter = getPresenter();
        // Any other or missing "type" value falls through to add mode, which leaves mAddress_id
        // empty so that submit calls addData.
        if ("edit".equals(intent.getStringExtra("type"))) {
            mTvTitle.setText("编辑地址");
            mAddress_id = intent.getStringExtra("address_id");
            mAddressAreaId = intent.getStringExtra("address_area_id");
            mAddressArea = intent.getStringExtra("address_detail");
            mTvArea.setText(mAddressArea);
            mEtName.setText(intent.getStringExtra("address_user_name"));
            mEtPhone.setText(intent.getStringExtra("address_user_phone"));
            mEtDetail.setText(intent.getStringExtra("address_detail"));
        } else {
            mTvTitle.setText("新增地址");
        }


    }

    @OnClick({R.id.common_back, R.id.ll_shop_address_edit_area, R.id.rtv_shop_address_edit_submit})
    public void viewOnclik(View view) {
        switch (view.getId()) {
            case R.id.common_back:
                finish();
                break;
            case R.id.ll_shop_address_edit_area:
                // The selected community is kept in shared preferences as JSON under "area_token".
                // If the parsed object is null or lacks either ID, the warning branch runs instead
                // of opening the picker.
                JSONObject object = JSONObject.parseObject(SPUtils.getString(SPUtils.getDefaultSharedPreferences(), "area_token", ""));
                if (object != null && StringUtils.isNotBlank(object.getString("community_id")) && StringUtils.isNotBlank(object.getString("property_id"))) {
                    Intent intent = new Intent(this, BuildSelectActivity.class);
                    intent.putExtra("community_id", object.getString("community_id"));
                    intent.putExtra("property_id", object.getString("property_id"));
                    // Request code 8888 must match the check in onActivityResult, otherwise the
                    // chosen building is ignored.
                    startActivityForResult(intent, 8888);
                } else {
                    TipDialog.show(ShopAddressEditActivity.this, "请先选择小区", TipDialog.TYPE.WARNING);
                }
                break;
            case R.id.rtv_shop_address_edit_submit:
                submitData();
                break;

        }
    }

    // Checks run in a fixed order (name, phone present, phone format, then area) and stop at the
    // first failure, so only one warning shows at a time. The detail field is not required.
    private void submitData() {
        if (ZgStringUtils.inputIsEmpty(mEtName)) {
            TipDialog.show(ShopAddressEditActivity.this, "请输入联系人", TipDialog.TYPE.WARNING);
            return;
        }
        if (ZgStringUtils.inputIsEmpty(mEtPhone)) {
            TipDialog.show(ShopAddressEditActivity.this, "请输入联系电话", TipDialog.TYPE.WARNING);
            return;
        }
        if (!ZgStringUtils.isPhoneOrNumberOrShort(mEtPhone.getText().toString())) {
            TipDialog.show(ShopAddressEditActivity.this, "请输入正确的联系电话", TipDialog.TYPE.WARNING);
            return;
        }
        if (StringUtils.isBlank(mAddressArea)) {
            TipDialog.show(ShopAddressEditActivity.this, "请选择所在区域", TipDialog.TYPE.WARNING);
            return;
        }

        String name = mEtName.getText().toString();
        String phone = mEtPhone.getText().toString();
        String detail = mEtDetail.getText().toString();

        // Shown before the request is made, so the user sees progress until updateSuccess or
        // updateFail shows its result.
        WaitDialog.show(ShopAddressEditActivity.this, "正在请求...");
        // An ID set in edit mode selects updateData with that ID; otherwise a new address is
        // added.
        if (StringUtils.isBlank(mAddress_id)) {
            mShopAddressEditPresenter.addData(name, phone, mAddressArea);
        } else {
            mShopAddressEditPresenter.updateData(mAddress_id, name, phone, mAddressArea);
        }
    }

    // Opens a city picker whose selection replaces both the area ID and the area text. The text
    // joins the province, city and district names with no separator, so names A, B and C give
    // "ABC".
    private void showAddressDialog() {
        JDCityPicker jdCityPicker = new JDCityPicker();
        jdCityPicker.init(this);
        jdCityPicker.setOnCityItemClickListener(new OnCityItemClickListener() {
            @Override
            public void onSelected(ProvinceBean province, CityBean city, DistrictBean district) {
                mAddressAreaId = district.getId();
                mAddressArea = province.getName() + city.getName() + district.getName();
                mTvArea.setText(mAddressArea);
            }
        });
        jdCityPicker.showCityPicker();
    }

    @Override
    public void updateSuccess(Response<Object> response) {
        // The screen closes only after the success tip is dismissed, so the user sees the server
        // message first.
        TipDialog.show(ShopAddressEditActivity.this, response.getMsg(), TipDialog.TYPE.SUCCESS).setOnDismissListener(new VOnDismissListener() {
            @Override
            public void onDismiss() {

                finish();
            }
        });
    }

    @Override
    public void updateFail(ApiException e) {
        // The screen stays open on failure, so the user can correct the input and submit again.
        TipDialog.show(ShopAddressEditActivity.this, e.getDisplayMessage(), TipDialog.TYPE.WARNING);
    }

    @Override
    protected void onActivityResult(int requestCode, int resultCode, @Nullable Intent data) {
        super.onActivityResult(requestCode, resultCode, data);
        // -1 is Activity.RESULT_OK. A cancelled picker or another request code leaves the area
        // unchanged.
        if (requestCode == 8888 && resultCode == -1) {
            // Both building extras must be present. Only the name is kept, as the area text, and
            // mAddressAreaId is left as it was.
            if (data != null && data.getStringExtra("building_id") != null && data.getStringExtra("building_name") != null) {
                mTvArea.setText((mAddressArea = data.getStringExtra("building_name")));
            }
        }
    }

    @Override
    protected int getContentView() {
        return R.layout.activity_shop_address_edit;
    }
}
