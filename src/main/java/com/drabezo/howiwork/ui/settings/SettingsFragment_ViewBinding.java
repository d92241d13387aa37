/*
 * Binds SettingsFragment's eight annotated views from the inflated settings layout and clears them
 * again on unbind. Every lookup is required: a missing id or a view of another type throws, with
 * the quoted field name in the message. Unbinding nulls the same eight fields and the target, so a
 * second call throws IllegalStateException.
 */
package com.drabezo.howiwork.ui.settings;

import android.support.annotation.CallSuper;
import android.support.annotation.UiThread;
import android.support.v7.widget.SwitchCompat;
import android.view.View;
import android.widget.RelativeLayout;
import android.widget.TextView;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import com.drabezo.howiwork.R;

public class SettingsFragment_ViewBinding<T extends SettingsFragment> implements Unbinder {
  protected T target;

  @UiThread
  public SettingsFragment_ViewBinding(T target, View source) {
    this.target = target;

    target.textViewFont = Utils.findRequiredViewAsType(source, R.id.textViewFont, "field 'textViewFont'", TextView.class);
    target.relativeImageLoad = Utils.findRequiredViewAsType(source, R.id.relativeImageLoad, "field 'relativeImageLoad'", RelativeLayout.class);
    target.relativeFont = Utils.findRequiredViewAsType(source, R.id.relativeFont, "field 'relativeFont'", RelativeLayout.class);
    target.relativeNight = Utils.findRequiredViewAsType(source, R.id.relativeNight, "field 'relativeNight'", RelativeLayout.class);
    target.relativeAbout = Utils.findRequiredViewAsType(source, R.id.relativeAbout, "field 'relativeAbout'", RelativeLayout.class);
    target.relativeConnect = Utils.findRequiredViewAsType(source, R.id.relativeConnect, "field 'relativeConnect'", RelativeLayout.class);
    // The switches are cast to SwitchCompat, so the layout must use that class or a subclass at
    // these ids.
    target.switchImageLoad = Utils.findRequiredViewAsType(source, R.id.switchImageLoad, "field 'switchImageLoad'", SwitchCompat.class);
    target.switchNight = Utils.findRequiredViewAsType(source, R.id.switchNight, "field 'switchNight'", SwitchCompat.class);
  }

  @Override
  @CallSuper
  public void unbind() {
    // Copied to a local so the null check and the clearing below use one reference.
    T target = this.target;
    if (target == null) throw new IllegalStateException("Bindings already cleared.");

    target.textViewFont = null;
    target.relativeImageLoad = null;
    target.relativeFont = null;
    target.relativeNight = null;
    target.relativeAbout = null;
    target.relativeConnect = null;
    target.switchImageLoad = null;
    target.switchNight = null;

    this.target = null;
  }
}
