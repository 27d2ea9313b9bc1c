/*
 * Shows each string in a list as one image tile and reports taps by position. The list is held by
 * reference, and both the item count and each binding read it directly. Taps go to a listener that
 * setUploadListener installs after construction, so that call has to come before the first tap.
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

import java.util.ArrayList;

/*
 * 图片展示所需适配器
 * */

public class PictureShowAdapter extends RecyclerView.Adapter<PictureShowAdapter.ShowViewHolder> {
    /**
     * Image sources, one per tile; the caller's own list is kept, so edits made outside appear
     * only after a notify call.
     */
    private ArrayList<String> mList;
    private Context mContext;
    private PictureUploadListener mUploadListener;

    public PictureShowAdapter(ArrayList<String> list, Context context) {
        mList = list;
        mContext = context;
    }

    public void setUploadListener(PictureUploadListener uploadListener) {
        mUploadListener = uploadListener;
    }

    @NonNull
    @Override
    public ShowViewHolder onCreateViewHolder(@NonNull ViewGroup viewGroup, int viewType) {
        // Inflated with the parent so the layout params resolve, but not attached, because the
        // RecyclerView adds the row itself.
        final View view = LayoutInflater.from(mContext).inflate(R.layout.pocture_show_item, viewGroup, false);

        return new ShowViewHolder(view);
    }

    @Override
    public void onBindViewHolder(@NonNull ShowViewHolder viewHolder, final int position) {
        // Every entry goes through GlideUtil, with ic_v_default passed as the default image.
        GlideUtil.showImgImageView(mContext, mList.get(position), viewHolder.mImageView, R.mipmap.ic_v_default);
        viewHolder.mImageView.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                mUploadListener.onclickItem(position);
            }
        });
    }

    @Override
    public int getItemCount() {
        return mList.size();
    }

    class ShowViewHolder extends RecyclerView.ViewHolder {
        ImageView mImageView;

        public ShowViewHolder(@NonNull View itemView) {
            super(itemView);
            mImageView = itemView.findViewById(R.id.iv_picture_show);
        }
    }
}
