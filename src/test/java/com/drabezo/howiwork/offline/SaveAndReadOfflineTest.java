/*
 * Runs the save-and-read path end to end against the local WordPress server. A post is opened from
 * Home, from search or from a category, the download button is pressed, and then the Downloads
 * tab, the hidden download marks and the offline detail screen are checked with no server and no
 * network. The static helpers here are shared with OfflineRulesTest. Each of them waits on a state
 * the app visibly reaches, such as a filled title or a hidden button, rather than on a fixed
 * delay.
 */
package com.drabezo.howiwork.offline;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertNull;
import static org.junit.Assert.assertTrue;

import android.app.Activity;
import android.content.Intent;
import android.support.v4.app.DialogFragment;
import android.support.v7.widget.RecyclerView;
import android.util.TypedValue;
import android.view.View;
import android.view.ViewGroup;
import android.widget.EditText;
import android.widget.ImageView;
import android.widget.SeekBar;
import android.widget.TextView;

import com.bumptech.glide.Glide;
import com.bumptech.glide.request.Request;
import com.drabezo.howiwork.AppRun;
import com.drabezo.howiwork.R;
import com.drabezo.howiwork.settings.HIWSettings;
import com.drabezo.howiwork.ui.category.CategoryActivity;
import com.drabezo.howiwork.ui.detail.DetailActivity;
import com.drabezo.howiwork.ui.main.MainActivity;
import com.drabezo.howiwork.ui.offline_detail.OfflineDetailActivity;

import java.util.ArrayList;
import java.util.Arrays;
import java.util.List;

import org.junit.Test;

import wordpress.WordPressServer;
import org.robolectric.shadows.ShadowToast;

/** Saving a post from its detail screen, finding it in Downloads and reading it offline. */
public class SaveAndReadOfflineTest extends AppRun {

    // Home shows the posts newest first: 106 at 0 down to 101 at 5.
    static final int NURSE = 5;   // post 101: paragraph, quote, points, image
    static final int BAKER = 4;   // post 102: paragraphs, a gallery, a quote
    /**
     * Built from the same port the server binds, so it matches the post URL that the share and
     * browser intents carry.
     */
    static final String NURSE_URL = "http://127.0.0.1:" + WordPressServer.port() + "/2024/03/04/a-nurse-plans-her-shift/";

    /** Binds the list's row at this position as the list would and returns it (or its view id). */
    static View row(RecyclerView list, int position, int id) {
        View item = row(list, position);
        return id == 0 ? item : item.findViewById(id);
    }

    static String text(View view) {
        // Casts to TextView, so the view must be one.
        return ((TextView) view).getText().toString();
    }

    static RecyclerView list(Activity activity, int id) {
        return (RecyclerView) activity.findViewById(id);
    }

    static DetailActivity openDetail(View card) {
        card.performClick();
        DetailActivity detail = next(DetailActivity.class);
        // A filled title is the sign that the post's content arrived. A detail whose load fails
        // never fills it, so opening such a screen goes through next directly instead.
        waitFor(() -> text(detail.findViewById(R.id.tv_title)).length() > 0);
        return detail;
    }

    static void download(DetailActivity detail) {
        View button = detail.findViewById(R.id.fab_download);
        button.performClick();
        // The button turning GONE is the only signal that saving finished; when saving is refused
        // it stays visible and this wait times out.
        waitFor(() -> button.getVisibility() == View.GONE);
    }

    static List<Integer> types(RecyclerView list) {
        List<Integer> types = new ArrayList<>();
        for (int i = 0; i < list.getAdapter().getItemCount(); i++) {
            // Reads view types from the adapter without binding anything, so positions that are
            // off screen count as well.
            types.add(list.getAdapter().getItemViewType(i));
        }
        return types;
    }

    /** Empties Glide's caches, as on a phone that has never loaded these images. */
    static void noImagesCached() throws InterruptedException {
        Glide.get(app()).clearMemory();
        // Glide's disk clearing may not run on the main thread, so it runs on its own thread, and
        // join waits for it to end.
        Thread clearDisk = new Thread(() -> Glide.get(app()).clearDiskCache());
        clearDisk.start();
        clearDisk.join();
    }

    /** Waits for Glide's request on the view to end and tells whether it put the image there. */
    static boolean imageShown(ImageView view) {
        // The cast relies on Glide keeping its request in the view's tag. Complete means the image
        // was set, and failed means it was not.
        waitFor(() -> ((Request) view.getTag()).isComplete() || ((Request) view.getTag()).isFailed());
        return ((Request) view.getTag()).isComplete();
    }

