package com.drabezo.howiwork.online;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.app.Activity;
import android.app.Dialog;
import android.content.Intent;
import android.graphics.Color;
import android.support.v7.widget.RecyclerView;
import android.support.v7.widget.SwitchCompat;
import android.view.View;
import android.webkit.WebView;
import android.widget.SeekBar;
import android.widget.TextView;

import com.drabezo.howiwork.AppRun;
import com.drabezo.howiwork.R;
import com.drabezo.howiwork.settings.HIWSettings;
import com.drabezo.howiwork.ui.category.CategoryActivity;
import com.drabezo.howiwork.ui.detail.DetailActivity;
import com.drabezo.howiwork.ui.main.MainActivity;
import com.drabezo.howiwork.utility.PreferenceUtils;

import org.junit.Test;

import wordpress.WordPressServer;
import org.robolectric.shadows.ShadowDialog;

public class OnlineJobsTest extends AppRun {

    /**
     * Throws ClassCastException if the view with that id is not a TextView, and
     * NullPointerException if the given view does not contain that id.
     */
    static String text(View view, int id) {
        return ((TextView) view.findViewById(id)).getText().toString();
    }

    /**
     * Share buttons start a chooser, so the subject and text to check are on the intent it wraps
     * under EXTRA_INTENT, not on the chooser itself.
     */
    static Intent chosen() {
        Intent chooser = nextIntent();
        assertEquals(Intent.ACTION_CHOOSER, chooser.getAction());
        return chooser.getParcelableExtra(Intent.EXTRA_INTENT);
    }

    static RecyclerView loaded(Activity activity, int id) {
        final RecyclerView list = (RecyclerView) activity.findViewById(id);
        // The wait needs both a non-null adapter and at least one row, so it only suits lists that
        // must fill; a list that stays empty never satisfies it.
        waitFor(() -> list.getAdapter() != null && list.getAdapter().getItemCount() > 0);
        return list;
    }

    @Test
    public void homeShowsTheFetchedPostsNewestFirst() throws Exception {
        serverUp();
        MainActivity main = launch();
        RecyclerView cards = loaded(main, R.id.rvFocusList);
        assertEquals(6, cards.getAdapter().getItemCount());
        View first = row(cards, 0);
        assertEquals("A teacher's ten-minute end-of-day review", text(first, R.id.textViewTitle));
        assertEquals("Ending the day", text(first, R.id.textViewCategory));
        // The date is expected in Bengali digits, in year-month-day order.
        assertEquals("২০২৪-০৪-০৮", text(first, R.id.textViewDate));
        assertTrue(text(first, R.id.textViewExcerpt).startsWith("Three questions in an empty classroom"));
        assertFalse(shown(main.findViewById(R.id.relativeNoInternet)));
    }

    @Test
    public void retryAfterAFailedStartReloadsThePosts() throws Exception {
        MainActivity main = launch();
        // Without serverUp before launch, the first fetch fails and the no-internet panel must be
        // showing.
        assertTrue(shown(main.findViewById(R.id.relativeNoInternet)));
        serverUp();
        // Retry must fetch again rather than keep the failed result: afterwards both the list and
        // main.getData must hold all six posts.
        click(main, R.id.bntRetry);
        RecyclerView cards = loaded(main, R.id.rvFocusList);
        assertEquals(6, cards.getAdapter().getItemCount());
        assertFalse(shown(main.findViewById(R.id.relativeNoInternet)));
        assertEquals(6, main.getData().size());
    }

    @Test
    public void aCardOpensThePostWithFontNightModeShareAndBrowser() throws Exception {
        serverUp();
        MainActivity main = launch();
        // Row 2 is the third-newest post; the following assertions expect it to be the
        // kitchen-table post.
        row(loaded(main, R.id.rvFocusList), 2).findViewById(R.id.cardViewItem).performClick();
        final DetailActivity detail = next(DetailActivity.class);
        final TextView title = (TextView) detail.findViewById(R.id.tv_title);
        waitFor(() -> title.getText().length() > 0);
        assertEquals("Working from a kitchen table without losing the thread", title.getText().toString());
        assertEquals("Focus and deep work", text(detail.getWindow().getDecorView(), R.id.tv_tag));
        assertEquals("২০২৪-০৩-২৫", text(detail.getWindow().getDecorView(), R.id.tv_date));
        WebView page = (WebView) detail.findViewById(R.id.wv_description);
        // shadowOf(page) records the last loadDataWithBaseURL call, so the post body must reach
        // the WebView as data passed in, not as a page loaded from a URL.
        assertTrue(shadowOf(page).getLastLoadDataWithBaseURL().data.contains("kitchen table"));

        click(detail, R.id.textViewFont);
        Dialog font = ShadowDialog.getLatestDialog();
        ((SeekBar) font.findViewById(R.id.seekBarFont)).setProgress(12);
        ((SwitchCompat) font.findViewById(R.id.switchNight)).setChecked(true);
        // Progress 12 must give size 22 and SettingsTest's progress 8 must give 18, so both fit
        // size = progress + 10.
        assertEquals(22, (int) HIWSettings.getInstance().getFontSize());
        // The open page must change right away: the new size becomes the WebView's minimum font
        // size, and night mode turns its background black.
        assertEquals(22, page.getSettings().getMinimumFontSize());
        assertEquals(Color.BLACK, shadowOf(page).getBackgroundColor());
        // Both choices must also be stored under the keys hiw_font_size and hiw_mode_status.
        assertEquals(22, PreferenceUtils.getInstance().getIntegerValue("hiw_font_size", 0));
        assertTrue(PreferenceUtils.getInstance().getBooleanValue("hiw_mode_status", false));

        String link = "http://127.0.0.1:" + WordPressServer.port() + "/2024/03/25/working-from-a-kitchen-table/";
        click(detail, R.id.fab_share_social);
        // Share and mail both go through a chooser, share carrying the title as subject; the web
        // button instead starts ACTION_VIEW directly on the same link.
        Intent share = chosen();
        assertEquals(title.getText().toString(), share.getStringExtra(Intent.EXTRA_SUBJECT));
        assertEquals(link, share.getStringExtra(Intent.EXTRA_TEXT));
        click(detail, R.id.fab_share_mail);
        assertEquals(link, chosen().getStringExtra(Intent.EXTRA_TEXT));
        click(detail, R.id.fab_web);
        Intent browse = nextIntent();
        assertEquals(Intent.ACTION_VIEW, browse.getAction());
        assertEquals(link, browse.getDataString());
    }

