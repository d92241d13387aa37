package com.drabezo.howiwork.api.response_layer.detail_post;

import com.drabezo.howiwork.utility.Utils;

import java.util.ArrayList;
import java.util.List;

/**
 * Detail of one post. Only title and excerpt pass through Utils.removeHTMLChar, and only when set;
 * every other string is stored as given.
 */
public class Detail {
    private String status;
    private String id;
    private String title;
    private String category;
    private String image;
    private String imagePortrait;
    private String date;
    private String excerpt;
    private String categoryId;
    private String categorySlug;
    private String url;
    /**
     * qa starts as an empty list, so getQa is non-null unless setQa(null) is called; social starts
     * null.
     */
    private List<Qa> qa = new ArrayList<>();
    private Social social;

    /**
     *
     * @return
     * The status
     */
    public String getStatus() {
        return status;
    }

    /**
     *
     * @return
     * The id
     */
    public String getId() {
        return id;
    }

    /**
     *
     * @return
     * The title
     */
    public String getTitle() {
        return title;
    }

    /**
     *
     * @return
     * The category
     */
    public String getCategory() {
        return category;
    }

    /**
     *
     * @return
     * The image
     */
    public String getImage() {
        return image;
    }

    /**
     *
     * @return
     * The imagePortrait
     */
    public String getImagePortrait() {
        return imagePortrait;
    }

    /**
     *
     * @return
     * The date
     */
    public String getDate() {
        return date;
    }

    /**
     *
     * @return
     * The excerpt
     */
    public String getExcerpt() {
        return excerpt;
    }

    /**
     *
     * @return
     * The categoryId
     */
    public String getCategoryId() {
        return categoryId;
    }

    /**
     *
     * @return
     * The categorySlug
     */
    public String getCategorySlug() {
        return categorySlug;
    }

    /**
     *
     * @return
     * The url
     */
    public String getUrl() {
        return url;
    }

    /**
     *
     * @return
     * The qa
     */
    public List<Qa> getQa() {
        return qa;
    }

    /**
     *
     * @return
     * The social
     */
    public Social getSocial() {
        return social;
    }

    /**
     *
     * @param social
     * The social
     */
    public void setSocial(Social social) {
        this.social = social;
    }

    /**
     *
     * @param status
     * The status
     */
    public void setStatus(String status) {
        this.status = status;
    }

    /**
     *
     * @param id
     * The id
     */
    public void setId(String id) {
        this.id = id;
    }

    /**
     *
     * @param title
     * The title
     */
    public void setTitle(String title) {
        // Cleaned on write only; getTitle returns the stored value unchanged.
        this.title = Utils.removeHTMLChar(title);
    }

    /**
     *
     * @param category
     * The category
     */
    public void setCategory(String category) {
        this.category = category;
    }

    /**
     *
     * @param image
     * The image
     */
    public void setImage(String image) {
        this.image = image;
    }

    /**
     *
     * @param imagePortrait
     * The imagePortrait
     */
    public void setImagePortrait(String imagePortrait) {
        this.imagePortrait = imagePortrait;
    }

    /**
     *
     * @param date
     * The date
     */
    public void setDate(String date) {
        this.date = date;
    }

    /**
     *
     * @param excerpt
     * The excerpt
     */
    public void setExcerpt(String excerpt) {
        this.excerpt = Utils.removeHTMLChar(excerpt);

    }

    /**
     *
     * @param categoryId
     * The categoryId
     */
    public void setCategoryId(String categoryId) {
        this.categoryId = categoryId;
    }

    /**
     *
     * @param categorySlug
     * The categorySlug
     */
    public void setCategorySlug(String categorySlug) {
        this.categorySlug = categorySlug;
    }

    /**
     *
     * @param url
     * The url
     */
    public void setUrl(String url) {
        this.url = url;
    }

    /**
     *
     * @param qa
     * The qa
     */
    public void setQa(List<Qa> qa) {
        this.qa = qa;
    }

}
