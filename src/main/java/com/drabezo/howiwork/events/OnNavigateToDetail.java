/*
 * Bundles what a detail screen needs to open one post: the post id, its category id, the title,
 * the list position and whether to read the saved offline copy. Fields are package-private with
 * setters. offlineContent defaults to false, so a sender that never calls setOfflineContent asks
 * for the online version.
 */
package com.drabezo.howiwork.events;

/**
 * Event asking the screen to open a post, online or from the saved copy.
 */
public class OnNavigateToDetail {
        String detailId;
        String categoryId;
        String title;
        int position;
        boolean offlineContent;

    public String getDetailId() {
        return detailId;
    }

    public void setDetailId(String detailId){
        this.detailId = detailId;
    }

    public String getCategoryId() {
        return categoryId;
    }

    public void setCategoryId(String categoryId){
        this.categoryId = categoryId;
    }

    public String getTitle() {
        return title;
    }

    public void setTitle(String title){
        this.title = title;
    }

    public int getPosition() {
        return position;
    }

    public void setPosition(int position){
        this.position = position;
    }

    public boolean isOfflineContent() {
        return offlineContent;
    }

    public void setOfflineContent(boolean offlineContent){
        this.offlineContent = offlineContent;
    }
}
