/*
 * Lists a merchant's goods under two tabs, on-shelf and off-shelf, by swapping in a fresh
 * MerchantGoodFragment whose arguments carry the tab's status code and an empty keyword. The
 * title-bar search button slides a search bar in or out. Submitting a non-blank keyword from the
 * keyboard opens a separate search screen with it, and the tab list stays unfiltered.
 */
package com.meltenex.qhzgyz.ui.merchant;

import android.content.Context;
import android.content.Intent;
import android.graphics.drawable.Drawable;
import android.os.Bundle;
import android.text.TextUtils;
import android.view.KeyEvent;
import android.view.View;
import android.view.animation.Animation;
import android.view.animation.TranslateAnimation;
import android.view.inputmethod.EditorInfo;
import android.view.inputmethod.InputMethodManager;
import android.widget.EditText;
import android.widget.LinearLayout;
import android.widget.TextView;

import butterknife.BindView;
import butterknife.OnClick;

import com.xuexiang.xutil.system.KeyboardUtils;
import com.meltenex.qhzgyz.R;
import com.meltenex.qhzgyz.base.BaseMvpActivity;
import com.meltenex.qhzgyz.ui.home.hom.merchant.data.MerchantGoodTab;
import com.meltenex.qhzgyz.ui.merchant.fragment.MerchantGoodFragment;
import com.meltenex.qhzgyz.utils.str.StringUtils;
import com.meltenex.qhzgyz.widght.dialog.yc.toast.ToastYcUtils;
import com.meltenex.qhzgyz.widght.tab.CommonTabLayout;
import com.meltenex.qhzgyz.widght.tab.listener.CustomTabEntity;
import com.meltenex.qhzgyz.widght.tab.listener.OnTabSelectListener;

import java.util.ArrayList;

public class MerchantGoodActivity extends BaseMvpActivity {

    @BindView(R.id.common_title)
    TextView mTvTitle;

    @BindView(R.id.common_right)
    TextView mTvRight;

    @BindView(R.id.tab_merchant_good)
    CommonTabLayout mTabLayout;

    @BindView(R.id.et_m_good_search)
    EditText mEtKeyWord;

    @BindView(R.id.ll_m_good_search)
    LinearLayout mLlSearch;

    //商品状态
    private String mStatus = "1";

    @Override
    protected int getContentView() {
        return R.layout.activity_merchant_good;
    }

    @Override
    public void init() {
        mTvTitle.setText("我的商品");
        Drawable drawable = getResources().getDrawable(R.mipmap.ic_gray_search);
        mTvRight.setCompoundDrawablesWithIntrinsicBounds(null, null, drawable, null);
        ArrayList<CustomTabEntity> mTabEntities = new ArrayList<>();
        mTabEntities.add(new MerchantGoodTab("已上架"));
        mTabEntities.add(new MerchantGoodTab("已下架"));
        mTabLayout.setTabData(mTabEntities);
        mTabLayout.setOnTabSelectListener(new OnTabSelectListener() {
            @Override
            public void onTabSelect(int position) {
                // Position 0 maps to "1" and every other position to "2", so a third tab would
                // also load status "2".
                mStatus = position == 0 ? "1" : "2";
                changeFragment(mStatus);
            }

            @Override
            public void onTabReselect(int position) {
            }
        });
        // Loads the initial list for mStatus without waiting for a tab tap.
        changeFragment(mStatus);
        mEtKeyWord.setOnEditorActionListener(new TextView.OnEditorActionListener() {
            @Override
            public boolean onEditorAction(TextView textView, int i, KeyEvent keyEvent) {
                // Only the keyboard's search action is handled; returning false for other actions
                // leaves them to the default handling.
                if (i == EditorInfo.IME_ACTION_SEARCH) {
                    // Empty or whitespace-only text shows a toast and is consumed without leaving
                    // the screen.
                    if (TextUtils.isEmpty(mEtKeyWord.getText()) || !StringUtils.isNotBlank(mEtKeyWord.getText().toString())) {
                        ToastYcUtils.showRoundRectToast("请输入搜索内容");
                        return true;
                    } else {
                        hideKeyboard(mEtKeyWord);
                        String keyword = mEtKeyWord.getText().toString();
                        // The keyword is not passed to the tab fragments; the search screen gets
                        // it under "keyword".
                        Intent intent = new Intent(MerchantGoodActivity.this, MGoodSearchActivity.class);
                        intent.putExtra("keyword", keyword);
                        startActivity(intent);
                        return true;
                    }
                }
                return false;
            }
        });
    }

