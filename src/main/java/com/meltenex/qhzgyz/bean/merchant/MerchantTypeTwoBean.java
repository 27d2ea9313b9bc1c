/*
 * Holds one category record at the middle level of the merchant category tree.
 * MerchantTypeThreeBean keeps these in its children list, and each of these keeps its own list of
 * MerchantTypeOneBean. It reports item type 1 and level 1 against its parent's 0 and 0, and keeps
 * every scalar field as an unchecked string.
 */
package com.meltenex.qhzgyz.bean.merchant;

import com.meltenex.qhzgyz.utils.rvadapter.entity.AbstractExpandableItem;
import com.meltenex.qhzgyz.utils.rvadapter.entity.MultiItemEntity;

import java.util.ArrayList;
import java.util.List;

/**
 * The generic argument matches the element type of children, MerchantTypeOneBean, one step below
 * this bean.
 */
public class MerchantTypeTwoBean extends AbstractExpandableItem<MerchantTypeOneBean> implements MultiItemEntity {
    private String id;
    private String goods_type;
    private String category_code;
    private String parent_id;
    private String category_name;
    private String category_num;
    private String category_desc;
    private String create_user_id;
    private String created_at;
    private String modify_user_id;
    private String updated_at;
    private String img_path;
    /**
     * Starts empty rather than null, so getChildren is safe to iterate until setChildren is given
     * null.
     */
    private List<MerchantTypeOneBean> children = new ArrayList<>();

    public String getId() {
        return id;
    }

    public void setId(String id) {
        this.id = id;
    }

    public String getGoods_type() {
        return goods_type;
    }

    public void setGoods_type(String goods_type) {
        this.goods_type = goods_type;
    }

    public String getCategory_code() {
        return category_code;
    }

    public void setCategory_code(String category_code) {
        this.category_code = category_code;
    }

    public String getParent_id() {
        return parent_id;
    }

    public void setParent_id(String parent_id) {
        this.parent_id = parent_id;
    }

    public String getCategory_name() {
        return category_name;
    }

    public void setCategory_name(String category_name) {
        this.category_name = category_name;
    }

    public String getCategory_num() {
        return category_num;
    }

    public void setCategory_num(String category_num) {
        this.category_num = category_num;
    }

    public String getCategory_desc() {
        return category_desc;
    }

    public void setCategory_desc(String category_desc) {
        this.category_desc = category_desc;
    }

    public String getCreate_user_id() {
        return create_user_id;
    }

    public void setCreate_user_id(String create_user_id) {
        this.create_user_id = create_user_id;
    }

    public String getCreated_at() {
        return created_at;
    }

    public void setCreated_at(String created_at) {
        this.created_at = created_at;
    }

    public String getModify_user_id() {
        return modify_user_id;
    }

    public void setModify_user_id(String modify_user_id) {
        this.modify_user_id = modify_user_id;
    }

    public String getUpdated_at() {
        return updated_at;
    }

    public void setUpdated_at(String updated_at) {
        this.updated_at = updated_at;
    }

    public String getImg_path() {
        return img_path;
    }

    public void setImg_path(String img_path) {
        this.img_path = img_path;
    }

    public List<MerchantTypeOneBean> getChildren() {
        return children;
    }

    /**
     * Keeps the caller's list reference as is; no copy is made.
     */
    public void setChildren(List<MerchantTypeOneBean> children) {
        this.children = children;
    }

    /**
     * Constant 1, distinct from the parent bean's 0, so a mixed list can tell the two kinds apart
     * by item type.
     */
    @Override
    public int getItemType() {
        return 1;
    }

    /**
     * Constant 1, one deeper than MerchantTypeThreeBean's 0; keep this in step with where the bean
     * sits in the tree.
     */
    @Override
    public int getLevel() {
        return 1;
    }
}
