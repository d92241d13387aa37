/*
 * Shows the about screen and wires its controls: a back image that behaves like the back key, four
 * social images that each hand a URL string resource to Utils.browseUrl, and a privacy policy link
 * opened through an ACTION_VIEW intent. Views are injected by ButterKnife, so binding must happen
 * after the layout is set and before any listener is attached.
 */
package com.drabezo.howiwork.ui.settings;

import android.content.Intent;
import android.net.Uri;
import android.os.Bundle;
import android.support.v7.app.AppCompatActivity;
import android.view.View;
import android.widget.ImageView;
import android.widget.TextView;

import butterknife.BindView;
import butterknife.ButterKnife;

import com.drabezo.howiwork.R;
import com.drabezo.howiwork.utility.Utils;

public class AboutAppsActivity extends AppCompatActivity {

    @BindView(R.id.imgAboutBack)
    ImageView imgAboutBack;
    @BindView(R.id.imageViewFacebook)
    ImageView imageViewFacebook;
    @BindView(R.id.imageViewTwitter)
    ImageView imageViewTwitter;
    @BindView(R.id.imageViewGooglePlus)
    ImageView imageViewGooglePlus;
    @BindView(R.id.imageViewLinkedIn)
    ImageView imageViewLinkedIn;
    @BindView(R.id.tvPrivacyPolicy)
    TextView tvPrivacyPolicy;


    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.about_apps_activity);
        // Fills the @BindView fields from the inflated layout. Before this call they are null,
        // which is why allOnClick runs afterwards.
        ButterKnife.bind(this);
        allOnClick();
    }

    private void allOnClick() {
        imgAboutBack.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {
                // Goes through onBackPressed so the back image leaves the screen the same way the
                // system back key does.
                onBackPressed();
            }
        });
        imageViewFacebook.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {
                Utils.browseUrl(AboutAppsActivity.this, getString(R.string.hiw_url_facebook));
            }
        });
        imageViewTwitter.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {
                Utils.browseUrl(AboutAppsActivity.this, getString(R.string.hiw_url_twitter));
            }
        });
        imageViewGooglePlus.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {
                // Each social image differs only in the string resource it passes; changing a
                // target means editing that resource, not this code.
                Utils.browseUrl(AboutAppsActivity.this, getString(R.string.hiw_url_gplus));
            }
        });
        imageViewLinkedIn.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {
                Utils.browseUrl(AboutAppsActivity.this, getString(R.string.hiw_url_linkedin));
            }
        });

        tvPrivacyPolicy.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {
                // ACTION_VIEW with a parsed URI lets the system pick an app that can display the
                // privacy policy address.
                Intent intent =
                        new Intent(Intent.ACTION_VIEW, Uri.parse(getString(R.string.privacy_policy_url)));
                startActivity(intent);
            }
        });
    }
}
