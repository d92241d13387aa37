/*
 * Wraps three GET requests to a posts API in RxJava Observables: all posts, one post by id, and
 * posts of one category. When an Observable is subscribed, it runs the blocking request through
 * HIWApiWorker on the subscribing thread. It then parses the JSON body with Gson into
 * HomePostModel objects inside a response wrapper and emits that wrapper before completing. A 404
 * code is sent to onError as a NetworkTimeoutException, an API error flag produces a wrapper that
 * carries the message, and any thrown exception goes to onError. Nothing is emitted once the
 * subscriber has unsubscribed.
 */
package com.drabezo.howiwork.api;

import android.util.Log;

import com.drabezo.howiwork.api.response_layer.APIResponse;
import com.drabezo.howiwork.api.response_layer.AllPostResponse;
import com.drabezo.howiwork.api.response_layer.CategoryResponse;
import com.drabezo.howiwork.api.response_layer.DetailResponse;
import com.drabezo.howiwork.settings.NetworkTimeoutException;
import com.drabezo.howiwork.ui.home.home_model.HomePostModel;
import com.drabezo.howiwork.utility.Utils;
import com.google.gson.Gson;
import com.google.gson.GsonBuilder;
import com.google.gson.reflect.TypeToken;

import java.util.List;

import rx.Observable;
import rx.Subscriber;

