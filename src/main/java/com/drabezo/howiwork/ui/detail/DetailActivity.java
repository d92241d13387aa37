/*
 * Shows one post fetched by its id. onCreate reads the id, category id and title from the
 * launching intent, wires the buttons, starts the network fetch and loads a banner ad. The fetch
 * subscriber fills the header views and the WebView from the response's post model. It also passes
 * the raw response string to getDetailPropertyFromJSON, which builds a Detail with its question
 * list and the PostDetail that the download button saves to the local database. Font size and
 * night mode are kept in HIWSettings; the font dialog changes them, redraws the page through
 * openWebView and posts a FontSettingEvent on the default EventBus.
 */
package com.drabezo.howiwork.ui.detail;

import android.annotation.SuppressLint;
import android.app.Dialog;
import android.app.ProgressDialog;
import android.content.Intent;
import android.content.res.Configuration;
import android.graphics.Color;
import android.graphics.drawable.Drawable;
import android.net.Uri;
import android.os.Build;
import android.os.Bundle;
import android.os.Handler;
import android.support.v4.content.ContextCompat;
import android.support.v7.app.AppCompatActivity;
import android.support.v7.widget.SwitchCompat;
import android.text.Html;
import android.text.TextUtils;
import android.util.Log;
import android.view.View;
import android.webkit.WebSettings;
import android.webkit.WebView;
import android.widget.CompoundButton;
import android.widget.ImageView;
import android.widget.RelativeLayout;
import android.widget.SeekBar;
import android.widget.TextView;

import butterknife.BindView;
import butterknife.ButterKnife;

import com.drabezo.greendao.db.PostDetail;
import com.drabezo.howiwork.HIWApplication;
import com.drabezo.howiwork.R;
import com.drabezo.howiwork.api.HIWApiService;
import com.drabezo.howiwork.api.response_layer.DetailResponse;
import com.drabezo.howiwork.api.response_layer.detail_post.A;
import com.drabezo.howiwork.api.response_layer.detail_post.Detail;
import com.drabezo.howiwork.api.response_layer.detail_post.Qa;
import com.drabezo.howiwork.events.OnPostDownloaded;
import com.drabezo.howiwork.settings.HIWSettings;
import com.drabezo.howiwork.ui.common.HIWProgressDialog;
import com.drabezo.howiwork.ui.detail.detail_item.DetailItem;
import com.drabezo.howiwork.ui.detail.detail_item.HeaderItem;
import com.drabezo.howiwork.ui.detail.detail_item.ImageGalleryItem;
import com.drabezo.howiwork.ui.detail.detail_item.ImageItem;
import com.drabezo.howiwork.ui.detail.detail_item.Item;
import com.drabezo.howiwork.ui.detail.detail_item.PointsItem;
import com.drabezo.howiwork.ui.home.home_model.HomePostModel;
import com.drabezo.howiwork.ui.settings.FontSettingEvent;
import com.drabezo.howiwork.utility.Utils;
import com.bumptech.glide.Glide;
import com.bumptech.glide.request.animation.GlideAnimation;
import com.bumptech.glide.request.target.SimpleTarget;
import com.github.clans.fab.FloatingActionButton;
import com.github.clans.fab.FloatingActionMenu;
import com.google.android.gms.ads.AdListener;
import com.google.android.gms.ads.AdRequest;
import com.google.android.gms.ads.AdView;
import com.google.android.gms.ads.MobileAds;
import com.squareup.picasso.Picasso;

import java.io.File;
import java.util.ArrayList;
import java.util.Iterator;
import java.util.List;

import org.greenrobot.eventbus.EventBus;
import org.greenrobot.eventbus.Subscribe;
import org.greenrobot.eventbus.ThreadMode;
import org.json.JSONArray;
import org.json.JSONException;
import org.json.JSONObject;

import rx.Subscriber;
import rx.Subscription;
import rx.android.schedulers.AndroidSchedulers;
import rx.schedulers.Schedulers;

/**
 * Registers with the default EventBus only between onStart and onStop, and cancels the post
 * request in onDestroy.
 */
public class DetailActivity extends AppCompatActivity {

