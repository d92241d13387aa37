/*
 * Presents a dialog that edits two settings in HIWSettings, night mode and font size, starting
 * from their stored values. Each change is written to HIWSettings first and then posted on the
 * default EventBus as a FontSettingEvent carrying both current values. Switch changes use post,
 * while seek bar changes use postSticky, so the last size event stays available to subscribers
 * that register later. Tapping the night row toggles the switch, which runs the same listener.
 */
package com.drabezo.howiwork.ui.detail;

import android.os.Bundle;
import android.support.annotation.Nullable;
import android.support.v4.app.DialogFragment;
import android.support.v7.widget.SwitchCompat;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.view.Window;
import android.widget.CompoundButton;
import android.widget.RelativeLayout;
import android.widget.SeekBar;
import android.widget.TextView;

import butterknife.BindView;
import butterknife.ButterKnife;

import com.drabezo.howiwork.R;
import com.drabezo.howiwork.settings.HIWSettings;
import com.drabezo.howiwork.ui.settings.FontSettingEvent;

import org.greenrobot.eventbus.EventBus;

public class DetailFontFragment extends DialogFragment {

    public static DetailFontFragment newInstance() {
        return new DetailFontFragment();
    }

    @BindView(R.id.switchNight)
    SwitchCompat switchNight;

    @BindView(R.id.relativeNight)
    RelativeLayout relativeNight;

    @BindView(R.id.seekBarFont)
    SeekBar seekBar;

    @BindView(R.id.seekBarText)
    TextView seekBarText;

    private EventBus bus = EventBus.getDefault();

    @Nullable
    @Override
    public View onCreateView(LayoutInflater inflater, ViewGroup container, Bundle savedInstanceState) {
        return inflater.inflate(R.layout.detail_font_dialog, container);
    }

    @Override
    public void onViewCreated(View view, @Nullable Bundle savedInstanceState) {
        super.onViewCreated(view, savedInstanceState);

        // The no-title feature must be requested before the dialog's content is set, which a
        // DialogFragment does after onViewCreated returns.
        getDialog().requestWindowFeature(Window.FEATURE_NO_TITLE);

        // Binding must come before any use of the annotated fields below.
        ButterKnife.bind(this, view);

        // The state is set before the listener is attached, so opening the dialog posts no event.
        switchNight.setChecked(HIWSettings.getInstance().isNightModeStatus());

        switchNight.setOnCheckedChangeListener(new CompoundButton.OnCheckedChangeListener() {
            @Override
            public void onCheckedChanged(CompoundButton compoundButton, boolean isChecked) {

                HIWSettings.getInstance().setNightModeStatus(isChecked);
                FontSettingEvent fontSettingEvent = new FontSettingEvent();
                fontSettingEvent.setNightMode(isChecked);
                fontSettingEvent.setFontSize(HIWSettings.getInstance().getFontSize());
                bus.post(fontSettingEvent);
            }
        });

        relativeNight.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {
                // toggle fires onCheckedChanged, so a row tap saves and posts exactly like a
                // switch tap.
                switchNight.toggle();
            }
        });

        seekBarText.setText("" + HIWSettings.getInstance().getFontSize());

        seekBar.incrementProgressBy(20);
        // Progress maps to progress + FONT_SIZE_SMALL. With FONT_SIZE_SMALL 10 and FONT_SIZE_LARGE
        // 40, max is 30 and sizes run from 10 to 40.
        seekBar.setMax(HIWSettings.getInstance().FONT_SIZE_LARGE - HIWSettings.getInstance().FONT_SIZE_SMALL);

        // This is set before the change listener is attached, so the initial position posts
        // nothing. With FONT_SIZE_SMALL at 10, a stored size of 18 gives progress 8.
        seekBar.setProgress(HIWSettings.getInstance().getFontSize() - HIWSettings.getInstance().FONT_SIZE_SMALL);

        seekBar.setOnSeekBarChangeListener(new SeekBar.OnSeekBarChangeListener() {
            @Override
            public void onProgressChanged(SeekBar seekBars, int progress, boolean fromUser) {

                // Every progress change, including each step of a drag, saves the size and posts
                // an event, because fromUser is not checked.
                int newFontSize = progress + HIWSettings.getInstance().FONT_SIZE_SMALL;
                HIWSettings.getInstance().setFontSize(newFontSize);
                FontSettingEvent fontSettingEvent = new FontSettingEvent();
                fontSettingEvent.setFontSize(newFontSize);
                fontSettingEvent.setNightMode(HIWSettings.getInstance().isNightModeStatus());
                bus.postSticky(fontSettingEvent);
                seekBarText.setText("" + newFontSize);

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
