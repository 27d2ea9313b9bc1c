/*
 * Shows one post in detail and lets the user like it, comment on it, reply to comments and delete
 * things. init binds the picture grid and the comment list to adapters over mIconList and
 * mCommonList, shows a wait dialog and asks the presenter for the post named by the "c_id" intent
 * extra. getInfoSuccess rebuilds both lists and the header views from the response. The success
 * callbacks neighSuccess and delCommentSuccess call getInfo again, so the screen is redrawn from
 * the server after each change. Comments and replies share one input dialog, and the mType and
 * mReplyParentId values set just before it opens decide which presenter call its send listener
 * makes.
 */
package com.meltenex.qhzgyz.ui.home.neigh;

import android.support.v7.widget.GridLayoutManager;
import android.support.v7.widget.LinearLayoutManager;
import android.support.v7.widget.RecyclerView;
import android.view.View;
import android.widget.ImageView;
import android.widget.TextView;

import butterknife.BindView;
import butterknife.OnClick;

import com.annimon.stream.Collectors;
import com.annimon.stream.Stream;
import com.google.gson.Gson;
import com.google.gson.reflect.TypeToken;
import com.orhanobut.logger.Logger;
import com.xuexiang.xutil.data.SPUtils;
import com.meltenex.qhzgyz.R;
import com.meltenex.qhzgyz.base.BaseMvpActivity;
import com.meltenex.qhzgyz.base.mvp.CreatePresenter;
import com.meltenex.qhzgyz.bean.neigh.CoterieInfoBean;
import com.meltenex.qhzgyz.bean.neigh.CoterieInfoCommonBean;
import com.meltenex.qhzgyz.bean.neigh.CoterieInfoGroupBean;
import com.meltenex.qhzgyz.common.adapter.PictureShowAdapter;
import com.meltenex.qhzgyz.common.adapter.listener.PictureUploadListener;
import com.meltenex.qhzgyz.common.utils.PictureUtils;
import com.meltenex.qhzgyz.network.exception.ApiException;
import com.meltenex.qhzgyz.network.response.CommonEmptyData;
import com.meltenex.qhzgyz.network.response.Response;
import com.meltenex.qhzgyz.ui.home.neigh.adapter.CoterieInfoCommonAdapter;
import com.meltenex.qhzgyz.ui.home.neigh.presenter.CoterieInfoPresenter;
import com.meltenex.qhzgyz.ui.home.neigh.view.CoterieInfoView;
import com.meltenex.qhzgyz.utils.GlideUtil;
import com.meltenex.qhzgyz.utils.str.StringUtils;
import com.meltenex.qhzgyz.widght.dialog.comment.InputTextMsgDialog;
import com.meltenex.qhzgyz.widght.dialog.v3.dia.TipDialog;
import com.meltenex.qhzgyz.widght.dialog.v3.dia.WaitDialog;
import com.meltenex.qhzgyz.widght.dialog.v3.listener.VOnDismissListener;
import com.meltenex.qhzgyz.widght.iv.circle.CircleImageView;

import java.lang.reflect.Type;
import java.util.ArrayList;
import java.util.List;

@CreatePresenter(presenter = {CoterieInfoPresenter.class})
public class CoterieNeighActivity extends BaseMvpActivity<CoterieInfoPresenter> implements CoterieInfoView, View.OnClickListener {
    // Taken from getPresenter() in init, so it stays null until init has run.
    private CoterieInfoPresenter mCoterieInfoPresenter;
    @BindView(R.id.common_title)
    TextView mTvTitle;
    @BindView(R.id.common_right)
    TextView mTvRight;
    @BindView(R.id.iv_coterie_info_icon)
    CircleImageView mIvIcon;
    @BindView(R.id.tv_coterie_info_name)
    TextView mTvName;
    @BindView(R.id.tv_coterie_info_content)
    TextView mTvContent;
    @BindView(R.id.tv_coterie_info_time)
    TextView mTvTime;
    @BindView(R.id.rv_coterie_info_picture)
    RecyclerView mRvPicture;
    @BindView(R.id.iv_coterie_info_msg)
    ImageView mIvCoterieInfoMsg;
    @BindView(R.id.iv_coterie_info_like)
    ImageView mIvLike;
    @BindView(R.id.tv_coterie_info_like_people)
    TextView mTvLikePeople;
    @BindView(R.id.rv_coterie_info_comments)
    RecyclerView mRvComments;

    // The adapter wraps mIconList, and the same list object is handed to PictureUtils for the
    // image viewer. The list must therefore be changed in place with clear and addAll, never
    // replaced by a new list.
    private PictureShowAdapter mPrictueAdapter;
    private ArrayList<String> mIconList = new ArrayList<>();
    private InputTextMsgDialog mInputTextMsgDialog;
    // Holds "comment" or "reply_comment". Any other value, including the initial one, makes the
    // send listener do nothing.
    private String mType = "";
    // Read from the intent extra and passed unchanged to every presenter call that targets this
    // post.
    private String mC_id;
    // Owned by mCommonAdapter in the same way mIconList is owned by the picture adapter, so it is
    // only ever cleared and refilled.
    private List<CoterieInfoCommonBean> mCommonList = new ArrayList<>();
    private CoterieInfoCommonAdapter mCommonAdapter;
    // Comment id taken from the tag of the last reply view tapped. It is read only when mType is
    // "reply_comment", and it keeps its value after a send until the next reply tap.
    private String mReplyParentId = "";

