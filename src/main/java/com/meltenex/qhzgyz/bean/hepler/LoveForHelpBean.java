/*
 * Mirrors the user's saved love-for-help registration as twenty-six string fields with getters and
 * no setters. The fields cover identity, family, bank, schooling, health, work, place of residence
 * and several is_ flags, all held as text. Each getter returns its field unchanged; nothing here
 * parses, checks or converts a value, so any validation must happen where the object is used.
 */
package com.meltenex.qhzgyz.bean.hepler;

/**
 * The user's love-for-help registration, as saved on the server.
 */
public class LoveForHelpBean {

    private String attribute;
    private String bank;
    private String bank_account;
    private String distinguish;
    private String education_degree;
    private String ethnic_group;
    private String health;
    private String id_card_no;
    private String image;
    /**
     * The is_ fields, from is_double_child through is_submit, are flags held as strings. Their
     * encoding is not fixed in this class, so read them with text comparisons.
     */
    private String is_double_child;
    private String is_edit;
    private String is_insurance;
    private String is_martyr_family;
    private String is_only_child;
    private String is_soldier;
    private String is_submit;
    private String labor_skills;
    private String natural_village;
    private String political_status;
    /**
     * status_text is a separate display string; it is not derived from any of the is_ flags.
     */
    private String status_text;
    private String student;
    private String telephone;
    private String town;
    private String village;
    /**
     * work and work_time are separate strings and neither is parsed, so any duration in work_time
     * stays plain text.
     */
    private String work;
    private String work_time;

    public String getAttribute() {
        return attribute;
    }

    public String getBank() {
        return bank;
    }

    public String getBank_account() {
        return bank_account;
    }

    public String getDistinguish() {
        return distinguish;
    }

    public String getEducation_degree() {
        return education_degree;
    }

    public String getEthnic_group() {
        return ethnic_group;
    }

    public String getHealth() {
        return health;
    }

    public String getId_card_no() {
        return id_card_no;
    }

    public String getImage() {
        return image;
    }

    public String getIs_double_child() {
        return is_double_child;
    }

    public String getIs_edit() {
        return is_edit;
    }

    public String getIs_insurance() {
        return is_insurance;
    }

    public String getIs_martyr_family() {
        return is_martyr_family;
    }

    public String getIs_only_child() {
        return is_only_child;
    }

    public String getIs_soldier() {
        return is_soldier;
    }

    public String getIs_submit() {
        return is_submit;
    }

    public String getLabor_skills() {
        return labor_skills;
    }

    public String getNatural_village() {
        return natural_village;
    }

    public String getPolitical_status() {
        return political_status;
    }

    public String getStatus_text() {
        return status_text;
    }

    public String getStudent() {
        return student;
    }

    public String getTelephone() {
        return telephone;
    }

    public String getTown() {
        return town;
    }

    public String getVillage() {
        return village;
    }

    public String getWork() {
        return work;
    }

    public String getWork_time() {
        return work_time;
    }
}
