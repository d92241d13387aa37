/*
 * Gson-mapped holder for a status string and an ArrayList of Post items, marked @Parcel so
 * HomePost$$Parcelable can move it between components. That class reads and writes the two fields
 * directly, bypassing the setters.
 */
package com.drabezo.howiwork.api.response_layer.home_post;

import com.drabezo.howiwork.utility.Utils;
import com.google.gson.annotations.Expose;
import com.google.gson.annotations.SerializedName;

import java.util.ArrayList;

import org.parceler.Parcel;

@Parcel
public class HomePost {

    @SerializedName("status")
    @Expose
    public String status;
    /**
     * Defaults to an empty list, so a missing "posts" key leaves an empty list rather than null.
     */
    @SerializedName("posts")
    @Expose
    public ArrayList<Post> posts = new ArrayList<>();

    /**
     * 
     * @return
     *     The status
     */
    public String getStatus() {
        // Gson and the Parcelable fill status directly, so HTML is stripped here on every read.
        return Utils.removeHTMLChar(status);
    }

    /**
     * 
     * @param status
     *     The status
     */
    public void setStatus(String status) {
        this.status = Utils.removeHTMLChar(status);
    }

    /**
     * 
     * @return
     *     The posts
     */
    public ArrayList<Post> getPosts() {
        return posts;
    }

    /**
     * 
     * @param posts
     *     The posts
     */
    public void setPosts(ArrayList<Post> posts) {
        this.posts = posts;
    }

}
