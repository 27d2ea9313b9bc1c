/*
 * Renders a two-level list in which each outer row shows a header title and hosts its own
 * RecyclerView listing that header's communities. The outer convert builds the inner list on every
 * bind. Each inner row forwards a tap to the optional RegisterCommunityListener, passing the
 * RegisterCommunityBean that was tapped.
 */
package com.meltenex.qhzgyz.ui.user.adapter;

import android.support.annotation.Nullable;
import android.support.v7.widget.LinearLayoutManager;
import android.support.v7.widget.RecyclerView;
import android.view.View;
import android.widget.LinearLayout;

import com.meltenex.qhzgyz.R;
import com.meltenex.qhzgyz.bean.user.RegisterCommunityBean;
import com.meltenex.qhzgyz.bean.user.RegisterCommunityTitleBean;
import com.meltenex.qhzgyz.utils.rvadapter.BaseQuickAdapter;
import com.meltenex.qhzgyz.utils.rvadapter.BaseViewHolder;

import java.util.List;

public class RegisterCommunityAdapter extends BaseQuickAdapter<RegisterCommunityTitleBean, BaseViewHolder> {

    /**
     * Optional: when null, taps on community rows are ignored. It can be set at any time, because
     * it is read when a tap happens, not when rows bind.
     */
    private RegisterCommunityListener mRegisterCommunityListener;

    public void setRegisterCommunityListener(RegisterCommunityListener registerCommunityListener) {
        mRegisterCommunityListener = registerCommunityListener;
    }

    public RegisterCommunityAdapter(int layoutResId, @Nullable List<RegisterCommunityTitleBean> data) {
        super(layoutResId, data);
    }

    @Override
    protected void convert(BaseViewHolder helper, RegisterCommunityTitleBean item) {
        helper.setText(R.id.register_community_header_item_title,item.getTitle());
            RecyclerView recyclerView = helper.getView(R.id.register_community_header_item_rv);
            // A fresh layout manager and inner adapter are attached on every bind, so a recycled
            // row never keeps the previous header's communities.
            recyclerView.setLayoutManager(new LinearLayoutManager(mContext));
            // Nested list of communities under this header
            recyclerView.setAdapter(new BaseQuickAdapter<RegisterCommunityBean, BaseViewHolder>(R.layout.register_community_content_item,item.getList()) {
                @Override
                protected void convert(BaseViewHolder helper, RegisterCommunityBean item) {
                    LinearLayout root = helper.getView(R.id.ll_register_community_content_item);
                    helper.setText(R.id.register_community_content_item_title,item.getCommunity_name());
                    // The click handler captures this inner row's item, which shadows the outer
                    // header item, so the callback receives the community rather than the header.
                    root.setOnClickListener(new View.OnClickListener() {
                        @Override
                        public void onClick(View view) {
                            if(mRegisterCommunityListener!=null)
                                mRegisterCommunityListener.itemOnclick(item);
                        }
                    });
                }
            });

    }
}
