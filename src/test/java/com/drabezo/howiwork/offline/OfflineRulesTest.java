/*
 * Uses the DBHelper that HIWSettings holds directly: empty results, lookup by id, and saving order
 * kept across a new launch. It then covers the download button's refusals, saving when the image
 * fetch fails, and how OfflineDetailActivity turns a saved post's qa JSON into typed rows. Records
 * are built by hand and opened through the Downloads tab, and the list, row, text and types
 * helpers come from SaveAndReadOfflineTest.
 */
package com.drabezo.howiwork.offline;

import static com.drabezo.howiwork.offline.SaveAndReadOfflineTest.NURSE;
import static com.drabezo.howiwork.offline.SaveAndReadOfflineTest.download;
import static com.drabezo.howiwork.offline.SaveAndReadOfflineTest.list;
import static com.drabezo.howiwork.offline.SaveAndReadOfflineTest.noImagesCached;
import static com.drabezo.howiwork.offline.SaveAndReadOfflineTest.openDetail;
import static com.drabezo.howiwork.offline.SaveAndReadOfflineTest.text;
import static com.drabezo.howiwork.offline.SaveAndReadOfflineTest.types;
import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertNull;
import static org.junit.Assert.assertTrue;

import android.support.v7.widget.RecyclerView;
import android.view.View;
import android.view.ViewGroup;

import com.drabezo.greendao.db.PostDetail;
import com.drabezo.howiwork.AppRun;
import com.drabezo.howiwork.R;
import com.drabezo.howiwork.settings.HIWSettings;
import com.drabezo.howiwork.ui.category.CategoryActivity;
import com.drabezo.howiwork.ui.detail.DetailActivity;
import com.drabezo.howiwork.ui.main.MainActivity;
import com.drabezo.howiwork.ui.offline_detail.OfflineDetailActivity;
import com.drabezo.howiwork.utility.DBHelper;

import java.util.Arrays;

import org.junit.Test;
import org.robolectric.Robolectric;
import org.robolectric.android.controller.ActivityController;
import org.robolectric.shadows.ShadowToast;

/** The rules saving and offline reading rest on: the database, the download button's branches, the answer parsing. */
public class OfflineRulesTest extends AppRun {

    /**
     * Read on every call rather than kept, so it always refers to the helper HIWSettings holds at
     * that moment.
     */
    static DBHelper db() {
        return HIWSettings.getInstance().getDbHelper();
    }

    /**
     * Builds an unsaved record whose category, date, excerpt and image are fixed and whose URL is
     * built from the id; qa carries the answers as JSON text.
     */
    static PostDetail post(String id, String title, String qa) {
        PostDetail post = new PostDetail();
        post.setPost_id(id);
        post.setTitle(title);
        post.setCategory("Tests");
        post.setCategory_id("9");
        post.setDate("2024-05-06T07:08:09");
        post.setExcerpt("<p>An excerpt</p>");
        post.setImage("http://127.0.0.1:8089/images/none.png");
        post.setUrl("http://127.0.0.1:8089/" + id + "/");
        post.setQa(qa);
        return post;
    }

    /** Saves the post, then opens it from the Downloads tab as the reader does. */
    static RecyclerView openSaved(PostDetail post) {
        MainActivity main = launch();
        // Inserted after launch and before the Downloads tab is opened, so that tab's list
        // includes the record.
        db().insertIntoPostDetail(post);
        click(main, R.id.textViewDownloads);
        // Row 0 with view id 0 clicks the whole row view.
        SaveAndReadOfflineTest.row(list(main, R.id.rvFocusList), 0, 0).performClick();
        return list(next(OfflineDetailActivity.class), R.id.recyclerViewDetail);
    }

    @Test
    public void withNothingSavedNoPostIsListedOrFound() {
        launch();
        // With nothing saved, getAllPostDetail returns null, while getAllDownloadedPost returns an
        // empty list.
        assertNull(db().getAllPostDetail());
        assertTrue(db().getAllDownloadedPost().isEmpty());
        assertNull(db().getPostDetail("101"));
        assertFalse(db().isPostDownloaded("101"));
    }

    @Test
    public void savedPostsAreFoundByIdAndListedInSavingOrderAfterARestart() {
        launch();
        db().insertIntoPostDetail(post("7", "Seventh", "[]"));
        db().insertIntoPostDetail(post("3", "Third", "[]"));
        // The second launch acts as a restart. Ids come back in saving order, "7" before "3", not
        // sorted by id.
        launch();
        assertEquals(Arrays.asList("7", "3"), db().getAllDownloadedPost());
        // Index 1 holds the second record saved, the one with id "3".
        assertEquals("Third", db().getAllPostDetail().get(1).getTitle());
        assertEquals("Third", db().getPostDetail("3").getTitle());
        assertTrue(db().isPostDownloaded("7"));
        // An id that was never saved gives null from the lookup and false from the check.
        assertNull(db().getPostDetail("5"));
        assertFalse(db().isPostDownloaded("5"));
    }

    @Test
    public void thePostIsSavedEvenWhenItsImageCannotBeFetched() throws Exception {
        serverUp();
        // Opened while the server is up, so the detail loads; row NURSE is post 101.
        DetailActivity detail = openDetail(SaveAndReadOfflineTest.row(list(launch(), R.id.rvFocusList), NURSE, R.id.cardViewItem));
        // The server stops and the caches are emptied before saving, so the image cannot be
        // fetched during the save, yet the record is still stored.
        serverDown();
        noImagesCached();
        download(detail);
        assertTrue(db().isPostDownloaded("101"));
    }

