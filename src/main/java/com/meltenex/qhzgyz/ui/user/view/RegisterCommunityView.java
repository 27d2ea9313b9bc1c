package com.meltenex.qhzgyz.ui.user.view;

import com.meltenex.qhzgyz.base.mvp.BaseMvpView;
import com.meltenex.qhzgyz.bean.user.RegisterCommunityTitleBean;

import java.util.List;

/**
 * Callbacks for RegisterCommunityPresenter. A failed request also arrives as getListSuccess with
 * an empty list.
 */
public interface RegisterCommunityView extends BaseMvpView {

    /**
     * An empty list can mean a failed request as well as no communities; the view cannot tell them
     * apart.
     */
    void getListSuccess(List<RegisterCommunityTitleBean> list);
}
