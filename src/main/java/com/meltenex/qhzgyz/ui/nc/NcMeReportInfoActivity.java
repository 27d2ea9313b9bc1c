/*
 * Shows one report's detail, loaded by the id passed under "r_id", together with the reply when
 * there is one. init shows the loading state, sets up a nine-grid for the report's photos and a
 * three-column grid for the reply photos, then asks the presenter for the detail. The presenter
 * answers through getInfoSuccess or getInfoFail. Both end in showStateLayout, which replaces the
 * loading state with either the content or an empty view with a message. Tapping a photo in either
 * grid opens it through PictureUtils.startBitPicture.
 */
package com.meltenex.qhzgyz.ui.nc;

import android.content.Context;
import android.support.v7.widget.GridLayoutManager;
import android.support.v7.widget.RecyclerView;
import android.util.Log;
import android.view.View;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import butterknife.BindView;
import butterknife.OnClick;

import com.meltenex.qhzgyz.R;
import com.meltenex.qhzgyz.base.BaseMvpActivity;
import com.meltenex.qhzgyz.base.mvp.CreatePresenter;
import com.meltenex.qhzgyz.bean.nc.NcMeReportBean;
import com.meltenex.qhzgyz.common.adapter.PictureShowAdapter;
import com.meltenex.qhzgyz.common.adapter.listener.PictureUploadListener;
import com.meltenex.qhzgyz.common.utils.PictureUtils;
import com.meltenex.qhzgyz.network.exception.ApiException;
import com.meltenex.qhzgyz.network.response.Response;
import com.meltenex.qhzgyz.ui.nc.pv.presenter.NcMeReportInfoPresenter;
import com.meltenex.qhzgyz.ui.nc.pv.view.NcMeReportInfoView;
import com.meltenex.qhzgyz.utils.GlideUtil;
import com.meltenex.qhzgyz.widght.nine.ItemImageClickListener;
import com.meltenex.qhzgyz.widght.nine.NineGridImageView;
import com.meltenex.qhzgyz.widght.nine.NineGridImageViewAdapter;
import com.meltenex.qhzgyz.widght.statefullayout.StatefulLayout;

import java.util.ArrayList;
import java.util.List;

/**
 * @Description 举报详情
 */
@CreatePresenter(presenter = NcMeReportInfoPresenter.class)
public class NcMeReportInfoActivity extends BaseMvpActivity<NcMeReportInfoPresenter> implements NcMeReportInfoView {

    @BindView(R.id.sfl_nc_me_report_info)
    StatefulLayout mStatefulLayout;

    @BindView(R.id.common_title)
    TextView mTvTitle;

    @BindView(R.id.tv_nc_me_report_info_content)
    TextView mTvContent;

    @BindView(R.id.info_content)
    TextView info_content;
    @BindView(R.id.tv_nc_me_report_info_time)
    TextView mTvTime;

    @BindView(R.id.tv_nc_me_report_info_type)
    TextView mTvType;

    //显示图片
    @BindView(R.id.nine_nc_me_report_info)
    NineGridImageView mNineGridImageView;

    /**
     * Shows the report time, which is replaced by the reply time when a reply exists.
     */
    @BindView(R.id.time)
    TextView time;

    private NcMeReportInfoPresenter mNcMeReportInfoPresenter;

    @BindView(R.id.rv_record_info)
    RecyclerView mRecyclerView;
    /**
     * Reply photo URLs shared with mAdapter and filled in place by getInfoSuccess.
     */
    private ArrayList<String> mListIcon = new ArrayList<>();

    private PictureShowAdapter mAdapter;
    @BindView(R.id.reportll)
    LinearLayout reportll;

    @Override
    protected int getContentView() {
        return R.layout.activity_nc_me_report_info;
    }

