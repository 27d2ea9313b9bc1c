/*
 * Drives a refund request screen for one shop order. On start it reads the order id and refund
 * type from the launching Intent, then asks one presenter for refund reasons and another for the
 * order details, which fill the goods list and the amount. The user picks a reason from a bottom
 * sheet, plus a goods status for the return-goods type. Up to three pictures go through selection,
 * compression and upload, and the strings the upload returns collect in mIconList. submitData
 * checks the choices in order and sends everything through the refund presenter; its success
 * callback closes the order detail screen and then this one.
 */
package com.meltenex.qhzgyz.ui.shop_order;

import android.content.Intent;
import android.net.Uri;
import android.support.annotation.Nullable;
import android.support.v7.widget.GridLayoutManager;
import android.support.v7.widget.LinearLayoutManager;
import android.support.v7.widget.RecyclerView;
import android.view.View;
import android.widget.EditText;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import butterknife.BindView;
import butterknife.OnClick;

import com.orhanobut.logger.Logger;
import com.xuexiang.xutil.display.DensityUtils;
import com.meltenex.qhzgyz.R;
import com.meltenex.qhzgyz.base.BaseMvpActivity;
import com.meltenex.qhzgyz.base.mvp.CreatePresenter;
import com.meltenex.qhzgyz.bean.shop_order.ShopOrderGoodBean;
import com.meltenex.qhzgyz.bean.shop_order.ShopOrderInfoBean;
import com.meltenex.qhzgyz.bean.shop_order.ShopRefundApplyReasonBean;
import com.meltenex.qhzgyz.common.adapter.VPictureUploadAdapter;
import com.meltenex.qhzgyz.common.adapter.listener.PictureUploadListener;
import com.meltenex.qhzgyz.common.pv.presenter.UploadPicturePresenter;
import com.meltenex.qhzgyz.common.pv.view.UploadPictureView;
import com.meltenex.qhzgyz.common.utils.PictureUtils;
import com.meltenex.qhzgyz.network.exception.ApiException;
import com.meltenex.qhzgyz.network.response.Response;
import com.meltenex.qhzgyz.ui.shop_order.adapter.ShopOrderGoodAdapter;
import com.meltenex.qhzgyz.ui.shop_order.pv.presenter.ShopOrderInfoPresenter;
import com.meltenex.qhzgyz.ui.shop_order.pv.presenter.ShopRefundApplyPresenter;
import com.meltenex.qhzgyz.ui.shop_order.pv.view.ShopOrderInfoView;
import com.meltenex.qhzgyz.ui.shop_order.pv.view.ShopRefundApplyView;
import com.meltenex.qhzgyz.utils.PictureSelectUtils;
import com.meltenex.qhzgyz.utils.appu.ActivityUtils;
import com.meltenex.qhzgyz.utils.compress.PictureCompressListener;
import com.meltenex.qhzgyz.utils.compress.PictureCompressUtils;
import com.meltenex.qhzgyz.utils.picture.Matisse;
import com.meltenex.qhzgyz.utils.sing_select.SingleSelectRvAdapter;
import com.meltenex.qhzgyz.utils.sing_select.SingleSelectRvListener;
import com.meltenex.qhzgyz.utils.str.StringUtils;
import com.meltenex.qhzgyz.utils.str.ZgStringUtils;
import com.meltenex.qhzgyz.widght.dialog.v3.dia.TipDialog;
import com.meltenex.qhzgyz.widght.dialog.v3.dia.WaitDialog;
import com.meltenex.qhzgyz.widght.dialog.v3.listener.VOnDismissListener;
import com.meltenex.qhzgyz.widght.dialog.yc.fragment.BottomDialogFragment;
import com.meltenex.qhzgyz.widght.statefullayout.StatefulLayout;

import java.io.File;
import java.util.ArrayList;
import java.util.List;

/**
 * Describe:商城退款申请
 */
@CreatePresenter(presenter = {ShopRefundApplyPresenter.class, ShopOrderInfoPresenter.class, UploadPicturePresenter.class})
public class ShopRefundApplyActivity extends BaseMvpActivity implements ShopRefundApplyView, ShopOrderInfoView, UploadPictureView {

