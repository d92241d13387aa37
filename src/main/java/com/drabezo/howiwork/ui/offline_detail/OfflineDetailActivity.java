/*
 * Shows a saved post from the local database as a scrolling list of rows. onCreate reads the post
 * id and title from the launching intent, sets up the floating menu, ad banner and click handlers,
 * then calls fetchOffLineData. That method loads the stored post, parses its question-and-answer
 * JSON into detailQaList and calls initData, which flattens it into detailItemList for the
 * DetailAdapter. The shared field detail backs the share and web buttons, so it must be set before
 * they are tapped. getDetailPropertyFromJSON parses the same question format from a full response
 * string, and between onStart and onStop the activity listens on EventBus to redraw rows when font
 * settings change.
 */
package com.drabezo.howiwork.ui.offline_detail;

import android.app.ProgressDialog;
import android.content.Intent;
import android.content.res.Configuration;
import android.net.Uri;
import android.os.Bundle;
import android.os.Handler;
import android.support.v4.app.FragmentManager;
import android.support.v7.app.AppCompatActivity;
import android.support.v7.widget.LinearLayoutManager;
import android.support.v7.widget.RecyclerView;
import android.text.TextUtils;
import android.util.Log;
import android.view.View;
import android.widget.ImageView;
import android.widget.TextView;

import butterknife.BindView;
import butterknife.ButterKnife;

import com.drabezo.greendao.db.PostDetail;
import com.drabezo.howiwork.HIWApplication;
import com.drabezo.howiwork.R;
import com.drabezo.howiwork.api.response_layer.detail_post.A;
import com.drabezo.howiwork.api.response_layer.detail_post.Detail;
import com.drabezo.howiwork.api.response_layer.detail_post.Qa;
import com.drabezo.howiwork.settings.HIWSettings;
import com.drabezo.howiwork.ui.common.HIWProgressDialog;
import com.drabezo.howiwork.ui.detail.DetailAdapter;
import com.drabezo.howiwork.ui.detail.DetailFontFragment;
import com.drabezo.howiwork.ui.detail.detail_item.DetailItem;
import com.drabezo.howiwork.ui.detail.detail_item.HeaderItem;
import com.drabezo.howiwork.ui.detail.detail_item.ImageGalleryItem;
import com.drabezo.howiwork.ui.detail.detail_item.ImageItem;
import com.drabezo.howiwork.ui.detail.detail_item.Item;
import com.drabezo.howiwork.ui.detail.detail_item.PointsItem;
import com.drabezo.howiwork.ui.settings.FontSettingEvent;
import com.drabezo.howiwork.utility.Utils;
import com.github.clans.fab.FloatingActionButton;
import com.github.clans.fab.FloatingActionMenu;
import com.google.android.gms.ads.AdListener;
import com.google.android.gms.ads.AdRequest;
import com.google.android.gms.ads.AdView;
import com.google.android.gms.ads.MobileAds;

import java.util.ArrayList;
import java.util.Iterator;
import java.util.List;

import org.greenrobot.eventbus.EventBus;
import org.greenrobot.eventbus.Subscribe;
import org.greenrobot.eventbus.ThreadMode;
import org.json.JSONArray;
import org.json.JSONException;
import org.json.JSONObject;

public class OfflineDetailActivity extends AppCompatActivity {

    AdRequest adRequest;

    @BindView(R.id.adView)
    AdView adView;

    @BindView(R.id.textViewFont)
    TextView textViewFont;

    @BindView(R.id.loaderAnimationView)
    ImageView loadingAnimationView;

    @BindView(R.id.imgAboutBack)
    ImageView imgSearchBack;


    @BindView(R.id.fabMenu)
    FloatingActionMenu fabMenu;

    @BindView(R.id.fab_share_mail)
    FloatingActionButton fab_share_mail;

    @BindView(R.id.fab_web)
    FloatingActionButton fab_web;

    @BindView(R.id.fab_download)
    FloatingActionButton fab_download;

    @BindView(R.id.fab_share_social)
    FloatingActionButton fab_share_social;

    @BindView(R.id.textViewCategory)
    TextView textViewCategory;

