/*
 * Shows a list of image sources as tiles whose container height is a third of the screen width
 * left after subtracting 30dp. The height is computed and applied on each bind, the image is
 * loaded through GlideUtil with a default, and taps go by position to the listener passed to the
 * constructor.
 */
package com.meltenex.qhzgyz.common.adapter;

import android.content.Context;
import android.support.annotation.NonNull;
import android.support.v7.widget.RecyclerView;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.LinearLayout;

import com.xuexiang.xutil.display.DensityUtils;
import com.meltenex.qhzgyz.R;
import com.meltenex.qhzgyz.common.adapter.listener.VPictureShowListener;
import com.meltenex.qhzgyz.utils.GlideUtil;

import java.util.ArrayList;

public class VPictureShowAdapter extends RecyclerView.Adapter<VPictureShowAdapter.ShowViewHolder> {

    /**
     * Held by reference; the item count and bindings read it directly, so outside edits need a
     * notify call.
     */
    private ArrayList<String> mList;
    private Context mContext;
    private VPictureShowListener mVPictureShowListener;

    public VPictureShowAdapter(ArrayList<String> list, Context context, VPictureShowListener vPictureShowListener) {
        mList = list;
        mContext = context;
        mVPictureShowListener = vPictureShowListener;
    }

    @NonNull
    @Override
    public ShowViewHolder onCreateViewHolder(@NonNull ViewGroup viewGroup, int viewType) {
        final View view = LayoutInflater.from(mContext).inflate(R.layout.v_picture_show_item, viewGroup, false);
        return new ShowViewHolder(view);
    }


    @Override
    public void onBindViewHolder(@NonNull ShowViewHolder holder, final int position) {

        // For example, a 1080px screen at density 3 gives (1080 - 90) / 3 = 330px.
        int height = (DensityUtils.getScreenWidth() - DensityUtils.dip2px(30)) / 3;

        // Changes the container's existing layout params in place rather than assigning new ones.
        holder.mLinearLayout.getLayoutParams().height = height;

        GlideUtil.showImgImageView(mContext, mList.get(position), holder.mImageView, R.mipmap.ic_v_default);

        // Reports the position passed to this bind call.
        holder.mImageView.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                mVPictureShowListener.onclickItem(position);
            }
        });
    }

    @Override
    public int getItemCount() {
        return mList.size();
    }

    class ShowViewHolder extends RecyclerView.ViewHolder {
        ImageView mImageView;
        LinearLayout mLinearLayout;

        public ShowViewHolder(@NonNull View itemView) {
            super(itemView);
            mImageView = itemView.findViewById(R.id.iv_v_picture_show_item);
            mLinearLayout = itemView.findViewById(R.id.ll_v_picture_show_item);
        }
    }
}
