// Stand-in for AdvancedLuban's Luban (not served): scales and re-encodes images as JPEG within a size and byte limit.
package me.shaohui.advancedluban;

import android.content.Context;
import android.graphics.Bitmap;
import android.graphics.BitmapFactory;

import java.io.ByteArrayOutputStream;
import java.io.File;
import java.io.FileOutputStream;
import java.io.IOException;
import java.util.ArrayList;
import java.util.List;
import java.util.concurrent.Callable;

import io.reactivex.Observable;
import io.reactivex.android.schedulers.AndroidSchedulers;
import io.reactivex.schedulers.Schedulers;

public class Luban {

    /** The gear that follows setMaxSize/setMaxWidth/setMaxHeight. */
    public static final int CUSTOM_GEAR = 4;

    private static final int MIN_QUALITY = 10;

    private final File mCacheDir;
    private final List<File> mFiles;
    private int mMaxSize;
    private int mMaxWidth;
    private int mMaxHeight;
    /** The callers use CUSTOM_GEAR only, which is what this class does. */
    private int mGear = CUSTOM_GEAR;

    private Luban(File cacheDir, List<File> files) {
        mCacheDir = cacheDir;
        mFiles = files;
    }

    public static Luban compress(Context context, List<File> files) {
        return new Luban(new File(context.getCacheDir(), "luban_disk_cache"), new ArrayList<>(files));
    }

    /** Largest output in KB; 0 means no limit. */
    public Luban setMaxSize(int maxSizeKb) {
        mMaxSize = maxSizeKb;
        return this;
    }

    public Luban setMaxWidth(int maxWidth) {
        mMaxWidth = maxWidth;
        return this;
    }

    public Luban setMaxHeight(int maxHeight) {
        mMaxHeight = maxHeight;
        return this;
    }

    /**
     * The gear is stored but never read, so every gear compresses by max size, width and height;
     * AdvancedLuban picks its compression method by gear.
     */
    public Luban putGear(int gear) {
        mGear = gear;
        return this;
    }

    /**
     * Compresses on an io thread and delivers on the main thread one output file per input that
     * exists and decodes as an image; the others are left out, so the list may be empty.
     */
    public Observable<List<File>> asListObservable() {
        return Observable.fromCallable(new Callable<List<File>>() {
            @Override
            public List<File> call() throws Exception {
                List<File> out = new ArrayList<>();
                for (File file : mFiles) {
                    File compressed = compressOne(file);
                    if (compressed != null) {
                        out.add(compressed);
                    }
                }
                return out;
            }
        }).subscribeOn(Schedulers.io()).observeOn(AndroidSchedulers.mainThread());
    }

    private File compressOne(File file) throws IOException {
        if (file == null || !file.exists()) {
            return null;
        }
        BitmapFactory.Options bounds = new BitmapFactory.Options();
        bounds.inJustDecodeBounds = true;
        BitmapFactory.decodeFile(file.getPath(), bounds);
        if (bounds.outWidth <= 0 || bounds.outHeight <= 0) {
            return null;
        }
        // Scale so both sides fit the limits, keeping the aspect ratio.
        float scale = 1f;
        if (mMaxWidth > 0 && bounds.outWidth > mMaxWidth) {
            scale = Math.min(scale, (float) mMaxWidth / bounds.outWidth);
        }
        if (mMaxHeight > 0 && bounds.outHeight > mMaxHeight) {
            scale = Math.min(scale, (float) mMaxHeight / bounds.outHeight);
        }
        BitmapFactory.Options options = new BitmapFactory.Options();
        options.inSampleSize = 1;
        while (bounds.outWidth * scale * options.inSampleSize * 2 <= bounds.outWidth
                && bounds.outHeight * scale * options.inSampleSize * 2 <= bounds.outHeight) {
            options.inSampleSize *= 2;
        }
        Bitmap bitmap = BitmapFactory.decodeFile(file.getPath(), options);
        if (bitmap == null) {
            return null;
        }
        int width = Math.max(1, Math.round(bounds.outWidth * scale));
        int height = Math.max(1, Math.round(bounds.outHeight * scale));
        if (bitmap.getWidth() != width || bitmap.getHeight() != height) {
            Bitmap scaled = Bitmap.createScaledBitmap(bitmap, width, height, true);
            if (scaled != bitmap) {
                bitmap.recycle();
            }
            bitmap = scaled;
        }
        // Lower the JPEG quality until the bytes fit the size limit (or the floor is reached).
        ByteArrayOutputStream bytes = new ByteArrayOutputStream();
        int quality = 90;
        bitmap.compress(Bitmap.CompressFormat.JPEG, quality, bytes);
        while (mMaxSize > 0 && bytes.size() > mMaxSize * 1024 && quality > MIN_QUALITY) {
            quality -= 10;
            bytes.reset();
            bitmap.compress(Bitmap.CompressFormat.JPEG, quality, bytes);
        }
        bitmap.recycle();
        if (!mCacheDir.exists()) {
            mCacheDir.mkdirs();
        }
        File out = new File(mCacheDir, System.currentTimeMillis() + "_" + file.getName().hashCode() + ".jpg");
        FileOutputStream fos = new FileOutputStream(out);
        try {
            bytes.writeTo(fos);
        } finally {
            fos.close();
        }
        return out;
    }
}
