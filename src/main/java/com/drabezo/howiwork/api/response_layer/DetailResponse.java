/*
 * Response body holding one HomePostModel, stored and returned as given, alongside what
 * APIResponse carries.
 */
package com.drabezo.howiwork.api.response_layer;

import com.drabezo.howiwork.ui.home.home_model.HomePostModel;

public class DetailResponse extends APIResponse {
    HomePostModel detailPost;

    public void setDetailPost(HomePostModel detailPost) {
        this.detailPost = detailPost;
    }

    public HomePostModel getDetailPost() {
        return detailPost;
    }
}
