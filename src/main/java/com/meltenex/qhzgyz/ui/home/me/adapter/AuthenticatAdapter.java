/*
 * Binds each authentication record to a row with the user name, relation name and a status icon.
 * Taps on the whole row and on its delete text go to the onclick callback passed to the
 * constructor, together with the row's position.
 */
package com.meltenex.qhzgyz.ui.home.me.adapter;

import android.support.annotation.Nullable;
import android.view.View;
import android.widget.ImageView;
import android.widget.TextView;

import com.meltenex.qhzgyz.R;
import com.meltenex.qhzgyz.bean.me.auth.AuthenticatBean;
import com.meltenex.qhzgyz.utils.rvadapter.BaseQuickAdapter;
import com.meltenex.qhzgyz.utils.rvadapter.BaseViewHolder;

import java.util.List;

public class AuthenticatAdapter extends BaseQuickAdapter<AuthenticatBean, BaseViewHolder> {
    /**
     * Set once in the constructor and called without a null check, so a null callback throws on
     * the first tap.
     */
    private onclick mOnClickListener;

    public AuthenticatAdapter(int layoutResId, @Nullable List<AuthenticatBean> data, onclick onclick) {
        super(layoutResId, data);
        this.mOnClickListener = onclick;
    }

    @Override
    protected void convert(BaseViewHolder helper, AuthenticatBean item) {
        helper.setText(R.id.authenticat_list_item_name, item.getUser_name());
        helper.setText(R.id.authenticat_list_item_type, item.getRelation_name());
        ImageView imageView = (ImageView) helper.getView(R.id.authenticat_list_item_status);
        // Status "1" shows the waiting icon and "2" the rejected icon; any other value, null
        // included, falls through to the approved icon.
        String status = item.getAudit_status();
        if ("1".equals(status)) {//待认证
            imageView.setImageResource(R.mipmap.ic_auth_wait);
        } else if ("2".equals(status)) {//未通过
            imageView.setImageResource(R.mipmap.ic_auth_no);
        } else { //通过
            imageView.setImageResource(R.mipmap.ic_auth_yes);
        }
        TextView del = helper.getView(R.id.mypets_list_item_del);
        del.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {
                // The position is read when the tap happens rather than at bind time, so it
                // follows rows that have moved since binding.
                mOnClickListener.ondelete(item, helper.getAdapterPosition());
            }
        });
        helper.getView(R.id.item_main_layout).setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {
                mOnClickListener.onclick(item, helper.getAdapterPosition());
            }
        });

    }

    /**
     * The row callback and the delete callback both receive the bound bean and its adapter
     * position.
     */
    public interface onclick {
        void onclick(AuthenticatBean bean, int position);

        void ondelete(AuthenticatBean bean, int position);

    }
}
