/*
 * Shows a list of comment forms, one row per item of an order: the goods name and image, a text
 * box, a rating bar and a three-column picture grid. The user's edits go straight into the
 * ShopOrderCommentForm objects in the shared list, so the caller reads the results from that same
 * list. Picture adding is handed to the ShopOrderCommentListener with the row position. Picture
 * viewing and deleting are handled inside this adapter.
 */
package com.meltenex.qhzgyz.ui.shop_order.adapter;

import android.content.Context;
import android.support.annotation.NonNull;
import android.support.v7.widget.GridLayoutManager;
import android.support.v7.widget.RecyclerView;
import android.text.Editable;
import android.text.TextUtils;
import android.text.TextWatcher;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.EditText;
import android.widget.TextView;

import com.meltenex.qhzgyz.R;
import com.meltenex.qhzgyz.common.adapter.VPictureUploadAdapter;
import com.meltenex.qhzgyz.common.adapter.listener.PictureUploadListener;
import com.meltenex.qhzgyz.common.utils.PictureUtils;
import com.meltenex.qhzgyz.ui.shop_order.form.ShopOrderCommentForm;
import com.meltenex.qhzgyz.ui.shop_order.listener.ShopOrderCommentListener;
import com.meltenex.qhzgyz.utils.GlideUtil;
import com.meltenex.qhzgyz.utils.str.StringUtils;
import com.meltenex.qhzgyz.widght.iv.round.ShapedImageView;
import com.meltenex.qhzgyz.widght.score.DrawableRatingBar;

import java.util.List;

/**
 * 商品评价adapter
 */
public class ShopOrderCommentAdapter extends RecyclerView.Adapter<ShopOrderCommentAdapter.ShopOrderCommentViewHolder> {

    /**
     * Each form is changed in place by the text watcher, the rating bar and picture deletion.
     */
    private List<ShopOrderCommentForm> mList;
    private Context mContext;
    private LayoutInflater mInflater;
    /**
     * Optional. If it is null, tapping the add-picture cell does nothing.
     */
    private ShopOrderCommentListener mShopOrderCommentListener;

    public void setShopOrderCommentListener(ShopOrderCommentListener shopOrderCommentListener) {
        this.mShopOrderCommentListener = shopOrderCommentListener;
    }

    public ShopOrderCommentAdapter(List<ShopOrderCommentForm> list, Context context) {
        this.mList = list;
        this.mContext = context;
        this.mInflater = LayoutInflater.from(context);
    }

    @NonNull
    @Override
    public ShopOrderCommentViewHolder onCreateViewHolder(@NonNull ViewGroup parent, int viewType) {
        // attachToRoot is false because the RecyclerView adds the row to the parent itself.
        View view = mInflater.inflate(R.layout.shop_order_comment_item, parent, false);
        return new ShopOrderCommentViewHolder(view);
    }

    @Override
    public void onBindViewHolder(@NonNull ShopOrderCommentViewHolder viewHolder, int position) {
        ShopOrderCommentForm form = mList.get(position);
        viewHolder.tvName.setText(form.getGoods_name());
        GlideUtil.showImgImageViewNotNull(mContext, form.getGoods_image(), viewHolder.ivIcon, R.mipmap.ic_v_default);

        // A recycled EditText still has the watcher from its previous form, kept in its tag. That
        // watcher is removed before setText, or the text set here would be written into the other
        // row's form.
        if (viewHolder.etContent.getTag() != null && viewHolder.etContent.getTag() instanceof TextWatcher) {
            viewHolder.etContent.removeTextChangedListener((TextWatcher) viewHolder.etContent.getTag());
        }
        // Blank content shows as an empty box. Setting text here also clears whatever the recycled
        // view held before.
        viewHolder.etContent.setText(StringUtils.isNotBlank(form.getContent()) ? form.getContent() : "");
        //输入框监听
        TextWatcher textWatcher = new TextWatcher() {
            @Override
            public void beforeTextChanged(CharSequence s, int start, int count, int after) {

            }

            @Override
            public void onTextChanged(CharSequence s, int start, int before, int count) {

            }

            @Override
            public void afterTextChanged(Editable s) {
                String content = viewHolder.etContent.getText().toString();
                // Every change, including clearing the box, is written back to the form.
                if (!TextUtils.equals(form.getContent(), content)) {
                    form.setContent(content);
                }
            }
        };
        viewHolder.etContent.addTextChangedListener(textWatcher);
        // The watcher is kept in the tag so the next bind of this holder can find it and remove
        // it.
        viewHolder.etContent.setTag(textWatcher);

        //评分
        viewHolder.drawableRatingBar.setRating(form.getStarInt());
        // Only onRatingSelected saves the value, as a string. For example, selecting 4 stores "4".
        // This listener replaces the one from the previous bind.
        viewHolder.drawableRatingBar.setOnRatingChangeListener(new DrawableRatingBar.OnRatingChangeListener() {
            @Override
            public void onRatingChanged(int previousRating, int currentRating) {

            }

            @Override
            public void onRatingSelected(int rating) {
                form.setStar(rating + "");
            }
        });

        // Every bind creates a new grid layout manager and a new picture adapter. That adapter
        // works directly on this form's image list.
        viewHolder.recyclerView.setLayoutManager(new GridLayoutManager(mContext, 3));
        VPictureUploadAdapter adapter = new VPictureUploadAdapter(form.getImage_list(), mContext, new PictureUploadListener() {
            @Override
            public void addItem() {
                if (mShopOrderCommentListener != null) {
                    // Passes the row position captured at bind time, so the listener knows which
                    // form should get the new picture.
                    mShopOrderCommentListener.addPicture(position);
                }
            }

            @Override
            public void onclickItem(int position) {
                // This position is the picture's index in the image list, not the row index.
                PictureUtils.startBitPicture(position, form.getImage_list(), mContext, viewHolder.recyclerView);
            }

            @Override
            public void delItem(int position) {
                // The index is checked before removing. notifyDataSetChanged on the outer adapter
                // then rebinds every row, which rebuilds the grid from the shorter list.
                if (form.getImage_list().size() > position) {
                    form.getImage_list().remove(position);
                }
                notifyDataSetChanged();
            }
        });
        // The limit of 3 matches the three grid columns.
        adapter.setMaxIcon(3);
        viewHolder.recyclerView.setAdapter(adapter);
    }

    @Override
    public int getItemCount() {
        return mList.size();
    }

    /**
     * Finds the row's child views once, so binding does not look them up again.
     */
    class ShopOrderCommentViewHolder extends RecyclerView.ViewHolder {

        private ShapedImageView ivIcon;
        private TextView tvName;
        private DrawableRatingBar drawableRatingBar;
        private EditText etContent;
        private RecyclerView recyclerView;

        public ShopOrderCommentViewHolder(@NonNull View itemView) {
            super(itemView);
            ivIcon = itemView.findViewById(R.id.shop_order_comment_item_icon);
            tvName = itemView.findViewById(R.id.shop_order_comment_item_name);
            drawableRatingBar = itemView.findViewById(R.id.shop_order_comment_item_bar);
            etContent = itemView.findViewById(R.id.et_order_evaluate_item_content);
            recyclerView = itemView.findViewById(R.id.et_order_evaluate_item_rv);
        }
    }
}
