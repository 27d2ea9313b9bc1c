/*
 * Serves as the hub page of the party section. On start it adds a PartyActFragment to
 * fl_party_news_act, and each tap on an entry opens another screen. The four news entries share
 * PartyNewsListActivity and differ only in the "type" extra, while votes and fees open their own
 * activities without extras.
 */
package com.meltenex.qhzgyz.ui.home.hom.party;

import android.content.Intent;
import android.os.Bundle;
import android.view.View;
import android.widget.TextView;

import butterknife.BindView;
import butterknife.OnClick;

import com.meltenex.qhzgyz.R;
import com.meltenex.qhzgyz.base.BaseMvpActivity;
import com.meltenex.qhzgyz.ui.home.hom.party.fragment.PartyActFragment;

/**
 * 智慧党建：entries to party news, special education, notices, policies (PartyNewsListActivity by
 * its "type"), votes and party fees, above the list of organisation activities.
 */
public class PartyNewsActivity extends BaseMvpActivity {

    @BindView(R.id.common_title)
    TextView mTvTitle;

    @Override
    protected int getContentView() {
        return R.layout.activity_party_news;
    }

    @Override
    public void init() {
        mTvTitle.setText("智慧党建");
        // The activity list sits below the entries in fl_party_news_act and is built from the
        // bundle set up here.
        PartyActFragment fragment = new PartyActFragment();
        Bundle bundle = new Bundle();
        // PartyActFragment reads both keys; empty values ask for every activity.
        bundle.putString("govern_title", "");
        bundle.putString("type", "");
        fragment.setArguments(bundle);
        getSupportFragmentManager().beginTransaction().add(R.id.fl_party_news_act, fragment).commit();
    }

    @OnClick({R.id.common_back, R.id.tv_party_news_news, R.id.tv_party_news_education, R.id.tv_party_news_notice,
            R.id.tv_party_news_policy, R.id.tv_party_news_vote, R.id.tv_party_news_pay})
    public void viewOnclik(View view) {
        // Only the ids listed in @OnClick are wired to this method, so the default branch does
        // nothing.
        switch (view.getId()) {
            case R.id.common_back:
                finish();
                break;
            case R.id.tv_party_news_news:
                // Each news entry maps to one type string; for example, the notice entry sends
                // "not".
                startNewsList("party_news");
                break;
            case R.id.tv_party_news_education:
                startNewsList("education");
                break;
            case R.id.tv_party_news_notice:
                startNewsList("not");
                break;
            case R.id.tv_party_news_policy:
                startNewsList("policy");
                break;
            case R.id.tv_party_news_vote:
                // Votes and fees start their screens with no extras.
                startActivity(new Intent(this, PartyVoteActivity.class));
                break;
            case R.id.tv_party_news_pay:
                startActivity(new Intent(this, PartyPayListActivity.class));
                break;
            default:
                break;
        }
    }

    /**
     * PartyNewsListActivity loads its tabs by "type": party_news, education, not or policy.
     */
    private void startNewsList(String type) {
        // Every news entry goes through here, so the type string is the only thing that differs
        // between the four list screens.
        Intent intent = new Intent(this, PartyNewsListActivity.class);
        intent.putExtra("type", type);
        startActivity(intent);
    }
}
