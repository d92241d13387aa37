/*
 * Row data for a category list. Every field is fixed at construction except itemCount, which
 * setItemCount can replace when the number of loaded posts changes. The count is held as a String,
 * ready for a TextView; slug is stored but has no getter.
 */
package com.drabezo.howiwork.ui.category;

/**
 * One row of the category list: its name, the number of loaded posts in it, an image and its id.
 */
public class Category {
    private String category;
    private String slug;
    private String itemCount;
    private String imageLink;
    private String categoryId;

    public Category(String category, String slug, String itemCount, String imageLink, String categoryId) {
        this.category = category;
        this.slug = slug;
        this.itemCount = itemCount;
        this.imageLink = imageLink;
        this.categoryId = categoryId;
    }

    public String getCategory() {
        return category;
    }

    public String getItemCount() {
        return itemCount;
    }

    public void setItemCount(String itemCount) {
        this.itemCount = itemCount;
    }

    public String getImageLink() {
        return imageLink;
    }

    public String getCategoryId() {
        return categoryId;
    }
}