    // Shows loading from init until showStateLayout switches it to content or to an empty view
    // with a message.
    @BindView(R.id.sfl_shop_refund_apply)
    StatefulLayout mStatefulLayout;
    @BindView(R.id.rv_shop_refund_apply_good)
    RecyclerView mRvGood;
    @BindView(R.id.rv_shop_refund_apply_picture)
    RecyclerView mRvPicture;
    @BindView(R.id.common_title)
    TextView mTvTitle;
    @BindView(R.id.tv_shop_refund_apply_good_status)
    TextView mTvGoodStatus;
    @BindView(R.id.ll_shop_refund_apply_good_status)
    LinearLayout mLlGoodStatus;
    @BindView(R.id.tv_shop_refund_apply_reason)
    TextView mTvRefundReason;
    @BindView(R.id.ll_shop_refund_apply_reason)
    LinearLayout mLlRefundReason;
    @BindView(R.id.tv_shop_refund_apply_money)
    TextView mTvApplyMoney;
    @BindView(R.id.et_shop_refund_apply_explain)
    EditText mEtExplain;

    // init casts presenter indexes 0, 1 and 2 to these three types, following the order of classes
    // in @CreatePresenter, so the annotation and the casts must list them in the same order.
    private ShopRefundApplyPresenter mShopRefundApplyPresenter;
    private ShopOrderInfoPresenter mShopOrderInfoPresenter;
    private UploadPicturePresenter mUploadPicturePresenter;

    private ShopOrderGoodAdapter mAdapterGood;
    private VPictureUploadAdapter mPictureAdapter;

    // The goods adapter holds this same instance, so getInfoSuccess clears and refills it in place
    // instead of replacing it.
    private List<ShopOrderGoodBean> mListGood = new ArrayList<>();
    // Holds the strings returned by the picture upload, not local paths; it drives the free slot
    // count (3 minus size) and is joined by listToStr on submit.
    private ArrayList<String> mIconList = new ArrayList<>();
    // Stays empty until getReasonListSuccess arrives, so a reason sheet opened before then lists
    // nothing and no reason can be chosen.
    private List<ShopRefundApplyReasonBean> mListReason = new ArrayList<>();
    // Built locally by initGoodStatusList rather than fetched, and only offered when the goods
    // status row is visible.
    private List<ShopRefundApplyReasonBean> mListGoodStatus = new ArrayList<>();

    // The order id comes from the Intent; the order number and refund amount stay null until
    // getInfoSuccess fills them, and submitData sends whatever they hold.
    private String mOrder_id;
    private String mOrder_Number;//订单编号
    private String mOrder_Refund_Money;//退款金额

    // Only the value "refund_good" changes behaviour: it shows the goods status row, makes that
    // status required and sends refund type "2".
    private String mRefund_type;
    // Empty strings mean nothing has been chosen; StringUtils.isBlank in submitData rejects them,
    // except that a refund-only request sends the empty goods status as is.
    private String mRefundReasonId = "";//选择的原因id
    private String mRefundGoodsStatus = "";//选择的收货状态id


    // Order matters: loading is shown first, the presenters and both adapters are set up before
    // the two requests start, so replies always find an adapter to notify.
    @Override
    public void init() {
        mStatefulLayout.showLoading();
        Intent intent = getIntent();
        mOrder_id = intent.getStringExtra("order_id");//订单id
        mRefund_type = intent.getStringExtra("refund_type");//退款类型 退货退款传值 refund_good

        mTvTitle.setText("申请退款");
        // The goods status row is shown only for return-goods requests; with any other or missing
        // extra it is GONE and never validated.
        mLlGoodStatus.setVisibility("refund_good".equals(mRefund_type) ? View.VISIBLE : View.GONE);

        mShopRefundApplyPresenter = (ShopRefundApplyPresenter) getPresenterProviders().getPresenter(0);
        mShopOrderInfoPresenter = (ShopOrderInfoPresenter) getPresenterProviders().getPresenter(1);
        mUploadPicturePresenter = (UploadPicturePresenter) getPresenterProviders().getPresenter(2);


        mRvGood.setLayoutManager(new LinearLayoutManager(this));
        mAdapterGood = new ShopOrderGoodAdapter(R.layout.shop_order_info_content, mListGood);
        mRvGood.setAdapter(mAdapterGood);

        initUploadPicture();
        initGoodStatusList();
        // The reason and order requests run independently; only the order reply changes the
        // stateful layout, so a failed reason request leaves the page usable but the reason sheet
        // empty.
        mShopRefundApplyPresenter.getReasonList();
        mShopOrderInfoPresenter.getInfo(mOrder_id);
    }

