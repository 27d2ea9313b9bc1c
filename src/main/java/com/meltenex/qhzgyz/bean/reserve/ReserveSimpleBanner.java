package com.meltenex.qhzgyz.bean.reserve;

/**
 * One picture of a reservable resource's banner.
 */
public class ReserveSimpleBanner {

    private String imgUrl;

    public String getImgUrl() {
        return imgUrl;
    }

    /**
     * The only bean here built by constructor; imgUrl is stored as given, null included.
     */
    public ReserveSimpleBanner(String imgUrl) {
        this.imgUrl = imgUrl;
    }
}
