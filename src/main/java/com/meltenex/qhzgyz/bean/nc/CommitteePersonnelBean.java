package com.meltenex.qhzgyz.bean.nc;

import com.meltenex.qhzgyz.utils.str.StringUtils;

/**
 * A committee member or candidate, shown in the member and vote lists. is_vote "2" means voted.
 */
public class CommitteePersonnelBean {

    /**
     * This is read only through getVote_percentage_Int, which turns it into a whole number.
     */
    private String vote_percentage;
    private String address;
    private String id;
    /**
     * Compare this as text: "2" means voted.
     */
    private String is_vote;
    private String phone;
    private String photo;
    private String user_name;

    public String getAddress() {
        return address;
    }

    public String getId() {
        return id;
    }

    public String getIs_vote() {
        return is_vote;
    }

    public String getPhone() {
        return phone;
    }

    public String getPhoto() {
        return photo;
    }

    public String getUser_name() {
        return user_name;
    }

    /**
     * The vote share as a whole number for the label and the progress bar: a numeric
     * vote_percentage is cut to its integer part ("37.5" gives 37); null, blank or non-numeric
     * text gives 0.
     */
    public int getVote_percentage_Int() {
        int result = 0;
        if (StringUtils.isNotBlank(vote_percentage) && com.xuexiang.xutil.common.StringUtils.isNumber(vote_percentage)) {
            // The cast drops the fraction without rounding, so "99.9" gives 99 and "-0.5" gives 0.
            result = (int) com.xuexiang.xutil.common.StringUtils.toDouble(vote_percentage, 0);
        }
        return result;
    }
}
