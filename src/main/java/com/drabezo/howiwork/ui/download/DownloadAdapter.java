/*
 * Binds a list of saved home_post.Post objects to item_home cards inside a focus carousel. Each
 * card shows the title and excerpt parsed as HTML, the category, a formatted date and the cover
 * image from Glide's cache. The download icon is removed because the post is already saved, and a
 * tap opens OfflineDetailActivity with the post's id, category id and title. Every holder reports
 * the same edge distance, computed once in the constructor.
 */
package com.drabezo.howiwork.ui.download;

import android.content.Context;
import android.content.Intent;
import android.support.v4.content.ContextCompat;
import android.support.v7.widget.RecyclerView;
import android.text.Html;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.TextView;

import com.bumptech.glide.Glide;
import com.bumptech.glide.load.engine.DiskCacheStrategy;
import com.drabezo.focuscarousel.FocusViewHolder;
import com.drabezo.howiwork.R;
import com.drabezo.howiwork.api.response_layer.home_post.Post;
import com.drabezo.howiwork.settings.HIWSettings;
import com.drabezo.howiwork.ui.offline_detail.OfflineDetailActivity;
import com.drabezo.howiwork.utility.Utils;


import java.util.ArrayList;

/**
 * Shows the saved posts as home cards. A tap opens the saved copy in OfflineDetailActivity.
 */
public class DownloadAdapter extends RecyclerView.Adapter<DownloadAdapter.DownloadItemViewHolder> {

    private LayoutInflater mLayoutInflater;
    private Context mContext;
    private ArrayList<Post> postList;
    private int itemWidth = 0;

    public DownloadAdapter(Context mContext, ArrayList<Post> postList) {
        this.mContext = mContext;
        mLayoutInflater = LayoutInflater.from(mContext);
        this.postList = postList;
        // Computed once as the device width less Utils.dip2px(70, ...). With a width of 1080 and a
        // dip2px result of 210 this is 870, the value every holder returns from getEdgeDistance.
        itemWidth = Utils.getDeviceWidth(mContext) - Utils.dip2px(70, mContext);
    }

    @Override
    public DownloadItemViewHolder onCreateViewHolder(ViewGroup parent, int viewType) {
        return new DownloadItemViewHolder(mLayoutInflater.inflate(R.layout.item_home, parent, false));
    }

    @Override
    public void onBindViewHolder(DownloadItemViewHolder holder, final int position) {
        final Post post = postList.get(position);
        // Titles and excerpts arrive as HTML, so fromHtml decodes entities such as &amp; and
        // applies tags instead of showing them as text.
        holder.textViewTitle.setText(Html.fromHtml(post.getTitle()));
        holder.textViewExcerpt.setText(Html.fromHtml(post.getExcerpt() + "\n"));
        holder.textViewCategory.setText(post.getCategory());
        // Keeps the part before "T", as the home cards do.
        holder.textViewDate.setText(Utils.getBanglaDate(post.getDate().substring(0, post.getDate().indexOf("T"))));
        // Saved posts need no download button. GONE takes the icon out of the layout, and setting
        // it on every bind keeps recycled holders consistent.
        holder.imageViewMainDownload.setVisibility(View.GONE);

        // The cover was put into Glide's source cache when the post was saved; ALL reads it from there.
        if (HIWSettings.getInstance().isImageLoad())
            Glide.with(mContext).load(post.getImage()).diskCacheStrategy(DiskCacheStrategy.ALL).placeholder(R.drawable.img_place_holder).into(holder.imageViewHome);
        else
            holder.imageViewHome.setImageDrawable(ContextCompat.getDrawable(mContext, R.drawable.img_no_image));

        // Every bind sets a new listener, replacing the one from the holder's previous position;
        // the final post captured here makes a tap open the item now shown.
        holder.itemView.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {
                Intent intent = new Intent(mContext, OfflineDetailActivity.class);
                // The extras use the keys detailId, categoryId and title, and the receiving
                // activity must read them under the same names.
                intent.putExtra("detailId", post.getId());
                intent.putExtra("categoryId", post.getCategoryId());
                intent.putExtra("title", post.getTitle());
                mContext.startActivity(intent);
            }
        });
    }

    @Override
    public int getItemCount() {
        return postList.size();
    }

    /**
     * Looks up the six card views once per holder. It extends FocusViewHolder so that it can
     * override getEdgeDistance.
     */
    public class DownloadItemViewHolder extends FocusViewHolder {

        TextView textViewTitle;
        TextView textViewExcerpt;
        TextView textViewCategory;
        TextView textViewDate;
        ImageView imageViewHome;
        ImageView imageViewMainDownload;

        public DownloadItemViewHolder(View itemView) {
            super(itemView);
            textViewTitle = (TextView) itemView.findViewById(R.id.textViewTitle);
            textViewExcerpt = (TextView) itemView.findViewById(R.id.textViewExcerpt);
            textViewCategory = (TextView) itemView.findViewById(R.id.textViewCategory);
            textViewDate = (TextView) itemView.findViewById(R.id.textViewDate);
            imageViewHome = (ImageView) itemView.findViewById(R.id.imageViewHome);
            imageViewMainDownload = (ImageView) itemView.findViewById(R.id.imageViewMainDownload);
        }

        @Override
        public int getEdgeDistance() {
            return itemWidth;
        }
    }
}
