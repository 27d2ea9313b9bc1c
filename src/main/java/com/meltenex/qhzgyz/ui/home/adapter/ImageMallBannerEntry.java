/*
 * A banner item for the mall screen. It inflates the mall banner layout and loads img_url through
 * Glide, or shows a bundled default when img_url is blank. It also stores the banner's id, link
 * flags and source id. same() matches entries by class, title, subtitle and the separate imgUrl
 * field, so the shown image and the compared image come from different fields.
 */
package com.meltenex.qhzgyz.ui.home.adapter;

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

public class ImageMallBannerEntry implements BannerEntry<String> {

    private String title;
    private String subTitle;
    /**
     * Read only by same(); onCreateView loads img_url instead.
     */
    private String imgUrl;

    private String id;//         ID
    private String is_skip;
    private String url_type;
    /**
     * The address that onCreateView loads into the banner icon.
     */
    private String img_url;//          URL
    private String source_id;

    public String getSource_id() {
        return source_id;
    }

    public void setSource_id(String source_id) {
        this.source_id = source_id;
    }

    @NonNull
    @Override
    public View onCreateView(ViewGroup parent) {
        View view = LayoutInflater.from(parent.getContext()).inflate(R.layout.mall_banner_item, parent, false);
        ImageView icon = view.findViewById(R.id.mall_banner_item_icon);
        TextView titleView = view.findViewById(R.id.mall_banner_item_title);
        // The title view is hidden before binding, so the text set below is stored in the view but
        // never shown.
        titleView.setVisibility(View.GONE);
        // A null or blank img_url skips loading and shows ic_icon_default; otherwise Glide gets
        // the address with ic_v_default.
        if (StringUtils.isNotBlank(getImg_url())) {
            GlideUtil.showImgImageView(parent.getContext(), getImg_url(), icon, R.mipmap.ic_v_default);
        } else {
            icon.setImageResource(R.mipmap.ic_icon_default);
        }
        titleView.setText(title);
        return view;
    }

    @Override
    public CharSequence getTitle() {
        return title;
    }

    private String getImgUrl() {
        return imgUrl;
    }

    @Nullable
    @Override
    public CharSequence getSubTitle() {
        return subTitle;
    }

    /**
     * Returns the title as the entry's value.
     */
    @Override
    public String getValue() {
        return title;
    }

    /**
     * Equal only to another ImageMallBannerEntry with the same title, subtitle and imgUrl; the id
     * and link fields do not take part.
     */
    @Override
    public boolean same(BannerEntry entry) {
        return entry instanceof ImageMallBannerEntry &&
                TextUtils.equals(title, entry.getTitle()) &&
                TextUtils.equals(subTitle, entry.getSubTitle()) &&
                TextUtils.equals(imgUrl, ((ImageMallBannerEntry) entry).getImgUrl());
    }

    public void setTitle(String title) {
        this.title = title;
    }

    public void setSubTitle(String subTitle) {
        this.subTitle = subTitle;
    }

    public void setImgUrl(String imgUrl) {
        this.imgUrl = imgUrl;
    }

    public String getId() {
        return id;
    }

    public void setId(String id) {
        this.id = id;
    }

    public String getIs_skip() {
        return is_skip;
    }

    public void setIs_skip(String is_skip) {
        this.is_skip = is_skip;
    }

    public String getUrl_type() {
        return url_type;
    }

    public void setUrl_type(String url_type) {
        this.url_type = url_type;
    }

    public String getImg_url() {
        return img_url;
    }

    public void setImg_url(String img_url) {
        this.img_url = img_url;
    }
}
