/*
 * Carries one pet record: mostly text fields plus one list of image strings. Getters return fields
 * exactly as set and setters overwrite them. There are no defaults, no validation and no links
 * between fields, so call order does not matter.
 */
package com.meltenex.qhzgyz.bean.me.car;

import java.util.ArrayList;

/**
 * 我的-我的宠物
 */

public class MyPetsBean {

    private String id;
    private String user_id;
    private String pet_name;
    private String pet_type;
    private String pet_color;
    private String pet_breed;
    /**
     * pet_health and pet_health_name are set independently, and no getter maps one onto the other.
     */
    private String pet_health;
    /**
     * pet_num and pet_weight are strings, so numeric sorting or arithmetic on them needs parsing
     * first. The getters do no parsing or formatting.
     */
    private String pet_num;
    private String pet_weight;
    private String creat_user_id;
    private String nickname;
    private String pet_card_url;
    /**
     * setPet_image stores the given list reference itself, and getPet_image returns that same
     * list, so edits made through either side change this bean's images. An unset list stays null,
     * unlike MerchantGoodBean.getImg_photos, which substitutes an empty list.
     */
    private ArrayList<String> pet_image;
    private String pet_health_name;

    public String getPet_card_url() {
        return pet_card_url;
    }

    public void setPet_card_url(String pet_card_url) {
        this.pet_card_url = pet_card_url;
    }

    public ArrayList<String> getPet_image() {
        return pet_image;
    }

    public void setPet_image(ArrayList<String> pet_image) {
        this.pet_image = pet_image;
    }

    public String getId() {
        return id;
    }

    public void setId(String id) {
        this.id = id;
    }

    public String getUser_id() {
        return user_id;
    }

    public void setUser_id(String user_id) {
        this.user_id = user_id;
    }

    public String getPet_name() {
        return pet_name;
    }

    public void setPet_name(String pet_name) {
        this.pet_name = pet_name;
    }

    public String getPet_type() {
        return pet_type;
    }

    public void setPet_type(String pet_type) {
        this.pet_type = pet_type;
    }

    public String getPet_color() {
        return pet_color;
    }

    public void setPet_color(String pet_color) {
        this.pet_color = pet_color;
    }

    public String getPet_breed() {
        return pet_breed;
    }

    public void setPet_breed(String pet_breed) {
        this.pet_breed = pet_breed;
    }

    public String getPet_health() {
        return pet_health;
    }

    public void setPet_health(String pet_health) {
        this.pet_health = pet_health;
    }

    public String getPet_num() {
        return pet_num;
    }

    public void setPet_num(String pet_num) {
        this.pet_num = pet_num;
    }

    public String getPet_weight() {
        return pet_weight;
    }

    public void setPet_weight(String pet_weight) {
        this.pet_weight = pet_weight;
    }

    public String getCreat_user_id() {
        return creat_user_id;
    }

    public void setCreat_user_id(String creat_user_id) {
        this.creat_user_id = creat_user_id;
    }

    public String getNickname() {
        return nickname;
    }

    public void setNickname(String nickname) {
        this.nickname = nickname;
    }

    public String getPet_health_name() {
        return pet_health_name;
    }

    public void setPet_health_name(String pet_health_name) {
        this.pet_health_name = pet_health_name;
    }
}
