package com.meltenex.qhzgyz.bean.hom.community;

/**
 * A sub-item of a checklist on the house inspection form; is_check "1" is ticked, "2" not.
 */
public class CheckRoomChildBean {
    private String id;
    private String is_check;
    private String name;

    public String getId() {
        return id;
    }

    public String getIs_check() {
        return is_check;
    }

    /**
     * Flips the tick in place; keep to "1" or "2", since nothing here checks the value.
     */
    public void setIs_check(String is_check) {
        this.is_check = is_check;
    }

    public String getName() {
        return name;
    }
}
