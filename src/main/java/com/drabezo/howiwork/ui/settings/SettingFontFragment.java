/*
 * Shows a title-less dialog with a seek bar for the reading font size. The bar works in offsets
 * from FONT_SIZE_SMALL: its range runs from 0 to the gap between the large and small sizes. Each
 * move turns the offset back into a size, saves it in HIWSettings, posts a FontSettingEvent and
 * updates the label.
 */
package com.drabezo.howiwork.ui.settings;

import android.os.Bundle;
import android.support.annotation.Nullable;
import android.support.v4.app.DialogFragment;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.view.Window;
import android.widget.SeekBar;
import android.widget.TextView;

import butterknife.BindView;
import butterknife.ButterKnife;

import com.drabezo.howiwork.R;
import com.drabezo.howiwork.settings.HIWSettings;

import org.greenrobot.eventbus.EventBus;

public class SettingFontFragment extends DialogFragment {

    @BindView(R.id.seekBarFont)
    SeekBar seekBar;
    @BindView(R.id.seekBarText)
    TextView seekBarText;


    public static SettingFontFragment newInstance() {
        return new SettingFontFragment();
    }

    @Override
    public View onCreateView(LayoutInflater inflater, ViewGroup container, Bundle savedInstanceState) {
        return inflater.inflate(R.layout.setting_font_dialog, container);
    }

    @Override
    public void onViewCreated(View view, @Nullable Bundle savedInstanceState) {
        super.onViewCreated(view, savedInstanceState);
        // The no-title feature must be requested before the dialog sets its content view, which
        // DialogFragment does only after onViewCreated.
        getDialog().requestWindowFeature(Window.FEATURE_NO_TITLE);
        ButterKnife.bind(this, view);
        seekBarText.setText("" + HIWSettings.getInstance().getFontSize());
        seekBar.incrementProgressBy(20);
        seekBar.setMax(HIWSettings.getInstance().FONT_SIZE_LARGE - HIWSettings.getInstance().FONT_SIZE_SMALL);
        // Stores the size as an offset: if the saved size is FONT_SIZE_SMALL + 4, the bar starts
        // at progress 4. The listener is attached afterwards, so this initial setProgress posts no
        // event.
        seekBar.setProgress(HIWSettings.getInstance().getFontSize() - HIWSettings.getInstance().FONT_SIZE_SMALL);

        seekBar.setOnSeekBarChangeListener(new SeekBar.OnSeekBarChangeListener() {
            @Override
            public void onProgressChanged(SeekBar seekBar, int progress, boolean fromUser) {
                // Reverses the offset, so progress 0 gives FONT_SIZE_SMALL and full progress gives
                // FONT_SIZE_LARGE.
                int complete = progress + HIWSettings.getInstance().FONT_SIZE_SMALL;
                // Saved here as well as by the subscriber, so HIWSettings has the new size even
                // when no subscriber is registered.
                HIWSettings.getInstance().setFontSize(complete);
                FontSettingEvent fontSettingEvent = new FontSettingEvent();
                fontSettingEvent.setFontSize(complete);
                // Keep the current night mode, the receiver applies it from the event
                fontSettingEvent.setNightMode(HIWSettings.getInstance().isNightModeStatus());
                EventBus.getDefault().post(fontSettingEvent);
                seekBarText.setText("" + complete);

            }

            @Override
            public void onStartTrackingTouch(SeekBar seekBar) {

            }

            @Override
            public void onStopTrackingTouch(SeekBar seekBar) {

            }
        });

    }
}
