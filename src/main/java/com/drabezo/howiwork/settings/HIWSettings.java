/*
 * Keeps app-wide settings in one shared instance and mirrors each setting into PreferenceUtils.
 * initAppSettings loads the stored values and sets up the DBHelper; before it runs, the flags read
 * false, the font size reads 0 and getDbHelper returns null. Each setter writes to preferences
 * first and then updates the in-memory field.
 */
package com.drabezo.howiwork.settings;

import android.content.Context;

import com.drabezo.howiwork.utility.DBHelper;
import com.drabezo.howiwork.utility.PreferenceUtils;

/**
 * App settings
 */
public class HIWSettings {

    public int FONT_SIZE_SMALL = 10;
    public int FONT_SIZE_MID = 15;
    public int FONT_SIZE_LARGE = 40;

    /**
     * Created on first getInstance call and kept for the life of the process.
     */
    private static HIWSettings hiwSettings;

    private boolean nightModeStatus;
    private boolean imageLoad;
    private boolean notifyUser;
    private  int fontSize;
    private DBHelper dbHelper;
    private boolean isUserTracked = false;

    public boolean isUserTracked() {
        return isUserTracked;
    }

    public void setUserTracked(boolean userTracked){
        isUserTracked = userTracked;
        // The key "user_track" must match the one read in initAppSettings.
        PreferenceUtils.getInstance().editBooleanValue("user_track",userTracked);
    }

    public DBHelper getDbHelper() {
        return dbHelper;
    }

    public Integer getFontSize() {
        return fontSize;
    }

    public void setFontSize(Integer fontSize) {
        // An int stored under "hiw_font_size", read back in initAppSettings with FONT_SIZE_MID
        // (15) as the default.
        PreferenceUtils.getInstance().editIntegerValue("hiw_font_size", fontSize);
        this.fontSize = fontSize;
    }

    public boolean isImageLoad() {
        return imageLoad;
    }

    public void setImageLoad(boolean imageLoad) {
        PreferenceUtils.getInstance().editBooleanValue("hiw_image_load", imageLoad);
        this.imageLoad = imageLoad;
    }

    public boolean isNotifyUser() {
        return notifyUser;
    }
    // Setter
    public void setNotifyUser(boolean notifyUser) {
        PreferenceUtils.getInstance().editBooleanValue("hiw_notify_user", notifyUser);
        this.notifyUser = notifyUser;
    }

    public boolean isNightModeStatus() {
        return nightModeStatus;
    }
    // Setter
    public void setNightModeStatus(boolean nightModeStatus) {
        PreferenceUtils.getInstance().editBooleanValue("hiw_mode_status", nightModeStatus);
        this.nightModeStatus = nightModeStatus;
    }

    /**
     * Get instance
     */
    public static HIWSettings getInstance() {
        // Creates the instance lazily; it has no settings loaded until initAppSettings runs.
        if (hiwSettings == null) {
            hiwSettings = new HIWSettings();
        }
        return hiwSettings;
    }

    /**
     * With empty preferences the defaults are night mode off, image loading on, notifications off,
     * tracking off and font size 15.
     */
    public void initAppSettings(Context context) {
        nightModeStatus = PreferenceUtils.getInstance().getBooleanValue("hiw_mode_status", false);
        imageLoad = PreferenceUtils.getInstance().getBooleanValue("hiw_image_load", true);
        notifyUser = PreferenceUtils.getInstance().getBooleanValue("hiw_notify_user", false);
        isUserTracked =  PreferenceUtils.getInstance().getBooleanValue("user_track",false);
        fontSize = PreferenceUtils.getInstance().getIntegerValue("hiw_font_size",FONT_SIZE_MID);
        // A new DBHelper is made on each call, so calling this again replaces the one getDbHelper
        // returns.
        dbHelper = new DBHelper();
        dbHelper.setupDb(context);



    }


}
