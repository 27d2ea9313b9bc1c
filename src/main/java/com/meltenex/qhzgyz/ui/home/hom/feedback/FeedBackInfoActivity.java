/*
 * Shows one feedback questionnaire, loaded by the id in the "f_id" extra, and lets the user rate
 * each question and submit an opinion. init starts the presenter's getInfo request behind a wait
 * dialog. getInfoSuccess fills the title, content, opinion and mList, and sets isSelect to decide
 * whether ratings may change. Rating taps reach onClick, which writes the rating into mList.
 * submitData checks that every question is rated, turns mList into JSON with Gson and sends it
 * through addOwnerFeeBack. The result comes back in addSuccess or addFail.
 */
package com.meltenex.qhzgyz.ui.home.hom.feedback;

import android.support.v7.widget.LinearLayoutManager;
import android.support.v7.widget.RecyclerView;
import android.text.TextUtils;
import android.view.View;
import android.widget.Button;
import android.widget.EditText;
import android.widget.TextView;

import butterknife.BindView;
import butterknife.OnClick;

import com.google.gson.Gson;
import com.meltenex.qhzgyz.R;
import com.meltenex.qhzgyz.base.BaseMvpActivity;
import com.meltenex.qhzgyz.base.mvp.CreatePresenter;
import com.meltenex.qhzgyz.bean.feedback.FeedBackInfoBean;
import com.meltenex.qhzgyz.bean.feedback.FeedBackInfoGroupBean;
import com.meltenex.qhzgyz.bean.feedback.FeedBackQuestionBean;
import com.meltenex.qhzgyz.network.exception.ApiException;
import com.meltenex.qhzgyz.network.response.CommonEmptyData;
import com.meltenex.qhzgyz.network.response.Response;
import com.meltenex.qhzgyz.ui.home.hom.feedback.adapter.FeedBackInfoAdapter;
import com.meltenex.qhzgyz.ui.home.hom.feedback.presenter.FeedBackInfoPresenter;
import com.meltenex.qhzgyz.ui.home.hom.feedback.view.FeedBackInfoView;
import com.meltenex.qhzgyz.utils.str.StringUtils;
import com.meltenex.qhzgyz.widght.dialog.v3.dia.TipDialog;
import com.meltenex.qhzgyz.widght.dialog.v3.dia.WaitDialog;
import com.meltenex.qhzgyz.widght.dialog.v3.listener.VOnDismissListener;

import java.util.ArrayList;
import java.util.List;

@CreatePresenter(presenter = FeedBackInfoPresenter.class)
public class FeedBackInfoActivity extends BaseMvpActivity<FeedBackInfoPresenter> implements FeedBackInfoView,View.OnClickListener{
    @BindView(R.id.common_title)
    TextView mTvTitle;
    @BindView(R.id.feed_back_info_submit)
    Button mButton;
    @BindView(R.id.rv_feed_back_info)
    RecyclerView mRecyclerView;
    @BindView(R.id.et_feed_back_info)
    EditText mEditText;

    @BindView(R.id.feed_back_info_title)
    TextView mTvInfoTitle;
    @BindView(R.id.feed_back_info_content)
    TextView mTvInfoContent;

    private FeedBackInfoAdapter mAdapter;
    /**
     * Questions shown by the adapter and also the data sent on submit: onClick stores ratings
     * here, and submitData serialises this list as it stands.
     */
    private List<FeedBackQuestionBean> mList = new ArrayList<>();

    private String mF_id;
    private FeedBackInfoPresenter mFeedBackInfoPresenter;
    /**
     * Set from the "status" extra in init; only "1" can make the form editable, and any other
     * value keeps it read-only.
     */
    private String mStatus = "";

    /**
     * True only when mStatus is "1" and the server gives is_submit "1"; every rating tap in
     * onClick checks it first.
     */
    private boolean isSelect = false;

    @Override
    protected int getContentView() {
        return R.layout.activity_feed_back_info;
    }

    @Override
    public void init() {
        mFeedBackInfoPresenter = getPresenter();
        mF_id = getIntent().getStringExtra("f_id");
        mStatus = getIntent().getStringExtra("status");

        mTvTitle.setText("意见提交");

        mRecyclerView.setLayoutManager(new LinearLayoutManager(this));
        // This activity, a View.OnClickListener, is handed to the adapter; onClick expects each
        // clicked rating view to carry its row position as an Integer tag.
        mAdapter = new FeedBackInfoAdapter(R.layout.feed_back_info_item,mList,this);

        mRecyclerView.setAdapter(mAdapter);

        mFeedBackInfoPresenter.getInfo(mF_id);

        WaitDialog.show(this,"正在加载...");
    }

    @OnClick({R.id.common_back,R.id.feed_back_info_submit})
    public void viewOnclik(View v){
        switch (v.getId()){
            case R.id.common_back:
                finish();
                break;
            case R.id.feed_back_info_submit:
                //提交意见
                submitData();
                break;
        }
    }


