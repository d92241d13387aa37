/*
 * Puts one tab fragment at a time into frameContainer and keeps a single static post list that the
 * Home tabs, the search adapter and the reload handler all work on. onCreate first wires the four
 * tab buttons and the search box, then places the first Home tab, and only then registers on the
 * default EventBus; onDestroy unregisters it. A reload runs the network call on a new thread and
 * handles the result on the main thread, so the list and the bus are only touched there.
 */
package com.drabezo.howiwork.ui.main;

import android.os.Bundle;
import android.support.v4.app.Fragment;
import android.support.v7.app.AppCompatActivity;
import android.support.v7.widget.LinearLayoutManager;
import android.support.v7.widget.RecyclerView;
import android.text.Editable;
import android.text.TextWatcher;
import android.view.View;
import android.widget.EditText;

import com.drabezo.howiwork.R;
import com.drabezo.howiwork.api.HIWApiService;
import com.drabezo.howiwork.api.response_layer.AllPostResponse;
import com.drabezo.howiwork.ui.category.CategoryFragment;
import com.drabezo.howiwork.ui.common.ReloadDataEvent;
import com.drabezo.howiwork.ui.download.DownloadFragment;
import com.drabezo.howiwork.ui.home.HomeFragment;
import com.drabezo.howiwork.ui.home.home_model.HomePostModel;
import com.drabezo.howiwork.ui.search.SearchAdapter;
import com.drabezo.howiwork.ui.settings.SettingsFragment;

import java.util.ArrayList;

import org.greenrobot.eventbus.EventBus;
import org.greenrobot.eventbus.Subscribe;
import org.greenrobot.eventbus.ThreadMode;

import rx.Subscriber;
import rx.android.schedulers.AndroidSchedulers;
import rx.schedulers.Schedulers;

/**
 * Hosts the Home, Categories, Downloads and Settings tabs and the search over the loaded posts.
 * The posts come from SplashActivity through data; a ReloadDataEvent fetches them again into the
 * same list and answers with a DataLoadedEvent.
 */
public class MainActivity extends AppCompatActivity {

    /**
     * Static, so it outlives any single MainActivity, and every Home tab built by the buttons
     * receives this same list object.
     */
    public static ArrayList<HomePostModel> data = new ArrayList<>();

    /**
     * The process-wide default bus: ReloadDataEvent arrives through it and DataLoadedEvent leaves
     * through it.
     */
    private EventBus bus = EventBus.getDefault();
    RecyclerView recyclerViewSearch;

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.main_activity);
        initTabs();
        initSearch();
        // On recreation the fragment manager restores the tab that was showing, and adding Home
        // here would replace it.
        if (savedInstanceState == null) {
            showTab(HomeFragment.newInstance(data, ""));
        }
        // Registration comes last, so a ReloadDataEvent posted before the views exist is not
        // delivered here.
        bus.register(this);
    }

    /**
     * Returns the static list itself, so callers see later reloads in it.
     */
    public ArrayList<HomePostModel> getData() {
        return data;
    }

    private void initTabs() {
        findViewById(R.id.textViewHome).setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                // Each tap builds a new fragment rather than reusing one. Home always gets the
                // current shared list and the same empty second argument as at start.
                showTab(HomeFragment.newInstance(data, ""));
            }
        });
        findViewById(R.id.textViewCategories).setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                showTab(new CategoryFragment());
            }
        });
        findViewById(R.id.textViewDownloads).setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                showTab(new DownloadFragment());
            }
        });
        findViewById(R.id.textViewSettings).setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                showTab(new SettingsFragment());
            }
        });
    }

    private void showTab(Fragment fragment) {
        // replace leaves only one tab fragment in the container. commit is asynchronous, so the
        // new fragment appears only after the main looper runs the transaction.
        getSupportFragmentManager().beginTransaction().replace(R.id.frameContainer, fragment).commit();
    }

    /**
     * The results list shows only while the search field holds text.
     */
    private void initSearch() {
        // Built once with the shared list; the text watcher below is the only place that calls
        // filterList on it.
        final SearchAdapter searchAdapter = new SearchAdapter(this, data);
        recyclerViewSearch = (RecyclerView) findViewById(R.id.recyclerViewSearch);
        recyclerViewSearch.setLayoutManager(new LinearLayoutManager(this));
        recyclerViewSearch.setAdapter(searchAdapter);
        ((EditText) findViewById(R.id.editTextSearch)).addTextChangedListener(new TextWatcher() {
            @Override
            public void beforeTextChanged(CharSequence s, int start, int count, int after) {
            }

            @Override
            public void onTextChanged(CharSequence s, int start, int before, int count) {
            }

            @Override
            public void afterTextChanged(Editable s) {
                // Visibility is set before filtering. Deleting the last character gives length 0,
                // which hides the list, and filterList still runs with an empty string.
                recyclerViewSearch.setVisibility(s.length() > 0 ? View.VISIBLE : View.GONE);
                searchAdapter.filterList(s.toString());
            }
        });
    }

    /**
     * Refills data in place, so the fragments holding it see the new posts. A DataLoadedEvent
     * follows every outcome, so their progress dialogs close.
     */
    @Subscribe(threadMode = ThreadMode.MAIN)
    public void onReloadData(ReloadDataEvent event) {
        // The fetch runs on a new thread and the result is delivered on the main thread, where the
        // list and the views may be changed.
        HIWApiService.getAllPost().subscribeOn(Schedulers.newThread())
                .observeOn(AndroidSchedulers.mainThread())
                .subscribe(new Subscriber<AllPostResponse>() {
                    @Override
                    public void onCompleted() {

                    }

                    @Override
                    public void onError(Throwable e) {
                        // On failure the event is posted with its default fields: dataLoaded is
                        // not set to true, no post list is attached, and the list keeps its
                        // previous posts.
                        bus.post(new DataLoadedEvent());
                    }

                    @Override
                    public void onNext(AllPostResponse allPostResponse) {
                        DataLoadedEvent dataLoadedEvent = new DataLoadedEvent();
                        // A response flagged as an error leaves the list untouched and sends the
                        // event without dataLoaded or a post list.
                        if (!allPostResponse.isError()) {
                            // clear and addAll change the same list object instead of assigning a
                            // new one, so everything that holds a reference to it sees the new
                            // posts.
                            data.clear();
                            data.addAll(allPostResponse.getHomePost());
                            dataLoadedEvent.setDataLoaded(true);
                            dataLoadedEvent.setPostList(data);
                        }
                        bus.post(dataLoadedEvent);
                    }
                });
    }

    @Override
    protected void onDestroy() {
        // Unregistering before super.onDestroy stops the default bus, which outlives this
        // activity, from delivering ReloadDataEvent to a destroyed screen.
        bus.unregister(this);
        super.onDestroy();
    }
}
