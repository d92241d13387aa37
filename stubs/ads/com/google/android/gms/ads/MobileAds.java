// A plain stand-in for the ad service, which is not rebuilt here: no ad is ever served.
package com.google.android.gms.ads;

import android.content.Context;

public class MobileAds {

    private MobileAds() {
    }

    /**
     * Does nothing here; the library starts the ads SDK.
     */
    public static void initialize(Context context, String applicationCode) {
    }
}
