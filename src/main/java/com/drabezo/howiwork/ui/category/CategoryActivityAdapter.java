/*
 * Shows one card per HomePostModel and turns taps on it into EventBus events for whoever is
 * listening. Each card shows the rendered title and excerpt, the first category name, the date
 * part of the post date and, if image loading is on, the medium-large featured image. A card tap
 * posts OnNavigateToDetail when online, or when offline only for posts listed in
 * downloadedPostList, flagged as offline content. The share icon posts OnShare and the download
 * icon only shows a toast. Every holder reports the itemWidth computed once in the constructor as
 * its edge distance.
 */
package com.drabezo.howiwork.ui.category;

import android.app.Activity;
import android.content.Context;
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
import com.drabezo.howiwork.events.OnNavigateToDetail;
import com.drabezo.howiwork.events.OnShare;
import com.drabezo.howiwork.settings.HIWSettings;
import com.drabezo.howiwork.ui.home.home_model.HomePostModel;
import com.drabezo.howiwork.utility.Utils;
import com.squareup.picasso.Picasso;

import java.util.ArrayList;

import org.greenrobot.eventbus.EventBus;

public class CategoryActivityAdapter extends RecyclerView.Adapter<CategoryActivityAdapter.HomeItemViewHolder> {

    private ArrayList<HomePostModel> postList;
    private LayoutInflater mLayoutInflater;
    private Context mContext;
    /**
     * Screen width minus 70dp in pixels; fixed at construction and read by every holder's
     * getEdgeDistance.
     */
    private int itemWidth = 0;

    private Activity activityContext;

    /**
     * Ids of posts available offline, checked against each post's getId() both to hide the
     * download icon and to allow an offline tap.
     */
    private ArrayList<String> downloadedPostList;



    /**
     * Both lists are kept by reference, so changes made to them elsewhere show on the next bind.
     */
    public CategoryActivityAdapter(Context context, ArrayList<HomePostModel> postList, ArrayList<String> posts) {
        this.mContext = context;
        mLayoutInflater = LayoutInflater.from(context);
        this.postList = postList;
        this.downloadedPostList = posts;
        this.itemWidth = Utils.getDeviceWidth(mContext) - Utils.dip2px(70, mContext);
    }


    @Override
    public HomeItemViewHolder onCreateViewHolder(ViewGroup parent, int viewType) {
        // attachToRoot is false because the RecyclerView attaches the row itself; parent still
        // supplies the layout params.
        View view = mLayoutInflater.inflate(R.layout.item_category_activity, parent, false);
        return new HomeItemViewHolder(view);
    }

    @Override
    public void onBindViewHolder(HomeItemViewHolder holder, final int position) {

        // Html.fromHtml turns the rendered HTML title into styled text so tags and entities are
        // not shown raw.
        holder.textViewTitle.setText(Html.fromHtml(postList.get(position).getTitle().getRendered()));
        holder.textViewExcerpt.setText(Html.fromHtml(postList.get(position).getExcerpt().getRendered() + "\n"));
        // Name of the first term in the first term group; an empty group or list throws here.
        holder.textViewCategory.setText(postList.get(position).getEmbedded().getWpTerm().get(0).get(0).getName());
        String originalDate = postList.get(position).getDate();
        // The post date carries a "T" between date and time; only the text before it is kept, and
        // a value with no "T" gives -1 and makes substring throw.
        int j = originalDate.indexOf("T");

        originalDate = originalDate.substring(0, j);
        Log.d("Dates", "onBindViewHolder: " + originalDate);
        holder.textViewDate.setText(Utils.getBanglaDate(originalDate));
        holder.textViewShare.setText(postList.get(position).getFeaturedMedia().toString());
        // A post already downloaded hides the download icon; both branches set visibility because
        // recycled holders keep the previous row's state.
        if (downloadedPostList.contains(postList.get(position).getId())) {
            holder.imageViewMainDownload.setVisibility(View.GONE);
        } else {
            holder.imageViewMainDownload.setVisibility(View.VISIBLE);
        }
        holder.itemView.setTag(position);
        // When image loading is off, the fixed no-image drawable is set explicitly, which also
        // replaces any image left from a recycled row.
        if (HIWSettings.getInstance().isImageLoad()){
            Picasso
                    .with(mContext)
                    .load(postList.get(position).getEmbedded().getWpFeaturedmedia().get(0).getMediaDetails().getSizes().getMediumLarge().getSourceUrl())
                    .placeholder(R.drawable.img_place_holder)
                    .into(holder.imageViewHome);

        }else{
            holder.imageViewHome.setImageDrawable(ContextCompat.getDrawable(holder.imageViewHome.getContext(), R.drawable.img_no_image));
        }

        // The listeners capture the position this row was bound at; they are replaced on every
        // bind, so a recycled holder never keeps an old position.
        holder.cardViewItem.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {

                // Online, any post may open its detail view.
                if (Utils.internetCheck(mContext)) {
                    OnNavigateToDetail onNavigateToDetail = new OnNavigateToDetail();
                    onNavigateToDetail.setDetailId("" + postList.get(position).getId());
                    onNavigateToDetail.setCategoryId(postList.get(position).getCategories().get(0).toString());
                    onNavigateToDetail.setTitle(postList.get(position).getTitle().getRendered());
                    onNavigateToDetail.setPosition(position);
                    EventBus.getDefault().post(onNavigateToDetail);
                } else {
                    // Offline, only a post in downloadedPostList may open, marked with
                    // setOfflineContent(true); any other post gets the no-internet toast.
                    if (downloadedPostList.contains(postList.get(position).getId())) {
                        OnNavigateToDetail onNavigateToDetail = new OnNavigateToDetail();
                        onNavigateToDetail.setDetailId("" + postList.get(position).getId());
                        onNavigateToDetail.setCategoryId(postList.get(position).getCategories().get(0).toString());
                        onNavigateToDetail.setTitle(postList.get(position).getTitle().getRendered());
                        onNavigateToDetail.setPosition(position);
                        onNavigateToDetail.setOfflineContent(true);
                        EventBus.getDefault().post(onNavigateToDetail);
                    } else {
                        Utils.showLongToast(mContext, mContext.getString(R.string.no_internet));
                    }
                }
            }
        });
        holder.imageViewMainShare.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {

                // The share text is the medium-large image URL, the same one loaded into the card.
                OnShare onShare = new OnShare();
                onShare.setPosition(position);
                onShare.setSubject(postList.get(position).getTitle().getRendered());
                onShare.setText(postList.get(position).getEmbedded().getWpFeaturedmedia().get(0).getMediaDetails().getSizes().getMediumLarge().getSourceUrl());
                EventBus.getDefault().post(onShare);

            }
        });
        holder.imageViewMainDownload.setOnClickListener(new View.OnClickListener() {

            @Override
            public void onClick(View v) {
                // Both branches show the same toast, so the download icon does nothing else.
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


    /**
     * Inner, not static, so getEdgeDistance can read the adapter's itemWidth; the fields are
     * package-private so the generated binding can set them.
     */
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
            // Fills the nine annotated fields through the generated ViewBinding class.
            ButterKnife.bind(this, itemView);
        }

        @Override
        public int getEdgeDistance() {
            return itemWidth;
        }
    }
}
