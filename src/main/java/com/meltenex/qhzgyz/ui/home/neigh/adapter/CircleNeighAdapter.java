/*
 * Binds each post to a list row: author name and avatar, text, a three-column picture grid, the
 * comma-joined names of users who liked it, the current user's like state, a time, and a nested
 * list of comments. The like and message icons share one click listener supplied by the caller.
 * Each icon carries the row's adapter position as its tag, so that listener can find the post.
 * Tapping a nested comment calls the comments listener with the post id and the id of the thread
 * being answered. Picture URLs arrive as one JSON array string, which getPictureList turns into a
 * list.
 */
package com.meltenex.qhzgyz.ui.home.neigh.adapter;

import android.support.annotation.Nullable;
import android.support.v7.widget.GridLayoutManager;
import android.support.v7.widget.LinearLayoutManager;
import android.support.v7.widget.RecyclerView;
import android.view.View;
import android.widget.ImageView;
import android.widget.TextView;

import com.annimon.stream.Collectors;
import com.annimon.stream.Stream;
import com.google.gson.Gson;
import com.google.gson.reflect.TypeToken;
import com.meltenex.qhzgyz.R;
import com.meltenex.qhzgyz.bean.neigh.CircleNeighBean;
import com.meltenex.qhzgyz.bean.neigh.CircleNeighCommentBean;
import com.meltenex.qhzgyz.bean.neigh.CircleNeighLikeBean;
import com.meltenex.qhzgyz.common.adapter.PictureShowAdapter;
import com.meltenex.qhzgyz.common.adapter.listener.PictureUploadListener;
import com.meltenex.qhzgyz.common.utils.PictureUtils;
import com.meltenex.qhzgyz.utils.GlideUtil;
import com.meltenex.qhzgyz.utils.rvadapter.BaseQuickAdapter;
import com.meltenex.qhzgyz.utils.rvadapter.BaseViewHolder;
import com.meltenex.qhzgyz.utils.str.StringUtils;
import com.meltenex.qhzgyz.widght.iv.circle.CircleImageView;

import java.lang.reflect.Type;
import java.util.ArrayList;
import java.util.List;

public class CircleNeighAdapter extends BaseQuickAdapter<CircleNeighBean, BaseViewHolder> {

    /**
     * Shared by the like and message icons of every row; the handler reads the post's adapter
     * position from the tapped view's tag.
     */
    private View.OnClickListener mOnClickListener;
    /**
     * Receives reply requests raised from the nested comment lists built in convert.
     */
    private CircleNeighCommentsListener mCircleNeighCommentsListener;

    public CircleNeighAdapter(int layoutResId, @Nullable List<CircleNeighBean> data, View.OnClickListener onClickListener, CircleNeighCommentsListener circleNeighCommentsListener) {
        super(layoutResId, data);
        this.mOnClickListener = onClickListener;
        this.mCircleNeighCommentsListener = circleNeighCommentsListener;
    }