    @Override
    protected int getContentView() {
        return R.layout.activity_coterie_info;
    }

    @Override
    public void init() {
        mCoterieInfoPresenter = getPresenter();
        mTvTitle.setText("详情");
        mC_id = getIntent().getStringExtra("c_id");
        mRvComments.setLayoutManager(new LinearLayoutManager(this));
        // Pictures are laid out three per row.
        mRvPicture.setLayoutManager(new GridLayoutManager(this,3));
        mPrictueAdapter = new PictureShowAdapter(mIconList,this);
        // addItem and delItem are left empty, so the grid only displays pictures and a tap only
        // opens the viewer.
        mPrictueAdapter.setUploadListener(new PictureUploadListener() {
            @Override
            public void addItem() {

            }

            @Override
            public void delItem(int position) {

            }

            @Override
            public void onclickItem(int position) {
                // Passes the whole list along with the position, so the viewer opens on the tapped
                // picture within the full set.
                PictureUtils.startBitPicture(position,mIconList,CoterieNeighActivity.this,mRvPicture);
            }
        });
        mRvPicture.setAdapter(mPrictueAdapter);

        mCommonAdapter = new CoterieInfoCommonAdapter(R.layout.coterie_info_common_item,mCommonList,this);
        mRvComments.setAdapter(mCommonAdapter);
        // Only getInfoSuccess calls WaitDialog.dismiss. The failure path shows a TipDialog
        // instead.
        WaitDialog.show(this,"正在加载...");

        // Created once and reused for both top-level comments and replies.
        mInputTextMsgDialog = new InputTextMsgDialog(CoterieNeighActivity.this,R.style.dialog_center);
        mInputTextMsgDialog.setmOnTextSendListener(new InputTextMsgDialog.OnTextSendListener() {
            @Override
            public void onTextSend(String msg) {
                // mType is checked when the text is sent, not when the dialog opens, so the most
                // recent comment or reply tap decides the request.
                if("comment".equals(mType)){
                    WaitDialog.show(CoterieNeighActivity.this,"正在请求...");
                    mCoterieInfoPresenter.addCoterieComment(mC_id,msg);
                }else if("reply_comment".equals(mType)){
                    WaitDialog.show(CoterieNeighActivity.this,"正在请求...");
                    mCoterieInfoPresenter.addCoterieReplyComment(mC_id,mReplyParentId,msg);
                }
            }
        });
        mCoterieInfoPresenter.getInfo(mC_id);
    }

    @Override
    public void getInfoSuccess(Response<CoterieInfoGroupBean> response) {
        // Both lists are cleared before the null checks. A response with no data therefore empties
        // the pictures and comments, while the text views keep their old values.
        mIconList.clear();
        mCommonList.clear();
        WaitDialog.dismiss();
        Logger.d("获取圈子详情成功----->"+response);
        if(response.getData() != null){
            CoterieInfoGroupBean coterieInfoGroupBean = response.getData();
            if(coterieInfoGroupBean.getInfo() != null){
                CoterieInfoBean coterieInfo = coterieInfoGroupBean.getInfo();
                mTvContent.setText(coterieInfo.getContent());
                mTvName.setText(coterieInfo.getNick_name());
                mTvTime.setText(coterieInfo.getAdd_time());
                // only the author of the post may delete it
                if(StringUtils.equals(SPUtils.getString(SPUtils.getDefaultSharedPreferences(),"user_id",""),coterieInfo.getRelease_id())){
                    mTvRight.setVisibility(View.VISIBLE);
                    mTvRight.setText("删除");
                }else{
                    mTvRight.setText("");
                    mTvRight.setVisibility(View.GONE);
                }
                if(StringUtils.isNotBlank(coterieInfo.getPhoto())){
                    GlideUtil.showImgImageView(CoterieNeighActivity.this,coterieInfo.getPhoto(),mIvIcon,R.mipmap.ic_m_default_icon);
                }else{
                    mIvIcon.setImageResource(R.mipmap.ic_m_default_icon);
                }
                // images_url is parsed as a JSON array of strings. For example, ["a.jpg","b.jpg"]
                // adds two grid cells, and text that fails to parse adds none.
                if(StringUtils.isNotBlank(coterieInfo.getImages_url())){
                    mIconList.addAll(getPictureList(coterieInfo.getImages_url()));
                }
            }
            if(coterieInfoGroupBean.getLikes() != null){
                if(coterieInfoGroupBean.getLikes().getList() != null){
                    // Joins the likers' nick names with commas, so likers A and B give "A,B"
                    // followed by the fixed suffix. When the likes list is absent, the previous
                    // text stays.
                    String nickNams = Stream.of(coterieInfoGroupBean.getLikes().getList()).map(bean -> bean.getNick_name())
                            .collect(Collectors.joining(","));
                    if(nickNams != null){
                        mTvLikePeople.setText(nickNams+"觉得很赞");
                    }
                }
            }
            // Only an is_like of "1" selects the icon. viewOnclik later reads that selection to
            // choose between like and cancel-like.
            mIvLike.setSelected(StringUtils.equals("1",coterieInfoGroupBean.getIs_like()));

            if(coterieInfoGroupBean.getComment() != null){
                if(coterieInfoGroupBean.getComment().getList() != null){
                    mCommonList.addAll(coterieInfoGroupBean.getComment().getList());
                }
            }
        }
        // Both adapters are notified only after both lists have been rebuilt.
        mPrictueAdapter.notifyDataSetChanged();
        mCommonAdapter.notifyDataSetChanged();
    }