    // Runs i = 1 and 2, giving id "1" for goods received and id "2" for goods not received, in
    // that order.
    private void initGoodStatusList() {
        for (int i = 1; i < 3; i++) {
            ShopRefundApplyReasonBean bean = new ShopRefundApplyReasonBean();
            bean.setId("" + i);
            bean.setReason(i == 1 ? "已收到货" : "未收到货");
            mListGoodStatus.add(bean);
        }
    }

    private void initUploadPicture() {
        // Three columns, matching the limit of three pictures.
        mRvPicture.setLayoutManager(new GridLayoutManager(this, 3));
        mPictureAdapter = new VPictureUploadAdapter(mIconList, this, new PictureUploadListener() {
            @Override
            public void addItem() {
                // Requests only the remaining slots, e.g. with two pictures uploaded the picker
                // allows one more; request code 800 is the one onActivityResult accepts.
                PictureSelectUtils.selectPicture(ShopRefundApplyActivity.this, 3 - mIconList.size(), 800);
            }

            @Override
            public void delItem(int position) {
                // The bounds check ignores a stale position instead of throwing, and the adapter
                // is refreshed either way.
                if (mIconList.size() > position) {
                    mIconList.remove(position);
                }
                mPictureAdapter.notifyDataSetChanged();
            }

            @Override
            public void onclickItem(int position) {
                //查看大图
                PictureUtils.startBitPicture(position, mIconList, ShopRefundApplyActivity.this, mRvPicture);
            }
        });
        // Caps the grid at three pictures, matching the picker count above.
        mPictureAdapter.setMaxIcon(3);//设置图片最多三个
        mRvPicture.setAdapter(mPictureAdapter);
    }

    // The order detail activity is finished through the activity manager right away; this screen
    // closes only once the success tip is dismissed.
    @Override
    public void applySuccess(Response<Object> listResponse) {
        //申请成功
        ActivityUtils.getManager().finishActivity(ShopOrderInfoActivity.class);
        TipDialog.show(this, listResponse.getMsg(), TipDialog.TYPE.SUCCESS)
                .setOnDismissListener(new VOnDismissListener() {
                    @Override
                    public void onDismiss() {
                        //关闭当前界面
                        finish();
                    }
                });
    }

    // The form keeps every choice and all text, so the user can submit again.
    @Override
    public void applyFail(ApiException e) {
        //申请失败
        TipDialog.show(this, e.getDisplayMessage(), TipDialog.TYPE.WARNING);
    }

    // Replaces the contents in place; the reason sheet builds its adapter on this same list each
    // time it opens.
    @Override
    public void getReasonListSuccess(List<ShopRefundApplyReasonBean> data) {
        //退款原因获取成功
        mListReason.clear();
        mListReason.addAll(data);
    }

    // Dismisses the wait dialog shown in onActivityResult; new strings are appended to those
    // already uploaded, and a null data list leaves mIconList unchanged but still refreshes the
    // grid.
    @Override
    public void iconUploadSuccess(Response<List<String>> listResponse) {
        //上传图片成功
        Logger.d("上传图片成功--->" + listResponse);
        WaitDialog.dismiss();
        if (listResponse.getData() != null) {
            mIconList.addAll(listResponse.getData());
        }
        mPictureAdapter.notifyDataSetChanged();
    }

    @Override
    public void iconUploadFail(ApiException e) {
        TipDialog.show(this, e.getDisplayMessage(), TipDialog.TYPE.ERROR);
    }

