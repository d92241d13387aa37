/*
 * Gson-mapped holder for a status string and a list of Post items read from the "status" and
 * "posts" JSON keys.
 */
package com.drabezo.howiwork.api.response_layer.category_post;

import com.drabezo.howiwork.utility.Utils;
import com.google.gson.annotations.Expose;
import com.google.gson.annotations.SerializedName;

import java.util.ArrayList;
import java.util.List;

public class Category {
    @SerializedName("status")
    @Expose
    private String status;
    /**
     * Starts as an empty list, so a reply without "posts" still yields a non-null list unless
     * setPosts is given null.
     */
    @SerializedName("posts")
    @Expose
    private List<Post> posts = new ArrayList<Post>();

    /**
     *
     * @return
     * The status
     */
    public String getStatus() {
        // Gson fills the field directly and skips the setter, so HTML is stripped again here on
        // every read.
        return Utils.removeHTMLChar(status);
    }

    /**
     *
     * @param status
     * The status
     */

    public void setStatus(String status) {
        this.status = Utils.removeHTMLChar(status);
    }

    /**
     *
     * @return
     * The posts
     */
    public List<Post> getPosts() {
        return posts;
    }

    /**
     *
     * @param posts
     * The posts
     */
    public void setPosts(List<Post> posts) {
        this.posts = posts;
    }
    }
