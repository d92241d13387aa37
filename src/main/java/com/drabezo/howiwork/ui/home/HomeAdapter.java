/*
 * Feeds a RecyclerView with home post cards built from HomePostModel entries. onCreateViewHolder
 * inflates one card layout per holder, and onBindViewHolder fills it from the post at that
 * position: title and excerpt as rendered HTML, first category name, a shortened date, and an
 * image loaded by Picasso or a fixed drawable depending on HIWSettings. Click listeners open the
 * detail screen, share the image link, or show a toast for download. The holder reports itemWidth
 * to the carousel base class through getEdgeDistance.
 */
package com.drabezo.howiwork.ui.home;

import android.content.Context;
import android.content.Intent;
import android.support.v4.content.ContextCompat;
import android.support.v7.widget.CardView;
import android.support.v7.widget.RecyclerView;
import android.text.Html;
import android.util.Log;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.TextView;

import butterknife.BindView;
import butterknife.ButterKnife;

import com.drabezo.focuscarousel.FocusViewHolder;
import com.drabezo.howiwork.R;
import com.drabezo.howiwork.settings.HIWSettings;
import com.drabezo.howiwork.ui.detail.DetailActivity;
import com.drabezo.howiwork.ui.home.home_model.HomePostModel;
import com.drabezo.howiwork.utility.Utils;
import com.squareup.picasso.Picasso;

import java.util.ArrayList;

public class HomeAdapter extends RecyclerView.Adapter<HomeAdapter.HomeItemViewHolder> {

    private LayoutInflater mLayoutInflater;
    private Context mContext;
    private ArrayList<HomePostModel> postList;
    private ArrayList<String> downloadedPostList;
    /**
     * Computed once in the constructor and returned by every holder's getEdgeDistance.
     */
    private int itemWidth = 0;

    public HomeAdapter(Context mContext, ArrayList<HomePostModel> postList, ArrayList<String> downloadedPostList) {
        this.mContext = mContext;
        mLayoutInflater = LayoutInflater.from(mContext);
        this.postList = postList;
        this.downloadedPostList = downloadedPostList;
        // For example, if getDeviceWidth returns 1080 and dip2px(70, ...) returns 210, itemWidth
        // is 870.
        itemWidth = Utils.getDeviceWidth(mContext) - Utils.dip2px(70, mContext);
    }

    @Override
    public HomeItemViewHolder onCreateViewHolder(ViewGroup parent, int viewType) {
        View view = mLayoutInflater.inflate(R.layout.item_home, parent, false);

        return new HomeItemViewHolder(view);
    }

