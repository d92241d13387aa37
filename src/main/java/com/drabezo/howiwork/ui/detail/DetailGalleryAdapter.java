/*
 * Feeds a horizontal RecyclerView with one image row per link in an ImageGalleryItem. Each row's
 * container is sized once, at holder creation, to the device width less Utils.dip2px(70). Binding
 * loads the link at that position through Glide, or shows a no-image drawable when image loading
 * is off in HIWSettings.
 */
package com.drabezo.howiwork.ui.detail;

import android.content.Context;
import android.support.v4.content.ContextCompat;
import android.support.v7.widget.RecyclerView;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import com.drabezo.howiwork.R;
import com.drabezo.howiwork.settings.HIWSettings;
import com.drabezo.howiwork.ui.detail.detail_item.ImageGalleryItem;
import com.drabezo.howiwork.ui.detail.detailviewholder.DetailImageView;
import com.drabezo.howiwork.utility.Utils;
import com.bumptech.glide.Glide;

public class DetailGalleryAdapter extends RecyclerView.Adapter<RecyclerView.ViewHolder> {

    Context mContext;
    LayoutInflater inflater;
    ImageGalleryItem imageGalleryItem;
    int displayWidth = 0;
    int imageWidth = 0;

    public DetailGalleryAdapter(Context context, ImageGalleryItem imageGalleryItem) {

        mContext = context;
        this.imageGalleryItem = imageGalleryItem;
        inflater = LayoutInflater.from(mContext);

        displayWidth = Utils.getDeviceWidth(mContext);
        // Computed once per adapter, so the item width follows the device width read at
        // construction.
        imageWidth = displayWidth - Utils.dip2px(70, mContext);

    }

    @Override
    public RecyclerView.ViewHolder onCreateViewHolder(ViewGroup parent, int viewType) {

        View itemView = inflater.inflate(R.layout.item_detail_image_row2, parent, false);
        DetailImageView detailImageView = new DetailImageView(itemView);

        RecyclerView.LayoutParams params = (RecyclerView.LayoutParams) detailImageView.container.getLayoutParams();

        params.width = imageWidth;
        // Margins are zeroed so the rows sit edge to edge along the list.
        params.setMargins(0, 0, 0, 0);

        detailImageView.container.setLayoutParams(params);

        return detailImageView;
    }

    @Override
    public void onBindViewHolder(RecyclerView.ViewHolder holder, int position) {
        DetailImageView detailImageView = (DetailImageView) holder;
        if (HIWSettings.getInstance().isImageLoad())
            Glide.with(mContext).load(imageGalleryItem.getImageLinks()[position]).placeholder(R.drawable.img_place_holder).into(detailImageView.imageView);
        else
            detailImageView.imageView.setImageDrawable(ContextCompat.getDrawable(mContext, R.drawable.img_no_image));


    }

    @Override
    public int getItemCount() {
        // The array is read on every call rather than cached.
        return imageGalleryItem.getImageLinks().length;
    }
}
