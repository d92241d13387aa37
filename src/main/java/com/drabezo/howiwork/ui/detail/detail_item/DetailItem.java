/*
 * Contract for detail list entries whose integer type can be read and changed.
 */
package com.drabezo.howiwork.ui.detail.detail_item;

public interface DetailItem {

    public int getType();
    public void setType(int type);

}
