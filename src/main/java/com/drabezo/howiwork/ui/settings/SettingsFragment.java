/*
 * Builds the settings screen from HIWSettings. It has two switches, for image loading and night
 * mode, that write their state back as soon as they flip, plus a font row that opens
 * SettingFontFragment, an about row, and a contact row that starts an email chooser. Each row's
 * container toggles its switch, so the switch listener is the one place a setting is saved. While
 * started, the fragment is registered on the default EventBus and applies each FontSettingEvent to
 * HIWSettings and to its own views.
 */
package com.drabezo.howiwork.ui.settings;

import android.content.ActivityNotFoundException;
import android.content.Intent;
import android.os.Bundle;
import android.support.v4.app.Fragment;
import android.support.v4.app.FragmentManager;
import android.support.v7.widget.SwitchCompat;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.CompoundButton;
import android.widget.RelativeLayout;
import android.widget.TextView;
import android.widget.Toast;

import butterknife.BindView;
import butterknife.ButterKnife;

import com.drabezo.howiwork.R;
import com.drabezo.howiwork.settings.HIWSettings;

import org.greenrobot.eventbus.EventBus;
import org.greenrobot.eventbus.Subscribe;
import org.greenrobot.eventbus.ThreadMode;

public class SettingsFragment extends Fragment {

    @BindView(R.id.relativeImageLoad)
    RelativeLayout relativeImageLoad;
    @BindView(R.id.switchImageLoad)
    SwitchCompat switchImageLoad;
    @BindView(R.id.textViewFont)
    TextView textViewFont;
    @BindView(R.id.relativeFont)
    RelativeLayout relativeFont;
    @BindView(R.id.relativeNight)
    RelativeLayout relativeNight;
    @BindView(R.id.switchNight)
    SwitchCompat switchNight;
    @BindView(R.id.relativeAbout)
    RelativeLayout relativeAbout;
    @BindView(R.id.relativeConnect)
    RelativeLayout relativeConnect;

    /**
     * The shared default bus, the same instance SettingFontFragment posts to.
     */
    private EventBus bus = EventBus.getDefault();

    @Override
    public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
    }

    @Override
    public View onCreateView(LayoutInflater inflater, ViewGroup container, Bundle savedInstanceState) {
        View rootView = inflater.inflate(R.layout.setting_fragment, container, false);
        ButterKnife.bind(this, rootView);
        allOnclick();
        return rootView;
    }

    private void allOnclick() {
        // The initial state is set before the listener is attached, so restoring it does not write
        // back to HIWSettings.
        switchImageLoad.setChecked(HIWSettings.getInstance().isImageLoad());
        switchImageLoad.setOnCheckedChangeListener(new CompoundButton.OnCheckedChangeListener() {
            @Override
            public void onCheckedChanged(CompoundButton buttonView, boolean isChecked) {
                HIWSettings.getInstance().setImageLoad(isChecked);
            }
        });
        relativeImageLoad.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {
                // toggle flips the switch and fires its change listener, which saves the new
                // value.
                switchImageLoad.toggle();
            }
        });


        // Shows the stored size; onFontSettingChanged updates it while the fragment is started.
        textViewFont.setText("" + HIWSettings.getInstance().getFontSize());

        relativeFont.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {
                FragmentManager ft = getFragmentManager();
                // The dialog posts a FontSettingEvent on each change, handled in
                // onFontSettingChanged below.
                SettingFontFragment.newInstance().show(ft, "");

            }
        });

        switchNight.setChecked(HIWSettings.getInstance().isNightModeStatus());
        switchNight.setOnCheckedChangeListener(new CompoundButton.OnCheckedChangeListener() {
            @Override
            public void onCheckedChanged(CompoundButton buttonView, boolean isChecked) {
                HIWSettings.getInstance().setNightModeStatus(isChecked);
            }
        });
        relativeNight.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {
                switchNight.toggle();
            }
        });
        relativeAbout.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {
                Intent i = new Intent(getContext(), AboutAppsActivity.class);
                getContext().startActivity(i);
            }
        });

        relativeConnect.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {
                Intent i = new Intent(Intent.ACTION_SEND);
                // This MIME type limits the chooser to apps that handle email messages.
                i.setType("message/rfc822");
                i.putExtra(Intent.EXTRA_EMAIL, new String[]{"founders@company.example"});
                i.putExtra(Intent.EXTRA_SUBJECT, "Contact via How I Work Android App");
                try {
                    startActivity(Intent.createChooser(i, "Connect with us"));
                } catch (android.content.ActivityNotFoundException ex) {
                    Toast.makeText(getContext(), "There are no email clients installed.", Toast.LENGTH_SHORT).show();
                }

            }
        });


    }

    // Applies font size and night mode changes posted on the event bus
    @Subscribe(threadMode = ThreadMode.MAIN)
    public void onFontSettingChanged(FontSettingEvent event) {

        // Writes both values, even though the dialog has already saved the size.
        HIWSettings.getInstance().setNightModeStatus(event.isNightMode());
        HIWSettings.getInstance().setFontSize(event.getFontSize());

        // setChecked fires the switch listener only when the state actually changes, and the
        // listener then saves the same night mode value again.
        switchNight.setChecked(event.isNightMode());
        textViewFont.setText("" + event.getFontSize());
    }


    @Override
    public void onStart() {
        super.onStart();
        // Registering in onStart and unregistering in onStop limits delivery to the started
        // period, when the bound views exist. Events posted while the fragment is stopped are not
        // applied here.
        bus.register(this);
    }


    @Override
    public void onStop() {
        bus.unregister(this);
        super.onStop();
    }

}
