/*
 * Shows a camera monitor screen. On start it asks the presenter for monitor info using the
 * intent's "type" extra. On success it sets up EZUIKit with the returned app key and access token,
 * fills the device list and gives the first item's URL to the player. The player calls back into
 * this activity, and playback starts in onPrepared; tapping another list row switches the URL.
 * Back, pause or the title bar's back button each finish the screen, and onDestroy releases the
 * player.
 */
package com.meltenex.qhzgyz.ui.ezkit;

import android.graphics.Color;
import android.support.v7.widget.LinearLayoutManager;
import android.support.v7.widget.RecyclerView;
import android.text.TextUtils;
import android.util.DisplayMetrics;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ProgressBar;
import android.widget.RelativeLayout;
import android.widget.TextView;

import butterknife.BindView;
import butterknife.OnClick;

import com.ezvizuikit.open.EZUIError;
import com.ezvizuikit.open.EZUIKit;
import com.ezvizuikit.open.EZUIPlayer;
import com.orhanobut.logger.Logger;
import com.videogo.openapi.EZOpenSDK;
import com.videogo.openapi.EzvizAPI;
import com.meltenex.qhzgyz.R;
import com.meltenex.qhzgyz.base.BaseMvpActivity;
import com.meltenex.qhzgyz.base.mvp.CreatePresenter;
import com.meltenex.qhzgyz.bean.ez_monitor.EzMonitorBean;
import com.meltenex.qhzgyz.bean.ez_monitor.EzMonitorListBean;
import com.meltenex.qhzgyz.network.exception.ApiException;
import com.meltenex.qhzgyz.network.response.Response;
import com.meltenex.qhzgyz.ui.ezkit.pv.presenter.EzMonitorPlayPresenter;
import com.meltenex.qhzgyz.ui.ezkit.pv.view.EzMonitorPlayView;
import com.meltenex.qhzgyz.utils.rvadapter.BaseQuickAdapter;
import com.meltenex.qhzgyz.utils.str.StringUtils;
import com.meltenex.qhzgyz.widght.dialog.v3.dia.TipDialog;
import com.meltenex.qhzgyz.widght.dialog.v3.dia.WaitDialog;
import com.meltenex.qhzgyz.widght.dialog.v3.listener.VOnDismissListener;

import java.util.ArrayList;
import java.util.Calendar;
import java.util.List;

/**
 * Declares EzMonitorPlayPresenter as this activity's presenter; init gets it with getPresenter,
 * and it answers through getInfoSuccess, getInfoFail and loginInvalid.
 */
@CreatePresenter(presenter = {EzMonitorPlayPresenter.class})
public class EzMonitorPlayActivity extends BaseMvpActivity<EzMonitorPlayPresenter> implements EzMonitorPlayView, EZUIPlayer.EZUIPlayerCallBack {
    @BindView(R.id.common_title)
    TextView mTvTitle;

    @BindView(R.id.player_ui_ezmonitor_play)
    EZUIPlayer mEZUIPlayer;

    @BindView(R.id.rv_ezmonitor_play)
    RecyclerView mRecyclerView;

    private EzMonitorPlayPresenter mEzMonitorPlayPresenter;

    // Used by setSurfaceSize to work out the surface height; while width stays 0 the height passed
    // to the player is 0.
    private int width, height;
    private EzMonitorListAdapter mAdapter;
    // Backing list shared with the adapter; getInfoSuccess fills it, and click handling reads each
    // row's URL from it by position.
    private List<EzMonitorListBean> mList = new ArrayList<>();
    // Assigned only when the response has both values non-blank, then read by preparePlay.
    private String appkey, accesstoken;


