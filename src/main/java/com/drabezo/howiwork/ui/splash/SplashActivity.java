/*
 * Shows the splash screen and routes the user to MainActivity once the initial post list has been
 * fetched or the fetch has failed. onCreate binds the views and initialises the preference and
 * settings singletons before any fetch starts. It then starts two endlessly looping scroll
 * animations and shows the app version. If a connection is present, fetchAllPost runs the API call
 * on a new thread and handles the result on the main thread; otherwise a 5-second delay elapses.
 * Every path ends in intentStartMain, which passes postList to MainActivity and finishes this
 * activity.
 */
package com.drabezo.howiwork.ui.splash;

import android.content.Intent;
import android.content.pm.PackageInfo;
import android.content.pm.PackageManager;
import android.os.Bundle;
import android.os.Handler;
import android.support.v7.app.AppCompatActivity;
import android.util.Log;
import android.view.View;
import android.view.animation.Animation;
import android.view.animation.LinearInterpolator;
import android.view.animation.TranslateAnimation;
import android.widget.ImageView;
import android.widget.TextView;

import butterknife.BindView;
import butterknife.ButterKnife;

import com.drabezo.howiwork.HIWApplication;
import com.drabezo.howiwork.R;
import com.drabezo.howiwork.api.HIWApiService;
import com.drabezo.howiwork.api.response_layer.AllPostResponse;
import com.drabezo.howiwork.settings.HIWSettings;
import com.drabezo.howiwork.settings.NetworkTimeoutException;
import com.drabezo.howiwork.ui.home.home_model.HomePostModel;
import com.drabezo.howiwork.ui.main.MainActivity;
import com.drabezo.howiwork.utility.PreferenceUtils;
import com.drabezo.howiwork.utility.Utils;

import java.util.ArrayList;

import rx.Subscriber;
import rx.android.schedulers.AndroidSchedulers;
import rx.schedulers.Schedulers;

public class SplashActivity extends AppCompatActivity{

    @BindView(R.id.imgSplashCategories1)
    ImageView imgSplashCategories1;
    @BindView(R.id.imgSplashCategories2)
    ImageView imgSplashCategories2;
    @BindView(R.id.textViewVersion)
    TextView textViewVersion;

    /**
     * Filled only by a successful fetch; the offline and error paths hand MainActivity this list
     * while it is still empty.
     */
    ArrayList<HomePostModel> postList = new ArrayList<HomePostModel>();

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.splash_activity);

        ButterKnife.bind(this);
        PreferenceUtils.getInstance().initPreferences(getApplicationContext());
        HIWSettings.getInstance().initAppSettings(getApplicationContext());
        initialAllValue();
        if (Utils.internetCheck(this)){
            fetchAllPost();
        }else {
            // With no connection the splash stays up for 5000 ms and then opens MainActivity
            // without calling the API.
            new Handler().postDelayed(new Runnable() {
                @Override
                public void run() {
                    intentStartMain(SplashActivity.this, "noNetworkError", 0);
                }
            }, 5000);
        }
    }

    private void initialAllValue() {
        imgSplashCategories2.setVisibility(View.GONE);

        imgSplashCategories1.setVisibility(View.VISIBLE);
        // Moves the first image up by the full parent height every 10 s; with a 1000 px parent it
        // sits 500 px above its start after 5 s.
        Animation mAnimation = new TranslateAnimation(
                TranslateAnimation.ABSOLUTE, 0f, TranslateAnimation.ABSOLUTE,
                0f, TranslateAnimation.RELATIVE_TO_PARENT, 0f,
                TranslateAnimation.RELATIVE_TO_PARENT, -1.0f);

        mAnimation.setDuration(10000);
        // A repeat count of -1 means Animation.INFINITE, and RESTART jumps back to the start
        // offset on each cycle instead of reversing.
        mAnimation.setRepeatCount(-1);
        mAnimation.setRepeatMode(Animation.RESTART);
        mAnimation.setInterpolator(new LinearInterpolator());
        imgSplashCategories1.setAnimation(mAnimation);

        imgSplashCategories2.setVisibility(View.VISIBLE);
        // Slides the second image up from one of its own heights below its place to its laid-out
        // position; an 800 px image is 400 px low after 5 s.
        Animation mAnimation1 = new TranslateAnimation(
                TranslateAnimation.ABSOLUTE, 0f, TranslateAnimation.ABSOLUTE,
                0f, TranslateAnimation.RELATIVE_TO_SELF, 1f,
                TranslateAnimation.RELATIVE_TO_SELF, 0f);

        mAnimation1.setDuration(10000);
        mAnimation1.setRepeatCount(-1);
        mAnimation1.setRepeatMode(Animation.RESTART);
        mAnimation1.setInterpolator(new LinearInterpolator());
        imgSplashCategories2.setAnimation(mAnimation1);

        try {
            PackageInfo pInfo = getPackageManager().getPackageInfo(getPackageName(), 0);
            String versionName = pInfo.versionName;
            // A versionName of "1.2" displays as "V1.2"; if the package lookup fails, the layout's
            // default text stays.
            textViewVersion.setText("V"+versionName);
        } catch (PackageManager.NameNotFoundException e) {
            e.printStackTrace();
        }
    }

    public void fetchAllPost(){
        // The network call runs off the UI thread, and results are delivered on the main thread so
        // toasts and startActivity run there.
        HIWApiService.getAllPost().subscribeOn(Schedulers.newThread())
                .observeOn(AndroidSchedulers.mainThread())
                .subscribe(new Subscriber<AllPostResponse>() {
                    @Override
                    public void onCompleted() {

                    }

                    @Override public void onError(Throwable e) {
                        // A timeout shows its own message; any other failure shows a generic
                        // message and logs the cause.
                        if (e instanceof NetworkTimeoutException){
                            Utils.showLongToast(SplashActivity.this, e.getMessage());
                        }else {
                            Utils.showLongToast(SplashActivity.this, "Sorry! Please try later.");
                            Log.d("Error_CZ", "onError: " + e.getMessage());
                        }
                        intentStartMain(SplashActivity.this, "error", 0);
                    }

                    @Override public void onNext(AllPostResponse allPostResponse) {
                        // An error response shows a toast and, as onError does, opens MainActivity
                        // with its retry panel.
                        if (allPostResponse.isError()){
                            Utils.showLongToast(SplashActivity.this, allPostResponse.getResponseMessage());
                            intentStartMain(SplashActivity.this, "error", 0);
                        }else {
                            // Clearing first makes the list hold only this response's posts.
                            postList.clear();
                            postList.addAll(allPostResponse.getHomePost());
                            intentStartMain(SplashActivity.this, "done", 1);
                        }
                    }
                });
    }

    // The fetched posts are handed to MainActivity through its static field.
    private void intentStartMain(SplashActivity splashActivity, String status, int flg) {
        Intent i = new Intent(this, MainActivity.class);
        // Assigns the same list object rather than a copy, so MainActivity sees exactly what this
        // activity collected.
        MainActivity.data = postList;
        Log.d("CHECK", "intentStartMain: "+postList.size());
        startActivity(i);
        // Finishing removes the splash from the back stack, so pressing back in MainActivity does
        // not return here.
        finish();

    }

    @Override
    public void onResume() {
        // Records the screen view under this class's full name on every resume, including the
        // first.
        HIWApplication.getInstance().trackScreenView(SplashActivity.class.getName());
        super.onResume();
    }
}
