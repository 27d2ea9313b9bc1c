/*
 * Drives an image picker grid where every tile, picture or add, gets one height computed in the
 * constructor. Each string is a picked image with a delete button, and an add tile follows while
 * the list is below maxIcon. getItemCount and getItemViewType place that tile, onCreateViewHolder
 * inflates the layout and sets its height, and onBindViewHolder routes clicks to the listener's
 * addItem, onclickItem and delItem. The list is kept by reference, so the caller edits it and
 * refreshes after those callbacks.
 */
package com.meltenex.qhzgyz.common.adapter;

import android.content.Context;
import android.support.annotation.NonNull;
import android.support.v7.widget.RecyclerView;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;

import com.xuexiang.xutil.display.DensityUtils;
import com.meltenex.qhzgyz.R;
import com.meltenex.qhzgyz.common.adapter.listener.PictureUploadListener;
import com.meltenex.qhzgyz.utils.GlideUtil;

import java.util.List;

/*
 * 图片上传所需适配器
 * */
public class VPictureUploadAdapter extends RecyclerView.Adapter<RecyclerView.ViewHolder> {
    private List<String> mList;
    private Context mContext;
    private PictureUploadListener mPictureUploadListener;
    private int maxIcon = 3;//最多上传三张图片.
    /**
     * Tile height in pixels, shared by both view types.
     */
    private int mHeight = 0;

    public VPictureUploadAdapter(List<String> list, Context context, PictureUploadListener pictureUploadListener) {
        // A 1080px screen at density 3 gives (1080 - 90) / 3 = 330px; a zero or negative result
        // falls back to 80dp.
        mHeight = (DensityUtils.getScreenWidth() - DensityUtils.dip2px(30)) / 3;
        if (mHeight <= 0) {
            mHeight = DensityUtils.dip2px(80);
        }
        mList = list;
        mContext = context;
        mPictureUploadListener = pictureUploadListener;
    }

    @NonNull
    @Override
    public RecyclerView.ViewHolder onCreateViewHolder(@NonNull ViewGroup viewGroup, int viewType) {

        if (viewType == 0) {
            View view = LayoutInflater.from(mContext).inflate(R.layout.v_picture_item_add, viewGroup, false);
            // Inflating with the parent gives the view layout params, so their height can be set
            // here before the view is attached.
            view.getLayoutParams().height = mHeight;
            return new PictureAddViewHolder(view);
        }

        View view = LayoutInflater.from(mContext).inflate(R.layout.v_picture_item, viewGroup, false);
        view.getLayoutParams().height = mHeight;
        return new PictureViewHolder(view);

    }

    @Override
    public void onBindViewHolder(@NonNull RecyclerView.ViewHolder viewHolder, final int position) {

        // The add tile has no list entry, so it only wires addItem and returns before mList is
        // read.
        if (viewHolder instanceof PictureAddViewHolder) {
            ((PictureAddViewHolder) viewHolder).ivAdd.setOnClickListener(new View.OnClickListener() {
                @Override
                public void onClick(View v) {
                    mPictureUploadListener.addItem();
                }
            });
            return;
        }
        PictureViewHolder pictureHolder = (PictureViewHolder) viewHolder;

        // Unlike a blank check, every entry, blank or not, goes through GlideUtil with
        // ic_v_default passed as the default image.
        GlideUtil.showImgImageView(mContext, mList.get(position), pictureHolder.mImageView, R.mipmap.ic_v_default);
        pictureHolder.mImageView.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                mPictureUploadListener.onclickItem(position);
            }
        });
        pictureHolder.mImageDel.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                mPictureUploadListener.delItem(position);
            }
        });
    }

    @Override
    public int getItemViewType(int position) {

        // With maxIcon 3 and one image, position 0 is a picture and position 1, equal to the size,
        // is the add tile; an empty list makes its single item the add tile.
        if (mList.size() == 0 || (mList.size() < maxIcon && position == mList.size())) {

            return 0;
        }
        return 1;
    }

    @Override
    public int getItemCount() {
        // Empty gives 1, two images with a limit of 3 give 3, and three or more give exactly the
        // list size.
        if (mList.size() == 0) {
            return 1;
        }

        if (mList.size() < maxIcon) {
            return mList.size() + 1;
        }

        return mList.size();
    }

    public void setMaxIcon(int maxIcon) {
        this.maxIcon = maxIcon;
    }

    class PictureViewHolder extends RecyclerView.ViewHolder {
        ImageView mImageView, mImageDel;

        public PictureViewHolder(@NonNull View itemView) {
            super(itemView);
            mImageView = itemView.findViewById(R.id.iv_v_picture_item);
            mImageDel = itemView.findViewById(R.id.iv_v_picture_item_del);
        }
    }

    class PictureAddViewHolder extends RecyclerView.ViewHolder {
        ImageView ivAdd;

        public PictureAddViewHolder(@NonNull View itemView) {
            super(itemView);
            ivAdd = itemView.findViewById(R.id.v_picture_item_add);
        }
    }
}
