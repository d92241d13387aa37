/*
 * Builds a RecyclerView list from DetailItem objects, using each item's getType value as its view
 * type. onCreateViewHolder picks a layout and holder class from that type. onBindViewHolder casts
 * the holder and the item at the same position and hands them to a prepare method. Text rows take
 * their size from the HIWSettings font size plus an offset for each kind. Answers, quotes and
 * points also take a color from the night mode setting. Images load through Glide only when image
 * loading is on in HIWSettings; otherwise a fixed no-image drawable is shown.
 */
package com.drabezo.howiwork.ui.detail;

import android.content.Context;
import android.graphics.Typeface;
import android.support.v4.content.ContextCompat;
import android.support.v7.widget.LinearLayoutManager;
import android.support.v7.widget.RecyclerView;
import android.text.SpannableStringBuilder;
import android.text.style.ImageSpan;
import android.util.TypedValue;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;
import android.widget.TextView;

import com.drabezo.howiwork.R;
import com.drabezo.howiwork.settings.HIWSettings;
import com.drabezo.howiwork.ui.detail.detail_item.DetailItem;
import com.drabezo.howiwork.ui.detail.detail_item.HeaderItem;
import com.drabezo.howiwork.ui.detail.detail_item.ImageGalleryItem;
import com.drabezo.howiwork.ui.detail.detail_item.ImageItem;
import com.drabezo.howiwork.ui.detail.detail_item.Item;
import com.drabezo.howiwork.ui.detail.detail_item.PointsItem;
import com.drabezo.howiwork.ui.detail.detail_item.VideoItem;
import com.drabezo.howiwork.ui.detail.detailviewholder.DetailHeaderView;
import com.drabezo.howiwork.ui.detail.detailviewholder.DetailImageGalleryView;
import com.drabezo.howiwork.ui.detail.detailviewholder.DetailImageView;
import com.drabezo.howiwork.ui.detail.detailviewholder.DetailItemView;
import com.drabezo.howiwork.ui.detail.detailviewholder.DetailPointsView;
import com.drabezo.howiwork.ui.detail.detailviewholder.DetailVideoView;
import com.drabezo.howiwork.utility.Utils;
import com.bumptech.glide.Glide;
import com.bumptech.glide.load.engine.DiskCacheStrategy;

import java.util.ArrayList;

public class DetailAdapter extends RecyclerView.Adapter<RecyclerView.ViewHolder> {

    /**
     * Offsets in sp added to the HIWSettings font size: with a font size of 16, titles use 21,
     * questions 19, quotes 21, and answers and points 16.
     */
    int HEADER = 5;
    int QUESTION = 3;
    int BOLD = 5;
    int DETAIL = 0;

    /**
     * These hold dp amounts until the constructor replaces each with its Utils.dip2px result, and
     * the prepare methods use the replaced values as margins.
     */
    int margin_20_dp = 20;
    int margin_5_dp = 5;
    int margin_16_dp = 16;


    Context mContext;
    /**
     * Stored by reference, so the adapter reads whatever the caller's list holds at bind time.
     */
    ArrayList<DetailItem> detailItemList;
    LayoutInflater inflater;

    public DetailAdapter(Context context, ArrayList<DetailItem> detailItemList) {

        mContext = context;
        this.detailItemList = detailItemList;
        inflater = LayoutInflater.from(mContext);
        // Each margin is passed through dip2px exactly once here; running these lines again would
        // convert the already converted values.
        margin_20_dp = Utils.dip2px(margin_20_dp, mContext);
        margin_5_dp = Utils.dip2px(margin_5_dp, mContext);
        margin_16_dp = Utils.dip2px(margin_16_dp, mContext);


    }

