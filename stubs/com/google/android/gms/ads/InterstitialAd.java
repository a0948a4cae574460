// Stand-in for the AdMob SDK (play-services-ads is not served here, and an ad service is not rebuilt):
// the type the app declares, serving no ads.
package com.google.android.gms.ads;

public class InterstitialAd {
}
