/*
 * Binds each check-room record to a list row, filling in the rectification text, the acceptance
 * name and an icon for the record's image field. The icon is registered as a child click target,
 * so the hosting screen receives its taps through the adapter's child-click callback.
 */
package com.meltenex.qhzgyz.ui.home.adapter;

import android.support.annotation.Nullable;
import android.view.View;
import android.widget.ImageView;

import com.meltenex.qhzgyz.R;
import com.meltenex.qhzgyz.bean.hom.community.CheckRoomRecordBean;
import com.meltenex.qhzgyz.utils.GlideUtil;
import com.meltenex.qhzgyz.utils.rvadapter.BaseQuickAdapter;
import com.meltenex.qhzgyz.utils.rvadapter.BaseViewHolder;
import com.meltenex.qhzgyz.utils.str.StringUtils;

import java.util.List;

public class CheckRoomRecordAdapter extends BaseQuickAdapter<CheckRoomRecordBean, BaseViewHolder> {
    public CheckRoomRecordAdapter(int layoutResId, @Nullable List<CheckRoomRecordBean> data) {
        super(layoutResId, data);
    }

    @Override
    protected void convert(BaseViewHolder helper, CheckRoomRecordBean item) {
        helper.setText(R.id.check_room_record_item_rectify_content, item.getRectify_content());
        helper.setText(R.id.check_room_record_item_acceptance_name, item.getAcceptance_name());
        ImageView iv = helper.getView(R.id.check_room_record_item_icon);
        // A blank image field hides the icon so the row does not keep space for a missing picture.
        // The load call below still runs either way, so a hidden icon is still given the default
        // resource.
        iv.setVisibility(StringUtils.isNotBlank(item.getRectify_imgs()) ? View.VISIBLE : View.GONE);
        GlideUtil.showImgImageViewNotNull(mContext, item.getRectify_imgs(), iv, R.mipmap.ic_v_default);
        helper.addOnClickListener(R.id.check_room_record_item_icon);
    }
}
