/*
 * Lets the user compose a topic post with text and up to nine pictures, then sends it through
 * PutCoteriePresenter. Tapping the adapter's add tile asks for storage and camera permissions,
 * opens the Matisse picker with request code 800, and onActivityResult passes the chosen paths to
 * compressPicture. That method shrinks them with Luban and hands them to the presenter's
 * iconUpload. iconUploadSuccess appends the strings the server returns to mIconList, which the
 * grid adapter displays directly. Submitting checks the text, then posts the text, mIconList as
 * JSON and the "c_id" extra, and the screen finishes once the success tip is dismissed.
 */
package com.meltenex.qhzgyz.ui.home.neigh;

import android.Manifest;
import android.app.Activity;
import android.content.Intent;
import android.content.pm.ActivityInfo;
import android.net.Uri;
import android.support.annotation.Nullable;
import android.support.v7.widget.GridLayoutManager;
import android.support.v7.widget.RecyclerView;
import android.text.TextUtils;
import android.view.View;
import android.widget.EditText;
import android.widget.TextView;
import android.widget.Toast;

import butterknife.BindView;
import butterknife.OnClick;

import com.google.gson.Gson;
import com.orhanobut.logger.Logger;
import com.xuexiang.xutil.file.FileUtils;
import com.meltenex.qhzgyz.R;
import com.meltenex.qhzgyz.base.BaseMvpActivity;
import com.meltenex.qhzgyz.base.mvp.CreatePresenter;
import com.meltenex.qhzgyz.common.adapter.PictureUploadAdapter;
import com.meltenex.qhzgyz.common.adapter.listener.PictureUploadListener;
import com.meltenex.qhzgyz.common.utils.PictureUtils;
import com.meltenex.qhzgyz.network.exception.ApiException;
import com.meltenex.qhzgyz.network.response.CommonEmptyData;
import com.meltenex.qhzgyz.network.response.Response;
import com.meltenex.qhzgyz.ui.home.neigh.presenter.PutCoteriePresenter;
import com.meltenex.qhzgyz.ui.home.neigh.view.PutCoterieView;
import com.meltenex.qhzgyz.utils.permission.SoulPermission;
import com.meltenex.qhzgyz.utils.permission.bean.Permission;
import com.meltenex.qhzgyz.utils.permission.bean.Permissions;
import com.meltenex.qhzgyz.utils.permission.callbcak.CheckRequestPermissionsListener;
import com.meltenex.qhzgyz.utils.picture.Matisse;
import com.meltenex.qhzgyz.utils.picture.MimeType;
import com.meltenex.qhzgyz.utils.picture.engine.impl.GlideEngine;
import com.meltenex.qhzgyz.utils.picture.internal.entity.CaptureStrategy;
import com.meltenex.qhzgyz.widght.dialog.v3.dia.TipDialog;
import com.meltenex.qhzgyz.widght.dialog.v3.dia.WaitDialog;
import com.meltenex.qhzgyz.widght.dialog.v3.listener.VOnDismissListener;

import io.reactivex.functions.Consumer;

import java.io.File;
import java.util.ArrayList;
import java.util.List;

import me.shaohui.advancedluban.Luban;

/**
 * The annotation names the presenter class, and init retrieves its instance with getPresenter.
 */
@CreatePresenter(presenter = {PutCoteriePresenter.class})
public class PutCoterieActivity extends BaseMvpActivity<PutCoteriePresenter> implements PutCoterieView {


    @BindView(R.id.common_title)
    TextView mTvTitle;
    @BindView(R.id.et_put_coterie)
    EditText mEditText;
    @BindView(R.id.rv_put_coterie)
    RecyclerView mRecyclerView;

    // Set in init, so no presenter call or callback may run before init has completed.
    private PutCoteriePresenter mPutCoteriePresenter;
    private PictureUploadAdapter mAdapter;
    //创建一个集合，存放选择的图片
    private ArrayList<String> mIconList = new ArrayList<>();
    // Comes from getIntent().getStringExtra in init, which yields null when the extra is absent,
    // and it is passed unchanged to putCoterie.
    private String mC_id;   //社群id

