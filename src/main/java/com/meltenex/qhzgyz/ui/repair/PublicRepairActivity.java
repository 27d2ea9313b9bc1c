/*
 * Runs the screen where a user files a repair request. init fills in the profile from default
 * shared preferences, builds a three-slot picture grid and asks the presenter for repair types.
 * The presenter reports back through the PublicRepairView callbacks, which fill mTypeList and
 * mIconList. A picked picture goes through onActivityResult, then compressPicture, then the
 * presenter's iconUpload, and the strings returned by the server are added to mIconList.
 * submitRepair validates the form and sends the fields, the selected type id and the joined
 * picture list to addPublicRepair.
 */
package com.meltenex.qhzgyz.ui.repair;

import android.content.Intent;
import android.net.Uri;
import android.support.annotation.Nullable;
import android.support.v7.widget.GridLayoutManager;
import android.support.v7.widget.RecyclerView;
import android.text.TextUtils;
import android.view.View;
import android.widget.EditText;
import android.widget.ExpandableListView;
import android.widget.TextView;

import butterknife.BindView;
import butterknife.OnClick;

import com.orhanobut.logger.Logger;
import com.xuexiang.xutil.data.SPUtils;
import com.xuexiang.xutil.display.DensityUtils;
import com.meltenex.qhzgyz.R;
import com.meltenex.qhzgyz.base.BaseMvpActivity;
import com.meltenex.qhzgyz.base.mvp.CreatePresenter;
import com.meltenex.qhzgyz.bean.repair.PublicRepairTypeGroupBean;
import com.meltenex.qhzgyz.bean.repair.PuclicRepairTypeChildBean;
import com.meltenex.qhzgyz.common.adapter.VPictureUploadAdapter;
import com.meltenex.qhzgyz.common.adapter.listener.PictureUploadListener;
import com.meltenex.qhzgyz.common.utils.PictureUtils;
import com.meltenex.qhzgyz.network.exception.ApiException;
import com.meltenex.qhzgyz.network.response.CommonEmptyData;
import com.meltenex.qhzgyz.network.response.Response;
import com.meltenex.qhzgyz.ui.home.adapter.WorkRepairTypeAdapter;
import com.meltenex.qhzgyz.ui.home.adapter.listener.WorkRepairTypeListener;
import com.meltenex.qhzgyz.ui.repair.presenter.PublicRepairPresenter;
import com.meltenex.qhzgyz.ui.repair.view.PublicRepairView;
import com.meltenex.qhzgyz.utils.GlideUtil;
import com.meltenex.qhzgyz.utils.compress.PictureCompressListener;
import com.meltenex.qhzgyz.utils.compress.PictureCompressUtils;
import com.meltenex.qhzgyz.utils.picture.Matisse;
import com.meltenex.qhzgyz.utils.str.StringUtils;
import com.meltenex.qhzgyz.utils.str.ZgStringUtils;
import com.meltenex.qhzgyz.widght.dialog.v3.dia.TipDialog;
import com.meltenex.qhzgyz.widght.dialog.v3.dia.WaitDialog;
import com.meltenex.qhzgyz.widght.dialog.v3.listener.VOnDismissListener;
import com.meltenex.qhzgyz.widght.dialog.yc.fragment.BottomDialogFragment;
import com.meltenex.qhzgyz.widght.iv.round.ShapedImageView;

import java.io.File;
import java.util.ArrayList;
import java.util.List;

/**
 * The presenter reports type loading, picture upload and submission results to this activity
 * through the PublicRepairView callbacks it implements.
 */
