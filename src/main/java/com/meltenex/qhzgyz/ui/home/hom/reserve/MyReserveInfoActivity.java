/*
 * Shows the details of one reservation. init reads the resource, date and time slot from the
 * launching Intent, fills the header, attaches the three lists to their adapters and sends the
 * data requests through the presenter. Replies come back through the view callbacks, and most of
 * them empty their backing list before refilling it and notifying the adapter. A tap on a status
 * view in the user's own list can send a cancel, and a successful cancel repeats the requests that
 * init made. The is_type extra decides whether the time-slot and chart sections are shown and
 * whether chart data is requested.
 */
package com.meltenex.qhzgyz.ui.home.hom.reserve;

import android.content.Intent;
import android.graphics.Color;
import android.support.v7.widget.LinearLayoutManager;
import android.support.v7.widget.RecyclerView;
import android.view.View;
import android.widget.Button;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;
import android.widget.TextView;

import butterknife.BindView;
import butterknife.OnClick;

import com.orhanobut.logger.Logger;
import com.meltenex.qhzgyz.R;
import com.meltenex.qhzgyz.base.BaseMvpActivity;
import com.meltenex.qhzgyz.base.mvp.CreatePresenter;
import com.meltenex.qhzgyz.bean.reserve.ReserveBanner;
import com.meltenex.qhzgyz.bean.reserve.ReserveChatBean;
import com.meltenex.qhzgyz.bean.reserve.ReserveGroupBean;
import com.meltenex.qhzgyz.bean.reserve.ReserveInfoBean;
import com.meltenex.qhzgyz.bean.reserve.ReserveManageBean;
import com.meltenex.qhzgyz.bean.reserve.ReserveMeBean;
import com.meltenex.qhzgyz.network.exception.ApiException;
import com.meltenex.qhzgyz.network.response.CommonEmptyData;
import com.meltenex.qhzgyz.network.response.Response;
import com.meltenex.qhzgyz.ui.home.hom.reserve.adapter.ReserveChatAdapter;
import com.meltenex.qhzgyz.ui.home.hom.reserve.adapter.ReserveMeAdapter;
import com.meltenex.qhzgyz.ui.home.hom.reserve.adapter.ReserveOtherAdapter;
import com.meltenex.qhzgyz.ui.home.hom.reserve.presenter.MyReserveInfoPresenter;
import com.meltenex.qhzgyz.ui.home.hom.reserve.view.MyReserveInfoView;
import com.meltenex.qhzgyz.utils.str.StringUtils;
import com.meltenex.qhzgyz.widght.banner.BannerView;
import com.meltenex.qhzgyz.widght.dialog.v3.dia.TipDialog;
import com.meltenex.qhzgyz.widght.dialog.v3.dia.WaitDialog;
import com.meltenex.qhzgyz.widght.round.RoundTextView;

import java.util.ArrayList;
import java.util.List;

/**
 * 预约管理详情--二级界面
 */
