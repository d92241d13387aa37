/*
 * Holds the per-network fields of a post's nested "social" JSON object: facebook, gplus, linkedin,
 * twitter and total. All are Strings, so both numbers and text fit. Only setters exist; Gson and
 * Parceler write the private fields directly.
 */
package com.drabezo.howiwork.api.response_layer.home_post;

import com.google.gson.annotations.Expose;
import com.google.gson.annotations.SerializedName;

import org.parceler.Parcel;

@Parcel
public class Social {

    @SerializedName("facebook")
    @Expose
    private String facebook;

    @SerializedName("gplus")
    @Expose
    private String gplus;

    @SerializedName("linkedin")
    @Expose
    private String linkedin;

    @SerializedName("twitter")
    @Expose
    private String twitter;

    @SerializedName("total")
    @Expose
    private String total;

    public void setFacebook(String facebook) {
        this.facebook = facebook;
    }

    public void setGplus(String gplus) {
        this.gplus = gplus;
    }

    public void setLinkedin(String linkedin) {
        this.linkedin = linkedin;
    }

    public void setTwitter(String twitter) {
        this.twitter = twitter;
    }

    public void setTotal(String total) {
        this.total = total;
    }

}
