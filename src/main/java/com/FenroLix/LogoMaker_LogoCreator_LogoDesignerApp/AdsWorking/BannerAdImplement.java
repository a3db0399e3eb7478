/*
 * Sets the banner unit id on a given AdView and sends it one ad request. The activity only
 * supplies the unit id string.
 */
package com.FenroLix.LogoMaker_LogoCreator_LogoDesignerApp.AdsWorking;

import android.app.Activity;

import com.FenroLix.LogoMaker_LogoCreator_LogoDesignerApp.R;
import com.google.android.gms.ads.AdRequest;
import com.google.android.gms.ads.AdView;

/**
 * Loads a banner for the googleBanner unit into the given view.
 */
public class BannerAdImplement {
    private final Activity activity;
    private final AdView adView;

    public BannerAdImplement(Activity activity, AdView adView) {
        this.activity = activity;
        this.adView = adView;
    }

    /**
     * Call this once per view. The unit id is set first because loadAd needs it.
     */
    public void BannerAdLoad() {
        adView.setAdUnitId(activity.getString(R.string.googleBanner));
        adView.loadAd(new AdRequest.Builder().build());
    }
}
