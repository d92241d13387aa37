/*
 * Launches the app with no server, with a server that answers every request with 500, and then
 * visits every tab. Each test checks which fragment sits in frameContainer and which empty-state
 * panel is showing.
 */
package com.drabezo.howiwork;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertTrue;

import android.support.v4.app.Fragment;

import com.drabezo.howiwork.ui.category.CategoryFragment;
import com.drabezo.howiwork.ui.download.DownloadFragment;
import com.drabezo.howiwork.ui.home.HomeFragment;
import com.drabezo.howiwork.ui.main.MainActivity;
import com.drabezo.howiwork.ui.settings.AboutAppsActivity;
import com.drabezo.howiwork.ui.settings.SettingsFragment;

import org.junit.Test;

public class AppStartTest extends AppRun {

    /**
     * Returns the fragment currently in frameContainer, the container that MainActivity.showTab
     * replaces.
     */
    private static Fragment tab(MainActivity main) {
        return main.getSupportFragmentManager().findFragmentById(R.id.frameContainer);
    }

    @Test
    public void withNoServerTheSplashOpensHomeWithItsRetryPanel() {
        // serverUp is not called, so nothing listens on the port: the start-up fetch fails, Home
        // shows its retry panel, and the shared list stays empty.
        MainActivity main = launch();
        assertTrue(tab(main) instanceof HomeFragment);
        assertTrue(shown(main.findViewById(R.id.relativeNoInternet)));
        assertFalse(shown(main.findViewById(R.id.framePager)));
        assertEquals(0, main.getData().size());
    }

    @Test
    public void anErrorStatusAtStartAlsoOpensHomeWithItsRetryPanel() throws Exception {
        serverFailing();
        MainActivity main = launch();
        assertTrue(shown(main.findViewById(R.id.relativeNoInternet)));
    }

    @Test
    public void eachTabAndTheAboutScreenOpen() {
        MainActivity main = launch();
        click(main, R.id.textViewCategories);
        assertTrue(tab(main) instanceof CategoryFragment);
        // With no server the Categories tab also falls back to its no-internet panel.
        assertTrue(shown(main.findViewById(R.id.relativeNoInternet)));
        click(main, R.id.textViewDownloads);
        assertTrue(tab(main) instanceof DownloadFragment);
        assertTrue(shown(main.findViewById(R.id.relativeNoArticle)));
        click(main, R.id.textViewSettings);
        assertTrue(tab(main) instanceof SettingsFragment);
        click(main, R.id.relativeAbout);
        // next checks that the About activity was started. The clicks that follow still go to
        // main.
        next(AboutAppsActivity.class);
        click(main, R.id.textViewHome);
        assertTrue(tab(main) instanceof HomeFragment);
    }
}
