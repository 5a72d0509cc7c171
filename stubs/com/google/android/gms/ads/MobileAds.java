// Stand-in for the mobile ads SDK (an ad service, not served here): initialising only logs.
package com.google.android.gms.ads;

import android.content.Context;
import android.util.Log;

public class MobileAds {
    public static void initialize(Context context, String appId) { Log.i("MobileAds", "initialize"); }
}
