/*
 * Callbacks for the mall screen's banner, shop setting, good list and rem goods requests. Banner
 * and good list have failure callbacks, while shop setting and rem goods report success only. Both
 * good lists share the same paged SimpleGoodBean response type.
 */
package com.meltenex.qhzgyz.ui.home.hom.view;

import com.alibaba.fastjson.JSONObject;
import com.meltenex.qhzgyz.base.mvp.BaseMvpView;
import com.meltenex.qhzgyz.bean.hom.SimpleGoodBean;
import com.meltenex.qhzgyz.network.exception.ApiException;
import com.meltenex.qhzgyz.network.response.CommPage;
import com.meltenex.qhzgyz.network.response.Response;
import com.meltenex.qhzgyz.ui.home.adapter.ImageMallBannerEntry;
import java.util.List;

/**
 * Callbacks for MallPresenter.
 */
public interface MallView extends BaseMvpView {

    void getBannerSuccess(Response<List<ImageMallBannerEntry>> response);

    void getBannerFail(ApiException e);

    void getShopSettingSuccess(Response<JSONObject> response);

    void getGoodListSuccess(Response<CommPage<SimpleGoodBean>> listResponse);

    void getGoodListFail(ApiException e);

    void getRemGoodsSuccess(Response<CommPage<SimpleGoodBean>> listResponse);
}
