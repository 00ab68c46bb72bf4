// Stand-in for the Google Mobile Ads SDK, which no registry here serves: it shows no ads and
// reaches no network, so that the app runs without it.
package com.google.android.gms.ads;

import android.content.Context;
import android.util.AttributeSet;
import android.view.View;

public class AdView extends View {

    public AdView(Context context, AttributeSet attrs) {
        super(context, attrs);
    }

    public void loadAd(AdRequest adRequest) {
    }
}
