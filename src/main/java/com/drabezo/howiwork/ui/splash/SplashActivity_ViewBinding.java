/*
 * Assigns three views from SplashActivity's layout to its fields, by id and type, when it is
 * constructed, and sets them back to null on unbind. It must be built on the UI thread after the
 * layout is in place, and unbind may run only once.
 */
package com.drabezo.howiwork.ui.splash;

import android.support.annotation.CallSuper;
import android.support.annotation.UiThread;
import android.view.View;
import android.widget.ImageView;
import android.widget.TextView;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import com.drabezo.howiwork.R;

/**
 * Sets SplashActivity's view fields from its layout and clears them on unbind.
 */
public class SplashActivity_ViewBinding<T extends SplashActivity> implements Unbinder {
  protected T target;

  @UiThread
  public SplashActivity_ViewBinding(T target, View source) {
    this.target = target;

    // findRequiredViewAsType fails when the id is missing or the view is of another class; the
    // quoted string names the field in that error.
    target.imgSplashCategories1 = Utils.findRequiredViewAsType(source, R.id.imgSplashCategories1, "field 'imgSplashCategories1'", ImageView.class);
    target.imgSplashCategories2 = Utils.findRequiredViewAsType(source, R.id.imgSplashCategories2, "field 'imgSplashCategories2'", ImageView.class);
    target.textViewVersion = Utils.findRequiredViewAsType(source, R.id.textViewVersion, "field 'textViewVersion'", TextView.class);
  }

  @Override
  @CallSuper
  public void unbind() {
    T target = this.target;
    // The first unbind nulls target at the end, so a second call throws here instead of clearing
    // the fields again.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");

    target.imgSplashCategories1 = null;
    target.imgSplashCategories2 = null;
    target.textViewVersion = null;

    this.target = null;
  }
}
