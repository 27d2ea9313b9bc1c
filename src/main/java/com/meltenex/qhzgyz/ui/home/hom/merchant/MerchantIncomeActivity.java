/*
 * Shows a merchant's income total and a line chart of its income entries for the merchant id in
 * the launching intent. init shows a wait dialog and asks the presenter for data, and the
 * presenter answers through getInfoSuccess or getInfoFail. On success mList is refilled and
 * setChartData rebuilds the chart from it. The X-axis label adapter keeps reading mList later, so
 * chart points and list entries are matched by index. The right-hand title button opens the income
 * detail list for the same merchant.
 */
package com.meltenex.qhzgyz.ui.home.hom.merchant;

import android.content.Intent;
import android.graphics.Color;
import android.view.View;
import android.widget.TextView;

import butterknife.BindView;
import butterknife.OnClick;

import com.meltenex.qhzgyz.R;
import com.meltenex.qhzgyz.base.BaseMvpActivity;
import com.meltenex.qhzgyz.base.mvp.CreatePresenter;
import com.meltenex.qhzgyz.bean.merchant.MerchantIncomeBean;
import com.meltenex.qhzgyz.bean.merchant.MerchantIncomeDetailBean;
import com.meltenex.qhzgyz.network.exception.ApiException;
import com.meltenex.qhzgyz.network.response.Response;
import com.meltenex.qhzgyz.ui.home.hom.merchant.presenter.MerchantIncomePresenter;
import com.meltenex.qhzgyz.ui.home.hom.merchant.view.MerchantIncomeView;
import com.meltenex.qhzgyz.widght.chant.LineChart;
import com.meltenex.qhzgyz.widght.chant.adapter.DefaultValueAdapter;
import com.meltenex.qhzgyz.widght.chant.adapter.IValueAdapter;
import com.meltenex.qhzgyz.widght.chant.data.Entry;
import com.meltenex.qhzgyz.widght.chant.data.Line;
import com.meltenex.qhzgyz.widght.chant.data.Lines;
import com.meltenex.qhzgyz.widght.chant.model.Axis;
import com.meltenex.qhzgyz.widght.chant.model.HighLight;
import com.meltenex.qhzgyz.widght.chant.model.XAxis;
import com.meltenex.qhzgyz.widght.chant.model.YAxis;
import com.meltenex.qhzgyz.widght.dialog.v3.dia.TipDialog;
import com.meltenex.qhzgyz.widght.dialog.v3.dia.WaitDialog;

import java.util.ArrayList;
import java.util.List;

@CreatePresenter(presenter = MerchantIncomePresenter.class)
public class MerchantIncomeActivity extends BaseMvpActivity<MerchantIncomePresenter> implements MerchantIncomeView {
    /**
     * Set from the "merchant_id" extra in init, then used both for the presenter request and for
     * the detail list screen.
     */
    private String mMerchant_id = "";
    private MerchantIncomePresenter mMerchantIncomePresenter;
    @BindView(R.id.common_title)
    TextView mTvTitle;
    @BindView(R.id.common_right)
    TextView mTvRight;

    @BindView(R.id.chart)
    LineChart mChart;

    @Override
    protected int getContentView() {
        return R.layout.activity_merchant_income;
    }

    @Override
    public void init() {
        mMerchantIncomePresenter = getPresenter();
        mMerchant_id = getIntent().getStringExtra("merchant_id");
        mTvTitle.setText("我的收入");
        mTvRight.setText("收入明细");
        WaitDialog.show(this, "正在加载...");
        mMerchantIncomePresenter.getInfo(mMerchant_id);
    }

    /**
     * Backs the chart: position i is both the x value of point i and the key the X-axis adapter
     * uses to find that point's label.
     */
    private List<MerchantIncomeDetailBean> mList = new ArrayList<>();
    @BindView(R.id.tv_merchant_income_money)
    TextView mTvTotalMoney;

