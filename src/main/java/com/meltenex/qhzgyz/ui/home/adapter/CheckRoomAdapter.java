/*
 * Renders an inspection form with two row kinds. Type 0 rows record one acceptance result as the
 * string "1", "2" or "3" through three buttons, with a photo-upload grid and a read-only grid of
 * repair pictures. Type 1 rows list child checks through CheckRoomOneAdapter. Edits are written
 * straight into the beans and followed by notifyDataSetChanged, which rebinds every row so the
 * views follow the data.
 */
package com.meltenex.qhzgyz.ui.home.adapter;

import android.support.v7.widget.GridLayoutManager;
import android.support.v7.widget.LinearLayoutManager;
import android.support.v7.widget.RecyclerView;
import android.view.View;
import android.widget.LinearLayout;
import android.widget.TextView;

import com.meltenex.qhzgyz.R;
import com.meltenex.qhzgyz.bean.hom.community.CheckRoomChildBean;
import com.meltenex.qhzgyz.bean.hom.community.CheckRoomFormBean;
import com.meltenex.qhzgyz.common.adapter.PictureUploadAdapter;
import com.meltenex.qhzgyz.common.adapter.VPictureShowAdapter;
import com.meltenex.qhzgyz.common.adapter.listener.PictureUploadListener;
import com.meltenex.qhzgyz.common.adapter.listener.VPictureShowListener;
import com.meltenex.qhzgyz.common.utils.PictureUtils;
import com.meltenex.qhzgyz.ui.home.adapter.listener.CheckRoomImgListener;
import com.meltenex.qhzgyz.utils.rvadapter.BaseMultiItemQuickAdapter;
import com.meltenex.qhzgyz.utils.rvadapter.BaseViewHolder;
import com.meltenex.qhzgyz.utils.str.StringUtils;

import java.util.ArrayList;
import java.util.List;

public class CheckRoomAdapter extends BaseMultiItemQuickAdapter<CheckRoomFormBean, BaseViewHolder> {
    /**
     * Receives the adapter position when a type 0 row asks to add a photo; the adapter itself adds
     * no image.
     */
    private CheckRoomImgListener mCheckRoomImgListener;
    /**
     * Shared by the content text of every type 0 row; the row's position is carried in each view's
     * tag.
     */
    private View.OnClickListener mOnClickListener;

    public CheckRoomAdapter(List<CheckRoomFormBean> data, CheckRoomImgListener mCheckRoomImgListener, View.OnClickListener mOnClickListener) {
        super(data);
        addItemType(0, R.layout.check_room_item_zero);
        addItemType(1, R.layout.check_room_item_one);
        this.mCheckRoomImgListener = mCheckRoomImgListener;
        this.mOnClickListener = mOnClickListener;
    }

