/*
 * Gson fills this post from one API item, turning nested objects into Title, Content, Excerpt and
 * Embedded, and Parceler lets a whole post be passed between screens. Callers can only read it:
 * there are getters and no setters, and nested text sits behind getRendered.
 */
package com.drabezo.howiwork.ui.home.home_model;

import com.google.gson.annotations.Expose;
import com.google.gson.annotations.SerializedName;

import java.util.ArrayList;
import java.util.List;

import org.parceler.Parcel;

/**
 * One post of the WordPress REST API, read with "_embed". The id is kept as a String: Gson reads
 * the JSON number into it, and callers compare it with String ids.
 */
@Parcel
public class HomePostModel {

    @SerializedName("id")
    @Expose
    private String id;

    @SerializedName("date")
    @Expose
    private String date;

    @SerializedName("slug")
    @Expose
    private String slug;

    @SerializedName("link")
    @Expose
    private String link;

    @SerializedName("title")
    @Expose
    private Title title;

    @SerializedName("content")
    @Expose
    private Content content;

    @SerializedName("excerpt")
    @Expose
    private Excerpt excerpt;

    /**
     * Boxed Integer, so a missing featured_media stays null rather than 0.
     */
    @SerializedName("featured_media")
    @Expose
    private Integer featuredMedia;

    /**
     * Starts as an empty list, so a post without categories gives an empty list from
     * getCategories, not null.
     */
    @SerializedName("categories")
    @Expose
    private List<Integer> categories = new ArrayList<Integer>();

    /**
     * Null when the JSON has no _embedded key.
     */
    @SerializedName("_embedded")
    @Expose
    private Embedded embedded;

    public String getId() {
        return id;
    }

    public String getDate() {
        return date;
    }

    public String getSlug() {
        return slug;
    }

    public String getLink() {
        return link;
    }

    public Title getTitle() {
        return title;
    }

    public Content getContent() {
        return content;
    }

    public Excerpt getExcerpt() {
        return excerpt;
    }

    public Integer getFeaturedMedia() {
        return featuredMedia;
    }

    public List<Integer> getCategories() {
        return categories;
    }

    public Embedded getEmbedded() {
        return embedded;
    }

}
