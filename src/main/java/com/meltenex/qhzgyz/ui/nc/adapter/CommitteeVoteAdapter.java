/*
 * Binds committee candidates to voting rows. Each row shows a photo, a name and a round vote
 * button. The button's text depends only on the item. Its background color depends on the
 * list-wide status set through setVoteStatus and, for status "4", on the item as well. The status
 * applies to every row the next time it is bound.
 */
package com.meltenex.qhzgyz.ui.nc.adapter;

import android.graphics.Color;
import android.support.annotation.Nullable;

import com.meltenex.qhzgyz.R;
import com.meltenex.qhzgyz.bean.nc.CommitteePersonnelBean;
import com.meltenex.qhzgyz.utils.GlideUtil;
import com.meltenex.qhzgyz.utils.rvadapter.BaseQuickAdapter;
import com.meltenex.qhzgyz.utils.rvadapter.BaseViewHolder;
import com.meltenex.qhzgyz.widght.iv.round.ShapedImageView;
import com.meltenex.qhzgyz.widght.round.RoundTextView;

import java.util.List;

public class CommitteeVoteAdapter extends BaseQuickAdapter<CommitteePersonnelBean, BaseViewHolder> {

    /**
     * The empty default matches none of the checked codes, so until setVoteStatus is called every
     * row gets the final else color.
     */
    private String mVoteStatus = "";

    public CommitteeVoteAdapter(int layoutResId, @Nullable List<CommitteePersonnelBean> data) {
        super(layoutResId, data);
    }

    /**
     * Only stores the value. Rows that are already bound keep their old color until they are bound
     * again.
     */
    public void setVoteStatus(String voteStatus){
        this.mVoteStatus = voteStatus;
    }

    @Override
    protected void convert(BaseViewHolder holder, CommitteePersonnelBean item) {

        ShapedImageView image = holder.getView(R.id.committee_vote_item_icon);
        GlideUtil.showImgImageViewNotNull(mContext, item.getPhoto(),image, R.mipmap.ic_m_default_icon);
        holder.setText(R.id.committee_vote_item_name,item.getUser_name());

        RoundTextView vote = holder.getView(R.id.committee_vote_item_vote);
        // The label comes from the item alone: is_vote "2" shows the voted text, and any other
        // value, including null, shows the vote prompt.
        vote.setText("2".equals(item.getIs_vote()) ? "已投" : "投票");
        //2  投票已结束   3 未开始    4(投过票的可以取消投票)
        if ("2".equals(mVoteStatus) || "3".equals(mVoteStatus) ){
            vote.getDelegate().setBackgroundColor(Color.parseColor("#D1D1D1"));
        }else if ("4".equals(mVoteStatus)){
            if ("2".equals(item.getIs_vote())){ //已投   可取消
                vote.getDelegate().setBackgroundColor(Color.parseColor("#FDAF07"));
            }else { //没投过   不可取消
                vote.getDelegate().setBackgroundColor(Color.parseColor("#D1D1D1"));
            }
        }else {
            vote.getDelegate().setBackgroundColor(Color.parseColor("#88C947"));
        }

        // The button is registered in every status; its color does not block clicks.
        holder.addOnClickListener(R.id.committee_vote_item_vote);
    }
}
