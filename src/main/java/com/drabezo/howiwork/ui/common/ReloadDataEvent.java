/*
 * Holds one boolean flag, false until set, as an event object.
 */
package com.drabezo.howiwork.ui.common;

public class ReloadDataEvent {
    private boolean reloadData;

    public boolean isReloadData() {
        return reloadData;
    }

    public void setReloadData(boolean reloadData) {
        this.reloadData = reloadData;
    }
}
