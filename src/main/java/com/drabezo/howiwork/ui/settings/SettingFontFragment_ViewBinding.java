/*
 * Binds the font dialog's seek bar and its label from the dialog's view and clears both on unbind.
 * Each lookup throws if its id is missing or holds a different view type, and unbind throws if
 * called twice.
 */
package com.drabezo.howiwork.ui.settings;

import android.support.annotation.CallSuper;
import android.support.annotation.UiThread;
import android.view.View;
import android.widget.SeekBar;
import android.widget.TextView;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import com.drabezo.howiwork.R;

public class SettingFontFragment_ViewBinding<T extends SettingFontFragment> implements Unbinder {
  protected T target;

  @UiThread
  public SettingFontFragment_ViewBinding(T target, View source) {
    this.target = target;

    target.seekBar = Utils.findRequiredViewAsType(source, R.id.seekBarFont, "field 'seekBar'", SeekBar.class);
    target.seekBarText = Utils.findRequiredViewAsType(source, R.id.seekBarText, "field 'seekBarText'", TextView.class);
  }

  @Override
  @CallSuper
  public void unbind() {
    T target = this.target;
    if (target == null) throw new IllegalStateException("Bindings already cleared.");

    // Nulling the fields drops the fragment's references to the dialog's views.
    target.seekBar = null;
    target.seekBarText = null;

    this.target = null;
  }
}
