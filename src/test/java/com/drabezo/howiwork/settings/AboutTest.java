/*
 * Opens About from the Settings tab and checks that each of five links starts an ACTION_VIEW
 * intent whose data is the URL in its string resource, then that the back image finishes the
 * screen. The links table pairs a view id with a string resource id, so one more link needs only
 * one more row.
 */
package com.drabezo.howiwork.settings;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertTrue;

import android.content.Intent;

import com.drabezo.howiwork.AppRun;
import com.drabezo.howiwork.R;
import com.drabezo.howiwork.ui.main.MainActivity;
import com.drabezo.howiwork.ui.settings.AboutAppsActivity;

import org.junit.Test;

public class AboutTest extends AppRun {

    @Test
    public void eachAboutLinkStartsTheBrowserOnItsUrlAndBackClosesTheScreen() {
        MainActivity main = launch();
        click(main, R.id.textViewSettings);
        click(main, R.id.relativeAbout);
        AboutAppsActivity about = next(AboutAppsActivity.class);
        int[][] links = {
                {R.id.imageViewFacebook, R.string.hiw_url_facebook},
                {R.id.imageViewTwitter, R.string.hiw_url_twitter},
                {R.id.imageViewGooglePlus, R.string.hiw_url_gplus},
                {R.id.imageViewLinkedIn, R.string.hiw_url_linkedin},
                {R.id.tvPrivacyPolicy, R.string.privacy_policy_url}};
        for (int[] link : links) {
            click(about, link[0]);
            Intent browser = nextIntent();
            assertEquals(Intent.ACTION_VIEW, browser.getAction());
            // The expected URL is read through about.getString, so the check follows the resource
            // text rather than a fixed string.
            assertEquals(about.getString(link[1]), browser.getDataString());
        }
        click(about, R.id.imgAboutBack);
        assertTrue(about.isFinishing());
    }
}
