package com.FenroLix.LogoMaker_LogoCreator_LogoDesignerApp.AdsWorking;

import android.app.Activity;

import com.FenroLix.LogoMaker_LogoCreator_LogoDesignerApp.MenuActivity;
import com.FenroLix.LogoMaker_LogoCreator_LogoDesignerApp.R;
import com.google.android.gms.ads.AdRequest;
import com.google.android.gms.ads.rewarded.RewardedAd;
import com.google.android.gms.ads.rewarded.RewardedAdLoadCallback;

/**
 * Loads the rewarded ad for the googleRewardedAd unit. The caller hands in the value of
 * MenuActivity.mRewardedAd, still null; a loaded ad is stored in that static field itself.
 */
public class RewadedAdImplement {
    private final Activity activity;

    public RewadedAdImplement(Activity activity, RewardedAd mRewardedAd) {
        this.activity = activity;
    }

    /**
     * Returns at once. MenuActivity.mRewardedAd is set later, in onAdLoaded. A failed load leaves
     * the field as it was, because only success is handled.
     */
    public void RewadedAdLoadCall() {
        RewardedAd.load(activity, activity.getString(R.string.googleRewardedAd), new AdRequest.Builder().build(),
                new RewardedAdLoadCallback() {
                    @Override
                    public void onAdLoaded(RewardedAd ad) {
                        // A later successful load overwrites the ad stored here.
                        MenuActivity.mRewardedAd = ad;
                    }
                });
    }
}
