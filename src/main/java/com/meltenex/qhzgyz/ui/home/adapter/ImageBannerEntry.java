/*
 * A banner item for the home screen that builds its own view and carries the banner's id, link
 * flags and image address. onCreateView inflates the banner layout and loads img_url through
 * Glide, or shows a bundled default icon when img_url is blank. same() decides whether two entries
 * count as equal by class, title, subtitle and the separate imgUrl field. The image that is shown
 * comes from img_url, while the comparison uses imgUrl.
 */
package com.meltenex.qhzgyz.ui.home.adapter;

import android.support.annotation.NonNull;
import android.support.annotation.Nullable;
import android.text.TextUtils;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;

import com.meltenex.qhzgyz.R;
import com.meltenex.qhzgyz.utils.GlideUtil;
import com.meltenex.qhzgyz.utils.str.StringUtils;
import com.meltenex.qhzgyz.widght.banner.BannerEntry;

/**
 * ================================================
 * Describe：首页bannerEntry
 * ================================================
 */

public class ImageBannerEntry implements BannerEntry<String> {

    private String title;
    private String subTitle;
    /**
     * Read only by same(); onCreateView does not use it.
     */
    private String imgUrl;
    private String id;//         ID
    private String is_skip;
    private String url_type;
    /**
     * The address that onCreateView actually loads.
     */
    private String img_url;//          URL
    private String source_id;

    @NonNull
    @Override
    public View onCreateView(ViewGroup parent) {
        View view = LayoutInflater.from(parent.getContext()).inflate(R.layout.layout_banner_item, parent, false);
        ImageView icon = view.findViewById(R.id.layout_banner_item_icon);
        // A null or blank img_url skips the network load and shows ic_icon_default; otherwise
        // ic_v_default is passed to GlideUtil along with the address.
        if (StringUtils.isNotBlank(getImg_url())) {
            GlideUtil.showImgImageView(parent.getContext(), getImg_url(), icon, R.mipmap.ic_v_default);
        } else {
            icon.setImageResource(R.mipmap.ic_icon_default);
        }
        return view;
    }

    @Override
    public CharSequence getTitle() {
        return title;
    }

    /**
     * Private, yet same() can call it on the other entry after the cast, because both are the same
     * class.
     */
    private String getImgUrl() {
        return imgUrl;
    }

    @Nullable
    @Override
    public CharSequence getSubTitle() {
        return subTitle;
    }

    /**
     * The value carried by the entry is its title.
     */
    @Override
    public String getValue() {
        return title;
    }

    /**
     * True only for another ImageBannerEntry whose title, subtitle and imgUrl match; id, is_skip,
     * url_type, img_url and source_id are left out of the comparison.
     */
    @Override
    public boolean same(BannerEntry entry) {
        return entry instanceof ImageBannerEntry &&
                TextUtils.equals(title, entry.getTitle()) &&
                TextUtils.equals(subTitle, entry.getSubTitle()) &&
                TextUtils.equals(imgUrl, ((ImageBannerEntry) entry).getImgUrl());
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

    public String getSource_id() {
        return source_id;
    }

    public void setSource_id(String source_id) {
        this.source_id = source_id;
    }
}
