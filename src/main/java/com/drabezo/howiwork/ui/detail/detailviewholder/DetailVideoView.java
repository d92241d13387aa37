/*
 * Wraps a video row view for a RecyclerView, caching no child views.
 */
package com.drabezo.howiwork.ui.detail.detailviewholder;

import android.support.v7.widget.RecyclerView;
import android.view.View;

public class DetailVideoView extends RecyclerView.ViewHolder {

    public DetailVideoView(View itemView) {
        super(itemView);
    }
}
