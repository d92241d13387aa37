/*
 * Shows the posts of one category, named by the launching intent, as a horizontal focus carousel
 * and lets the user download a post for offline reading. onCreate binds views, sets up the
 * progress dialog and banner ad, and loads the ids of downloaded posts. It then fetches the
 * category list when a connection exists, or shows a retry panel otherwise. Item clicks arrive as
 * EventBus events and fetch the post's detail, convert it to a PostDetail record, cache its image
 * through Glide and store it in the database, after which that adapter row is refreshed. Downloads
 * reported by other screens are remembered and applied on the next onResume, using the shared
 * categoryList, downloadedPostList and adapter fields.
 */
package com.drabezo.howiwork.ui.category;

import android.app.ProgressDialog;
import android.content.Intent;
import android.graphics.drawable.Drawable;
import android.os.Bundle;
import android.support.v7.app.AppCompatActivity;
import android.support.v7.widget.LinearLayoutManager;
import android.support.v7.widget.RecyclerView;
import android.text.TextUtils;
import android.util.Log;
import android.view.View;
import android.widget.Button;
import android.widget.FrameLayout;
import android.widget.ImageView;
import android.widget.RelativeLayout;
import android.widget.TextView;

import butterknife.BindView;
import butterknife.ButterKnife;

import com.drabezo.focuscarousel.FocusCarousel;
import com.drabezo.greendao.db.PostDetail;
import com.drabezo.howiwork.HIWApplication;
import com.drabezo.howiwork.R;
import com.drabezo.howiwork.api.HIWApiService;
import com.drabezo.howiwork.api.response_layer.CategoryResponse;
import com.drabezo.howiwork.api.response_layer.DetailResponse;
import com.drabezo.howiwork.events.OnCategoryDownloaded;
import com.drabezo.howiwork.events.OnCategoryPostItemClick;
import com.drabezo.howiwork.events.OnNavigateToDetail;
import com.drabezo.howiwork.events.OnPostDownloaded;
import com.drabezo.howiwork.events.OnShare;
import com.drabezo.howiwork.settings.HIWSettings;
import com.drabezo.howiwork.ui.common.HIWProgressDialog;
import com.drabezo.howiwork.ui.detail.DetailActivity;
import com.drabezo.howiwork.ui.home.home_model.HomePostModel;
import com.drabezo.howiwork.ui.offline_detail.OfflineDetailActivity;
import com.drabezo.howiwork.utility.DBHelper;
import com.drabezo.howiwork.utility.Utils;
import com.bumptech.glide.Glide;
import com.bumptech.glide.request.animation.GlideAnimation;
import com.bumptech.glide.request.target.SimpleTarget;
import com.google.android.gms.ads.AdListener;
import com.google.android.gms.ads.AdRequest;
import com.google.android.gms.ads.AdView;
import com.google.android.gms.ads.MobileAds;

import java.io.File;
import java.util.ArrayList;
import java.util.Map;

import org.greenrobot.eventbus.EventBus;
import org.greenrobot.eventbus.Subscribe;
import org.greenrobot.eventbus.ThreadMode;
import org.json.JSONException;
import org.json.JSONObject;

import rx.Subscriber;
import rx.Subscription;
import rx.android.schedulers.AndroidSchedulers;
import rx.schedulers.Schedulers;

public class CategoryActivity extends AppCompatActivity {


    @BindView(R.id.relativeNoInternet)
    RelativeLayout frameNoInternet;
    @BindView(R.id.framePager)
    FrameLayout framePager;
    @BindView(R.id.bntRetry)
    Button bntRetry;

    /**
     * Read from the "categoryId" extra and sent as the argument of the category request; onCreate
     * falls back to "entrepreneur" only if reading the extras throws.
     */
    String categoryId;
    String categoryName;
    @BindView(R.id.textViewCategory)
    TextView textViewCategory;
    @BindView(R.id.rvFocusList)
    RecyclerView rvFocusList;
    CategoryActivityAdapter mCategoryActivityAdapter;
    /**
     * Posts of the current category in carousel order; click-event positions and notifyItemChanged
     * positions both index into this list, which is cleared and refilled in place on each
     * successful fetch.
     */
    ArrayList<HomePostModel> categoryList = new ArrayList<>();
    ProgressDialog hiwProgressDialog;
    private EventBus bus = EventBus.getDefault();
    @BindView(R.id.adView)
    AdView adView;
    AdRequest adRequest;
    @BindView(R.id.imgSearchBack)
    ImageView imgSearchBack;

