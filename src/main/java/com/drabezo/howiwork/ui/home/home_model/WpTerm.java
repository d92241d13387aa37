/*
 * Holds the name and slug strings that Gson reads from the keys of the same names. Nothing else
 * sets them, so each stays null when its key is missing.
 */
package com.drabezo.howiwork.ui.home.home_model;

import com.google.gson.annotations.Expose;
import com.google.gson.annotations.SerializedName;

import org.parceler.Parcel;

@Parcel
public class WpTerm {

    @SerializedName("name")
    @Expose
    private String name;

    @SerializedName("slug")
    @Expose
    private String slug;

    public String getName() {
        return name;
    }

    public String getSlug() {
        return slug;
    }

}
