/*
 * Holds a loaded flag and a list of home post models, set and read through plain getters and
 * setters; neither field is set on construction, so the list starts null.
 */
package com.drabezo.howiwork.ui.main;

import com.drabezo.howiwork.ui.home.home_model.HomePostModel;

import java.util.ArrayList;

public class DataLoadedEvent {

    private boolean dataLoaded;
    private ArrayList<HomePostModel> postList;


    public boolean isDataLoaded() {
        return dataLoaded;
    }

    public void setDataLoaded(boolean dataLoaded) {
        this.dataLoaded = dataLoaded;
    }

    public ArrayList<HomePostModel> getPostList() {
        return postList;
    }

    public void setPostList(ArrayList<HomePostModel> postList) {
        this.postList = postList;
    }
}