    /**
     * Post id from the "detailId" extra, used for the fetch, the already-downloaded check and the
     * OnPostDownloaded event; onCreate replaces it with "1414" if its try block throws.
     */
    private String detailId;
    /**
     * Set only when getDetailPropertyFromJSON parses a response with status "ok"; initData
     * dereferences it, so initData must run after such a parse.
     */
    private Detail detail;
    @BindView(R.id.fabMenu)
    FloatingActionMenu fabMenu;
    @BindView(R.id.fab_share_social)
    FloatingActionButton fab_share_social;
    @BindView(R.id.fab_share_mail)
    FloatingActionButton fab_share_mail;
    @BindView(R.id.fab_download)
    FloatingActionButton fab_download;
    @BindView(R.id.fab_web)
    FloatingActionButton fab_web;
    @BindView(R.id.wv_description)
    WebView wv_description;
    @BindView(R.id.tv_title)
    TextView tvTitle;
    @BindView(R.id.tv_tag)
    TextView tvTag;
    @BindView(R.id.tv_date)
    TextView tvDate;
    @BindView(R.id.iv_banner)
    ImageView ivBanner;
    @BindView(R.id.loaderAnimationView)
    ImageView loadingAnimationView;
    @BindView(R.id.textViewFont)
    TextView textViewFont;
    @BindView(R.id.imgAboutBack)
    ImageView imgSearchBack;
    @BindView(R.id.textViewCategory)
    TextView textViewCategory;
    @BindView(R.id.adView)
    AdView adView;
    private int REFRESH_RATE_IN_SECONDS = 5;
    /**
     * Rendered post HTML, kept so the font dialog can redraw the page later; it is null until the
     * first successful fetch.
     */
    String webStr;
    private final Handler refreshHandler = new Handler();
    private final Runnable refreshRunnable = new RefreshRunnable();
    /**
     * Entries parsed from the "qa" array, cleared at the start of every parse and read by
     * initData.
     */
    private ArrayList<Qa> detailQaList = new ArrayList<>();
    private String categoryId;
    private Handler mUiHandler = new Handler();
    /**
     * Menus whose buttons are revealed one after another by initialAll.
     */
    private List<FloatingActionMenu> menus = new ArrayList<>();
    private DetailAdapter detailAdapter;
    private EventBus bus = EventBus.getDefault();
    /**
     * Rows built by initData in display order; the list is only ever appended to.
     */
    ArrayList<DetailItem> detailItemList = new ArrayList<>();
    String title = "";
    /**
     * Read once from HIWSettings when the activity is created and then kept in step by the font
     * dialog; stored as a string because openWebView turns it back into an int with
     * Integer.parseInt.
     */
    String fontSize = "" + HIWSettings.getInstance().getFontSize();
    boolean nightMode = HIWSettings.getInstance().isNightModeStatus();
    HomePostModel homePostModel;
    ProgressDialog hiwProgressDialog;
    boolean isAlreadyDownloaded = false;
    AdRequest adRequest;
    /**
     * Stays null until getDetailPropertyFromJSON parses a response with status "ok" and all its
     * fields. Until then the download button only shows a failure toast.
     */
    PostDetail postDetail;
    Subscription detailSubscription;

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.detail_activity);
        // Binding must follow setContentView so the @BindView fields resolve; every later view
        // access depends on it.
        ButterKnife.bind(this);


        // Any exception from the extras, the database lookup or the views lands in the catch,
        // which skips the steps after the failing one and fetches with the fallback id instead.
        try {
            detailId = getIntent().getStringExtra("detailId");
            categoryId = getIntent().getStringExtra("categoryId");
            title = getIntent().getStringExtra("title");
            Log.d("DetailsId", "onCreate: " + categoryId);

            // A post already saved locally hides the download action, so it can't be saved again
            // from this screen.
            isAlreadyDownloaded = HIWSettings.getInstance().getDbHelper().isPostDownloaded(detailId);
            if (isAlreadyDownloaded) {
                fab_download.setVisibility(View.GONE);
            } else {
                fab_download.setVisibility(View.VISIBLE);
            }
            textViewCategory.setText(title);
        } catch (Exception ex) {
            detailId = "1414";
            Log.d("-->--", "" + ex);
        }
        // initialAll creates the progress dialog that fetchDetailPost shows at once, so it has to
        // run before the fetch.
        initialAll();
        allOnClick();
        fetchDetailPost(detailId);
        initializeAdMob();
    }

    private void initializeAdMob() {

        MobileAds.initialize(getApplicationContext(), getString(R.string.banner_ad_unit_id));

        // Devices added with addTestDevice are served test ads for this request.
        adRequest = new AdRequest.Builder()
                .addTestDevice("4F536ED6CF68BE5DD0E69122E824B461")
                .addTestDevice("C986C150EF392CDEEDAB1C5E54AAFC14")
                .addTestDevice("61D571F86A52801FE80F219E3FEA491D")
                .addTestDevice("62A3EA7E4A4F8D13FFCF762F159049B4")
                .build();

        // The banner stays hidden until an ad has actually loaded
        adView.setVisibility(View.GONE);
        adView.setAdListener(new AdListener() {
            @Override
            public void onAdLoaded() {
                super.onAdLoaded();

                // The visibility change is posted to the main thread through runOnUiThread before
                // the banner is touched.
                runOnUiThread(new Runnable() {
                    @Override
                    public void run() {

                        adView.setVisibility(View.VISIBLE);
                    }
                });
            }
        });
        // The request is also kept in adRequest so RefreshRunnable can reuse it.
        adView.loadAd(adRequest);
    }

    private void initialAll() {

        // One dialog is shared by the fetch and the download action; each of them shows it and
        // dismisses it again in its callbacks.
        hiwProgressDialog = new HIWProgressDialog(this);
        fabMenu.setIconAnimated(false);
        // Hiding without animation lets the delayed showMenuButton(true) below animate the button
        // in from nothing.
        fabMenu.hideMenuButton(false);
        fabMenu.setClosedOnTouchOutside(true);
        fabMenu.hideMenuButton(false);
        // The share and web actions read homePostModel, so the menu stays gone until a fetch
        // sets it.
        fabMenu.setVisibility(View.GONE);

        menus.add(fabMenu);

        // Each menu button appears 150 ms after the previous one, starting at 400 ms. With the
        // single menu added above, its button appears after 400 ms, once the menu is shown.
        int delay = 400;
        for (final FloatingActionMenu menu : menus) {
            mUiHandler.postDelayed(new Runnable() {
                @Override
                public void run() {
                    menu.showMenuButton(true);
                }
            }, delay);
            delay += 150;
        }
        // A tap on the main button opens or closes the menu with animation.
        fabMenu.setOnMenuButtonClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                fabMenu.toggle(true);
            }
        });
    }


    private void allOnClick() {
        textViewFont.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                // The dialog is built anew on every tap, so it always starts from the values
                // stored in HIWSettings.
                final Dialog dialog = new Dialog(DetailActivity.this);
                dialog.setContentView(R.layout.detail_font_dialog);
                SeekBar seekBar = (SeekBar) dialog.findViewById(R.id.seekBarFont);
                final TextView seekbarText = (TextView) dialog.findViewById(R.id.seekBarText);
                final SwitchCompat switchNight = (SwitchCompat) dialog.findViewById(R.id.switchNight);
                RelativeLayout relativeLayout = (RelativeLayout) dialog.findViewById(R.id.relativeNight);
                switchNight.setChecked(HIWSettings.getInstance().isNightModeStatus());
                switchNight.setOnCheckedChangeListener(new CompoundButton.OnCheckedChangeListener() {
                    @Override
                    public void onCheckedChanged(CompoundButton buttonView, boolean isChecked) {
                        // Saves the choice, redraws the page with the current fontSize, updates
                        // nightMode and posts a normal (not sticky) FontSettingEvent that carries
                        // the stored font size.
                        HIWSettings.getInstance().setNightModeStatus(isChecked);
                        FontSettingEvent fontSettingEvent = new FontSettingEvent();
                        fontSettingEvent.setNightMode(isChecked);
                        fontSettingEvent.setFontSize(HIWSettings.getInstance().getFontSize());
                        if (isChecked) {
                            openWebView(webStr, fontSize, true);
                            nightMode = true;
                        } else {
                            openWebView(webStr, fontSize, false);
                            nightMode = false;
                        }
                        bus.post(fontSettingEvent);
                    }
                });
                // Tapping the row flips the switch, which fires the change listener above.
                relativeLayout.setOnClickListener(new View.OnClickListener() {
                    @Override
                    public void onClick(View v) {
                        switchNight.toggle();
                    }
                });
                seekBar.incrementProgressBy(20);
                seekbarText.setText("" + HIWSettings.getInstance().getFontSize());
                // The range is FONT_SIZE_LARGE minus FONT_SIZE_SMALL, and the maximum is set
                // before the progress so the stored size isn't clamped to the default maximum of
                // 100.
                seekBar.setMax(HIWSettings.getInstance().FONT_SIZE_LARGE - HIWSettings.getInstance().FONT_SIZE_SMALL);
                seekBar.setProgress(HIWSettings.getInstance().getFontSize() - HIWSettings.getInstance().FONT_SIZE_SMALL);
                seekBar.setOnSeekBarChangeListener(new SeekBar.OnSeekBarChangeListener() {
                    @Override
                    public void onStopTrackingTouch(SeekBar seekBar) {

                    }

                    @Override
                    public void onStartTrackingTouch(SeekBar seekBar) {

                    }

                    @Override
                    public void onProgressChanged(SeekBar seekBar, int progress, boolean fromUser) {
                        // Progress is an offset from the smallest size; for example, with
                        // FONT_SIZE_SMALL at 12 a progress of 8 stores and shows 20.
                        int i = progress + HIWSettings.getInstance().FONT_SIZE_SMALL;
                        HIWSettings.getInstance().setFontSize(i);

                        FontSettingEvent fontSettingEvent = new FontSettingEvent();
                        fontSettingEvent.setFontSize(i);
                        fontSettingEvent.setNightMode(HIWSettings.getInstance().isNightModeStatus());
                        // Posted sticky, so the bus keeps this last font event for subscribers
                        // that register later.
                        bus.postSticky(fontSettingEvent);
                        Log.d("TAG_PROGRESS", "onProgressChanged: " + i);
                        seekbarText.setText("" + i);
                        fontSize = "" + i;
                        // Redraws the page right away with the new size and the current night
                        // mode.
                        openWebView(webStr, "" + i, nightMode);
                    }
                });
                dialog.show();
            }
        });
        imgSearchBack.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                onBackPressed();
            }
        });

        fab_share_mail.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {


                Intent sharingIntent = new Intent(android.content.Intent.ACTION_SEND);
                sharingIntent.setType("plain/text");
                // homePostModel is only set once fetchDetailPost succeeds, which is also when the
                // menu holding this handler and the other share and web handlers is shown.
                sharingIntent.putExtra(android.content.Intent.EXTRA_SUBJECT, homePostModel.getTitle().getRendered());
                sharingIntent.putExtra(android.content.Intent.EXTRA_TEXT, homePostModel.getLink());
                // The chooser lets the user pick the app, under the title from
                // mail_article_dialog_string.
                startActivity(Intent.createChooser(sharingIntent, getResources().getString(R.string.mail_article_dialog_string)));
            }
        });

        fab_web.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                // ACTION_VIEW with the post link hands it to whatever app handles that URL.
                Intent openBrowserIntent = new Intent(Intent.ACTION_VIEW);
                openBrowserIntent.setData(Uri.parse(homePostModel.getLink()));
                startActivity(openBrowserIntent);
            }
        });

        fab_download.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                // Closes the menu before any toast or dialog appears.
                fabMenu.close(true);

                // Without a connection only a toast is shown and nothing is saved.
                if (Utils.internetCheck(DetailActivity.this)) {

                    if (postDetail != null) {
                        hiwProgressDialog.show();

                        // downloadOnly fetches the post image into Glide's disk cache without
                        // showing it; saving waits for the callback, which runs on the main
                        // thread, so the views can be changed there.
                        Glide.with(getApplicationContext())
                                .load(postDetail.getImage())
                                .downloadOnly(new SimpleTarget<File>() {
                                    @Override
                                    public void onResourceReady(File resource, GlideAnimation<? super File> glideAnimation) {


                                        // Saves the row, tells other screens through
                                        // OnPostDownloaded, then hides the download button so the
                                        // same post isn't saved twice from here.
                                        HIWSettings.getInstance().getDbHelper().insertIntoPostDetail(postDetail);
                                        EventBus.getDefault().post(new OnPostDownloaded(detailId));
                                        hiwProgressDialog.dismiss();
                                        fab_download.setVisibility(View.GONE);
                                        Utils.showLongToast(getApplicationContext(), getString(R.string.download_complete));
                                    }

                                    // The post is saved even when its image could not be cached
                                    @Override
                                    public void onLoadFailed(Exception e, Drawable errorDrawable) {
                                        super.onLoadFailed(e, errorDrawable);

                                        HIWSettings.getInstance().getDbHelper().insertIntoPostDetail(postDetail);
                                        EventBus.getDefault().post(new OnPostDownloaded(detailId));
                                        hiwProgressDialog.dismiss();
                                        fab_download.setVisibility(View.GONE);
                                        Utils.showLongToast(getApplicationContext(), getString(R.string.download_complete));
                                    }
                                });
                    } else {
                        // postDetail is null when no response has been parsed yet or when the last
                        // parse failed.
                        Utils.showLongToast(getApplicationContext(), "Sorry! Post could not be downloaded");

                    }

                } else {
                    Utils.showLongToast(DetailActivity.this, getString(R.string.no_internet));
                }


            }
        });
        fab_share_social.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                Intent sharingIntent = new Intent(android.content.Intent.ACTION_SEND);
                // Uses the same subject and link as the mail action but with the text/plain type
                // and the share chooser title.
                sharingIntent.setType("text/plain");
                sharingIntent.putExtra(Intent.EXTRA_SUBJECT, ""
                        + homePostModel.getTitle().getRendered());
                Log.d("SHARE_TITLE", "onClick: " + homePostModel.getTitle().getRendered());
                sharingIntent.putExtra(Intent.EXTRA_TEXT, ""
                        + homePostModel.getLink());

                startActivity(Intent.createChooser(sharingIntent, getResources().getString(R.string.share_article_dialog_string)));
            }
        });

    }


    private void fetchOffLineData() {
    }


    /*
   load single post for detail activity
    */
    public void fetchDetailPost(String detailId) {
        // Shown before subscribing; onError, an error response and a successful response each
        // dismiss it, while onCompleted leaves it alone.
        hiwProgressDialog.show();

        // The request runs on a new thread and the subscriber on the main thread, so it may update
        // views directly; the subscription is kept so onDestroy can cancel it.
        detailSubscription = HIWApiService.getDetailPost(detailId)
                .subscribeOn(Schedulers.newThread())
                .observeOn(AndroidSchedulers.mainThread())
                .subscribe(new Subscriber<DetailResponse>() {
                    @Override
                    public void onCompleted() {

                    }

                    @Override
                    public void onError(Throwable e) {
                        Utils.showLongToast(DetailActivity.this, "Error = " + e.getMessage());

                        hiwProgressDialog.dismiss();

                    }

                    @Override
                    public void onNext(DetailResponse detailResponse) {
                        // An error response shows its message and leaves the fab menu hidden, so
                        // the share and web actions stay out of reach.
                        if (detailResponse.isError()) {
                            Utils.showLongToast(DetailActivity.this, detailResponse.getResponseMessage());
                            hiwProgressDialog.dismiss();
                        } else {
                            // homePostModel is set before the menu becomes visible because the
                            // share and web handlers read it.
                            homePostModel = detailResponse.getDetailPost();
                            // A JSON error inside this call only logs and clears postDetail; the
                            // view updates below still run.
                            getDetailPropertyFromJSON(detailResponse.getResponse());
                            fabMenu.setVisibility(View.VISIBLE);

                            tvTitle.setText(Html.fromHtml(detailResponse.getDetailPost().getTitle().getRendered()));
                            // The tag is the name of the first term in the first term group of the
                            // embedded data.
                            tvTag.setText(detailResponse.getDetailPost().getEmbedded().getWpTerm().get(0).get(0).getName());
                            String varStr = detailResponse.getDetailPost().getDate();
                            // Keeps only the text before the first "T", the date part of a
                            // timestamp of the form date-T-time, before formatting it with
                            // Utils.getBanglaDate.
                            int i = varStr.indexOf("T");
                            varStr = varStr.substring(0, i);
                            tvDate.setText(Utils.getBanglaDate(varStr));


                            // With image loading on, Picasso loads the medium_large size of the
                            // first featured media, showing the placeholder until it arrives;
                            // otherwise a fixed no-image drawable is used.
                            if (HIWSettings.getInstance().isImageLoad()) {
                                Picasso.with(getBaseContext())
                                        .load(detailResponse.getDetailPost().getEmbedded().getWpFeaturedmedia().get(0).getMediaDetails().getSizes().getMediumLarge().getSourceUrl())
                                        .placeholder(R.drawable.img_place_holder)
                                        .into(ivBanner);

                            } else {

                                ivBanner.setImageDrawable(ContextCompat.getDrawable(getBaseContext(), R.drawable.img_no_image));
                            }


                            // webStr must be set before openWebView, which wraps webStr rather
                            // than its data argument for its first load.
                            webStr = detailResponse.getDetailPost().getContent().getRendered();
                            openWebView(detailResponse.getDetailPost().getContent().getRendered(), fontSize, nightMode);
                            hiwProgressDialog.dismiss();
                        }

                    }
                });
    }

    /**
     * Draws the post in wv_description in two loads: first webStr inside a white font tag through
     * loadData, then data wrapped by getHtmlData through loadDataWithBaseURL. The second load
     * replaces the first, so that page, with the background colour for the mode, is the one that
     * stays. The minimum font size comes from actualFontSize, which must parse as an int or
     * Integer.parseInt throws NumberFormatException. SuppressLint covers the API-level calls that
     * are guarded by the SDK checks inside.
     */
    @SuppressLint("NewApi")
    private void openWebView(String data, String actualFontSize, boolean nightModeCheck) {

        // TEXT_AUTOSIZING exists only from API 19, so older versions fall back to NORMAL.
        if (Build.VERSION.SDK_INT >= 19) {

            wv_description.getSettings().setLayoutAlgorithm(WebSettings.LayoutAlgorithm.TEXT_AUTOSIZING);
        } else {
            wv_description.getSettings().setLayoutAlgorithm(WebSettings.LayoutAlgorithm.NORMAL);
        }
        wv_description.setScrollBarStyle(View.SCROLLBARS_INSIDE_OVERLAY);
        wv_description.getSettings().setJavaScriptEnabled(true);
        wv_description.getSettings().setAllowFileAccess(false);
        // These two file-URL settings exist only from API 16, hence the version check.
        if (Build.VERSION.SDK_INT >= 16) {
            wv_description.getSettings().setAllowFileAccessFromFileURLs(false);
            wv_description.getSettings().setAllowUniversalAccessFromFileURLs(false);
        }
        String htmlData = "<font color='white'>" + webStr + "</font>";


        wv_description.loadData(htmlData,
                "text/html", "UTF-8");
        Log.d("SIZE_FONT", "openWebView: " + fontSize);
        wv_description.getSettings()
                .setMinimumFontSize(Integer.parseInt(actualFontSize));
        if (nightModeCheck) {
            wv_description.setBackgroundColor(Color.BLACK);
            // The asset base URL lets relative references in the post HTML resolve against the
            // app's assets folder.
            wv_description.loadDataWithBaseURL("file:///android_asset/", getHtmlData(data, true), "text/html", "utf-8", null);
        } else {
            wv_description.setBackgroundColor(Color.WHITE);
            wv_description.loadDataWithBaseURL("file:///android_asset/", getHtmlData(data, false), "text/html", "utf-8", null);
        }


    }

    /**
     * Wraps a body in a full HTML page whose style scales images and iframes down to at most the
     * page width, then puts the whole page inside a font tag. For example, a body of "<p>x</p>"
     * with night mode on gives "<font
     * color='white'><html><head>…</head><body><p>x</p></body></html></font>".
     */
    private String getHtmlData(String bodyHTML, boolean nightMode) {
        String head = "<head><style>img{max-width: 100%; width:auto; height: auto;} iframe {\n" +
                "        display: block;\n" +
                "        max-width:100%;\n" +
                "        border: 0; \n" +
                "width: 100%; \n" +
                "height: auto;}" +
                "</style></head>";
        String headMain = "<html>" + head + "<body>" + bodyHTML + "</body></html>";
        if (nightMode) {
            headMain = "<font color='white'>" + headMain + "</font>";
        } else {
            headMain = "<font color='black'>" + headMain + "</font>";
        }
        return headMain;
    }



    /**
     * Parses the raw response only when its "status" is "ok", ignoring case; any other status
     * leaves detail, postDetail and the cleared detailQaList as they are. Each field is read with
     * the throwing getters, so a missing key or a wrong type raises JSONException.
     */
    public void getDetailPropertyFromJSON(String response) {
        // Cleared first so a repeated parse doesn't append the same entries again.
        detailQaList.clear();
        try {
            JSONObject jsonObject = new JSONObject(response);

            if (jsonObject.getString("status").equalsIgnoreCase("ok")) {

                // On an "ok" status the progress dialog is dismissed here as well as in onNext.
                hiwProgressDialog.dismiss();

                detail = new Detail();
                detail.setUrl(jsonObject.getString("url"));
                detail.setTitle(jsonObject.getJSONObject("title").getString("rendered"));
                detail.setCategory(jsonObject.getString("category"));
                detail.setDate(jsonObject.getString("date"));
                detail.setImage(jsonObject.getString("image"));
                JSONArray contentArray = jsonObject.getJSONArray("qa");
                // postDetail is filled entirely from top-level fields before the qa loop. If a
                // field or the loop throws, postDetail is set back to null below, while
                // detailQaList holds only the entries parsed so far.
                postDetail = new PostDetail();
                postDetail.setStatus(jsonObject.getString("status"));
                postDetail.setPost_id(jsonObject.getString("id"));
                postDetail.setTitle(jsonObject.getJSONObject("title").getString("rendered"));
                postDetail.setCategory(jsonObject.getString("category"));
                postDetail.setImage(jsonObject.getString("image"));
                postDetail.setImage_portrait(jsonObject.getString("image_portrait"));
                postDetail.setDate(jsonObject.getString("date"));
                postDetail.setExcerpt(jsonObject.getJSONObject("excerpt").getString("rendered"));
                postDetail.setCategory_id(jsonObject.getString("category_id"));
                postDetail.setCategory_slug(jsonObject.getString("category_slug"));
                postDetail.setUrl(jsonObject.getString("url"));
                // getString on the "qa" array stores its JSON text in the saved row, while the
                // loop below parses the same array into objects.
                postDetail.setQa(jsonObject.getString("qa"));


                for (int i = 0; i < contentArray.length(); i++) {

                    // Each entry needs a "q" string and an "a" array, otherwise JSONException ends
                    // the parse here.
                    Qa qa = new Qa(contentArray.getJSONObject(i).getString("q"));
                    JSONArray answerArray = contentArray.getJSONObject(i).getJSONArray("a");

                    List<A> aList = new ArrayList<>();

                    for (int j = 0; j < answerArray.length(); j++) {
                        A a = new A();
                        // Keys "p" and "b" are stored as strings, while "i" and "l" are read as
                        // arrays; other keys are ignored, and one object holding several keys
                        // fills several fields of the same A.
                        Iterator<String> keys = answerArray.getJSONObject(j).keys();
                        while (keys.hasNext()) {
                            String answerContent = keys.next();
                            if (answerContent.equals("p")) {
                                a.setP(answerArray.getJSONObject(j).getString(answerContent));

                            } else if (answerContent.equals("b")) {
                                a.setB(answerArray.getJSONObject(j).getString(answerContent));

                            } else if (answerContent.equals("i")) {
                                JSONArray imageArray = answerArray.getJSONObject(j).getJSONArray(answerContent);
                                String[] images = new String[imageArray.length()];
                                for (int k = 0; k < imageArray.length(); k++) {
                                    images[k] = imageArray.get(k).toString();
                                }
                                // setI receives only the first element of the "i" array.
                                a.setI(images[0]);

                            } else if (answerContent.equals("l")) {
                                JSONArray listArray = answerArray.getJSONObject(j).getJSONArray(answerContent);
                                String[] lists = new String[listArray.length()];
                                for (int l = 0; l < listArray.length(); l++) {
                                    // Elements are converted with toString, so a number in the
                                    // array is stored as its text.
                                    lists[l] = listArray.get(l).toString();
                                }
                                a.setL(lists);

                            }
                        }
                        aList.add(a);
                    }


                    // A Qa is added only after all its answers have parsed, so a failure never
                    // leaves a half-built entry in the list.
                    qa.setA(aList);
                    detailQaList.add(qa);
                }

            }
        } catch (JSONException e) {
            // A JSONException stops parsing at the failing field and is logged. Whatever had been
            // set before that point stays in place, except postDetail, so that an incomplete post
            // can't be downloaded.
            e.printStackTrace();
            postDetail = null;
        }
    }

    /**
     * Appends rows to detailItemList from detail and detailQaList without clearing the list first:
     * a HeaderItem with category, date and cover image, a type 2 row for the title, then a type 3
     * row for each question, each followed by that question's answers. Within each answer the
     * order is a type 4 row for the p text, a type 5 row for the b text, an ImageItem for i, then
     * a gallery or points item for l. Null or empty strings and empty arrays add nothing, so an
     * answer with only p and an l of two plain words adds a type 4 row and a PointsItem.
     */
    public void initData() {
        HeaderItem headerItem = new HeaderItem();
        headerItem.setCategoryName(detail.getCategory());
        headerItem.setCreatedDate(detail.getDate());
        headerItem.setCoverImageUrl(detail.getImage());

        detailItemList.add(headerItem);

        Item titleItem = new Item();
        titleItem.setType(2);
        titleItem.setText(detail.getTitle());
        detailItemList.add(titleItem);

        for (Qa qa : detailQaList) {

            Item item = new Item();
            item.setType(3);
            item.setText(qa.getQuestion());
            detailItemList.add(item);

            List<A> ansList = qa.getA();
            for (A ans : ansList) {
                String para = ans.getP();
                if (!TextUtils.isEmpty(para)) {
                    Item newItem = new Item();
                    newItem.setType(4);
                    newItem.setText(para);
                    detailItemList.add(newItem);
                }

                String quote = ans.getB();
                if (!TextUtils.isEmpty(quote)) {
                    Item newItem = new Item();
                    newItem.setType(5);
                    newItem.setText(quote);
                    detailItemList.add(newItem);
                }

                String image = ans.getI();
                if (!TextUtils.isEmpty(image)) {
                    ImageItem imageItem = new ImageItem();
                    imageItem.setImageUrl(image);
                    detailItemList.add(imageItem);
                }

                // A list of links is shown as a gallery, anything else as bullet points
                String[] items = ans.getL();
                if (items != null && items.length > 0) {
                    if (items[0].startsWith("http://") || items[0].startsWith("https://")) {
                        ImageGalleryItem imageGalleryItem = new ImageGalleryItem();
                        imageGalleryItem.setImageLinks(items);
                        detailItemList.add(imageGalleryItem);
                    } else {
                        PointsItem pointsItem = new PointsItem();
                        pointsItem.setPoints(items);
                        detailItemList.add(pointsItem);
                    }
                }
            }
        }
    }

    /**
     * Reloads the banner using the request built in initializeAdMob, so it depends on adRequest
     * having been set first.
     */
    private class RefreshRunnable implements Runnable {

        @Override
        public void run() {
            adView.loadAd(adRequest);
        }
    }

    @Subscribe(threadMode = ThreadMode.MAIN)
    public void onFontSettingChanged(FontSettingEvent event) {
    }


    @Override
    public void onStart() {
        super.onStart();
        // While registered, the activity also receives the FontSettingEvents its own font dialog
        // posts.
        bus.register(this);
    }

    @Override
    public void onStop() {
        // Unregistered before super.onStop so no events arrive once the activity is no longer
        // visible.
        bus.unregister(this);
        super.onStop();
    }

    @Override
    protected void onDestroy() {
        // A post request still running no longer reaches the destroyed screen or its dialog.
        if (detailSubscription != null) detailSubscription.unsubscribe();
        super.onDestroy();
    }

    @Override
    public void onConfigurationChanged(Configuration newConfig) {
        super.onConfigurationChanged(newConfig);
    }

    @Override
    public void onResume() {
        // Records a screen view under the class name on every resume, not only the first.
        HIWApplication.getInstance().trackScreenView(DetailActivity.class.getName());
        super.onResume();

    }
}
