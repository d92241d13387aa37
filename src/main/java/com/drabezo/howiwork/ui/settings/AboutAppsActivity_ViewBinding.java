/*
 * Connects AboutAppsActivity's annotated fields to views found under a given root, and later
 * releases them. The constructor looks up each id and casts it to the field's type. unbind clears
 * the same fields and the target, so the activity no longer holds its views. One binding object
 * can be unbound only once.
 */
package com.drabezo.howiwork.ui.settings;

import android.support.annotation.CallSuper;
import android.support.annotation.UiThread;
import android.view.View;
import android.widget.ImageView;
import android.widget.TextView;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import com.drabezo.howiwork.R;

public class AboutAppsActivity_ViewBinding<T extends AboutAppsActivity> implements Unbinder {
  protected T target;

  @UiThread
  public AboutAppsActivity_ViewBinding(T target, View source) {
    this.target = target;

    // findRequiredViewAsType throws when the id is absent or holds another view type, naming the
    // field given in the quoted text.
    target.imgAboutBack = Utils.findRequiredViewAsType(source, R.id.imgAboutBack, "field 'imgAboutBack'", ImageView.class);
    target.imageViewFacebook = Utils.findRequiredViewAsType(source, R.id.imageViewFacebook, "field 'imageViewFacebook'", ImageView.class);
    target.imageViewTwitter = Utils.findRequiredViewAsType(source, R.id.imageViewTwitter, "field 'imageViewTwitter'", ImageView.class);
    target.imageViewGooglePlus = Utils.findRequiredViewAsType(source, R.id.imageViewGooglePlus, "field 'imageViewGooglePlus'", ImageView.class);
    target.imageViewLinkedIn = Utils.findRequiredViewAsType(source, R.id.imageViewLinkedIn, "field 'imageViewLinkedIn'", ImageView.class);
    target.tvPrivacyPolicy = Utils.findRequiredViewAsType(source, R.id.tvPrivacyPolicy, "field 'tvPrivacyPolicy'", TextView.class);
  }

  @Override
  @CallSuper
  public void unbind() {
    T target = this.target;
    // A second unbind call ends here, because the target was set to null at the end of the first
    // call.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");

    target.imgAboutBack = null;
    target.imageViewFacebook = null;
    target.imageViewTwitter = null;
    target.imageViewGooglePlus = null;
    target.imageViewLinkedIn = null;
    target.tvPrivacyPolicy = null;

    this.target = null;
  }
}
