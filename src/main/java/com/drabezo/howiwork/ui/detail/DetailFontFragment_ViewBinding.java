/*
 * Binds four views of a DetailFontFragment by id: the constructor finds each one in source, checks
 * its type and stores it in the target's field. unbind then clears those fields and the target.
 * Each id must be present in source, since findRequiredViewAsType is used for every lookup.
 */
package com.drabezo.howiwork.ui.detail;

import android.support.annotation.CallSuper;
import android.support.annotation.UiThread;
import android.support.v7.widget.SwitchCompat;
import android.view.View;
import android.widget.RelativeLayout;
import android.widget.SeekBar;
import android.widget.TextView;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import com.drabezo.howiwork.R;

public class DetailFontFragment_ViewBinding<T extends DetailFontFragment> implements Unbinder {
  protected T target;

  @UiThread
  public DetailFontFragment_ViewBinding(T target, View source) {
    this.target = target;

    target.switchNight = Utils.findRequiredViewAsType(source, R.id.switchNight, "field 'switchNight'", SwitchCompat.class);
    target.relativeNight = Utils.findRequiredViewAsType(source, R.id.relativeNight, "field 'relativeNight'", RelativeLayout.class);
    target.seekBar = Utils.findRequiredViewAsType(source, R.id.seekBarFont, "field 'seekBar'", SeekBar.class);
    target.seekBarText = Utils.findRequiredViewAsType(source, R.id.seekBarText, "field 'seekBarText'", TextView.class);
  }

  @Override
  @CallSuper
  public void unbind() {
    T target = this.target;
    // A second unbind finds target null and throws, so each binding can be cleared only once.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");

    target.switchNight = null;
    target.relativeNight = null;
    target.seekBar = null;
    target.seekBarText = null;

    this.target = null;
  }
}
