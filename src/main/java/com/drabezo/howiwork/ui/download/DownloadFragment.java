/*
 * Shows posts stored in the local database as a horizontal carousel, or a no-article panel when
 * none are stored. onCreateView reads every stored PostDetail, converts each into a Post through
 * readPostList, and hands the shared postList to the adapter. Later refreshes refill that same
 * list in place and notify the adapter, so the adapter keeps seeing current rows. Download events
 * from the EventBus trigger those refreshes while the view exists, and onResume repeats the
 * refresh once after a category download has set newDataCall.
 */
package com.drabezo.howiwork.ui.download;

import android.os.Bundle;
import android.support.annotation.Nullable;
import android.support.v4.app.Fragment;
import android.support.v7.widget.LinearLayoutManager;
import android.support.v7.widget.RecyclerView;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.FrameLayout;
import android.widget.RelativeLayout;

import butterknife.BindView;
import butterknife.ButterKnife;

import com.drabezo.focuscarousel.FocusCarousel;
import com.drabezo.greendao.db.PostDetail;
import com.drabezo.howiwork.HIWApplication;
import com.drabezo.howiwork.R;
import com.drabezo.howiwork.api.response_layer.home_post.Post;
import com.drabezo.howiwork.api.response_layer.home_post.Social;
import com.drabezo.howiwork.events.OnCategoryDownloaded;
import com.drabezo.howiwork.events.OnPostDownloaded;
import com.drabezo.howiwork.settings.HIWSettings;
import com.drabezo.howiwork.utility.Utils;

import java.util.ArrayList;

import org.greenrobot.eventbus.EventBus;
import org.greenrobot.eventbus.Subscribe;
import org.greenrobot.eventbus.ThreadMode;

public class DownloadFragment extends Fragment {

    @BindView(R.id.framePager)
    FrameLayout framePager;
    @BindView(R.id.relativeNoArticle)
    RelativeLayout relativeNoArticle;
    @BindView(R.id.rvFocusList)
    RecyclerView rvFocusList;

    DownloadAdapter mDownloadAdapter;

    private EventBus bus = EventBus.getDefault();
    /**
     * Set by a category download event and cleared by the next onResume, which then reloads from
     * the database.
     */
    boolean newDataCall = false;
    /**
     * Shared with mDownloadAdapter; only its contents are replaced, never the list itself, so
     * notifyDataSetChanged shows the new rows.
     */
    ArrayList<Post> postList = new ArrayList<Post>();


    public DownloadFragment() {
        // Required empty public constructor
    }