    @Override
    public void init() {
        mPutCoteriePresenter = getPresenter();
        mC_id = getIntent().getStringExtra("c_id");

        mTvTitle.setText("发表话题");
        // Four columns, so the nine-picture maximum fills two full rows plus one cell.
        mRecyclerView.setLayoutManager(new GridLayoutManager(this, 4));
        // The adapter receives mIconList itself rather than a copy, so delItem and
        // iconUploadSuccess only have to change the list and call notifyDataSetChanged.
        mAdapter = new PictureUploadAdapter(mIconList, this, new PictureUploadListener() {
            @Override
            public void addItem() {
                selectIcon();
            }

            @Override
            public void delItem(int position) {
                // Removes by index, so the position must be the adapter position of a picture and
                // not of the add tile.
                mIconList.remove(position);
                mAdapter.notifyDataSetChanged();
            }

            @Override
            public void onclickItem(int position) {
                PictureUtils.startBitPicture(position, mIconList, PutCoterieActivity.this, mRecyclerView);
            }
        });
        // Keep this limit in step with the 9 - mIconList.size() used in selectIcon. For example,
        // with 3 pictures already uploaded the picker allows 6 more.
        mAdapter.setMaxIcon(9);
        mRecyclerView.setAdapter(mAdapter);
    }


    @Override
    protected int getContentView() {
        return R.layout.activity_put_coterie;
    }


    // Both the back view and the submit view route here, and the view id picks the action.
    @OnClick({R.id.common_back, R.id.put_coterie_submit})
    public void viewOnclik(View view) {
        switch (view.getId()) {
            case R.id.common_back:
                finish();
                break;
            case R.id.put_coterie_submit:
                addData();
                break;
        }
    }

    //创建添加数据的方法
    private void addData() {
        //判断输入框数据是否可用
        if (TextUtils.isEmpty(mEditText.getText())||mEditText.getText().toString().trim().length()==0){
            // TextUtils.isEmpty rejects an empty field and the trim check rejects whitespace-only
            // input such as "   ". Either case shows a warning without calling the presenter.
            TipDialog.show(this, "请输入发表内容", TipDialog.TYPE.WARNING);
            return;
        }
        WaitDialog.show(this, "正在发表话题...");
        // Validation used the trimmed text, but the text sent here is untrimmed, with any
        // surrounding spaces.
        mPutCoteriePresenter.putCoterie(mEditText.getText().toString(),listToStr(mIconList),mC_id);
    }

    @Override
    public void addSuccess(Response<CommonEmptyData> response) {
        // finish runs only from the dismiss listener, so the server's message is shown before the
        // screen closes.
        TipDialog.show(this, response.getMsg(), TipDialog.TYPE.SUCCESS).setOnDismissListener(new VOnDismissListener() {
            @Override
            public void onDismiss() {
                finish();
            }
        });
    }

    @Override
    public void addFail(ApiException e) {
        TipDialog.show(this, e.getDisplayMessage(), TipDialog.TYPE.ERROR);
    }


    @Override
    public void iconUploadSuccess(Response<List<String>> response) {

        Logger.d("上传图片成功--->" + response);
        WaitDialog.dismiss();
        // A null data list leaves mIconList unchanged, but the grid is still refreshed.
        if (response.getData() != null) {
            mIconList.addAll(response.getData());
        }
        mAdapter.notifyDataSetChanged();    //刷新列表
    }

    @Override
    public void iconUploadFail(ApiException e) {
        TipDialog.show(this, e.getDisplayMessage(), TipDialog.TYPE.ERROR);
    }


