/*
 * Checks the search box on the main screen, which filters the fetched posts into
 * recyclerViewSearch, shows or hides that list, and opens a post when a result is tapped. startApp
 * must run first in each test, because type and title read the main and results fields it sets.
 * type changes the text and then waits for the expected row count, and title waits until the row
 * has a view holder before reading it.
 */
package com.drabezo.howiwork.search;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertTrue;

import android.support.v7.widget.RecyclerView;
import android.widget.EditText;
import android.widget.TextView;

import com.drabezo.howiwork.AppRun;
import com.drabezo.howiwork.R;
import com.drabezo.howiwork.ui.detail.DetailActivity;
import com.drabezo.howiwork.ui.main.MainActivity;

import org.junit.Test;

public class SearchTest extends AppRun {

    private MainActivity main;
    private RecyclerView results;

    private void startApp() throws Exception {
        serverUp();
        main = launch();
        results = main.findViewById(R.id.recyclerViewSearch);
    }

    /** Types into the search field and waits until the results list holds that many rows. */
    private void type(String text, int rows) {
        ((EditText) main.findViewById(R.id.editTextSearch)).setText(text);
        // The count is checked even while the list is hidden: after empty text the adapter must
        // hold all six posts although the list is not shown.
        waitFor(() -> results.getAdapter().getItemCount() == rows);
    }

    private String title(int row) {
        // A row has a view holder only once it has been laid out; before that the lookup returns
        // null.
        waitFor(() -> results.findViewHolderForAdapterPosition(row) != null);
        return ((TextView) results.findViewHolderForAdapterPosition(row).itemView
                .findViewById(R.id.textViewTitle)).getText().toString();
    }

    @Test
    public void typingAWordFromASlugShowsJustThatPostAndATapOpensIt() throws Exception {
        startApp();
        assertFalse(shown(results));
        // baker must match a slug word of exactly one post, the one with id 102.
        type("baker", 1);
        assertTrue(shown(results));
        assertEquals("The baker who starts at four", title(0));
        results.findViewHolderForAdapterPosition(0).itemView.performClick();
        DetailActivity detail = next(DetailActivity.class);
        assertEquals("102", detail.getIntent().getStringExtra("detailId"));
    }

    @Test
    public void theFilterMatchesTheFirstTermSlugKeepsAllForNoTextAndFindsNoneForAStrangeWord() throws Exception {
        startApp();
        type("ending", 2);
        assertEquals("A teacher's ten-minute end-of-day review", title(0));
        assertEquals("Closing the laptop: an engineer's shutdown list", title(1));
        // A word that matches nothing leaves the list shown but empty; only empty text hides it.
        type("unicorn", 0);
        assertTrue(shown(results));
        type("", 6);
        assertFalse(shown(results));
    }
}