    @Override
    protected void convert(final BaseViewHolder helper, final CheckRoomFormBean item) {
        switch (helper.getItemViewType()) {
            case 0:
                helper.setText(R.id.check_room_item_zero_title, item.getTitle());

                helper.setText(R.id.check_room_item_zero_mark, item.getMark() + item.getImages().size());
                final TextView tv_rv_qualified = helper.getView(R.id.check_room_item_zero_qualified);
                final TextView tv_rv_no_qualified = helper.getView(R.id.check_room_item_zero_rectify);
                final LinearLayout ll_rectify = helper.getView(R.id.ll_room_item_zero_rectify);
                final TextView tv_rv_repair = helper.getView(R.id.check_room_item_zero_repair);
                final RecyclerView rv_rectify = helper.getView(R.id.rv_room_item_zero_rectify);
                final RecyclerView rv_repair = helper.getView(R.id.rv_room_item_zero_repair);
                final TextView tv_content = helper.getView(R.id.tv_room_item_zero_rectify);


                // Blank content is shown as an empty string, so a recycled row never keeps old
                // text.
                tv_content.setText(StringUtils.isNotBlank(item.getContent()) ? item.getContent() : "");
                tv_content.setTag(helper.getAdapterPosition());//绑定位置
                tv_content.setOnClickListener(mOnClickListener);

                // Any value other than "1", "2" or "3", null included, is written back into the
                // bean as "1", so the model itself holds the default and not only the display.
                if (!"1".equals(item.getAcceptance_type()) && !"2".equals(item.getAcceptance_type()) && !"3".equals(item.getAcceptance_type())) {
                    item.setAcceptance_type("1");
                }

                rv_repair.setLayoutManager(new GridLayoutManager(mContext, 3));
                // The casts require getRepair_images to return an ArrayList at runtime; any other
                // List type throws ClassCastException here.
                rv_repair.setAdapter(new VPictureShowAdapter((ArrayList<String>) item.getRepair_images(), mContext, new VPictureShowListener() {
                    @Override
                    public void onclickItem(int position) {
                        PictureUtils.startBitPicture(position, (ArrayList<String>) item.getRepair_images(), mContext, rv_repair);
                    }
                }));

                rv_rectify.setLayoutManager(new GridLayoutManager(mContext, 3));
                // The upload adapter works on the bean's own image list, so removals in delItem
                // change the form data directly.
                PictureUploadAdapter pictureUploadAdapter = new PictureUploadAdapter(item.getImages(), mContext, new PictureUploadListener() {
                    @Override
                    public void addItem() {
                        // The position is read when the tap happens, not at bind time, so it
                        // matches the row's current place in the list.
                        mCheckRoomImgListener.addImg(helper.getAdapterPosition());
                    }

                    @Override
                    public void delItem(int position) {
                        // An out-of-range index is skipped. The full refresh that follows also
                        // updates the mark label, which is built with the image count.
                        if (position < item.getImages().size())
                            item.getImages().remove(position);
                        notifyDataSetChanged();
                    }

                    @Override
                    public void onclickItem(int position) {

                    }
                });
                pictureUploadAdapter.setMaxIcon(3);
                rv_rectify.setAdapter(pictureUploadAdapter);

                //设置状态
                tv_rv_qualified.setSelected("1".equals(item.getAcceptance_type()));
                tv_rv_no_qualified.setSelected("2".equals(item.getAcceptance_type()));
                tv_rv_repair.setSelected("3".equals(item.getAcceptance_type()));

                // The rectify panel shows only for "2", and the repair grid and its button only
                // for "3".
                ll_rectify.setVisibility("2".equals(item.getAcceptance_type()) ? View.VISIBLE : View.GONE);
                rv_repair.setVisibility("3".equals(item.getAcceptance_type()) ? View.VISIBLE : View.GONE);
                tv_rv_repair.setVisibility("3".equals(item.getAcceptance_type()) ? View.VISIBLE : View.GONE);

                // Each button only stores its code and redraws, and the rebind then applies the
                // selection and visibility rules above. For example, tapping the middle button
                // stores "2", which selects it and shows the rectify panel.
                tv_rv_qualified.setOnClickListener(new View.OnClickListener() {
                    @Override
                    public void onClick(View v) {
                        item.setAcceptance_type("1");
                        notifyDataSetChanged();
                    }
                });
                tv_rv_no_qualified.setOnClickListener(new View.OnClickListener() {
                    @Override
                    public void onClick(View v) {
                        item.setAcceptance_type("2");
                        notifyDataSetChanged();
                    }
                });
                tv_rv_repair.setOnClickListener(new View.OnClickListener() {
                    @Override
                    public void onClick(View v) {
                        item.setAcceptance_type("3");
                        notifyDataSetChanged();

                    }
                });

                break;
            case 1:
                helper.setText(R.id.check_room_item_one_title, item.getTitle());

                RecyclerView rv_acl = helper.getView(R.id.rv_check_room_item_one);
                rv_acl.setLayoutManager(new LinearLayoutManager(mContext));

                List<CheckRoomChildBean> list = item.getList();
                // A new child adapter is built on every bind from the bean's list, so toggles made
                // in it are stored in those child beans.
                CheckRoomOneAdapter adapter = new CheckRoomOneAdapter(R.layout.rv_check_room_item_one_child, list);
                rv_acl.setAdapter(adapter);

                break;

        }

    }

}
