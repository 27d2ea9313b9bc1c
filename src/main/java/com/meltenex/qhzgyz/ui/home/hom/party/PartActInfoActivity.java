/*
 * Shows one organisation activity and lets the user join it or sign in to it. init shows the
 * loading state and asks the presenter for the details of the "a_id" extra. getInfoSuccess fills
 * the text views, refills the sign-in grid and picks the button's role from is_join and is_sign. A
 * button tap sends actJoin or actSign depending on mIsJoin, and each success asks for the details
 * again so the grid and button show the new state. A failed detail request shows its message in
 * the empty state, while a failed join or sign shows an error tip.
 */
package com.meltenex.qhzgyz.ui.home.hom.party;

import android.support.v7.widget.GridLayoutManager;
import android.support.v7.widget.RecyclerView;
import android.view.View;
import android.widget.Button;
import android.widget.TextView;

import butterknife.BindView;
import butterknife.OnClick;

import com.meltenex.qhzgyz.R;
import com.meltenex.qhzgyz.base.BaseMvpActivity;
import com.meltenex.qhzgyz.base.mvp.CreatePresenter;
import com.meltenex.qhzgyz.bean.party.PartyActInfoBean;
import com.meltenex.qhzgyz.bean.party.PartyActSignBean;
import com.meltenex.qhzgyz.network.exception.ApiException;
import com.meltenex.qhzgyz.network.response.CommonEmptyData;
import com.meltenex.qhzgyz.network.response.Response;
import com.meltenex.qhzgyz.ui.home.hom.party.adapter.PartyActSignAdapter;
import com.meltenex.qhzgyz.ui.home.hom.party.presenter.PartActInfoPresenter;
import com.meltenex.qhzgyz.ui.home.hom.party.view.PartActInfoView;
import com.meltenex.qhzgyz.utils.str.StringUtils;
import com.meltenex.qhzgyz.widght.dialog.v3.dia.TipDialog;
import com.meltenex.qhzgyz.widght.dialog.v3.dia.WaitDialog;
import com.meltenex.qhzgyz.widght.statefullayout.StatefulLayout;

import java.util.ArrayList;
import java.util.List;

/**
 * 组织活动详情：the activity of the "a_id" extra with its members' sign-in state. A member who has
 * not joined can join; one who has joined and not signed in can sign in.
 */
@CreatePresenter(presenter = PartActInfoPresenter.class)
public class PartActInfoActivity extends BaseMvpActivity<PartActInfoPresenter> implements PartActInfoView {

    @BindView(R.id.common_title)
    TextView mTvTitle;
    @BindView(R.id.sfl_part_act_info)
    StatefulLayout mStatefulLayout;
    @BindView(R.id.tv_part_act_info_title)
    TextView mTvActTitle;
    @BindView(R.id.tv_part_act_info_time)
    TextView mTvTime;
    @BindView(R.id.tv_part_act_info_address)
    TextView mTvAddress;
    @BindView(R.id.tv_part_act_info_status)
    TextView mTvStatus;
    @BindView(R.id.tv_part_act_info_content)
    TextView mTvContent;
    @BindView(R.id.rv_part_act_info_sign)
    RecyclerView mRecyclerView;
    @BindView(R.id.bt_part_act_info)
    Button mButton;

    private PartActInfoPresenter mPartActInfoPresenter;
    private PartyActSignAdapter mAdapter;
    /**
     * Handed to the adapter in init; getInfoSuccess clears and refills this same list rather than
     * replacing it, then notifies the adapter.
     */
    private List<PartyActSignBean> mSignList = new ArrayList<>();
    /**
     * Replaced in init by the "a_id" extra, which getStringExtra returns as null when the intent
     * has none; every detail, join and sign request sends this value.
     */
    private String mA_id = "";
    /**
     * is_join "1" means the user has joined; the button then signs in instead of joining.
     */
    private boolean mIsJoin = false;

    @Override
    protected int getContentView() {
        return R.layout.activity_part_act_info;
    }