public class HIWApiService {
    /**
     * Asks for up to 40 posts with the _embed flag and emits one AllPostResponse.
     */
    public static Observable<AllPostResponse> getAllPost() {
        return Observable.create(new Observable.OnSubscribe<AllPostResponse>() {
            // Holds the raw body so the catch block can log it, and it stays empty if the failure
            // comes before the body is read. The field belongs to the OnSubscribe object, so all
            // subscriptions to one returned Observable share it.
            String response = "";

            @Override
            public void call(final Subscriber<? super AllPostResponse> subscriber) {
                try {
                    APIResponse apiResponse = HIWApiWorker.executeGETPublic("posts?per_page=40&_embed");
                    // A null body makes this throw before the status check, and the catch block
                    // then turns that into onError.
                    Log.d("SIZE", "call: " + apiResponse.getResponse().toString());

                    // Only 404 is treated as a connection failure; every other code goes on to
                    // build a wrapper.
                    if(apiResponse.getResponseCode()!= 404){
                        Log.d("SIZER", "call: " +apiResponse.getResponseMessage());
                        response = apiResponse.getResponse();
                        final AllPostResponse allPostResponse = new AllPostResponse();
                        // The wrapper always carries the error flag, so a subscriber must check
                        // isError before reading the post list, which stays unset on error.
                        allPostResponse.setError(apiResponse.isError());

                        Log.d("SIZEN", "call: " + apiResponse.getResponse().toString());
                        if (!apiResponse.isError()) {
                            Log.d("TAG", "call: " );
                            GsonBuilder builder = new GsonBuilder();
                            Gson gson = builder.create();
                            // A TypeToken is needed because the body is a JSON array and the
                            // generic list type is erased at runtime.
                            List<HomePostModel> homePost = gson.fromJson(apiResponse.getResponse(), new TypeToken<List<HomePostModel>>() {
                            }.getType());
                            allPostResponse.setHomePost(homePost);
                            Log.d("TAGER", "call: "+homePost.size());

                        } else {
                            allPostResponse.setResponseMessage(apiResponse.getResponseMessage());
                        }


                        // The unsubscribed check stops onNext and onCompleted from reaching a
                        // subscriber that has already left.
                        if (!subscriber.isUnsubscribed()) {
                            subscriber.onNext(allPostResponse);
                            subscriber.onCompleted();
                        }
                    }else {

                        if (!subscriber.isUnsubscribed()) {
                            subscriber.onError(new NetworkTimeoutException("Please check your internet connection"));
                        }
                    }

                } catch (Exception e) {

                    // Failures from the worker and Gson parse errors end up here and are passed on
                    // unchanged, after the last body seen is logged.
                    if (!subscriber.isUnsubscribed()) {
                        Utils.printLog("API_RESPONSE", response);
                        e.printStackTrace();
                        Utils.printLog("ERROR", e.getMessage());
                        subscriber.onError(e);
                    }
                }
            }
        });
    }
    /**
     * Fetches one post by id and emits a DetailResponse. It holds the raw body and, when no API
     * error is flagged, the parsed post.
     */
    public static Observable<DetailResponse> getDetailPost(String id) {
        return Observable.create(new Observable.OnSubscribe<DetailResponse>() {
            String response = "";

            @Override
            public void call(final Subscriber<? super DetailResponse> subscriber) {
                try {
                APIResponse apiResponse = HIWApiWorker.executeGETPublic("posts/"+id+"/?_embed ");
                Log.d("DetailsPost", "call: " + apiResponse.getResponse().toString());
                    if(apiResponse.getResponseCode()!= 404){
                response = apiResponse.getResponse();
                final DetailResponse  detailResponse = new DetailResponse();
                detailResponse.setError(apiResponse.isError());
                // The raw body is stored here even when the API flags an error, which the list
                // responses do not do.
                detailResponse.setResponse(response);

                if (!apiResponse.isError()) {
                    Log.d("TAG", "call: " );
                    GsonBuilder builder = new GsonBuilder();
                    Gson gson = builder.create();
                    // Parsed as one object, since this endpoint returns a single post rather than
                    // an array.
                    HomePostModel homePost = gson.fromJson(apiResponse.getResponse(), HomePostModel.class);
                    detailResponse.setDetailPost(homePost);
                } else {
                    detailResponse.setResponseMessage(apiResponse.getResponseMessage());
                }


                if (!subscriber.isUnsubscribed()) {
                    subscriber.onNext(detailResponse);
                    subscriber.onCompleted();
                }
                    }else {

                        if (!subscriber.isUnsubscribed()) {
                            subscriber.onError(new NetworkTimeoutException("Please check your internet connection"));
                        }
            }
                } catch (Exception e) {

                    if (!subscriber.isUnsubscribed()) {
                        Utils.printLog("API_RESPONSE", response);
                        e.printStackTrace();
                        Utils.printLog("ERROR", e.getMessage());
                        subscriber.onError(e);
                    }
                }
            }
        });
    } public static Observable<CategoryResponse> getCategoryPost(String category) {
        return Observable.create(new Observable.OnSubscribe<CategoryResponse>() {
            String response = "";

            @Override
            public void call(final Subscriber<? super CategoryResponse> subscriber) {
                try {
                    // The category string is joined into the query as given, and no page size is
                    // sent.
                    APIResponse apiResponse = HIWApiWorker.executeGETPublic("posts/?categories="+category+"&_embed");

                    if(apiResponse.getResponseCode()!= 404){

                        response = apiResponse.getResponse();
                        final CategoryResponse  categoryResponse = new CategoryResponse();
                        categoryResponse.setError(apiResponse.isError());

                        if (!apiResponse.isError()) {

                            GsonBuilder builder = new GsonBuilder();
                            Gson gson = builder.create();
                            List<HomePostModel> homePost = gson.fromJson(apiResponse.getResponse(), new TypeToken<List<HomePostModel>>() {
                            }.getType());
                            // On an API error, only the message is set and the category list stays
                            // unset.
                            categoryResponse.setCategoryPost(homePost);
                        } else {
                            categoryResponse.setResponseMessage(apiResponse.getResponseMessage());
                        }


                        if (!subscriber.isUnsubscribed()) {
                            subscriber.onNext(categoryResponse);
                            subscriber.onCompleted();
                        }
                    }else {

                        if (!subscriber.isUnsubscribed()) {
                            subscriber.onError(new NetworkTimeoutException("Please check your internet connection"));
                        }
                    }
                } catch (Exception e) {

                    if (!subscriber.isUnsubscribed()) {
                        Utils.printLog("API_RESPONSE", response);
                        e.printStackTrace();
                        Utils.printLog("ERROR", e.getMessage());
                        subscriber.onError(e);
                    }
                }
            }
        });
    }




}
