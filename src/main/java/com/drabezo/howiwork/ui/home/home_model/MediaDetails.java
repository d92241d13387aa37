/*
 * Wraps the nested Sizes object that Gson reads from the sizes key; it is null when that key is
 * missing.
 */
package com.drabezo.howiwork.ui.home.home_model;

import com.google.gson.annotations.Expose;
import com.google.gson.annotations.SerializedName;

import org.parceler.Parcel;

@Parcel
public class MediaDetails {

    @SerializedName("sizes")
    @Expose
    private Sizes sizes;

    public Sizes getSizes() {
        return sizes;
    }

}
