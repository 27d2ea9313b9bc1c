/*
 * Adapts a party news banner item to BannerEntry. onCreateView inflates a page layout and loads
 * img_url into its image view. getTitle returns the title and getValue the image url, while the
 * subtitle is always null. same compares two items by title and image url.
 */
package com.meltenex.qhzgyz.bean.party;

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
 * A party news banner picture, shown as one page of the banner.
 */
public class PartyNewBannerBean implements BannerEntry<String> {

    private String title;
    private String img_url;

    @NonNull
    @Override
    public View onCreateView(ViewGroup parent) {
        // Inflating with attachToRoot false returns the inflated item root and leaves adding it to
        // parent to the caller.
        View view = LayoutInflater.from(parent.getContext()).inflate(R.layout.layout_banner_item, parent, false);
        ImageView icon = view.findViewById(R.id.layout_banner_item_icon);
        // A blank img_url shows the default icon.
        if (StringUtils.isNotBlank(img_url)) {
            // GlideUtil gets ic_v_default, a different resource from the ic_icon_default set when
            // the url is blank.
            GlideUtil.showImgImageView(parent.getContext(), img_url, icon, R.mipmap.ic_v_default);
        } else {
            icon.setImageResource(R.mipmap.ic_icon_default);
        }
        return view;
    }

    @Nullable
    @Override
    public CharSequence getTitle() {
        return title;
    }

    @Nullable
    @Override
    public CharSequence getSubTitle() {
        return null;
    }

    @Override
    public String getValue() {
        // The banner's value is the picture address, not the title.
        return img_url;
    }

    @Override
    public boolean same(BannerEntry newItem) {
        // Two entries match only when both are PartyNewBannerBean with equal title and img_url;
        // TextUtils.equals counts two nulls as equal, so two items with null title and url match.
        // Example: same title "A" but urls x and y gives false.
        return newItem instanceof PartyNewBannerBean
                && TextUtils.equals(title, newItem.getTitle())
                && TextUtils.equals(img_url, ((PartyNewBannerBean) newItem).img_url);
    }
}
