/*
 * Runs the first registration step. Tapping the community name starts RegisterCommunityActivity
 * for a result under code 100, and onActivityResult keeps the returned id in mCommunityId and
 * shows the name. The next button reads that same field, so it only moves on to RegisterActivity
 * once a result has filled it.
 */
package com.meltenex.qhzgyz.ui.user;

import android.content.Intent;
import android.text.TextUtils;
import android.view.View;
import android.widget.TextView;

import butterknife.BindView;
import butterknife.OnClick;

import com.meltenex.qhzgyz.R;
import com.meltenex.qhzgyz.base.BaseMvpActivity;
import com.meltenex.qhzgyz.widght.dialog.v3.dia.TipDialog;

/**
 * Tips：注册第一步，选择所在小区。The community name opens the community list, which returns the
 * chosen community; next opens the register form with its "community_id".
 */
public class RegisterShowActivity extends BaseMvpActivity {
    /**
     * onActivityResult matches this code, so results of any other request made by this activity
     * leave the chosen community alone.
     */
    private static final int REQUEST_COMMUNITY = 100;

    @BindView(R.id.tv_register_show_name)
    TextView mTvCommunityName;

    /**
     * Starts empty, so next is blocked until a community comes back; it becomes null if a result
     * lacks the extra.
     */
    private String mCommunityId = "";

    @Override
    protected int getContentView() {
        return R.layout.activity_register_show;
    }

    @Override
    public void init() {
    }

    @OnClick({R.id.tv_register_show_name, R.id.bt_register_show_next})
    public void viewOnclik(View v) {
        switch (v.getId()) {
            case R.id.tv_register_show_name:
                startActivityForResult(new Intent(this, RegisterCommunityActivity.class), REQUEST_COMMUNITY);
                break;
            case R.id.bt_register_show_next:
                // TextUtils.isEmpty is true for both null and "", so a missing or empty id shows
                // the warning instead of opening the form.
                if (TextUtils.isEmpty(mCommunityId)) {
                    TipDialog.show(this, "请选择小区", TipDialog.TYPE.WARNING);
                    return;
                }
                Intent intent = new Intent(this, RegisterActivity.class);
                intent.putExtra("community_id", mCommunityId);
                startActivity(intent);
                break;
            default:
                break;
        }
    }

    @Override
    protected void onActivityResult(int requestCode, int resultCode, Intent data) {
        super.onActivityResult(requestCode, resultCode, data);
        // RegisterCommunityActivity returns "community_id" and "community_name" of the tapped row.
        if (requestCode == REQUEST_COMMUNITY && resultCode == RESULT_OK && data != null) {
            mCommunityId = data.getStringExtra("community_id");
            mTvCommunityName.setText(data.getStringExtra("community_name"));
        }
    }
}
