package com.meltenex.qhzgyz.ui.home.keeper;

import com.meltenex.qhzgyz.R;
import com.meltenex.qhzgyz.base.BaseMvpFragment;

/**
 * The keeper tab of the home screen. Fragment with only a layout, like the open-door tab.
 */
public class KeeperFragment extends BaseMvpFragment {
    @Override
    protected void init() {

    }

    @Override
    public int getLayoutId() {
        return R.layout.fragment_keeper;
    }
}
