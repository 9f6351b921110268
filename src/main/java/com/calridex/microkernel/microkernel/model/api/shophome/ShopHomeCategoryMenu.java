package com.calridex.microkernel.microkernel.model.api.shophome;

/**
 * One category entry of the mall home menu: its title, icon and the category it lists.
 */
public class ShopHomeCategoryMenu {
    private String title;
    private String imgUrl;
    private String categoryId;

    public String getTitle() {
        return title;
    }

    public String getImgUrl() {
        return imgUrl;
    }

    public String getCategoryId() {
        return categoryId;
    }
}
