package com.meltenex.qhzgyz.bean.shop;

import com.meltenex.qhzgyz.utils.str.StringUtils;

import java.util.List;

/**
 * A comment on a good, with its pictures.
 */
public class ShopGoodCommentBean {

    /**
     * star has no getter of its own; it is read only through getStarInt.
     */
    private String star;
    private String content;
    private String created_at;
    private List<String> image;
    private String photo;
    private String user_nick_name;

    public String getContent() {
        return content;
    }

    public String getCreated_at() {
        return created_at;
    }

    public List<String> getImage() {
        return image;
    }

    public String getPhoto() {
        return photo;
    }

    public String getUser_nick_name() {
        return user_nick_name;
    }

    /**
     * The star rating as an int; null, blank or non-integer text gives 0.
     */
    public int getStarInt() {
        int result = 0;
        // Both checks must pass before converting, e.g. "4" gives 4 while "abc" or " " gives 0.
        if (StringUtils.isNotBlank(star) && com.xuexiang.xutil.common.StringUtils.isInteger(star)) {
            // Fully qualified because the project's own StringUtils is imported under the same
            // simple name.
            result = com.xuexiang.xutil.common.StringUtils.toInt(star, 0);
        }
        return result;
    }
}
