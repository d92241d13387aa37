/*
 * Binds the activity's annotated view fields: the constructor finds each view in source by id,
 * casts it to the field's type and assigns it on target, naming the field in the error if a
 * required view is missing. unbind sets every bound field back to null and drops target, so a
 * second unbind throws IllegalStateException.
 */
package com.drabezo.howiwork.ui.offline_detail;

import android.support.annotation.CallSuper;
import android.support.annotation.UiThread;
import android.view.View;
import android.widget.ImageView;
import android.widget.TextView;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import com.drabezo.howiwork.R;
import com.github.clans.fab.FloatingActionButton;
import com.github.clans.fab.FloatingActionMenu;
import com.google.android.gms.ads.AdView;

public class OfflineDetailActivity_ViewBinding<T extends OfflineDetailActivity> implements Unbinder {
    /**
     * Activity whose fields are filled; null once unbind has run.
     */
    protected T target;

    @UiThread
    public OfflineDetailActivity_ViewBinding(T target, View source) {
        this.target = target;

        // Every view here is required, so the layout must contain each id; binding stops at the
        // first missing one, leaving the fields before it set.
        target.textViewFont = Utils.findRequiredViewAsType(source, R.id.textViewFont, "field 'textViewFont'", TextView.class);
        target.loadingAnimationView = Utils.findRequiredViewAsType(source, R.id.loaderAnimationView, "field 'loadingAnimationView'", ImageView.class);
        target.imgSearchBack = Utils.findRequiredViewAsType(source, R.id.imgAboutBack, "field 'imgSearchBack'", ImageView.class);
        target.fabMenu = Utils.findRequiredViewAsType(source, R.id.fabMenu, "field 'fabMenu'", FloatingActionMenu.class);
        target.fab_share_mail = Utils.findRequiredViewAsType(source, R.id.fab_share_mail, "field 'fab_share_mail'", FloatingActionButton.class);
        target.fab_web = Utils.findRequiredViewAsType(source, R.id.fab_web, "field 'fab_web'", FloatingActionButton.class);
        target.fab_download = Utils.findRequiredViewAsType(source, R.id.fab_download, "field 'fab_download'", FloatingActionButton.class);
        target.fab_share_social = Utils.findRequiredViewAsType(source, R.id.fab_share_social, "field 'fab_share_social'", FloatingActionButton.class);
        target.textViewCategory = Utils.findRequiredViewAsType(source, R.id.textViewCategory, "field 'textViewCategory'", TextView.class);
        target.adView = Utils.findRequiredViewAsType(source, R.id.adView, "field 'adView'", AdView.class);
    }

    @CallSuper
    @Override
    public void unbind() {
        T target = this.target;
        // target is cleared at the end of unbind, so this catches a second call.
        if (target == null) throw new IllegalStateException("Bindings already cleared.");

        target.textViewFont = null;
        target.loadingAnimationView = null;
        target.imgSearchBack = null;
        target.fabMenu = null;
        target.fab_share_mail = null;
        target.fab_web = null;
        target.fab_download = null;
        target.fab_share_social = null;
        target.textViewCategory = null;
        target.adView = null;

        this.target = null;
    }
}
