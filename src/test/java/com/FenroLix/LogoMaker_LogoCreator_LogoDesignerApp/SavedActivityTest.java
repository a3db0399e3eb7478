/*
 * Robolectric tests of the saved logos screen, run over files put into files/logomakerfreepro.
 * Most tests write two copies of one logo asset and a text file, build SavedActivity, and drive
 * its grid cells, preview card and share button. They check the chooser intent, the content URI
 * handed out, the delete confirmation and the filtering done by Utils.getAllFile.
 */
package com.FenroLix.LogoMaker_LogoCreator_LogoDesignerApp;

import static org.junit.Assert.assertArrayEquals;
import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.app.AlertDialog;
import android.content.Context;
import android.content.DialogInterface;
import android.content.Intent;
import android.net.Uri;
import android.os.Looper;
import android.view.View;

import androidx.core.content.FileProvider;
import androidx.recyclerview.widget.RecyclerView;

import com.FenroLix.LogoMaker_LogoCreator_LogoDesignerApp.utils.Utils;

import java.io.File;
import java.io.InputStream;
import java.nio.file.Files;
import java.util.ArrayList;
import java.util.HashSet;
import java.util.Set;

import org.junit.Before;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.shadows.ShadowAlertDialog;
import org.robolectric.shadows.ShadowToast;

@RunWith(RobolectricTestRunner.class)
public class SavedActivityTest {
    private Context context;
    private File folder;

    @Before
    public void setUp() {
        // The folder is not made here, because withNoFolderTheGridIsEmptyAndTheFolderIsMade needs
        // it absent at start.
        context = RuntimeEnvironment.getApplication();
        folder = new File(context.getFilesDir(), "logomakerfreepro");
    }

    private void saveFiles() throws Exception {
        folder.mkdirs();
        // Both images are byte copies of the same PNG asset and differ only in name. The .jpg file
        // is therefore a PNG, which works because the type is judged by the name.
        for (String name : new String[] {"first.jpg", "second.png"}) {
            try (InputStream in = context.getAssets().open("logos/0/1.png")) {
                Files.copy(in, new File(folder, name).toPath());
            }
        }
        // A non-image file in the same folder that the listing must skip, giving 2 grid items from
        // 3 files.
        Files.write(new File(folder, "notes.txt").toPath(), "not an image".getBytes());
    }

    private View cell(SavedActivity activity, int position, int id) {
        RecyclerView grid = activity.findViewById(R.id.recyclerviewsavedlogos);
        // findViewHolderForAdapterPosition gives null for a cell that is not laid out, so this
        // suits the small grids used here.
        return grid.findViewHolderForAdapterPosition(position).itemView.findViewById(id);
    }

    private Uri sharedUri(SavedActivity activity) {
        // Sharing must go through a chooser wrapping an ACTION_SEND of type image/jpeg, whatever
        // the file's extension.
        Intent chooser = shadowOf(activity).getNextStartedActivity();
        assertEquals(Intent.ACTION_CHOOSER, chooser.getAction());
        Intent share = chooser.getParcelableExtra(Intent.EXTRA_INTENT);
        assertEquals(Intent.ACTION_SEND, share.getAction());
        assertEquals("image/jpeg", share.getType());
        return share.getParcelableExtra(Intent.EXTRA_STREAM);
    }

    @Test
    public void gridPreviewsAndSharesTheSavedImages() throws Exception {
        saveFiles();
        SavedActivity activity = Robolectric.buildActivity(SavedActivity.class).setup().get();
        RecyclerView grid = activity.findViewById(R.id.recyclerviewsavedlogos);
        assertEquals(2, grid.getAdapter().getItemCount());
        View card = activity.findViewById(R.id.cardViewPerview);
        // The preview card starts hidden and opens when a cell image is tapped.
        assertEquals(View.GONE, card.getVisibility());

        cell(activity, 0, R.id.image).performClick();
        assertEquals(View.VISIBLE, card.getVisibility());
        activity.findViewById(R.id.saveImagePreviewCancel).performClick();
        assertEquals(View.GONE, card.getVisibility());

        cell(activity, 1, R.id.image).performClick();
        cell(activity, 0, R.id.image).performClick(); // ignored: the card already shows image 1
        // The share must therefore send the file at position 1, and it also hides the card.
        activity.findViewById(R.id.shareImage).performClick();
        assertEquals(View.GONE, card.getVisibility());
        assertTrue(sharedUri(activity).toString().endsWith("/logomakerfreepro/" + activity.listLogos.get(1).getName()));
    }

