/*
 * Builds a review form for each good in an order, lets the user attach up to three pictures per
 * good, and posts all forms in one request. The order detail presenter fills the list on start.
 * Pictures go through the selector with request code 800, then compression, then upload, and the
 * returned URLs are appended to the row recorded in picturePosition. Submitting joins each row's
 * URLs into its image field and sends the list as JSON. On success, the order detail screen is
 * closed and this screen finishes after the tip dialog is dismissed.
 */
package com.meltenex.qhzgyz.ui.shop_order;

import android.content.Intent;
import android.net.Uri;
import android.support.annotation.Nullable;
import android.support.v7.widget.LinearLayoutManager;
import android.support.v7.widget.RecyclerView;
import android.view.View;
import android.widget.TextView;

import butterknife.BindView;
import butterknife.OnClick;

import com.orhanobut.logger.Logger;
import com.xuexiang.xutil.net.JsonUtil;
import com.meltenex.qhzgyz.R;
import com.meltenex.qhzgyz.base.BaseMvpActivity;
import com.meltenex.qhzgyz.base.mvp.CreatePresenter;
import com.meltenex.qhzgyz.bean.shop_order.ShopOrderGoodBean;
import com.meltenex.qhzgyz.bean.shop_order.ShopOrderInfoBean;
import com.meltenex.qhzgyz.common.pv.presenter.UploadPicturePresenter;
import com.meltenex.qhzgyz.common.pv.view.UploadPictureView;
import com.meltenex.qhzgyz.network.exception.ApiException;
import com.meltenex.qhzgyz.network.response.Response;
import com.meltenex.qhzgyz.ui.shop_order.adapter.ShopOrderCommentAdapter;
import com.meltenex.qhzgyz.ui.shop_order.form.ShopOrderCommentForm;
import com.meltenex.qhzgyz.ui.shop_order.listener.ShopOrderCommentListener;
import com.meltenex.qhzgyz.ui.shop_order.pv.presenter.ShopOrderCommentPresenter;
import com.meltenex.qhzgyz.ui.shop_order.pv.presenter.ShopOrderInfoPresenter;
import com.meltenex.qhzgyz.ui.shop_order.pv.view.ShopOrderCommentView;
import com.meltenex.qhzgyz.ui.shop_order.pv.view.ShopOrderInfoView;
import com.meltenex.qhzgyz.utils.PictureSelectUtils;
import com.meltenex.qhzgyz.utils.appu.ActivityUtils;
import com.meltenex.qhzgyz.utils.compress.PictureCompressListener;
import com.meltenex.qhzgyz.utils.compress.PictureCompressUtils;
import com.meltenex.qhzgyz.utils.picture.Matisse;
import com.meltenex.qhzgyz.utils.str.ZgStringUtils;
import com.meltenex.qhzgyz.widght.dialog.v3.dia.TipDialog;
import com.meltenex.qhzgyz.widght.dialog.v3.dia.WaitDialog;
import com.meltenex.qhzgyz.widght.dialog.v3.listener.VOnDismissListener;
import com.meltenex.qhzgyz.widght.statefullayout.StatefulLayout;

import java.io.File;
import java.util.ArrayList;
import java.util.List;

/**
 * 描述:商品评价
 */
@CreatePresenter(presenter = {ShopOrderInfoPresenter.class, UploadPicturePresenter.class, ShopOrderCommentPresenter.class})
public class ShopOrderCommentActivity extends BaseMvpActivity implements ShopOrderInfoView, UploadPictureView, ShopOrderCommentView {

    @BindView(R.id.common_title)
    TextView mTvTitle;
    @BindView(R.id.rv_shop_order_comment)
    RecyclerView mRecyclerView;
    @BindView(R.id.sfl_shop_order_comment)
    StatefulLayout mStatefulLayout;