    /**
     * 选择图片
     */
    private void selectIcon() {
        //申请相机和读写文件的权限
        Permissions permission = Permissions.build(Manifest.permission.READ_EXTERNAL_STORAGE, Manifest.permission.WRITE_EXTERNAL_STORAGE, Manifest.permission.CAMERA);
        // The picker opens only when all three permissions are granted. If any one is refused, the
        // user sees only a toast.
        SoulPermission.getInstance().checkAndRequestPermissions(permission, new CheckRequestPermissionsListener() {
            @Override
            public void onAllPermissionOk(Permission[] allPermissions) {
                // Each call recomputes the selection cap from the current list size. Camera
                // capture writes through the named file provider authority.
                Matisse.from(PutCoterieActivity.this)
                        .choose(MimeType.ofImage(), false)
                        .countable(true)
                        .maxSelectable(9 - mIconList.size())
                        .showSingleMediaType(true)
                        .gridExpectedSize(getResources().getDimensionPixelSize(R.dimen.grid_expected_size))
                        .restrictOrientation(ActivityInfo.SCREEN_ORIENTATION_UNSPECIFIED)
                        .thumbnailScale(0.85f)
                        .imageEngine(new GlideEngine())
                        .capture(true)
                        .captureStrategy(new CaptureStrategy(true, "com.meltenex.qhzgyz.updateFileProvider", "test"))
                        .forResult(800);
            }

            @Override
            public void onPermissionDenied(Permission[] refusePermissions) {
                Toast.makeText(PutCoterieActivity.this, "无权限", Toast.LENGTH_SHORT).show();
            }
        });
    }


    @Override
    protected void onActivityResult(int requestCode, int resultCode, @Nullable Intent data) {
        super.onActivityResult(requestCode, resultCode, data);
        // Results with another request code, or with a canceled result, get no handling here
        // beyond the super call.
        if (requestCode == 800 && resultCode == Activity.RESULT_OK) {
            List<Uri> uriList = Matisse.obtainResult(data);
            List<String> list = Matisse.obtainPathResult(data);
            // Compression starts only when the URI list and the path list have the same length. A
            // mismatch shows an error and uploads nothing.
            if (uriList.size() == list.size()) {
                WaitDialog.show(this, "正在加载...");
                compressPicture(list);
            } else {
                TipDialog.show(this, "出错了", TipDialog.TYPE.ERROR);
            }
            Logger.d("选择照片的个数-list->" + list.size());
            Logger.d("选择照片的个数-uriList->" + uriList.size());
        }
    }


    private void compressPicture(List<String> list) {
        List<File> images = new ArrayList<>();
        for (String path : list) {
            File bitFile = new File(path);
            // Paths that do not point to an existing file are dropped silently, so fewer files
            // than were picked can reach Luban.
            if (FileUtils.isFileExists(bitFile)) {
                images.add(bitFile);
            }
        }

        // Each image is compressed under the custom gear with a size cap of 500 and bounds of 1280
        // high by 720 wide. The results go to the presenter's iconUpload.
        Luban.compress(PutCoterieActivity.this, images)
                .setMaxSize(500)
                .setMaxHeight(1280)
                .setMaxWidth(720)
                .putGear(Luban.CUSTOM_GEAR)
                .asListObservable()
                .subscribe(new Consumer<List<File>>() {
                    @Override
                    public void accept(List<File> files) throws Exception {
                        Logger.d("图片压缩成功->" + files.size());
                        // An empty result list shows an error instead of starting an upload with
                        // no files.
                        if (files.size() > 0) {
                            mPutCoteriePresenter.iconUpload(files);
                        } else {
                            TipDialog.show(PutCoterieActivity.this, "图片压缩失败", TipDialog.TYPE.ERROR);
                        }
                    }
                }, new Consumer<Throwable>() {
                    @Override
                    public void accept(Throwable throwable) throws Exception {
                        Logger.d("图片压缩失败->" + throwable);
                        TipDialog.show(PutCoterieActivity.this, "图片压缩失败", TipDialog.TYPE.ERROR);
                    }
                });
    }

    // Serialises the picture list for putCoterie. An empty list gives the literal "[]", which is
    // the same thing Gson produces for an empty list. A list holding a and b becomes ["a","b"].
    public String listToStr(List<String> list) {
        if (list.size() == 0) {
            return "[]";
        } else {
            return new Gson().toJson(list);
        }
    }
}
