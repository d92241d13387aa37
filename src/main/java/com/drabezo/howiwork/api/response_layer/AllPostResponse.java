/*
 * Response body holding a list of HomePostModel items alongside what APIResponse carries; the
 * setter stores the given list reference without copying it.
 */
package com.drabezo.howiwork.api.response_layer;

import com.drabezo.howiwork.ui.home.home_model.HomePostModel;

import java.util.List;

public class AllPostResponse extends APIResponse {
    List<HomePostModel> homePost;



    /**
     * @return The homePost
     */
    public List<HomePostModel> getHomePost() {
        return homePost;
    }

    /**
     * @param homePost The homePost
     */
    public void setHomePost(List<HomePostModel> homePost) {
        this.homePost = homePost;
    }



}