    // With data, the goods list, order number and pay amount are taken and the content view shown;
    // the pay amount is both displayed and sent as the refund amount. Null data shows the empty
    // view with a fixed message instead.
    @Override
    public void getInfoSuccess(Response<ShopOrderInfoBean> response) {
        //订单数据获取成功
        String msg = "";
        boolean state = false;
        mListGood.clear();
        if (response.getData() != null) {
            state = true;
            ShopOrderInfoBean bean = response.getData();
            mListGood.addAll(bean.getOrder_details());

            mOrder_Number = bean.getOrder_number();//商品订单号
            mOrder_Refund_Money = bean.getPay_amount();//获取退款金额

            mTvApplyMoney.setText(mOrder_Refund_Money);
        } else {
            msg = "暂无订单详情";
        }
        showStateLayout(state, msg);
    }

    @Override
    public void getInfoFail(ApiException e) {
        // A failed detail request ends the loading state with the error message, leaving the order
        // number and amount null.
        showStateLayout(false, e.getDisplayMessage());
    }

    // Notifies the goods adapter first, so the list is current when it becomes visible; the null
    // checks cover a reply that arrives after the views were unbound.
    private void showStateLayout(boolean state, String msg) {
        if (mAdapterGood != null) {
            mAdapterGood.notifyDataSetChanged();
        }
        if (mStatefulLayout != null) {
            if (state) {
                mStatefulLayout.showContent();
            } else {
                mStatefulLayout.showEmpty(msg);
            }
        }
    }

    @Override
    protected int getContentView() {
        return R.layout.activity_shop_refund_apply;
    }

    // All four clickable views route here; the two selector rows differ only in the type string
    // passed to showSelectDialog.
    @OnClick({R.id.common_back, R.id.bt_shop_refund_apply_submit, R.id.ll_shop_refund_apply_good_status, R.id.ll_shop_refund_apply_reason})
    public void viewOnclik(View view) {
        String selectType = "";
        switch (view.getId()) {
            case R.id.common_back:
                finish();
                break;
            case R.id.ll_shop_refund_apply_good_status://选择货物状态
                selectType = "good_status";
                showSelectDialog(selectType);
                break;
            case R.id.ll_shop_refund_apply_reason://选择退款原因
                selectType = "reason";
                showSelectDialog(selectType);
                break;
            case R.id.bt_shop_refund_apply_submit:
                submitData();
                break;
        }
    }

    // A new bottom sheet is built on each call, and its content is bound in the ViewListener. Type
    // "reason" uses the server reason list; any other type uses the local goods status list.
    private void showSelectDialog(final String selectType) {
        BottomDialogFragment mSelectDialog = new BottomDialogFragment();
        mSelectDialog.setFragmentManager(getSupportFragmentManager());
        mSelectDialog.setViewListener(new BottomDialogFragment.ViewListener() {
            @Override
            public void bindView(View v) {
                TextView tvTitle = v.findViewById(R.id.common_dialog_rv_title);
                tvTitle.setText("reason".equals(selectType) ? "请选择退款原因" : "请选择退货状态");

                ImageView ivClose = v.findViewById(R.id.iv_common_dialog_rv_cancel);
                ivClose.setOnClickListener(new View.OnClickListener() {
                    @Override
                    public void onClick(View view) {
                        if (mSelectDialog != null) {
                            mSelectDialog.dismissDialogFragment();
                        }
                    }
                });

                RecyclerView rvList = v.findViewById(R.id.common_dialog_rv_list);
                rvList.setLayoutManager(new LinearLayoutManager(ShopRefundApplyActivity.this));
                SingleSelectRvAdapter adapter;
                if ("reason".equals(selectType)) {
                    adapter = new SingleSelectRvAdapter(mListReason, ShopRefundApplyActivity.this);
                } else {
                    adapter = new SingleSelectRvAdapter(mListGoodStatus, ShopRefundApplyActivity.this);
                }
                // Choosing an item closes the sheet, then writes the chosen text to the matching
                // TextView and stores its id; the size check ignores a position outside the list.
                adapter.setSingleSelectRvListener(new SingleSelectRvListener() {
                    @Override
                    public void selectItem(int position) {
                        if ("reason".equals(selectType)) {
                            if (mSelectDialog != null) {
                                mSelectDialog.dismissDialogFragment();
                            }
                            if (mListReason.size() > position) {
                                ShopRefundApplyReasonBean bean = mListReason.get(position);
                                mTvRefundReason.setText(bean.getReason());
                                mRefundReasonId = bean.getId();//选择的id
                            }
                        } else {
                            if (mSelectDialog != null) {
                                mSelectDialog.dismissDialogFragment();
                            }
                            if (mListGoodStatus.size() > position) {
                                ShopRefundApplyReasonBean bean = mListGoodStatus.get(position);
                                mTvGoodStatus.setText(bean.getReason());
                                mRefundGoodsStatus = bean.getId();
                            }
                        }
                    }
                });
                rvList.setAdapter(adapter);
            }
        });
        mSelectDialog.setLayoutRes(R.layout.common_dialog_rv_cancel);
        mSelectDialog.setDimAmount(0.5f);
        mSelectDialog.setTag("SelectDialog");
        mSelectDialog.setCancelOutside(true);
        // Half the screen height, e.g. 1920 px gives 960 px.
        mSelectDialog.setHeight(DensityUtils.getScreenHeight() *1 / 2);
        mSelectDialog.show();
    }

