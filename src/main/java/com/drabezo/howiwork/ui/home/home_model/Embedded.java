/*
 * Maps the "_embedded" block: "wp:featuredmedia" becomes a list of media and "wp:term" a list of
 * term lists. Both start as empty lists. Gson runs the no-argument constructor, so a missing key
 * leaves an empty list, and only an explicit JSON null makes the field null.
 */
package com.drabezo.howiwork.ui.home.home_model;

import com.google.gson.annotations.Expose;
import com.google.gson.annotations.SerializedName;

import java.util.ArrayList;
import java.util.List;

import org.parceler.Parcel;

@Parcel
public class Embedded {

    @SerializedName("wp:featuredmedia")
    @Expose
    private List<WpFeaturedmedium> wpFeaturedmedia = new ArrayList<WpFeaturedmedium>();

    @SerializedName("wp:term")
    @Expose
    private List<List<WpTerm>> wpTerm = new ArrayList<List<WpTerm>>();

    public List<WpFeaturedmedium> getWpFeaturedmedia() {
        return wpFeaturedmedia;
    }

    public List<List<WpTerm>> getWpTerm() {
        return wpTerm;
    }

}
