/*
 * Lists categories, one row each with the name, the post count and an image, backed by the
 * Category list passed to the constructor. Each row's views are looked up once in MyViewHolder and
 * filled in onBindViewHolder. Tapping a row starts CategoryActivity with the row's category id and
 * name as the extras "categoryId" and "categoryName".
 */
package com.drabezo.howiwork.ui.category;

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
import com.drabezo.howiwork.utility.Utils;
import com.squareup.picasso.Picasso;

import java.util.List;

public class CategoryAdapter extends RecyclerView.Adapter<CategoryAdapter.MyViewHolder> {
    private List<Category> categoryList;

    /**
     * Looks up the three row views once per inflated row, so binding does no findViewById calls.
     */
    public class MyViewHolder extends RecyclerView.ViewHolder {
        public ImageView imageViewCategory;
        public TextView textViewCategory, textViewCount;

        public MyViewHolder(View view) {
            super(view);
            imageViewCategory = (ImageView) view.findViewById(R.id.imageViewCategory);
            textViewCategory = (TextView) view.findViewById(R.id.textViewCategory);
            textViewCount = (TextView) view.findViewById(R.id.textViewCount);
        }
    }


    /**
     * The list is kept by reference; the caller rebuilds it and sets a new adapter rather than
     * changing it in place.
     */
    public CategoryAdapter(List<Category> categoryList) {
        this.categoryList = categoryList;
    }

    @Override
    public MyViewHolder onCreateViewHolder(ViewGroup parent, int viewType) {
        View itemView = LayoutInflater.from(parent.getContext())
                .inflate(R.layout.category_fragment_model, parent, false);

        return new MyViewHolder(itemView);
    }

    @Override
    public void onBindViewHolder(final MyViewHolder holder, final int position) {
        final Category categoryItem = categoryList.get(position);

        holder.textViewCategory.setText(categoryItem.getCategory());
        // The count is a string and is passed through Utils.getBanglaDate before display, the same
        // helper the post date uses.
        holder.textViewCount.setText(Utils.getBanglaDate(categoryItem.getItemCount()));

        // When image loading is off, a fixed no-image drawable is set, which also replaces an
        // image left on a recycled row.
        if (HIWSettings.getInstance().isImageLoad()){
            Picasso
                    .with(holder.imageViewCategory.getContext())
                    .load(categoryItem.getImageLink())
                    .placeholder(R.drawable.img_place_holder)
                    .into(holder.imageViewCategory);
        }else{
            holder.imageViewCategory.setImageDrawable(ContextCompat.getDrawable(holder.imageViewCategory.getContext(), R.drawable.img_no_image));
        }

        // Captures the Category bound here, so a tap opens the category shown at bind time.
        holder.itemView.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {
                Log.d("HELLO", "onNavigateToDetail: from adapter");
                Intent i = new Intent(holder.itemView.getContext(), CategoryActivity.class);
                i.putExtra("categoryId", categoryItem.getCategoryId());
                i.putExtra("categoryName", categoryItem.getCategory());
                Log.d("HELLO", "onNavigateToDetail: 1");
                // Started from the row view's context, whichever activity hosts the list.
                holder.itemView.getContext().startActivity(i);
            }
        });
    }

    @Override
    public int getItemCount() {
        return categoryList.size();
    }
}
