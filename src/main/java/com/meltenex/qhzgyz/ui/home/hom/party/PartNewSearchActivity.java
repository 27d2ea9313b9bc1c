/*
 * Searches the party news of the "type" extra by title. A search starts from the keyboard's search
 * action or from the search text, and both go through search. search rejects a blank keyword,
 * hides the keyboard and puts the trimmed keyword, an empty category_id and the type into the new
 * fragment's arguments.
 */
package com.meltenex.qhzgyz.ui.home.hom.party;

import android.content.Context;
import android.os.Bundle;
import android.text.TextUtils;
import android.view.KeyEvent;
import android.view.View;
import android.view.inputmethod.EditorInfo;
import android.view.inputmethod.InputMethodManager;
import android.widget.TextView;

import butterknife.BindView;
import butterknife.OnClick;

import com.meltenex.qhzgyz.R;
import com.meltenex.qhzgyz.base.BaseMvpActivity;
import com.meltenex.qhzgyz.ui.home.hom.party.fragment.PartyNewFragment;
import com.meltenex.qhzgyz.widght.dialog.v3.dia.TipDialog;
import com.meltenex.qhzgyz.widght.input.ClearEditText;

/**
 * 党建搜索：searches the news of the "type" extra (party_news, education, not or policy) by title.
 * Each search shows a new PartyNewFragment with the keyword as its govern_title.
 */
public class PartNewSearchActivity extends BaseMvpActivity {

    @BindView(R.id.et_common_search)
    ClearEditText mEtKeyWord;

    private String mType;

    @Override
    protected int getContentView() {
        return R.layout.activity_part_new_search;
    }

    @Override
    public void init() {
        // This is null when the intent has no "type" extra, and it is passed on unchanged to every
        // search fragment.
        mType = getIntent().getStringExtra("type");
        mEtKeyWord.setOnEditorActionListener(new TextView.OnEditorActionListener() {
            @Override
            public boolean onEditorAction(TextView v, int actionId, KeyEvent event) {
                // Returning true consumes the search action, while other editor actions fall
                // through to the field's default handling.
                if (actionId == EditorInfo.IME_ACTION_SEARCH) {
                    search();
                    return true;
                }
                return false;
            }
        });
    }

    private void search() {
        // The first check covers empty text and the second covers text of only spaces; for
        // example, "   " trims to "" and gets the warning.
        if (TextUtils.isEmpty(mEtKeyWord.getText()) || TextUtils.isEmpty(mEtKeyWord.getText().toString().trim())) {
            TipDialog.show(this, "请输入搜索内容", TipDialog.TYPE.WARNING);
            return;
        }
        hideKeyboard(mEtKeyWord);
        PartyNewFragment fragment = new PartyNewFragment();
        Bundle bundle = new Bundle();
        bundle.putString("govern_title", mEtKeyWord.getText().toString().trim());
        bundle.putString("category_id", "");
        bundle.putString("type", mType);
        fragment.setArguments(bundle);
        // replace rather than add, so repeated searches keep a single result list instead of
        // stacking fragments in fl_part_new_search.
        getSupportFragmentManager().beginTransaction().replace(R.id.fl_part_new_search, fragment).commit();
    }

    private void hideKeyboard(View view) {
        InputMethodManager imm = (InputMethodManager) view.getContext()
                .getSystemService(Context.INPUT_METHOD_SERVICE);
        // Hides the keyboard through the window token of the view passed in, which is the keyword
        // field here.
        imm.hideSoftInputFromWindow(view.getWindowToken(), 0);
    }

    @OnClick({R.id.common_search_back, R.id.tv_part_new_search})
    public void viewOnclik(View view) {
        switch (view.getId()) {
            case R.id.common_search_back:
                finish();
                break;
            case R.id.tv_part_new_search:
                search();
                break;
            default:
                break;
        }
    }
}