    @Test
    public void theDownloadButtonSavesThePostAndASecondOpenHasNone() throws Exception {
        serverUp();
        MainActivity main = launch();
        DetailActivity detail = openDetail(row(list(main, R.id.rvFocusList), NURSE, R.id.cardViewItem));
        // Before saving, the button is visible and post 101 is not in the database.
        assertTrue(detail.findViewById(R.id.fab_download).getVisibility() != View.GONE);
        assertFalse(HIWSettings.getInstance().getDbHelper().isPostDownloaded("101"));

        download(detail);
        assertTrue(HIWSettings.getInstance().getDbHelper().isPostDownloaded("101"));

        // Opening the same card again gives a screen whose download button is already hidden.
        DetailActivity again = openDetail(row(list(main, R.id.rvFocusList), NURSE, R.id.cardViewItem));
        assertEquals(View.GONE, again.findViewById(R.id.fab_download).getVisibility());

        // A fresh launch reads the saved state: the download mark is hidden on the nurse's Home
        // row and still shown on the baker's.
        MainActivity restarted = launch();
        assertEquals(View.GONE, row(list(restarted, R.id.rvFocusList), NURSE, R.id.imageViewMainDownload).getVisibility());
        assertEquals(View.VISIBLE, row(list(restarted, R.id.rvFocusList), BAKER, R.id.imageViewMainDownload).getVisibility());
    }

    @Test
    public void theDownloadsTabShowsANewDownloadAndListsTheSavedPosts() throws Exception {
        serverUp();
        MainActivity main = launch();
        click(main, R.id.textViewDownloads);
        // Before any download, the no-article panel is shown and the pager is hidden.
        assertTrue(shown(main.findViewById(R.id.relativeNoArticle)));
        assertFalse(shown(main.findViewById(R.id.framePager)));

        ((EditText) main.findViewById(R.id.editTextSearch)).setText("baker");
        // Typing "baker" narrows the search results to one row, and the post is opened from there
        // instead of from Home.
        waitFor(() -> list(main, R.id.recyclerViewSearch).getAdapter().getItemCount() == 1);
        download(openDetail(row(list(main, R.id.recyclerViewSearch), 0, 0)));

        // The Downloads tab is still the current tab and updates without another tab click: the
        // panel hides and the list shows one saved post.
        assertFalse(shown(main.findViewById(R.id.relativeNoArticle)));
        assertTrue(shown(main.findViewById(R.id.framePager)));
        assertEquals(1, list(main, R.id.rvFocusList).getAdapter().getItemCount());
        assertEquals("The baker who starts at four", text(row(list(main, R.id.rvFocusList), 0, R.id.textViewTitle)));

        click(main, R.id.textViewHome);
        download(openDetail(row(list(main, R.id.rvFocusList), NURSE, R.id.cardViewItem)));
        // Reopening the tab lists both posts in saving order, the baker first, each with the
        // category name stored alongside it.
        click(main, R.id.textViewDownloads);
        RecyclerView saved = list(main, R.id.rvFocusList);
        assertEquals(2, saved.getAdapter().getItemCount());
        assertEquals("The baker who starts at four", text(row(saved, 0, R.id.textViewTitle)));
        assertEquals("How a nurse plans her shift before it starts", text(row(saved, 1, R.id.textViewTitle)));
        assertEquals("Morning routines", text(row(saved, 1, R.id.textViewCategory)));
    }

