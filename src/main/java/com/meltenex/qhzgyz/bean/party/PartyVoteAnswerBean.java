/*
 * Holds one answer option with its name, image, voter count and percentage, plus two selection
 * fields. Only is_checked has a setter, so a screen can change the choice locally.
 */
package com.meltenex.qhzgyz.bean.party;

/**
 * One answer of a party vote question; is_checked "1" marks the user's choice.
 */
public class PartyVoteAnswerBean {

    /**
     * checked is separate from is_checked and has no setter; setIs_checked leaves it unchanged.
     */
    private String checked;
    private String image_url;
    private String is_checked;
    private String name;
    /**
     * percentage and person_sum are both text; neither is computed from the other here.
     */
    private String percentage;
    private String person_sum;

    public String getChecked() {
        return checked;
    }

    public String getImage_url() {
        return image_url;
    }

    public String getIs_checked() {
        return is_checked;
    }

    public void setIs_checked(String is_checked) {
        this.is_checked = is_checked;
    }

    public String getName() {
        return name;
    }

    public String getPercentage() {
        return percentage;
    }

    public String getPerson_sum() {
        return person_sum;
    }
}