    @Override
    public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);

    }

    @Override
    public View onCreateView(LayoutInflater inflater, @Nullable ViewGroup container,
                             @Nullable Bundle savedInstanceState) {
        View rootView = inflater.inflate(R.layout.fragment_download, container, false);
        ButterKnife.bind(this, rootView);


        // Registered here and unregistered in onDestroyView, so the event handlers touch these
        // views only while they exist.
        bus.register(this);


        ArrayList<PostDetail> detailList = HIWSettings.getInstance().getDbHelper().getAllPostDetail();

        // A null or empty result leaves postList empty and shows the no-article panel instead of
        // the carousel.
        if (detailList != null && detailList.size() > 0) {

            readPostList(detailList);
            relativeNoArticle.setVisibility(View.GONE);
            framePager.setVisibility(View.VISIBLE);

        } else {
            relativeNoArticle.setVisibility(View.VISIBLE);
            framePager.setVisibility(View.GONE);
        }

        // The adapter is created even when postList is empty, so later reloads only need to notify
        // it.
        mDownloadAdapter = new DownloadAdapter(getContext(), postList);
        rvFocusList.setAdapter(mDownloadAdapter);
        rvFocusList.setLayoutManager(new LinearLayoutManager(getContext(), LinearLayoutManager.HORIZONTAL, false));

        FocusCarousel mFocusCarousel = new FocusCarousel(rvFocusList);
        mFocusCarousel.addFocusListener();
        mFocusCarousel.setOnlyScaleY(true);
        return rootView;
    }

    @Override
    public void onViewCreated(View view, @Nullable Bundle savedInstanceState) {
        super.onViewCreated(view, savedInstanceState);
    }

    /**
     * Copies each PostDetail into a new Post with its own Social, keeping database order. Clearing
     * first prevents duplicates on repeated calls: three stored rows always leave exactly three
     * posts.
     */
    private void readPostList(ArrayList<PostDetail> detailList) {

        if (postList != null) {
            postList.clear();
        }

        for (int i = 0; i < detailList.size(); i++) {

            Post post = new Post();

            post.setId(detailList.get(i).getPost_id());

            post.setCategory(detailList.get(i).getCategory());

            post.setCategoryId(detailList.get(i).getCategory_id());

            post.setDate(detailList.get(i).getDate());

            post.setCategorySlug(detailList.get(i).getCategory_slug());

            post.setImage(detailList.get(i).getImage());

            post.setExcerpt(detailList.get(i).getExcerpt());

            post.setTitle(detailList.get(i).getTitle());

            post.setUrl(detailList.get(i).getUrl());

            Social social = new Social();
            social.setFacebook(detailList.get(i).getShare_facebook());

            social.setGplus(detailList.get(i).getGplus());

            social.setLinkedin(detailList.get(i).getLinkedin());

            social.setTwitter(detailList.get(i).getShare_twitter());

            social.setTotal(detailList.get(i).getTotal());

            post.setSocial(social);

            postList.add(post);

        }
    }

    /**
     * When the database returns no rows, nothing changes here: the previous rows and panel
     * visibility stay as they were.
     */
    private void reloadDownloadedPost() {
        ArrayList<PostDetail> detailList = HIWSettings.getInstance().getDbHelper().getAllPostDetail();

        if (detailList != null && detailList.size() > 0) {

            readPostList(detailList);
            relativeNoArticle.setVisibility(View.GONE);
            framePager.setVisibility(View.VISIBLE);

            mDownloadAdapter.notifyDataSetChanged();
        }
    }

    /**
     * Both this method and onCategoryDownloaded subscribe to OnCategoryDownloaded, so one such
     * event reloads now and also marks a reload for the next onResume.
     */
    @Subscribe(threadMode = ThreadMode.MAIN)
    public void flagNewDataCall(OnCategoryDownloaded event) {
        newDataCall = true;
    }

    @Subscribe(threadMode = ThreadMode.MAIN)
    public void onCategoryDownloaded(OnCategoryDownloaded event) {
        reloadDownloadedPost();
    }

    @Subscribe(threadMode = ThreadMode.MAIN)
    public void onPostDownloaded(OnPostDownloaded event) {
        reloadDownloadedPost();
    }

    @Override
    public void onResume() {

        // Screen views are tracked only when Utils.internetCheck reports a connection.
        if (Utils.internetCheck(getActivity()))
            HIWApplication.getInstance().trackScreenView(DownloadFragment.class.getName());

        // The flag is reset before reloading, so each batch of category events causes one reload
        // here.
        if (newDataCall) {
            newDataCall = false;

            ArrayList<PostDetail> detailList = HIWSettings.getInstance().getDbHelper().getAllPostDetail();

            if (detailList != null && detailList.size() > 0) {
                readPostList(detailList);
            }

            // With stored rows the carousel is shown and the adapter refreshed; otherwise the
            // no-article panel replaces it.
            if (postList != null && detailList.size() > 0) {

                relativeNoArticle.setVisibility(View.GONE);
                framePager.setVisibility(View.VISIBLE);
                mDownloadAdapter.notifyDataSetChanged();


            } else {
                relativeNoArticle.setVisibility(View.VISIBLE);
                framePager.setVisibility(View.GONE);
            }
        }

        super.onResume();
    }

    @Override
    public void onDestroyView() {
        // Unregistering here stops event handlers from running once this fragment's view hierarchy
        // is destroyed.
        bus.unregister(this);
        super.onDestroyView();
    }
}
