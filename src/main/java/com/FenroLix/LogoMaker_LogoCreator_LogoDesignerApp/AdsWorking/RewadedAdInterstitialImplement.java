package com.FenroLix.LogoMaker_LogoCreator_LogoDesignerApp.AdsWorking;

import android.app.Activity;

import com.FenroLix.LogoMaker_LogoCreator_LogoDesignerApp.MenuActivity;
import com.FenroLix.LogoMaker_LogoCreator_LogoDesignerApp.R;
import com.google.android.gms.ads.AdRequest;
import com.google.android.gms.ads.rewardedinterstitial.RewardedInterstitialAd;
import com.google.android.gms.ads.rewardedinterstitial.RewardedInterstitialAdLoadCallback;

/**
 * Loads the rewarded interstitial for the googleRewardedAdInterstitial unit. The caller hands in
 * the value of MenuActivity.rewardedInterstitialAd, still null; a loaded ad is stored in that
 * static field itself.
 */
public class RewadedAdInterstitialImplement {
    private final Activity activity;

    public RewadedAdInterstitialImplement(Activity activity, RewardedInterstitialAd rewardedInterstitialAd) {
        this.activity = activity;
    }

    /**
     * Returns before any ad arrives. MenuActivity.rewardedInterstitialAd is filled later, in
     * onAdLoaded. A failed load leaves the field unchanged, because only onAdLoaded is overridden.
     */
    public void RewadedAdLoadCall() {
        RewardedInterstitialAd.load(activity, activity.getString(R.string.googleRewardedAdInterstitial), new AdRequest.Builder().build(),
                new RewardedInterstitialAdLoadCallback() {
                    @Override
                    public void onAdLoaded(RewardedInterstitialAd ad) {
                        // A second successful load replaces the ad stored by the first.
                        MenuActivity.rewardedInterstitialAd = ad;
                    }
                });
    }
}
