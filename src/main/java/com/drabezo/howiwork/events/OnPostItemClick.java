/*
 * Carries a list position; with no setter, only same-package code can set it.
 */
package com.drabezo.howiwork.events;

/**
 * Event carrying only the position of the tapped item.
 */
public class OnPostItemClick {
        int position;

    public int getPosition() {
        return position;
    }
}
