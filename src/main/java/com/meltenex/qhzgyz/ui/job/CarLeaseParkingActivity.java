/*
 * Lets the user pick a parking space from a grouped grid and returns it to the calling screen.
 * init sets up the adapter, the search box and the click handlers, then asks
 * CarLeaseParkingPresenter for the list. The list comes back through getListSuccess, which refills
 * mList in place and switches the stateful layout between content and an empty message. A keyboard
 * search action or closing the search box fetches the list again with the current keyword. Tapping
 * a space puts its parking_id and id into the result and finishes.
 */
package com.meltenex.qhzgyz.ui.job;

import android.content.Context;
import android.content.Intent;
import android.graphics.drawable.Drawable;
import android.support.v7.widget.RecyclerView;
import android.text.TextUtils;
import android.view.KeyEvent;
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
import com.meltenex.qhzgyz.bean.job.CarLeaseParkingBean;
import com.meltenex.qhzgyz.bean.job.CarLeaseParkingNumberBean;
import com.meltenex.qhzgyz.ui.job.adapter.CarLeaseParkingNumberAdapter;
import com.meltenex.qhzgyz.ui.job.pv.presenter.CarLeaseParkingPresenter;
import com.meltenex.qhzgyz.ui.job.pv.view.CarLeaseParkingView;
import com.meltenex.qhzgyz.utils.str.StringUtils;
import com.meltenex.qhzgyz.widght.group_rvadapter.GroupedRecyclerViewAdapter;
import com.meltenex.qhzgyz.widght.group_rvadapter.holder.GroupBaseViewHolder;
import com.meltenex.qhzgyz.widght.group_rvadapter.manage.GroupedGridLayoutManager;
import com.meltenex.qhzgyz.widght.input.ClearEditText;
import com.meltenex.qhzgyz.widght.statefullayout.StatefulLayout;

import java.util.ArrayList;
import java.util.List;

/**
 * CarLeaseParkingPresenter is named here and fetched with getPresenter() in init. Results reach
 * this screen through the CarLeaseParkingView callback getListSuccess.
 */