    @Override
    public void getInfoSuccess(Response<FeedBackInfoGroupBean> response) {
        WaitDialog.dismiss();
        // Cleared before the data is checked, so a response without data leaves an empty list.
        mList.clear();
        if (response.getData() != null){
            FeedBackInfoGroupBean feedBackInfoGroupBean = response.getData();


            if (feedBackInfoGroupBean.getData() != null){

                FeedBackInfoBean feedBackInfoBean = feedBackInfoGroupBean.getData();

                mTvInfoContent.setText(feedBackInfoBean.getContent());
                mTvInfoTitle.setText(feedBackInfoBean.getTitle());

                // A blank opinion from the server leaves the text box unchanged.
                if (StringUtils.isNotBlank(feedBackInfoBean.getOpinion())){
                    mEditText.setText(feedBackInfoBean.getOpinion());
                }

                // Editing needs both checks, status "1" and is_submit "1"; any other combination
                // hides the submit button and blocks ratings. Example: status "1" with is_submit
                // "0" shows the entry read-only.
                if (StringUtils.equals("1",mStatus)){
                    if (StringUtils.equals("1", feedBackInfoBean.getIs_submit())){
                        mButton.setVisibility(View.VISIBLE);

                        isSelect = true;
                    }else {
                        isSelect = false;
                        mButton.setVisibility(View.GONE);
                    }
                }else {
                    isSelect = false;
                    mButton.setVisibility(View.GONE);
                }

            }

            if (feedBackInfoGroupBean.getList() != null){
                mList.addAll(feedBackInfoGroupBean.getList());
            }
        }

        mAdapter.notifyDataSetChanged();
    }

    @Override
    public void getInfoFail(ApiException mApiException) {
        TipDialog.show(this,mApiException.getDisplayMessage(),TipDialog.TYPE.ERROR);
    }

    @Override
    public void addSuccess(Response<CommonEmptyData> response) {
        // The activity closes only after the success tip is dismissed, so the server's message is
        // seen first.
        TipDialog.show(this,response.getMsg(), TipDialog.TYPE.SUCCESS).setOnDismissListener(new VOnDismissListener() {
            @Override
            public void onDismiss() {
                finish();
            }
        });
    }

    @Override
    public void addFail(ApiException mApiException) {
        TipDialog.show(this,mApiException.getDisplayMessage(), TipDialog.TYPE.ERROR);
    }

    /**
     * 提交数据
     */
    private void submitData() {
        // Stays empty when the text box is empty, so an opinion is optional.
        String opinion = "";

        if (!TextUtils.isEmpty(mEditText.getText())){
            opinion = mEditText.getText().toString();
        }

        int count = 0;

        for (FeedBackQuestionBean feedBackQuestionBean:mList){
            // Only ratings "1" to "4" count; a question with no rating or any other value leaves
            // count short.
            if (StringUtils.equals("1",feedBackQuestionBean.getEvaluate())||StringUtils.equals("2",feedBackQuestionBean.getEvaluate())||StringUtils.equals("3",feedBackQuestionBean.getEvaluate())||StringUtils.equals("4",feedBackQuestionBean.getEvaluate())){
                count++;
            }
        }

        // Blocks submission unless every question is rated. Example: with 5 questions and 4 rated,
        // count is 4, so the warning shows and nothing is sent. An empty mList gives 0 equal to 0
        // and is submitted.
        if (count != mList.size()){
            TipDialog.show(this,"请完善选择",TipDialog.TYPE.WARNING);
            return;
        }

        Gson gson = new Gson();

        // The whole question list, ratings included, goes out as one JSON string along with the id
        // and opinion.
        String result = gson.toJson(mList);

        WaitDialog.show(this,"正在请求...");

        mFeedBackInfoPresenter.addOwnerFeeBack(mF_id,opinion,result);

    }

    @Override
    public void onClick(View v) {
        switch (v.getId()){
            // Each of the four cases stores its own rating, "4" down to "1", in the tapped row's
            // question and then redraws the list.
            case R.id.feed_back_info_item_four:
                // In read-only mode the tap is ignored and nothing is redrawn.
                if (!isSelect){
                    return;
                }
                // The tag must be an Integer row position; unboxing fails on a missing or
                // non-Integer tag.
                int position4 = (int) v.getTag();

                // An out-of-range position changes nothing, but the list is still redrawn.
                if (mList.size() > position4){
                    FeedBackQuestionBean feedBackQuestionBean = mList.get(position4);

                    feedBackQuestionBean.setEvaluate("4");
                }

                // Redraws every row so the newly chosen rating shows.
                mAdapter.notifyDataSetChanged();
                break;
            case R.id.feed_back_info_item_three:
                if (!isSelect){
                    return;
                }
                int position3 = (int) v.getTag();

                if (mList.size() > position3){
                    FeedBackQuestionBean feedBackQuestionBean = mList.get(position3);

                    feedBackQuestionBean.setEvaluate("3");
                }

                mAdapter.notifyDataSetChanged();
                break;
            case R.id.feed_back_info_item_two:
                if (!isSelect){
                    return;
                }
                int position2 = (int) v.getTag();

                if (mList.size() > position2){
                    FeedBackQuestionBean feedBackQuestionBean = mList.get(position2);

                    feedBackQuestionBean.setEvaluate("2");
                }

                mAdapter.notifyDataSetChanged();
                break;
            case R.id.feed_back_info_item_one:
                if (!isSelect){
                    return;
                }
                int position = (int) v.getTag();

                if (mList.size() > position){
                    FeedBackQuestionBean feedBackQuestionBean = mList.get(position);

                    feedBackQuestionBean.setEvaluate("1");
                }

                mAdapter.notifyDataSetChanged();
                break;
        }
    }
}
