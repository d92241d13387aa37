/*
 * Butter Knife binder for CategoryFragment. The constructor finds the list container, the
 * RecyclerView, the no-connection panel and the retry button in the inflated view and writes them
 * into the fragment's fields. unbind sets them back to null so the fragment keeps no views after
 * its view is destroyed; each binder unbinds only once.
 */
package com.drabezo.howiwork.ui.category;

import android.support.annotation.CallSuper;
import android.support.annotation.UiThread;
import android.support.v7.widget.RecyclerView;
import android.view.View;
import android.widget.Button;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import com.drabezo.howiwork.R;

/**
 * Assigns the fragment's bound fields from the inflated view. Every id is required, so a layout
 * without one fails at bind time.
 */
public class CategoryFragment_ViewBinding<T extends CategoryFragment> implements Unbinder {
  protected T target;

  @UiThread
  public CategoryFragment_ViewBinding(T target, View source) {
    this.target = target;

    target.linearRecycler = Utils.findRequiredViewAsType(source, R.id.linearRecycler, "field 'linearRecycler'", LinearLayout.class);
    target.recyclerViewCategory = Utils.findRequiredViewAsType(source, R.id.recyclerViewCategory, "field 'recyclerViewCategory'", RecyclerView.class);
    target.relativeNoInternet = Utils.findRequiredViewAsType(source, R.id.relativeNoInternet, "field 'relativeNoInternet'", RelativeLayout.class);
    target.bntRetry = Utils.findRequiredViewAsType(source, R.id.bntRetry, "field 'bntRetry'", Button.class);
  }

  @Override
  @CallSuper
  public void unbind() {
    T target = this.target;
    // A second unbind finds target already null and throws, so call it once per bind.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");

    target.linearRecycler = null;
    target.recyclerViewCategory = null;
    target.relativeNoInternet = null;
    target.bntRetry = null;

    // Dropping target marks this binder as used and releases its hold on the fragment.
    this.target = null;
  }
}