    // Parses with a Gson TypeToken for ArrayList<String>. Any exception thrown while parsing is
    // turned into an empty list, so bad JSON never reaches the caller.
    private ArrayList<String> getPictureList(String images_url){
        try {
            Type type = new TypeToken<ArrayList<String>>(){}.getType();
            return new Gson().fromJson(images_url,type);
        }catch (Exception e){
            return  new ArrayList<String>();
        }
    }

    @Override
    public void getInfoFail(ApiException e) {
        TipDialog.show(this,e.getDisplayMessage(),TipDialog.TYPE.ERROR);
    }

    @Override
    public void neighSuccess(Response<CommonEmptyData> response) {
        TipDialog.show(this,response.getMsg(),TipDialog.TYPE.SUCCESS);
        mCoterieInfoPresenter.getInfo(mC_id);
    }

    @Override
    public void neighLikeFail(ApiException e) {
        TipDialog.show(this,e.getDisplayMessage(),TipDialog.TYPE.ERROR);
    }

    @Override
    public void delCommentSuccess(Response<CommonEmptyData> response) {
        TipDialog.show(this,response.getMsg(),TipDialog.TYPE.SUCCESS);
        mCoterieInfoPresenter.getInfo(mC_id);
    }

    @Override
    public void delCommentFail(ApiException e) {
        TipDialog.show(this,e.getDisplayMessage(),TipDialog.TYPE.ERROR);
    }

    @Override
    public void delCoterieSuccess(Response<CommonEmptyData> response) {
        TipDialog.show(this,response.getMsg(),TipDialog.TYPE.SUCCESS).setOnDismissListener(new VOnDismissListener() {
            @Override
            public void onDismiss() {
                finish();
            }
        });
    }

    @Override
    public void delCoterieFail(ApiException e) {
        TipDialog.show(this,e.getDisplayMessage(),TipDialog.TYPE.ERROR);
    }

    @OnClick({R.id.common_back,R.id.common_right,R.id.iv_coterie_info_msg,R.id.iv_coterie_info_like})
    public void viewOnclik(View view){
        switch(view.getId()){
            case R.id.common_back:
                finish();
                break;
            case R.id.common_right:
                // The delete view is shown only to the post's author, set in getInfoSuccess, so
                // this request comes only from that user.
                WaitDialog.show(this,"正在请求...");
                mCoterieInfoPresenter.delCoterie(mC_id);
                break;
            case R.id.iv_coterie_info_msg:
                mType = "comment";
                // A top-level comment needs no parent id, so mReplyParentId is left unchanged
                // here.
                mInputTextMsgDialog.show();
                break;
            case R.id.iv_coterie_info_like:
                    // The like toggle follows the icon state from the last load. No wait dialog is
                    // shown for likes.
                    if(mIvLike.isSelected()){
                        mCoterieInfoPresenter.cancelCoterieLike(mC_id);
                    }else{
                        mCoterieInfoPresenter.addCoterieLike(mC_id);
                    }
                break;
            default:
                break;
        }
    }

    @Override
    public void onClick(View view) {
        switch(view.getId()){
            case R.id.coterie_info_common_item_del:
                WaitDialog.show(this,"正在请求...");
                String itemDelId = (String)view.getTag();
                mCoterieInfoPresenter.delComment(itemDelId);
                break;
            case R.id.coterie_info_common_item_reply:
                // Top-level and child reply buttons set the same state, so replying to a child
                // reply uses that child's id as the parent id.
                mReplyParentId = (String)view.getTag();
                mType = "reply_comment";
                mInputTextMsgDialog.show();
                break;
            case R.id.coterie_info_common_child_item_reply:
                mType = "reply_comment";
                mReplyParentId = (String)view.getTag();
                mInputTextMsgDialog.show();
                break;
            case R.id.coterie_info_common_child_item_del:
                // A child comment is deleted through the same presenter call as a top-level one.
                String itemDelChildId = (String)view.getTag();
                WaitDialog.show(this,"正在请求...");
                mCoterieInfoPresenter.delComment(itemDelChildId);
                break;
        }
    }
}
