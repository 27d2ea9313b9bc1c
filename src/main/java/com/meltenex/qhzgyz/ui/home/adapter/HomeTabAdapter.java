/*
 * A plain RecyclerView adapter for the home tab grid, where each TabGroupBean supplies a title and
 * an icon. The icon comes from the bean's icon URL when one is present, with a local resource
 * chosen by the tab id given as the fallback. When the URL is blank, that local resource is shown
 * directly. Every row container is tagged with its position and wired to one shared listener. The
 * list is held by reference, so callers change it and notify the adapter themselves.
 */
package com.meltenex.qhzgyz.ui.home.adapter;

import android.content.Context;
import android.support.annotation.NonNull;
import android.support.v7.widget.RecyclerView;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import com.meltenex.qhzgyz.R;
import com.meltenex.qhzgyz.bean.hom.TabGroupBean;
import com.meltenex.qhzgyz.utils.GlideUtil;
import com.meltenex.qhzgyz.utils.str.StringUtils;

import java.util.List;

public class HomeTabAdapter extends RecyclerView.Adapter<HomeTabAdapter.HomeTabViewHolder> {
    /**
     * Shared with the caller and not copied. getItemCount reads its size on every call, so a null
     * list throws.
     */
    private List<TabGroupBean> mList;
    /**
     * Used both to inflate rows and to load remote icons.
     */
    private Context mContext;
    /**
     * One listener serves every tab. It tells tabs apart by the Integer position tag on the row
     * container.
     */
    private View.OnClickListener mOnClickListener;

    public HomeTabAdapter(List<TabGroupBean> list, Context context, View.OnClickListener onClickListener) {
        this.mList = list;
        this.mContext = context;
        this.mOnClickListener = onClickListener;
    }

    @NonNull
    @Override
    public HomeTabViewHolder onCreateViewHolder(@NonNull ViewGroup viewGroup, int i) {
        //第二步 加载布局并创建viewHolder
        View view = LayoutInflater.from(mContext).inflate(R.layout.home_tab_item, viewGroup, false);
        // The holder looks up its child views once, so binding does not search the view tree
        // again.
        HomeTabViewHolder homeTabViewHolder = new HomeTabViewHolder(view);
        return homeTabViewHolder;
    }

    @Override
    public void onBindViewHolder(@NonNull HomeTabViewHolder homeTabViewHolder, int position) {
        //第三步 给viewHolder里面的视图控件设置数据
        TabGroupBean bean = mList.get(position);
        // The title is set from the bean on every bind, before the icon is resolved.
        homeTabViewHolder.tvTitle.setText(bean.getTitle());
        String id = bean.getId();
        // Maps the tab id to a local icon. For example, "5" gives the monitor icon and "38" the
        // charging icon. Ids not listed, such as "10" or "11", fall back to the property icon, the
        // same one used for "1".
        int resType = StringUtils.equals("1", id) ? R.mipmap.ic_t_property : StringUtils.equals("2", id) ? R.mipmap.ic_t_repair :
                StringUtils.equals("3", id) ? R.mipmap.ic_t_reserve : StringUtils.equals("4", id) ? R.mipmap.ic_t_store :
                        StringUtils.equals("5", id) ? R.mipmap.ic_t_monitor : StringUtils.equals("6", id) ? R.mipmap.ic_t_talk :
                                StringUtils.equals("7", id) ? R.mipmap.ic_t_community : StringUtils.equals("8", id) ? R.mipmap.ic_t_part_news :
                                        StringUtils.equals("9", id) ? R.mipmap.ic_t_trip : StringUtils.equals("12", id) ? R.mipmap.ic_t_owner_option :
                                                StringUtils.equals("13", id) ? R.mipmap.ic_t_alleviation : StringUtils.equals("14", id) ? R.mipmap.ic_t_medicine :
                                                        StringUtils.equals("15", id) ? R.mipmap.ic_t_inspection : StringUtils.equals("30", id) ? R.mipmap.ic_t_car :
                                                                StringUtils.equals("31", id) ? R.mipmap.ic_t_furniture : StringUtils.equals("38", id) ? R.mipmap.ic_t_charging :
                                                                        //社区养老
                                                                        StringUtils.equals("39", id) ? R.mipmap.ic_t_pension :
                                                                                //社区积分商城
                                                                                StringUtils.equals("43", id) ? R.mipmap.ic_h_integral_mall :
                                                                                        //社区教育
                                                                                        StringUtils.equals("44", id) ? R.mipmap.ic_h_tab_education :
                                                                                                StringUtils.equals("45", id) ? R.mipmap.ic_h_t_convenient : R.mipmap.ic_t_property;
        // A non-blank URL is loaded with resType passed along to GlideUtil. A blank URL skips the
        // load and sets resType directly.
        if (StringUtils.isNotBlank(bean.getIcon())) {
            GlideUtil.showImgImageView(mContext, bean.getIcon(), homeTabViewHolder.ivIcon, resType);
        } else {
            homeTabViewHolder.ivIcon.setImageResource(resType);
        }
        // The listener reads this position tag back, and the tag is refreshed on every bind, so
        // recycled rows report their current position.
        homeTabViewHolder.mLinearLayout.setTag(position);
        homeTabViewHolder.mLinearLayout.setOnClickListener(mOnClickListener);
    }

    @Override
    public int getItemCount() {
        // The count always matches the current size of the shared list.
        return mList.size();
    }


    //自定义类继承RecyclerView.ViewHolder，并且实例化item布局中的空间。
    class HomeTabViewHolder extends RecyclerView.ViewHolder {
        private ImageView ivIcon;
        private TextView tvTitle;
        private LinearLayout mLinearLayout;

        /**
         * Resolves the icon, the title and the clickable container once, when the holder is
         * created.
         */
        public HomeTabViewHolder(@NonNull View itemView) {
            super(itemView);
            ivIcon = itemView.findViewById(R.id.home_tab_item_icon);
            tvTitle = itemView.findViewById(R.id.home_tab_item_title);
            mLinearLayout = itemView.findViewById(R.id.ll_home_tab_item);
        }
    }
}
