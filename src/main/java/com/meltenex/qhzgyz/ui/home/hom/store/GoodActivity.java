/*
 * Hosts the product list. It reads the title, the category id and the search keyword from the
 * launching Intent and passes them as arguments to a MallGoodFragment placed in fl_good. It is
 * opened from CategoryActivity with a category id and no keyword, and from GoodSearchActivity with
 * an empty category id plus a keyword.
 */
package com.meltenex.qhzgyz.ui.home.hom.store;

import android.content.Intent;
import android.os.Bundle;
import android.view.View;
import android.widget.TextView;

import butterknife.BindView;
import butterknife.OnClick;

import com.meltenex.qhzgyz.R;
import com.meltenex.qhzgyz.base.BaseMvpActivity;
import com.meltenex.qhzgyz.ui.home.hom.store.fragment.MallGoodFragment;

/**
 * 商品列表
 */
public class GoodActivity extends BaseMvpActivity {

    @BindView(R.id.common_title)
    TextView mTvTitle;
    private String mGood_name = "";
    private String mCategory_id="";

    @Override
    public void init() {
        Intent intent = getIntent();
        //标题
        String cName = intent.getStringExtra("c_name");
        mTvTitle.setText(cName);
        // A missing extra keeps the empty-string default, so the fragment never receives null for
        // these two keys.
        if(intent.getStringExtra("category_id")!=null){
            mCategory_id = intent.getStringExtra("category_id");
        }
        if(intent.getStringExtra("good_name")!=null){
            mGood_name = intent.getStringExtra("good_name");
        }
        //添加fragment
        MallGoodFragment fragment = new MallGoodFragment();
        Bundle bundle = new Bundle();
        bundle.putString("c_name",cName);
        bundle.putString("good_name",mGood_name);
        bundle.putString("category_id",mCategory_id);
        fragment.setArguments(bundle);
        // replace, rather than add, leaves only this fragment in the container.
        getSupportFragmentManager().beginTransaction().replace(R.id.fl_good,fragment).commit();
    }

    @Override
    protected int getContentView() {
        return R.layout.activity_good;
    }


    @OnClick({R.id.common_back})
    public void viewOnclik(View view) {
        switch (view.getId()){
            case R.id.common_back:
                finish();
                break;
        }
    }
}
