// Stand-in for the Google Mobile Ads SDK, which no registry here serves: it shows no ads and
// reaches no network, so that the app runs without it.
package com.google.android.gms.ads;

import android.content.Context;

public class MobileAds {

    private static String applicationCode;

    public static void initialize(Context context, String applicationCode) {
        MobileAds.applicationCode = applicationCode;
    }
}
