/*
 * Holds one detail header row, caching its cover image, category and date views so an adapter can
 * fill them without repeated lookups.
 */
package com.drabezo.howiwork.ui.detail.detailviewholder;

import android.support.v7.widget.RecyclerView;
import android.view.View;
import android.widget.ImageView;
import android.widget.TextView;

import com.drabezo.howiwork.R;

public class DetailHeaderView extends RecyclerView.ViewHolder {

    public ImageView coverImageView;
    public TextView categoryView;
    public TextView dateView;

    public DetailHeaderView(View itemView) {
        super(itemView);

        // The inflated layout must contain all three ids, or the matching field stays null.
        coverImageView = (ImageView) itemView.findViewById(R.id.coverImageView);

        categoryView = (TextView) itemView.findViewById(R.id.textViewCategory);
        dateView = (TextView) itemView.findViewById(R.id.textViewDate);

    }
}
