/*
 * Covers the Settings tab and HIWSettings persistence. Image loading, night mode and font size are
 * set through the UI and must be found again in a newly launched MainActivity. Connect must start
 * a mail chooser, and every setting must have its default and survive a round trip through
 * storage. start repeats the two initialisation calls, preferences first and settings second.
 * defaultSettings clears the hiw_preferences file after each test and rebuilds the singletons, so
 * later tests in the same JVM see the defaults.
 */
package com.drabezo.howiwork.settings;

import static org.junit.Assert.assertArrayEquals;
import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.content.Intent;
import android.support.v4.app.DialogFragment;
import android.support.v7.widget.RecyclerView;
import android.support.v7.widget.SwitchCompat;
import android.widget.ImageView;
import android.widget.SeekBar;
import android.widget.TextView;

import com.drabezo.howiwork.AppRun;
import com.drabezo.howiwork.R;
import com.drabezo.howiwork.ui.main.MainActivity;
import com.drabezo.howiwork.ui.settings.SettingFontFragment;
import com.drabezo.howiwork.utility.PreferenceUtils;

import org.junit.After;
import org.junit.Test;

public class SettingsTest extends AppRun {

    private static MainActivity settingsTab() {
        MainActivity main = launch();
        click(main, R.id.textViewSettings);
        return main;
    }

    private static String fontShown(MainActivity main) {
        return ((TextView) main.findViewById(R.id.textViewFont)).getText().toString();
    }

    @Test
    public void imagesOffNightModeOnAndTheFontSizeChosenInSettingsSurviveARestart() throws Exception {
        serverUp();
        MainActivity main = settingsTab();
        click(main, R.id.relativeImageLoad);
        click(main, R.id.relativeNight);
        click(main, R.id.relativeFont);
        // The font dialog is looked up under an empty tag, so it must have been shown with the tag
        // ""; a null result would fail the instanceof check.
        DialogFragment dialog = (DialogFragment) main.getSupportFragmentManager().findFragmentByTag("");
        assertTrue(dialog instanceof SettingFontFragment);
        ((SeekBar) dialog.getDialog().findViewById(R.id.seekBarFont)).setProgress(8);
        // Progress 8 must show 18, following the same size = progress + 10 rule as the detail
        // screen, where 12 gives 22.
        waitFor(() -> fontShown(main).equals("18"));
        dialog.dismiss();

        // The second launch must pick up the stored choices: its first card must show the no-image
        // drawable because image loading was turned off.
        MainActivity restarted = launch();
        RecyclerView cards = restarted.findViewById(R.id.rvFocusList);
        waitFor(() -> cards.findViewHolderForAdapterPosition(0) != null);
        ImageView image = cards.findViewHolderForAdapterPosition(0).itemView.findViewById(R.id.imageViewHome);
        // getCreatedFromResId reports the resource a drawable came from, which proves the
        // placeholder img_no_image is shown instead of a loaded image.
        assertEquals(R.drawable.img_no_image, shadowOf(image.getDrawable()).getCreatedFromResId());
        click(restarted, R.id.textViewSettings);
        assertFalse(((SwitchCompat) restarted.findViewById(R.id.switchImageLoad)).isChecked());
        assertTrue(((SwitchCompat) restarted.findViewById(R.id.switchNight)).isChecked());
        assertEquals("18", fontShown(restarted));
    }

    @Test
    public void connectStartsTheMailChooser() {
        click(settingsTab(), R.id.relativeConnect);
        Intent chooser = nextIntent();
        assertEquals(Intent.ACTION_CHOOSER, chooser.getAction());
        Intent mail = chooser.getParcelableExtra(Intent.EXTRA_INTENT);
        assertEquals(Intent.ACTION_SEND, mail.getAction());
        assertEquals("message/rfc822", mail.getType());
        assertArrayEquals(new String[]{"founders@company.example"}, mail.getStringArrayExtra(Intent.EXTRA_EMAIL));
    }

    /** What SplashActivity does on each start. */
    private static HIWSettings start() {
        PreferenceUtils.getInstance().initPreferences(app());
        HIWSettings.getInstance().initAppSettings(app());
        return HIWSettings.getInstance();
    }

    /** Leaves the settings singletons at their defaults for the tests that run next in this JVM. */
    @After
    public void defaultSettings() {
        // Mode 0 is MODE_PRIVATE; commit writes synchronously, so the following start reads the
        // cleared file.
        app().getSharedPreferences("hiw_preferences", 0).edit().clear().commit();
        start();
    }

    @Test
    public void withNothingStoredImagesLoadAtFontFifteenAndNightModeNotificationsAndTrackingAreOff() {
        HIWSettings settings = start();
        assertTrue(settings.isImageLoad());
        assertFalse(settings.isNightModeStatus());
        assertFalse(settings.isNotifyUser());
        assertFalse(settings.isUserTracked());
        assertEquals(15, (int) settings.getFontSize());
    }

    @Test
    public void everySettingStoredIsReadBackOnTheNextStart() {
        HIWSettings settings = start();
        settings.setImageLoad(false);
        settings.setNightModeStatus(true);
        settings.setNotifyUser(true);
        settings.setUserTracked(true);
        settings.setFontSize(22);
        // Calling start again rebuilds the settings from storage, so each value must have been
        // written by its setter and not only held in memory.
        settings = start();
        assertFalse(settings.isImageLoad());
        assertTrue(settings.isNightModeStatus());
        assertTrue(settings.isNotifyUser());
        assertTrue(settings.isUserTracked());
        assertEquals(22, (int) settings.getFontSize());
    }
}
