/*
 * Static helpers with no shared state other than one digit table: logging, HTML stripping, a
 * connectivity check, long toasts, Bangla digit conversion, screen width, dp-to-pixel conversion
 * and opening a URL. Each helper is independent, and the caller passes in any Context that is
 * needed.
 */
package com.drabezo.howiwork.utility;

import android.content.Context;
import android.content.Intent;
import android.net.ConnectivityManager;
import android.net.NetworkInfo;
import android.net.Uri;
import android.text.Html;
import android.util.Log;
import android.util.TypedValue;
import android.widget.Toast;

/**
 * Small helpers shared by the screens.
 */
public class Utils {

    /**
     * Ten characters in digit order; getBanglaDate indexes it by the value of an ASCII digit.
     */
    private static final String BANGLA_DIGITS = "০১২৩৪৫৬৭৮৯";

    public static void printLog(String tag, String message) {
        // Adding "" turns a null message into the text "null", so the log call still receives a
        // string.
        Log.d(tag, "" + message);
    }

    /**
     * Strips HTML tags and entities; null stays null.
     */
    public static String removeHTMLChar(String text) {
        if (text == null)
            return null;
        // trim drops the line breaks that paragraph tags leave at the start and end of the
        // converted text.
        return Html.fromHtml(text).toString().trim();
    }

    /**
     * True when the active network is connected.
     */
    public static boolean internetCheck(Context context) {
        ConnectivityManager connectivityManager = (ConnectivityManager) context.getSystemService(Context.CONNECTIVITY_SERVICE);
        NetworkInfo networkInfo = connectivityManager.getActiveNetworkInfo();
        // With no active network the info is null, which counts as offline.
        return networkInfo != null && networkInfo.isConnected();
    }

    public static void showLongToast(Context context, String message) {
        Toast.makeText(context, message, Toast.LENGTH_LONG).show();
    }

    /**
     * Each ASCII digit becomes its Bangla digit, for example "2017-05-01" becomes "২০১৭-০৫-০১";
     * everything else is kept.
     */
    public static String getBanglaDate(String date) {
        StringBuilder banglaDate = new StringBuilder();
        // date must not be null, because toCharArray is called on it directly.
        for (char c : date.toCharArray()) {
            // c - '0' maps '0' to 9 onto indices 0 to 9, so '7' takes the character at index 7.
            // Non-digits, including non-ASCII ones, pass through unchanged.
            if (c >= '0' && c <= '9')
                banglaDate.append(BANGLA_DIGITS.charAt(c - '0'));
            else
                banglaDate.append(c);
        }
        return banglaDate.toString();
    }

    public static int getDeviceWidth(Context context) {
        return context.getResources().getDisplayMetrics().widthPixels;
    }

    public static int dip2px(int dp, Context context) {
        // applyDimension multiplies by the screen density, and the cast truncates the result: 10
        // dp at density 1.5 gives 15, while 3 dp gives 4.5 and returns 4.
        return (int) TypedValue.applyDimension(TypedValue.COMPLEX_UNIT_DIP, dp, context.getResources().getDisplayMetrics());
    }

    public static void browseUrl(Context context, String url) {
        // Hands the parsed URL to whichever app handles ACTION_VIEW for it.
        context.startActivity(new Intent(Intent.ACTION_VIEW, Uri.parse(url)));
    }
}
