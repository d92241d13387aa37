/*
 * Lists the categories found among the posts MainActivity already holds, with a post count for
 * each, or shows a no-internet panel when there are no posts. onCreateView and onDataLoaded each
 * rebuild categoryList with fetchAllPost and set a new CategoryAdapter on the RecyclerView. Retry,
 * when online, shows a progress dialog and posts ReloadDataEvent. The DataLoadedEvent that follows
 * is received only between onStart and onStop, dismisses the dialog and refreshes the list. The
 * host must be MainActivity, because onCreateView casts getActivity() to it.
 */
package com.drabezo.howiwork.ui.category;

import android.app.ProgressDialog;
import android.os.Bundle;
import android.support.v4.app.Fragment;
import android.support.v7.widget.DefaultItemAnimator;
import android.support.v7.widget.LinearLayoutManager;
import android.support.v7.widget.RecyclerView;
import android.util.Log;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.Button;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;

import butterknife.BindView;
import butterknife.ButterKnife;

import com.drabezo.howiwork.HIWApplication;
import com.drabezo.howiwork.R;
import com.drabezo.howiwork.ui.common.HIWProgressDialog;
import com.drabezo.howiwork.ui.common.ReloadDataEvent;
import com.drabezo.howiwork.ui.home.home_model.HomePostModel;
import com.drabezo.howiwork.ui.main.DataLoadedEvent;
import com.drabezo.howiwork.ui.main.MainActivity;
import com.drabezo.howiwork.utility.Utils;

import java.util.ArrayList;
import java.util.List;

import org.greenrobot.eventbus.EventBus;
import org.greenrobot.eventbus.Subscribe;
import org.greenrobot.eventbus.ThreadMode;

public class CategoryFragment extends Fragment {

    private CategoryAdapter categoryAdapter;
    MainActivity mainActivity;
    ArrayList<HomePostModel> postList;
    private EventBus bus = EventBus.getDefault();
    ProgressDialog hiwProgressDialog;
    /**
     * One list object reused across rebuilds; fetchAllPost clears and refills it.
     */
    private List<Category> categoryList = new ArrayList<>();
    private String status;

    @BindView(R.id.linearRecycler)
    LinearLayout linearRecycler;



    @BindView(R.id.recyclerViewCategory)
    RecyclerView recyclerViewCategory;

    @BindView(R.id.relativeNoInternet)
    RelativeLayout relativeNoInternet;
    @BindView(R.id.bntRetry)
    Button bntRetry;


    public CategoryFragment() {
    }

