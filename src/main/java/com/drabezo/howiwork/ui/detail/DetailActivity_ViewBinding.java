/*
 * Butter Knife binder for DetailActivity. The constructor finds fifteen views in the activity
 * layout and assigns them to the activity's fields: a floating action menu and four buttons, the
 * description WebView, the title, tag, date and category texts, the banner and loader images, a
 * font text, a back image and an ad view. unbind clears all of them and then itself, so it may run
 * only once per binder.
 */
package com.drabezo.howiwork.ui.detail;

import android.support.annotation.CallSuper;
import android.support.annotation.UiThread;
import android.view.View;
import android.webkit.WebView;
import android.widget.ImageView;
import android.widget.TextView;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import com.drabezo.howiwork.R;
import com.github.clans.fab.FloatingActionButton;
import com.github.clans.fab.FloatingActionMenu;
import com.google.android.gms.ads.AdView;

/**
 * Sets DetailActivity's view fields from its layout and clears them on unbind.
 */
public class DetailActivity_ViewBinding<T extends DetailActivity> implements Unbinder {
  protected T target;

  @UiThread
  public DetailActivity_ViewBinding(T target, View source) {
    this.target = target;

    // findRequiredViewAsType throws IllegalStateException when the id is missing or the view has
    // another class; its message names the field from the description string.
    target.fabMenu = Utils.findRequiredViewAsType(source, R.id.fabMenu, "field 'fabMenu'", FloatingActionMenu.class);
    target.fab_share_social = Utils.findRequiredViewAsType(source, R.id.fab_share_social, "field 'fab_share_social'", FloatingActionButton.class);
    target.fab_share_mail = Utils.findRequiredViewAsType(source, R.id.fab_share_mail, "field 'fab_share_mail'", FloatingActionButton.class);
    target.fab_download = Utils.findRequiredViewAsType(source, R.id.fab_download, "field 'fab_download'", FloatingActionButton.class);
    target.fab_web = Utils.findRequiredViewAsType(source, R.id.fab_web, "field 'fab_web'", FloatingActionButton.class);
    target.wv_description = Utils.findRequiredViewAsType(source, R.id.wv_description, "field 'wv_description'", WebView.class);
    target.tvTitle = Utils.findRequiredViewAsType(source, R.id.tv_title, "field 'tvTitle'", TextView.class);
    target.tvTag = Utils.findRequiredViewAsType(source, R.id.tv_tag, "field 'tvTag'", TextView.class);
    target.tvDate = Utils.findRequiredViewAsType(source, R.id.tv_date, "field 'tvDate'", TextView.class);
    target.ivBanner = Utils.findRequiredViewAsType(source, R.id.iv_banner, "field 'ivBanner'", ImageView.class);
    // loadingAnimationView is bound to the loaderAnimationView id as an ImageView, so the layout
    // view with that id must be an ImageView.
    target.loadingAnimationView = Utils.findRequiredViewAsType(source, R.id.loaderAnimationView, "field 'loadingAnimationView'", ImageView.class);
    target.textViewFont = Utils.findRequiredViewAsType(source, R.id.textViewFont, "field 'textViewFont'", TextView.class);
    // The field imgSearchBack takes the view with id imgAboutBack; renaming either side must keep
    // this pairing.
    target.imgSearchBack = Utils.findRequiredViewAsType(source, R.id.imgAboutBack, "field 'imgSearchBack'", ImageView.class);
    target.textViewCategory = Utils.findRequiredViewAsType(source, R.id.textViewCategory, "field 'textViewCategory'", TextView.class);
    target.adView = Utils.findRequiredViewAsType(source, R.id.adView, "field 'adView'", AdView.class);
  }

  @Override
  @CallSuper
  public void unbind() {
    T target = this.target;
    // Throws if unbind already ran, because the first call set target to null at its end.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");

    target.fabMenu = null;
    target.fab_share_social = null;
    target.fab_share_mail = null;
    target.fab_download = null;
    target.fab_web = null;
    target.wv_description = null;
    target.tvTitle = null;
    target.tvTag = null;
    target.tvDate = null;
    target.ivBanner = null;
    target.loadingAnimationView = null;
    target.textViewFont = null;
    target.imgSearchBack = null;
    target.textViewCategory = null;
    target.adView = null;

    this.target = null;
  }
}