    @Override
    public void init() {
        mTvTitle.setText("云监控");
        mEzMonitorPlayPresenter = getPresenter();

        // While the player loads it shows a black full-size layer with a centred spinner; the 16:9
        // ratio is set before the surface size is computed.
        mEZUIPlayer.setLoadingView(initProgressBar());
        mEZUIPlayer.setRatio(16f / 9);
        //设置视频播放界面的尺寸(自定义宽高比时，需设定，默认是16:9)
        setSurfaceSize();


        mRecyclerView.setLayoutManager(new LinearLayoutManager(this));
        mAdapter = new EzMonitorListAdapter(R.layout.monit_list_item, mList);
        mRecyclerView.setAdapter(mAdapter);

        // Switches playback to the tapped device. Tapping the row that is already selected does
        // nothing. The selected index moves before the status check, so with a status other than 2
        // or 3 the selection changes but the URL does not.
        mAdapter.setOnItemClickListener(new BaseQuickAdapter.OnItemClickListener() {
            @Override
            public void onItemClick(BaseQuickAdapter adapter, View view, int position) {
                if (mList.size() > position) {
                    if (mAdapter.getSelectIndex() == position) {
                        return;
                    }
                    String url = mList.get(position).getB_url();
                    mAdapter.setSelectIndex(position);
                    // Status 3 stops the current stream before the new URL is set; status 2 only
                    // sets the URL and starts.
                    if (mEZUIPlayer.getStatus() == 3) {
                        //这里只做简单停止当前视频，并切换下一视频的逻辑。
                        // 如果调用stopPlay接口后需要释放播放器，则需要调用releasePlay
                        mEZUIPlayer.stopPlay();
                        mEZUIPlayer.setUrl(url);
                        mEZUIPlayer.startPlay();
                    } else if (mEZUIPlayer.getStatus() == 2) {
                        mEZUIPlayer.setUrl(url);
                        mEZUIPlayer.startPlay();
                    }
                }
            }
        });
        // The wait dialog is dismissed in getInfoSuccess once the response carries data.
        WaitDialog.show(this, "正在加载...");
        mEzMonitorPlayPresenter.getInfo(getIntent().getStringExtra("type"));

    }


    // Must run before the first URL is set. It initialises the kit with the app key, points the
    // API at EZOpenSDK.API_URL when that is non-empty, sets the access token, and registers this
    // activity for callbacks such as onPrepared.
    private void preparePlay() {
        // 初始化监控
        EZUIKit.setDebug(true);
        EZUIKit.initWithAppKey(this.getApplication(), appkey);
        if (!TextUtils.isEmpty(EZOpenSDK.API_URL)) {
            EzvizAPI.getInstance().setServerUrl(EZOpenSDK.API_URL, null);
        }
        EZUIKit.setAccessToken(accesstoken);

        mEZUIPlayer.setCallBack(this);
    }


    /**
     * 初始化进度条
     */
    private View initProgressBar() {
        RelativeLayout relativeLayout = new RelativeLayout(this);
        relativeLayout.setBackgroundColor(Color.parseColor("#000000"));
        relativeLayout.setLayoutParams(new RelativeLayout.LayoutParams(ViewGroup.LayoutParams.MATCH_PARENT, ViewGroup.LayoutParams.MATCH_PARENT));
        RelativeLayout.LayoutParams layoutParams = new RelativeLayout.LayoutParams(ViewGroup.LayoutParams.WRAP_CONTENT, ViewGroup.LayoutParams.WRAP_CONTENT);
        layoutParams.addRule(RelativeLayout.CENTER_IN_PARENT);
        ProgressBar progressBar = new ProgressBar(this);
        progressBar.setIndeterminateDrawable(getResources().getDrawable(R.drawable.k_ez_progress));
        relativeLayout.addView(progressBar, layoutParams);
        return relativeLayout;
    }

    /**
     * 设置视频界面大小(自定义宽高比时，需设定)
     */
    private void setSurfaceSize() {
        DisplayMetrics dm = new DisplayMetrics();
        getWindowManager().getDefaultDisplay().getMetrics(dm);
        int surfaceW = dm.widthPixels;

        // The surface width is always the screen width in pixels. With width 0 the height passed
        // is 0. Otherwise the height is scaled: width 16 and height 9 on a 1080-pixel screen give
        // 9*1080/16 = 607 after integer division.
        if (width == 0) {
            mEZUIPlayer.setSurfaceSize(surfaceW, 0);
        } else {
            int surfaceH = height * surfaceW / width;
            mEZUIPlayer.setSurfaceSize(surfaceW, surfaceH);
        }
    }

