/*
 * Banner whose items are image URL strings. For each position, onCreateItemView inflates a new
 * layout and loads that position's URL into its image view through loadingImageView. A null URL
 * leaves the image empty. The three constructors only forward to the base indicator banner.
 */
package com.meltenex.qhzgyz.ui.integral.banner_img;

import android.content.Context;
import android.util.AttributeSet;
import android.view.View;
import android.widget.ImageView;

import com.meltenex.qhzgyz.R;
import com.meltenex.qhzgyz.utils.GlideUtil;
import com.meltenex.qhzgyz.widght.xui_banner.base.SimpleBaseIndicatorBanner;

import java.lang.ref.WeakReference;

public class IntegralBannerImg extends SimpleBaseIndicatorBanner<String, IntegralBannerImg> {
    public IntegralBannerImg(Context context) {
        super(context);
    }

    public IntegralBannerImg(Context context, AttributeSet attrs) {
        super(context, attrs);
    }

    public IntegralBannerImg(Context context, AttributeSet attrs, int defStyleAttr) {
        super(context, attrs, defStyleAttr);
    }

    @Override
    public View onCreateItemView(int position) {
        View root_layout = View.inflate(mContext, R.layout.reserver_info_banner, null);
        ImageView ivDetails = root_layout.findViewById(R.id.iv_reserver_info_banner);
        WeakReference<ImageView> reference = new WeakReference<>(ivDetails);

        String picPath = getItem(position);
        // A null URL returns the layout without loading any image, so that page shows whatever the
        // layout defines.
        if (picPath == null || reference.get() == null)
            return root_layout;

        ImageView iv_details = reference.get();
        loadingImageView(iv_details, picPath);

        return root_layout;
    }

    /**
     * Protected, so a subclass can change how each banner image is loaded.
     */
    protected void loadingImageView(ImageView imageView, String image_url) {
        // FIT_XY stretches the image to fill the view on both axes and ignores its aspect ratio.
        imageView.setScaleType(ImageView.ScaleType.FIT_XY);
        GlideUtil.showImgImageViewNotNull(mContext,image_url,imageView,R.mipmap.ic_v_default);
    }
}
