/*
 * Text row in a post's detail list; type starts at 2, so an Item whose type is never set is
 * treated as a title.
 */
package com.drabezo.howiwork.ui.detail.detail_item;

/**
 * A text row; the caller sets its type: 2 title, 3 question, 4 answer, 5 quote.
 */
public class Item implements DetailItem {

    private int type = 2;
    private String text;

    @Override
    public int getType() {
        return type;
    }

    @Override
    public void setType(int type) {
        this.type = type;
    }

    public String getText() {
        return text;
    }

    public void setText(String text) {
        this.text = text;
    }
}
