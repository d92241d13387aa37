/*
 * Carries a font size and a night mode flag from the font dialog to subscribers on the event bus;
 * the fields hold 0 and false until set.
 */
package com.drabezo.howiwork.ui.settings;

public class FontSettingEvent {

    private int fontSize;
    private boolean nightMode;

    public boolean isNightMode() {
        return nightMode;
    }

    public void setNightMode(boolean nightMode) {
        this.nightMode = nightMode;
    }

    public int getFontSize() {
        return fontSize;
    }

    public void setFontSize(int fontSize) {
        this.fontSize = fontSize;
    }
}
