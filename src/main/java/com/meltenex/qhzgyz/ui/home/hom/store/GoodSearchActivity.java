/*
 * Product search screen with a keyword history that is kept between visits. init loads the history
 * from ACache, stored as a JSON string list read with Gson, into mList, which the history adapter
 * displays. Submitting a keyword from the keyboard or tapping a history entry opens GoodActivity
 * with that keyword and closes this screen. Every change to mList is written back under the same
 * cache key. The activity itself is the click listener for each history row's delete and name
 * views, which carry their position in the view tag.
 */
package com.meltenex.qhzgyz.ui.home.hom.store;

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

/**
 * 商品搜索
 */
public class GoodSearchActivity extends BaseMvpActivity implements View.OnClickListener{

    @BindView(R.id.good_search_keyword)
    ClearEditText mEtKeyowrd;
    @BindView(R.id.tv_good_search_clear)
    TextView mTvClear;
    @BindView(R.id.rv_good_search)
    RecyclerView mRecyclerView;
    private GoodSearchHistoryAdapter mAdapter;
    private List<String> mList = new ArrayList<>();
    /**
     * Shared by loading and saving, so the history round-trips as a JSON array of strings.
     */
    private Gson mGson = new Gson();

    @Override
    public void init() {
        mList.addAll(getSearchHistory());
        mRecyclerView.setLayoutManager(new LinearLayoutManager(this));
        mAdapter = new GoodSearchHistoryAdapter(R.layout.good_search_history_item,mList,this);
        mRecyclerView.setAdapter(mAdapter);
        // The clear action is shown only when there is history.
        mTvClear.setVisibility(mList.size()>0?View.VISIBLE:View.GONE);
        mEtKeyowrd.setOnEditorActionListener(new TextView.OnEditorActionListener() {
            @Override
            public boolean onEditorAction(TextView v, int actionId, KeyEvent event) {
                // Other editor actions return false, so their default handling still runs.
                if(actionId == EditorInfo.IME_ACTION_SEARCH){
                    //空关键字时消费事件但不搜索
                    if(TextUtils.isEmpty(mEtKeyowrd.getText())||!StringUtils.isNotBlank(mEtKeyowrd.getText().toString())){
                        return true;
                    }
                    // The keyword is saved before the screen is left, so it appears in the history
                    // the next time this screen opens.
                    saveHistory(mEtKeyowrd.getText().toString());
                    hideKeyboard(mEtKeyowrd);
                    Intent intent = new Intent(GoodSearchActivity.this,GoodActivity.class);
                    intent.putExtra("c_name","商品搜索");
                    // GoodActivity forwards these three values unchanged to its fragment.
                    intent.putExtra("category_id","");
                    intent.putExtra("good_name",mEtKeyowrd.getText().toString());
                    startActivity(intent);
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


    @OnClick({R.id.good_search_back,R.id.tv_good_search_clear})
    public void viewOnclik(View view) {
        switch (view.getId()){
            case R.id.good_search_back:
                finish();
                break;
            case R.id.tv_good_search_clear:
                //清空
                mList.clear();
                // Persisting the empty list stores "[]", so the next load parses an empty list
                // instead of finding no key.
                saveHistory(mList);
                mAdapter.notifyDataSetChanged();
                break;
        }
    }


    /**
     * 关闭软键盘
     */
    public static void hideKeyboard(View v)
    {
        InputMethodManager imm = (InputMethodManager) v.getContext()
                .getSystemService(Context.INPUT_METHOD_SERVICE);
        // This uses the view's window token, so the view must be attached to a window.
        imm.hideSoftInputFromWindow(v.getWindowToken(), 0);
    }

    public List<String> getSearchHistory() {
        // A missing key yields a new empty list. A stored value is parsed with a TypeToken because
        // a generic List type cannot be passed as a plain class.
        if (ACache.get().getString("search_history") != null) {
            String param_s = ACache.get().getString("search_history");
            List<String> datas = mGson.fromJson(param_s, new TypeToken<List<String>>() {}.getType());
            return datas;
        }
        return new ArrayList<>();
    }

    private void saveHistory(String searchContent) {
        try {
            // Duplicates are not added again, so searching the same word twice keeps one entry in
            // its first position; new words go to the end.
            if (!mList.contains(searchContent)) {
                mList.add(searchContent);
            }
            String searchHistory = mGson.toJson(mList);
            ACache.get().put("search_history", searchHistory);
        } catch (Exception e) {
            e.printStackTrace();
        }
    }

    /**
     * Overload used after removals. Its parameter shadows the field, though callers pass the field
     * itself.
     */
    private void saveHistory(List<String> mList) {
        try {
            String searchHistory = mGson.toJson(mList);
            ACache.get().put("search_history", searchHistory);
        } catch (Exception e) {
            e.printStackTrace();
        }
    }

    @Override
    public void onClick(View v) {
        switch (v.getId()){
            case R.id.good_search_history_item_del:
                // The tag must hold an Integer position, or this cast fails.
                int position_del = (int) v.getTag();
                // The bounds check skips a stale position, for example tag 3 when only three
                // entries remain at indices 0 to 2.
                if(position_del<mList.size()){
                    mList.remove(position_del);
                    saveHistory(mList);
                    mAdapter.notifyDataSetChanged();
                }
                // Runs even when nothing was removed, and hides the clear action once the last
                // entry is gone.
                mTvClear.setVisibility(mList.size()>0?View.VISIBLE:View.GONE);
                break;
            case R.id.good_search_history_item_name:
                int position_name = (int) v.getTag();
                // Opens the same keyword search as the keyboard path but does not save again,
                // since the entry is already in the history.
                if(position_name<mList.size()){
                    Intent intent = new Intent(GoodSearchActivity.this,GoodActivity.class);
                    intent.putExtra("c_name","商品搜索");
                    intent.putExtra("category_id","");
                    intent.putExtra("good_name",mList.get(position_name));
                    startActivity(intent);
                    finish();
                }
                break;
        }
    }
}
