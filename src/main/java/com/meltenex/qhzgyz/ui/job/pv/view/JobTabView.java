/*
 * Single callback that delivers a list of TabChildBean items.
 */
package com.meltenex.qhzgyz.ui.job.pv.view;

import com.meltenex.qhzgyz.base.mvp.BaseMvpView;
import com.meltenex.qhzgyz.bean.hom.TabChildBean;

import java.util.List;

public interface JobTabView extends BaseMvpView {

    void getTabSuccess(List<TabChildBean> list);

}
