/*
 * Fills the nine view fields of a HomeItemViewHolder from one inflated item view and clears them
 * again on unbind. The constructor looks up each id in source with ButterKnife's required lookup,
 * which throws when a view is missing or has another type. The lookups only write fields on the
 * holder, so their order is free. After unbind the holder's fields and this binding's target are
 * all null, so the binding cannot be reused.
 */
package com.drabezo.howiwork.ui.category;

import android.support.annotation.CallSuper;
import android.support.annotation.UiThread;
import android.support.v7.widget.CardView;
import android.view.View;
import android.widget.ImageView;
import android.widget.TextView;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import com.drabezo.howiwork.R;

public class CategoryActivityAdapter$HomeItemViewHolder_ViewBinding<T extends CategoryActivityAdapter.HomeItemViewHolder> implements Unbinder {
  protected T target;

  @UiThread
  public CategoryActivityAdapter$HomeItemViewHolder_ViewBinding(T target, View source) {
    this.target = target;

    target.cardViewItem = Utils.findRequiredViewAsType(source, R.id.cardViewItem, "field 'cardViewItem'", CardView.class);
    target.textViewTitle = Utils.findRequiredViewAsType(source, R.id.textViewTitle, "field 'textViewTitle'", TextView.class);
    target.textViewExcerpt = Utils.findRequiredViewAsType(source, R.id.textViewExcerpt, "field 'textViewExcerpt'", TextView.class);
    target.textViewCategory = Utils.findRequiredViewAsType(source, R.id.textViewCategory, "field 'textViewCategory'", TextView.class);
    target.textViewShare = Utils.findRequiredViewAsType(source, R.id.textViewShare, "field 'textViewShare'", TextView.class);
    target.textViewDate = Utils.findRequiredViewAsType(source, R.id.textViewDate, "field 'textViewDate'", TextView.class);
    target.imageViewHome = Utils.findRequiredViewAsType(source, R.id.imageViewHome, "field 'imageViewHome'", ImageView.class);
    target.imageViewMainShare = Utils.findRequiredViewAsType(source, R.id.imageViewMainShare, "field 'imageViewMainShare'", ImageView.class);
    target.imageViewMainDownload = Utils.findRequiredViewAsType(source, R.id.imageViewMainDownload, "field 'imageViewMainDownload'", ImageView.class);
  }

  @Override
  @CallSuper
  public void unbind() {
    T target = this.target;
    // target is null only after an earlier unbind, so a second call fails loudly instead of doing
    // nothing.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");

    target.cardViewItem = null;
    target.textViewTitle = null;
    target.textViewExcerpt = null;
    target.textViewCategory = null;
    target.textViewShare = null;
    target.textViewDate = null;
    target.imageViewHome = null;
    target.imageViewMainShare = null;
    target.imageViewMainDownload = null;

    // Cleared last, so the null check above can spot a repeated unbind.
    this.target = null;
  }
}