    private void setChartData() {
        mChart.get_MappingManager().setCurrent2Fat(true);
        mChart.get_MappingManager().setFatFactor(1.1f);

        HighLight highLight = mChart.get_HighLight1();
        highLight.setEnable(true);
        // Highlight labels show the raw coordinate with a prefix; for example, the third point's x
        // reads "X:2.0", because a double is concatenated.
        highLight.setxValueAdapter(new IValueAdapter() {
            @Override
            public String value2String(double value) {
                return "X:" + value;
            }
        });
        highLight.setyValueAdapter(new IValueAdapter() {
            @Override
            public String value2String(double value) {
                return "Y:" + value;
            }
        });


        XAxis mXAxis = mChart.get_XAxis();
        mXAxis.setCalWay(Axis.CalWay.every);
        mXAxis.setAxisColor(Color.parseColor("#88C947"));
        mXAxis.setLabelColor(Color.parseColor("#333333"));
        mXAxis.setLabelTextSize(14);
        mXAxis.setLabelDimen(100);

        //X轴数据适配器
        mXAxis.set_ValueAdapter(new IValueAdapter() {
            @Override
            public String value2String(double value) {
                // Casting truncates, so an axis value of 2.7 maps to entry 2. An index past the
                // end gives an empty label, and a negative one makes get throw, which the catch
                // also turns into an empty label.
                int index = (int) value;
                try {
                    if (index < mList.size()) {
                        return mList.get(index).getModify_time();
                    }
                    return "";
                } catch (Exception e) {
                    e.printStackTrace();
                    return "";
                }
            }
        });
        YAxis mYAxis = mChart.get_YAxis();
        mYAxis.setCalWay(Axis.CalWay.every);
        mYAxis.setAxisColor(Color.parseColor("#88C947"));
        mYAxis.set_ValueAdapter(new DefaultValueAdapter(2));

        Line mLine1 = new Line();
        mLine1.setLineColor(Color.parseColor("#7F1FB3E2"));

        List<Entry> entryList1 = new ArrayList<>();
        // Point i has x = i and y = the entry's total, so points follow the server's order. With
        // three entries, x runs 0, 1, 2 and the axis shows their modify times.
        for (int i = 0; i < mList.size(); i++) {
            Entry entry = new Entry(i, mList.get(i).getTotal());
            entryList1.add(entry);
        }

        mLine1.setEntries(entryList1);


        Lines lines = new Lines();
        lines.addLine(mLine1);

        mChart.setLines(lines);
    }

    @Override
    public void getInfoSuccess(Response<MerchantIncomeBean> response) {
        // The list is cleared before the null check, so a response without data drops the previous
        // entries. setChartData still runs and draws a line with no points.
        mList.clear();
        WaitDialog.dismiss();
        if (response.getData() != null) {
            MerchantIncomeBean mMerchantIncomeBean = response.getData();
            mTvTotalMoney.setText(mMerchantIncomeBean.getTotal_money());
            mList.addAll(mMerchantIncomeBean.getDetail());
        }
        setChartData();
    }

    @Override
    public void getInfoFail(ApiException e) {
        // The list is emptied but the chart is not rebuilt, so any lines already set stay until
        // the next successful load.
        mList.clear();
        TipDialog.show(this, e.getDisplayMessage(), TipDialog.TYPE.ERROR);
    }

    /**
     * Back closes the screen. The right-hand button starts MerchantIncomeListActivity with the
     * merchant id under the same "merchant_id" key that activity reads.
     */
    @OnClick({R.id.common_back, R.id.common_right})
    public void viewOnclik(View view) {
        switch (view.getId()) {
            case R.id.common_back:
                finish();
                break;
            case R.id.common_right:
                Intent intent = new Intent(this, MerchantIncomeListActivity.class);
                intent.putExtra("merchant_id", mMerchant_id);
                startActivity(intent);
                break;
            default:
                break;
        }
    }
}
