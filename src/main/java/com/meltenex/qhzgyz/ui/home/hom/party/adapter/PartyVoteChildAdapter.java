/*
 * Lists the answer options of one vote question and lets the user toggle them, storing each choice
 * in the beans' is_checked field as "1" or "0". A type of "1" means single choice and any other
 * value means multiple choice. Each click updates the beans in the shared list and then redraws
 * all rows, so the text views' selected state always follows the bean data.
 */
package com.meltenex.qhzgyz.ui.home.hom.party.adapter;

import android.content.Context;
import android.support.annotation.NonNull;
import android.support.v7.widget.RecyclerView;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import com.meltenex.qhzgyz.R;
import com.meltenex.qhzgyz.bean.party.PartyVoteAnswerBean;
import com.meltenex.qhzgyz.utils.str.StringUtils;

import java.util.List;

public class PartyVoteChildAdapter extends RecyclerView.Adapter<PartyVoteChildAdapter.VoteChildViewHolder>{
    private List<PartyVoteAnswerBean> mList;
    private Context mContext;
    /**
     * The question type given by the caller; only the value "1" is treated as single choice.
     */
    private String mType ;

    public PartyVoteChildAdapter(List<PartyVoteAnswerBean> list, Context context, String type) {
        mList = list;
        mContext = context;
        mType = type;
    }

    @NonNull
    @Override
    public VoteChildViewHolder onCreateViewHolder(@NonNull ViewGroup parent, int viewType) {
        View inflate = LayoutInflater.from(mContext).inflate(R.layout.party_vote_child_item, parent, false);

        return new VoteChildViewHolder(inflate);
    }

    @Override
    public void onBindViewHolder(@NonNull VoteChildViewHolder holder, int position) {
        PartyVoteAnswerBean item = mList.get(position);

        holder.mTextView.setText(item.getName());
        // Selection is reapplied on every bind because a recycled text view would otherwise keep
        // the previous row's state.
        holder.mTextView.setSelected(StringUtils.equals("1", item.getIs_checked()));

        holder.mTextView.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                // In multiple choice, a click on a checked answer unchecks it.
                if(StringUtils.equals("1", item.getIs_checked())){
                    // single choice: a checked answer stays checked
                    if (!StringUtils.equals("1", mType)) {
                        item.setIs_checked("0");
                    }
                }else{
                    // For single choice, every answer is cleared first so exactly one ends up
                    // checked. For example, if A is checked and B is clicked, A becomes "0" and B
                    // becomes "1".
                    if(StringUtils.equals("1",mType)){
                        for (PartyVoteAnswerBean bean:mList) {
                            bean.setIs_checked("0");
                        }
                    }
                    item.setIs_checked("1");
                }

                // A full refresh is needed because a single-choice click can change other rows as
                // well as the clicked one.
                notifyDataSetChanged();
            }
        });
    }

    @Override
    public int getItemCount() {
        return mList.size();
    }

    class VoteChildViewHolder extends RecyclerView.ViewHolder {
        TextView mTextView;

        public VoteChildViewHolder(@NonNull View itemView) {
            super(itemView);

            mTextView = itemView.findViewById(R.id.party_vote_child_item_name);
        }
    }
}
