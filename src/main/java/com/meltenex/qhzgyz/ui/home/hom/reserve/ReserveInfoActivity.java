/*
 * Shows the details of one bookable item for a chosen day and lets the user book it, either for
 * free or through a WeChat or Alipay payment. init reads the item id, name and type from the
 * launching Intent and asks the presenter for the item's resource list. When that list arrives,
 * getResouceListSuccess binds its first entry and then requests the duty staff and booking lists,
 * plus the chart when the type is "1". Picking another day or resource sends those same requests
 * again, using mSelectResurceId and mSelectTime, which all requests read. Booking runs from the
 * remark popup to sumitReserve, which either sends a free reservation or opens the payment dialog;
 * the presenter then answers through the ReserveInfoView callbacks, which start the payment.
 */
package com.meltenex.qhzgyz.ui.home.hom.reserve;

import android.content.Intent;
import android.graphics.Color;
import android.os.Bundle;
import android.support.v7.widget.LinearLayoutManager;
import android.support.v7.widget.RecyclerView;
import android.text.TextUtils;
import android.view.Gravity;
import android.view.LayoutInflater;
import android.view.View;
import android.widget.Button;
import android.widget.EditText;
import android.widget.LinearLayout;
import android.widget.PopupWindow;
import android.widget.RelativeLayout;
import android.widget.TextView;
import android.widget.Toast;

import butterknife.BindView;
import butterknife.OnClick;

import com.orhanobut.logger.Logger;
import com.tencent.mm.opensdk.modelpay.PayReq;
import com.tencent.mm.opensdk.openapi.IWXAPI;
import com.tencent.mm.opensdk.openapi.WXAPIFactory;
import com.xuexiang.xutil.data.DateUtils;
import com.meltenex.qhzgyz.R;
import com.meltenex.qhzgyz.base.BaseMvpActivity;
import com.meltenex.qhzgyz.base.mvp.CreatePresenter;
import com.meltenex.qhzgyz.bean.reserve.ReserveChatBean;
import com.meltenex.qhzgyz.bean.reserve.ReserveGroupBean;
import com.meltenex.qhzgyz.bean.reserve.ReserveInfoBean;
import com.meltenex.qhzgyz.bean.reserve.ReserveManageBean;
import com.meltenex.qhzgyz.bean.reserve.ReserveMeBean;
import com.meltenex.qhzgyz.bean.reserve.ReserveResouceBean;
import com.meltenex.qhzgyz.bean.reserve.ReserveSimpleBanner;
import com.meltenex.qhzgyz.bean.reserve.img.ReserveSimpleBannerImg;
import com.meltenex.qhzgyz.common.UserDataManager;
import com.meltenex.qhzgyz.network.exception.ApiException;
import com.meltenex.qhzgyz.network.response.CommonEmptyData;
import com.meltenex.qhzgyz.network.response.Response;
import com.meltenex.qhzgyz.ui.home.hom.reserve.adapter.ReserveChatAdapter;
import com.meltenex.qhzgyz.ui.home.hom.reserve.adapter.ReserveMeAdapter;
import com.meltenex.qhzgyz.ui.home.hom.reserve.adapter.ReserveOtherAdapter;
import com.meltenex.qhzgyz.ui.home.hom.reserve.presenter.ReserveInfoPresenter;
import com.meltenex.qhzgyz.ui.home.hom.reserve.view.ReserveInfoView;
import com.meltenex.qhzgyz.ui.pay.AliPayActivity;
import com.meltenex.qhzgyz.utils.IsInstallWeChatOrAliPayUtil;
import com.meltenex.qhzgyz.utils.str.StringUtils;
import com.meltenex.qhzgyz.widght.dialog.pay.PayBalanceFragment;
import com.meltenex.qhzgyz.widght.dialog.pay.PayDialogListener;
import com.meltenex.qhzgyz.widght.dialog.v3.dia.TipDialog;
import com.meltenex.qhzgyz.widght.dialog.v3.dia.WaitDialog;
import com.meltenex.qhzgyz.widght.dialog.v3.listener.VOnDismissListener;
import com.meltenex.qhzgyz.widght.dialog.yc.popup.CustomPopupWindow;
import com.meltenex.qhzgyz.widght.dialog.yc.toast.ToastYcUtils;
import com.meltenex.qhzgyz.widght.round.RoundTextView;
import com.meltenex.qhzgyz.widght.select.picker.BasePicker;
import com.meltenex.qhzgyz.widght.select.picker.OptionPicker;
import com.meltenex.qhzgyz.widght.select.picker.TimePicker;
import com.meltenex.qhzgyz.widght.select.picker.dataset.OptionDataSet;
import com.meltenex.qhzgyz.widght.select.picker.widget.DefaultCenterDecoration;
import com.meltenex.qhzgyz.widght.select.picker.widget.PickerView;

import java.text.DateFormat;
import java.text.SimpleDateFormat;
import java.util.ArrayList;
import java.util.Date;
import java.util.List;

import org.json.JSONObject;

/**
 * @Description: 预定信息详情
 * @类名: ReserveInfoActivity
 */
