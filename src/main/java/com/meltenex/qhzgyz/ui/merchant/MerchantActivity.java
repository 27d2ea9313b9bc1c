/*
 * Shows a merchant's dashboard: init shows the loading state and asks the presenter for merchant
 * info, and the callback fills in the name and logo, then switches the stateful layout to its
 * content or to an empty message. The id in that info is kept in merchant_id and passed as an
 * extra to the screens that need it when their tiles are tapped. The title-bar button checks
 * camera and storage permissions and opens a QR scanner for a result. The scanned text is parsed
 * as a query string, and scanQr runs only when it carries both id and user_id; the scan callbacks
 * then open the success screen or show a warning.
 */
package com.meltenex.qhzgyz.ui.merchant;

import android.Manifest;
import android.app.Activity;
import android.content.Intent;
import android.graphics.drawable.Drawable;
import android.support.annotation.Nullable;
import android.view.View;
import android.widget.TextView;

import butterknife.BindView;
import butterknife.OnClick;

import com.orhanobut.logger.Logger;
import com.meltenex.qhzgyz.R;
import com.meltenex.qhzgyz.base.BaseMvpActivity;
import com.meltenex.qhzgyz.base.mvp.CreatePresenter;
import com.meltenex.qhzgyz.bean.merchant.MerchantInfoBean;
import com.meltenex.qhzgyz.network.exception.ApiException;
import com.meltenex.qhzgyz.network.response.Response;
import com.meltenex.qhzgyz.ui.home.hom.merchant.GoodsOnShelvesActivity;
import com.meltenex.qhzgyz.ui.home.hom.merchant.MerchantCashOutActivity;
import com.meltenex.qhzgyz.ui.home.hom.merchant.MerchantIncomeActivity;
import com.meltenex.qhzgyz.ui.home.hom.merchant.MerchantSalesScopeActivity;
import com.meltenex.qhzgyz.ui.home.hom.merchant.MerchantInfoActivity;
import com.meltenex.qhzgyz.ui.merchant.pv.presenter.MerchantPresenter;
import com.meltenex.qhzgyz.ui.merchant.pv.view.MerchantView;
import com.meltenex.qhzgyz.ui.qr.QrCaptureActivity;
import com.meltenex.qhzgyz.utils.GlideUtil;
import com.meltenex.qhzgyz.utils.permission.SoulPermission;
import com.meltenex.qhzgyz.utils.permission.bean.Permission;
import com.meltenex.qhzgyz.utils.permission.bean.Permissions;
import com.meltenex.qhzgyz.utils.permission.callbcak.CheckRequestPermissionsListener;
import com.meltenex.qhzgyz.utils.status.ImmersionBar;
import com.meltenex.qhzgyz.utils.str.StringUtils;
import com.meltenex.qhzgyz.widght.dialog.v3.dia.TipDialog;
import com.meltenex.qhzgyz.widght.dialog.v3.dia.WaitDialog;
import com.meltenex.qhzgyz.widght.iv.round.ShapedImageView;
import com.meltenex.qhzgyz.widght.statefullayout.StatefulLayout;

import java.util.HashMap;
import java.util.Map;

@CreatePresenter(presenter = {MerchantPresenter.class})
public class MerchantActivity extends BaseMvpActivity<MerchantPresenter> implements MerchantView {

    @BindView(R.id.common_title)
    TextView mTvTitle;

    @BindView(R.id.common_right)
    TextView mTvRight;

    @BindView(R.id.iv_merchant_icon)
    ShapedImageView mIvIcon;

    @BindView(R.id.tv_marchant_name)
    TextView mTvMechantName;

    @BindView(R.id.sfl_merchant)
    StatefulLayout mStatefulLayout;

    // Set from getPresenter in init; onActivityResult calls scanQr on it, so it is in place before
    // any scan result can come back.
    private MerchantPresenter mMerchantPresenter;

    // Replaced by the id from each successful getInfo; the cash-out, info, income, shelving and
    // sales-scope screens receive it under "merchant_id", so a tap before the info arrives sends
    // the initial value.
    private String merchant_id = "";

    @Override
    protected int getContentView() {
        return R.layout.activity_merchant;
    }

