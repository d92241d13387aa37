/*
 * Binds DownloadFragment's three annotated view fields to views found under a root view, and
 * unbind clears them again. The constructor looks each id up and requires a view of the stated
 * type, using the quoted field name in the failure message.
 */
package com.drabezo.howiwork.ui.download;

import android.support.annotation.CallSuper;
import android.support.annotation.UiThread;
import android.support.v7.widget.RecyclerView;
import android.view.View;
import android.widget.FrameLayout;
import android.widget.RelativeLayout;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import com.drabezo.howiwork.R;

public class DownloadFragment_ViewBinding<T extends DownloadFragment> implements Unbinder {
  protected T target;

  @UiThread
  public DownloadFragment_ViewBinding(T target, View source) {
    this.target = target;

    target.framePager = Utils.findRequiredViewAsType(source, R.id.framePager, "field 'framePager'", FrameLayout.class);
    target.relativeNoArticle = Utils.findRequiredViewAsType(source, R.id.relativeNoArticle, "field 'relativeNoArticle'", RelativeLayout.class);
    target.rvFocusList = Utils.findRequiredViewAsType(source, R.id.rvFocusList, "field 'rvFocusList'", RecyclerView.class);
  }

  @Override
  @CallSuper
  public void unbind() {
    T target = this.target;
    // A second unbind throws rather than doing nothing, because target was set to null by the
    // first.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");

    target.framePager = null;
    target.relativeNoArticle = null;
    target.rvFocusList = null;

    // Dropping the reference lets the fragment be released and marks this binding as spent.
    this.target = null;
  }
}
