// A plain stand-in for the ad service, which is not rebuilt here: no ad is ever served.
package com.google.android.gms.ads;

public abstract class AdListener {

    public void onAdLoaded() {
    }
}
