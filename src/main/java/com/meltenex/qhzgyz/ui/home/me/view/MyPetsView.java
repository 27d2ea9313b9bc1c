/*
 * Callbacks for a paged list of MyPetsBean and for deleting an entry, whose success carries only
 * CommonEmptyData; each result is paired with a failure method taking an ApiException.
 */
package com.meltenex.qhzgyz.ui.home.me.view;

import com.meltenex.qhzgyz.base.mvp.BaseMvpView;
import com.meltenex.qhzgyz.bean.me.car.MyPetsBean;
import com.meltenex.qhzgyz.network.exception.ApiException;
import com.meltenex.qhzgyz.network.response.CommPage;
import com.meltenex.qhzgyz.network.response.CommonEmptyData;
import com.meltenex.qhzgyz.network.response.Response;

public interface MyPetsView  extends BaseMvpView {
    void getListSuccess(Response<CommPage<MyPetsBean>> desc);
    void getListFail(ApiException e);
    void delSuccess(Response<CommonEmptyData> desc);
    void delFail(ApiException e);
}
