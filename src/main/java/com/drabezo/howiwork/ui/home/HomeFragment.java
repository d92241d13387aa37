/*
 * Shows a horizontal carousel of posts supplied by MainActivity and lets the user save a post for
 * offline reading. Events on the default EventBus drive it. A data-loaded event rebuilds the
 * carousel. A post click either opens the saved copy in OfflineDetailActivity or fetches the
 * detail from HIWApiService. Download events only set a flag that onResume later applies. A fetch
 * parses the JSON reply, prefetches the post image with Glide, then inserts the post through
 * DBHelper and reloads the saved ids that HomeAdapter is given to mark items.
 */
package com.drabezo.howiwork.ui.home;

import android.app.ProgressDialog;
import android.content.Intent;
import android.graphics.drawable.Drawable;
import android.os.Bundle;
import android.support.v4.app.Fragment;
import android.support.v7.widget.LinearLayoutManager;
import android.support.v7.widget.RecyclerView;
import android.text.TextUtils;
import android.util.Log;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.Button;
import android.widget.FrameLayout;
import android.widget.RelativeLayout;

import butterknife.BindView;
import butterknife.ButterKnife;

import com.drabezo.focuscarousel.FocusCarousel;
import com.drabezo.greendao.db.PostDetail;
import com.drabezo.howiwork.HIWApplication;
import com.drabezo.howiwork.R;
import com.drabezo.howiwork.api.HIWApiService;
import com.drabezo.howiwork.api.response_layer.DetailResponse;
import com.drabezo.howiwork.events.OnCategoryDownloaded;
import com.drabezo.howiwork.events.OnPostDownloaded;
import com.drabezo.howiwork.events.OnPostItemClick;
import com.drabezo.howiwork.settings.HIWSettings;
import com.drabezo.howiwork.ui.common.HIWProgressDialog;
import com.drabezo.howiwork.ui.common.ReloadDataEvent;
import com.drabezo.howiwork.ui.home.home_model.HomePostModel;
import com.drabezo.howiwork.ui.main.DataLoadedEvent;
import com.drabezo.howiwork.ui.main.MainActivity;
import com.drabezo.howiwork.ui.offline_detail.OfflineDetailActivity;
import com.drabezo.howiwork.utility.DBHelper;
import com.drabezo.howiwork.utility.Utils;
import com.bumptech.glide.Glide;
import com.bumptech.glide.request.animation.GlideAnimation;
import com.bumptech.glide.request.target.SimpleTarget;

import java.io.File;
import java.util.ArrayList;

import org.greenrobot.eventbus.EventBus;
import org.greenrobot.eventbus.Subscribe;
import org.greenrobot.eventbus.ThreadMode;
import org.json.JSONException;
import org.json.JSONObject;

import rx.Subscriber;
import rx.Subscription;
import rx.android.schedulers.AndroidSchedulers;
import rx.schedulers.Schedulers;

public class HomeFragment extends Fragment {

    @BindView(R.id.rvFocusList)
    RecyclerView rvFocusList;
    @BindView(R.id.framePager)
    FrameLayout framePager;
    @BindView(R.id.bntRetry)
    Button bntRetry;
    @BindView(R.id.relativeNoInternet)
    RelativeLayout relativeNoInternet;
    /**
     * Taken from MainActivity.getData() in onCreateView and never reassigned; the positions
     * carried by click events index into this list.
     */
    ArrayList<HomePostModel> postList;
    /**
     * One dialog shared by the retry button, fetchDetailPost and updateDownloadData; the field
     * type is ProgressDialog but the object is an HIWProgressDialog.
     */
    ProgressDialog hiwProgressDialog;
    /**
     * Created only when postList has items, in onCreateView or onDataLoaded. savePostDetail and
     * updateDownloadData reach it only after a click on, or an id match in, a non-empty postList.
     */
    HomeAdapter mHomeAdapter;

    private EventBus bus = EventBus.getDefault();
    MainActivity mainActivity;

