/*
 * Detail row of type 6 holding one image URL; type starts at 6 and setType may change it.
 */
package com.drabezo.howiwork.ui.detail.detail_item;

/**
 * A single image row.
 */
public class ImageItem implements DetailItem {

    private int type = 6;
    private String imageUrl;

    @Override
    public int getType() {
        return type;
    }

    @Override
    public void setType(int type) {
        this.type = type;
    }

    public String getImageUrl() {
        return imageUrl;
    }

    public void setImageUrl(String imageUrl) {
        this.imageUrl = imageUrl;
    }
}