    @Override
    public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
    }


    @Override
    public View onCreateView(LayoutInflater inflater, ViewGroup container,
                             Bundle savedInstanceState) {
        View rootView = inflater.inflate(R.layout.category_fragment, container, false);
        ButterKnife.bind(this, rootView);
        // Throws ClassCastException when the fragment is hosted by any other activity.
        mainActivity = (MainActivity) getActivity();
        // onDataLoaded does not call getData again, so after a reload it sees new posts only if
        // the activity fills this same list object.
        postList = mainActivity.getData();


        // Created per view; onDataLoaded dismisses it.
        hiwProgressDialog = new HIWProgressDialog(rootView.getContext());

        allOnClick();

        if(postList!=null && postList.size()>0){
            relativeNoInternet.setVisibility(View.GONE);
            linearRecycler.setVisibility(View.VISIBLE);
            fetchAllPost();                                         // Fetch the All posts category from Every post and add them into categorylist
            categoryAdapter = new CategoryAdapter(categoryList);            //Initialize CategoryAdapter with this categorylist.
            // Fixed size is allowed because row changes come only from setting a new adapter.
            recyclerViewCategory.setHasFixedSize(true);
            RecyclerView.LayoutManager mLayoutManager = new LinearLayoutManager(getContext());
            recyclerViewCategory.setLayoutManager(mLayoutManager);
            recyclerViewCategory.setItemAnimator(new DefaultItemAnimator());
            recyclerViewCategory.setAdapter(categoryAdapter);               //setting CategoryAdapter into the RecyclerView.

        }else if (postList == null || postList.size() == 0) {

            relativeNoInternet.setVisibility(View.VISIBLE);
            linearRecycler.setVisibility(View.GONE);

        }

        return rootView;
    }


    /**
     * Wires only the Retry button; nothing happens on a tap while offline.
     */
    private void allOnClick(){

        bntRetry.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {

                if (Utils.internetCheck(bntRetry.getContext())) {
                    // The dialog is dismissed in onDataLoaded. When offline, nothing is shown and
                    // nothing is posted.
                    hiwProgressDialog.show();

                    ReloadDataEvent reloadDataEvent = new ReloadDataEvent();
                    reloadDataEvent.setReloadData(true);
                    bus.post(reloadDataEvent);


                }
            }
        });



    }

    /**
     * Groups posts by the name of their first category and counts them, for example posts named A,
     * B, A give A with "2" and B with "1". A new Category takes its upper-cased slug, large image
     * URL and first category id from the first post of that name, and its count starts at "1".
     * Counts are strings, parsed and rewritten on each match.
     */
    public void fetchAllPost(){

        categoryList.clear();                                           //making sure that the category list is empty

        for(int i=0;i<postList.size();i++){

            boolean found = false;
            int j=0;



            Log.d("CATEGORY", "fetchAllPost: " + postList.size());


            // Names are compared with compareTo, so matching is exact and case-sensitive.
            String str = "" + postList.get(i).getEmbedded().getWpTerm().get(0).get(0).getName();

            // j follows the for-each index so the matched entry can be fetched with get(j); only
            // setItemCount runs inside the loop, so the list is not changed structurally while
            // being iterated.
            for (Category item : categoryList) {

                if(item.getCategory().compareTo(str) == 0)
                {
                    String k = categoryList.get(j).getItemCount();
                    int k1 = Integer.parseInt(k);
                    categoryList.get(j).setItemCount("" + (k1 + 1));
                    found = true;
                }
                j++;
            }

            // Adding after the loop keeps the iteration above free of
            // ConcurrentModificationException.
            if (found==false)
            {
                categoryList.add(new Category(postList.get(i).getEmbedded().getWpTerm().get(0).get(0).getName(),postList.get(i).getSlug().toUpperCase(),"1",postList.get(i).getEmbedded().getWpFeaturedmedia().get(0).getMediaDetails().getSizes().getLarge().getSourceUrl(),postList.get(i).getCategories().get(0).toString()));
            }

        }




    }


    /**
     * Runs on the main thread because it touches views; it sees only events posted while
     * registered between onStart and onStop.
     */
    @Subscribe(threadMode = ThreadMode.MAIN)
    public void onDataLoaded(DataLoadedEvent loadedEvent) {

        // The event can arrive without a Retry tap, so the dialog is dismissed only if it is
        // showing.
        if (hiwProgressDialog.isShowing()) {
            hiwProgressDialog.dismiss();
        }

        if(postList!=null && postList.size() != 0){
            relativeNoInternet.setVisibility(View.GONE);
            linearRecycler.setVisibility(View.VISIBLE);



            fetchAllPost();

            // A new adapter over the same rebuilt list replaces the old one instead of notifying
            // it.
            categoryAdapter = new CategoryAdapter(categoryList);

            recyclerViewCategory.setHasFixedSize(true);
            RecyclerView.LayoutManager mLayoutManager = new LinearLayoutManager(getContext());
            recyclerViewCategory.setLayoutManager(mLayoutManager);
            recyclerViewCategory.setItemAnimator(new DefaultItemAnimator());
            recyclerViewCategory.setAdapter(categoryAdapter);


        }else{

            relativeNoInternet.setVisibility(View.VISIBLE);
            linearRecycler.setVisibility(View.GONE);

        }

    }
    @Override
    public void onStart() {
        super.onStart();
        // Paired with unregister in onStop, so the bus never holds a stopped fragment.
        bus.register(this);
    }

    @Override
    public void onStop() {
        bus.unregister(this);
        super.onStop();
    }


    @Override
    public void onResume() {
        // Reports this screen to HIWApplication by class name on every resume.
        HIWApplication.getInstance().trackScreenView(CategoryFragment.class.getName());
        super.onResume();
    }
}