    String status = "";
    /**
     * Set by the two download events and cleared in onResume, so a download is applied once when
     * the fragment resumes. If several events arrive before that, only the last id is kept.
     */
    boolean isNewPostDownloaded = false;
    String newDownloadPostId = "";
    /**
     * Ids of posts stored in the database. The same list object is passed to HomeAdapter, and
     * getDownloadedContent refills it in place rather than replacing it.
     */
    private ArrayList<String> downloadedPostList = new ArrayList<>();
    /**
     * Kept so that onDestroyView can cancel a detail request that is still in flight.
     */
    Subscription detailSubscription;

    public static HomeFragment newInstance(ArrayList<HomePostModel> postList, String status) {
        HomeFragment fragment = new HomeFragment();
        return fragment;
    }

    public HomeFragment() {
        // Required empty public constructor
    }


    @Override
    public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
    }

    @Override
    public View onCreateView(LayoutInflater inflater, ViewGroup container,
                             Bundle savedInstanceState) {
        // Inflate the layout for this fragment
        View rootView = inflater.inflate(R.layout.fragment_home, container, false);
        // Views must be bound before allOnClick and the visibility calls below touch them.
        ButterKnife.bind(this, rootView);
        // Registered here and unregistered in onDestroyView, so events reach the fragment only
        // while its view exists.
        bus.register(this);
        mainActivity = (MainActivity) getActivity();
        postList = mainActivity.getData();
        // Created before allOnClick because the retry listener shows this dialog.
        hiwProgressDialog = new HIWProgressDialog(rootView.getContext());
        allOnClick();
        // Loads the saved ids before the adapter is built, so posts already saved are marked from
        // the first display.
        getDownloadedContent();
        // With items, the carousel is shown, using a horizontal LinearLayoutManager and a
        // FocusCarousel set with setOnlyScaleY(true). A null or empty list shows the no-internet
        // panel with the retry button instead.
        if (postList != null && postList.size() > 0) {
            relativeNoInternet.setVisibility(View.GONE);
            framePager.setVisibility(View.VISIBLE);
            mHomeAdapter = new HomeAdapter(getContext(), postList, downloadedPostList);
            rvFocusList.setAdapter(mHomeAdapter);
            rvFocusList.setLayoutManager(new LinearLayoutManager(getContext(), LinearLayoutManager.HORIZONTAL, false));
            FocusCarousel mFocusCarousel = new FocusCarousel(rvFocusList);
            mFocusCarousel.addFocusListener();
            mFocusCarousel.setOnlyScaleY(true);
        } else if (postList == null || postList.size() == 0) {
            relativeNoInternet.setVisibility(View.VISIBLE);
            framePager.setVisibility(View.GONE);
        }
        return rootView;
    }

    private void allOnClick() {
        bntRetry.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                // Without a connection the click does nothing. Otherwise the dialog stays up until
                // onDataLoaded dismisses it after the reload that ReloadDataEvent asks for.
                if (Utils.internetCheck(bntRetry.getContext())) {
                    hiwProgressDialog.show();
                    ReloadDataEvent reloadDataEvent = new ReloadDataEvent();
                    reloadDataEvent.setReloadData(true);
                    bus.post(reloadDataEvent);
                }
            }
        });
    }

    /**
     * Rebuilds the carousel with the same layout as onCreateView. It uses the postList reference
     * taken in onCreateView rather than calling getData() again, so new posts show only if that
     * same list object now holds them.
     */
    @Subscribe(threadMode = ThreadMode.MAIN)
    public void onDataLoaded(DataLoadedEvent event) {

        if (hiwProgressDialog.isShowing())
            hiwProgressDialog.dismiss();
        if (postList != null && postList.size() != 0) {
            relativeNoInternet.setVisibility(View.GONE);
            framePager.setVisibility(View.VISIBLE);
            mHomeAdapter = new HomeAdapter(getContext(), postList, downloadedPostList);
            rvFocusList.setAdapter(mHomeAdapter);
            rvFocusList.setLayoutManager(new LinearLayoutManager(getContext(), LinearLayoutManager.HORIZONTAL, false));
            FocusCarousel mFocusCarousel = new FocusCarousel(rvFocusList);
            mFocusCarousel.addFocusListener();
            mFocusCarousel.setOnlyScaleY(true);
        } else {
            relativeNoInternet.setVisibility(View.VISIBLE);
            framePager.setVisibility(View.GONE);
        }
    }

    @Subscribe(threadMode = ThreadMode.MAIN)
    public void onPostItemClick(OnPostItemClick event) {
        // event.getPosition() indexes postList. A saved post opens offline with its id, its first
        // category id and its rendered title, so its categories must not be empty. An unsaved post
        // is fetched and then saved.
        if (downloadedPostList.contains(postList.get(event.getPosition()).getId())) {
            Utils.showLongToast(getActivity(), "Post Already downloaded");
            Log.d("KENNNNNNIO", "getPostDetail: ");
            Intent intent = new Intent(getActivity(), OfflineDetailActivity.class);
            intent.putExtra("detailId", postList.get(event.getPosition()).getId());
            intent.putExtra("categoryId", String.valueOf(postList.get(event.getPosition()).getCategories().get(0)));
            intent.putExtra("title", postList.get(event.getPosition()).getTitle().getRendered());
            startActivity(intent);
        } else {
            fetchDetailPost(postList.get(event.getPosition()).getId(), event.getPosition());
        }
    }

    /**
     * Only records the saved id; onResume redraws the matching item.
     */
    @Subscribe(threadMode = ThreadMode.MAIN)
    public void onPostDownloaded(OnPostDownloaded event) {
        isNewPostDownloaded = true;
        newDownloadPostId = event.getPostId();
    }

    @Subscribe(threadMode = ThreadMode.MAIN)
    public void onCategoryDownloaded(OnCategoryDownloaded event) {
        // Handled exactly like OnPostDownloaded.
        isNewPostDownloaded = true;
        newDownloadPostId = event.getPostId();
    }


    /**
     * The request runs on a new thread, and its result arrives on the main thread, where the
     * dialog and views are touched. Three outcomes stop early with a toast: a network error, an
     * error flag in the response, and a post whose status comes back empty.
     */
    public void fetchDetailPost(String detailId, final int position) {
        hiwProgressDialog.show();
        detailSubscription = HIWApiService
                .getDetailPost(detailId)
                .subscribeOn(Schedulers.newThread())
                .observeOn(AndroidSchedulers.mainThread())
                .subscribe(new Subscriber<DetailResponse>() {
                    @Override
                    public void onCompleted() {

                    }

                    @Override
                    public void onError(Throwable e) {
                        Utils.showLongToast(getActivity(), "Please check your internet connection");
                        hiwProgressDialog.dismiss();

                    }

                    @Override
                    public void onNext(DetailResponse detailResponse) {

                        if (detailResponse.isError()) {
                            hiwProgressDialog.dismiss();
                            Utils.showLongToast(getActivity(), detailResponse.getResponseMessage());
                        } else {
                            final PostDetail postDetail = getPostDetail(detailResponse.getResponse());
                            // Catches a parse failure, because getPostDetail empties the status on
                            // a JSONException.
                            if (TextUtils.isEmpty(postDetail.getStatus())) {
                                hiwProgressDialog.dismiss();
                                Utils.showLongToast(getActivity(), "Sorry! Content could not be downloaded");

                            } else {
                                // Prefetches the post image into Glide's cache before saving. The
                                // post is saved whether the image loads or fails, so a bad image
                                // URL does not block the offline copy.
                                Glide.with(HomeFragment.this.getActivity())
                                        .load(postDetail.getImage())
                                        .downloadOnly(new SimpleTarget<File>() {
                                            @Override
                                            public void onResourceReady(File resource, GlideAnimation<? super File> glideAnimation) {
                                                savePostDetail(postDetail, position);
                                            }

                                            @Override
                                            public void onLoadFailed(Exception e, Drawable errorDrawable) {
                                                super.onLoadFailed(e, errorDrawable);
                                                savePostDetail(postDetail, position);
                                            }
                                        });
                            }
                        }
                    }
                });
    }

    /**
     * Always returns a non-null PostDetail. Fields are filled only when "status" equals "ok",
     * ignoring case. A missing key throws JSONException, which is printed; fields set before that
     * key stay set, but the status is emptied so that the incomplete post is not saved.
     */
    public PostDetail getPostDetail(String response) {
        PostDetail postDetail = new PostDetail();
        try {
            JSONObject jsonObject = new JSONObject(response);
            if (jsonObject.getString("status").equalsIgnoreCase("ok")) {
                Log.d("KENNNNNNIO", "getPostDetail: ");
                postDetail.setStatus(jsonObject.getString("status"));
                postDetail.setPost_id(jsonObject.getString("id"));
                postDetail.setTitle(jsonObject.getString("title"));
                postDetail.setCategory(jsonObject.getString("category"));
                postDetail.setImage(jsonObject.getString("image"));
                postDetail.setImage_portrait(jsonObject.getString("image_portrait"));
                postDetail.setDate(jsonObject.getString("date"));
                postDetail.setExcerpt(jsonObject.getString("excerpt"));
                postDetail.setCategory_id(jsonObject.getString("category_id"));
                postDetail.setCategory_slug(jsonObject.getString("category_slug"));
                postDetail.setUrl(jsonObject.getString("url"));
                postDetail.setQa(jsonObject.getString("qa"));
            }

        } catch (JSONException e) {
            e.printStackTrace();
            postDetail.setStatus("");
        }
        return postDetail;
    }


    /**
     * Runs on the main thread from a Glide callback. The saved ids are reloaded before the adapter
     * is notified, so the item redrawn at position already counts as saved.
     */
    public void savePostDetail(PostDetail postDetail, int position) {
        DBHelper dbHelper = HIWSettings.getInstance().getDbHelper();
        dbHelper.insertIntoPostDetail(postDetail);
        getDownloadedContent();
        mHomeAdapter.notifyItemChanged(position);
        hiwProgressDialog.dismiss();
        Utils.showLongToast(getActivity(), getString(R.string.download_complete));
    }

    /**
     * The list is cleared only when the database returns ids. A null or empty result leaves the
     * previous ids in place.
     */
    private void getDownloadedContent() {
        ArrayList<String> tempList = HIWSettings.getInstance().getDbHelper().getAllDownloadedPost();
        if (tempList != null && tempList.size() > 0) {
            downloadedPostList.clear();
            downloadedPostList.addAll(tempList);
        }

    }

    @Override
    public void onDestroyView() {
        // Matches the register call in onCreateView, which runs again if the view is recreated. A
        // detail request still running no longer reaches the detached view.
        bus.unregister(this);
        if (detailSubscription != null) detailSubscription.unsubscribe();
        super.onDestroyView();
    }

    @Override
    public void onResume() {
        // Reported on every resume, not only the first one.
        HIWApplication.getInstance().trackScreenView(HomeFragment.class.getName());
        // Applies a download that finished while this fragment was paused, then clears the flag so
        // it runs only once.
        if (isNewPostDownloaded) {
            updateDownloadData();
            isNewPostDownloaded = false;
        }
        super.onResume();
    }

    /**
     * Reloads the saved ids and redraws the one carousel item whose id equals newDownloadPostId.
     * For ids ["10","11","12"] and a new id "12", the loop stops at i = 2 and only item 2 is
     * notified. An id not in the list leaves index at -1, so nothing is redrawn. The id is cleared
     * afterwards; a null list or an empty id skips everything.
     */
    public void updateDownloadData() {
        int index = -1;
        if (postList != null && !TextUtils.isEmpty(newDownloadPostId)) {
            hiwProgressDialog.show();
            getDownloadedContent();
            for (int i = 0; i < postList.size(); i++) {
                if (postList.get(i).getId().equals(newDownloadPostId)) {
                    index = i;
                    break;
                }
            }

            if (index != -1) {
                mHomeAdapter.notifyItemChanged(index);
            }
            newDownloadPostId = "";
            hiwProgressDialog.dismiss();
        }
    }


}
