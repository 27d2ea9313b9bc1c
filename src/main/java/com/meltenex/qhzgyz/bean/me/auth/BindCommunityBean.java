/*
 * Holds one community binding as read-only text: getters only and no setter or constructor, so
 * each field reads null until filled reflectively. Its fields are those of AuthenticatInfoBean
 * plus id.
 */
package com.meltenex.qhzgyz.bean.me.auth;

/**
 * The user's community binding in full.
 */
public class BindCommunityBean {

    /**
     * Audit feedback text, spelled audit_commnet as it stands, beside audit_name and audit_status.
     */
    private String audit_commnet;
    private String audit_name;
    private String audit_status;
    /**
     * Building code whose label is building_name; nothing here checks that the pair agrees.
     */
    private String building_id;
    private String building_name;
    private String card_type_name;
    /**
     * community_id and property_id arrive as separate text values; nothing here ties one to the
     * other.
     */
    private String community_id;
    private String community_name;
    /**
     * ethnic_group, gender and nationality are codes, each with its label in the field of the same
     * stem ending in _name.
     */
    private String ethnic_group;
    private String ethnic_name;
    private String gender;
    private String gender_name;
    /**
     * The one field AuthenticatInfoBean lacks; it is text and null if never filled.
     */
    private String id;
    private String id_card_no;
    /**
     * Card kind code, labelled by card_type_name; the number itself sits in id_card_no as text.
     */
    private String id_card_type;
    private String mobile_phone;
    private String nationality;
    private String nationality_name;
    private String property_id;
    private String relation_name;
    private String relation_type;
    private String user_name;

    public String getAudit_commnet() {
        return audit_commnet;
    }

    public String getAudit_name() {
        return audit_name;
    }

    public String getAudit_status() {
        return audit_status;
    }

    public String getBuilding_id() {
        return building_id;
    }

    public String getBuilding_name() {
        return building_name;
    }

    public String getCard_type_name() {
        return card_type_name;
    }

    public String getCommunity_id() {
        return community_id;
    }

    public String getCommunity_name() {
        return community_name;
    }

    public String getEthnic_group() {
        return ethnic_group;
    }

    public String getEthnic_name() {
        return ethnic_name;
    }

    public String getGender() {
        return gender;
    }

    public String getGender_name() {
        return gender_name;
    }

    public String getId() {
        return id;
    }

    public String getId_card_no() {
        return id_card_no;
    }

    public String getId_card_type() {
        return id_card_type;
    }

    public String getMobile_phone() {
        return mobile_phone;
    }

    public String getNationality() {
        return nationality;
    }

    public String getNationality_name() {
        return nationality_name;
    }

    public String getProperty_id() {
        return property_id;
    }

    public String getRelation_name() {
        return relation_name;
    }

    public String getRelation_type() {
        return relation_type;
    }

    public String getUser_name() {
        return user_name;
    }
}
