/*
 * Shows search results for a keyword by hosting a filtered NcEductionFragment in fl_nc_search.
 * init reads the extras, fills the search box and runs the first search at once. The keyboard's
 * search action runs a new search with the box's text. showResult builds a fresh fragment each
 * time from the keyword and the committee id stored from the extras.
 */
package com.meltenex.qhzgyz.ui.nc;

import android.content.Context;
import android.content.Intent;
import android.os.Bundle;
import android.text.TextUtils;
import android.view.KeyEvent;
import android.view.View;
import android.view.inputmethod.EditorInfo;
import android.view.inputmethod.InputMethodManager;
import android.widget.EditText;
import android.widget.TextView;

import butterknife.BindView;
import butterknife.OnClick;

import com.meltenex.qhzgyz.R;
import com.meltenex.qhzgyz.base.BaseMvpActivity;
import com.meltenex.qhzgyz.ui.nc.fragment.NcEductionFragment;
import com.meltenex.qhzgyz.utils.str.StringUtils;
import com.meltenex.qhzgyz.widght.dialog.yc.toast.ToastYcUtils;

/**
 * 搜索结果：the education entries whose title holds the keyword. Extras: "act_title" (title),
 * "act_keyword" (first search) and "act_value" (committee id). Each new search replaces the list.
 */
public class NcSearchActivity extends BaseMvpActivity {
    @BindView(R.id.common_title)
    TextView mTvTitle;
    @BindView(R.id.et_nc_search)
    EditText mEtKeyWord;

    /**
     * Comes from "act_value" and goes unchanged into every result fragment; it is null when that
     * extra is absent.
     */
    private String mCommittee_id = "";

    @Override
    protected int getContentView() {
        return R.layout.activity_nc_search;
    }

    @Override
    public void init() {
        Intent intent = getIntent();
        mTvTitle.setText(intent.getStringExtra("act_title"));
        mCommittee_id = intent.getStringExtra("act_value");
        String keyword = intent.getStringExtra("act_keyword");
        // A null keyword leaves the box empty, and the first search at the end of init still runs
        // with that null keyword.
        mEtKeyWord.setText(keyword);
        mEtKeyWord.setOnEditorActionListener(new TextView.OnEditorActionListener() {
            @Override
            public boolean onEditorAction(TextView v, int actionId, KeyEvent event) {
                // Only the search action is handled here; returning false for other actions leaves
                // them to the default handling.
                if (actionId == EditorInfo.IME_ACTION_SEARCH) {
                    // A blank keyword shows a toast and is consumed, so the keyboard stays open
                    // and the shown results stay as they were.
                    if (TextUtils.isEmpty(mEtKeyWord.getText()) || StringUtils.isBlank(mEtKeyWord.getText().toString())) {
                        ToastYcUtils.showRoundRectToast("请输入搜索内容");
                        return true;
                    }
                    hideKeyboard(mEtKeyWord);
                    showResult(mEtKeyWord.getText().toString());
                    return true;
                }
                return false;
            }
        });
        showResult(keyword);
    }

    /**
     * NcEductionFragment searches by its "intent_title" argument.
     */
    private void showResult(String keyword) {
        NcEductionFragment fragment = new NcEductionFragment();
        Bundle bundle = new Bundle();
        // category_id is left empty, and the committee id and keyword are added as arguments.
        bundle.putString("category_id", "");
        bundle.putString("committee_id", mCommittee_id);
        bundle.putString("intent_title", keyword);
        fragment.setArguments(bundle);
        // replace removes the previous results fragment, so each search shows only its own list;
        // the commit is carried out asynchronously.
        getSupportFragmentManager().beginTransaction().replace(R.id.fl_nc_search, fragment).commit();
    }

    private void hideKeyboard(View view) {
        InputMethodManager imm = (InputMethodManager) view.getContext()
                .getSystemService(Context.INPUT_METHOD_SERVICE);
        // Flag 0 hides the keyboard without any extra hide conditions.
        imm.hideSoftInputFromWindow(view.getWindowToken(), 0);
    }

    @OnClick({R.id.common_back})
    public void viewOnclik(View v) {
        if (v.getId() == R.id.common_back) {
            finish();
        }
    }
}
