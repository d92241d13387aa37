/*
 * Detail row of type 7 holding an array of image links; the array is stored and returned as the
 * same reference, not copied.
 */
package com.drabezo.howiwork.ui.detail.detail_item;

/**
 * A horizontal gallery of image links.
 */
public class ImageGalleryItem implements DetailItem {

    private int type = 7;
    private String[] imageLinks;

    @Override
    public int getType() {
        return type;
    }

    @Override
    public void setType(int type) {
        this.type = type;
    }

    public String[] getImageLinks() {
        return imageLinks;
    }

    public void setImageLinks(String[] imageLinks) {
        this.imageLinks = imageLinks;
    }
}