    @Test
    public void shareInACellSendsTheProviderUriOfTheFile() throws Exception {
        saveFiles();
        SavedActivity activity = Robolectric.buildActivity(SavedActivity.class).setup().get();
        cell(activity, 0, R.id.shareDesign).performClick();

        File file = activity.listLogos.get(0);
        Uri uri = sharedUri(activity);
        // The URI must come from FileProvider under the authority packageName.provider, and
        // reading it must return the file's exact bytes.
        assertEquals(FileProvider.getUriForFile(context, context.getPackageName() + ".provider", file), uri);
        try (InputStream in = context.getContentResolver().openInputStream(uri)) {
            assertArrayEquals(Files.readAllBytes(file.toPath()), in.readAllBytes());
        }
    }

    @Test
    public void deleteAsksFirstAndOnlyYesDeletes() throws Exception {
        saveFiles();
        SavedActivity activity = Robolectric.buildActivity(SavedActivity.class).setup().get();
        File file = activity.listLogos.get(0);

        cell(activity, 0, R.id.deleteDesign).performClick();
        AlertDialog dialog = ShadowAlertDialog.getLatestAlertDialog();
        assertEquals("Are you sure?", shadowOf(dialog).getMessage().toString());
        // The negative answer closes the dialog and leaves the file in place.
        dialog.getButton(DialogInterface.BUTTON_NEGATIVE).performClick();
        shadowOf(Looper.getMainLooper()).idle();
        assertTrue(file.exists());

        cell(activity, 0, R.id.deleteDesign).performClick();
        ShadowAlertDialog.getLatestAlertDialog().getButton(DialogInterface.BUTTON_POSITIVE).performClick();
        shadowOf(Looper.getMainLooper()).idle();
        assertFalse(file.exists());
        // A yes deletes the file, shows the toast and shrinks the grid from 2 items to 1.
        assertEquals("file delete successfully", ShadowToast.getTextOfLatestToast());
        RecyclerView grid = activity.findViewById(R.id.recyclerviewsavedlogos);
        assertEquals(1, grid.getAdapter().getItemCount());
    }

    @Test
    public void previewShareKeepsItsFileWhenAnotherIsDeleted() throws Exception {
        saveFiles();
        SavedActivity activity = Robolectric.buildActivity(SavedActivity.class).setup().get();
        // Captured before the delete. Afterwards the list holds one file, so listLogos.get(1)
        // would be out of range.
        String previewed = activity.listLogos.get(1).getName();
        cell(activity, 1, R.id.image).performClick();

        cell(activity, 0, R.id.deleteDesign).performClick();
        ShadowAlertDialog.getLatestAlertDialog().getButton(DialogInterface.BUTTON_POSITIVE).performClick();
        shadowOf(Looper.getMainLooper()).idle();
        activity.findViewById(R.id.shareImage).performClick();
        // The share must still send the previewed file, not whatever now sits at its old position.
        assertTrue(sharedUri(activity).toString().endsWith("/logomakerfreepro/" + previewed));
    }

    @Test
    public void withNoFolderTheGridIsEmptyAndTheFolderIsMade() {
        assertFalse(folder.exists());
        SavedActivity activity = Robolectric.buildActivity(SavedActivity.class).setup().get();
        // Opening the screen creates the folder even when nothing has been saved.
        assertTrue(folder.isDirectory());
        assertEquals(0, ((RecyclerView) activity.findViewById(R.id.recyclerviewsavedlogos)).getAdapter().getItemCount());
    }

    @Test
    public void onlyImageFilesDirectlyInTheFolderAreListed() throws Exception {
        saveFiles();
        // A directory named like an image and a file with no extension must both be left out.
        // isFile drops the first, and the name-based type guess gives null for the second.
        new File(folder, "folder.png").mkdir();
        Files.write(new File(folder, "noextension").toPath(), new byte[] {1});

        ArrayList<File> files = Utils.getAllFile(folder, "image");
        Set<String> names = new HashSet<>();
        for (File file : files) names.add(file.getName());
        assertEquals(Set.of("first.jpg", "second.png"), names);
    }
}
