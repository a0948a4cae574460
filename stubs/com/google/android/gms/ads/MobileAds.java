// Stand-in for the AdMob SDK (play-services-ads is not served here, and an ad service is not rebuilt):
// only what the app calls, serving no ads.
package com.google.android.gms.ads;

import android.content.Context;

public class MobileAds {

    public static void initialize(Context context, String applicationCode) {
    }
}
