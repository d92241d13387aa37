/*
 * Fills seven view fields of a CategoryActivity from its layout and clears them again on unbind.
 * The constructor finds each id in source with ButterKnife's required lookup, which throws when a
 * view is missing or has another type. unbind nulls those fields and then this binding's target.
 */
package com.drabezo.howiwork.ui.category;

import android.support.annotation.CallSuper;
import android.support.annotation.UiThread;
import android.support.v7.widget.RecyclerView;
import android.view.View;
import android.widget.Button;
import android.widget.FrameLayout;
import android.widget.ImageView;
import android.widget.RelativeLayout;
import android.widget.TextView;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import com.drabezo.howiwork.R;
import com.google.android.gms.ads.AdView;

public class CategoryActivity_ViewBinding<T extends CategoryActivity> implements Unbinder {
  protected T target;

  @UiThread
  public CategoryActivity_ViewBinding(T target, View source) {
    this.target = target;

    target.imgSearchBack = Utils.findRequiredViewAsType(source, R.id.imgSearchBack, "field 'imgSearchBack'", ImageView.class);
    target.rvFocusList = Utils.findRequiredViewAsType(source, R.id.rvFocusList, "field 'rvFocusList'", RecyclerView.class);
    target.framePager = Utils.findRequiredViewAsType(source, R.id.framePager, "field 'framePager'", FrameLayout.class);
    target.textViewCategory = Utils.findRequiredViewAsType(source, R.id.textViewCategory, "field 'textViewCategory'", TextView.class);
    // The field frameNoInternet is bound to the view with id relativeNoInternet and is typed
    // RelativeLayout, not FrameLayout.
    target.frameNoInternet = Utils.findRequiredViewAsType(source, R.id.relativeNoInternet, "field 'frameNoInternet'", RelativeLayout.class);
    target.bntRetry = Utils.findRequiredViewAsType(source, R.id.bntRetry, "field 'bntRetry'", Button.class);
    target.adView = Utils.findRequiredViewAsType(source, R.id.adView, "field 'adView'", AdView.class);
  }

  @Override
  @CallSuper
  public void unbind() {
    T target = this.target;
    // target is null only after an earlier unbind, so calling it twice throws instead of silently
    // doing nothing.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");

    target.imgSearchBack = null;
    target.rvFocusList = null;
    target.framePager = null;
    target.textViewCategory = null;
    target.frameNoInternet = null;
    target.bntRetry = null;
    target.adView = null;

    this.target = null;
  }
}
