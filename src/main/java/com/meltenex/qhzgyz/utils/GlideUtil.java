/*
 * Loads images into an ImageView through static helpers that each build a RequestOptions and then
 * run Glide.with(context).load(source).apply(options).into(view). The helpers differ in the source
 * type (string url, resource id or Uri), in which drawable is used while loading and on failure,
 * and in an optional fixed decode size. One variant adds a rounding transform and a wider disk
 * cache. The NotNull variants skip Glide when the url is blank and set the fallback drawable
 * directly. No state is kept between calls, so the helpers can be called in any order.
 */
package com.meltenex.qhzgyz.utils;

import android.content.Context;
import android.net.Uri;
import android.widget.ImageView;

import com.bumptech.glide.Glide;
import com.bumptech.glide.load.engine.DiskCacheStrategy;
import com.bumptech.glide.request.RequestOptions;
import com.meltenex.qhzgyz.R;
import com.meltenex.qhzgyz.utils.str.StringUtils;

/**
 * 封装图像加载前 处理图片的 类
 */
public class GlideUtil {
    // 加载网络 全部显示 不裁剪 的图片
    public static void showImgImageView(Context context, String imgUrl, ImageView view) {
        // DiskCacheStrategy.RESOURCE writes only the decoded, possibly transformed result to disk,
        // not the original downloaded bytes, so a later load with different options has to fetch
        // again.
        RequestOptions options = new RequestOptions()
                .placeholder(R.mipmap.ic_d_default) // 表示默认加载的 暂时显示
                .error(R.mipmap.ic_d_default) // 加载网络图片失败 显示
                .skipMemoryCache(false) // 缓存开关 是否缓存到内存中去
                .diskCacheStrategy(DiskCacheStrategy.RESOURCE); // 将图片保存在本地

        Glide.with(context)
                .load(imgUrl)
                .apply(options)
                .into(view);

    }

    //加载 本地资源文件
    public static void showImgImageViewRes(Context context, int resId, ImageView view) {
        // A local resource id goes through the same Glide pipeline, so the load still runs
        // asynchronously and uses the same placeholder and caching rules as a url.
        RequestOptions options = new RequestOptions()
                .placeholder(R.mipmap.ic_d_default) // 表示默认加载的 暂时显示
                .error(R.mipmap.ic_d_default) // 加载图片失败 显示
                .skipMemoryCache(false) // 缓存开关 是否缓存到内存中去
                .diskCacheStrategy(DiskCacheStrategy.RESOURCE); // 将图片保存在本地

        Glide.with(context)
                .load(resId)
                .apply(options)
                .into(view);

    }

    /**
     * errorImg is used both while loading and on failure, so the caller sees one image for both
     * states.
     */
    public static void showImgImageView(Context context, String imgUrl, ImageView view,
                                        int errorImg) {
        RequestOptions options = new RequestOptions()
                .placeholder(errorImg) // 表示默认加载的 暂时显示
                .error(errorImg) // 加载网络图片失败 显示
                .skipMemoryCache(false) // 缓存开关 是否缓存到内存中去
                .diskCacheStrategy(DiskCacheStrategy.RESOURCE); // 将图片保存在本地

        Glide.with(context)
                .load(imgUrl)
                .apply(options)
                .into(view);
    }

    public static void showImgImageViewNotNull(Context context, String imgUrl, ImageView view, int errorImg) {
        // A blank url never starts a request. For example, imgUrl "" sets errorImg at once instead
        // of showing the placeholder and then the error drawable after a failed load.
        if (StringUtils.isNotBlank(imgUrl)) {
            RequestOptions options = new RequestOptions()
                    .placeholder(errorImg) // 表示默认加载的 暂时显示
                    .error(errorImg) // 加载网络图片失败 显示
                    .skipMemoryCache(false) // 缓存开关 是否缓存到内存中去
                    .diskCacheStrategy(DiskCacheStrategy.RESOURCE); // 将图片保存在本地
            Glide.with(context)
                    .load(imgUrl)
                    .apply(options)
                    .into(view);
        } else {
            view.setImageResource(errorImg);
        }
    }

    // 圆角处理
    public static void showImgImageViewIconNotNull(Context context, String imgUrl, ImageView view,
                                                   int errorImg) {
        if (StringUtils.isNotBlank(imgUrl)) {
            // Unlike the other helpers, this one uses DiskCacheStrategy.ALL, which keeps both the
            // source data and the transformed result. skipMemoryCache is not set, so Glide's
            // default applies.
            RequestOptions options = new RequestOptions()
                    .placeholder(errorImg) // 表示默认加载的 暂时显示
                    .error(errorImg) // 加载网络图片失败 显示
                    .transform(new GlideRoundTransform(context))
                    .diskCacheStrategy(DiskCacheStrategy.ALL); // 将图片保存在本地
            Glide.with(context)
                    .load(imgUrl)
                    .apply(options)
                    .into(view);
        } else {
            view.setImageResource(errorImg);
        }
    }

    // 加载本地 指定大小 不裁剪 的图片
    public static void showImgImageView(Context context, Uri imgUrl, int size, ImageView view) {
        // override(size, size) fixes the decode target regardless of the ImageView's measured
        // size. For example, size 200 asks Glide for a 200x200 target.
        RequestOptions options = new RequestOptions()
                .placeholder(R.mipmap.ic_d_default) // 表示默认加载的 暂时显示
                .error(R.mipmap.ic_d_default) // 加载图片失败 显示
                .override(size, size)  //图片加载大小设置
                .skipMemoryCache(false) // 缓存开关 是否缓存到内存中去
                .diskCacheStrategy(DiskCacheStrategy.RESOURCE); // 将图片保存在本地

        Glide.with(context)
                .load(imgUrl)
                .apply(options)
                .into(view);

    }

    public static void showImgImageView(Context context, Uri imgUrl, int changeX, int changeY,
                                        ImageView view) {
        // Width and height are given separately here, so changeX 300 and changeY 150 give a
        // 300x150 target instead of a square.
        RequestOptions options = new RequestOptions()
                .placeholder(R.mipmap.ic_d_default) // 表示默认加载的 暂时显示
                .error(R.mipmap.ic_d_default) // 加载图片失败 显示
                .override(changeX, changeY)   //图片加载大小设置
                .skipMemoryCache(false) // 缓存开关 是否缓存到内存中去
                .diskCacheStrategy(DiskCacheStrategy.RESOURCE); // 将图片保存在本地

        Glide.with(context)
                .load(imgUrl)
                .apply(options)
                .into(view);
    }
}
