/*
 * Shows a good's pictures as an indicator banner whose items are image URL strings. For each page
 * the base banner asks onCreateItemView for a view. That method inflates the banner item layout
 * and passes its image view and the URL at that position to loadingImageView. loadingImageView
 * either loads the URL with Glide or sets a default picture.
 */
package com.meltenex.qhzgyz.ui.shop.banner;

import android.content.Context;
import android.util.AttributeSet;
import android.view.View;
import android.widget.ImageView;

import com.bumptech.glide.Glide;
import com.bumptech.glide.load.engine.DiskCacheStrategy;
import com.bumptech.glide.request.RequestOptions;
import com.meltenex.qhzgyz.R;
import com.meltenex.qhzgyz.utils.str.StringUtils;
import com.meltenex.qhzgyz.widght.xui_banner.base.SimpleBaseIndicatorBanner;

import java.lang.ref.WeakReference;

public class ShopGoodInfoBanner extends SimpleBaseIndicatorBanner<String, ShopGoodInfoBanner> {


    public ShopGoodInfoBanner(Context context) {
        super(context);
    }

    public ShopGoodInfoBanner(Context context, AttributeSet attrs) {
        super(context, attrs);
    }

    public ShopGoodInfoBanner(Context context, AttributeSet attrs, int defStyleAttr) {
        super(context, attrs, defStyleAttr);

    }


    @Override
    public View onCreateItemView(int position) {
        View inflate = View.inflate(mContext, R.layout.shop_good_info_banner, null);
        ImageView imageView = inflate.findViewById(R.id.iv_shop_good_info_banner);
        ImageView imageView1 = new WeakReference<>(imageView).get();
        String item = getItem(position);
        // A null item leaves the inflated image view empty. A blank but non-null item still
        // reaches loadingImageView, which then shows the banner default image.
        if (item != null && imageView1 != null) {
            loadingImageView(imageView1, item);
        }
        return inflate;
    }


    protected void loadingImageView(ImageView view, String imgUrl) {
        view.setScaleType(ImageView.ScaleType.FIT_CENTER);
        // Blank URLs never reach Glide and get the banner default. A real URL shows a different
        // default drawable while loading and if loading fails.
        if (StringUtils.isNotBlank(imgUrl)) {
            // RESOURCE caches the decoded, transformed image on disk rather than the original
            // download, and memory caching stays enabled.
            RequestOptions opts = new RequestOptions()
                    .placeholder(R.mipmap.ic_v_default)
                    .error(R.mipmap.ic_v_default)
                    .skipMemoryCache(false)
                    .diskCacheStrategy(DiskCacheStrategy.RESOURCE);

            Glide.with(view.getContext()).load(imgUrl).apply(opts).into(view);
        } else {
            view.setImageResource(R.mipmap.ic_banner_default);
        }
    }


}