    // The order whose goods are reviewed; read from the "order_id" extra in init.
    private String mOrder_id;
    private ShopOrderCommentAdapter mAdapter;
    // One form per order good, shared with the adapter, so any change needs notifyDataSetChanged.
    private List<ShopOrderCommentForm> mList = new ArrayList<>();
    private ShopOrderInfoPresenter mShopOrderInfoPresenter;
    private UploadPicturePresenter mUploadPicturePresenter;
    private ShopOrderCommentPresenter mShopOrderCommentPresenter;

    // The row waiting for uploaded pictures; it stays -1 until the user first taps add on a row.
    private int picturePosition = -1;

    @Override
    public void init() {
        mStatefulLayout.showLoading();
        mOrder_id = getIntent().getStringExtra("order_id");

        // These indices follow the presenter order in the CreatePresenter annotation; reordering
        // that annotation would break these casts.
        mShopOrderInfoPresenter = (ShopOrderInfoPresenter) getPresenterProviders().getPresenter(0);
        mUploadPicturePresenter = (UploadPicturePresenter) getPresenterProviders().getPresenter(1);
        mShopOrderCommentPresenter = (ShopOrderCommentPresenter) getPresenterProviders().getPresenter(2);

        mTvTitle.setText("商品评价");
        mRecyclerView.setLayoutManager(new LinearLayoutManager(this));
        mAdapter = new ShopOrderCommentAdapter(mList, this);
        mAdapter.setShopOrderCommentListener(new ShopOrderCommentListener() {
            @Override
            public void addPicture(int position) {
                // Ignores a position past the end of the list; otherwise it remembers the row so
                // the later upload result lands there.
                if (mList.size() > position) {
                    picturePosition = position;

                    // Counts the pictures already attached: with one attached, the selector allows
                    // two more. Request code 800 is checked again in onActivityResult.
                    int size = mList.get(position).getImage_list().size();
                    // 每条评价最多 3 张图片
                    PictureSelectUtils.selectPicture(ShopOrderCommentActivity.this, 3 - size, 800);
                }
            }
        });
        mRecyclerView.setAdapter(mAdapter);
        // Starts the load whose result arrives in getInfoSuccess or getInfoFail.
        mShopOrderInfoPresenter.getInfo(mOrder_id);
    }

    @Override
    protected int getContentView() {
        return R.layout.activity_shop_order_comment;
    }


    @Override
    public void getInfoSuccess(Response<ShopOrderInfoBean> response) {
        String message = "";
        boolean hasData = false;
        // Cleared first so that a repeated callback does not duplicate rows.
        mList.clear();
        if (response.getData() != null) {
            //订单详情返回
            hasData = true;
            ShopOrderInfoBean orderInfo = response.getData();
            String order_number = orderInfo.getOrder_number();
            List<ShopOrderGoodBean> goodInfo = orderInfo.getOrder_details();
            for (ShopOrderGoodBean good : goodInfo) {
                ShopOrderCommentForm form = new ShopOrderCommentForm();
                // Every form carries the same order number alongside its own good's data.
                form.setGoodInfo(good.getGoods_name(), good.getGoods_id(), good.getImage_url(), order_number);
                mList.add(form);
            }
        } else {
            //没有详情
            message = "暂无订单详情";
        }
        showStateLayout(hasData, message);
    }

    @Override
    public void getInfoFail(ApiException e) {
        //没有详情
        showStateLayout(false, e.getDisplayMessage());
    }

    // Refreshes the adapter, then shows one of three states: the content, the fixed "no goods"
    // text for an order without goods, or the given message when there was no data.
    private void showStateLayout(boolean hasData, String message) {
        if (mAdapter != null) {
            mAdapter.notifyDataSetChanged();
        }
        if (mStatefulLayout != null) {
            if (hasData) {
                if (mList.size() > 0) {
                    mStatefulLayout.showContent();
                } else {
                    mStatefulLayout.showEmpty("暂无商品信息");
                }
            } else {
                mStatefulLayout.showEmpty(message);
            }
        }
    }

