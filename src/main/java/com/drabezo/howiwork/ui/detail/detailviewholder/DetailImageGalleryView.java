/*
 * Holds a detail row that contains a nested RecyclerView for a gallery of images, keeping a
 * reference to it for the binding adapter.
 */
package com.drabezo.howiwork.ui.detail.detailviewholder;

import android.support.v7.widget.RecyclerView;
import android.view.View;

import com.drabezo.howiwork.R;

public class DetailImageGalleryView extends RecyclerView.ViewHolder {

    public RecyclerView galleryRView;

    public DetailImageGalleryView(View itemView) {
        super(itemView);

        galleryRView = (RecyclerView) itemView.findViewById(R.id.galleryRView);
    }
}
