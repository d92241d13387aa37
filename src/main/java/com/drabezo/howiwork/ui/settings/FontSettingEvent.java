package com.drabezo.howiwork.ui.settings;

/**
 * Posted on the EventBus with a font size and the night mode flag; SettingsFragment applies both.
 */
public class FontSettingEvent {

    private int fontSize;
    private boolean nigntMode;

    public boolean isNigntMode() {
        return nigntMode;
    }

    public void setNigntMode(boolean nigntMode) {
        this.nigntMode = nigntMode;
    }

    public int getFontSize() {
        return fontSize;
    }

    public void setFontSize(int fontSize) {
        this.fontSize = fontSize;
    }
}
