/*
 * Stores a row's root view and its R.id.imageView ImageView when the holder is created, so binding
 * a row needs no view lookup. imageView is null if the layout has no view with that id.
 */
package com.drabezo.howiwork.ui.detail.detailviewholder;

import android.support.v7.widget.RecyclerView;
import android.view.View;
import android.widget.ImageView;

import com.drabezo.howiwork.R;

/**
 * Holder for an image row: the row's root view as container and its image, looked up once per
 * holder.
 */
public class DetailImageView extends RecyclerView.ViewHolder {

    public View container;
    public ImageView imageView;

    public DetailImageView(View itemView) {
        super(itemView);

        container = itemView;
        imageView = (ImageView) itemView.findViewById(R.id.imageView);
    }
}
