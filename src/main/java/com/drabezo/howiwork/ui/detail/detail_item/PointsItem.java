/*
 * Detail row of type 9 holding an array of point strings; the same array reference is stored and
 * returned.
 */
package com.drabezo.howiwork.ui.detail.detail_item;

/**
 * A list of bullet points.
 */
public class PointsItem implements DetailItem {

    private int type = 9;
    private String[] points;

    @Override
    public int getType() {
        return type;
    }

    @Override
    public void setType(int type) {
        this.type = type;
    }

    public String[] getPoints() {
        return points;
    }

    public void setPoints(String[] points) {
        this.points = points;
    }
}
