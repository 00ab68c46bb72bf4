// Stand-in for the Google Mobile Ads SDK, which no registry here serves: it shows no ads and
// reaches no network, so that the app runs without it.
package com.google.android.gms.ads;

public class AdRequest {

    public static class Builder {

        public AdRequest build() {
            return new AdRequest();
        }
    }
}
