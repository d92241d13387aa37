package com.drabezo.howiwork.ui.search;

import android.widget.Filter;

import com.drabezo.howiwork.ui.home.home_model.HomePostModel;

import java.util.ArrayList;
import java.util.List;

/**
 * Matches a post when its trimmed slug, or the trimmed slug of the first term in its first
 * embedded term group, contains the query as a case-sensitive substring.
 */
public class SearchFilter extends Filter {

    private SearchAdapter adapter;
    private List<HomePostModel> filteredContactList;
    private List<HomePostModel> contactList;

    public SearchFilter(List<HomePostModel> contactList, SearchAdapter adapter) {
        this.adapter = adapter;
        this.contactList = contactList;
        this.filteredContactList = new ArrayList<HomePostModel>();
    }


    @Override
    protected FilterResults performFiltering(CharSequence constraint) {
        // The result list is reused across calls, so it is emptied first.
        filteredContactList.clear();
        final FilterResults results = new FilterResults();
        // An empty query keeps every post.
        if (constraint.length() == 0) {
            filteredContactList.addAll(contactList);
        } else {

            for (final HomePostModel Contact : contactList) {
                if (Contact.getSlug().trim().contains(constraint) || Contact.getEmbedded().getWpTerm().get(0).get(0).getSlug().trim().contains(constraint)) {
                    filteredContactList.add(Contact);
                }
            }
        }
        results.values = filteredContactList;
        results.count = filteredContactList.size();
        return results;
    }

    @Override
    protected void publishResults(CharSequence constraint, FilterResults results) {
        adapter.setList(filteredContactList);
        adapter.notifyDataSetChanged();
    }
}
