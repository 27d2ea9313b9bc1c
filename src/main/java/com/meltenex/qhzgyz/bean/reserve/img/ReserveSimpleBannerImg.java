/*
 * Image-only banner over ReserveSimpleBanner items. For each position, onCreateItemView inflates
 * reserver_info_banner, finds its ImageView and, when both the item and the view are present,
 * hands them to loadingImageView. That method sets centre-crop scaling and loads the item's URL
 * through GlideUtil with ic_v_default as the default. The three constructors forward to the
 * superclass for creation from code or from XML.
 */
package com.meltenex.qhzgyz.bean.reserve.img;

import android.content.Context;
import android.util.AttributeSet;
import android.view.View;
import android.widget.ImageView;

import com.meltenex.qhzgyz.R;
import com.meltenex.qhzgyz.bean.reserve.ReserveSimpleBanner;
import com.meltenex.qhzgyz.utils.GlideUtil;
import com.meltenex.qhzgyz.widght.xui_banner.base.SimpleBaseIndicatorBanner;

import java.lang.ref.WeakReference;

public class ReserveSimpleBannerImg extends SimpleBaseIndicatorBanner<ReserveSimpleBanner,ReserveSimpleBannerImg> {


    public ReserveSimpleBannerImg(Context context) {
        super(context);
    }

    public ReserveSimpleBannerImg(Context context, AttributeSet attrs) {
        super(context, attrs);
    }

    public ReserveSimpleBannerImg(Context context, AttributeSet attrs, int defStyleAttr) {
        super(context, attrs, defStyleAttr);
    }

    @Override
    public View onCreateItemView(int position) {
        // With a null root, the layout parameters declared on the layout's top view are not
        // applied at inflate time.
        View inflate = View.inflate(mContext, R.layout.reserver_info_banner, null);
        ImageView view = (ImageView) inflate.findViewById(R.id.iv_reserver_info_banner);
        // The reference is read back at once while the local variable still holds the view, so get
        // returns that same ImageView. The null check below therefore fails only when findViewById
        // found nothing or the item is null.
        WeakReference<ImageView> weak = new WeakReference<>(view);
        ImageView imageView = weak.get();
        ReserveSimpleBanner item = getItem(position);
        if (item != null && imageView != null) {
                loadingImageView(imageView, item);
        }
        return inflate;
    }


    /**
     * Protected so a subclass can change how the image is shown. The scale type is set before the
     * load starts.
     */
    protected void loadingImageView(ImageView imageView, ReserveSimpleBanner item) {
        imageView.setScaleType(ImageView.ScaleType.CENTER_CROP);
        GlideUtil.showImgImageViewNotNull(mContext, item.getImgUrl(), imageView, R.mipmap.ic_v_default);
    }
}