    @Override
    public RecyclerView.ViewHolder onCreateViewHolder(ViewGroup parent, int viewType) {

        RecyclerView.ViewHolder holder = null;
        // Type 1 is the header, 2 to 5 share one text row layout, 9 is a points list, 6 a single
        // image and 7 a gallery. Every other type, such as 8 or 0, falls to the last branch and
        // gets a DetailVideoView on the image row layout.
        if (viewType == 1) {
            View itemView = inflater.inflate(R.layout.item_detail_header, parent, false);
            holder = new DetailHeaderView(itemView);
        } else if (viewType == 4 || viewType == 5 || viewType == 2 || viewType == 3) {
            // text rows: answer, quote, title, question
            View itemView = inflater.inflate(R.layout.item_detail_item_row, parent, false);
            holder = new DetailItemView(itemView);

        } else if (viewType == 9) {
            View itemView = inflater.inflate(R.layout.item_detail_point, parent, false);
            holder = new DetailPointsView(itemView);
        } else if (viewType == 6) {
            View itemView = inflater.inflate(R.layout.item_detail_image_row, parent, false);
            holder = new DetailImageView(itemView);
        } else if (viewType == 7) {
            View itemView = inflater.inflate(R.layout.item_detail_image_gallery, parent, false);
            holder = new DetailImageGalleryView(itemView);
        } else {
            View itemView = inflater.inflate(R.layout.item_detail_image_row, parent, false);
            holder = new DetailVideoView(itemView);
        }
        return holder;
    }

    @Override
    public void onBindViewHolder(RecyclerView.ViewHolder holder, int position) {

        // The holder class decides the branch, and the item at the same position is cast to the
        // matching subclass. An item whose getType does not match its class fails here with a
        // ClassCastException.
        if (holder instanceof DetailHeaderView) {
            DetailHeaderView detailHeaderView = (DetailHeaderView) holder;
            HeaderItem headerItem = (HeaderItem) detailItemList.get(position);
            prepareHeader(detailHeaderView, headerItem);
        } else if (holder instanceof DetailImageView) {
            DetailImageView detailImageView = (DetailImageView) holder;
            ImageItem imageItem = (ImageItem) detailItemList.get(position);
            prepareImage(detailImageView, imageItem);
        } else if (holder instanceof DetailPointsView) {
            DetailPointsView detailPointsView = (DetailPointsView) holder;
            PointsItem pointsItem = (PointsItem) detailItemList.get(position);
            preparePoint(detailPointsView, pointsItem);
        } else if (holder instanceof DetailItemView) {
            DetailItemView detailItemView = (DetailItemView) holder;
            Item detailItem = (Item) detailItemList.get(position);
            // All four text kinds share DetailItemView, so the item type chooses how the row is
            // styled.
            switch (detailItem.getType()) {
                case 3:
                    prepareQuestion(detailItemView, detailItem);
                    break;
                case 2:
                    prepareTitle(detailItemView, detailItem);
                    break;
                case 4:
                    prepareAnswer(detailItemView, detailItem);
                    break;
                case 5:
                    prepareQuote(detailItemView, detailItem);
                    break;
            }
        } else if (holder instanceof DetailImageGalleryView) {
            DetailImageGalleryView detailImageGalleryView = (DetailImageGalleryView) holder;
            ImageGalleryItem imageGalleryItem = (ImageGalleryItem) detailItemList.get(position);
            prepareGallery(detailImageGalleryView, imageGalleryItem);
        } else if (holder instanceof DetailVideoView) {
            DetailVideoView detailVideoView = (DetailVideoView) holder;
            VideoItem videoItem = (VideoItem) detailItemList.get(position);
            prepareVideo(detailVideoView, videoItem);
        }

    }

    @Override
    public int getItemCount() {
        return detailItemList.size();
    }

    @Override
    public int getItemViewType(int position) {
        // The raw item type is the view type, so RecyclerView recycles holders only between items
        // of the same type.
        return detailItemList.get(position).getType();
    }

    public void prepareHeader(DetailHeaderView detailHeaderView, HeaderItem headerItem) {

        // The cover uses DiskCacheStrategy.ALL, unlike body images in prepareImage, and shows
        // img_place_holder until loading finishes.
        if (HIWSettings.getInstance().isImageLoad())
            Glide.with(mContext).load(headerItem.getCoverImageUrl()).diskCacheStrategy(DiskCacheStrategy.ALL).placeholder(R.drawable.img_place_holder).into(detailHeaderView.coverImageView);
        else
            detailHeaderView.coverImageView.setImageDrawable(ContextCompat.getDrawable(mContext, R.drawable.img_no_image));

        detailHeaderView.dateView.setText(Utils.getBanglaDate(headerItem.getCreatedDate()));
        detailHeaderView.categoryView.setText(headerItem.getCategoryName());
    }