    /**
     * 统一点击处理
     */
    @OnClick({R.id.common_back, R.id.bt_shop_order_comment_submit})
    public void viewOnclik(View view) {
        switch (view.getId()) {
            case R.id.bt_shop_order_comment_submit:
                submitData();
                break;
            case R.id.common_back:
                finish();
                break;
        }
    }

    /**
     * 提交
     */
    private void submitData() {
        // The image field is rebuilt from the URL list just before serializing, so it reflects
        // every upload so far.
        for (ShopOrderCommentForm form : mList) {
            form.setImage(ZgStringUtils.listToStr(form.getImage_list()));
        }
        // The whole form list goes out as one JSON payload; the reply comes back through
        // addSuccess or addFail.
        String postData = JsonUtil.toJson(mList);
        Logger.d("评价数据-->" + postData);
        WaitDialog.show(this, "正在请求...");
        mShopOrderCommentPresenter.addData(postData);
    }

    /**
     * 上传图片的结果
     */
    @Override
    public void iconUploadSuccess(Response<List<String>> response) {
        Logger.d("上传图片成功--->" + response);
        WaitDialog.dismiss();
        // Ignores the result when no row was chosen or the row no longer exists; the adapter is
        // refreshed either way.
        if (response.getData() != null && picturePosition != -1) {
            if (mList.size() > picturePosition) {
                // Appends, so URLs from several uploads for one row accumulate.
                mList.get(picturePosition).getImage_list().addAll(response.getData());
            }
        }
        mAdapter.notifyDataSetChanged();
    }

    @Override
    public void iconUploadFail(ApiException e) {
        TipDialog.show(this, e.getDisplayMessage(), TipDialog.TYPE.ERROR);
    }


    @Override
    protected void onActivityResult(int requestCode, int resultCode, @Nullable Intent data) {
        super.onActivityResult(requestCode, resultCode, data);
        // 800 matches the request code passed to PictureSelectUtils.selectPicture in init.
        if (requestCode == 800 && resultCode == RESULT_OK) {
            List<Uri> mSelected = Matisse.obtainResult(data);
            List<String> strings = Matisse.obtainPathResult(data);
            // Proceeds only if every selected item resolved to a file path; for example, three
            // URIs but two paths shows an error instead.
            if (mSelected.size() == strings.size()) {
                WaitDialog.show(this, "正在加载...");
                compressPicture(strings);
            } else {
                TipDialog.show(this, "图片加载失败", TipDialog.TYPE.ERROR);
            }

        }
    }

    /**
     * 压缩图片
     */
    private void compressPicture(List<String> paths) {
        // Compressed files go straight to the upload presenter, whose answer arrives in
        // iconUploadSuccess or iconUploadFail.
        PictureCompressUtils.lubanCompress(this, paths, new PictureCompressListener() {
            @Override
            public void commpressSuccess(List<File> files) {
                //压缩成功
                mUploadPicturePresenter.iconUpload(files);
            }

            @Override
            public void commpressFail(String e) {
                //压缩失败
                TipDialog.show(ShopOrderCommentActivity.this, e, TipDialog.TYPE.ERROR);
            }
        });
    }

    /**
     * 添加评价的结果
     */
    @Override
    public void addSuccess(Response<Object> response) {
        // Closes the order detail screen as well; this screen finishes only after the tip is
        // dismissed.
        ActivityUtils.getManager().finishActivity(ShopOrderInfoActivity.class);
        TipDialog.show(this, response.getMsg(), TipDialog.TYPE.SUCCESS).setOnDismissListener(new VOnDismissListener() {
            @Override
            public void onDismiss() {
                finish();
            }
        });
    }

    @Override
    public void addFail(ApiException e) {
        // The list stays as it was, so the user can submit again.
        TipDialog.show(this, e.getDisplayMessage(), TipDialog.TYPE.ERROR);
    }
}
