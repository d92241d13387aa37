/*
 * Response body holding the HomePostModel items of a category alongside what APIResponse carries;
 * the list is stored and returned as the same reference.
 */
package com.drabezo.howiwork.api.response_layer;

import com.drabezo.howiwork.ui.home.home_model.HomePostModel;

import java.util.List;

public class CategoryResponse extends APIResponse {
    private List<HomePostModel> categoryPost;

    /**
     * @return The categoryPost
     */
    public List<HomePostModel> getCategoryPost() {
        return categoryPost;
    }

    /**
     * @param categoryPost The categoryPost
     */
    public void setCategoryPost(List<HomePostModel> categoryPost) {
        this.categoryPost = categoryPost;
    }

}