    /**
     * @param status 商品状态
     */
    private void changeFragment(String status) {
        // Each call makes a new fragment that replaces the one in f_merchant_good, so switching
        // tabs reloads the list from scratch instead of reusing the previous one.
        MerchantGoodFragment fragment = new MerchantGoodFragment();
        Bundle bundle = new Bundle();
        bundle.putString("status", status);
        bundle.putString("keyword", "");
        fragment.setArguments(bundle);
        getSupportFragmentManager().beginTransaction().replace(R.id.f_merchant_good, fragment).commit();
    }

    @OnClick({R.id.common_back, R.id.common_right, R.id.m_good_back})
    public void viewOnclik(View view) {
        switch (view.getId()) {
            case R.id.common_back:
                finish();
                break;

            case R.id.common_right:
                // Clears any old keyword and toggles the bar, so the same button both opens and
                // closes it.
                mEtKeyWord.setText("");
                showSearchAnimation(mLlSearch);
                break;

            case R.id.m_good_back:
                // The bar's own back button also hides the keyboard before toggling the bar.
                mEtKeyWord.setText("");
                hideKeyboard(mEtKeyWord);
                showSearchAnimation(mLlSearch);
                break;
        }
    }

    private void showSearchAnimation(View view) {
        // Toggles on the current visibility. A visible bar slides right by its own width over 500
        // ms and becomes GONE when the animation ends. A hidden bar becomes VISIBLE at once,
        // slides in from the right, and the soft keyboard is raised.
        if (view.getVisibility() == View.VISIBLE) {
            Animation mHiddenAction = new TranslateAnimation(
                    Animation.RELATIVE_TO_SELF, 0,
                    Animation.RELATIVE_TO_SELF, 1,
                    Animation.RELATIVE_TO_SELF, 0,
                    Animation.RELATIVE_TO_SELF, 0);
            mHiddenAction.setDuration(500);
            view.startAnimation(mHiddenAction);
            mHiddenAction.setAnimationListener(new Animation.AnimationListener() {
                @Override
                public void onAnimationStart(Animation animation) {

                }

                @Override
                public void onAnimationEnd(Animation animation) {
                    // The bound field may have been cleared before the 500 ms animation ends, so
                    // it is checked before use.
                    if (mLlSearch != null) {
                        mLlSearch.setVisibility(View.GONE);
                    }
                }

                @Override
                public void onAnimationRepeat(Animation animation) {

                }
            });
        } else {
            TranslateAnimation mShowAction = new TranslateAnimation(
                    Animation.RELATIVE_TO_SELF, 1,
                    Animation.RELATIVE_TO_SELF, 0,
                    Animation.RELATIVE_TO_SELF, 0,
                    Animation.RELATIVE_TO_SELF, 0);
            mShowAction.setDuration(500);
            view.startAnimation(mShowAction);
            if (mLlSearch != null) {
                view.setVisibility(View.VISIBLE);
            }
            if (mEtKeyWord != null) {
                KeyboardUtils.showSoftInput(mEtKeyWord);
            }
        }
    }

    private void hideKeyboard(View v) {
        // Uses the view's window token, so the view must be attached to a window for the keyboard
        // to close.
        InputMethodManager imm = (InputMethodManager) v.getContext()
                .getSystemService(Context.INPUT_METHOD_SERVICE);
        imm.hideSoftInputFromWindow(v.getWindowToken(), 0);
    }
}
