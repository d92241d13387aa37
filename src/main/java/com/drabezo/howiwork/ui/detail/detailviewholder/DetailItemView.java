/*
 * Holds a plain text detail row, caching its single TextView so the adapter can set its text on
 * each bind.
 */
package com.drabezo.howiwork.ui.detail.detailviewholder;

import android.support.v7.widget.RecyclerView;
import android.view.View;
import android.widget.TextView;

import com.drabezo.howiwork.R;

public class DetailItemView extends RecyclerView.ViewHolder{

    public TextView textView;

    public DetailItemView(View itemView) {
        super(itemView);

        textView = (TextView) itemView.findViewById(R.id.textView);
    }
}