@CreatePresenter(presenter = PublicRepairPresenter.class)
public class PublicRepairActivity extends BaseMvpActivity<PublicRepairPresenter> implements PublicRepairView {
    @BindView(R.id.common_title)
    TextView mTvTitle;
    @BindView(R.id.common_right)
    TextView mTvRight;
    @BindView(R.id.ic_public_repair_user_icon)
    ShapedImageView mIvUserIcon;
    @BindView(R.id.tv_public_repair_user_name)
    TextView mTvUserName;
    @BindView(R.id.tv_public_repair_user_phone)
    TextView mTvUserPhone;
    @BindView(R.id.tv_public_repair_type)
    TextView mTvType;
    @BindView(R.id.et_public_repair_title)
    EditText mEtTitle;
    @BindView(R.id.et_public_repair_address)
    EditText mEtAddress;
    @BindView(R.id.et_public_repair_desc)
    EditText mEtDesc;
    @BindView(R.id.rv_public_repair_picture)
    RecyclerView mRecyclerView;
    /**
     * Shows mIconList in a three-column grid, with an add cell that the listener in initPictureRv
     * handles.
     */
    private VPictureUploadAdapter mAdapter;
    private PublicRepairPresenter mPublicRepairPresenter;
    /**
     * Type groups shown in the picker. getTypeSuccess replaces the contents and getTypeFail clears
     * them. An empty list makes a tap on the type row fetch the types again instead of opening the
     * picker.
     */
    private List<PublicRepairTypeGroupBean> mTypeList=new ArrayList<>();
    /**
     * Picture strings returned by the upload call. This list is passed to the adapter, and each
     * add or removal here is followed by notifyDataSetChanged.
     */
    private ArrayList<String> mIconList = new ArrayList<>();
    /**
     * Stays empty until a child type is chosen in the picker; submitRepair refuses to submit while
     * it is blank.
     */
    private String mSelectTypeId="";
    /**
     * These three fields are overwritten only as far as validation gets on each submit attempt.
     */
    private String mInputTitle="";
    private String mInputDesc="";
    private String mInputAddress="";
    @Override
    public void init() {
        mPublicRepairPresenter = getPresenter();
        mTvTitle.setText("公共报修");
        mTvRight.setText("历史记录");
        // Reads the user's name and phone from the default shared preferences; a missing key shows
        // an empty string.
        mTvUserName.setText(SPUtils.getString(SPUtils.getDefaultSharedPreferences(), "user_name", ""));
        mTvUserPhone.setText(SPUtils.getString(SPUtils.getDefaultSharedPreferences(), "user_phone", ""));
        String userIcon=SPUtils.getString(SPUtils.getDefaultSharedPreferences(), "user_photo", "");
        // A blank photo string uses the default icon directly. Otherwise Glide loads the photo
        // with that same icon as its placeholder resource.
        if (StringUtils.isNotBlank(userIcon)){
            GlideUtil.showImgImageView(this,userIcon,mIvUserIcon,R.mipmap.ic_m_default_icon);
        }else {
            mIvUserIcon.setImageResource(R.mipmap.ic_m_default_icon);
        }
        // The adapter must exist before any upload callback calls mAdapter.notifyDataSetChanged.
        initPictureRv();
        // Fetching the types up front lets the first tap on the type row open the picker at once.
        mPublicRepairPresenter.getTypeList();
    }

    private void initPictureRv(){
        mRecyclerView.setLayoutManager(new GridLayoutManager(PublicRepairActivity.this,3));
        mAdapter = new VPictureUploadAdapter(mIconList, PublicRepairActivity.this, new PictureUploadListener() {
            @Override
            public void addItem() {
                // Asks only for the free slots. For example, with two pictures held, 3 - 2 = 1
                // more can be picked. The selection comes back in onActivityResult.
                PictureCompressUtils.selectIcon(PublicRepairActivity.this,3-mIconList.size());
            }
            @Override
            public void delItem(int index) {
                // Ignores an index past the end, but the grid is still refreshed.
                if (mIconList.size()>index){
                    mIconList.remove(index);
                }
                mAdapter.notifyDataSetChanged();
            }
            @Override
            public void onclickItem(int index) {
                if (mIconList.size()>index){
                    // Opens the picture viewer at the tapped position, passing the whole list and
                    // the grid.
                    PictureUtils.startBitPicture(index,mIconList, PublicRepairActivity.this,mRecyclerView);
                }
            }
        });
        // The cap of 3 matches the 3 used in addItem to count the free slots.
        mAdapter.setMaxIcon(3);
        mRecyclerView.setAdapter(mAdapter);
    }

