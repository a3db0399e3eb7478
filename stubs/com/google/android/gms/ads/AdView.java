// Stand-in for the Google Mobile Ads service, which no registry here serves: only the members this
// app calls. It reaches no network.
package com.google.android.gms.ads;

import android.content.Context;
import android.graphics.Color;
import android.util.AttributeSet;
import android.view.View;

/** Shows a plain grey placeholder where a banner would be, and loads nothing. */
public class AdView extends View {
    /**
     * Extends View; the SDK AdView is a ViewGroup.
     */
    public AdView(Context context, AttributeSet attrs) {
        super(context, attrs);
        setBackgroundColor(Color.LTGRAY);
    }

    public void setAdUnitId(String adUnitId) {
    }

    public void loadAd(AdRequest adRequest) {
    }
}
