/*
 * Detail row that carries only its type, 8 by default, and no data.
 */
package com.drabezo.howiwork.ui.detail.detail_item;

/**
 * A video row, sent to the video holder.
 */
public class VideoItem implements DetailItem {

    private int type = 8;

    @Override
    public int getType() {
        return type;
    }

    @Override
    public void setType(int type) {
        this.type = type;
    }
}
