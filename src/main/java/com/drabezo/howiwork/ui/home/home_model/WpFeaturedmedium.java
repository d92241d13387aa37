/*
 * Holds the MediaDetails read from the media_details key, so Sizes is reached through
 * getMediaDetails().getSizes(), and either step may return null.
 */
package com.drabezo.howiwork.ui.home.home_model;

import com.google.gson.annotations.Expose;
import com.google.gson.annotations.SerializedName;

import org.parceler.Parcel;

@Parcel
public class WpFeaturedmedium {

    @SerializedName("media_details")
    @Expose
    private MediaDetails mediaDetails;

    public MediaDetails getMediaDetails() {
        return mediaDetails;
    }

}
