/*
 * A fragment that only supplies the fragment_open layout; its init step does nothing.
 */
package com.meltenex.qhzgyz.ui.home.open;

import com.meltenex.qhzgyz.R;
import com.meltenex.qhzgyz.base.BaseMvpFragment;

public class OpenFragment extends BaseMvpFragment {
    @Override
    protected void init() {

    }

    @Override
    public int getLayoutId() {
        return R.layout.fragment_open;
    }
}