    @Override
    public void onBindViewHolder(final HomeItemViewHolder holder, final int position) {

        // Html.fromHtml turns the rendered title markup and entities into styled text.
        holder.textViewTitle.setText(Html.fromHtml(postList.get(position).getTitle().getRendered()));

        holder.textViewExcerpt.setText(Html.fromHtml(postList.get(position).getExcerpt().getRendered() + "\n"));

        // Requires at least one term group with at least one term; the first term's name is shown
        // as the category.
        holder.textViewCategory.setText(postList.get(position).getEmbedded().getWpTerm().get(0).get(0).getName());

        // Keeps only the text before the first "T", so a value like "YYYY-MM-DDThh:mm:ss" becomes
        // "YYYY-MM-DD". The date must contain a "T": indexOf would give -1 and substring would
        // throw.
        String varStr = postList.get(position).getDate();
        int i = varStr.indexOf("T");
        varStr = varStr.substring(0, i);
        Log.d("Dates", "onBindViewHolder: " + varStr);

        holder.textViewDate.setText(Utils.getBanglaDate(varStr));

        holder.textViewShare.setText(postList.get(position).getFeaturedMedia().toString());

        // The download icon is hidden when downloadedPostList already contains this post's id.
        if (downloadedPostList.contains(postList.get(position).getId()))
            holder.imageViewMainDownload.setVisibility(View.GONE);
        else
            holder.imageViewMainDownload.setVisibility(View.VISIBLE);

        // The tag lets other code read which adapter position a card view was last bound to.
        holder.itemView.setTag(position);

        // When image loading is enabled, the large featured image is requested and the placeholder
        // shows until it arrives; otherwise a fixed no-image drawable is set.
        if (HIWSettings.getInstance().isImageLoad()) {
            Picasso.with(mContext).load(postList.get(position).getEmbedded().getWpFeaturedmedia().get(0)
                    .getMediaDetails().getSizes().getLarge().getSourceUrl()).placeholder(R.drawable.img_place_holder).into(holder.imageViewHome);
        } else {
            holder.imageViewHome.setImageDrawable(ContextCompat.getDrawable(holder.imageViewHome.getContext(), R.drawable.img_no_image));
        }

        holder.cardViewItem.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {
                // Opening the detail screen needs a connection; without one only a toast appears.
                if (Utils.internetCheck(mContext)) {

                    Intent i = new Intent(mContext, DetailActivity.class);

                    // Prefixing with an empty string stores the id as a String extra, whatever
                    // type getId returns.
                    i.putExtra("detailId", "" + postList.get(position).getId());
                    i.putExtra("title", postList.get(position).getTitle().getRendered());
                    // FLAG_ACTIVITY_NEW_TASK lets startActivity work when mContext is not an
                    // Activity.
                    i.setFlags(Intent.FLAG_ACTIVITY_NEW_TASK);
                    Log.d("KENNNNNNIO", "getPostDetail: 1" + postList.get(position).getId());
                    mContext.startActivity(i);
                } else {
                    Utils.showLongToast(mContext, mContext.getString(R.string.no_internet));
                }
            }
        });

        holder.imageViewMainShare.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {
                // Shares the large featured image URL as plain text, with the rendered title as
                // the subject, through a chooser.
                Intent sharingIntent = new Intent(Intent.ACTION_SEND);
                sharingIntent.setType("text/plain");
                sharingIntent.putExtra(Intent.EXTRA_SUBJECT, postList.get(position).getTitle().getRendered());
                sharingIntent.putExtra(Intent.EXTRA_TEXT, postList.get(position).getEmbedded().getWpFeaturedmedia().get(0).getMediaDetails().getSizes().getLarge().getSourceUrl());
                sharingIntent.setFlags(Intent.FLAG_ACTIVITY_NEW_TASK);
                mContext.startActivity(Intent.createChooser(sharingIntent, mContext.getResources().getString(R.string.share_article_dialog_string)));
            }
        });

        holder.imageViewMainDownload.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {
                if (Utils.internetCheck(mContext)) {
                    Utils.showLongToast(mContext, "This feature is not available at this moment");
                } else {
                    Utils.showLongToast(mContext, "This feature is not available at this moment");
                }
            }
        });
    }

    @Override
    public int getItemCount() {
        return postList.size();
    }

    public class HomeItemViewHolder extends FocusViewHolder {

        @BindView(R.id.cardViewItem)
        CardView cardViewItem;
        @BindView(R.id.textViewTitle)
        TextView textViewTitle;
        @BindView(R.id.textViewExcerpt)
        TextView textViewExcerpt;
        @BindView(R.id.textViewCategory)
        TextView textViewCategory;
        @BindView(R.id.textViewShare)
        TextView textViewShare;
        @BindView(R.id.textViewDate)
        TextView textViewDate;
        @BindView(R.id.imageViewHome)
        ImageView imageViewHome;
        @BindView(R.id.imageViewMainShare)
        ImageView imageViewMainShare;
        @BindView(R.id.imageViewMainDownload)
        ImageView imageViewMainDownload;

        public HomeItemViewHolder(View itemView) {
            super(itemView);
            ButterKnife.bind(this, itemView);
        }

        /**
         * Returns the same itemWidth for every card, so the carousel treats all cards alike.
         */
        @Override
        public int getEdgeDistance() {
            return itemWidth;
        }
    }
}