    // Checks run in a fixed order: the goods status (return-goods only), then the reason, then the
    // explanation. The first missing one shows a warning and stops, so the wait dialog and request
    // only happen when all pass.
    private void submitData() {
        //提交退款申请
        String refundType = "1";//申请类型 1,仅退款 2 退货退款
        String tipMsg = "";
        if ("refund_good".equals(mRefund_type)) {
            refundType = "2";
            //需要判断货物状态必选
            if (StringUtils.isBlank(mRefundGoodsStatus)) {
                tipMsg = "请选择货物状态";
                TipDialog.show(this, tipMsg, TipDialog.TYPE.WARNING);
                return;
            }
        }
        if (StringUtils.isBlank(mRefundReasonId)) {
            tipMsg = "请选择退款原因";
            TipDialog.show(this, tipMsg, TipDialog.TYPE.WARNING);
            return;
        }
        if (ZgStringUtils.inputIsEmpty(mEtExplain)) {
            tipMsg = "请输入退款说明";
            TipDialog.show(this, tipMsg, TipDialog.TYPE.WARNING);
            return;
        }
        String explain = mEtExplain.getText().toString();
        WaitDialog.show(this, "正在请求...");
        // The picture list is joined into one string and may be empty, since pictures are not
        // required.
        mShopRefundApplyPresenter.applyData(mOrder_id, mOrder_Number, mRefundReasonId, mOrder_Refund_Money, explain, ZgStringUtils.listToStr(mIconList), refundType, mRefundGoodsStatus);
    }

    // Only request code 800 with RESULT_OK is handled. The URI and path lists must have equal
    // sizes; otherwise an error tip is shown and nothing is uploaded.
    @Override
    protected void onActivityResult(int requestCode, int resultCode, @Nullable Intent data) {
        super.onActivityResult(requestCode, resultCode, data);
        if (requestCode == 800 && resultCode == RESULT_OK) {
            List<Uri> mUriList = Matisse.obtainResult(data);
            List<String> mPathList = Matisse.obtainPathResult(data);
            if (mUriList.size() == mPathList.size()) {
                //压缩图片
                WaitDialog.show(this, "正在加载...");
                compressPicture(mPathList);
            } else {
                TipDialog.show(this, "图片加载失败", TipDialog.TYPE.ERROR);//图片加载失败
            }
        }
    }

    // Compression hands its files straight to the upload presenter, whose reply comes back through
    // iconUploadSuccess or iconUploadFail; compression errors are shown as an error tip.
    private void compressPicture(List<String> mPathList) {
        PictureCompressUtils.lubanCompress(this, mPathList, new PictureCompressListener() {
            @Override
            public void commpressSuccess(List<File> fileList) {
                mUploadPicturePresenter.iconUpload(fileList);
            }

            @Override
            public void commpressFail(String errMsg) {
                TipDialog.show(ShopRefundApplyActivity.this, errMsg, TipDialog.TYPE.ERROR);
            }
        });
    }
}
