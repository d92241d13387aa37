/*
 * Carries the subject and text of a share request plus the position of the source item. Each field
 * keeps its Java default, 0 or null, until its setter is called.
 */
package com.drabezo.howiwork.events;

/**
 * Event asking the screen to share an item's subject and text.
 */
public class OnShare {
        int position;
        String subject;
        String text;

    public int getPosition() {
        return position;
    }

    public void setPosition(int position){
        this.position = position;
    }

    public String getSubject() {
        return subject;
    }

    public void setSubject(String subject){
        this.subject = subject;
    }

    public String getText() {
        return text;
    }

    public void setText(String text){
        this.text = text;
    }
}
