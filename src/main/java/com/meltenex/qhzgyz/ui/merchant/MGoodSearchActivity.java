/*
 * Shows a MerchantGoodFragment for a search. init reads the "keyword" extra and puts the fragment
 * into nc_search_content, with that keyword and an empty status as its arguments.
 */
package com.meltenex.qhzgyz.ui.merchant;

import android.content.Intent;
import android.os.Bundle;
import android.support.v4.app.FragmentTransaction;
import android.view.View;
import android.widget.TextView;

import butterknife.BindView;
import butterknife.OnClick;

import com.meltenex.qhzgyz.R;
import com.meltenex.qhzgyz.base.BaseMvpActivity;
import com.meltenex.qhzgyz.ui.merchant.fragment.MerchantGoodFragment;

public class MGoodSearchActivity extends BaseMvpActivity {

    @BindView(R.id.common_title)
    TextView mTvTitle;

    @Override
    public void init() {
        mTvTitle.setText("我的商品");
        Intent aintet = getIntent();
        String keyword = aintet.getStringExtra("keyword");

        // replace swaps out any fragment already in the container, and the transaction is
        // committed at once.
        FragmentTransaction transaction = getSupportFragmentManager().beginTransaction();
        MerchantGoodFragment fragment = new MerchantGoodFragment();

        Bundle bundle = new Bundle();
        bundle.putString("keyword", keyword);
        bundle.putString("status", "");
        fragment.setArguments(bundle);
        transaction.replace(R.id.nc_search_content, fragment).commit();
    }

    /**
     * Only the back button is bound, and it finishes the activity.
     */
    @OnClick({R.id.common_back})
    public void viewOnclik(View v) {
        switch (v.getId()) {
            case R.id.common_back:
                finish();
                break;
        }
    }

    @Override
    protected int getContentView() {
        return R.layout.activity_nc_search;
    }
}
