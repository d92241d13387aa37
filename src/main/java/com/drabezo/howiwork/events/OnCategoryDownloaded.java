/*
 * Holds one post id string, given at construction and replaceable through the setter.
 */
package com.drabezo.howiwork.events;

public class OnCategoryDownloaded {
        String postId;

    public String getPostId() {
        return postId;
    }

    public void setPostId(String postId){
        this.postId = postId;
    }

    public OnCategoryDownloaded(String postId) {
        this.postId = postId;
    }
}