@CreatePresenter(presenter = {CarLeaseParkingPresenter.class})
public class CarLeaseParkingActivity extends BaseMvpActivity<CarLeaseParkingPresenter>
        implements CarLeaseParkingView {

    @BindView(R.id.rv_car_lease_parking)
    RecyclerView mRecyclerView;
    @BindView(R.id.sfl_car_lease_parking)
    StatefulLayout mStatefulLayout;

    @BindView(R.id.common_title)
    TextView mTvTitle;
    @BindView(R.id.common_right)
    TextView mTvRight;
    @BindView(R.id.ll_car_lease_parking_search)
    LinearLayout mLlSearch;
    @BindView(R.id.et_common_search)
    ClearEditText mEtKeyWord;
    private CarLeaseParkingNumberAdapter mAdapter;
    // The last keyword sent to the presenter. It is "" whenever the box is empty or blank.
    private String mInputKeyword = "";
    // Groups of parking spaces shown by the adapter. getListSuccess clears and refills it in place
    // rather than replacing it, and child clicks index into it.
    private List<CarLeaseParkingNumberBean> mList = new ArrayList<>();
    private CarLeaseParkingPresenter mCarLeaseParkingPresenter;

    @Override
    public void init() {
        mTvTitle.setText("车位号选择");
        mCarLeaseParkingPresenter = getPresenter();
        //右上角搜索
        Drawable rightDrawable = getResources().getDrawable(R.mipmap.ic_gray_search);
        // The search icon goes on the right edge of the title bar's right-hand text view, which
        // acts as the search toggle in viewOnclik.
        mTvRight.setCompoundDrawablesWithIntrinsicBounds(null, null, rightDrawable, null);

        mAdapter = new CarLeaseParkingNumberAdapter(this, mList);
        mRecyclerView.setAdapter(mAdapter);
        // Children fill a grid of four columns, and the manager is given the adapter as well as
        // the span count.
        GroupedGridLayoutManager manager = new GroupedGridLayoutManager(this, 4, mAdapter);
        mRecyclerView.setLayoutManager(manager);
        mEtKeyWord.setOnEditorActionListener(new TextView.OnEditorActionListener() {
            @Override
            public boolean onEditorAction(TextView v, int actionId, KeyEvent event) {
                boolean isSearch = false;
                // Only the keyboard's search action starts a query and returns true to consume the
                // event. Other actions return false and keep their default handling.
                if (actionId == EditorInfo.IME_ACTION_SEARCH) {
                    hideKeyboard(mEtKeyWord);
                    getListByPresenter();
                    isSearch = true;
                }
                return isSearch;
            }
        });

        mAdapter.setOnChildClickListener(new GroupedRecyclerViewAdapter.OnChildClickListener() {
            @Override
            public void onChildClick(GroupedRecyclerViewAdapter adapter, GroupBaseViewHolder holder, int groupPosition, int childPosition) {
                // Positions are checked against the current list because it can be refilled
                // between layout and the click. For example, with two groups a click reported at
                // group 2 is ignored instead of throwing.
                if (mList.size() > groupPosition && mList.get(groupPosition).getChildren() != null && mList.get(groupPosition).getChildren().size() > childPosition) {
                    CarLeaseParkingBean carLeaseParkingBean = mList.get(groupPosition).getChildren().get(childPosition);
                    //返回数据
                    Intent data = new Intent();
                    // The picked space's parking_id and id go back to the caller under these keys
                    // with RESULT_OK, and the screen closes.
                    data.putExtra("parking_id", carLeaseParkingBean.getParking_id());
                    data.putExtra("id", carLeaseParkingBean.getId());
                    setResult(RESULT_OK, data);
                    finish();
                }
            }
        });
        // The first load runs with an empty keyword, since the search box starts empty.
        getListByPresenter();
    }

    private void getListByPresenter() {
        // Text that is empty or fails StringUtils.isNotBlank becomes "", so a box holding only
        // spaces loads as if it were empty. Otherwise the text is sent exactly as typed, without
        // trimming.
        mInputKeyword = (mEtKeyWord != null && !TextUtils.isEmpty(mEtKeyWord.getText()) &&
                StringUtils.isNotBlank(mEtKeyWord.getText().toString())) ? mEtKeyWord.getText().toString() : "";
        if (mStatefulLayout != null) {
            // The loading state shows before the request, and getListSuccess later replaces it
            // with content or the empty message.
            mStatefulLayout.showLoading();
        }
        if (mCarLeaseParkingPresenter != null) {
            mCarLeaseParkingPresenter.getDaList(mInputKeyword);
        }
    }

    @Override
    public void getListSuccess(List<CarLeaseParkingNumberBean> listBeans) {
        if (mList == null) {
            return;
        }
        mList.clear();
        // A null result is handled like an empty one: the list stays cleared and the empty message
        // shows.
        if (listBeans != null) {
            mList.addAll(listBeans);
        }
        if (mAdapter != null) {
            mAdapter.notifyDataSetChanged();
        }
        if (mStatefulLayout != null) {
            if (mList.size() > 0) {
                mStatefulLayout.showContent();
            } else {
                mStatefulLayout.showEmpty("暂无车位列表");
            }
        }
    }

    // Back, the search toggle and the search box's own back button share this handler and are told
    // apart by view id.
    @OnClick({R.id.common_back, R.id.common_right, R.id.common_search_back})
    public void viewOnclik(View view) {
        switch (view.getId()) {
            case R.id.common_back:
                //返回键
                finish();
                break;
            case R.id.common_right:
                // Clearing the text first means a reopened box starts blank. Because
                // showSearchAnimation toggles, tapping this while the box is open closes it
                // instead.
                mEtKeyWord.setText("");
                //显示搜索框
                showSearchAnimation(mLlSearch);
                break;
            case R.id.common_search_back:
                //搜索框的返回键，需要清空数据,隐藏键盘，隐藏搜索框，刷新列表
                mEtKeyWord.setText("");
                hideKeyboard(mEtKeyWord);
                //隐藏搜索框
                showSearchAnimation(mLlSearch);
                //重新请求网络
                getListByPresenter();
                break;
            default:
                break;
        }
    }

    /**
     * 平移动画
     */
    private void showSearchAnimation(View view) {
        // The view's visibility picks the direction. A visible box slides right by its own width
        // over 500 ms; a hidden one slides in from that offset back to its place.
        if (view.getVisibility() == View.VISIBLE) {
            TranslateAnimation animation = new TranslateAnimation(
                    Animation.RELATIVE_TO_SELF, 0.0f,
                    Animation.RELATIVE_TO_SELF, 1.0f,
                    Animation.RELATIVE_TO_SELF, 0.0f,
                    Animation.RELATIVE_TO_SELF, 0.0f);
            animation.setDuration(500);
            view.startAnimation(animation);
            animation.setAnimationListener(new Animation.AnimationListener() {
                @Override
                public void onAnimationStart(Animation arg0) {
                }

                @Override
                public void onAnimationRepeat(Animation arg0) {
                }

                @Override
                public void onAnimationEnd(Animation arg0) {
                    // GONE is set only when the slide ends, so the box stays visible while it
                    // moves. A tap within those 500 ms still sees it as visible and starts another
                    // slide-out.
                    if (mLlSearch != null) {
                        mLlSearch.setVisibility(View.GONE);
                    }
                }
            });
        } else {
            TranslateAnimation animation = new TranslateAnimation(
                    Animation.RELATIVE_TO_SELF, 1.0f,
                    Animation.RELATIVE_TO_SELF, 0.0f,
                    Animation.RELATIVE_TO_SELF, 0.0f,
                    Animation.RELATIVE_TO_SELF, 0.0f);
            animation.setDuration(500);
            view.startAnimation(animation);
            if (mLlSearch != null) {
                // The box becomes visible right after its animation starts, so it slides in from
                // the right instead of appearing in place. The keyboard is then opened on the
                // search field.
                view.setVisibility(View.VISIBLE);
            }
            //同时显示键盘
            if (mEtKeyWord != null) {
                KeyboardUtils.showSoftInput(mEtKeyWord);
            }
        }
    }

    /**
     * 隐藏键盘
     */
    private void hideKeyboard(View view) {
        InputMethodManager imm = (InputMethodManager) view.getContext()
                .getSystemService(Context.INPUT_METHOD_SERVICE);
        // Closes the soft keyboard for the window of the given view, passing 0 for the flags.
        imm.hideSoftInputFromWindow(view.getWindowToken(), 0);
    }

    @Override
    protected int getContentView() {
        // This layout must contain every id that CarLeaseParkingActivity_ViewBinding requires,
        // because each lookup there throws when an id is missing.
        return R.layout.activity_car_lease_parking;
    }
}