@CreatePresenter(presenter = {ReserveInfoPresenter.class})
public class ReserveInfoActivity extends BaseMvpActivity<ReserveInfoPresenter> implements ReserveInfoView, View.OnClickListener {
    // Set from getPresenter() in init. Every network call goes through it, and each call's result
    // comes back through one of the ReserveInfoView success or fail callbacks in this class.
    private ReserveInfoPresenter mReserveInfoPresenter;
    @BindView(R.id.common_title)
    TextView mTvTitle;
    @BindView(R.id.tv_reserve_info_time)
    RoundTextView mTvTime;   // 当前日期
    @BindView(R.id.tv_reserve_info_item)
    RoundTextView mTvItem; //选择的类别
    @BindView(R.id.banner_reserve_info)
    ReserveSimpleBannerImg mBannerView;
    @BindView(R.id.rl_reserve_info_chat)
    RelativeLayout mRlChat;
    @BindView(R.id.ll_reserve_info_time_slot)
    LinearLayout mLLTimeSlot;  // 查看时间段布局
    @BindView(R.id.rv_reserve_info_chat)
    RecyclerView mRvChat;
    @BindView(R.id.tv_reserve_info_ceiling_number)
    TextView mTvCeilingNumber;
    @BindView(R.id.tv_reserve_info_lower_number)
    TextView mTvLowerNumber;
    @BindView(R.id.tv_reserve_info_resource_name)
    TextView mTvResourceName; 
    @BindView(R.id.tv_reserve_info_introduction)
    TextView mTvIntroduction; 
    @BindView(R.id.tv_reserve_info_matter)
    TextView mTvMatter; // 注意事项
    @BindView(R.id.tv_reserve_info_time_start_end)
    TextView mTvTimeStartEnd; // 开放开始结束时间
    @BindView(R.id.tv_reserve_info_charge_standard)
    TextView mTvChargeStandard; // 收费标准
    @BindView(R.id.tv_reserve_info_employee_name)
    TextView mTvEmployeeName; //值班人员名字
    @BindView(R.id.tv_reserve_info_employee_phone)
    TextView mTvEmployeePhone; //值班人员电话
    @BindView(R.id.tv_reserve_info_empty)
    TextView mTvEmpty; //空
    @BindView(R.id.rv_reserve_info_me)
    RecyclerView mRvReserveMe;//我的预定
    @BindView(R.id.rv_reserve_info_other)
    RecyclerView mRvReserveOther; // 其他预定
    @BindView(R.id.ll_reserve_info)
    LinearLayout mLinearLayout;
    @BindView(R.id.bt_reserve_info_ok)
    Button mBtReserveInfoOk; // 确定预定
    @BindView(R.id.tv_reserve_info_start_time)
    TextView mTvStartTime; // 开始时间
    @BindView(R.id.tv_reserve_info_end_time)
    TextView mTvEndTime;  // 结束时间
    /**
     * 数据参数
     */
    public final DateFormat mSimpleDateFormat = new SimpleDateFormat("yyyy-MM-dd");
    // Shows mChatList in a horizontal list, which is only visible when mR_type is "1".
    private ReserveChatAdapter mChatAdapter;// 适配器
    // Receives this activity at construction; onClick below treats a click on a
    // reserve_me_item_status view as a request to cancel the row whose position is in the view's
    // tag.
    private ReserveMeAdapter mMeAdapter;// 适配器
    private ReserveOtherAdapter mOtherAdapter;// 适配器
    // Holds the day as "yyyy-MM-dd". init sets it to today and the day picker replaces it. Every
    // presenter call sends it as the date, and it is also the prefix of the start and end
    // timestamps.
    private String mSelectTime ; // 当前选择的时间
    // Stays empty until the resource list loads a first entry, so any request sent before then
    // carries an empty id.
    private String mSelectResurceId = ""; //当前选择的资源ID
    // Read from the Intent. Only "1" shows the time-slot and chart layouts and triggers chart
    // requests. Both the chat adapter and the booking adapter receive it too.
    private String mR_type ; //预定类型
    // Filled by getResouceListSuccess. The resource picker uses this same list as its data and
    // indexes into it when an option is chosen.
    private List<ReserveResouceBean> mResouceList = new ArrayList<>(); //资源列表
    // Given to mOtherAdapter at construction and refilled in place, never reassigned, so
    // notifyDataSetChanged is enough to show new rows.
    private List<ReserveMeBean> mOtherList = new ArrayList<>(); //其他预定信息
    // Given to mMeAdapter at construction and refilled in place. onClick uses the tag position as
    // an index into this list, so the list must match what the adapter shows.
    private List<ReserveMeBean> mMeList = new ArrayList<>(); //我的预定信息
    // Cleared and refilled by the chart callbacks, then shown with notifyDataSetChanged on
    // mChatAdapter.
    private List<ReserveChatBean> mChatList = new ArrayList<>(); //图表信息
    // Holds "HH:mm" from the start picker. While it is empty, the picker opens at the opening
    // time.
    private String mSelectStartTime = ""; //选择的开始时间
    // Holds "HH:mm" from the end picker. While it is empty, the picker opens at the opening time.
    private String mSelectEndTime = "";  //选择的结束时间
    // Rebuilt from the chosen resource's picture strings, one banner for each string, every time a
    // resource is bound.
    private List<ReserveSimpleBanner> mBannerList = new ArrayList<>(); //轮播

    // Opening time of the current resource. The pickers append it to a "yyyy-MM-dd " date and
    // parse the result with "yyyy-MM-dd HH:mm:ss", so it is expected in "HH:mm:ss" form.
    private String mReserveopen_time; // 开始时间
    // Closing time of the current resource, parsed the same way as the opening time to give the
    // upper end of the picker range.
    private String mReserveClose_time; // 结束时间