    private String categoryId;
    private String detailId;
    /**
     * Parsed questions in display order; cleared before each parse and read by initData.
     */
    private ArrayList<Qa> detailQaList = new ArrayList<>();
    /**
     * Built from the stored post by fetchOffLineData; the share and browser buttons read its title
     * and URL when tapped.
     */
    private Detail detail;
    private DetailAdapter detailAdapter;
    /**
     * Posts the delayed menu reveal on the main thread.
     */
    private Handler mUiHandler = new Handler();
    private List<FloatingActionMenu> menus = new ArrayList<>();
    private EventBus bus = EventBus.getDefault();
    /**
     * Rows handed to DetailAdapter; initData appends to it.
     */
    ArrayList<DetailItem> detailItemList = new ArrayList<>();
    String title ="";
    /**
     * Database row for detailId; fetchOffLineData copies its fields and parses its qa text.
     */
    PostDetail postDetail;
    /**
     * Shown while the stored post is parsed and dismissed once the list is attached.
     */
    ProgressDialog hiwProgressDialog;

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.detail_activity);
        ButterKnife.bind(this);

        // getStringExtra gives null for a missing extra rather than throwing; if anything in this
        // block throws, detailId falls back to a fixed id and the error is logged, while fields
        // already assigned keep their values.
        try {
            detailId = getIntent().getStringExtra("detailId");
            categoryId = getIntent().getStringExtra("categoryId");
            title= getIntent().getStringExtra("title");
            // The download button never shows on this screen.
            fab_download.setVisibility(View.GONE);
            textViewCategory.setText(title);


        } catch (Exception ex) {
            detailId = "1414";
            Log.d("-->--",""+ex);
        }

        // Order matters: initialAll creates the progress dialog that fetchOffLineData shows, and
        // ButterKnife.bind above must have filled the view fields before any of these run.
        initialAll();
        allOnClick();
        fetchOffLineData();
    }

    /**
     * Creates the progress dialog, hides the menu button and brings it back with a staggered
     * animation, wires the menu toggle, then starts the ad banner.
     */
    private void initialAll() {
        hiwProgressDialog = new HIWProgressDialog(this);


        // The button is hidden at once without animation so that the delayed showMenuButton(true)
        // below can animate it in.
        fabMenu.setIconAnimated(false);
        fabMenu.hideMenuButton(false);
        fabMenu.setClosedOnTouchOutside(true);
        fabMenu.hideMenuButton(false);
        menus.add(fabMenu);

        // Each menu is shown 150 ms after the previous one, starting at 400 ms; menus holds only
        // fabMenu here, so its button appears after 400 ms, and a second menu would follow at 550
        // ms.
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

        // Tapping the button opens or closes the menu with animation; setClosedOnTouchOutside
        // above also closes it on outside taps.
        fabMenu.setOnMenuButtonClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                fabMenu.toggle(true);
            }
        });


        if (HIWSettings.getInstance().isNightModeStatus()){
        }




        initializeAdMob();

    }


    /**
     * Initializes the ads SDK with the application context and a string resource, builds one
     * request that lists test devices, and loads it into the banner.
     */
    private void initializeAdMob() {

        MobileAds.initialize(getApplicationContext(), getString(R.string.banner_ad_unit_id));
        adRequest = new AdRequest.Builder()
                .addTestDevice("4F536ED6CF68BE5DD0E69122E824B461")
                .addTestDevice("C986C150EF392CDEEDAB1C5E54AAFC14")
                .addTestDevice("61D571F86A52801FE80F219E3FEA491D")
                .addTestDevice("62A3EA7E4A4F8D13FFCF762F159049B4")
                .build();

        // the banner stays hidden until an ad has actually loaded
        adView.setVisibility(View.GONE);
        adView.setAdListener(new AdListener() {
            @Override
            public void onAdLoaded() {
                super.onAdLoaded();
                // The visibility change goes through runOnUiThread so it runs on the main thread
                // whichever thread calls the listener.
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

    /**
     * Attaches handlers to the font label, back arrow and the menu's action buttons; the share and
     * browser handlers read detail at tap time, and fetchOffLineData has set it during onCreate.
     */
    private void allOnClick() {

        textViewFont.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {
                // Shows DetailFontFragment as a dialog with an empty tag.
                FragmentManager ft = getSupportFragmentManager();
                DetailFontFragment.newInstance().show(ft, "");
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

                // Sends the post title as subject and its web address as body through a chooser
                // with the mail title string.
                Intent sharingIntent = new Intent(Intent.ACTION_SEND);
                sharingIntent.setType("plain/text");
                sharingIntent.putExtra(Intent.EXTRA_SUBJECT, detail.getTitle());
                sharingIntent.putExtra(Intent.EXTRA_TEXT, detail.getUrl());
                startActivity(Intent.createChooser(sharingIntent, getResources().getString(R.string.mail_article_dialog_string)));


            }
        });

        fab_web.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {

                // Opens the post's URL in whichever app handles a view intent for it.
                Intent openBrowserIntent = new Intent(Intent.ACTION_VIEW);
                openBrowserIntent.setData(Uri.parse(detail.getUrl()));
                startActivity(openBrowserIntent);
            }
        });

        fab_download.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {

            }
        });

        fab_share_social.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                // Same subject and body as the mail button, but with the social share chooser
                // title.
                Intent sharingIntent = new Intent(Intent.ACTION_SEND);
                sharingIntent.setType("text/plain");
                sharingIntent.putExtra(Intent.EXTRA_SUBJECT, detail.getTitle());
                sharingIntent.putExtra(Intent.EXTRA_TEXT, detail.getUrl());
                startActivity(Intent.createChooser(sharingIntent, getResources().getString(R.string.share_article_dialog_string)));
            }
        });
    }



    /**
     * Runs synchronously: loads the post by detailId, copies its header fields into a new detail,
     * rebuilds detailQaList from the stored qa JSON, then builds the rows and attaches them to the
     * RecyclerView.
     */
    private void fetchOffLineData() {

        hiwProgressDialog.show();

        postDetail = HIWSettings.getInstance().getDbHelper().getPostDetail(detailId);
        detailQaList.clear();
        detail = new Detail();
        detail.setUrl(postDetail.getUrl());
        detail.setTitle(postDetail.getTitle());
        detail.setCategory(postDetail.getCategory());
        detail.setDate(postDetail.getDate());
        detail.setImage(postDetail.getImage());

        try {
            // The qa text is a JSON array of objects, each with a question under "q" and answers
            // under "a"; each answer object may carry "p" and "b" strings and "i" and "l" arrays,
            // and other keys are skipped. For example
            // [{"q":"Why?","a":[{"p":"Because","l":["one","two"]}]}] gives one Qa whose single A
            // has P "Because" and L ["one","two"].
            JSONArray contentArray = new JSONArray(postDetail.getQa());
            for (int i =0 ;i<contentArray.length();i++){
                Qa qa = new Qa(contentArray.getJSONObject(i).getString("q"));
                JSONArray answerArray = contentArray.getJSONObject(i).getJSONArray("a");

                List<A> aList = new ArrayList<>();
                for(int j = 0; j < answerArray.length(); j++){
                    A a = new A();
                    Iterator<String> keys = answerArray.getJSONObject(j).keys();
                    while (keys.hasNext()) {
                        String answerContent = keys.next();
                        if (answerContent.equals("p")){
                            a.setP(answerArray.getJSONObject(j).getString(answerContent));

                        }else if (answerContent.equals("b")){
                            a.setB(answerArray.getJSONObject(j).getString(answerContent));

                        }else if (answerContent.equals("i")){
                            JSONArray imageArray = answerArray.getJSONObject(j).getJSONArray(answerContent);
                            String[] images = new String[imageArray.length()];
                            for (int k =0 ;k < imageArray.length(); k++){
                                images[k] = imageArray.get(k).toString();
                            }
                            // Only the first entry of the image array is kept.
                            a.setI(images[0]);

                        }else if (answerContent.equals("l")){
                            JSONArray listArray = answerArray.getJSONObject(j).getJSONArray(answerContent);
                            String[] lists = new String[listArray.length()];
                            for (int l = 0; l < listArray.length();l++){
                                lists[l] = listArray.get(l).toString();
                            }
                            a.setL(lists);
                        }


                    }

                    aList.add(a);
                }
                qa.setA(aList);
                // A Qa is added only after all its answers parse, so a JSONException drops the
                // failing question and every one after it, while earlier ones stay.
                detailQaList.add(qa);

            }
        } catch (JSONException e) {
            e.printStackTrace();
        }
        // Rows are built even after a parse error, from whatever questions were parsed.
        initData();
        detailAdapter = new DetailAdapter(this, detailItemList);
        RecyclerView recyclerViewDetail = (RecyclerView) findViewById(R.id.recyclerViewDetail);
        recyclerViewDetail.setLayoutManager(new LinearLayoutManager(this));
        recyclerViewDetail.setAdapter(detailAdapter);
        hiwProgressDialog.dismiss();
    }



    /**
     * Parses a full post response: only when "status" equals "ok" in any letter case does it
     * dismiss the dialog and fill detail, a new PostDetail and detailQaList, using the same answer
     * rules as fetchOffLineData. Any other status leaves detailQaList empty and detail unchanged;
     * a missing key or malformed JSON is caught and printed, leaving only the questions parsed
     * before the failure.
     */
    public void getDetailPropertyFromJSON(String response) {
        detailQaList.clear();
        try {
            JSONObject jsonObject = new JSONObject(response);
            if (jsonObject.getString("status").equalsIgnoreCase("ok")) {
                hiwProgressDialog.dismiss();
                detail = new Detail();
                detail.setUrl(jsonObject.getString("url"));
                detail.setTitle(jsonObject.getString("title"));
                detail.setCategory(jsonObject.getString("category"));
                detail.setDate(jsonObject.getString("date"));
                detail.setImage(jsonObject.getString("image"));

                JSONArray contentArray = jsonObject.getJSONArray("qa");



                postDetail = new PostDetail();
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
                // Android's org.json getString returns the qa array as its JSON text, the same
                // text form that fetchOffLineData parses from a stored post.
                postDetail.setQa(jsonObject.getString("qa"));





                for (int i =0 ;i<contentArray.length();i++){
                    Qa qa = new Qa(contentArray.getJSONObject(i).getString("q"));
                    JSONArray answerArray = contentArray.getJSONObject(i).getJSONArray("a");

                    List<A> aList = new ArrayList<>();
                    for(int j = 0; j < answerArray.length(); j++){
                        A a = new A();
                        Iterator<String> keys = answerArray.getJSONObject(j).keys();
                        while (keys.hasNext()) {
                            String answerContent = keys.next();
                            if (answerContent.equals("p")){
                                a.setP(answerArray.getJSONObject(j).getString(answerContent));

                            }else if (answerContent.equals("b")){
                                a.setB(answerArray.getJSONObject(j).getString(answerContent));

                            }else if (answerContent.equals("i")){
                                JSONArray imageArray = answerArray.getJSONObject(j).getJSONArray(answerContent);
                                String[] images = new String[imageArray.length()];
                                for (int k =0 ;k < imageArray.length(); k++){
                                    images[k] = imageArray.get(k).toString();
                                }
                                a.setI(images[0]);

                            }else if (answerContent.equals("l")){
                                JSONArray listArray = answerArray.getJSONObject(j).getJSONArray(answerContent);
                                String[] lists = new String[listArray.length()];
                                for (int l = 0; l < listArray.length();l++){
                                    lists[l] = listArray.get(l).toString();
                                }
                                a.setL(lists);
                            }


                        }

                        aList.add(a);
                    }
                    qa.setA(aList);
                    detailQaList.add(qa);

                }
            }
        } catch (JSONException e) {
            e.printStackTrace();
        }

    }


    /**
     * Flattens detail and detailQaList into rows appended to detailItemList: a header with
     * category, date and cover image, a type 2 title, then for each question a type 3 row followed
     * by each answer's rows. With the earlier example the list becomes header, title, question
     * "Why?", a type 4 paragraph "Because" and a PointsItem with two points.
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
                // TextUtils.isEmpty is true for both null and empty, so an answer lacking a field
                // adds no row for it.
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

                String[] items = ans.getL();
                // A null or empty list adds nothing, and only the first entry decides between
                // gallery and points.
                if (items != null && items.length > 0) {
                    // a list of links is shown as a gallery, anything else as bullet points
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
     * Delivered on the main thread, and only while the activity is registered between onStart and
     * onStop.
     */
    @Subscribe(threadMode = ThreadMode.MAIN)
    public void onFontSettingChanged(FontSettingEvent font) {
        // The rows read the font size and night mode when they are bound.
        detailAdapter.notifyDataSetChanged();

    }

    @Override
    public void onStart() {
        super.onStart();
        // Registering here and unregistering in onStop keeps the calls paired, since EventBus
        // rejects a subscriber that is already registered when the activity restarts.
        bus.register(this);
    }

    @Override
    public void onStop() {
        bus.unregister(this);
        super.onStop();
    }


    @Override
    public void onConfigurationChanged(Configuration newConfig) {
        super.onConfigurationChanged(newConfig);



    }


    @Override
    public void onResume() {
        // The screen view is reported under the class name only when Utils.internetCheck passes.
        if (Utils.internetCheck(this)) {
            HIWApplication.getInstance().trackScreenView(OfflineDetailActivity.class.getName());
        }
        super.onResume();
    }
}
