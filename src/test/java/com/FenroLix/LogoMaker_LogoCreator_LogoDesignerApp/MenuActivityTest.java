/*
 * Robolectric tests of the launcher menu. The package's launch intent must resolve to
 * MenuActivity, and each button must start its screen. Starting the menu must also fill the three
 * static ad fields and set the maximum ad content rating.
 */
package com.FenroLix.LogoMaker_LogoCreator_LogoDesignerApp;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertNotNull;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.content.Context;
import android.content.Intent;
import android.widget.Button;

import com.google.android.gms.ads.MobileAds;
import com.google.android.gms.ads.RequestConfiguration;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;

@RunWith(RobolectricTestRunner.class)
public class MenuActivityTest {

    private MenuActivity launch() {
        Context context = RuntimeEnvironment.getApplication();
        Intent launch = context.getPackageManager().getLaunchIntentForPackage(context.getPackageName());
        assertEquals(MenuActivity.class.getName(), launch.getComponent().getClassName());
        return Robolectric.buildActivity(MenuActivity.class, launch).setup().get();
    }

    private Intent click(MenuActivity activity, int id) {
        activity.findViewById(id).performClick();
        // Returns the next started intent from the shadow's queue. Clicks are checked one at a
        // time, so each intent is consumed in order.
        return shadowOf(activity).getNextStartedActivity();
    }

    @Test
    public void buttonsStartTheirScreens() {
        MenuActivity activity = launch();
        assertEquals("Editor", ((Button) activity.findViewById(R.id.editorBtn)).getText().toString());

        Intent editor = click(activity, R.id.editorBtn);
        assertEquals(MainActivity.class.getName(), editor.getComponent().getClassName());
        // The editor button must not send fromTemplate at all, while the template button sends it
        // as true.
        assertTrue(!editor.hasExtra("fromTemplate"));

        Intent template = click(activity, R.id.templateBtn);
        assertEquals(MainActivity.class.getName(), template.getComponent().getClassName());
        assertTrue(template.getBooleanExtra("fromTemplate", false));

        assertEquals(SavedActivity.class.getName(), click(activity, R.id.savedBtn).getComponent().getClassName());

        Intent rate = click(activity, R.id.rateUsBtn);
        assertEquals(Intent.ACTION_VIEW, rate.getAction());
        // The rate intent views the store page of this build's application id.
        assertEquals("https://play.google.com/store/apps/details?id=" + BuildConfig.APPLICATION_ID, rate.getDataString());

        Intent more = click(activity, R.id.moreAppsBtn);
        assertEquals(Intent.ACTION_VIEW, more.getAction());
        // Only the prefix of the data string is checked.
        assertTrue(more.getDataString().startsWith("https://play.google.com/store/apps/developer?id="));
    }

    @Test
    public void loadedAdsLandInTheStaticFields() {
        // The fields are static and outlive an activity, so they are cleared first to show the ads
        // are loaded by this launch.
        MenuActivity.interstitialAd = null;
        MenuActivity.mRewardedAd = null;
        MenuActivity.rewardedInterstitialAd = null;

        launch();

        assertEquals(RequestConfiguration.MAX_AD_CONTENT_RATING_MA, MobileAds.getRequestConfiguration().getMaxAdContentRating());
        // The test expects each load callback to have run by the time setup returns.
        assertNotNull(MenuActivity.interstitialAd);
        assertNotNull(MenuActivity.mRewardedAd);
        assertNotNull(MenuActivity.rewardedInterstitialAd);
    }
}
