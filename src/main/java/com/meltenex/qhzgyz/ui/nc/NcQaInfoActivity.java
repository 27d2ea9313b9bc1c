/*
 * Shows one question post with its pictures and comment thread, and lets the user comment, reply
 * or delete the post. init reads the "qa_id" extra and sends the detail and comment-list requests
 * one after the other. The presenter answers through the NcQaInfoView callbacks below. Only the
 * detail callbacks move the screen out of its loading state. mList is the list the comment adapter
 * draws from, and it is refilled after every successful send. mReplyId carries the reply target
 * from a tapped comment row to the send button.
 */
package com.meltenex.qhzgyz.ui.nc;

import android.content.Context;
import android.support.v7.widget.LinearLayoutManager;
import android.support.v7.widget.RecyclerView;
import android.text.TextUtils;
import android.view.View;
import android.widget.EditText;
import android.widget.ImageView;
import android.widget.TextView;

import butterknife.BindView;
import butterknife.OnClick;

import com.xuexiang.xutil.data.SPUtils;
import com.meltenex.qhzgyz.R;
import com.meltenex.qhzgyz.base.BaseMvpActivity;
import com.meltenex.qhzgyz.base.mvp.CreatePresenter;
import com.meltenex.qhzgyz.bean.nc.NcQaCommentBean;
import com.meltenex.qhzgyz.bean.nc.NcQaInfoBean;
import com.meltenex.qhzgyz.common.Constant;
import com.meltenex.qhzgyz.common.utils.PictureUtils;
import com.meltenex.qhzgyz.network.exception.ApiException;
import com.meltenex.qhzgyz.network.response.Response;
import com.meltenex.qhzgyz.ui.nc.adapter.NcQaCommentAdapter;
import com.meltenex.qhzgyz.ui.nc.pv.presenter.NcQaInfoPresenter;
import com.meltenex.qhzgyz.ui.nc.pv.view.NcQaInfoView;
import com.meltenex.qhzgyz.utils.GlideUtil;
import com.meltenex.qhzgyz.utils.rvadapter.BaseQuickAdapter;
import com.meltenex.qhzgyz.utils.str.StringUtils;
import com.meltenex.qhzgyz.widght.dialog.v3.VBaseDialog;
import com.meltenex.qhzgyz.widght.dialog.v3.dia.MessageDialog;
import com.meltenex.qhzgyz.widght.dialog.v3.dia.TipDialog;
import com.meltenex.qhzgyz.widght.dialog.v3.dia.WaitDialog;
import com.meltenex.qhzgyz.widght.dialog.v3.listener.VOnDialogButtonClickListener;
import com.meltenex.qhzgyz.widght.dialog.v3.listener.VOnDismissListener;
import com.meltenex.qhzgyz.widght.nine.ItemImageClickListener;
import com.meltenex.qhzgyz.widght.nine.NineGridImageView;
import com.meltenex.qhzgyz.widght.nine.NineGridImageViewAdapter;
import com.meltenex.qhzgyz.widght.statefullayout.StatefulLayout;

import java.util.ArrayList;
import java.util.List;

/**
 * 问答详情：the question of the "qa_id" extra with its pictures and comments. A comment is sent to
 * the question, or as a reply once a comment has been tapped; the asker can delete the question.
 */
@CreatePresenter(presenter = NcQaInfoPresenter.class)
public class NcQaInfoActivity extends BaseMvpActivity<NcQaInfoPresenter> implements NcQaInfoView {

    @BindView(R.id.common_title)
    TextView mTvTitle;
    @BindView(R.id.common_right)
    TextView mTvRight;
    @BindView(R.id.sfl_nc_qa_info)
    StatefulLayout mStatefulLayout;
    @BindView(R.id.tv_nc_qa_info_title)
    TextView mTvQaTitle;
    @BindView(R.id.tv_nc_qa_info_name)
    TextView mTvName;
    @BindView(R.id.tv_nc_qa_info_time)
    TextView mTvTime;
    @BindView(R.id.tv_nc_qa_info_content)
    TextView mTvContent;
    @BindView(R.id.nine_nc_qa_info)
    NineGridImageView mNineGridImageView;
    @BindView(R.id.rv_nc_qa_info_comment)
    RecyclerView mRecyclerView;
    @BindView(R.id.et_nc_qa_info_comment)
    EditText mEtComment;

