/*
 * Shows a searchable list of stations for the kind named in the "charge_type" extra and hands the
 * tapped row's id and community name back to the calling activity as its result. init sets the
 * title, the adapter and the listeners, then calls getDataByPresenter. That method reads the
 * search box and asks the presenter for the list matching the type. The presenter answers through
 * getListSuccess, which refills mList, the same list the adapter draws from. The title's right
 * button slides a search bar in or out, and closing the bar clears the keyword and reloads the
 * unfiltered list.
 */
package com.meltenex.qhzgyz.ui.home.charge;

import android.app.Activity;
import android.content.Context;
import android.content.Intent;
import android.graphics.drawable.Drawable;
import android.support.v7.widget.LinearLayoutManager;
import android.support.v7.widget.RecyclerView;
import android.text.TextUtils;
import android.view.KeyEvent;
import android.view.LayoutInflater;
import android.view.View;
import android.view.animation.Animation;
import android.view.animation.TranslateAnimation;
import android.view.inputmethod.EditorInfo;
import android.view.inputmethod.InputMethodManager;
import android.widget.LinearLayout;
import android.widget.TextView;

import butterknife.BindView;
import butterknife.OnClick;

import com.xuexiang.xutil.system.KeyboardUtils;
import com.meltenex.qhzgyz.R;
import com.meltenex.qhzgyz.base.BaseMvpActivity;
import com.meltenex.qhzgyz.base.mvp.CreatePresenter;
import com.meltenex.qhzgyz.bean.charge.ChargeStationBean;
import com.meltenex.qhzgyz.ui.home.charge.adapter.ChargeStationAdapter;
import com.meltenex.qhzgyz.ui.home.charge.pv.presenter.ChargeStationPresenter;
import com.meltenex.qhzgyz.ui.home.charge.pv.view.ChargeStationView;
import com.meltenex.qhzgyz.utils.rvadapter.BaseQuickAdapter;
import com.meltenex.qhzgyz.utils.str.StringUtils;
import com.meltenex.qhzgyz.widght.input.ClearEditText;
import com.meltenex.qhzgyz.widght.statefullayout.StatefulLayout;

import java.util.ArrayList;
import java.util.List;

/**
 * 说明: 充电站列表界面
 */
@CreatePresenter(presenter = ChargeStationPresenter.class)
public class ChargeStationActivity extends BaseMvpActivity<ChargeStationPresenter> implements ChargeStationView {

    /**
     * These views are assigned by ChargeStationActivity_ViewBinding and set back to null on
     * unbind, which is why later callbacks check several of them for null before use.
     */
    @BindView(R.id.common_title)
    TextView mTvTitle;//标题
    @BindView(R.id.common_right)
    TextView mTvRight;//右侧搜索
    @BindView(R.id.rv_charge_station)
    RecyclerView mRecyclerView; //数据列表
    @BindView(R.id.sfl_charge_station)
    StatefulLayout mStatefulLayout;//布局管理
    @BindView(R.id.ll_nc_notice_search)
    LinearLayout mLlSearch;//搜索布局
    @BindView(R.id.et_common_search)
    ClearEditText mEtKeyWord;//搜索框

    /**
     * Only "car", "bicycle" and "purify_water" set a title and pick a request; any other value,
     * including a missing extra, leaves the title as laid out and makes getDataByPresenter send
     * nothing.
     */
    private String mCharge_type; //充电桩类型
    private ChargeStationAdapter mAdapter; //列表管理

    /**
     * The adapter is built on this same instance, so updates must change its contents in place
     * rather than assign a new list.
     */
    private List<ChargeStationBean> mList = new ArrayList<>();//充电桩列表
    private ChargeStationPresenter mChargeStationPresenter;

    /**
     * Keyword sent with the last request; it is "" whenever the box is empty or holds only
     * whitespace.
     */
    private String mInputKeyWord = "";//输入的关键字

    @Override
    public void init() {
        mStatefulLayout.showLoading();
        Drawable Drawable = getResources().getDrawable(R.mipmap.ic_gray_search);
        mTvRight.setCompoundDrawablesWithIntrinsicBounds(null, null, Drawable, null);
        // Cached here because getDataByPresenter uses it on every search.
        mChargeStationPresenter = getPresenter();
        Intent getIntent = getIntent();
        mCharge_type = getIntent.getStringExtra("charge_type");
        //车
        if ("car".equals(mCharge_type)){
            mTvTitle.setText("新能源汽车");
        }else if ("bicycle".equals(mCharge_type)){
            //电动自行车
            mTvTitle.setText("电动自行车");
        }else if ("purify_water".equals(mCharge_type)){
            //售水
            mTvTitle.setText("售水区域");
        }
        mRecyclerView.setLayoutManager(new LinearLayoutManager(this));
        // Sharing mList means getListSuccess only needs to notify the adapter after changing the
        // list.
        mAdapter = new ChargeStationAdapter(R.layout.charge_station_item, mList);

        // The adapter shows this view in place of rows whenever mList is empty, for example after
        // a search with no matches.
        View inflate = LayoutInflater.from(this).inflate(R.layout.common_data_empty, null);
        mAdapter.setEmptyView(inflate);
        mAdapter.setType(mCharge_type);
        mRecyclerView.setAdapter(mAdapter);

        mAdapter.setOnItemClickListener(new BaseQuickAdapter.OnItemClickListener() {
            @Override
            public void onItemClick(BaseQuickAdapter adapter, View view, int position) {
                // Guards against a position with no matching row, so such a click does nothing
                // instead of throwing.
                if (mList.size() > position){
                    ChargeStationBean bean = mList.get(position);
                    Intent data = new Intent();
                    data.putExtra("community_id",bean.getId());
                    data.putExtra("community_name",bean.getCommunity_name());
                    // The caller receives RESULT_OK with "community_id" and "community_name", and
                    // finish returns control to it.
                    setResult(Activity.RESULT_OK, data);
                    finish();
                }

            }
        });

        mEtKeyWord.setOnEditorActionListener(new TextView.OnEditorActionListener() {
            @Override
            public boolean onEditorAction(TextView v, int actionId, KeyEvent event) {

                // Only the keyboard's search key reloads; other actions return false so the text
                // field handles them normally.
                if (actionId == EditorInfo.IME_ACTION_SEARCH) {
                    // 隐藏键盘
                    hideKeyboard(mEtKeyWord);

                    getDataByPresenter();
                    return true;
                }

                return false;
            }
        });


        // First load runs with the box still empty, so the keyword is "" and the full list is
        // requested.
        getDataByPresenter();

    }