@CreatePresenter(presenter = MyReserveInfoPresenter.class)
public class MyReserveInfoActivity extends BaseMvpActivity<MyReserveInfoPresenter>
        implements MyReserveInfoView, View.OnClickListener {

    @BindView(R.id.common_title)
    TextView mTvTitle;
    @BindView(R.id.tv_reserve_info_item)
    RoundTextView mTvItem;
    @BindView(R.id.ll_reserve_info)
    LinearLayout mLinearLayout;//分割线
    @BindView(R.id.tv_reserve_info_time)
    RoundTextView mTvTime;
    @BindView(R.id.tv_reserve_info_start_time)
    TextView mTvStartTime;//开始时间
    @BindView(R.id.tv_reserve_info_end_time)
    TextView mTvEndTime;//结束时间
    @BindView(R.id.tv_reserve_info_empty)
    TextView mTvEmpty;//暂无
    @BindView(R.id.bt_reserve_info_ok)
    Button mBtReserveInfoOk;//确认取消
    @BindView(R.id.tv_reserve_info_employee_name)
    TextView mTvEmployeeName;
    @BindView(R.id.tv_reserve_info_employee_phone)
    TextView mTvEmployeePhone;
    @BindView(R.id.rv_reserve_info_me)
    RecyclerView mRvReserveMe;//我的预约
    @BindView(R.id.rv_reserve_info_other)
    RecyclerView mRvReserveOther;//其他人的预约
    @BindView(R.id.rv_reserve_info_chat)
    RecyclerView mRvChat;
    @BindView(R.id.tv_reserve_info_introduction)
    TextView mTvIntroduction;//设施介绍
    @BindView(R.id.banner_reserve_info)
    BannerView mBannerView;//banner
    @BindView(R.id.tv_reserve_info_matter)
    TextView mTvMatter;//注意事项
    @BindView(R.id.ll_reserve_info_time_slot)
    LinearLayout mLLTimeSlot;//控制里面的东西是否可见
    @BindView(R.id.rl_reserve_info_chat)
    RelativeLayout mRlChat;//同上
    @BindView(R.id.tv_reserve_info_resource_name)
    TextView mTvResourceName;//设施名
    @BindView(R.id.tv_reserve_info_ceiling_number)
    TextView mTvCeilingNumber;//可预约人次
    @BindView(R.id.tv_reserve_info_time_start_end)
    TextView mTvTimeStartEnd;//可预约时间段
    @BindView(R.id.tv_reserve_info_charge_standard)
    TextView mTvChargeStandard;//收费
    /**
     * Built in init with this activity as the click listener, so taps on its row views arrive in
     * onClick below.
     */
    private ReserveMeAdapter mMeAdapter;
    private ReserveOtherAdapter mOtherAdapter;
    private ReserveChatAdapter mChatAdapter;
    private MyReserveInfoPresenter mMyReserveInfoPresenter;
    /**
     * The Intent values are kept in fields because cancelReserveSuccess sends the same requests
     * again. An mIs_type of "1" shows the time-slot and chart sections.
     */
    private String mResource_id, mReservation_time, mIs_type;
    /**
     * The backing lists are created once and handed to the adapters in init. The callbacks change
     * them in place and never replace them, so each adapter sees the new rows after
     * notifyDataSetChanged.
     */
    private List<ReserveMeBean> mOtherList = new ArrayList<>();
    private List<ReserveMeBean> mMeList = new ArrayList<>();
    private List<ReserveChatBean> mChatList = new ArrayList<>();
    private List<ReserveBanner> mBannerList = new ArrayList<>();

    /**
     * 初始化参数
     */
    @Override
    public void init() {
        // Every extra is read as a String. A missing extra gives null, and "1".equals(null) is
        // false, so a missing is_type hides both sections.
        Intent intent = getIntent();
        mMyReserveInfoPresenter = getPresenter();
        String begin_time, end_time, resource_name;
        mIs_type = intent.getStringExtra("is_type");
        mResource_id = intent.getStringExtra("resource_id");
        mReservation_time = intent.getStringExtra("reservation_time");
        begin_time = intent.getStringExtra("begin_time");
        end_time = intent.getStringExtra("end_time");
        resource_name = intent.getStringExtra("resource_name");
        mTvItem.setText(resource_name);
        mTvTitle.setText(resource_name);
        mTvTime.setText(mReservation_time);
        mTvStartTime.setText(begin_time);
        mTvEndTime.setText(end_time);
        mTvTime.setText(mReservation_time);
        // The constant is on the left, so a null mIs_type takes the else branch and does not
        // throw.
        if ("1".equals(mIs_type)) {
            mLLTimeSlot.setVisibility(View.VISIBLE);
            mRlChat.setVisibility(View.VISIBLE);
        } else {
            mLLTimeSlot.setVisibility(View.GONE);
            mRlChat.setVisibility(View.GONE);
        }
        mBtReserveInfoOk.setBackgroundColor(Color.parseColor("#999999"));//暂无数据，灰色
        // Chart entries scroll horizontally. The two reservation lists below use the default
        // vertical layout.
        mRvChat.setLayoutManager(new LinearLayoutManager(this, RecyclerView.HORIZONTAL, false));
        mChatAdapter = new ReserveChatAdapter(R.layout.reserve_chat_item, mChatList);
        // The chart and own-reservation adapters both get mIs_type, so they can bind rows
        // differently for type "1". The other-people adapter does not get it.
        mChatAdapter.setType(mIs_type);
        mRvChat.setAdapter(mChatAdapter);
        // The third argument is this activity, which implements View.OnClickListener.
        mMeAdapter = new ReserveMeAdapter(R.layout.reserve_me_item, mMeList, this);
        mMeAdapter.setType(mIs_type);
        mOtherAdapter = new ReserveOtherAdapter(R.layout.reserve_other_item, mOtherList);
        mRvReserveMe.setLayoutManager(new LinearLayoutManager(this));
        mRvReserveOther.setLayoutManager(new LinearLayoutManager(this));
        mRvReserveMe.setAdapter(mMeAdapter);
        mRvReserveOther.setAdapter(mOtherAdapter);
        // A single wait dialog covers these requests. Whichever of getManageSuccess or
        // getInfoSuccess runs first dismisses it.
        WaitDialog.show(this, "正在请求...");
        mMyReserveInfoPresenter.getReserveManageInfo(mResource_id, mReservation_time);//获取管理员信息
        mMyReserveInfoPresenter.getReserveInfo(mResource_id);//获取banner
        // Chart data is fetched only in the case where its section is visible. Otherwise mChatList
        // stays empty.
        if ("1".equals(mIs_type)) {
            mMyReserveInfoPresenter.getReserveChat(mResource_id, mReservation_time);//获取数据
        }
    }


    /**
     * 按钮监听
     *
     * @param view
     */
    @Override
    public void onClick(View view) {
        // Only the status view of an own-reservation row is handled. Any other id falls through
        // the switch and nothing happens.
        switch (view.getId()) {
            case R.id.reserve_me_item_status:
                // The tag is read as an Integer index into mMeList. The bound check drops a tag
                // that no longer fits: for example, tag 3 is ignored when the last refresh left
                // only 2 rows.
                Integer tag = (Integer) view.getTag();
                //判断是否超过下标
                if (tag < mMeList.size()) {
                    ReserveMeBean reserveMeBean = mMeList.get(tag);
                    String status = reserveMeBean.getStatus();
                    //判断是否是可点击的状态
                    if (StringUtils.equals("2", status)) {
                        String id = reserveMeBean.getId();
                        WaitDialog.show(this, "正在请求...");
                        // The result arrives in cancelReserveSuccess or cancelReserveFail.
                        mMyReserveInfoPresenter.cancelReserve(mResource_id, id);//取消预约
                    }
                }
                break;
        }
    }


    /**
     * 获取管理员信息成功
     *
     * @param response
     */
    @Override
    public void getManageSuccess(Response<ReserveGroupBean> response) {
        // Both lists are emptied before the null checks. So a reply with no data, or with null
        // record lists, shows empty lists instead of the rows from the last load.
        WaitDialog.dismiss();
        mOtherList.clear();
        mMeList.clear();
        Logger.d("获取管理员信息成功-->" + response);
        if (response.getData() != null) {
            ReserveGroupBean reserveGroupBean = response.getData();
            // The name and phone change only when a duty entry is present. Otherwise they keep
            // whatever text they had.
            if (reserveGroupBean.getDuty() != null) {
                ReserveManageBean duty = reserveGroupBean.getDuty();
                mTvEmployeeName.setText(duty.getEmployee_name());
                mTvEmployeePhone.setText(duty.getMobile_phone());
            }
            if (reserveGroupBean.getOther_record() != null) {
                mOtherList.addAll(reserveGroupBean.getOther_record());
            }
            if (reserveGroupBean.getSelf_record() != null) {
                mMeList.addAll(reserveGroupBean.getSelf_record());
            }

        }
        // Both adapters are notified even when nothing was added, so an empty reply still clears
        // the rows on screen.
        mOtherAdapter.notifyDataSetChanged();
        mMeAdapter.notifyDataSetChanged();
    }

    /**
     * 获取管理员信息失败
     *
     * @param exception
     */
    @Override
    public void getManageFail(ApiException exception) {
        // A failure resets the same state that a success fills: both lists and the name and phone.
        // It then shows the exception's display message as an error tip.
        Logger.d("获取管理员信息失败-->" + exception);
        mOtherList.clear();
        mMeList.clear();
        mOtherAdapter.notifyDataSetChanged();
        mMeAdapter.notifyDataSetChanged();
        mTvEmployeeName.setText("");
        mTvEmployeePhone.setText("");
        TipDialog.show(this, exception.getDisplayMessage(), TipDialog.TYPE.ERROR);
    }

    /**
     * 获取图表数据成功
     *
     * @param response
     */
    @Override
    public void getReserveChatSuccess(Response<List<ReserveChatBean>> response) {
        Logger.d("获取图表成功-->" + response);
        // The same pattern is used here: clear the list, refill it only when data is non-null,
        // then notify.
        mChatList.clear();
        if (response.getData() != null) {
            mChatList.addAll(response.getData());
        }
        mChatAdapter.notifyDataSetChanged();
    }

    /**
     * 获取图表数据失败
     */
    @Override
    public void getReserveChatFail(ApiException exception) {
        Logger.d("获取图表失败--->" + exception);
        // When the chart request fails, the chart is emptied rather than left showing the previous
        // entries.
        mChatList.clear();
        mChatAdapter.notifyDataSetChanged();
    }

    /**
     * 获取基本信息成功
     *
     * @param response
     */
    @Override
    public void getInfoSuccess(Response<ReserveInfoBean> response) {
        // This also dismisses the wait dialog opened in init or onClick. The banner list is
        // rebuilt from scratch each time.
        WaitDialog.dismiss();
        mBannerList.clear();
        if (response.getData() != null) {
            ReserveInfoBean data = response.getData();
            // The count gets the suffix shown here, so a ceiling of 20 displays as "20人".
            mTvCeilingNumber.setText(data.getCeiling_number() + "人");//可预约人次
            mTvResourceName.setText(data.getResource_name());
            mTvIntroduction.setText(data.getResource_introduction());//介绍
            // The open and close times are joined with a dash. For example, "08:00" and "22:00"
            // give "08:00-22:00".
            mTvTimeStartEnd.setText(data.getOpen_time() + "-" + data.getClose_time());
            mTvChargeStandard.setText(data.getCharge_standard());//收费标准
            mTvMatter.setText(data.getMatters_needing());//注意事项
            // Each picture string becomes one ReserveBanner, so three pictures give three banner
            // entries. A null list adds none.
            List<String> resource_picture = data.getResource_picture();
            if (resource_picture != null) {
                for (String s : resource_picture) {
                    ReserveBanner reserveBanner = new ReserveBanner(s);
                    mBannerList.add(reserveBanner);
                }
            }
        }
        // This call is outside the data check, so an empty reply still replaces the banner entries
        // with an empty list.
        mBannerView.setEntries(mBannerList);
    }

    /**
     * 获取基本信息失败
     *
     * @param exception
     */
    @Override
    public void getInfoFail(ApiException exception) {
    }

    /**
     * 取消预约成功
     *
     * @param response
     */
    @Override
    public void cancelReserveSuccess(Response<CommonEmptyData> response) {
        // The server's message is shown, then the same requests as in init are sent again. No new
        // wait dialog is opened here; the one from onClick is dismissed by the success callbacks.
        TipDialog.show(this, response.getMsg(), TipDialog.TYPE.SUCCESS);
        mMyReserveInfoPresenter.getReserveManageInfo(mResource_id, mReservation_time);//刷新
        mMyReserveInfoPresenter.getReserveInfo(mResource_id);//获取banner
        if ("1".equals(mIs_type)) {
            mMyReserveInfoPresenter.getReserveChat(mResource_id, mReservation_time);//获取数据
        }

    }

    /**
     * 取消预约失败
     *
     * @param exception
     */
    @Override
    public void cancelReserveFail(ApiException exception) {
        // Only the error tip is shown; nothing is reloaded.
        TipDialog.show(this, exception.getDisplayMessage(), TipDialog.TYPE.ERROR);
    }

    /**
     * 布局
     *
     * @return
     */
    @Override
    protected int getContentView() {
        // This layout must contain every id bound by the fields above, because each of those
        // lookups is required.
        return R.layout.activity_reserve_info;
    }


    /**
     * The back button closes this screen. Its click reaches here through the binding class's
     * debouncing listener.
     */
    @OnClick(R.id.common_back)
    public void viewOnclik(View v) {
        switch (v.getId()) {
            case R.id.common_back:
                finish();
                break;
        }
    }


}
