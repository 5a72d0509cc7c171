// Stand-in for the mobile ads SDK (an ad service, not served here): an ad "arrives" at once on
// loadAd, and show() only logs.
package com.google.android.gms.ads;

import android.content.Context;
import android.util.Log;

public class InterstitialAd {
    private AdListener listener;

    public InterstitialAd(Context context) {}

    public void setAdUnitId(String adUnitId) {}

    public void setAdListener(AdListener listener) { this.listener = listener; }

    public void loadAd(AdRequest request) { listener.onAdLoaded(); }

    public void show() { Log.i("InterstitialAd", "show"); }
}
