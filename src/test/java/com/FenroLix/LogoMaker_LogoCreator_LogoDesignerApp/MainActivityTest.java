/*
 * End-to-end Robolectric tests of the editor with native graphics, so bitmaps hold real pixels.
 * The editor is started with the intent a menu button sends, and items are picked through the real
 * dialog. The saved JPEG is then decoded and searched for the colours of the picked assets, and
 * the saved list screen must list exactly that file.
 */
package com.FenroLix.LogoMaker_LogoCreator_LogoDesignerApp;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertNotNull;
import static org.junit.Assert.assertNull;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.content.Intent;
import android.graphics.Bitmap;
import android.graphics.BitmapFactory;
import android.graphics.Color;
import android.os.Looper;

import java.io.File;
import java.io.InputStream;
import java.util.List;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.annotation.GraphicsMode;

@RunWith(RobolectricTestRunner.class)
@GraphicsMode(GraphicsMode.Mode.NATIVE)
public class MainActivityTest {

    private static MainActivity startFromMenu(int button) {
        MenuActivity menu = Robolectric.buildActivity(MenuActivity.class).setup().get();
        menu.findViewById(button).performClick();
        // The editor is built from the intent the menu started, so extras such as fromTemplate
        // reach onCreate as they would in the app.
        MainActivity editor = Robolectric.buildActivity(MainActivity.class, shadowOf(menu).getNextStartedActivity()).setup().get();
        shadowOf(Looper.getMainLooper()).idle();
        return editor;
    }

    /** Picks the first item of the first category and returns the colour of its shape. */
    private static int pickFirst(MainActivity editor, int button, String tag, String folder) throws Exception {
        editor.findViewById(button).performClick();
        shadowOf(Looper.getMainLooper()).idle();
        ItmesDialogFragment dialog = (ItmesDialogFragment) editor.getSupportFragmentManager().findFragmentByTag(tag);
        ItmesDialogFragmentTest.currentItems(dialog, 0).findViewHolderForAdapterPosition(0).itemView.performClick();
        shadowOf(Looper.getMainLooper()).idle();
        try (InputStream in = editor.getAssets().open(folder + "/" + editor.getAssets().list(folder)[0])) {
            // The colour sampled at 48,48 of the first asset is the colour the saved image must
            // later show.
            return BitmapFactory.decodeStream(in).getPixel(48, 48);
        }
    }

    private static boolean shows(Bitmap bitmap, int colour) {
        for (int x = 0; x < bitmap.getWidth(); x++) {
            for (int y = 0; y < bitmap.getHeight(); y++) {
                int pixel = bitmap.getPixel(x, y);
                // Each channel may differ by up to 11 because JPEG compression shifts colours. For
                // example, red 200 matches any red from 189 to 211.
                if (Math.abs(Color.red(pixel) - Color.red(colour)) < 12 && Math.abs(Color.green(pixel) - Color.green(colour)) < 12
                        && Math.abs(Color.blue(pixel) - Color.blue(colour)) < 12) {
                    return true;
                }
            }
        }
        return false;
    }

    @Test
    public void savesThePickedLogoAndShapeAndOpensTheShareScreen() throws Exception {
        MainActivity editor = startFromMenu(R.id.editorBtn);
        // When opened from the editor button, no picker may appear at start.
        assertNull(editor.getSupportFragmentManager().findFragmentByTag(ItmesDialogFragment.DIALOG_TAG_LOGOS));
        int logo = pickFirst(editor, R.id.main_btn_logo, ItmesDialogFragment.DIALOG_TAG_LOGOS, "logos/0");
        int shape = pickFirst(editor, R.id.main_btn_shape, ItmesDialogFragment.DIALOG_TAG_SHAPE, "shapes/0");

        editor.findViewById(R.id.main_btn_sve).performClick();
        Intent share = shadowOf(editor).getNextStartedActivity();
        assertEquals(ShareActivity.class.getName(), share.getComponent().getClassName());
        File saved = new File(share.getStringExtra("fileuri"));
        // The file must sit directly in files/logomakerfreepro.
        assertEquals(new File(editor.getFilesDir(), "logomakerfreepro"), saved.getParentFile());
        Bitmap jpeg = BitmapFactory.decodeFile(saved.getPath());
        // Besides the colours of both picks, the image must also contain white.
        assertTrue(shows(jpeg, Color.WHITE));
        assertTrue(shows(jpeg, logo));
        assertTrue(shows(jpeg, shape));

        SavedActivity savedLogos = Robolectric.buildActivity(SavedActivity.class).setup().get();
        // The saved screen's list must hold exactly the new file, so no other save reached that
        // folder.
        assertEquals(List.of(saved), savedLogos.listLogos);
    }

    @Test
    public void templatesOpenTheLogoPickerAtStart() {
        MainActivity editor = startFromMenu(R.id.templateBtn);
        // The template button's intent must make the editor open the logo picker during creation.
        assertNotNull(editor.getSupportFragmentManager().findFragmentByTag(ItmesDialogFragment.DIALOG_TAG_LOGOS));
    }
}