    @Test
    public void aPostThatFailsToLoadClosesItsDialogAndOffersNoShareMenu() throws Exception {
        serverUp();
        MainActivity main = launch();
        View card = row(loaded(main, R.id.rvFocusList), 2).findViewById(R.id.cardViewItem);
        // The card is taken while the server is up and the server is switched to failing before
        // the tap, so only the detail request meets the error.
        serverDown();
        serverFailing();
        card.performClick();
        DetailActivity detail = next(DetailActivity.class);
        // The latest dialog just after the detail screen starts is taken as its progress dialog;
        // it must close once the failed load ends, while the share menu stays hidden.
        Dialog progress = ShadowDialog.getLatestDialog();
        waitFor(() -> !progress.isShowing());
        assertFalse(shown(detail.findViewById(R.id.fabMenu)));
    }

    @Test
    public void categoriesGroupThePostsAndOpenEachCategoryFromTheApi() throws Exception {
        serverUp();
        MainActivity main = launch();
        click(main, R.id.textViewCategories);
        // Three rows are expected: the fetched posts grouped by category, one row per category.
        RecyclerView categories = loaded(main, R.id.recyclerViewCategory);
        assertEquals(3, categories.getAdapter().getItemCount());
        View focus = row(categories, 1);
        assertEquals("Focus and deep work", text(focus, R.id.textViewCategory));
        // The post count is also shown in Bengali digits: two posts in Focus and deep work.
        assertEquals("২", text(focus, R.id.textViewCount));

        focus.performClick();
        CategoryActivity category = next(CategoryActivity.class);
        assertEquals("Focus and deep work", text(category.getWindow().getDecorView(), R.id.textViewCategory));
        RecyclerView cards = loaded(category, R.id.rvFocusList);
        assertEquals(2, cards.getAdapter().getItemCount());
        View card = row(cards, 1);
        assertEquals("Two quiet hours: a translator's focus block", text(card, R.id.textViewTitle));

        card.findViewById(R.id.imageViewMainShare).performClick();
        Intent share = chosen();
        assertEquals("Two quiet hours: a translator's focus block", share.getStringExtra(Intent.EXTRA_SUBJECT));
        // The card must start DetailActivity with both the post id and its category id as string
        // extras, here 103 and 5.
        card.findViewById(R.id.cardViewItem).performClick();
        Intent open = nextIntent();
        assertEquals(DetailActivity.class.getName(), open.getComponent().getClassName());
        assertEquals("103", open.getStringExtra("detailId"));
        assertEquals("5", open.getStringExtra("categoryId"));
    }

    @Test
    public void anOfflineCategoryShowsItsPanelAndRetryLoadsIt() throws Exception {
        serverUp();
        MainActivity main = launch();
        click(main, R.id.textViewCategories);
        // The category row is taken while online and the app goes offline before the tap, so only
        // CategoryActivity's own fetch fails.
        View morning = row(loaded(main, R.id.recyclerViewCategory), 2);
        offline();
        morning.performClick();
        CategoryActivity category = next(CategoryActivity.class);
        assertTrue(shown(category.findViewById(R.id.relativeNoInternet)));
        click(category, R.id.bntRetry);
        // A retry while still offline must leave the panel up; only after going online does a
        // retry hide it and load the category's two posts.
        assertTrue(shown(category.findViewById(R.id.relativeNoInternet)));
        online();
        click(category, R.id.bntRetry);
        assertFalse(shown(category.findViewById(R.id.relativeNoInternet)));
        assertEquals(2, loaded(category, R.id.rvFocusList).getAdapter().getItemCount());
    }
}
