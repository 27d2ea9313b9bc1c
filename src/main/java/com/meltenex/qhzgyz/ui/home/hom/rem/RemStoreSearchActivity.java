/*
 * Lets the user pick a store name, either by typing a search or by tapping a saved entry, and
 * returns it as the "store_name" extra with RESULT_OK. The search history is a list of strings
 * kept in ACache under "store_search_history" as Gson JSON. It is loaded into mList on start, and
 * each later change to mList is written back in full. This activity is passed to the history
 * adapter as its click listener, so delete and select taps on rows arrive in onClick.
 */
package com.meltenex.qhzgyz.ui.home.hom.rem;

import android.content.Context;
import android.content.Intent;
import android.support.v7.widget.LinearLayoutManager;
import android.support.v7.widget.RecyclerView;
import android.text.TextUtils;
import android.view.KeyEvent;
import android.view.View;
import android.view.inputmethod.EditorInfo;
import android.view.inputmethod.InputMethodManager;
import android.widget.TextView;

import butterknife.BindView;
import butterknife.OnClick;

import com.google.gson.Gson;
import com.google.gson.reflect.TypeToken;
import com.xuexiang.xutil.data.ACache;
import com.meltenex.qhzgyz.R;
import com.meltenex.qhzgyz.base.BaseMvpActivity;
import com.meltenex.qhzgyz.ui.home.adapter.GoodSearchHistoryAdapter;
import com.meltenex.qhzgyz.utils.str.StringUtils;
import com.meltenex.qhzgyz.widght.input.ClearEditText;

import java.util.ArrayList;
import java.util.List;

public class RemStoreSearchActivity extends BaseMvpActivity implements View.OnClickListener {

    @BindView(R.id.good_search_keyword)
    ClearEditText mEtKeyowrd;
    @BindView(R.id.tv_good_search_clear)
    TextView mTvClear;
    @BindView(R.id.rv_good_search)
    RecyclerView mRecyclerView;

    private List<String> mList = new ArrayList<>();
    private GoodSearchHistoryAdapter mAdapter;

    /**
     * Gson instance shared by reading and writing the history, with the history stored as a JSON
     * array of strings.
     */
    private Gson mGson = new Gson();

    @Override
    public void init() {

        // Saved history is loaded before the adapter is built, so the first layout already shows
        // it.
        mList.addAll(getSearchHistory());
        mRecyclerView.setLayoutManager(new LinearLayoutManager(this));
        mAdapter = new GoodSearchHistoryAdapter(R.layout.good_search_history_item, mList, this);
        mRecyclerView.setAdapter(mAdapter);

        // The clear button shows only when there is history to clear.
        if (mList.size() > 0) {
            mTvClear.setVisibility(View.VISIBLE);
        } else {
            mTvClear.setVisibility(View.GONE);
        }


        mEtKeyowrd.setOnEditorActionListener(new TextView.OnEditorActionListener() {
            @Override
            public boolean onEditorAction(TextView v, int actionId, KeyEvent event) {
                // Only the keyboard's search action submits; other actions return false and fall
                // through to default handling.
                if (actionId == EditorInfo.IME_ACTION_SEARCH) {
                    if (TextUtils.isEmpty(mEtKeyowrd.getText())) {
                        return true;
                    }
                    // Text made only of whitespace is rejected as well, yet the text that gets
                    // saved and returned is not trimmed.
                    if (!StringUtils.isNotBlank(mEtKeyowrd.getText().toString())) {
                        return true;
                    }
                    // The keyword is saved before the screen closes, and the same text goes back
                    // in the result.
                    saveHistory(mEtKeyowrd.getText().toString());
                    hideKeyboard(mEtKeyowrd);


                    Intent intent = new Intent();
                    intent.putExtra("store_name", mEtKeyowrd.getText().toString());
                    setResult(RESULT_OK,intent);
                    finish();
                    return true;
                }
                return false;
            }
        });
    }

    @Override
    protected int getContentView() {
        return R.layout.activity_good_search;
    }

    @OnClick({R.id.good_search_back, R.id.tv_good_search_clear})
    public void viewOnclik(View view) {
        switch (view.getId()) {
            case R.id.good_search_back:
                finish();
                break;
            case R.id.tv_good_search_clear:
                mList.clear();
                // The emptied list is written back, so the cleared history stays empty on the next
                // launch.
                saveHistory(mList);
                mAdapter.notifyDataSetChanged();
                break;

        }
    }

    public static void hideKeyboard(View v) {
        InputMethodManager imm = (InputMethodManager) v.getContext().getSystemService(Context.INPUT_METHOD_SERVICE);
        imm.hideSoftInputFromWindow(v.getWindowToken(), 0);
    }

    /**
     * Nothing stored gives an empty list. Otherwise the JSON is parsed back into a list of
     * strings.
     */
    public List<String> getSearchHistory() {
        if (ACache.get().getString("store_search_history") != null) {
            String sh = ACache.get().getString("store_search_history");
            List<String> list = mGson.fromJson(sh, new TypeToken<List<String>>() {
            }.getType());
            return list;
        } else {
            return new ArrayList<>();
        }
    }

    private void saveHistory(String keyword) {
        try {
            // A keyword already in the list is not added again; a new one goes at the end, so
            // entries stay in first-searched order. The whole list is then saved.
            if (!mList.contains(keyword)) {
                mList.add(keyword);
            }
            String temp = mGson.toJson(mList);
            ACache.get().put("store_search_history", temp);
        } catch (Exception e) {
            e.printStackTrace();
        }
    }

    private void saveHistory(List<String> list) {
        try {
            String temp = mGson.toJson(list);
            ACache.get().put("store_search_history", temp);
        } catch (Exception e) {
            e.printStackTrace();
        }
    }

    @Override
    public void onClick(View v) {
        switch (v.getId()) {
            case R.id.good_search_history_item_del:
                // The tag is read as an index into mList. It is range-checked so that a stale
                // index cannot remove the wrong row or throw.
                int location = (int) v.getTag();
                if (location < mList.size()) {
                    mList.remove(location);
                    saveHistory(mList);
                    mAdapter.notifyDataSetChanged();
                }
                if (mList.size() > 0) {
                    mTvClear.setVisibility(View.VISIBLE);
                } else {
                    mTvClear.setVisibility(View.GONE);
                }
                break;
            case R.id.good_search_history_item_name:
                int location2 = (int) v.getTag();
                // Tapping a history name returns it just like a typed search, but does not save it
                // again.
                if (location2 < mList.size()) {
                    Intent intent=new Intent();
                    intent.putExtra("store_name",mList.get(location2));
                    setResult(RESULT_OK,intent);
                    finish();
                }
                break;
        }
    }
}