    /**
     * Taken from getPresenter in init and used for every request, so no request may be sent before
     * init has run.
     */
    private NcQaInfoPresenter mNcQaInfoPresenter;
    private NcQaCommentAdapter mAdapter;
    /**
     * The adapter is built on this same list object, so getCommentSuccess clears and refills it in
     * place and then notifies the adapter instead of assigning a new list.
     */
    private List<NcQaCommentBean> mList = new ArrayList<>();
    /**
     * Holds null when the "qa_id" extra is absent, and that null is passed unchanged to every
     * presenter call.
     */
    private String mQaId = "";
    /**
     * Id of the comment being replied to; "0" (a top-level comment, as the comment rows read pid)
     * sends a comment on the question itself.
     */
    private String mReplyId = "0";

    @Override
    protected int getContentView() {
        return R.layout.activity_nc_qa_info;
    }

    @Override
    public void init() {
        // Loading stays visible until getInfoSuccess or getInfoFail calls showStateLayout; the
        // comment list arriving alone does not change it.
        mStatefulLayout.showLoading();
        mTvTitle.setText("问答详情");
        mTvRight.setText("删除");
        // The delete action stays hidden until getInfoSuccess confirms that the stored user is the
        // asker.
        mTvRight.setVisibility(View.GONE);
        mNcQaInfoPresenter = getPresenter();
        mQaId = getIntent().getStringExtra("qa_id");

        // Each image entry is a String path handed to Glide, with ic_v_default as the fallback
        // image.
        mNineGridImageView.setAdapter(new NineGridImageViewAdapter<String>() {
            @Override
            protected void onDisplayImage(Context context, ImageView imageView, String s) {
                GlideUtil.showImgImageViewNotNull(context, s, imageView, R.mipmap.ic_v_default);
            }
        });
        mNineGridImageView.setItemImageClickListener(new ItemImageClickListener() {
            @Override
            public void onItemImageClick(Context context, ImageView imageView, int index, List list) {
                // Passes the tapped index together with the grid's whole image list, so the viewer
                // can open on the tapped picture and page through the others.
                PictureUtils.startBitPicture(index, (ArrayList<String>) list, context);
            }
        });

        mRecyclerView.setLayoutManager(new LinearLayoutManager(this));
        mAdapter = new NcQaCommentAdapter(R.layout.nc_qa_comment_item, mList);
        mRecyclerView.setAdapter(mAdapter);
        mAdapter.setOnItemClickListener(new BaseQuickAdapter.OnItemClickListener() {
            @Override
            public void onItemClick(BaseQuickAdapter adapter, View view, int position) {
                // Ignores a tap whose position no longer exists in mList, for example after the
                // list was cleared by a refill.
                if (mList.size() > position) {
                    NcQaCommentBean bean = mList.get(position);
                    // From here the next send is a reply to this comment, and tapping another row
                    // switches the target; only a successful send resets it to "0".
                    mReplyId = bean.getId();
                    mEtComment.setHint("回复 " + bean.getUser_name());
                }
            }
        });

        // Both requests go out together; the comment list fills the RecyclerView whatever the
        // detail request returns.
        mNcQaInfoPresenter.getInfo(mQaId);
        mNcQaInfoPresenter.getCommentList(mQaId);
    }