    public void prepareTitle(DetailItemView detailItemView, Item item) {
        detailItemView.textView.setTextColor(ContextCompat.getColor(mContext, R.color.textColorPrimary));
        detailItemView.textView.setText(item.getText());
        detailItemView.textView.setTextSize(TypedValue.COMPLEX_UNIT_SP, HIWSettings.getInstance().getFontSize() + HEADER);
        // Bold is applied over the view's current typeface, while question, quote and answer rows
        // reset the style to NORMAL with Typeface.create.
        detailItemView.textView.setTypeface(detailItemView.textView.getTypeface(), Typeface.BOLD);

        // The cast requires the text view's parent in item_detail_item_row to be a LinearLayout.
        // Titles get margin_20_dp at the sides and margin_5_dp above and below.
        LinearLayout.LayoutParams lp = (LinearLayout.LayoutParams) detailItemView.textView.getLayoutParams();
        lp.setMargins(margin_20_dp, margin_5_dp, margin_20_dp, margin_5_dp);
        detailItemView.textView.setLayoutParams(lp);
    }

    public void prepareQuote(DetailItemView detailItemView, Item item) {
        // Quote, answer and point text switch color with night mode, while title and question text
        // always use textColorPrimary.
        if (HIWSettings.getInstance().isNightModeStatus())
            detailItemView.textView.setTextColor(ContextCompat.getColor(mContext, R.color.textColorPrimaryNight));
        else
            detailItemView.textView.setTextColor(ContextCompat.getColor(mContext, R.color.textColorPrimaryBlack));

        SpannableStringBuilder ssb = new SpannableStringBuilder();
        // The single space is the character the opening quote icon replaces.
        ssb.append(" ");
        ssb.setSpan(new ImageSpan(detailItemView.textView.getContext(), R.drawable.ic_quote), ssb.length() - 1, ssb.length(), 0);
        // The quoted text is padded with three spaces on each side, between the two icons.
        ssb.append("   " + item.getText() + "   ");
        // The closing icon replaces the last trailing space. For text "abc" the builder holds 10
        // characters, with ic_quote on index 0 and ic_quote_2 on index 9.
        ssb.setSpan(new ImageSpan(detailItemView.textView.getContext(), R.drawable.ic_quote_2), ssb.length() - 1, ssb.length(), 0);

        detailItemView.textView.setText(ssb);
        detailItemView.textView.setTextSize(TypedValue.COMPLEX_UNIT_SP, HIWSettings.getInstance().getFontSize() + BOLD);
        detailItemView.textView.setTypeface(Typeface.create(detailItemView.textView.getTypeface(), Typeface.NORMAL));

        LinearLayout.LayoutParams lp = (LinearLayout.LayoutParams) detailItemView.textView.getLayoutParams();
        // Quotes get margin_20_dp on all four sides, more vertical room than the other text rows.
        lp.setMargins(margin_20_dp, margin_20_dp, margin_20_dp, margin_20_dp);
        detailItemView.textView.setLayoutParams(lp);
    }

