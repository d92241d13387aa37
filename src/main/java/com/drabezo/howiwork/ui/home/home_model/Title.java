/*
 * Carries the string that Gson reads from the rendered key; nothing but Gson sets it, so it is
 * null when the key is absent.
 */
package com.drabezo.howiwork.ui.home.home_model;

import com.google.gson.annotations.Expose;
import com.google.gson.annotations.SerializedName;

import org.parceler.Parcel;

@Parcel
public class Title {

    @SerializedName("rendered")
    @Expose
    private String rendered;

    public String getRendered() {
        return rendered;
    }

}