    // Set only when the remark popup is confirmed with non-empty text. It is sent with free
    // reservations and with both payment order requests.
    private String mInputRemark = ""; // 输入


    /**
     * 微信支付接口
     */
    private IWXAPI mMsgApi;
    // The resource being shown. It is null until the list loads, and sumitReserve refuses to book
    // while it is null.
    private ReserveResouceBean mReserveResouceBean;
    // Refers to the most recent remark popup so that its buttons can dismiss it. Each call to
    // showRemarkPop replaces it.
    private CustomPopupWindow mRemarkePopWindow; //备注


    @Override
    protected int getContentView() {
        return R.layout.activity_reserve_info;
    }

    @Override
    public void init() {
        // Creates the WeChat SDK handle that payWChatPay later uses to send the payment request.
        mMsgApi = WXAPIFactory.createWXAPI(this, "YOUR_WECHAT_APP_ID");
        mReserveInfoPresenter = getPresenter();  //获得控制器

        Intent intent = getIntent();
        String mR_id = intent.getStringExtra("r_id");
        String mR_name = intent.getStringExtra("r_name");
        intent.getStringExtra("r_count");
        mR_type = intent.getStringExtra("r_type");
        // Type "1" shows both the time-slot pickers and the chart. Any other value, including a
        // missing extra, hides both.
        if ("1".equals(mR_type)) { //证明有时间段
            mLLTimeSlot.setVisibility(View.VISIBLE);
            mRlChat.setVisibility(View.VISIBLE);
        } else {
            mLLTimeSlot.setVisibility(View.GONE);
            mRlChat.setVisibility(View.GONE);
        }
        mTvTitle.setText(mR_name);
        // The same loading dialog is shown again before the request below. getManageSuccess,
        // getInfoSuccess and the payment callbacks with data dismiss it.
        WaitDialog.show(ReserveInfoActivity.this, "正在加载...");
        // Starts the screen on today, formatted with the shared "yyyy-MM-dd" format so that it
        // matches what the day picker later writes.
        mSelectTime = DateUtils.millis2String(System.currentTimeMillis(), mSimpleDateFormat);
        mTvTime.setText(mSelectTime);

        mRvChat.setLayoutManager(new LinearLayoutManager(this, LinearLayoutManager.HORIZONTAL, false));
        mChatAdapter = new ReserveChatAdapter(R.layout.reserve_chat_item, mChatList);
        // The chat adapter and the booking adapter get the type. The adapter for other people's
        // bookings does not.
        mChatAdapter.setType(mR_type);
        mRvChat.setAdapter(mChatAdapter);
        mMeAdapter = new ReserveMeAdapter(R.layout.reserve_me_item, mMeList, ReserveInfoActivity.this);
        mMeAdapter.setType(mR_type);
        mOtherAdapter = new ReserveOtherAdapter(R.layout.reserve_other_item, mOtherList);
        mRvReserveMe.setLayoutManager(new LinearLayoutManager(this));
        mRvReserveOther.setLayoutManager(new LinearLayoutManager(this));

        mRvReserveMe.setAdapter(mMeAdapter);
        mRvReserveOther.setAdapter(mOtherAdapter);

        WaitDialog.show(ReserveInfoActivity.this, "正在请求...");
        // This is the only request sent at startup. The duty, booking and chart requests are
        // chained from its success callback because they need a resource id.
        mReserveInfoPresenter.getReserveResouceList(mR_id); //获取资源类型


    }

    // Bound through ButterKnife to six view ids. Each case only opens a popup or picker or closes
    // the screen; none of them sends a request directly.
    @OnClick({R.id.common_back, R.id.ll_reserve_info_start_time, R.id.ll_reserve_info_end_time, R.id.bt_reserve_info_ok
            , R.id.tv_reserve_info_item, R.id.tv_reserve_info_time})
    public void viewOnclik(View view) {
        switch (view.getId()) {
            case R.id.common_back:
                finish();
                break;
            case R.id.bt_reserve_info_ok:
                // 确定预约
                showRemarkPop();
                break;
            case R.id.ll_reserve_info_start_time:
                initStartPop();
                break;
            case R.id.ll_reserve_info_end_time:
                initEndPop();
                break;
            case R.id.tv_reserve_info_item:
                showSelectResoucePop();
                break;
            case R.id.tv_reserve_info_time:
                initTimePop();
                break;
            default:
                break;
        }
    }

