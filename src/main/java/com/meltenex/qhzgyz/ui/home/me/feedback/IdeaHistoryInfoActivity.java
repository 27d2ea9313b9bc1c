/*
 * Shows one feedback entry and its reply, both read from the intent extras "me_idea" and
 * "idea_reply" that MyIdeaFragment fills in when a row is tapped.
 */
package com.meltenex.qhzgyz.ui.home.me.feedback;

import android.widget.TextView;

import butterknife.BindView;

import com.meltenex.qhzgyz.R;
import com.meltenex.qhzgyz.base.BaseMvpActivity;

public class IdeaHistoryInfoActivity extends BaseMvpActivity {

    @BindView(R.id.common_title)
    TextView mCommonTitle;
    @BindView(R.id.idea_history_info_content)
    TextView mTvContent;
    @BindView(R.id.idea_history_info_reply)
    TextView mTvReply;

    @Override
    protected int getContentView() {
        return R.layout.activity_idea_history_info;
    }

    @Override
    public void init() {
        mCommonTitle.setText("详情");
        // MyIdeaFragment sends "" instead of null for both extras, so an entry that has no reply
        // shows an empty reply field.
        String ideaContent = getIntent().getStringExtra("me_idea");
        String ideaReply = getIntent().getStringExtra("idea_reply");
        mTvContent.setText(ideaContent);
        mTvReply.setText(ideaReply);
    }
}