    @Test
    public void theDownloadButtonSavesNothingWithoutAConnectionOrALoadedPost() throws Exception {
        serverUp();
        MainActivity main = launch();
        DetailActivity loaded = openDetail(SaveAndReadOfflineTest.row(list(main, R.id.rvFocusList), NURSE, R.id.cardViewItem));
        // The server stops before the second detail opens, so that screen's post never loads.
        serverDown();
        SaveAndReadOfflineTest.row(list(main, R.id.rvFocusList), NURSE, R.id.cardViewItem).performClick();
        DetailActivity notLoaded = next(DetailActivity.class);
        // Waits for the load-failure toast before pressing download; openDetail would time out
        // here because the title never fills.
        waitFor(() -> String.valueOf(ShadowToast.getTextOfLatestToast()).startsWith("Error"));
        click(notLoaded, R.id.fab_download);
        // A screen without a loaded post refuses to save and gives this toast.
        assertEquals("Sorry! Post could not be downloaded", ShadowToast.getTextOfLatestToast());

        // The first screen did load, but going offline makes its button refuse, and the button
        // stays visible.
        offline();
        click(loaded, R.id.fab_download);
        assertEquals("No internet connection", ShadowToast.getTextOfLatestToast());
        assertTrue(loaded.findViewById(R.id.fab_download).getVisibility() != View.GONE);
        // Neither press saved anything: the record list is still null.
        assertNull(db().getAllPostDetail());
    }

    @Test
    public void aPostSavedFromACategoryOpensOfflineFromItsCardOnReturn() throws Exception {
        serverUp();
        MainActivity main = launch();
        click(main, R.id.textViewCategories);
        SaveAndReadOfflineTest.row(list(main, R.id.recyclerViewCategory), 1, 0).performClick();   // Focus and deep work: 104, 103
        // built here, not with next(), so that it can be paused and resumed around the detail screen
        ActivityController<CategoryActivity> category = Robolectric.buildActivity(CategoryActivity.class, nextIntent()).setup();
        // The category screen gets its adapter only after its posts load, so the test waits for
        // it.
        waitFor(() -> list(category.get(), R.id.rvFocusList).getAdapter() != null);
        RecyclerView cards = list(category.get(), R.id.rvFocusList);
        DetailActivity detail = openDetail(SaveAndReadOfflineTest.row(cards, 0, R.id.cardViewItem));
        // Pausing before the save and resuming after it mirrors returning from the detail screen,
        // which is when the card has to pick up the saved state.
        category.pause();
        download(detail);
        category.resume();
        // Going offline after resume means the card click must lead to OfflineDetailActivity, not
        // to DetailActivity.
        offline();

        SaveAndReadOfflineTest.row(cards, 0, R.id.cardViewItem).performClick();
        OfflineDetailActivity offline = next(OfflineDetailActivity.class);
        // Row 1 is the title row.
        assertEquals("Working from a kitchen table without losing the thread",
                text(SaveAndReadOfflineTest.row(list(offline, R.id.recyclerViewDetail), 1, R.id.textView)));
    }

    @Test
    public void eachAnswerPartBecomesItsOwnRowAndOnlyHttpListsBecomeGalleries() {
        // qa is a list of questions, each with a q and a list a of parts; keys b, p, i and l
        // become quote, paragraph, image and list rows. An empty p, an unknown key and an empty l
        // add no row. An l starting with a URL becomes a gallery, and one starting with text
        // becomes points.
        RecyclerView items = openSaved(post("9", "All kinds",
                "[{\"q\":\"First?\",\"a\":[{\"b\":\"A quote\",\"p\":\"A paragraph\"},"
                        + "{\"i\":[\"http://127.0.0.1:8089/images/desk.png\",\"http://127.0.0.1:8089/images/x.png\"]},"
                        + "{\"p\":\"\",\"x\":\"unknown\"}]},"
                        + "{\"q\":\"Second?\",\"a\":[{\"l\":[\"http://127.0.0.1:8089/images/a.png\",\"two\"]},"
                        + "{\"l\":[\"one\",\"http://127.0.0.1:8089/images/b.png\"]},{\"l\":[]}]}]"));
        // header, title, question, paragraph, quote, image, question, gallery, points
        assertEquals(Arrays.asList(1, 2, 3, 4, 5, 6, 3, 7, 9), types(items));
        // Row 3 is the paragraph even though b comes first in that JSON object, so a paragraph
        // always comes before its quote.
        assertEquals("A paragraph", text(SaveAndReadOfflineTest.row(items, 3, R.id.textView)));
        // The gallery keeps both entries, including the plain text "two".
        assertEquals(2, ((RecyclerView) SaveAndReadOfflineTest.row(items, 7, R.id.galleryRView)).getAdapter().getItemCount());
        ViewGroup points = (ViewGroup) SaveAndReadOfflineTest.row(items, 8, R.id.pointsContainer);
        assertEquals(2, points.getChildCount());
        // Only the end of the text is compared, so whatever the point row puts before the item
        // text does not matter.
        assertTrue(text(points.getChildAt(0).findViewById(R.id.textView)).endsWith("one"));
    }

    @Test
    public void aPostWhoseAnswersCannotBeReadStillShowsItsHeaderAndTitle() {
        // qa that does not parse as a list gives no question rows; the screen still opens with
        // header and title.
        RecyclerView items = openSaved(post("9", "Unreadable", "not a list"));
        assertEquals(Arrays.asList(1, 2), types(items));
        assertEquals("Unreadable", text(SaveAndReadOfflineTest.row(items, 1, R.id.textView)));
    }
}
