/*
 * Home screen that routes to the editor, template mode, saved logos, the store page and the
 * developer page, and sets up the app's ads. The three ad objects are static fields that
 * SavedActivity and ShareActivity also read, so their ad shows depend on what is held here. Each
 * navigation button starts its screen first and then shows the interstitial only if one is held.
 * Full-screen ad loading is requested only once MobileAds reports its initialization complete,
 * after the content rating limit is set.
 */
package com.FenroLix.LogoMaker_LogoCreator_LogoDesignerApp;

import android.content.Intent;
import android.net.Uri;
import android.os.Bundle;
import android.view.View;

import androidx.appcompat.app.AppCompatActivity;

import com.FenroLix.LogoMaker_LogoCreator_LogoDesignerApp.AdsWorking.BannerAdImplement;
import com.FenroLix.LogoMaker_LogoCreator_LogoDesignerApp.AdsWorking.InterstitialAdImplement;
import com.FenroLix.LogoMaker_LogoCreator_LogoDesignerApp.AdsWorking.RewadedAdImplement;
import com.FenroLix.LogoMaker_LogoCreator_LogoDesignerApp.AdsWorking.RewadedAdInterstitialImplement;
import com.google.android.gms.ads.MobileAds;
import com.google.android.gms.ads.RequestConfiguration;
import com.google.android.gms.ads.initialization.InitializationStatus;
import com.google.android.gms.ads.initialization.OnInitializationCompleteListener;
import com.google.android.gms.ads.interstitial.InterstitialAd;
import com.google.android.gms.ads.rewarded.RewardedAd;
import com.google.android.gms.ads.rewardedinterstitial.RewardedInterstitialAd;

public class MenuActivity extends AppCompatActivity {

    /**
     * Shared across activities through static access; null until something assigns a loaded ad,
     * and each show call in these screens checks for null first.
     */
    public static InterstitialAd interstitialAd;
    public static RewardedAd mRewardedAd;
    public static RewardedInterstitialAd rewardedInterstitialAd;

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.activity_menu);

        findViewById(R.id.editorBtn).setOnClickListener(v -> {
            startActivity(new Intent(MenuActivity.this, MainActivity.class));
            if (interstitialAd != null) interstitialAd.show(MenuActivity.this);
        });

        findViewById(R.id.savedBtn).setOnClickListener(v -> {
            startActivity(new Intent(MenuActivity.this, SavedActivity.class));
            if (interstitialAd != null) interstitialAd.show(MenuActivity.this);
        });

        // Opens the same MainActivity as the editor button; the only difference is the boolean
        // extra fromTemplate set to true.
        findViewById(R.id.templateBtn).setOnClickListener(v -> {
            Intent intent = new Intent(MenuActivity.this, MainActivity.class);
            intent.putExtra("fromTemplate", true);
            startActivity(intent);
            if (interstitialAd != null) interstitialAd.show(MenuActivity.this);
        });

        findViewById(R.id.rateUsBtn).setOnClickListener(v -> {
            // The store link is built from the runtime package name, so it follows whatever
            // application id the build uses.
            startActivity(new Intent(Intent.ACTION_VIEW, Uri.parse("https://play.google.com/store/apps/details?id=" + getApplicationContext().getPackageName())));
        });

        findViewById(R.id.moreAppsBtn).setOnClickListener( new View.OnClickListener() {
                                                  @Override
                                                  public void onClick(View v) {
                                                      Intent intent = new Intent(Intent.ACTION_VIEW,
                                                              Uri.parse("https://play.google.com/store/apps/developer?id=SampleStudio"));
                                                      startActivity(intent);

                                                  }
                                              });


        new BannerAdImplement(this, findViewById(R.id.menuAdView)).BannerAdLoad();

        // Caps ad content at the MA rating; it is set before initialize, so the loads started from
        // the completion callback carry the limit.
        RequestConfiguration requestConfiguration = MobileAds.getRequestConfiguration()
                .toBuilder()
                .setMaxAdContentRating(RequestConfiguration.MAX_AD_CONTENT_RATING_MA)
                .build();
        MobileAds.setRequestConfiguration(requestConfiguration);

        // The loads run inside the completion callback, so no full-screen ad request is sent
        // before the SDK is ready; each helper gets this activity and the current value of its
        // static field.
        MobileAds.initialize(this, new OnInitializationCompleteListener() {
            @Override
            public void onInitializationComplete(InitializationStatus initializationStatus) {
                new InterstitialAdImplement(MenuActivity.this, interstitialAd).InterstitialAdLoadCall();
                new RewadedAdImplement(MenuActivity.this, mRewardedAd).RewadedAdLoadCall();
                new RewadedAdInterstitialImplement(MenuActivity.this, rewardedInterstitialAd).RewadedAdLoadCall();
            }
        });

    }
}
