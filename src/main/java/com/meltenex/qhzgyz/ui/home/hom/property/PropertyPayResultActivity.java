/*
 * Shows the result of a property payment identified by the order number passed in the intent. init
 * puts the screen in its loading state and asks the presenter for data; the presenter answers
 * through getSuccess or getFail. With status "2", the month, keyword and description texts are
 * filled and the content state is shown. Any other status shows a success tip; once it is
 * dismissed, the code opens PropertyListActivity and closes this screen. The image button leads to
 * CarLeaseActivity.
 */
package com.meltenex.qhzgyz.ui.home.hom.property;

import android.content.Intent;
import android.view.View;
import android.widget.ImageView;
import android.widget.TextView;

import butterknife.BindView;
import butterknife.OnClick;

import com.meltenex.qhzgyz.R;
import com.meltenex.qhzgyz.base.BaseMvpActivity;
import com.meltenex.qhzgyz.base.mvp.CreatePresenter;
import com.meltenex.qhzgyz.bean.job.PropertyPayResultBean;
import com.meltenex.qhzgyz.ui.job.CarLeaseActivity;
import com.meltenex.qhzgyz.ui.job.pv.presenter.PropertyPayResultPresenter;
import com.meltenex.qhzgyz.ui.job.pv.view.PropertyPayResultView;
import com.meltenex.qhzgyz.widght.dialog.v3.dia.TipDialog;
import com.meltenex.qhzgyz.widght.dialog.v3.listener.VOnDismissListener;
import com.meltenex.qhzgyz.widght.statefullayout.StatefulLayout;

/**
 * The presenter class is named by the annotation and fetched in init through getPresenter.
 */
@CreatePresenter(presenter = PropertyPayResultPresenter.class)
public class PropertyPayResultActivity extends BaseMvpActivity<PropertyPayResultPresenter> implements PropertyPayResultView {
    @BindView(R.id.common_title)
    TextView mTvTitle;
    @BindView(R.id.tv_property_pay_result_month)
    TextView mTvMonth;
    @BindView(R.id.tv_property_pay_result_key_words)
    TextView mTvKeyWords;
    @BindView(R.id.tv_property_pay_result_represent)
    TextView mTvRepresent;
    @BindView(R.id.property_pay_result_bt)
    ImageView mBtSubmit;
    @BindView(R.id.sfl_property_pay_result)
    StatefulLayout mStatefulLayout;


    private PropertyPayResultPresenter mPropertyPayResultPresenter;

    @Override
    protected int getContentView() {
        return R.layout.activity_property_pay_result;
    }

    @Override
    public void init() {
        // The loading state stays up until getSuccess or getFail replaces it; in the non-"2"
        // branch nothing replaces it before the screen closes.
        mStatefulLayout.showLoading();
        mPropertyPayResultPresenter = getPresenter();
        mTvTitle.setText("租赁优惠券");
        // A missing extra gives null, which is handed to the presenter unchanged.
        String property_order_no = getIntent().getStringExtra("property_order_no");
        mPropertyPayResultPresenter.getData(property_order_no);
    }

    @OnClick({R.id.common_back, R.id.property_pay_result_bt})
    public void viewOnclik(View v) {
        switch (v.getId()) {
            case R.id.property_pay_result_bt:
                // Finishing after starting the lease screen keeps this result out of the back
                // stack.
                startActivity(new Intent(this, CarLeaseActivity.class));
                finish();
                break;
            case R.id.common_back:
                finish();
                break;
        }
    }

    @Override
    public void getSuccess(PropertyPayResultBean data) {
        // The constant is on the left so a null status takes the dialog branch instead of
        // throwing.
        if (!"2".equals(data.getStatus())) {
            TipDialog.show(this, "正在进入缴费记录...", TipDialog.TYPE.SUCCESS).setOnDismissListener(new VOnDismissListener() {
                @Override
                public void onDismiss() {
                    Intent intent = new Intent(PropertyPayResultActivity.this, PropertyListActivity.class);
                    intent.putExtra("type", "property");
                    startActivity(intent);
                    finish();
                }
            });
        } else if (mTvMonth != null) {
            mTvMonth.setText(data.getMonth());
            mTvKeyWords.setText(data.getKey_words());
            mTvRepresent.setText(data.getRepresent());
            showStateLayout(true, "");
        }
    }

    @Override
    public void getFail(String message) {
        showStateLayout(false, message);
    }

    /**
     * Null-checked for the same late-callback case, since unbind nulls mStatefulLayout too.
     */
    private void showStateLayout(boolean isSuccess, String message) {
        if (mStatefulLayout != null) {
            mStatefulLayout.showStateLayout(isSuccess, message);
        }
    }
}
