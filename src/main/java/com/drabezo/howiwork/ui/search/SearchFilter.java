/*
 * Narrows a post list to the posts whose slug, or the slug of their first embedded term, contains
 * the typed text, and hands the result to the adapter. An empty constraint keeps every post. The
 * same filteredPostList instance is cleared and refilled on each pass, and it is the list the
 * adapter ends up holding.
 */
package com.drabezo.howiwork.ui.search;

import android.widget.Filter;

import com.drabezo.howiwork.ui.home.home_model.HomePostModel;

import java.util.ArrayList;
import java.util.List;

public class SearchFilter extends Filter {

    private SearchAdapter adapter;
    private List<HomePostModel> filteredPostList;
    private List<HomePostModel> postList;

    public SearchFilter(List<HomePostModel> postList, SearchAdapter adapter) {
        this.adapter = adapter;
        this.postList = postList;
        this.filteredPostList = new ArrayList<HomePostModel>();
    }


    @Override
    protected FilterResults performFiltering(CharSequence constraint) {
        filteredPostList.clear();
        final FilterResults results = new FilterResults();
        if (constraint.length() == 0) {
            filteredPostList.addAll(postList);
        } else {

            for (final HomePostModel post : postList) {
                // Matching is a plain substring test on the trimmed slugs, so it is
                // case-sensitive; for example "work" matches "how-i-work" but not "How-I-Work".
                if (post.getSlug().trim().contains(constraint) || post.getEmbedded().getWpTerm().get(0).get(0).getSlug().trim().contains(constraint)) {
                    filteredPostList.add(post);
                }
            }
        }
        results.values = filteredPostList;
        results.count = filteredPostList.size();
        return results;
    }

    @Override
    protected void publishResults(CharSequence constraint, FilterResults results) {
        // Passes the field rather than results.values; both refer to the same list.
        adapter.setList(filteredPostList);
        adapter.notifyDataSetChanged();
    }
}