    /**
     * 播放失败回调
     */
    @Override
    public void onPlayFail(EZUIError ezuiError) {
        Logger.d("监控播放失败-msg--->" + ezuiError.getErrorString() + "<----code--->" + ezuiError.getInternalErrorCode());
        Logger.d("监控播放失败-->");

        // Only a warning tip is shown; unlike the no-device case, the activity stays open.
        TipDialog.show(this, "监控播放失败", TipDialog.TYPE.WARNING);
    }

    /**
     * 视频尺寸变化回调
     */
    @Override
    public void onVideoSizeChange(int width, int height) {

    }

    /**
     * 播放时间回调，用于录像回放，可根据此时间刷新播放进度条。
     *
     * @param oSSTime 当前回放时间点
     */
    @Override
    public void onPlayTime(Calendar oSSTime) {

    }

    /**
     * 完成回调，用于录像回放，播放结束时回调。
     */
    @Override
    public void onPlayFinish() {

    }

    /**
     * 每次播放成功都会执行这个方法
     */
    @Override
    public void onPlaySuccess() {


    }

    // setUrl alone does not start the stream; playback begins here, once the player reports it is
    // prepared.
    @Override
    public void onPrepared() {
        Logger.d("onPrepared");

        //播放
        mEZUIPlayer.startPlay();

    }

    @Override
    protected void onDestroy() {

        // 释放播放器资源
        try {
            mEZUIPlayer.releasePlayer();
        } catch (Exception e) {
            e.printStackTrace();
        }
        super.onDestroy();

    }

    @Override
    public void onBackPressed() {
        finish();
    }

    @Override
    protected void onPause() {
        super.onPause();
        // Pausing also finishes the activity, so it never comes back to the foreground; returning
        // to the screen needs a new launch and a new request.
        finish();
    }

    @Override
    public void getInfoSuccess(Response<EzMonitorBean> response) {
        if (response.getData() != null) {
            WaitDialog.dismiss();
            EzMonitorBean data = response.getData();
            // Needs a non-blank token, a non-blank app key and at least one device. In any other
            // case, including null data, the error tip is shown and closing it finishes the
            // activity.
            if (StringUtils.isNotBlank(data.getAccess_token())
                    && StringUtils.isNotBlank(data.getApp_key())
                    && data.getList() != null
                    && data.getList().size() > 0) {
                accesstoken = data.getAccess_token();
                appkey = data.getApp_key();
                // preparePlay runs before setUrl so the key, token and callback are in place
                // before the player gets its first URL.
                preparePlay();
                mList.addAll(data.getList());
                mEZUIPlayer.setUrl(mList.get(0).getB_url());
                mAdapter.notifyDataSetChanged();
                return;
            }
        }
        showNoDeviceInfo("暂无监控信息");

    }

    // The activity finishes when the tip is dismissed, so it is not left open without devices.
    private void showNoDeviceInfo(String msg) {
        TipDialog.show(this, msg, TipDialog.TYPE.ERROR)
                .setOnDismissListener(new VOnDismissListener() {
                    @Override
                    public void onDismiss() {
                        finish();
                    }
                });
    }

    @Override
    public void getInfoFail(ApiException e) {
        // Uses the exception's display message as the tip text; the screen then finishes on
        // dismiss, as in the empty case.
        showNoDeviceInfo(e.getDisplayMessage());
    }

    @OnClick({R.id.common_back})
    public void viewOnclik(View v) {
        switch (v.getId()) {
            case R.id.common_back:
                finish();
                break;
            default:
        }
    }

    @Override
    protected int getContentView() {
        return R.layout.activity_ezmonitor_play;
    }
}