    // Builds a remark popup centred over the page. Cancel only dismisses it; confirm checks the
    // text, stores it in mInputRemark, dismisses the popup and then submits the booking.
    private void showRemarkPop() {
        View mView = LayoutInflater.from(this).inflate(R.layout.reserve_info_remarke_pop, null);
        final EditText etReserveInfoRemarkPop = mView.findViewById(R.id.et_reserve_info_remark_pop);
        RoundTextView reserveInfoRemarkOk = mView.findViewById(R.id.reserve_info_remark_ok);
        RoundTextView reserveInfoRemarkCancel = mView.findViewById(R.id.reserve_info_remark_cancel);

        reserveInfoRemarkCancel.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                // Guards against the field not yet holding the popup. It is assigned only after
                // the listeners are attached, but before any click can reach them.
                if (mRemarkePopWindow != null) {
                    mRemarkePopWindow.dismiss();
                }
            }
        });
        reserveInfoRemarkOk.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                // An empty remark shows a toast and leaves the popup open, so the user stays in
                // the dialog until they type something or cancel.
                if (TextUtils.isEmpty(etReserveInfoRemarkPop.getText())) {
                    ToastYcUtils.showToast("请输入备注信息");
                } else {
                    mInputRemark = etReserveInfoRemarkPop.getText().toString();
                    if (mRemarkePopWindow != null) {
                        mRemarkePopWindow.dismiss();
                    }
                    // Called after the dismiss, so the waiting dialog or payment dialog that
                    // follows appears without the popup behind it.
                    sumitReserve();
                }
            }
        });

        // The built window is stored so that the button handlers above can dismiss it. It is shown
        // in the centre of mLinearLayout with a dimmed background, and a tap outside closes it.
        mRemarkePopWindow = new CustomPopupWindow.PopupWindowBuilder(this)
                .setView(mView)
                .setFocusable(true)
                .enableBackgroundDark(true)//弹出popWindow时，背景是否变暗
                .setBgDarkAlpha(0.7f)//控制亮度
                .size(800, 800)//宽高
                .setOutsideTouchable(true)
                .setAnimationStyle(R.style.type_info_toast_anim)
                .setOnDissmissListener(new PopupWindow.OnDismissListener() {
                    @Override
                    public void onDismiss() {
                    }
                })
                .create()
                .showAtLocation(mLinearLayout, Gravity.CENTER, 0, 0);

    }

    // Chooses between paying and booking for free using the current resource. For the free path
    // the timestamps are built as date plus space plus "HH:mm", so a day D with start "09:00" and
    // end "10:30" sends "D 09:00" and "D 10:30".
    private void sumitReserve() {
        if (mReserveResouceBean != null) {
            // Only the value "2" leads to payment. Any other value, including null, takes the free
            // path.
            if (StringUtils.equals("2", mReserveResouceBean.getIs_charged())) { // 收费
                // The charge standard becomes the amount that payShowDialog puts into the payment
                // dialog's arguments.
                mPayMoney = mReserveResouceBean.getCharge_standard();
                payShowDialog();
            } else {
                WaitDialog.show(ReserveInfoActivity.this, "正在请求...");
                mReserveInfoPresenter.sendReserveNoPay(mSelectResurceId, mSelectTime, mSelectTime + " " + mSelectStartTime,
                        mSelectTime + " " + mSelectEndTime, mInputRemark);
            }
        } else { // 没有获取到资源类型
            // Reached when the resource list never produced an entry, because the list was empty
            // or its request failed.
            TipDialog.show(this, "获取信息失败不能预约", TipDialog.TYPE.WARNING);
        }

    }


    // Appends the returned resources, binds the first one as the current resource and then sends
    // the follow-up requests. An empty result shows an error, leaves every field unbound and sets
    // an empty banner.
    @Override
    public void getResouceListSuccess(Response<List<ReserveResouceBean>> response) {
        Logger.d("获取资源类型成功-->" + response);
        // The banner list is cleared on both paths, so the banner call at the end never shows
        // pictures from an earlier bind.
        mBannerList.clear();
        if (response.getData() != null) {
            mResouceList.addAll(response.getData());
        }
        if (mResouceList.size() > 0) {
            // 绑定数据
            mReserveResouceBean = mResouceList.get(0);
            mSelectResurceId = mReserveResouceBean.getId();  //获取ID
            mTvItem.setText(mReserveResouceBean.getResource_name());
            mTvCeilingNumber.setText(mReserveResouceBean.getCeiling_number() + "人");
            mTvLowerNumber.setText(mReserveResouceBean.getLower_number() + "人");
            mTvResourceName.setText(mReserveResouceBean.getResource_name());
            mTvIntroduction.setText(mReserveResouceBean.getResource_introduction());
            mReserveopen_time = mReserveResouceBean.getOpen_time(); // 获取当前的预定开始时间
            mReserveClose_time = mReserveResouceBean.getClose_time();
            mTvTimeStartEnd.setText(mReserveopen_time + "-" + mReserveClose_time);
            mTvChargeStandard.setText(mReserveResouceBean.getCharge_standard() + "");
            mTvMatter.setText(mReserveResouceBean.getMatters_needing());
            // A null picture list leaves the banner empty rather than failing in the loop.
            if (mReserveResouceBean.getResource_picture() != null) {
                for (String str : mReserveResouceBean.getResource_picture()) {
                    ReserveSimpleBanner mSimpleBanner = new ReserveSimpleBanner(str);
                    mBannerList.add(mSimpleBanner);
                }
            }
            // The duty and booking lists depend on both the resource id and the day, so they are
            // requested only now that the id is known.
            mReserveInfoPresenter.getReserveManageInfo(mSelectResurceId, mSelectTime); // 获取管理员信息列表
            if ("1".equals(mR_type)) { //证明有时间段
                //获取预定图表数据信息
                mReserveInfoPresenter.getReserveChat(mSelectResurceId, mSelectTime);
            }
        } else {
            TipDialog.show(ReserveInfoActivity.this, "获取详情失败", TipDialog.TYPE.ERROR);
        }

        // Runs on both branches, so the banner always gets a source, which is empty when no
        // resource was bound.
        mBannerView.setSource(mBannerList).startScroll();
    }

    // Shows the server's message and gives the banner an empty source. Without a bound resource,
    // sumitReserve will later refuse to book.
    @Override
    public void getResouceListFail(ApiException e) {
        TipDialog.show(ReserveInfoActivity.this, e.getDisplayMessage(), TipDialog.TYPE.ERROR);
        mBannerList.clear();
        mBannerView.setSource(mBannerList).startScroll();
    }

    // Replaces the chart rows with the response. Null data leaves the chart empty.
    @Override
    public void getReserveChatSuccess(Response<List<ReserveChatBean>> response) {
        Logger.d("获取图表成功-->" + response);
        mChatList.clear();
        if (response.getData() != null) {
            mChatList.addAll(response.getData());
        }
        mChatAdapter.notifyDataSetChanged();
    }

    // Clears the chart instead of keeping rows from an earlier day or resource, so stale slots are
    // never shown after a failed reload.
    @Override
    public void getReserveChatFail(ApiException e) {
        Logger.d("获取图表失败--->" + e);
        mChatList.clear();
        mChatAdapter.notifyDataSetChanged();
    }

    // Binds a ReserveInfoBean response. Some fields come from the response, while the lower number
    // and the open and close times stored for the pickers come from mReserveResouceBean, so that
    // field must be set before this runs.
    @Override
    public void getInfoSuccess(Response<ReserveInfoBean> response) {
        Logger.d("获取预定服务详情成功-->" + response);
        WaitDialog.dismiss();
        if (response.getData() != null) {
            ReserveInfoBean reserveInfoBean = response.getData();
            // 绑定数据
            mTvCeilingNumber.setText(reserveInfoBean.getCeiling_number() + "人");
            mTvLowerNumber.setText(mReserveResouceBean.getLower_number() + "人");
            mTvResourceName.setText(reserveInfoBean.getResource_name());
            mTvIntroduction.setText(reserveInfoBean.getResource_introduction());
            mReserveopen_time = mReserveResouceBean.getOpen_time(); // 获取当前的预定开始时间
            mReserveClose_time = mReserveResouceBean.getClose_time();
            mTvTimeStartEnd.setText(reserveInfoBean.getOpen_time() + "-" + reserveInfoBean.getClose_time());
            mTvChargeStandard.setText(reserveInfoBean.getCharge_standard());
        }

    }

    @Override
    public void getInfoFail(ApiException e) {
        TipDialog.show(ReserveInfoActivity.this, e.getDisplayMessage(), TipDialog.TYPE.ERROR);
    }

    // Dismisses the loading dialog, then rebuilds both booking lists and the duty contact from the
    // response. Any part that is null leaves its list empty or its text blank.
    @Override
    public void getManageSuccess(Response<ReserveGroupBean> response) {
        WaitDialog.dismiss();
        mOtherList.clear();
        mMeList.clear();
        Logger.d("获取管理员信息成功-->" + response);
        if (response.getData() != null) {
            ReserveGroupBean reserveGroupBean = response.getData();
            // With no duty staff in the response, the name and phone are blanked so that a
            // previous resource's contact does not stay on screen.
            if (reserveGroupBean.getDuty() != null) {
                ReserveManageBean manageBean = reserveGroupBean.getDuty();
                // 绑定管理人员数据
                mTvEmployeeName.setText(manageBean.getEmployee_name());
                mTvEmployeePhone.setText(manageBean.getMobile_phone());
            } else {
                mTvEmployeeName.setText("");
                mTvEmployeePhone.setText("");
            }

            if (reserveGroupBean.getOther_record() != null) {
                mOtherList.addAll(reserveGroupBean.getOther_record());
            }

            if (reserveGroupBean.getSelf_record() != null) {
                mMeList.addAll(reserveGroupBean.getSelf_record());
            }
        } else {
            mTvEmployeeName.setText("");
            mTvEmployeePhone.setText("");
        }
        // Both adapters are refreshed on every path, including a null response, which shows two
        // empty lists.
        mOtherAdapter.notifyDataSetChanged();
        mMeAdapter.notifyDataSetChanged();

    }

    // Empties both booking lists and the contact before showing the error, so the screen never
    // mixes old rows with a failed reload.
    @Override
    public void getManageFail(ApiException e) {
        Logger.d("获取管理员信息失败-->" + e);
        mOtherList.clear();
        mMeList.clear();
        mOtherAdapter.notifyDataSetChanged();
        mMeAdapter.notifyDataSetChanged();

        mTvEmployeeName.setText("");
        mTvEmployeePhone.setText("");
        TipDialog.show(ReserveInfoActivity.this, e.getDisplayMessage(), TipDialog.TYPE.ERROR);
    }

    // After a successful cancel, sends the same requests used when the day or resource changes, so
    // the booking lists and the chart show the freed slot.
    @Override
    public void cancelReserveSuccess(Response<CommonEmptyData> response) {
        // 刷新管理人员数据
        mReserveInfoPresenter.getReserveManageInfo(mSelectResurceId, mSelectTime); // 获取管理员信息列表
        if ("1".equals(mR_type)) { //证明有时间段
            //获取预定图表数据信息
            mReserveInfoPresenter.getReserveChat(mSelectResurceId, mSelectTime);
        }
        TipDialog.show(ReserveInfoActivity.this, response.getMsg(), TipDialog.TYPE.SUCCESS);
    }

    @Override
    public void cancelReserveFail(ApiException e) {
        TipDialog.show(ReserveInfoActivity.this, e.getDisplayMessage(), TipDialog.TYPE.ERROR);
    }

    // A free booking finishes the screen only once the success tip has been dismissed, so the
    // message is seen first.
    @Override
    public void sendReserveSuccess(Response<CommonEmptyData> response) {
        TipDialog.show(ReserveInfoActivity.this, response.getMsg(), TipDialog.TYPE.SUCCESS).setOnDismissListener(new VOnDismissListener() {
            @Override
            public void onDismiss() {
                finish();
            }
        });
    }

    @Override
    public void sendReserveFail(ApiException e) {
        TipDialog.show(ReserveInfoActivity.this, e.getDisplayMessage(), TipDialog.TYPE.ERROR);
    }

    // Hands the returned order string to AliPayActivity, tagged with type "reserve", and closes
    // this screen. Null data keeps the screen open and shows an error instead.
    @Override
    public void payOrderAliSuccess(Response<String> response) {
        Logger.d("支付宝--->" + response);
        if (response.getData() != null) {
            WaitDialog.dismiss();
            Intent intent = new Intent(this, AliPayActivity.class);
            intent.putExtra("orderInfo", response.getData());
            intent.putExtra("type", "reserve");
            startActivity(intent);
            finish();
        } else {
            TipDialog.show(ReserveInfoActivity.this, "支付宝订单号为空", TipDialog.TYPE.ERROR);
        }
    }

    @Override
    public void payOrderAliFail(ApiException e) {
        TipDialog.show(ReserveInfoActivity.this, e.getDisplayMessage(), TipDialog.TYPE.ERROR);
    }

    // The returned string is the WeChat order as JSON, which payWChatPay parses into a payment
    // request. Null data shows an error instead.
    @Override
    public void payOrderWChatSuccess(Response<String> response) {
        Logger.d("微信--->" + response);
        if (response.getData() != null) {
            WaitDialog.dismiss();
            //微信支付
            payWChatPay(response.getData());
        } else {
            TipDialog.show(ReserveInfoActivity.this, "微信订单号为空", TipDialog.TYPE.ERROR);
        }
    }

    @Override
    public void payOrderWChatFail(ApiException e) {
        TipDialog.show(ReserveInfoActivity.this, e.getDisplayMessage(), TipDialog.TYPE.ERROR);
    }


    @Override
    protected void onDestroy() {
        super.onDestroy();
    }


    // Picks the day for the whole screen. The range is bounded by fixed epoch-millisecond
    // constants and the picker opens on the current time. A choice rewrites mSelectTime and
    // reloads the duty, booking and chart data for that day.
    private void initTimePop() {
        // 自定义选择器
        new TimePicker.Builder(this, 7, new TimePicker.OnTimeSelectListener() {
            @Override
            public void onTimeSelect(TimePicker picker, Date date) {
                // Only the "yyyy-MM-dd" part of the chosen date is kept, which matches the format
                // used in init.
                String select_date = mSimpleDateFormat.format(date);
                mSelectTime = select_date;
                mTvTime.setText(select_date);
                // 网络请求，获取当天数据
                WaitDialog.show(ReserveInfoActivity.this, "正在加载...");
                mReserveInfoPresenter.getReserveManageInfo(mSelectResurceId, mSelectTime); // 获取管理员信息列表
                if ("1".equals(mR_type)) { //证明有时间段
                    //获取预定图表数据信息
                    mReserveInfoPresenter.getReserveChat(mSelectResurceId, mSelectTime);
                }
            }
        })
                .setRangDate(946615618000L, 10413809218000L)
                .setTimeMinuteOffset(1)
                .setSelectedDate(System.currentTimeMillis())
                .setInterceptor(new BasePicker.Interceptor() {
                    @Override
                    public void intercept(PickerView view, LinearLayout.LayoutParams params) {
                        // Shows five rows and lets the wheel wrap around.
                        view.setVisibleItemCount(5);
                        view.setIsCirculation(true);
                    }
                })
                .create().show();
    }

    // Limits the start-time picker to the resource's opening hours on today's date. For example,
    // opening "08:00:00" and closing "22:00:00" give a range from 08:00 to 22:00 today. Only
    // "HH:mm" of the pick is stored, so the date used for the range never reaches a request.
    private void initStartPop() {

        String current_date = DateUtils.millis2String(System.currentTimeMillis(), mSimpleDateFormat);
        String start_time = current_date + " " + mReserveopen_time;
        String end_time = current_date + " " + mReserveClose_time;
        Logger.d("开始时间--->" + start_time);
        Logger.d("结束时间--->" + end_time);
        SimpleDateFormat sdf = new SimpleDateFormat("yyyy-MM-dd HH:mm:ss");
        long start_long = DateUtils.string2Millis(start_time, sdf);
        long end_long = DateUtils.string2Millis(end_time, sdf);
        // 自定义选择器
        SimpleDateFormat sdfs = new SimpleDateFormat("yyyy-MM-dd HH:mm");
        // Opens at the opening time unless a start was already chosen, in which case that "HH:mm"
        // is put back on today's date and parsed with the minute-precision format.
        long def = start_long;
        if (StringUtils.isNotBlank(mSelectStartTime)) { //说明已经选择过了
            def = DateUtils.string2Millis(DateUtils.millis2String(System.currentTimeMillis(), new SimpleDateFormat("yyyy-MM-dd"))
                    + " " + mSelectStartTime, sdfs);
        }

        new TimePicker.Builder(this, 24, new TimePicker.OnTimeSelectListener() {
            @Override
            public void onTimeSelect(TimePicker picker, Date date) {
                // Keeps only the hour and minute. sumitReserve and the payment calls add the
                // selected day in front of it later.
                SimpleDateFormat sdf = new SimpleDateFormat("HH:mm");
                String time = sdf.format(date);
                mTvStartTime.setText(time);
                mSelectStartTime = time;
            }
        })
                .setRangDate(start_long, end_long)
                .setTimeMinuteOffset(1)
                .setSelectedDate(def)
                .setInterceptor(new BasePicker.Interceptor() {
                    @Override
                    public void intercept(PickerView view, LinearLayout.LayoutParams params) {
                        view.setVisibleItemCount(5);
                        view.setIsCirculation(true);
                    }
                })
                .create().show();

    }


    // Works the same way as initStartPop with the same opening-hours range, but reads and writes
    // mSelectEndTime and shows the result in mTvEndTime.
    private void initEndPop() {

        String current_date = DateUtils.millis2String(System.currentTimeMillis(), mSimpleDateFormat);
        String start_time = current_date + " " + mReserveopen_time;
        String end_time = current_date + " " + mReserveClose_time;
        Logger.d("开始时间--->" + start_time);
        Logger.d("结束时间--->" + end_time);
        SimpleDateFormat sdf = new SimpleDateFormat("yyyy-MM-dd HH:mm:ss");
        long start_long = DateUtils.string2Millis(start_time, sdf);
        long end_long = DateUtils.string2Millis(end_time, sdf);
        // 自定义选择器
        SimpleDateFormat sdfs = new SimpleDateFormat("yyyy-MM-dd HH:mm");
        // Opens at the opening time, not the closing time, until an end time has been chosen once.
        long def = start_long;
        if (StringUtils.isNotBlank(mSelectEndTime)) { //说明已经选择过了
            def = DateUtils.string2Millis(DateUtils.millis2String(System.currentTimeMillis(), new SimpleDateFormat("yyyy-MM-dd"))
                    + " " + mSelectEndTime, sdfs);
        }

        new TimePicker.Builder(this, 24, new TimePicker.OnTimeSelectListener() {
            @Override
            public void onTimeSelect(TimePicker picker, Date date) {
                SimpleDateFormat sdf = new SimpleDateFormat("HH:mm");
                String time = sdf.format(date);
                mTvEndTime.setText(time);
                // Stored as "HH:mm", and later appended to mSelectTime with a space to form the
                // end timestamp.
                mSelectEndTime = time;
            }
        })
                .setRangDate(start_long, end_long)
                .setTimeMinuteOffset(1)
                .setSelectedDate(def)
                .setInterceptor(new BasePicker.Interceptor() {
                    @Override
                    public void intercept(PickerView view, LinearLayout.LayoutParams params) {
                        view.setVisibleItemCount(5);
                        view.setIsCirculation(true);
                    }
                })
                .create().show();
    }


    /**
     * 选择类型
     */
    private void showSelectResoucePop() {
        // The decoration draws the picker's centre lines with no margins, in the given colour.
        DefaultCenterDecoration centerDecoration = new DefaultCenterDecoration(this);
        centerDecoration.setMargin(0, 0, 0, 0);
        centerDecoration.setLineColor(Color.parseColor("#88C947"));
        // 创建选择器
        OptionPicker picker = new OptionPicker.Builder(this, 1, new OptionPicker.OnOptionSelectListener() {
            @Override
            public void onOptionSelect(OptionPicker picker, int[] position, OptionDataSet[] value) {
                mBannerList.clear();
                // Checks that the picker returned an index that exists in the list, so an empty
                // list or a negative index selects nothing.
                if (position.length > 0 && position[0] >= 0 && mResouceList.size() > position[0]) {
                    int index = position[0];
                    mReserveResouceBean = mResouceList.get(index);
                    mSelectResurceId = mReserveResouceBean.getId();  //获取ID
                    mTvItem.setText(mReserveResouceBean.getResource_name());
                    // 绑定数据
                    mTvCeilingNumber.setText(mReserveResouceBean.getCeiling_number() + "人");
                    mTvLowerNumber.setText(mReserveResouceBean.getLower_number() + "人");
                    mTvResourceName.setText(mReserveResouceBean.getResource_name());
                    mTvIntroduction.setText(mReserveResouceBean.getResource_introduction());
                    mReserveopen_time = mReserveResouceBean.getOpen_time(); // 获取当前的预定开始时间
                    mReserveClose_time = mReserveResouceBean.getClose_time();
                    mTvTimeStartEnd.setText(mReserveResouceBean.getOpen_time() + "-" + mReserveResouceBean.getClose_time());
                    mTvChargeStandard.setText(mReserveResouceBean.getCharge_standard() + "");
                    mTvMatter.setText(mReserveResouceBean.getMatters_needing());
                    if (mReserveResouceBean.getResource_picture() != null) {
                        for (String str : mReserveResouceBean.getResource_picture()) {
                            ReserveSimpleBanner mSimpleBanner = new ReserveSimpleBanner(str);
                            mBannerList.add(mSimpleBanner);
                        }
                    }

                    // The banner is refreshed here, inside the valid-selection branch, right after
                    // its list is rebuilt.
                    mBannerView.setSource(mBannerList).startScroll();

                    WaitDialog.show(ReserveInfoActivity.this, "正在加载...");
                    // The selected day in mSelectTime is kept, so the lists now show the new
                    // resource on that same day.
                    mReserveInfoPresenter.getReserveManageInfo(mSelectResurceId, mSelectTime); // 获取管理员信息列表
                    if ("1".equals(mR_type)) { //证明有时间段
                        //获取预定图表数据信息
                        mReserveInfoPresenter.getReserveChat(mSelectResurceId, mSelectTime);
                    }
                }
            }
        })
                .setInterceptor(new BasePicker.Interceptor() {
                    @Override
                    public void intercept(PickerView view, LinearLayout.LayoutParams params) {
                        view.setCenterDecoration(centerDecoration);
                    }
                })
                .create();
        picker.getTopBar().getTitleView().setText("请选择");
        // The resource list is passed in directly as the picker's option data, so the row order
        // matches the indexes used in the listener.
        picker.setData(mResouceList);
        picker.show();


    }

    // Receives clicks passed on by the booking adapter. A click on a status view asks to cancel
    // that booking, but only when the row exists and its status is "2" or "3".
    @Override
    public void onClick(View v) {
        switch (v.getId()) {
            case R.id.reserve_me_item_status:
                // 取消预定
                int position = (int) v.getTag();
                // 判断状态，如果是可以预定就可以取消
                if (position < mMeList.size()) { //一定要cz越界，不然按照取消可能崩溃
                    // Rows with any other status ignore the click and send no request.
                    if (StringUtils.equals("2", mMeList.get(position).getStatus()) || StringUtils.equals("3", mMeList.get(position).getStatus())) {
                        String reserve_id = mMeList.get(position).getId();

                        WaitDialog.show(ReserveInfoActivity.this, "正在请求...");
                        // The cancel request carries the current resource id together with the
                        // booking's own id. cancelReserveSuccess then reloads the lists.
                        mReserveInfoPresenter.cancelReserve(mSelectResurceId, reserve_id);
                    }
                }

                break;
            default:
                break;
        }
    }


    /**
     * 支付金额
     */

    private double mPayMoney;

    // Opens the payment dialog for the current charge. The WeChat and Alipay choices each check
    // that the app is installed and then request an order built from the same day, timestamps and
    // remark that a free booking would send.
    private void payShowDialog() {
        PayBalanceFragment payBalanceFragment = new PayBalanceFragment();
        Bundle bundle = new Bundle();
        bundle.putString("good_order_type", "预定服务");//商品订单类型
        bundle.putDouble("pay_money", mPayMoney);
        // The same amount is also passed as text, for example 50.0 becomes "50.0".
        bundle.putString("real_pay_money", mPayMoney + "");
        payBalanceFragment.setArguments(bundle);
        payBalanceFragment.setPayDialogListener(new PayDialogListener() {
            @Override
            public void payNextWchat() {//微信支付
                // Without WeChat installed, only a warning is shown and no order is requested.
                if (IsInstallWeChatOrAliPayUtil.isWeixinAvilible(ReserveInfoActivity.this)) {//微信安装
                    WaitDialog.show(ReserveInfoActivity.this, "正在请求...");
                    //微信支付接口
                    mReserveInfoPresenter.payWChatOrder(mSelectResurceId, mSelectTime, mSelectTime + " " + mSelectStartTime,
                            mSelectTime + " " + mSelectEndTime, mInputRemark);
                } else {//微信未安装
                    TipDialog.show(ReserveInfoActivity.this, "未安装微信，请下载....", TipDialog.TYPE.WARNING);
                }
            }

            @Override
            public void payNextMe() {

            }

            @Override
            public void payNextAli() {//支付宝
                // Without Alipay installed, only a warning is shown and no order is requested.
                if (IsInstallWeChatOrAliPayUtil.checkAliPayInstalled(ReserveInfoActivity.this)) {//支付宝安装
                    WaitDialog.show(ReserveInfoActivity.this, "正在请求...");
                    //支付宝接口
                    mReserveInfoPresenter.payAliOrder(mSelectResurceId, mSelectTime, mSelectTime + " " + mSelectStartTime,
                            mSelectTime + " " + mSelectEndTime, mInputRemark);
                } else {//支付宝未安装
                    TipDialog.show(ReserveInfoActivity.this, "未安装支付宝，请下载....", TipDialog.TYPE.WARNING);
                }
            }

            @Override
            public void payCancel() {
            }
        });
        // Shown through the support fragment manager under a fixed tag.
        payBalanceFragment.show(getSupportFragmentManager(), "payBalanceFragment");
    }


    /**
     * 微信支付
     *
     * @param orderString
     */
    private void payWChatPay(String orderString) {
        // Stores a "reserve_pay" marker through UserDataManager before the request is sent.
        UserDataManager.cacheSpWchatType("reserve_pay", "");
        try {
            // Expects the order JSON to contain appid, partnerid, prepayid, noncestr, timestamp,
            // package and sign. If any key is missing or the JSON is invalid, the catch below
            // shows a toast and nothing is sent.
            JSONObject json = new JSONObject(orderString);
            PayReq request = new PayReq();
            request.appId = json.getString("appid");
            request.partnerId = json.getString("partnerid");
            request.prepayId = json.getString("prepayid");
            request.nonceStr = json.getString("noncestr");
            request.timeStamp = json.getString("timestamp");
            request.packageValue = json.getString("package");
            request.sign = json.getString("sign");
            request.extData = "app data"; // optional
            // Passes the filled request to the WeChat SDK handle created in init.
            mMsgApi.sendReq(request);
        } catch (Exception e) {
            e.printStackTrace();
            Toast.makeText(this, "解析异常", Toast.LENGTH_SHORT).show();
        }
    }


}
