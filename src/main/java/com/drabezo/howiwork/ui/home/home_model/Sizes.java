/*
 * Holds the size variants of one image as nested objects, one field for each variant. Gson fills
 * each field from the JSON key named in its @SerializedName, and @Expose keeps the field when Gson
 * is set to skip unexposed ones. @Parcel lets Parceler carry a Sizes through an Android Parcel via
 * Sizes$$Parcelable, which copies all thirteen fields by their Java names.
 */
package com.drabezo.howiwork.ui.home.home_model;

import com.google.gson.annotations.Expose;
import com.google.gson.annotations.SerializedName;

import org.parceler.Parcel;

@Parcel
public class Sizes {

    @SerializedName("thumbnail")
    @Expose
    private Thumbnail thumbnail;

    @SerializedName("medium")
    @Expose
    private Medium medium;

    /**
     * JSON keys here mix underscores and hyphens. Each key must match the JSON exactly, because
     * Gson leaves the field null without an error when it finds no match.
     */
    @SerializedName("medium_large")
    @Expose
    private MediumLarge mediumLarge;

    @SerializedName("large")
    @Expose
    private Large large;

    @SerializedName("bloom_image")
    @Expose
    private BloomImage bloomImage;

    @SerializedName("rectangle-size")
    @Expose
    private RectangleSize rectangleSize;

    @SerializedName("rectangle-size-small")
    @Expose
    private RectangleSizeSmall rectangleSizeSmall;

    @SerializedName("masonry-size")
    @Expose
    private MasonrySize masonrySize;

    @SerializedName("medium-size")
    @Expose
    private MediumSize mediumSize;

    @SerializedName("big-size")
    @Expose
    private BigSize bigSize;


    public Thumbnail getThumbnail() {
        return thumbnail;
    }

    public void setThumbnail(Thumbnail thumbnail) {
        this.thumbnail = thumbnail;
    }

    public Medium getMedium() {
        return medium;
    }

    public void setMedium(Medium medium) {
        this.medium = medium;
    }

    public MediumLarge getMediumLarge() {
        return mediumLarge;
    }

    public void setMediumLarge(MediumLarge mediumLarge) {
        this.mediumLarge = mediumLarge;
    }

    public Large getLarge() {
        return large;
    }

    public void setLarge(Large large) {
        this.large = large;
    }

    public BloomImage getBloomImage() {
        return bloomImage;
    }

    public void setBloomImage(BloomImage bloomImage) {
        this.bloomImage = bloomImage;
    }

    public RectangleSize getRectangleSize() {
        return rectangleSize;
    }

    public void setRectangleSize(RectangleSize rectangleSize) {
        this.rectangleSize = rectangleSize;
    }

    public RectangleSizeSmall getRectangleSizeSmall() {
        return rectangleSizeSmall;
    }

    public void setRectangleSizeSmall(RectangleSizeSmall rectangleSizeSmall) {
        this.rectangleSizeSmall = rectangleSizeSmall;
    }

    public MasonrySize getMasonrySize() {
        return masonrySize;
    }

    public void setMasonrySize(MasonrySize masonrySize) {
        this.masonrySize = masonrySize;
    }

    public MediumSize getMediumSize() {
        return mediumSize;
    }

    public void setMediumSize(MediumSize mediumSize) {
        this.mediumSize = mediumSize;
    }

    public BigSize getBigSize() {
        return bigSize;
    }

    public void setBigSize(BigSize bigSize) {
        this.bigSize = bigSize;
    }

    /**
     * Declared below the accessors, but Gson and Sizes$$Parcelable treat it like the fields above.
     * A field added to this class is parcelled only once Sizes$$Parcelable writes and reads it
     * under the same name and in the same position.
     */
    @SerializedName("gallery-carousel")
    @Expose
    private GalleryCarousel galleryCarousel;

    public GalleryCarousel getGalleryCarousel() {
        return galleryCarousel;
    }

    public void setGalleryCarousel(GalleryCarousel galleryCarousel) {
        this.galleryCarousel = galleryCarousel;
    }

    @SerializedName("popular_posts_img")
    @Expose
    private PopularPostsImg popularPostsImg;

    public PopularPostsImg getPopularPostsImg() {
        return popularPostsImg;
    }

    public void setPopularPostsImg(PopularPostsImg popularPostsImg) {
        this.popularPostsImg = popularPostsImg;
    }

    @SerializedName("full")
    @Expose
    private Full full;

    public Full getFull() {
        return full;
    }

    public void setFull(Full full) {
        this.full = full;
    }

}