    @Override
    public void getInfoSuccess(Response<NcQaInfoBean> respData) {
        NcQaInfoBean bean = respData.getData();
        // With no data the empty state shows this message and the delete action stays hidden.
        if (bean == null) {
            showStateLayout(false, "暂无详情信息");
            return;
        }
        mTvQaTitle.setText(bean.getTitle());
        mTvName.setText(bean.getUser_name());
        mTvTime.setText(bean.getCreated_at());
        mTvContent.setText(bean.getContent());
        mNineGridImageView.setImagesData(bean.getPhoto());
        // Only the asker may delete the question.
        String userId = SPUtils.getString(SPUtils.getDefaultSharedPreferences(), Constant.USER_ID, "");
        // A blank stored id never matches, so a blank user_id on the post cannot reveal delete.
        // Example: stored "15" and post user_id "15" make delete visible, while stored "" hides
        // it.
        mTvRight.setVisibility(StringUtils.isNotBlank(userId) && StringUtils.equals(userId, bean.getUser_id()) ? View.VISIBLE : View.GONE);
        showStateLayout(true, "");
    }

    @Override
    public void getInfoFail(ApiException error) {
        showStateLayout(false, error.getDisplayMessage());
    }

    @Override
    public void getCommentSuccess(Response<List<NcQaCommentBean>> respData) {
        // A null data field empties the list rather than keeping the old comments.
        mList.clear();
        if (respData.getData() != null) {
            mList.addAll(respData.getData());
        }
        mAdapter.notifyDataSetChanged();
    }

    @Override
    public void commentSuccess(Response<Object> respData) {
        TipDialog.show(this, respData.getMsg(), TipDialog.TYPE.SUCCESS);
        mEtComment.setText("");
        mEtComment.setHint("请输入评论");
        // Resetting the target and the hint makes the next send a comment on the question again;
        // the reload then shows the comment just sent.
        mReplyId = "0";
        mNcQaInfoPresenter.getCommentList(mQaId);
    }

    @Override
    public void commentFail(ApiException error) {
        // The typed text and the reply target are kept, so the user can retry the same send.
        TipDialog.show(this, error.getDisplayMessage(), TipDialog.TYPE.ERROR);
    }

    @Override
    public void delInfoSuccess(Response<Object> respData) {
        // finish waits for the tip to be dismissed, so the success message stays visible before
        // the screen closes.
        TipDialog.show(this, respData.getMsg(), TipDialog.TYPE.SUCCESS).setOnDismissListener(new VOnDismissListener() {
            @Override
            public void onDismiss() {
                finish();
            }
        });
    }

    @Override
    public void delInfoFail(ApiException error) {
        TipDialog.show(this, error.getDisplayMessage(), TipDialog.TYPE.ERROR);
    }

    @OnClick({R.id.common_back, R.id.common_right, R.id.tv_nc_qa_info_send})
    public void viewOnclik(View v) {
        switch (v.getId()) {
            case R.id.common_back:
                finish();
                break;
            case R.id.common_right:
                MessageDialog.show(this, "提示", "确定删除该问答吗？", "删除", "取消").setOnOkButtonClickListener(new VOnDialogButtonClickListener() {
                    @Override
                    public boolean onClick(VBaseDialog baseDialog, View view) {
                        // The wait dialog stays up until a delInfo callback replaces it with a
                        // tip.
                        WaitDialog.show(NcQaInfoActivity.this, "正在删除...");
                        mNcQaInfoPresenter.delInfo(mQaId);
                        return false;
                    }
                });
                break;
            case R.id.tv_nc_qa_info_send:
                // TextUtils.isEmpty catches an empty box and isBlank catches whitespace only, such
                // as "   ", so neither is sent.
                if (TextUtils.isEmpty(mEtComment.getText()) || StringUtils.isBlank(mEtComment.getText().toString())) {
                    TipDialog.show(this, "请输入评论内容", TipDialog.TYPE.WARNING);
                    return;
                }
                WaitDialog.show(this, "正在提交...");
                // The presenter passes its arguments on in the request's order: problem_id, pid,
                // reply_content.
                mNcQaInfoPresenter.addComment(mQaId, mReplyId, mEtComment.getText().toString());
                break;
            default:
                break;
        }
    }

    /**
     * The null check covers callbacks that arrive after the binding's unbind has set the view
     * fields to null.
     */
    private void showStateLayout(boolean show, String message) {
        if (mStatefulLayout != null) {
            if (show) {
                mStatefulLayout.showContent();
            } else {
                mStatefulLayout.showEmpty(message);
            }
        }
    }
}
