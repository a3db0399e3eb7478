/*
 * Drives ShareActivity under Robolectric along two paths. One test writes a real image into the
 * app's files dir, passes its path in the "fileuri" extra and waits for the image view to get a
 * drawable. It then clicks Share and Rate Us by their visible text and checks the intents each
 * click starts. The other test starts the activity with no extra and expects a toast and the
 * activity finishing.
 */
package com.FenroLix.LogoMaker_LogoCreator_LogoDesignerApp;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.content.Context;
import android.content.Intent;
import android.view.View;
import android.widget.ImageView;

import java.io.File;
import java.io.InputStream;
import java.nio.file.Files;
import java.util.ArrayList;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.shadows.ShadowToast;

@RunWith(RobolectricTestRunner.class)
public class ShareActivityTest {

    /**
     * Searches the whole window for views showing this text. The assertion fails on zero or
     * several matches, so a label that becomes ambiguous breaks the test here rather than clicking
     * the wrong view.
     */
    private static void click(ShareActivity activity, String text) {
        ArrayList<View> found = new ArrayList<>();
        activity.getWindow().getDecorView().findViewsWithText(found, text, View.FIND_VIEWS_WITH_TEXT);
        assertEquals(1, found.size());
        found.get(0).performClick();
    }

    @Test
    public void showsTheLogoAndSharesIt() throws Exception {
        Context context = RuntimeEnvironment.getApplication();
        // The relative path logomakerfreepro/logo.jpg reappears in the content URI asserted below,
        // so the two must change together.
        File file = new File(context.getFilesDir(), "logomakerfreepro/logo.jpg");
        file.getParentFile().mkdirs();
        try (InputStream in = context.getAssets().open("shapes/0/1.png")) {
            Files.copy(in, file.toPath());
        }
        Intent start = new Intent(context, ShareActivity.class).putExtra("fileuri", file.getAbsolutePath());
        ShareActivity activity = Robolectric.buildActivity(ShareActivity.class, start).setup().get();

        ImageView img = activity.findViewById(R.id.img);
        // The drawable may not be set yet when setup() returns, so the checks below wait until it
        // is.
        Looping.idleUntil(() -> img.getDrawable() != null);
        assertEquals(View.VISIBLE, activity.findViewById(R.id.adView).getVisibility());

        click(activity, "Share");
        // The started intent wraps the real send intent in EXTRA_INTENT, so the action, type and
        // stream are read from the inner one.
        Intent share = shadowOf(activity).getNextStartedActivity().getParcelableExtra(Intent.EXTRA_INTENT);
        assertEquals(Intent.ACTION_SEND, share.getAction());
        assertEquals("image/jpeg", share.getType());
        // The file is exposed through a provider whose authority is the application id plus
        // ".provider", with the path under the files dir appended.
        assertEquals("content://" + BuildConfig.APPLICATION_ID + ".provider/files/logomakerfreepro/logo.jpg",
                share.getParcelableExtra(Intent.EXTRA_STREAM).toString());

        click(activity, "Rate Us");
        Intent rate = shadowOf(activity).getNextStartedActivity();
        assertEquals(Intent.ACTION_VIEW, rate.getAction());
        assertEquals("https://play.google.com/store/apps/details?id=" + BuildConfig.APPLICATION_ID, rate.getDataString());
    }

    @Test
    public void withoutTheFileExtraItCloses() {
        ShareActivity activity = Robolectric.buildActivity(ShareActivity.class).setup().get();
        // Without the extra, the activity both shows this toast and finishes during setup.
        assertEquals("value not found", ShadowToast.getTextOfLatestToast());
        assertTrue(activity.isFinishing());
    }
}
