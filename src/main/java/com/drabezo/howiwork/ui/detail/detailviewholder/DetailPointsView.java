/*
 * Holds a detail row whose LinearLayout is kept so an adapter can add one child view per point
 * into it.
 */
package com.drabezo.howiwork.ui.detail.detailviewholder;

import android.support.v7.widget.RecyclerView;
import android.view.View;
import android.widget.LinearLayout;

import com.drabezo.howiwork.R;

public class DetailPointsView extends RecyclerView.ViewHolder{

    public LinearLayout pointsContainer;

    public DetailPointsView(View itemView) {

        super(itemView);
        pointsContainer = (LinearLayout) itemView.findViewById(R.id.pointsContainer);
    }
}
