package com.drabezo.howiwork.online;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertTrue;

import com.drabezo.howiwork.AppRun;
import com.drabezo.howiwork.api.HIWApiService;
import com.drabezo.howiwork.api.response_layer.AllPostResponse;
import com.drabezo.howiwork.api.response_layer.CategoryResponse;
import com.drabezo.howiwork.api.response_layer.DetailResponse;
import com.drabezo.howiwork.settings.NetworkTimeoutException;
import com.drabezo.howiwork.ui.home.home_model.HomePostModel;
import org.junit.Test;

import rx.observers.TestSubscriber;

public class ApiServiceTest extends AppRun {

    @Test
    public void aGoodBodyIsParsedIntoPosts() throws Exception {
        serverUp();
        TestSubscriber<AllPostResponse> all = new TestSubscriber<>();
        HIWApiService.getAllPost().subscribe(all);
        HomePostModel newest = all.getOnNextEvents().get(0).getHomePost().get(0);
        assertEquals("106", newest.getId());
        assertEquals(7, (int) newest.getCategories().get(0));
        // getWpTerm gives a list of term lists; the slug is read from the first term of the first
        // list.
        assertEquals("ending-the-day", newest.getEmbedded().getWpTerm().get(0).get(0).getSlug());
        assertTrue(newest.getEmbedded().getWpFeaturedmedia().get(0).getMediaDetails().getSizes().getLarge().getSourceUrl().endsWith(".png"));

        TestSubscriber<CategoryResponse> category = new TestSubscriber<>();
        HIWApiService.getCategoryPost("3").subscribe(category);
        assertEquals(2, category.getOnNextEvents().get(0).getCategoryPost().size());

        TestSubscriber<DetailResponse> detail = new TestSubscriber<>();
        HIWApiService.getDetailPost("104").subscribe(detail);
        DetailResponse post = detail.getOnNextEvents().get(0);
        assertFalse(post.isError());
        assertEquals("104", post.getDetailPost().getId());
        assertTrue(post.getResponse().contains("\"qa\""));
    }

    @Test
    public void notFoundAndNoConnectionReachOnErrorAsNetworkTimeout() throws Exception {
        // No serverUp has been called yet in this test, so this call must end in onError rather
        // than deliver an onNext event.
        TestSubscriber<AllPostResponse> down = new TestSubscriber<>();
        HIWApiService.getAllPost().subscribe(down);
        down.assertError(NetworkTimeoutException.class);

        serverUp();
        TestSubscriber<DetailResponse> unknown = new TestSubscriber<>();
        HIWApiService.getDetailPost("999").subscribe(unknown);
        unknown.assertError(NetworkTimeoutException.class);
        assertEquals("Please check your internet connection", unknown.getOnErrorEvents().get(0).getMessage());
    }

    @Test
    public void anotherErrorStatusReachesOnNextWithItsMessage() throws Exception {
        serverFailing();
        TestSubscriber<CategoryResponse> category = new TestSubscriber<>();
        HIWApiService.getCategoryPost("3").subscribe(category);
        CategoryResponse response = category.getOnNextEvents().get(0);
        assertTrue(response.isError());
        assertEquals("Internal Server Error", response.getResponseMessage());
        // The failure must reach only onNext, unlike the 404 case in the previous test, which
        // reaches onError.
        category.assertNoErrors();
    }
}