    public void preparePoint(DetailPointsView detailPointsView, PointsItem pointsItem) {

        // The holder is reused across binds, so rows added for an earlier PointsItem must be
        // cleared before the new ones are added.
        detailPointsView.pointsContainer.removeAllViews();

        // One row is inflated per point, and an empty array leaves the container empty.
        for (int i = 0; i < pointsItem.getPoints().length; i++) {
            // Inflating with attachToRoot false gives the row layout params from the container,
            // while the row itself is added explicitly below.
            View itemView = inflater.inflate(R.layout.item_detail_item_quote, detailPointsView.pointsContainer, false);

            TextView textView = (TextView) itemView.findViewById(R.id.textView);
            if (HIWSettings.getInstance().isNightModeStatus())
                textView.setTextColor(ContextCompat.getColor(mContext, R.color.textColorPrimaryNight));
            else
                textView.setTextColor(ContextCompat.getColor(mContext, R.color.textColorPrimaryBlack));

            textView.setTextSize(TypedValue.COMPLEX_UNIT_SP, HIWSettings.getInstance().getFontSize() + DETAIL);

            SpannableStringBuilder ssb = new SpannableStringBuilder();
            ssb.append(" ");

            // Each row reads as two spaces, a bullet, a space and the point, so "x" becomes "  •
            // x".
            ssb.append(" \u2022 " + pointsItem.getPoints()[i]);
            textView.setText(ssb);

            detailPointsView.pointsContainer.addView(itemView);
        }
    }

    public void prepareQuestion(DetailItemView detailItemView, Item item) {
        detailItemView.textView.setTextColor(ContextCompat.getColor(mContext, R.color.textColorPrimary));
        detailItemView.textView.setText(item.getText());
        // Questions use the same margins as a title, but they are three sp larger than body text
        // instead of five and keep normal weight.
        detailItemView.textView.setTextSize(TypedValue.COMPLEX_UNIT_SP, HIWSettings.getInstance().getFontSize() + QUESTION);
        detailItemView.textView.setTypeface(Typeface.create(detailItemView.textView.getTypeface(), Typeface.NORMAL));

        LinearLayout.LayoutParams lp = (LinearLayout.LayoutParams) detailItemView.textView.getLayoutParams();
        lp.setMargins(margin_20_dp, margin_5_dp, margin_20_dp, margin_5_dp);
        detailItemView.textView.setLayoutParams(lp);
    }

    public void prepareAnswer(DetailItemView detailItemView, Item item) {
        if (HIWSettings.getInstance().isNightModeStatus())
            detailItemView.textView.setTextColor(ContextCompat.getColor(mContext, R.color.textColorPrimaryNight));
        else
            detailItemView.textView.setTextColor(ContextCompat.getColor(mContext, R.color.textColorPrimaryBlack));

        detailItemView.textView.setText(item.getText());
        // Answers are the body text at the plain font size, since DETAIL adds nothing.
        detailItemView.textView.setTextSize(TypedValue.COMPLEX_UNIT_SP, HIWSettings.getInstance().getFontSize() + DETAIL);
        detailItemView.textView.setTypeface(Typeface.create(detailItemView.textView.getTypeface(), Typeface.NORMAL));

        LinearLayout.LayoutParams lp = (LinearLayout.LayoutParams) detailItemView.textView.getLayoutParams();
        lp.setMargins(margin_20_dp, margin_5_dp, margin_20_dp, margin_5_dp);
        detailItemView.textView.setLayoutParams(lp);
    }

    public void prepareImage(DetailImageView detailImageView, ImageItem imageItem) {
        // No disk cache strategy is set here, so Glide's default caching applies to body images.
        if (HIWSettings.getInstance().isImageLoad())
            Glide.with(mContext).load(imageItem.getImageUrl()).placeholder(R.drawable.img_place_holder).into(detailImageView.imageView);
        else
            detailImageView.imageView.setImageDrawable(ContextCompat.getDrawable(mContext, R.drawable.img_no_image));
    }

    public void prepareVideo(DetailVideoView detailVideoView, VideoItem videoItem) {
    }


    public void prepareGallery(DetailImageGalleryView detailImageGalleryView, ImageGalleryItem imageGalleryItem) {
        // A fresh gallery adapter and a horizontal, non-reversed layout manager are set on every
        // bind, so a recycled gallery holder always shows the current item's links.
        DetailGalleryAdapter detailGalleryAdapter = new DetailGalleryAdapter(mContext, imageGalleryItem);
        detailImageGalleryView.galleryRView.setLayoutManager(new LinearLayoutManager(mContext, LinearLayoutManager.HORIZONTAL, false));
        detailImageGalleryView.galleryRView.setAdapter(detailGalleryAdapter);
    }


}