    @Test
    public void aSavedPostReadsOfflineFromTheDownloadsTabWithNoServer() throws Exception {
        serverUp();
        MainActivity main = launch();
        // Emptied before saving, so any image found on disk afterwards was put there by the save.
        noImagesCached();
        download(openDetail(row(list(main, R.id.rvFocusList), NURSE, R.id.cardViewItem)));
        serverDown();
        offline();
        Glide.get(app()).clearMemory();   // as after a restart: only what saving put on disk is left

        click(main, R.id.textViewDownloads);
        RecyclerView saved = list(main, R.id.rvFocusList);
        // Unlike row, this waits for the holder the list really displays, so Glide's request runs
        // against that view.
        waitFor(() -> saved.findViewHolderForAdapterPosition(0) != null);
        // The cover loads with neither server nor network.
        assertTrue(imageShown((ImageView) saved.findViewHolderForAdapterPosition(0).itemView.findViewById(R.id.imageViewHome)));
        saved.findViewHolderForAdapterPosition(0).itemView.performClick();
        OfflineDetailActivity offline = next(OfflineDetailActivity.class);
        RecyclerView items = list(offline, R.id.recyclerViewDetail);
        // header, title, question, paragraph, quote, question, points, image
        assertEquals(Arrays.asList(1, 2, 3, 4, 5, 3, 9, 6), types(items));
        waitFor(() -> items.findViewHolderForAdapterPosition(0) != null);
        View header = items.findViewHolderForAdapterPosition(0).itemView;
        assertTrue(imageShown((ImageView) header.findViewById(R.id.coverImageView)));
        assertEquals("Morning routines", text(header.findViewById(R.id.textViewCategory)));
        // Only the start is compared; the date is shown in Bangla digits, as getBanglaDate
        // produces them.
        assertTrue(text(header.findViewById(R.id.textViewDate)).startsWith("২০২৪-০৩-০৪"));
        assertEquals("How a nurse plans her shift before it starts", text(row(items, 1, R.id.textView)));
        assertEquals("What do you do first when you arrive?", text(row(items, 2, R.id.textView)));
        assertTrue(text(row(items, 3, R.id.textView)).startsWith("I read the handover sheet"));
        assertTrue(text(row(items, 4, R.id.textView)).contains("If I start the day answering questions"));
        // The points row holds one child for each of the four points in the post.
        assertEquals(4, ((ViewGroup) row(items, 6, R.id.pointsContainer)).getChildCount());

        click(offline, R.id.fab_share_social);
        // Sharing goes through a chooser, so the real share intent sits in EXTRA_INTENT and
        // carries the post URL as text.
        Intent share = nextIntent().getParcelableExtra(Intent.EXTRA_INTENT);
        assertEquals(NURSE_URL, share.getStringExtra(Intent.EXTRA_TEXT));
        click(offline, R.id.fab_web);
        // The web button starts ACTION_VIEW with the post URL as its data.
        Intent browser = nextIntent();
        assertEquals(Intent.ACTION_VIEW, browser.getAction());
        assertEquals(NURSE_URL, browser.getDataString());

        click(offline, R.id.textViewFont);
        DialogFragment font = (DialogFragment) offline.getSupportFragmentManager().findFragmentByTag("");
        ((SeekBar) font.getDialog().findViewById(R.id.seekBarFont)).setProgress(14);
        // Waits until the title row is laid out again after the font change.
        waitFor(() -> items.findViewHolderForAdapterPosition(1) != null);
        TextView title = (TextView) items.findViewHolderForAdapterPosition(1).itemView.findViewById(R.id.textView);
        // getTextSize reports pixels, so the expected size is converted from sp before comparing,
        // within 0.01.
        assertEquals(TypedValue.applyDimension(TypedValue.COMPLEX_UNIT_SP, 24 + 5,
                offline.getResources().getDisplayMetrics()), title.getTextSize(), 0.01);
    }

    @Test
    public void aSavedPostOpensOfflineFromItsCategoryCardOnceTheConnectionIsGone() throws Exception {
        serverUp();
        MainActivity main = launch();
        // The baker's post is saved while online, before moving to the category.
        download(openDetail(row(list(main, R.id.rvFocusList), BAKER, R.id.cardViewItem)));
        click(main, R.id.textViewCategories);
        // categories in order of first appearance: Ending the day, Focus and deep work, Morning routines
        row(list(main, R.id.recyclerViewCategory), 2, 0).performClick();
        CategoryActivity category = next(CategoryActivity.class);
        // The category screen gets its adapter only after its posts load.
        waitFor(() -> list(category, R.id.rvFocusList).getAdapter() != null);
        RecyclerView cards = list(category, R.id.rvFocusList);
        // The server and network go away only once the cards are in place, so they can still be
        // clicked.
        serverDown();
        offline();

        row(cards, 1, R.id.cardViewItem).performClick();   // post 101, not saved
        assertEquals("No internet connection", ShadowToast.getTextOfLatestToast());
        // An unsaved post offline gives the no-connection toast and starts no activity at all.
        assertNull(nextIntent());
        row(cards, 0, R.id.cardViewItem).performClick();   // post 102, saved
        OfflineDetailActivity offline = next(OfflineDetailActivity.class);
        RecyclerView items = list(offline, R.id.recyclerViewDetail);
        // Row 1 is the title row of the offline screen.
        assertEquals("The baker who starts at four", text(row(items, 1, R.id.textView)));
        // header, title, question, paragraph, paragraph, question, gallery, quote
        assertEquals(Arrays.asList(1, 2, 3, 4, 4, 3, 7, 5), types(items));
    }
}
