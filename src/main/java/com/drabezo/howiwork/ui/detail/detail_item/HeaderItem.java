/*
 * Detail list row of type 1, holding the category name, creation date and cover image URL shown at
 * the top of a post. type starts at 1 but setType can change it. A list adapter that picks a
 * layout by getType sees whatever value was set last.
 */
package com.drabezo.howiwork.ui.detail.detail_item;

/**
 * The header row: category, date and cover image.
 */
public class HeaderItem implements DetailItem {

    private int type = 1;
    private String categoryName;
    private String createdDate;
    private String coverImageUrl;

    @Override
    public int getType() {
        return type;
    }

    @Override
    public void setType(int type) {
        this.type = type;
    }

    public String getCategoryName() {
        return categoryName;
    }

    public void setCategoryName(String categoryName) {
        this.categoryName = categoryName;
    }

    public String getCreatedDate() {
        return createdDate;
    }

    public void setCreatedDate(String createdDate) {
        this.createdDate = createdDate;
    }

    public String getCoverImageUrl() {
        return coverImageUrl;
    }

    public void setCoverImageUrl(String coverImageUrl) {
        this.coverImageUrl = coverImageUrl;
    }
}
