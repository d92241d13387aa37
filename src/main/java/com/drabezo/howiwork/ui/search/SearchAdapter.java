/*
 * Feeds a list of posts into a RecyclerView, showing each post's rendered title and, when the
 * image setting is on, its featured image loaded with Picasso. Tapping a row opens DetailActivity
 * with the post id, first category and title, but only when Utils.internetCheck passes. Filtering
 * is handed to a SearchFilter built over the list given to the constructor. The filter pushes its
 * result back through setList, so the adapter's list changes while the filter keeps searching the
 * original one.
 */
package com.drabezo.howiwork.ui.search;

import android.content.Context;
import android.content.Intent;
import android.support.v4.content.ContextCompat;
import android.support.v7.widget.RecyclerView;
import android.util.Log;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.TextView;

import com.drabezo.howiwork.R;
import com.drabezo.howiwork.settings.HIWSettings;
import com.drabezo.howiwork.ui.detail.DetailActivity;
import com.drabezo.howiwork.ui.home.home_model.HomePostModel;
import com.drabezo.howiwork.utility.Utils;
import com.squareup.picasso.Picasso;

import java.util.ArrayList;
import java.util.List;

public class SearchAdapter extends RecyclerView.Adapter<SearchAdapter.MyViewHolder> {
    Context mContext;
    /**
     * Replaced by the constructor argument. After filtering it refers to the filter's result list
     * rather than the original list.
     */
    private List<HomePostModel> searchList = new ArrayList<>();
    SearchFilter filter;

    public class MyViewHolder extends RecyclerView.ViewHolder {
        public TextView textViewTitle;
        public ImageView imageViewCategory;

        public MyViewHolder(View view) {
            super(view);
            imageViewCategory = (ImageView) view.findViewById(R.id.imageViewCategory);
            textViewTitle = (TextView) view.findViewById(R.id.textViewTitle);
        }
    }

    public SearchAdapter(Context mContext, List<HomePostModel> searchList) {
        this.mContext = mContext;
        this.searchList = searchList;
        // The filter keeps this list as its source, so later setList calls change what is shown
        // but not what is searched.
        filter = new SearchFilter(this.searchList, this);
    }

    @Override
    public SearchAdapter.MyViewHolder onCreateViewHolder(ViewGroup parent, int viewType) {
        View itemView = LayoutInflater.from(parent.getContext())
                .inflate(R.layout.search_model, parent, false);
        return new MyViewHolder(itemView);
    }

    @Override
    public void onBindViewHolder(final SearchAdapter.MyViewHolder holder, final int position) {

        HomePostModel homePostModel = searchList.get(position);
        holder.textViewTitle.setText(homePostModel.getTitle().getRendered());

        // With image loading off, no network request is made and a fixed no-image drawable is
        // shown instead.
        if (HIWSettings.getInstance().isImageLoad()) {
            // Uses the medium-large size of the first featured media entry; the placeholder
            // drawable shows until Picasso finishes.
            Picasso.with(holder.imageViewCategory.getContext())
                    .load(homePostModel.getEmbedded().getWpFeaturedmedia()
                            .get(0).getMediaDetails().getSizes().getMediumLarge().getSourceUrl())
                    .placeholder(R.drawable.img_place_holder)
                    .into(holder.imageViewCategory);
        } else
            holder.imageViewCategory.setImageDrawable(ContextCompat.getDrawable(holder.imageViewCategory.getContext(), R.drawable.img_no_image));
        // The listener reads searchList at the position captured when the row was bound, so it
        // sees whatever list the adapter holds at click time.
        holder.itemView.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {
                if (Utils.internetCheck(mContext)) {
                    Intent i = new Intent(holder.itemView.getContext(), DetailActivity.class);
                    // Concatenating with an empty string turns the numeric id into a String extra.
                    i.putExtra("detailId", "" + searchList.get(position).getId());
                    i.putExtra("categoryId", searchList.get(position).getCategories().get(0).toString());
                    i.putExtra("title", searchList.get(position).getTitle().getRendered());
                    Log.d("TAG_TEXT", "onClick: " + searchList.get(position).getCategories().get(0).toString());
                    holder.itemView.getContext().startActivity(i);
                } else {
                    Utils.showLongToast(mContext, "Please check your internet connection");
                }
            }
        });
    }

    public void setList(List<HomePostModel> searchList) {
        this.searchList = searchList;
    }

    @Override
    public int getItemCount() {
        return searchList.size();
    }

    public void filterList(String text) {
        filter.filter(text);
    }

    /**
     * Same value as getItemCount, since both read the list the adapter currently holds.
     */
    public int filterListSize() {
        return searchList.size();
    }

}