    /**
     * 通过mvp获取数据
     */
    private void getDataByPresenter(){
        // Returns early once the views have been unbound, so a late call cannot touch a null
        // layout.
        if (mStatefulLayout == null){return;}
        mStatefulLayout.showLoading();

        // Blank input is turned into "": "   " becomes "", while " abc" is sent unchanged with its
        // leading space.
        mInputKeyWord = mEtKeyWord != null && !TextUtils.isEmpty(mEtKeyWord.getText()) && StringUtils.isNotBlank(
                mEtKeyWord.getText().toString()) ? mEtKeyWord.getText().toString() : "";

        // Any other type sends no request, so getListSuccess is never called and the loading state
        // stays.
        if ("car".equals(mCharge_type)){//车
            mChargeStationPresenter.getCarList(mInputKeyWord);
        }else if ("bicycle".equals(mCharge_type)){//电动自行车
            mChargeStationPresenter.getBicycleList(mInputKeyWord);
        }else if ("purify_water".equals(mCharge_type)){//售水
            mChargeStationPresenter.getPurifyWaterList(mInputKeyWord);
        }

    }


    @Override
    protected int getContentView() {
        return R.layout.activity_charge_station;
    }

    @OnClick({R.id.common_back,R.id.common_right,R.id.common_search_back})
    public void viewOnclik(View v){
        switch (v.getId()){
            case R.id.common_back: //返回
                this.finish();
                break;
            // The box is cleared before the bar slides in, so a reopened bar starts empty.
            case R.id.common_right: //搜索
                mEtKeyWord.setText("");
                showSearchAnimation(mLlSearch);
                break;
            // Clearing the text first makes the following reload send "", which restores the
            // unfiltered list.
            case R.id.common_search_back://关闭搜索
                mEtKeyWord.setText("");
                hideKeyboard(mEtKeyWord);
                showSearchAnimation(mLlSearch);
                getDataByPresenter();
                break;
        }

    }

    /**
     * 列表数据
     * @param list
     */
    @Override
    public void getListSuccess(List<ChargeStationBean> list) {
        if (mList == null){return;}
        // Clearing and refilling keeps the adapter's list reference; a null result leaves the list
        // empty, so the empty view appears.
        mList.clear();
        if (list != null){
            mList.addAll(list);
        }

        if (mAdapter != null) {
            mAdapter.notifyDataSetChanged();
        }


        // Switches from the loading state set in getDataByPresenter to the list.
        if (mStatefulLayout != null){
            mStatefulLayout.showContent();
        }
    }

    /**
     * 隐藏键盘
     * @param view
     */
    private void hideKeyboard(View view) {
        // The view's window token tells the input method which window to close the keyboard for;
        // flag 0 means no extra conditions.
        InputMethodManager imm = (InputMethodManager) view.getContext().getSystemService(Context.INPUT_METHOD_SERVICE);
        imm.hideSoftInputFromWindow(view.getWindowToken(), 0);
    }

    /**
     * 显示搜索layout动画
     */
    private void showSearchAnimation(final View view) {
        // 可见时向右平移隐藏，否则平移显示
        if (view.getVisibility() == View.VISIBLE) {
            // Slides the bar from its place to one full width of itself to the right over 500 ms,
            // with no vertical movement.
            final TranslateAnimation animation = new TranslateAnimation(Animation.RELATIVE_TO_SELF,
                    0.0f, Animation.RELATIVE_TO_SELF, 1.0f,
                    Animation.RELATIVE_TO_SELF, 0.0f, Animation.RELATIVE_TO_SELF, 0.0f);
            animation.setDuration(500);
            view.startAnimation(animation);
            // The bar is hidden only when the slide ends, so the slide stays visible while it
            // runs.
            animation.setAnimationListener(new Animation.AnimationListener() {
                @Override
                public void onAnimationStart(Animation animation) {

                }

                @Override
                public void onAnimationEnd(Animation animation) {

                    if (mLlSearch != null) {
                        mLlSearch.setVisibility(View.GONE);
                    }

                }

                @Override
                public void onAnimationRepeat(Animation animation) {
                }
            });

        } else {
            // The reverse slide starts one width to the right and ends in place.
            final TranslateAnimation animation = new TranslateAnimation(Animation.RELATIVE_TO_SELF,
                    1.0f, Animation.RELATIVE_TO_SELF, 0.0f,
                    Animation.RELATIVE_TO_SELF, 0.0f, Animation.RELATIVE_TO_SELF, 0.0f);
            animation.setDuration(500);
            view.startAnimation(animation);
            if (mLlSearch != null) {
                // The bar must be visible while the slide runs, so it is shown at once rather than
                // when the slide ends.
                view.setVisibility(View.VISIBLE);
            }

            //软键盘
            if (mEtKeyWord != null) {
                // Opens the keyboard on the search box so typing can start right away.
                KeyboardUtils.showSoftInput(mEtKeyWord);
            }

        }
    }
}
