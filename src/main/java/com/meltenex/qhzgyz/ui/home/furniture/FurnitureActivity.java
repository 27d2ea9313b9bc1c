/*
 * Screen with a fixed title and a BottomBarLayout tab bar, closed by tapping the back view. init
 * sets the title and registers a tab-selection listener on the bar, while getContentView names the
 * layout those views come from.
 */
package com.meltenex.qhzgyz.ui.home.furniture;

import android.view.View;
import android.widget.TextView;

import butterknife.BindView;
import butterknife.OnClick;

import com.meltenex.qhzgyz.R;
import com.meltenex.qhzgyz.base.BaseMvpActivity;
import com.meltenex.qhzgyz.widght.bottom.BottomBarItem;
import com.meltenex.qhzgyz.widght.bottom.BottomBarLayout;

public class FurnitureActivity extends BaseMvpActivity {

    @BindView(R.id.bbl_furniture_tab)
    BottomBarLayout mBottomBarLayout;
    @BindView(R.id.common_title)
    TextView mTvTitle;

    @Override
    public void init() {
        mTvTitle.setText("智能家居");
        mBottomBarLayout.setOnItemSelectedListener(new BottomBarLayout.OnItemSelectedListener() {
            @Override
            public void onItemSelected(final BottomBarItem bottomBarItem, final int previousPosition, final int currentPosition) {

            }
        });
    }

    @Override
    protected int getContentView() {
        return R.layout.activity_furniture;
    }

    @OnClick({R.id.common_back})
    public void viewOnclik(View v) {
        switch (v.getId()) {
            case R.id.common_back:
                finish();
                break;

            default:
                break;
        }
    }
}