    @Override
    protected void convert(BaseViewHolder helper, CircleNeighBean item) {
        helper.setText(R.id.circle_neigh_item_name, item.getNick_name());
        CircleImageView icon = helper.getView(R.id.circle_neigh_item_icon);
        // A blank photo sets the default avatar directly, which also replaces any avatar left from
        // a recycled row.
        if (StringUtils.isNotBlank(item.getPhoto())) {
            GlideUtil.showImgImageView(mContext, item.getPhoto(), icon, R.mipmap.ic_m_default_icon);
        } else {
            icon.setImageResource(R.mipmap.ic_m_default_icon);
        }
        helper.setText(R.id.circle_neigh_item_content, item.getContent());
        RecyclerView rvPicture = helper.getView(R.id.circle_neigh_item_picture);
        // A new three-column layout manager is set on every bind.
        rvPicture.setLayoutManager(new GridLayoutManager(mContext, 3));
        // An empty URL string hides the grid; otherwise a new picture adapter is built for each
        // bind.
        if (StringUtils.isNotBlank(item.getImages_url())) {
            rvPicture.setVisibility(View.VISIBLE);
            PictureShowAdapter pictureAdapter = new PictureShowAdapter(getPictureList(item.getImages_url()), mContext);
            pictureAdapter.setUploadListener(new PictureUploadListener() {
                @Override
                public void onclickItem(int position) {
                    // Parses the URL string again at tap time and passes the tapped position, so
                    // the viewer opens on that picture.
                    PictureUtils.startBitPicture(position, getPictureList(item.getImages_url()), mContext, rvPicture);
                }

                // Deleting and adding do nothing here because this grid only displays pictures.
                @Override
                public void delItem(int position) {

                }

                @Override
                public void addItem() {

                }
            });
            rvPicture.setAdapter(pictureAdapter);
        } else {
            rvPicture.setVisibility(View.GONE);
        }
        TextView like_people = helper.getView(R.id.circle_neigh_item_like_people);
        if (item.getLike_data() != null) {
            List<CircleNeighLikeBean> like_data = item.getLike_data();
            // Joins the liker nicknames with commas, e.g. likers "A" and "B" give "A,B". An empty
            // like list joins to an empty string, which hides the label.
            String joining = Stream.of(like_data)
                    .map(CircleNeighLikeBean::getNick_name)
                    .collect(Collectors.joining(","));
            if (joining != null && joining.length() != 0) {
                like_people.setVisibility(View.VISIBLE);
                like_people.setText(joining + "觉得很赞");
            } else {
                like_people.setVisibility(View.GONE);
            }

        } else {
            like_people.setVisibility(View.GONE);
        }
        ImageView like = helper.getView(R.id.circle_neigh_item_like);
        // Only the value "1" selects the like icon; any other value deselects it, so recycled rows
        // do not keep an old state.
        if (StringUtils.equals("1", item.getIs_like())) {
            //个人是否点赞
            like.setSelected(true);
        } else {
            like.setSelected(false);
        }
        helper.setText(R.id.circle_neigh_item_time, item.getAdd_time());

        ImageView msg = helper.getView(R.id.circle_neigh_item_msg);
        // Tags are reset on every bind because holders are reused, so the shared listener always
        // reads the current position.
        like.setTag(helper.getAdapterPosition());
        msg.setTag(helper.getAdapterPosition());
        like.setOnClickListener(mOnClickListener);
        msg.setOnClickListener(mOnClickListener);
        RecyclerView rvComments = helper.getView(R.id.circle_neigh_item_comments);
        rvComments.setLayoutManager(new LinearLayoutManager(mContext));
        // A null comment list hides the nested list; an empty but non-null list leaves it visible
        // with no rows.
        if (item.getComments() != null) {
            rvComments.setVisibility(View.VISIBLE);
            List<CircleNeighCommentBean> comments = item.getComments();

            CircleNeighCommentsAdapter commentAdapter = new CircleNeighCommentsAdapter(R.layout.circle_neigh_comments_item, comments);
            commentAdapter.setOnItemClickListener(new OnItemClickListener() {
                @Override
                public void onItemClick(BaseQuickAdapter adapter, View view, int position) {
                    // Skips a tap whose position lies outside the captured comment list.
                    if (comments.size() > position) {
                        CircleNeighCommentBean commentBean = comments.get(position);
                        // Replies attach to the top of the thread: a reply uses its
                        // parent_comment_id and a top-level comment uses its own id. For example,
                        // a comment with id 7 and parent 3 sends 3.
                        mCircleNeighCommentsListener.replyComment(item.getId(), commentBean.getParent_comment_id() == null ? commentBean.getId() : commentBean.getParent_comment_id());
                    }
                }
            });
            rvComments.setAdapter(commentAdapter);
        } else {
            rvComments.setVisibility(View.GONE);
        }
    }

    /**
     * Parses a JSON array of strings, so ["a.jpg","b.jpg"] gives a two-element list. Any exception
     * yields an empty list instead of failing the bind.
     */
    private ArrayList<String> getPictureList(String images_url) {
        try {
            Gson gson = new Gson();
            Type type = new TypeToken<ArrayList<String>>() {
            }.getType();
            ArrayList<String> strings = gson.fromJson(images_url, type);
            return strings;
        } catch (Exception e) {
            return new ArrayList<String>();
        }
    }
}
