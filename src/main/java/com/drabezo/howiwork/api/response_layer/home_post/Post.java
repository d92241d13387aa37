/*
 * Carries one post card. Gson fills the fields from the JSON keys named in @SerializedName, and
 * @Parcel lets Parceler pass the whole object between screens. DownloadAdapter reads id, title,
 * excerpt, category, categoryId, date and image. categorySlug, url and social have setters but no
 * getters here.
 */
package com.drabezo.howiwork.api.response_layer.home_post;

import com.google.gson.annotations.Expose;
import com.google.gson.annotations.SerializedName;

import org.parceler.Parcel;

@Parcel
public class Post {

    /**
     * Typed as String, so a numeric JSON id is read as its text; DownloadAdapter passes it on as a
     * String intent extra.
     */
    @SerializedName("id")
    @Expose
    private String id;

    @SerializedName("title")
    @Expose
    private String title;

    @SerializedName("category")
    @Expose
    private String category;

    @SerializedName("category_id")
    @Expose
    private String categoryId;

    @SerializedName("category_slug")
    @Expose
    private String categorySlug;

    /**
     * Kept as raw text. DownloadAdapter keeps only what comes before the first "T", so a value
     * shaped YYYY-MM-DDThh:mm:ss shows as YYYY-MM-DD, and a value without "T" makes that substring
     * call throw.
     */
    @SerializedName("date")
    @Expose
    private String date;

    @SerializedName("image")
    @Expose
    private String image;

    @SerializedName("excerpt")
    @Expose
    private String excerpt;

    @SerializedName("url")
    @Expose
    private String url;

    @SerializedName("social")
    @Expose
    private Social social;

    public String getId() {
        return id;
    }

    public void setId(String id) {
        this.id = id;
    }

    public String getTitle() {
        return title;
    }

    public void setTitle(String title) {
        this.title = title;
    }

    public String getCategory() {
        return category;
    }

    public void setCategory(String category) {
        this.category = category;
    }

    public String getCategoryId() {
        return categoryId;
    }

    public void setCategoryId(String categoryId) {
        this.categoryId = categoryId;
    }

    public void setCategorySlug(String categorySlug) {
        this.categorySlug = categorySlug;
    }

    public String getDate() {
        return date;
    }

    public void setDate(String date) {
        this.date = date;
    }

    public String getImage() {
        return image;
    }

    public void setImage(String image) {
        this.image = image;
    }

    public String getExcerpt() {
        return excerpt;
    }

    public void setExcerpt(String excerpt) {
        this.excerpt = excerpt;
    }

    public void setUrl(String url) {
        this.url = url;
    }

    public void setSocial(Social social) {
        this.social = social;
    }

}
