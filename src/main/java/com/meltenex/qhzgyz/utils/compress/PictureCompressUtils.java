package com.meltenex.qhzgyz.utils.compress;

import android.app.Activity;
import android.content.Context;
import android.graphics.Bitmap;
import android.graphics.BitmapFactory;

import com.meltenex.qhzgyz.utils.PictureSelectUtils;

import java.io.File;
import java.io.FileOutputStream;
import java.io.IOException;
import java.io.OutputStream;
import java.util.ArrayList;
import java.util.List;

import io.reactivex.Observable;
import io.reactivex.android.schedulers.AndroidSchedulers;
import io.reactivex.schedulers.Schedulers;

/**
 * Picks photos for upload and shrinks them before they are sent.
 */
public class PictureCompressUtils {
    /**
     * Request code the picked photos come back with in onActivityResult.
     */
    public static final int REQUEST_CODE_SELECT = 800;
    /**
     * Longest side of a compressed photo, in pixels.
     */
    static final int MAX_SIDE = 1280;
    /**
     * JPEG quality on the 0 to 100 scale of Bitmap.compress.
     */
    static final int JPEG_QUALITY = 80;

    /**
     * Opens the photo picker for at most max photos; the result arrives with request code 800.
     */
    public static void selectIcon(Activity activity, int max) {
        PictureSelectUtils.selectPicture(activity, max, REQUEST_CODE_SELECT);
    }

    /**
     * Scales each photo down to at most 1280 px on its longest side and saves it as a JPEG in the
     * cache, off the main thread. The listener gets all files, or a failure message if any photo
     * cannot be read or written.
     */
    public static void lubanCompress(Context context, final List<String> paths, final PictureCompressListener listener) {
        final File dir = new File(context.getCacheDir(), "compress");
        // Any exception thrown in compressAll reaches the error callback, so the listener always
        // gets exactly one answer.
        Observable.fromCallable(() -> compressAll(paths, dir))
                .subscribeOn(Schedulers.io())
                .observeOn(AndroidSchedulers.mainThread())
                .subscribe(listener::commpressSuccess,
                        throwable -> listener.commpressFail("图片压缩失败"));
    }

    static List<File> compressAll(List<String> paths, File dir) throws IOException {
        // mkdirs returns false for a directory that already exists, so existence is checked first.
        if (!dir.exists() && !dir.mkdirs()) {
            throw new IOException("cannot create " + dir);
        }
        List<File> files = new ArrayList<>();
        // One photo that fails aborts the whole batch. Files already written for earlier paths
        // stay in the cache.
        for (String path : paths) {
            files.add(compress(path, dir));
        }
        return files;
    }

    private static File compress(String path, File dir) throws IOException {
        BitmapFactory.Options bounds = new BitmapFactory.Options();
        bounds.inJustDecodeBounds = true;
        // Reads only the size, without loading pixels. For an unreadable file the size stays
        // small, so sample stays 1 and the null decode below throws.
        BitmapFactory.decodeFile(path, bounds);
        int sample = 1;
        // Halves until the longest side fits: a 4000 x 3000 photo gives sample 4 and decodes near
        // 1000 x 750. Powers of two match how the decoder samples.
        while (Math.max(bounds.outWidth, bounds.outHeight) / sample > MAX_SIDE) {
            sample *= 2;
        }
        BitmapFactory.Options options = new BitmapFactory.Options();
        options.inSampleSize = sample;
        Bitmap bitmap = BitmapFactory.decodeFile(path, options);
        if (bitmap == null) {
            throw new IOException("not an image: " + path);
        }
        int longest = Math.max(bitmap.getWidth(), bitmap.getHeight());
        // Sampling can still leave a side just over 1280. The loop uses integer division, so a
        // 2561 px side gets sample 2 and decodes near 1281 px.
        if (longest > MAX_SIDE) {
            // For example 1281 x 961 scales by about 0.9992 to 1280 x 960.
            float scale = (float) MAX_SIDE / longest;
            Bitmap scaled = Bitmap.createScaledBitmap(bitmap, Math.round(bitmap.getWidth() * scale),
                    Math.round(bitmap.getHeight() * scale), true);
            bitmap.recycle();
            bitmap = scaled;
        }
        // The time prefix keeps names apart from earlier outputs. The old extension is dropped
        // because the output is always JPEG.
        File out = new File(dir, System.currentTimeMillis() + "_" + new File(path).getName().replaceAll("\\.[^.]*$", "") + ".jpg");
        try (OutputStream stream = new FileOutputStream(out)) {
            bitmap.compress(Bitmap.CompressFormat.JPEG, JPEG_QUALITY, stream);
        } finally {
            // Recycled even when writing fails. The bitmap is not used after this.
            bitmap.recycle();
        }
        return out;
    }
}
