/*
 * Shows a title and a message taken from the "title" and "content" intent extras, with a back view
 * that closes the screen.
 */
package com.meltenex.qhzgyz.ui.home.hom.property;

import android.content.Intent;
import android.view.View;
import android.widget.TextView;

import butterknife.BindView;
import butterknife.OnClick;

import com.meltenex.qhzgyz.R;
import com.meltenex.qhzgyz.base.BaseMvpActivity;

/**
 * Extends the base activity with no presenter type argument.
 */
public class PropertyPushActivity extends BaseMvpActivity {
    @BindView(R.id.common_title)
    TextView mTvTitle;
    @BindView(R.id.activity_property_push_content)
    TextView mTvContent;

    @Override
    protected int getContentView() {
        return R.layout.activity_property_push;
    }

    @OnClick({R.id.common_back})
    public void viewOnclik(View view) {
        switch (view.getId()) {
            case R.id.common_back:
                finish();
                break;
            default:
                break;
        }
    }

    @Override
    public void init() {
        Intent intent = getIntent();
        String title = intent.getStringExtra("title");
        // A missing extra gives null, which setText shows as empty text.
        String content = intent.getStringExtra("content");
        mTvTitle.setText(title);
        mTvContent.setText(content);
    }
}
