// A plain stand-in for the ad service, which is not rebuilt here: no ad is ever served.
package com.google.android.gms.ads;

import android.content.Context;
import android.util.AttributeSet;
import android.view.View;

/**
 * Ad size and unit id layout attributes go unread here, unlike the library.
 */
public class AdView extends View {

    private AdListener adListener;

    public AdView(Context context) {
        super(context);
    }

    public AdView(Context context, AttributeSet attrs) {
        super(context, attrs);
    }

    public void setAdListener(AdListener adListener) {
        this.adListener = adListener;
    }

    /** Serves no ad, so the listener's onAdLoaded is never called. */
    public void loadAd(AdRequest adRequest) {
    }
}