    @Override
    public void init() {
        mTvTitle.setText("活动详情");
        // Loading stays on screen until getInfoSuccess or getInfoFail switches the layout to
        // content or to the empty state.
        mStatefulLayout.showLoading();
        mPartActInfoPresenter = getPresenter();
        mA_id = getIntent().getStringExtra("a_id");
        // Sign-in entries are laid out five to a row, so twelve members take three rows.
        mRecyclerView.setLayoutManager(new GridLayoutManager(this, 5));
        mAdapter = new PartyActSignAdapter(R.layout.party_act_sign_item, mSignList);
        mRecyclerView.setAdapter(mAdapter);
        mPartActInfoPresenter.getInfo(mA_id);
    }

    @Override
    public void getInfoSuccess(Response<PartyActInfoBean> t) {
        // Closes the wait dialog that viewOnclik opened before a join or sign request, because a
        // successful request ends by reloading the details here.
        WaitDialog.dismiss();
        PartyActInfoBean data = t.getData();
        if (data == null) {
            mStatefulLayout.showEmpty("暂无详情");
            return;
        }
        mTvActTitle.setText(data.getTitle());
        mTvTime.setText(data.getBegin_time() + "  -  " + data.getEnd_time());
        mTvAddress.setText(data.getAddress());
        mTvStatus.setText(data.getStatus_text());
        mTvContent.setText(data.getContent());
        mSignList.clear();
        // A null sign list leaves the grid empty after the clear above.
        if (data.getSign_list() != null) {
            mSignList.addAll(data.getSign_list());
        }
        mAdapter.notifyDataSetChanged();
        mIsJoin = StringUtils.equals("1", data.getIs_join());
        // There are three states. A user who has not joined sees 参加活动. A user who has joined but
        // whose is_sign is not "1" sees 签到. A user who has joined and signed in sees no button.
        // For example, is_join "1" with is_sign "0" gives the sign-in button.
        if (!mIsJoin) {
            mButton.setVisibility(View.VISIBLE);
            mButton.setText("参加活动");
        } else if (!StringUtils.equals("1", data.getIs_sign())) {
            mButton.setVisibility(View.VISIBLE);
            mButton.setText("签到");
        } else {
            mButton.setVisibility(View.GONE);
        }
        mStatefulLayout.showContent();
    }

    @Override
    public void getInfoFail(ApiException e) {
        // Also reached when the reload after a join or sign fails, and then the message replaces
        // the details already on screen.
        mStatefulLayout.showEmpty(e.getDisplayMessage());
    }

    @Override
    public void joinActSuccess(Response<CommonEmptyData> t) {
        TipDialog.show(this, t.getMsg(), TipDialog.TYPE.SUCCESS);
        // The reload brings the new is_join, so once it comes back "1" the button turns into 签到
        // and the next tap signs in.
        mPartActInfoPresenter.getInfo(mA_id);
    }

    @Override
    public void joinActFail(ApiException e) {
        TipDialog.show(this, e.getDisplayMessage(), TipDialog.TYPE.ERROR);
    }

    @Override
    public void signActSuccess(Response<CommonEmptyData> t) {
        TipDialog.show(this, t.getMsg(), TipDialog.TYPE.SUCCESS);
        // The reload picks up the new sign-in state, and when is_sign comes back "1" the button is
        // hidden.
        mPartActInfoPresenter.getInfo(mA_id);
    }

    @Override
    public void signActFail(ApiException e) {
        TipDialog.show(this, e.getDisplayMessage(), TipDialog.TYPE.ERROR);
    }

    @OnClick({R.id.common_back, R.id.bt_part_act_info})
    public void viewOnclik(View view) {
        switch (view.getId()) {
            case R.id.common_back:
                finish();
                break;
            case R.id.bt_part_act_info:
                WaitDialog.show(this, "正在请求...");
                // mIsJoin was set by the last getInfoSuccess, so the request sent matches the text
                // the button shows.
                if (mIsJoin) {
                    mPartActInfoPresenter.actSign(mA_id);
                } else {
                    mPartActInfoPresenter.actJoin(mA_id);
                }
                break;
            default:
                break;
        }
    }
}
