/*
 * Wraps one image URL and a title as a banner entry. onCreateView inflates a row, loads the image
 * through GlideUtil when the URL passes the not-blank check or shows a fixed default icon
 * otherwise, then writes the title. getTitle and getSubTitle both return the title, getValue
 * always returns an empty string, and same matches entries by type, title and URL.
 */
package com.meltenex.qhzgyz.bean.reserve;

import android.support.annotation.NonNull;
import android.support.annotation.Nullable;
import android.text.TextUtils;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.TextView;

import com.meltenex.qhzgyz.R;
import com.meltenex.qhzgyz.utils.GlideUtil;
import com.meltenex.qhzgyz.utils.str.StringUtils;
import com.meltenex.qhzgyz.widght.banner.BannerEntry;

public class ReserveBanner implements BannerEntry<String> {

    private String img_url;
    /**
     * Starts as an empty string, so the title text and the comparison in same see "" rather than
     * null until setTitle is called.
     */
    private String title = "";

    public ReserveBanner(String imgurl) {
        img_url = imgurl;
    }

    public String getImg_url() {
        return img_url;
    }

    public void setImg_url(String img_url) {
        this.img_url = img_url;
    }


    public void setTitle(String title) {
        this.title = title;
    }

    @NonNull
    @Override
    public View onCreateView(ViewGroup parent) {
        View itemView = LayoutInflater.from(parent.getContext()).inflate(R.layout.mall_banner_item, parent, false);
        ImageView iv_icon = itemView.findViewById(R.id.mall_banner_item_icon);
        TextView tv_title = itemView.findViewById(R.id.mall_banner_item_title);
        // A URL that fails the not-blank check is never passed to Glide; ic_icon_default is set
        // directly, while ic_v_default is only Glide's placeholder.
        if (StringUtils.isNotBlank(getImg_url())) {
            GlideUtil.showImgImageView(parent.getContext(), getImg_url(), iv_icon, R.mipmap.ic_v_default);
        } else {
            iv_icon.setImageResource(R.mipmap.ic_icon_default);
        }
        tv_title.setText(title);
        return itemView;
    }

    @Nullable
    @Override
    public CharSequence getTitle() {
        return title;
    }

    @Nullable
    @Override
    public CharSequence getSubTitle() {
        return title;
    }

    @Nullable
    @Override
    public String getValue() {
        return "";
    }

    @Override
    public boolean same(BannerEntry newItem) {
        // The cast runs only after the instanceof check passes. TextUtils.equals treats two nulls
        // as equal, so two entries with null URLs and equal titles count as the same.
        return newItem instanceof ReserveBanner
                && TextUtils.equals((title), newItem.getTitle())
                       && TextUtils.equals(img_url, ((ReserveBanner)newItem).getImg_url());
    }
}
