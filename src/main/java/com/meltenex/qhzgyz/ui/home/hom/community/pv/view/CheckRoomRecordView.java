/*
 * Callback contract through which a presenter hands a view either a loaded list of check-room
 * records or a failure message.
 */
package com.meltenex.qhzgyz.ui.home.hom.community.pv.view;

import com.meltenex.qhzgyz.base.mvp.BaseMvpView;
import com.meltenex.qhzgyz.bean.hom.community.CheckRoomRecordBean;

import java.util.List;

public interface CheckRoomRecordView extends BaseMvpView {
    void getListSuccess(List<CheckRoomRecordBean> list);
    void getListFail(String msg);
}