    @Override
    public void init() {
        // The loading state stays until getInfoSuccess or getInfoFail calls showStateLayout.
        mStatefulLayout.showLoading();
        mNcMeReportInfoPresenter = getPresenter();
        mTvTitle.setText("举报详情");
        //获取传递的参数
        String s_id = getIntent().getStringExtra("r_id");
        mRecyclerView.setLayoutManager(new GridLayoutManager(this, 3));

        //处理图片显示
        mNineGridImageView.setAdapter(new NineGridImageViewAdapter<String>() {
            @Override
            protected void onDisplayImage(Context context, ImageView imageView, String s) {
                GlideUtil.showImgImageViewNotNull(context, s, imageView, R.mipmap.ic_v_default);
            }
        });

        mNineGridImageView.setItemImageClickListener(new ItemImageClickListener() {
            @Override
            public void onItemImageClick(Context context, ImageView imageView, int index, List list) {
                // The cast relies on the grid handing back the String list given to setImagesData.
                PictureUtils.startBitPicture(index, (ArrayList<String>) list, context);
            }
        });

        mAdapter = new PictureShowAdapter(mListIcon, this);
        // Adding and deleting do nothing here, so the grid only views reply photos. The value
        // given to onclickItem goes where the nine-grid listener above passes the tapped index.
        mAdapter.setUploadListener(new PictureUploadListener() {
            @Override
            public void addItem() {
            }

            @Override
            public void delItem(int position) {
            }

            @Override
            public void onclickItem(int type) {
                PictureUtils.startBitPicture(type, mListIcon, NcMeReportInfoActivity.this, mRecyclerView);
            }
        });
        mRecyclerView.setAdapter(mAdapter);


        mNcMeReportInfoPresenter.getInfo(s_id);
    }

    @Override
    public void getInfoSuccess(Response<NcMeReportBean> response) {
        if (response.getData() != null) {
            NcMeReportBean bean = response.getData();
            //完善数据显示
            mTvContent.setText(bean.getContent());
            mTvTime.setText("时间 : " + bean.getCreated_at());
            mTvType.setText("类型 : " + bean.getItem_name());

            // Hands the report's photo URL list to the nine-grid, which draws each URL through
            // onDisplayImage.
            mNineGridImageView.setImagesData(bean.getPhoto());

            // Set before the reply check so the time label is filled even when there is no reply.
            time.setText("时间" + bean.getCreated_at());
            Log.e("getInfoSuccess",""+bean.toString());
            // is_report 0 hides the reply block. Any other value fills it with the reply text,
            // reply time and reply photos.
            if (bean.getIs_report()==0){//0 未回复
               reportll.setVisibility(View.GONE);
            }else {
                info_content.setText(bean.getReply_content());
                time.setText("时间" + bean.getReply_time());
                reportll.setVisibility(View.VISIBLE);
                // A null reply photo list leaves mListIcon unchanged.
                if (bean.getReply_photo() != null){
                    mListIcon.addAll(bean.getReply_photo());
                }
            }
            // Runs in both branches so the reply grid matches mListIcon.
            mAdapter.notifyDataSetChanged();
            showStateLayout(true, "");
        } else {
            // A response with no data shows the empty view with a fixed message instead of blank
            // content.
            showStateLayout(false, "暂无详情信息");
        }
    }

    @Override
    public void getInfoFail(ApiException e) {
        // The exception's display message is shown in the empty view.
        showStateLayout(false, e.getDisplayMessage());
    }

    /**
     * 刷新布局
     *
     * @param isShow
     * @param errorMsg
     */
    private void showStateLayout(boolean isShow, String errorMsg) {
        // mStatefulLayout is null after unbind, so a late response changes nothing here.
        if (mStatefulLayout != null) {
            if (isShow) {
                mStatefulLayout.showContent();
            } else {
                mStatefulLayout.showEmpty(errorMsg);
            }
        }
    }

    @OnClick({R.id.common_back})
    public void viewOnclik(View view) {
        switch (view.getId()) {
            case R.id.common_back:
                finish();
                break;
        }
    }
}
