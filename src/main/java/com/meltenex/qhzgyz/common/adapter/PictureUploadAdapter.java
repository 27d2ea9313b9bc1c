/*
 * Drives an image picker grid: each string is a picked image with a delete button, followed by an
 * add tile while the list is below maxIcon. getItemCount and getItemViewType together place that
 * add tile, onCreateViewHolder inflates the matching layout, and onBindViewHolder routes clicks to
 * the listener's addItem, onclickItem and delItem. The list is held by reference, so the caller
 * edits it and refreshes the adapter after those callbacks.
 */
package com.meltenex.qhzgyz.common.adapter;

import android.content.Context;
import android.support.annotation.NonNull;
import android.support.v7.widget.RecyclerView;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;

import com.meltenex.qhzgyz.R;
import com.meltenex.qhzgyz.common.adapter.listener.PictureUploadListener;
import com.meltenex.qhzgyz.utils.GlideUtil;
import com.meltenex.qhzgyz.utils.str.StringUtils;

import java.util.List;

/*
 * 图片上传所需适配器
 * */
public class PictureUploadAdapter extends RecyclerView.Adapter<RecyclerView.ViewHolder> {
    private List<String> mList;
    private Context mContext;
    private PictureUploadListener mPictureUploadListener;
    /**
     * Once the list reaches this size the add tile disappears; setMaxIcon changes the limit.
     */
    private int maxIcon = 3;//最多上传三张图片.

    public PictureUploadAdapter(List<String> list, Context context, PictureUploadListener pictureUploadListener) {
        mList = list;
        mContext = context;
        mPictureUploadListener = pictureUploadListener;
    }

    @NonNull
    @Override
    public RecyclerView.ViewHolder onCreateViewHolder(@NonNull ViewGroup viewGroup, int viewType) {

        // Type 0 is the add tile; any other type gets a picture tile.
        if (viewType == 0) {
            View view = LayoutInflater.from(mContext).inflate(R.layout.picture_item_add, viewGroup, false);
            return new PictureAddViewHolder(view);
        }

        View view = LayoutInflater.from(mContext).inflate(R.layout.picture_item, viewGroup, false);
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

        // A blank entry shows the local default icon instead of loading through GlideUtil.
        if (StringUtils.isNotBlank(mList.get(position))) {
            GlideUtil.showImgImageView(mContext, mList.get(position), pictureHolder.mImageView);
        } else {
            pictureHolder.mImageView.setImageResource(R.mipmap.ic_icon_default);
        }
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

        // With maxIcon 3 and two images, positions 0 and 1 are pictures and position 2, equal to
        // the size, is the add tile; with an empty list the single item is the add tile.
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
            mImageView = itemView.findViewById(R.id.picture_item_iv);
            mImageDel = itemView.findViewById(R.id.picture_item_del);
        }
    }

    class PictureAddViewHolder extends RecyclerView.ViewHolder {
        ImageView ivAdd;

        public PictureAddViewHolder(@NonNull View itemView) {
            super(itemView);
            ivAdd = itemView.findViewById(R.id.picture_item_add);
        }
    }
}
