/*
 * Rounds image corners with a radius fixed in density-independent units and converted to pixels
 * once per instance. Equality, hash and disk cache key all depend on that pixel radius, so Glide
 * reuses cached results across instances with the same radius.
 */
package com.meltenex.qhzgyz.utils;

import android.content.Context;
import android.graphics.Bitmap;
import android.support.annotation.NonNull;

import com.bumptech.glide.load.engine.bitmap_recycle.BitmapPool;
import com.bumptech.glide.load.resource.bitmap.BitmapTransformation;
import com.bumptech.glide.load.resource.bitmap.TransformationUtils;

import java.nio.charset.Charset;
import java.security.MessageDigest;

/**
 * Glide transformation that rounds the corners of a loaded image, 4 dp in radius.
 */
public class GlideRoundTransform extends BitmapTransformation {
    /**
     * Mixed into hashCode and the disk cache key so this transform's cached bitmaps never collide
     * with those of other transformations.
     */
    private static final String ID = "com.meltenex.qhzgyz.utils.GlideRoundTransform";
    private static final int RADIUS_DP = 4;

    private final int mRadius;

    public GlideRoundTransform(Context context) {
        // Converts 4 dp to pixels, for example density 3.0 gives 12 px and density 1.5 gives 6 px.
        mRadius = Math.round(context.getResources().getDisplayMetrics().density * RADIUS_DP);
    }

    @Override
    protected Bitmap transform(@NonNull BitmapPool pool, @NonNull Bitmap toTransform, int outWidth, int outHeight) {
        // outWidth and outHeight are ignored; only the corners change, not the bitmap's size.
        return TransformationUtils.roundedCorners(pool, toTransform, mRadius);
    }

    @Override
    public boolean equals(Object o) {
        return o instanceof GlideRoundTransform && ((GlideRoundTransform) o).mRadius == mRadius;
    }

    @Override
    public int hashCode() {
        return ID.hashCode() + mRadius;
    }

    @Override
    public void updateDiskCacheKey(@NonNull MessageDigest messageDigest) {
        // Must vary with mRadius like equals and hashCode do, or Glide could serve an image cached
        // with another radius.
        messageDigest.update((ID + mRadius).getBytes(Charset.forName("UTF-8")));
    }
}
