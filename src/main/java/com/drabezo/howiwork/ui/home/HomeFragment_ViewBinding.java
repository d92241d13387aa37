/*
 * Butter Knife binder for HomeFragment. The constructor writes the focus RecyclerView, the pager
 * frame, the retry button and the no-connection panel from the inflated view into the fragment's
 * fields. unbind sets them back to null so the fragment keeps no view references after its view
 * goes away.
 */
package com.drabezo.howiwork.ui.home;

import android.support.annotation.CallSuper;
import android.support.annotation.UiThread;
import android.support.v7.widget.RecyclerView;
import android.view.View;
import android.widget.Button;
import android.widget.FrameLayout;
import android.widget.RelativeLayout;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import com.drabezo.howiwork.R;

/**
 * Assigns the fragment's bound fields from the inflated view. Every id is required, so a layout
 * without one fails at bind time.
 */
public class HomeFragment_ViewBinding<T extends HomeFragment> implements Unbinder {
  protected T target;

  @UiThread
  public HomeFragment_ViewBinding(T target, View source) {
    this.target = target;

    target.rvFocusList = Utils.findRequiredViewAsType(source, R.id.rvFocusList, "field 'rvFocusList'", RecyclerView.class);
    target.framePager = Utils.findRequiredViewAsType(source, R.id.framePager, "field 'framePager'", FrameLayout.class);
    target.bntRetry = Utils.findRequiredViewAsType(source, R.id.bntRetry, "field 'bntRetry'", Button.class);
    target.relativeNoInternet = Utils.findRequiredViewAsType(source, R.id.relativeNoInternet, "field 'relativeNoInternet'", RelativeLayout.class);
  }

  @Override
  @CallSuper
  public void unbind() {
    T target = this.target;
    // A repeated unbind throws instead of doing nothing, because target is already null.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");

    target.rvFocusList = null;
    target.framePager = null;
    target.bntRetry = null;
    target.relativeNoInternet = null;

    // Clearing target last makes the check above fail on any later call.
    this.target = null;
  }
}
