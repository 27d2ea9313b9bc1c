/*
 * A banner view that builds one image page per BannerBean and fills it from the bean's image URL
 * with Glide. The indicator banner base asks onCreateItemView for a page at each position, and
 * that page is handed to loadingImageView. loadingImageView is protected, so a subclass can change
 * how a page's picture is loaded.
 */
package com.meltenex.qhzgyz.ui.home.adapter;

import android.content.Context;
import android.text.TextUtils;
import android.util.AttributeSet;
import android.view.View;
import android.widget.ImageView;

import com.bumptech.glide.Glide;
import com.bumptech.glide.load.engine.DiskCacheStrategy;
import com.bumptech.glide.request.RequestOptions;
import com.meltenex.qhzgyz.R;
import com.meltenex.qhzgyz.bean.hom.BannerBean;
import com.meltenex.qhzgyz.widght.xui_banner.base.SimpleBaseIndicatorBanner;

import java.lang.ref.WeakReference;

public class HomeSimpleBanner extends SimpleBaseIndicatorBanner<BannerBean, HomeSimpleBanner> {
    public HomeSimpleBanner(Context context) {
        super(context);
    }

    public HomeSimpleBanner(Context context, AttributeSet attrs) {
        super(context, attrs);
    }

    public HomeSimpleBanner(Context context, AttributeSet attrs, int defStyleAttr) {
        super(context, attrs, defStyleAttr);
    }

    @Override

    public View onCreateItemView(int position) {
        // A new page view is inflated on every call, and nothing here reuses an earlier page.
        View convertView = View.inflate(mContext, R.layout.layout_banner_item, null);
        ImageView mImageView = convertView.findViewById(R.id.layout_banner_item_icon);


        WeakReference<ImageView> mImageViewWeakReference = new WeakReference<ImageView>(mImageView);
        mImageView = mImageViewWeakReference.get();

        final BannerBean model = getItem(position);
        // A null item or a missing image view returns the page without a picture instead of
        // failing.
        if (model != null && mImageView != null) {
            loadingImageView(mImageView, model);
        }
        return convertView;
    }

    protected void loadingImageView(ImageView iv, BannerBean model) {
        // FIT_XY stretches the picture to fill the page in both directions, ignoring its aspect
        // ratio.
        iv.setScaleType(ImageView.ScaleType.FIT_XY);

        String url = model.getImg_url();
        // A null or empty URL skips Glide and shows the default banner image directly.
        if (!TextUtils.isEmpty(url)) {
            // The same default image is used while loading and on error. The memory cache stays
            // on, and the disk cache keeps the decoded resource rather than the original download.
            RequestOptions options =
                    new RequestOptions().placeholder(R.mipmap.ic_banner_default)
                            .error(R.mipmap.ic_banner_default)
                            .skipMemoryCache(false)
                            .diskCacheStrategy(DiskCacheStrategy.RESOURCE);
            Glide.with(iv.getContext()).load(url).apply(options).into(iv);
        } else {
            iv.setImageResource(R.mipmap.ic_banner_default);
        }
    }
}