    @Override
    protected void initImmersionBar() {
        ImmersionBar.with(this).fitsSystemWindows(true).statusBarColor("#88C947").init();
    }

    @Override
    public void init() {
        // The loading view stays up until showStateLayout swaps it for the content or the empty
        // view.
        mStatefulLayout.showLoading();
        mTvTitle.setText("商家入驻");
        Drawable drawable = getResources().getDrawable(R.mipmap.ic_m_scan_white);
        mTvRight.setCompoundDrawablesWithIntrinsicBounds(null, null, drawable, null);
        mTvRight.setCompoundDrawablePadding(4);
        mMerchantPresenter = getPresenter();
        // The answer comes back through getInfoSuccess or getInfoFail.
        mMerchantPresenter.getInfo();
    }

    @OnClick({R.id.common_back, R.id.common_right, R.id.tv_merchant_cash_withdrawal, R.id.tv_merchant_coupon,
            R.id.tv_merchant_good, R.id.tv_merchant_info, R.id.tv_merchant_model, R.id.tv_merchant_order,
            R.id.tv_merchant_return, R.id.tv_merchant_spec, R.id.tv_merchant_statistics, R.id.tv_merchant_upper_shelf,
            R.id.tv_merchant_sales_scope})
    public void viewOnclik(View view) {
        Intent intent = null;
        // Five destinations get merchant_id as an extra; the coupon, goods, model, order, return
        // and spec screens open without extras.
        switch (view.getId()) {
            case R.id.common_back:
                finish();
                break;

            case R.id.common_right:
                // The scanner starts only after the permission check, and its answer returns
                // through onActivityResult.
                openQrCode();
                break;

            case R.id.tv_merchant_cash_withdrawal:
                intent = new Intent(this, MerchantCashOutActivity.class);
                intent.putExtra("merchant_id", merchant_id);
                startActivity(intent);
                break;

            case R.id.tv_merchant_coupon:
                startActivity(new Intent(this, MCouponActivity.class));
                break;

            case R.id.tv_merchant_good:
                startActivity(new Intent(this, MerchantGoodActivity.class));
                break;

            case R.id.tv_merchant_info:
                intent = new Intent(this, MerchantInfoActivity.class);
                intent.putExtra("merchant_id", merchant_id);
                startActivity(intent);
                break;

            case R.id.tv_merchant_model:
                startActivity(new Intent(this, MGoodModelActivity.class));
                break;

            case R.id.tv_merchant_order:
                startActivity(new Intent(this, MOrderActivity.class));
                break;

            case R.id.tv_merchant_return:
                startActivity(new Intent(this, MOrderRefundActivity.class));
                break;

            case R.id.tv_merchant_spec:
                startActivity(new Intent(this, MEditSpecSelectGoodActivity.class));
                break;

            case R.id.tv_merchant_statistics:
                intent = new Intent(this, MerchantIncomeActivity.class);
                intent.putExtra("merchant_id", merchant_id);
                startActivity(intent);
                break;

            case R.id.tv_merchant_upper_shelf:
                intent = new Intent(this, GoodsOnShelvesActivity.class);
                intent.putExtra("merchant_id", merchant_id);
                startActivity(intent);
                break;

            case R.id.tv_merchant_sales_scope:
                intent = new Intent(this, MerchantSalesScopeActivity.class);
                intent.putExtra("merchant_id", merchant_id);
                startActivity(intent);
                break;
        }
    }

    @Override
    public void getInfoSuccess(Response<MerchantInfoBean> response) {
        String emptyMsg = "";
        boolean isSuccess = false;

        // A null data payload is treated as no merchant, so the empty view shows its message
        // instead of the content.
        if (response.getData() != null) {
            WaitDialog.dismiss();
            isSuccess = true;
            MerchantInfoBean merchantInfoBean = response.getData();
            merchant_id = merchantInfoBean.getId();
            mTvMechantName.setText(merchantInfoBean.getMerchant_name());
            // A blank image URL falls back to the bundled default icon instead of being handed to
            // Glide.
            if (StringUtils.isNotBlank(merchantInfoBean.getImage_url())) {
                GlideUtil.showImgImageView(this, merchantInfoBean.getImage_url(), mIvIcon);
            } else {
                mIvIcon.setImageResource(R.mipmap.ic_icon_default);
            }
        } else {
            emptyMsg = "暂无商家信息";
            isSuccess = false;
        }

        showStateLayout(isSuccess, emptyMsg);
    }