    @OnClick({R.id.common_back, R.id.common_right, R.id.ll_public_repair_type, R.id.bt_public_repair_ok})
    public void viewOnclik(View view){
        switch (view.getId()){
            case R.id.common_back:
                finish();
                break;
            case R.id.common_right://历史记录
                startActivity(new Intent(this,PublicRepairHistoryActivity.class));
                break;
            case R.id.ll_public_repair_type://选择报修类型
                // If the types have not loaded, for example after getTypeFail, a tap only triggers
                // a new fetch. The user has to tap again after it succeeds.
                if (mTypeList.size()>0){
                    showTypeDialog();
                }else {
                    mPublicRepairPresenter.getTypeList();
                }
                break;
            case R.id.bt_public_repair_ok:
                submitRepair();
                break;
        }
    }

    /**
     * Checks type, then title, then address, then description, and the first failure picks the
     * warning. TextUtils.isEmpty catches empty input and StringUtils.isBlank catches
     * whitespace-only text. A title of "   " passes the first check but fails the second, so it
     * gets the title warning.
     */
    private void submitRepair(){
        String warningTips="";
        if (StringUtils.isBlank(mSelectTypeId)){
            warningTips="请选择类型";
        }else if (TextUtils.isEmpty(mEtTitle.getText())){
            warningTips="请输入标题";
        }else {
            mInputTitle = mEtTitle.getText().toString();
            if (StringUtils.isBlank(mInputTitle)){
                warningTips="请输入标题";
            }else if (TextUtils.isEmpty(mEtAddress.getText())){
                warningTips="请输入地址";
            }else {
                mInputAddress = mEtAddress.getText().toString();
                if (StringUtils.isBlank(mInputAddress)){
                    warningTips="请输入地址";
                }else if (TextUtils.isEmpty(mEtDesc.getText())){
                    warningTips="请输入问题描述";
                }else {
                    mInputDesc = mEtDesc.getText().toString();
                    if (StringUtils.isBlank(mInputDesc)){
                        warningTips="请输入问题描述";
                    }else {
                        WaitDialog.show(PublicRepairActivity.this, "正在请求...");
                        // Pictures are optional. The list is joined by listToStr even when it is
                        // empty, and the early return skips the warning tip below.
                        mPublicRepairPresenter.addPublicRepair(mInputTitle,mInputDesc,mSelectTypeId,mInputAddress, ZgStringUtils.listToStr(mIconList));
                        return;
                    }
                }
            }
        }
        // Reached only when a check above fails, so warningTips is always set here.
        TipDialog.show(PublicRepairActivity.this,warningTips,TipDialog.TYPE.WARNING);
    }
    @Override
    public void getTypeSuccess(Response<List<PublicRepairTypeGroupBean>> response) {
        Logger.d("获取类型成功-->"+response);
        mTypeList.clear();
        if (response.getData()!=null){
            mTypeList.addAll(response.getData());
        }
    }

    @Override
    public void getTypeFail(ApiException exception) {
        Logger.d("获取类型失败-->"+exception);
        // Clearing the list makes the next tap on the type row retry the fetch.
        mTypeList.clear();
    }

    @Override
    public void iconUploadSuccess(Response<List<String>> response) {
        Logger.d("上传图片成功--->"+response);
        WaitDialog.dismiss();
        if (response.getData()!=null){
            mIconList.addAll(response.getData());
        }
        mAdapter.notifyDataSetChanged();
    }

    @Override
    public void iconUploadFail(ApiException exception) {
        TipDialog.show(PublicRepairActivity.this,exception.getDisplayMessage(),TipDialog.TYPE.ERROR);
    }

