/*
 * Lets the user write a suggestion or a complaint and submit it through MyIdeaPresenter, which
 * reports back through addSuccess or addFail. The radio group keeps mSelectType in step with the
 * chosen type. addData checks that the text is not empty, shows a wait dialog, and sends the text
 * together with that type. On success a tip dialog shows the server message, and dismissing it
 * ends the screen. On failure the screen stays open with the entered text. The title bar's right
 * button opens IdeaHistoryActivity.
 */
package com.meltenex.qhzgyz.ui.home.me.feedback;

import android.content.Intent;
import android.text.TextUtils;
import android.view.View;
import android.widget.EditText;
import android.widget.RadioGroup;
import android.widget.TextView;

import butterknife.BindView;
import butterknife.OnClick;

import com.meltenex.qhzgyz.R;
import com.meltenex.qhzgyz.base.BaseMvpActivity;
import com.meltenex.qhzgyz.base.mvp.CreatePresenter;
import com.meltenex.qhzgyz.network.exception.ApiException;
import com.meltenex.qhzgyz.network.response.CommonEmptyData;
import com.meltenex.qhzgyz.network.response.Response;
import com.meltenex.qhzgyz.ui.home.me.presenter.MyIdeaPresenter;
import com.meltenex.qhzgyz.ui.home.me.view.MyIdeaView;
import com.meltenex.qhzgyz.widght.dialog.v3.dia.TipDialog;
import com.meltenex.qhzgyz.widght.dialog.v3.dia.WaitDialog;
import com.meltenex.qhzgyz.widght.dialog.v3.listener.VOnDismissListener;

@CreatePresenter(presenter = MyIdeaPresenter.class)
public class MyIdeaActivity extends BaseMvpActivity<MyIdeaPresenter> implements MyIdeaView {

    @BindView(R.id.common_title)
    TextView mTvTitle;
    @BindView(R.id.common_right)
    TextView mTvRight;
    @BindView(R.id.et_my_idea_content)
    EditText mEtContent;
    @BindView(R.id.rg_my_idea_type)
    RadioGroup mRadioGroup;

    private MyIdeaPresenter mMyIdeaPresenter;
    /**
     * Starts as "2", the value the rb_my_idea_fee button sets, so a submit without touching the
     * group sends "2". These codes are the same status values IdeaHistoryActivity uses for its
     * tabs.
     */
    private String mSelectType = "2";

    @Override
    public void init() {
        // Cached here so addData can call the presenter directly on every submit.
        mMyIdeaPresenter = getPresenter();
        mTvTitle.setText("意见投诉");
        mTvRight.setText("历史记录");
        mRadioGroup.setOnCheckedChangeListener(new RadioGroup.OnCheckedChangeListener() {
            @Override
            public void onCheckedChanged(RadioGroup radioGroup, int i) {
                switch (i) {
                    case R.id.rb_my_idea_fee:
                        mSelectType = "2";
                        break;
                    case R.id.rb_my_idea_complaint:
                        mSelectType = "1";
                        break;
                    // Any other id leaves mSelectType unchanged.
                    default:
                }
            }
        });
    }

    @Override
    protected int getContentView() {
        return R.layout.activity_my_idea;
    }


    @OnClick({R.id.common_back, R.id.common_right, R.id.my_idea_submit})
    public void viewOnclik(View view) {
        switch (view.getId()) {
            case R.id.common_back:
                finish();
                break;
            case R.id.common_right:
                startActivity(new Intent(MyIdeaActivity.this, IdeaHistoryActivity.class));
                break;
            case R.id.my_idea_submit:
                addData();
                break;
            default:
                break;
        }
    }

    private void addData() {
        // TextUtils.isEmpty only rejects zero-length text, so input made only of spaces is still
        // submitted.
        if (TextUtils.isEmpty(mEtContent.getText())) {
            TipDialog.show(MyIdeaActivity.this, "请输入您的留言", TipDialog.TYPE.WARNING);
            return;
        }
        WaitDialog.show(this, "正在请求...");
        mMyIdeaPresenter.addMyIdea(mEtContent.getText().toString(), mSelectType);
    }

    @Override
    public void addSuccess(Response<CommonEmptyData> response) {
        // The activity finishes only when the dialog is dismissed, so the user sees the server's
        // message first.
        TipDialog.show(MyIdeaActivity.this, response.getMsg(), TipDialog.TYPE.SUCCESS).setOnDismissListener(new VOnDismissListener() {
            @Override
            public void onDismiss() {
                finish();
            }
        });
    }

    @Override
    public void addFail(ApiException e) {
        TipDialog.show(MyIdeaActivity.this, e.getDisplayMessage(), TipDialog.TYPE.ERROR);
    }
}