    /**
     * Set by onPostDownloaded, possibly while this screen is in the background, and consumed by
     * onResume through updateDownloadData, which resets newDownloadPostId to empty.
     */
    boolean isNewPostDownloaded = false;
    String newDownloadPostId = "";
    /**
     * Ids of posts stored in the database; passed to the adapter when it is built and refreshed in
     * place by getDownloadedContent, never reassigned.
     */
    private ArrayList<String> downloadedPostList = new ArrayList<>();
    /**
     * Kept so onDestroy can unsubscribe the latest category and detail requests.
     */
    Subscription categorySubscription;
    Subscription detailSubscription;

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.category_activity);
        ButterKnife.bind(this);
        initialAll();
        allOnClick();
        // Loaded before the category fetch so the ids are available when the adapter is first
        // built in fetchCategoryPost's onNext.
        getDownloadedContent();
        try {
            categoryId = getIntent().getStringExtra("categoryId");
            categoryName = getIntent().getStringExtra("categoryName");
            textViewCategory.setText(categoryName);
            Log.d("CATEGORY_ID", "onCreate: " + categoryId);
        } catch (Exception ex) {
            categoryId = "entrepreneur";
            Log.d("-->--",""+ex);
        }


        // Same branch as the retry button: with a connection the fetch starts and the carousel
        // frame shows, otherwise only the no-internet panel with its retry button is visible.
        if (Utils.internetCheck(this)) {
            fetchCategoryPost();
            frameNoInternet.setVisibility(View.GONE);
            framePager.setVisibility(View.VISIBLE);
        } else {
            frameNoInternet.setVisibility(View.VISIBLE);
            framePager.setVisibility(View.GONE);
        }
        // Registered last; from here the @Subscribe handlers below receive events on the main
        // thread until onDestroy unregisters.
        bus.register(this);
    }

    private void initialAll() {
        hiwProgressDialog = new HIWProgressDialog(this);
        initializeAdMob();
    }

    private void initializeAdMob() {
        MobileAds.initialize(getApplicationContext(), getString(R.string.banner_ad_unit_id));
        adRequest = new AdRequest.Builder()
                .addTestDevice("4F536ED6CF68BE5DD0E69122E824B461")
                .addTestDevice("C986C150EF392CDEEDAB1C5E54AAFC14")
                .addTestDevice("61D571F86A52801FE80F219E3FEA491D")
                .addTestDevice("62A3EA7E4A4F8D13FFCF762F159049B4").build();

        // The banner starts hidden and becomes visible only once an ad loads, so with no ad it
        // takes no layout space.
        adView.setVisibility(View.GONE);
        adView.setAdListener(new AdListener() {
            @Override
            public void onAdLoaded() {
                super.onAdLoaded();
                // runOnUiThread makes the visibility change run on the main thread.
                runOnUiThread(new Runnable() {
                    @Override
                    public void run() {
                        adView.setVisibility(View.VISIBLE);
                    }
                });
            }
        });
        adView.loadAd(adRequest);
    }

    private void allOnClick() {
        // Repeats the connectivity check from onCreate, so each tap with a connection starts a new
        // category fetch.
        bntRetry.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                if (Utils.internetCheck(CategoryActivity.this)) {
                    fetchCategoryPost();
                    frameNoInternet.setVisibility(View.GONE);
                    framePager.setVisibility(View.VISIBLE);
                } else {
                    frameNoInternet.setVisibility(View.VISIBLE);
                    framePager.setVisibility(View.GONE);
                }
            }
        });

        imgSearchBack.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                onBackPressed();
            }
        });
    }

    /**
     * Runs the category request on a new thread and delivers results on the main thread, where
     * views are touched. The dialog shown here is dismissed in both onNext and onError. An error
     * response keeps the previous list and only shows the server message as a toast.
     */
    public void fetchCategoryPost() {
        hiwProgressDialog.show();
        categorySubscription = HIWApiService.getCategoryPost(categoryId).
                subscribeOn(Schedulers.newThread()).
                observeOn(AndroidSchedulers.mainThread()).
                subscribe(new Subscriber<CategoryResponse>() {
                    @Override
                    public void onCompleted() {
                    }

                    @Override
                    public void onError(Throwable e) {
                        hiwProgressDialog.dismiss();
                        // A failed request shows the retry panel, as having no connection does.
                        frameNoInternet.setVisibility(View.VISIBLE);
                        framePager.setVisibility(View.GONE);
                    }

                    @Override
                    public void onNext(CategoryResponse categoryResponse) {
                        hiwProgressDialog.dismiss();
                        if (categoryResponse.isError()) {
                            Utils.showLongToast(CategoryActivity.this, categoryResponse.getResponseMessage());
                        } else {
                            // A new adapter, horizontal layout manager and FocusCarousel are
                            // created on each successful fetch, including fetches started by
                            // retry.
                            categoryList.clear();
                            categoryList.addAll(categoryResponse.getCategoryPost());
                            Log.d("category", "onNext: " + categoryResponse.getCategoryPost().size());
                            mCategoryActivityAdapter = new CategoryActivityAdapter(getApplicationContext(), categoryList,downloadedPostList);
                            rvFocusList.setAdapter(mCategoryActivityAdapter);
                            rvFocusList.setLayoutManager(new LinearLayoutManager(getApplicationContext(), LinearLayoutManager.HORIZONTAL, false));
                            FocusCarousel mFocusCarousel = new FocusCarousel(rvFocusList);
                            mFocusCarousel.addFocusListener();
                            mFocusCarousel.setOnlyScaleY(true);
                        }
                    }
                });
    }


    /**
     * Looks up the clicked post's id by event position in categoryList and passes the position
     * along so savePostDetail can refresh that same row.
     */
    @Subscribe(threadMode = ThreadMode.MAIN)
    public void onCategoryPostItemClick(OnCategoryPostItemClick event) {
        fetchDetailPost(categoryList.get(event.getPosition()).getId(), event.getPosition());

    }



    /**
     * Download path for one post: request the detail, convert it with getPostDetail, cache the
     * image, then save. The progress dialog stays up across the Glide download and is dismissed
     * either on an error path here or at the end of savePostDetail.
     */
    public void fetchDetailPost(final String detailId, final int position) {
        hiwProgressDialog.show();
        detailSubscription = HIWApiService.getDetailPost(detailId).
                subscribeOn(Schedulers.newThread()).
                observeOn(AndroidSchedulers.mainThread()).
                subscribe(new Subscriber<DetailResponse>() {
                    @Override
                    public void onCompleted() {
                    }

                    @Override
                    public void onError(Throwable e) {
                        hiwProgressDialog.dismiss();
                    }

                    @Override
                    public void onNext(DetailResponse detailResponse) {
                        if (detailResponse.isError()) {
                            hiwProgressDialog.dismiss();
                            Utils.showLongToast(getApplicationContext(), detailResponse.getResponseMessage());
                        } else {

                            final PostDetail postDetail = getPostDetail(detailResponse.getDetailPost());
                            // On this branch nothing is cached or stored, and the row keeps its
                            // state.
                            if (TextUtils.isEmpty(postDetail.getStatus())) {
                                hiwProgressDialog.dismiss();
                                Utils.showLongToast(getApplicationContext(), "Sorry! Content could not be downloaded");
                            } else {

                                // Save the post whether or not its image could be cached
                                Glide.with(getApplicationContext()).load(postDetail.getImage()).downloadOnly(new SimpleTarget<File>() {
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
     * The returned record always exists. Its status is non-empty only when the response status is
     * "ok" (case-insensitive) and every field was read, and that is the marker fetchDetailPost
     * checks.
     */
    public PostDetail getPostDetail(HomePostModel response) {
        PostDetail postDetail = new PostDetail();

        try {
            // getString throws JSONException for any missing key, which sends control to the catch
            // below.
            JSONObject jsonObject = new JSONObject((Map) response);
            if (jsonObject.getString("status").equalsIgnoreCase("ok")) {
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
            // Needed because status is set before the other fields: a response with status "ok"
            // but no "qa" key would otherwise leave a record marked ok with later fields unset.
            postDetail.setStatus("");
        }
        return postDetail;
    }

    /**
     * Called from Glide's callback after the image attempt. It inserts the record and reloads the
     * downloaded ids before notifyItemChanged, so the row at position re-binds with the new post's
     * id in the list. It then dismisses the dialog opened in fetchDetailPost and posts
     * OnCategoryDownloaded with the post id.
     */
    public void savePostDetail(PostDetail postDetail, int position) {
        DBHelper dbHelper = HIWSettings.getInstance().getDbHelper();
        dbHelper.insertIntoPostDetail(postDetail);
        getDownloadedContent();
        mCategoryActivityAdapter.notifyItemChanged(position);
        hiwProgressDialog.dismiss();
        Utils.showLongToast(getApplicationContext(), getString(R.string.download_complete));
        bus.post(new OnCategoryDownloaded(postDetail.getPost_id()));
    }


    /**
     * Copies the database's downloaded-post ids into downloadedPostList in place; a null or empty
     * result leaves the list as it was, so earlier ids remain.
     */
    private void getDownloadedContent() {
        ArrayList<String> downloadedPost = HIWSettings.getInstance().getDbHelper().getAllDownloadedPost();
        if (downloadedPost != null && downloadedPost.size() > 0) {
            downloadedPostList.clear();
            downloadedPostList.addAll(downloadedPost);
        }
    }

    /**
     * Only records the event and defers the row refresh to onResume; a second event before then
     * replaces the remembered id, so only the latest post is refreshed.
     */
    @Subscribe(threadMode = ThreadMode.MAIN)
    public void onPostDownloaded(OnPostDownloaded event) {
        isNewPostDownloaded = true;
        newDownloadPostId = event.getPostId();
    }

    /**
     * Both branches pass the same three extras; isOfflineContent selects OfflineDetailActivity for
     * stored posts and DetailActivity otherwise.
     */
    @Subscribe(threadMode = ThreadMode.MAIN)
    public void onNavigateToDetail(OnNavigateToDetail event) {
        Log.d("HELLO", "onNavigateToDetail: 1");
        if (event.isOfflineContent()) {
            Intent intent = new Intent(this, OfflineDetailActivity.class);
            intent.putExtra("detailId", event.getDetailId());
            intent.putExtra("categoryId", event.getCategoryId());
            intent.putExtra("title", event.getTitle());
            Log.d("HELLO", "onNavigateToDetail: 1");
            startActivity(intent);
        } else {
            Intent intent = new Intent(this, DetailActivity.class);
            intent.putExtra("detailId", event.getDetailId());
            intent.putExtra("categoryId", event.getCategoryId());
            intent.putExtra("title", event.getTitle());
            Log.d("HELLO", "onNavigateToDetail: 1");
            startActivity(intent);
        }
    }

    @Subscribe(threadMode = ThreadMode.MAIN)
    public void onShare(OnShare event) {
        // Plain-text ACTION_SEND carrying the event's subject and text, opened through the system
        // chooser titled with the share string.
        Intent sharingIntent = new Intent(Intent.ACTION_SEND);
        sharingIntent.setType("text/plain");
        sharingIntent.putExtra(Intent.EXTRA_SUBJECT, event.getSubject());
        sharingIntent.putExtra(Intent.EXTRA_TEXT, event.getText());
        startActivity(Intent.createChooser(sharingIntent, getResources().getString(R.string.share_article_dialog_string)));
    }

    @Override
    protected void onDestroy() {
        // This pairs with the register call in onCreate, so the destroyed activity receives no
        // further events, and a request still running no longer reaches it.
        bus.unregister(this);
        if (categorySubscription != null) categorySubscription.unsubscribe();
        if (detailSubscription != null) detailSubscription.unsubscribe();
        super.onDestroy();
    }

    @Override
    public void onResume() {
        // Tracks a screen view on every resume, then applies a download recorded while away; the
        // flag is cleared after updateDownloadData, which itself does nothing when no id is set.
        HIWApplication.getInstance().trackScreenView(CategoryActivity.class.getName());
        if (isNewPostDownloaded) {
            updateDownloadData();
            isNewPostDownloaded = false;
        }
        super.onResume();
    }

    /**
     * Finds the row by linear search of categoryList for the remembered id; with ids [a, b, c] and
     * id "b", position is 1 and only that row is notified. An id from another category leaves
     * position at -1, so no row changes, though downloadedPostList is still refreshed. The id is
     * cleared afterwards so the same download is not applied twice.
     */
    public void updateDownloadData() {
        if (categoryList != null && !TextUtils.isEmpty(newDownloadPostId)) {
            hiwProgressDialog.show();
            getDownloadedContent();
            int position = -1;
            for (int i = 0; i < categoryList.size(); i++) {
                if (categoryList.get(i).getId().equals(newDownloadPostId)) {
                    position = i;
                    break;
                }
            }
            if (position != -1) {
                mCategoryActivityAdapter.notifyItemChanged(position);
            }
            newDownloadPostId = "";
            hiwProgressDialog.dismiss();
        }
    }


}
