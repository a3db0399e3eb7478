package com.FenroLix.LogoMaker_LogoCreator_LogoDesignerApp.AdsWorking;

import android.app.Activity;

import com.FenroLix.LogoMaker_LogoCreator_LogoDesignerApp.MenuActivity;
import com.FenroLix.LogoMaker_LogoCreator_LogoDesignerApp.R;
import com.google.android.gms.ads.AdRequest;
import com.google.android.gms.ads.interstitial.InterstitialAd;
import com.google.android.gms.ads.interstitial.InterstitialAdLoadCallback;

/**
 * Loads the interstitial for the googleInterstitial unit. The caller hands in the value of
 * MenuActivity.interstitialAd, still null; a loaded ad is stored in that static field itself.
 */
public class InterstitialAdImplement {
    private final Activity activity;

    public InterstitialAdImplement(Activity activity, InterstitialAd interstitialAd) {
        this.activity = activity;
    }

    /**
     * Returns at once. MenuActivity.interstitialAd is set later, in onAdLoaded. A failed load
     * leaves the field as it was, because only onAdLoaded is overridden.
     */
    public void InterstitialAdLoadCall() {
        InterstitialAd.load(activity, activity.getString(R.string.googleInterstitial), new AdRequest.Builder().build(),
                new InterstitialAdLoadCallback() {
                    @Override
                    public void onAdLoaded(InterstitialAd ad) {
                        // A later successful load replaces the ad stored by an earlier one.
                        MenuActivity.interstitialAd = ad;
                    }
                });
    }
}