    @Override
    public void addSuccess(Response<CommonEmptyData> response) {
        // Once the success tip is dismissed, the history screen opens and this activity finishes,
        // so Back does not return to the filled-in form.
        TipDialog.show(PublicRepairActivity.this,response.getMsg(),TipDialog.TYPE.SUCCESS).setOnDismissListener(new VOnDismissListener() {
            @Override
            public void onDismiss() {
                startActivity(new Intent(PublicRepairActivity.this,PublicRepairHistoryActivity.class));
                finish();
            }
        });
    }

    @Override
    public void addFail(ApiException exception) {
        TipDialog.show(PublicRepairActivity.this,exception.getDisplayMessage(),TipDialog.TYPE.ERROR);
    }

    /**
     * Builds a bottom sheet over mTypeList that is half the screen tall. Picking a child type
     * stores its id, shows its name in mTvType and closes the sheet.
     */
    private void showTypeDialog(){
        final BottomDialogFragment dialogFragment = new BottomDialogFragment();
        dialogFragment.setFragmentManager(getSupportFragmentManager());
        dialogFragment.setViewListener(new BottomDialogFragment.ViewListener() {
            @Override
            public void bindView(View v) {
                TextView closeIv = v.findViewById(R.id.repair_type_select_pop_close);
                ExpandableListView elv = (ExpandableListView) v.findViewById(R.id.elv_repair_type_select_pop);
                //绑定适配器
                elv.setAdapter(new WorkRepairTypeAdapter(mTypeList, PublicRepairActivity.this, new WorkRepairTypeListener() {
                    @Override
                    public void selectType(PuclicRepairTypeChildBean data) {
                        mSelectTypeId=data.getId();
                        mTvType.setText(data.getType_name());
                        dialogFragment.dismiss();
                    }
                }));
                //设置组默认全部展开
                for (int i = 0; i < mTypeList.size(); i++) {
                    elv.expandGroup(i);
                }
                //关闭
                closeIv.setOnClickListener(new View.OnClickListener() {
                    @Override
                    public void onClick(View v) {
                        dialogFragment.dismiss();
                    }
                });
            }
        });
        dialogFragment.setLayoutRes(R.layout.repair_type_select_pop);
        dialogFragment.setDimAmount(0.5f);
        dialogFragment.setTag("BottomDialog");
        dialogFragment.setCancelOutside(true);
        // Height is half the screen height reported by DensityUtils.
        dialogFragment.setHeight(DensityUtils.getScreenHeight()/2);
        dialogFragment.show();
    }

    @Override
    protected void onActivityResult(int requestCode, int resultCode, @Nullable Intent data) {
        super.onActivityResult(requestCode, resultCode, data);
        //选择图片的回调
        if (requestCode==800&&resultCode==RESULT_OK){
            List<Uri> uriList=Matisse.obtainResult(data);
            List<String> list=Matisse.obtainPathResult(data);
            // If the URI count and path count differ, nothing is compressed and an error tip is
            // shown instead.
            if (uriList.size()==list.size()){
                WaitDialog.show(PublicRepairActivity.this, "正在加载...");
                //压缩图片
                compressPicture(list);
            }else {
                TipDialog.show(PublicRepairActivity.this,"图片加载失败",TipDialog.TYPE.ERROR);
            }
            Logger.d("选择照片的个数-uriList->"+uriList.size()+"---list-->"+list.size());
        }

    }

    /**
     * 压缩图片
     * @param list
     */
    private void compressPicture(List<String> list){
        // Compressed files go to the presenter's iconUpload, and the result arrives in
        // iconUploadSuccess or iconUploadFail. A compression failure only shows its message.
        PictureCompressUtils.lubanCompress(PublicRepairActivity.this, list, new PictureCompressListener() {
            @Override
            public void commpressSuccess(List<File> fileList) {
                mPublicRepairPresenter.iconUpload(fileList);
            }

            @Override
            public void commpressFail(String message) {
                TipDialog.show(PublicRepairActivity.this,message,TipDialog.TYPE.ERROR);
            }
        });
    }
    @Override
    protected int getContentView() {
        // Layout that holds every id bound in PublicRepairActivity_ViewBinding.
        return R.layout.activity_public_repair;
    }
}
