/*
 * Connects the nine annotated view fields of a HomeAdapter.HomeItemViewHolder to views inside one
 * inflated home card, and detaches them on unbind. Construction must happen with the card's root
 * view, since every lookup is required and fails if an id is absent or has another type. After
 * unbind the holder's fields are null, so nothing may read them until a new binding is made.
 */
package com.drabezo.howiwork.ui.home;

import android.support.annotation.CallSuper;
import android.support.annotation.UiThread;
import android.support.v7.widget.CardView;
import android.view.View;
import android.widget.ImageView;
import android.widget.TextView;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import com.drabezo.howiwork.R;

public class HomeAdapter$HomeItemViewHolder_ViewBinding<T extends HomeAdapter.HomeItemViewHolder> implements Unbinder {
  protected T target;

  @UiThread
  public HomeAdapter$HomeItemViewHolder_ViewBinding(T target, View source) {
    this.target = target;

    // Each lookup searches only inside source, so ids repeated in other cards never cross over;
    // the quoted text names the field in the error.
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
    // Calling unbind twice throws, since the first call cleared target.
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

    // Clearing target lets the holder be collected and blocks reuse of this binding.
    this.target = null;
  }
}
