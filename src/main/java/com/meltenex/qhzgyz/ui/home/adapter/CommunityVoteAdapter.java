/*
 * Renders vote options and keeps the set of selected option ids. Three mode flags set by the host
 * screen control single or multiple choice, image display, and whether taps are locked. Tapping an
 * option's submit area edits the shared id set and redraws the whole list, and convert marks each
 * row by checking its id against that set. Hosts seed earlier choices with addSetSelect and read
 * the result with getSelectSet.
 */
package com.meltenex.qhzgyz.ui.home.adapter;

import android.support.annotation.Nullable;
import android.view.View;
import android.widget.ImageView;
import android.widget.RelativeLayout;

import com.annimon.stream.Collectors;
import com.annimon.stream.Stream;
import com.meltenex.qhzgyz.R;
import com.meltenex.qhzgyz.bean.hom.community.ActCommentVoteListBean;
import com.meltenex.qhzgyz.utils.GlideUtil;
import com.meltenex.qhzgyz.utils.rvadapter.BaseQuickAdapter;
import com.meltenex.qhzgyz.utils.rvadapter.BaseViewHolder;
import com.meltenex.qhzgyz.utils.str.StringUtils;
import com.meltenex.qhzgyz.widght.round.RoundLinearLayout;

import java.util.HashSet;
import java.util.List;
import java.util.Set;

public class CommunityVoteAdapter extends BaseQuickAdapter<ActCommentVoteListBean, BaseViewHolder> {
    /**
     * "1" means single choice, and any other value allows several ids at once.
     */
    private String type = "1";    //单选1     其他为多选
    /**
     * Images show only when this is "2", so the default "1" hides them.
     */
    private String mIs_image = "1";    //是否显示图片
    /**
     * While this is "1", which is the default, taps change nothing. setIs_Vote must be given
     * another value before selection works.
     */
    private String mIs_Vote = "1";    //是否投票情况
    /**
     * Holds the selected option ids. getSelectSet returns this same instance, so callers see later
     * changes.
     */
    private Set<String> mSet = new HashSet<>();

    public CommunityVoteAdapter(int layoutResId, @Nullable List<ActCommentVoteListBean> data) {
        super(layoutResId, data);
    }

    @Override
    protected void convert(BaseViewHolder helper, ActCommentVoteListBean item) {
        RelativeLayout lc = helper.getView(R.id.community_vote_item_lc);
        ImageView icon = helper.getView(R.id.community_vote_item_icon);

        // In the hidden case the icon is reset to the default, so a recycled row does not keep
        // another option's picture.
        if (StringUtils.equals("2", mIs_image)) {
            lc.setVisibility(View.VISIBLE);
            if (StringUtils.isNotBlank(item.getImg_url())) {
                GlideUtil.showImgImageViewNotNull(mContext, item.getImg_url(), icon, R.mipmap.ic_v_default);
            } else {
                icon.setImageResource(R.mipmap.ic_v_default);
            }
        } else {
            icon.setImageResource(R.mipmap.ic_v_default);
            lc.setVisibility(View.GONE);
        }

        RoundLinearLayout vg = helper.getView(R.id.community_vote_item_submit);
        ImageView ivV = helper.getView(R.id.community_vote_item_iv);
        // The selected state comes only from the id set, so it stays correct when rows are
        // recycled.
        if (mSet.contains(item.getId())) {
            ivV.setSelected(true);
        } else {
            ivV.setSelected(false);
        }

        vg.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                if (StringUtils.equals("1", mIs_Vote)) {
                    return;
                }

                // In single-choice mode, tapping the chosen option clears it and tapping another
                // one replaces it. For example, {a} becomes {b} after tapping b, then {} after
                // tapping b again.
                if (StringUtils.equals("1", type)) {
                    if (mSet.contains(item.getId())) {
                        mSet.clear();
                    } else {
                        mSet.clear();
                        mSet.add(item.getId());
                    }
                } else {
                    // In multiple-choice mode the tap toggles only this id and leaves the others
                    // alone.
                    if (mSet.contains(item.getId())) {
                        mSet.remove(item.getId());
                    } else {
                        mSet.add(item.getId());
                    }
                }
                // The whole list is refreshed because in single-choice mode the previously
                // selected row, which may be elsewhere, must be redrawn too.
                notifyDataSetChanged();
            }
        });

        helper.setText(R.id.community_vote_item_count, item.getItem_count());
        // Each property value is upper-cased and the results are joined with line breaks; for
        // example, ["a1","b2"] shows as "A1" above "B2". A null list shows the fixed text "无".
        if (item.getProperty_val() != null)
            //转换大写
            helper.setText(R.id.community_vote_item_title, Stream.of(item.getProperty_val())
                    .map(String::toUpperCase)
                    .collect(Collectors.joining("\n")));
        else
            helper.setText(R.id.community_vote_item_title, "无");
    }

    public void setType(String type) {
        this.type = type;
    }

    public void setIs_image(String is_image) {
        this.mIs_image = is_image;
    }


    public Set<String> getSelectSet() {
        return mSet;
    }

    public void setIs_Vote(String is_Vote) {
        this.mIs_Vote = is_Vote;
    }

    /**
     * Adds ids without clearing the set, so existing selections stay and duplicates collapse. It
     * does not refresh the list, so callers notify the adapter afterwards.
     */
    public void addSetSelect(List<String> array3) {
        mSet.addAll(array3);
    }
}