    @Override
    public void getInfoFail(ApiException apiException) {
        // Failures reuse the empty view and show the exception's display message.
        showStateLayout(false, apiException.getDisplayMessage());
    }

    @Override
    public void scanSuccess(String message) {
        // Closes the wait dialog opened before scanQr, then passes the server's message to the
        // success screen as "scan_result".
        WaitDialog.dismiss();
        Intent intent = new Intent(this, MerchantScanSuccessActivity.class);
        intent.putExtra("scan_result", message);
        startActivity(intent);
    }

    @Override
    public void scanFail(String message) {
        TipDialog.show(this, message, TipDialog.TYPE.WARNING);
    }

    private void showStateLayout(boolean success, String msg) {
        // The binding's unbind nulls this field, so a presenter callback that arrives after
        // unbinding does nothing here.
        if (mStatefulLayout != null) {
            if (success) {
                mStatefulLayout.showContent();
            } else {
                mStatefulLayout.showEmpty(msg);
            }
        }
    }

    /**
     * 权限检查
     */
    private void openQrCode() {
        // All three permissions must be granted; if any is refused, the denial callback shows a
        // prompt and the scanner is not opened.
        SoulPermission.getInstance().checkAndRequestPermissions(
                Permissions.build(Manifest.permission.READ_EXTERNAL_STORAGE, Manifest.permission.WRITE_EXTERNAL_STORAGE,
                        Manifest.permission.CAMERA),
                new CheckRequestPermissionsListener() {
                    @Override
                    public void onAllPermissionOk(Permission[] allPermissions) {
                        Intent intent = new Intent(MerchantActivity.this, QrCaptureActivity.class);
                        // 888 is the request code that onActivityResult checks to recognise the
                        // scanner's answer.
                        startActivityForResult(intent, 888);
                    }

                    @Override
                    public void onPermissionDenied(Permission[] refusedPermissions) {
                        TipDialog.show(MerchantActivity.this, "请开启权限",TipDialog.TYPE.SUCCESS).show();
                    }
                });
    }


    @Override
    protected void onActivityResult(int requestCode, int resultCode, @Nullable Intent data) {
        super.onActivityResult(requestCode, resultCode, data);
        // Only a successful return from this request is handled; a cancelled scan or any other
        // request code falls through silently.
        if (requestCode == 888 && resultCode == Activity.RESULT_OK) {
            if (data != null) {
                // The scanner's text is read from the "qr_code" extra; if the extra is missing,
                // nothing happens.
                String qrCode = data.getStringExtra("qr_code");
                if (qrCode != null) {
                    String result = qrCode;
                    Logger.d("二维码-->" + result);
                    Map map = getUrlList(result);
                    // Both keys must be present. For example, "x?id=12&user_id=34" yields {id=12,
                    // user_id=34} and calls scanQr("12", "34"), while a code with only id shows
                    // the error tip.
                    if (map.containsKey("id") && map.containsKey("user_id")) {
                        WaitDialog.show(this, "正在请求...");
                        mMerchantPresenter.scanQr((String) map.get("id"), (String) map.get("user_id"));
                    } else {
                        TipDialog.show(MerchantActivity.this, "二维码信息错误", TipDialog.TYPE.ERROR);
                    }
                }
            }
        }
    }

    // Takes everything after the first '?', splits it on '&', then splits each pair on '='. With
    // no '?', indexOf returns -1, so the whole string is parsed. For "a?id=7&flag&user_id=9=x",
    // flag is skipped because it has no value, user_id maps to "9" because only the first two
    // pieces are kept, and a repeated key keeps its later value.
    public Map getUrlList(String paramsString) {
        String param = paramsString.substring(paramsString.indexOf("?") + 1);
        String[] array = param.split("&");
        Map<String, String> params = new HashMap<>();
        for (int i = 0; i < array.length; i++) {
            String[] str = array[i].split("=");
            if (str.length >= 2) {
                params.put(str[0], str[1]);
                continue;
            }
        }
        return params;
    }
}
