package com.meltenex.qhzgyz.bean.merchant;

import com.meltenex.qhzgyz.utils.rvadapter.entity.MultiItemEntity;

/**
 * The lowest level of the category tree (level 2, item type 2), under MerchantTypeTwoBean.
 */
public class MerchantTypeOneBean implements MultiItemEntity {
    private String category_name;
    /**
     * Leaf rows hold only id and name and have no children list.
     */
    private String id;

    public String getCategory_name() {
        return category_name;
    }

    public String getId() {
        return id;
    }

    /**
     * Item type 2 tells the adapter to use the leaf layout, below the middle level's 1.
     */
    @Override
    public int getItemType() {
        return 2;
    }
}
