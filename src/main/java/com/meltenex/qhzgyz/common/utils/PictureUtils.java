/*
 * Static helpers for showing pictures full-screen and for compressing picked images before upload.
 * Both viewer methods configure a shared singleton viewer with the image list and start page, load
 * each image through GlideUtil with a default placeholder, and start it on the given context. That
 * context must be an AppCompatActivity or the cast throws. Compression keeps only paths that name
 * existing files, runs Luban on them and reports back through the listener, giving success only
 * for a non-empty result.
 */
package com.meltenex.qhzgyz.common.utils;

import android.content.Context;
import android.support.v7.app.AppCompatActivity;
import android.support.v7.widget.RecyclerView;
import android.view.View;
import android.widget.ImageView;

import com.orhanobut.logger.Logger;
import com.xuexiang.xutil.file.FileUtils;
import com.meltenex.qhzgyz.R;
import com.meltenex.qhzgyz.utils.GlideUtil;
import com.meltenex.qhzgyz.widght.photo.OnLongClickListener;
import com.meltenex.qhzgyz.widght.photo.PhotoViewer;
import com.meltenex.qhzgyz.widght.photo.test.PhotoViewerText;

import io.reactivex.functions.Consumer;

import java.io.File;
import java.util.ArrayList;
import java.util.List;

import me.shaohui.advancedluban.Luban;

import org.jetbrains.annotations.NotNull;

/**
 * <pre>
 *     desc   : 图片相关操作
 * </pre>
 */
public class PictureUtils {

    /**
     * 查看大图
     */
    public static void startBitPicture(int currentIndex, ArrayList<String> datas, Context context, RecyclerView recyclerView) {
        // The viewer is a shared instance, so each call overwrites the data and page set by the
        // previous caller; currentIndex must be a valid position in datas.
        PhotoViewer.INSTANCE.setData(datas)
                .setImgContainer(recyclerView)//配合ImgContainer使用 可以实现 缩放动画
                .setCurrentPage(currentIndex)
                .setShowImageViewInterface(new PhotoViewer.ShowImageViewInterface() {
                    @Override
                    public void show(@NotNull ImageView imageView, @NotNull String imgInfo) {
                        //使用Glide框架加载网络图片.
                        GlideUtil.showImgImageView(imageView.getContext(), imgInfo, imageView,
                                R.mipmap.ic_v_default);

                    }
                })
                .setOnLongClickListener(new OnLongClickListener() {

                    @Override
                    public void onLongClick(View v, int p) {

                    }
                })
                .start((AppCompatActivity) context);
    }
    /**
     * 查看大图
     */
    public static void startBitPicture(int currentIndex, ArrayList<String> datas, Context context) {
        // Same setup without an image container, so the viewer opens without the zoom animation
        // from a list item.
        PhotoViewerText.INSTANCE.setData(datas)
                .setCurrentPage(currentIndex)
                .setShowImageViewInterface(new PhotoViewerText.ShowImageViewInterface() {
                    @Override
                    public void show(ImageView imageView, String imgInfo) {

                        //使用Glide框架加载网络图片.

                        GlideUtil.showImgImageView(imageView.getContext(), imgInfo, imageView,
                                R.mipmap.ic_v_default);

                    }
                })
                .setOnLongClickListener(new OnLongClickListener() {

                    @Override
                    public void onLongClick(View v, int p) {

                    }
                })
                .start((AppCompatActivity) context);

    }
    //luban图片压缩
    public static void lubanCompress(Context mContext, List<String> data, final PictureCompressListener listener) {

        // Paths that don't name an existing file are dropped silently; e.g. three paths with one
        // deleted file compress only two files.
        List<File> files = new ArrayList<>();
        for (String item : data) {
            File file = new File(item);
            if (FileUtils.isFileExists(file)) {
                files.add(file);
            }
        }
        // An empty input list, or one where every file is missing, fails at once without calling
        // Luban.
        if (files.size() == 0) {
            listener.compressFail("未找到图片失败");
            return;
        }
        // No schedulers are applied here, so the callbacks run on whatever thread the library's
        // observable emits on.
        Luban.compress(mContext, files)
                .setMaxSize(500)        //####最大大小
                .setMaxHeight(1280)     //####最大高度
                .setMaxWidth(720)
                .putGear(4)
                .asListObservable()
                .subscribe(new Consumer<List<File>>() {

                    @Override
                    public void accept(List<File> list) throws Exception {
                        Logger.d("图片压缩成功->" + list.size());
                        // An empty result is reported as a failure, so compressSuccess always
                        // receives at least one file.
                        if (list.size() > 0) {
                            listener.compressSuccess(list);
                        } else {
                            listener.compressFail("图片压缩失败");
                        }

                    }
                }, new Consumer<Throwable>() {
                    @Override
                    public void accept(Throwable throwable) throws Exception {
                        Logger.d("图片压缩失败->" + throwable);
                        // The throwable is only logged; the listener gets a fixed message.
                        listener.compressFail("图片压缩失败");
                    }
                });
    }

}
