/*
 * Runs the editor screen, where three buttons open the logo picker, open the shape picker or save.
 * A picked item arrives through onFragmentInteraction as an asset path and a size, and is added as
 * an ImageView to drawingParent. save draws that container into a bitmap, writes it as a JPEG
 * under the app's files directory and starts ShareActivity with the file path.
 */
package com.FenroLix.LogoMaker_LogoCreator_LogoDesignerApp;

import android.content.Intent;
import android.graphics.Bitmap;
import android.graphics.BitmapFactory;
import android.graphics.Canvas;
import android.os.Bundle;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.LinearLayout;

import androidx.appcompat.app.AppCompatActivity;

import java.io.File;
import java.io.FileOutputStream;
import java.io.IOException;
import java.io.InputStream;
import java.io.OutputStream;
import java.io.UncheckedIOException;

/**
 * The editor: places the logos and shapes picked in ItmesDialogFragment on the canvas, saves the
 * canvas as a JPEG in files/logomakerfreepro and opens the share screen on it.
 */
public class MainActivity extends AppCompatActivity implements InnerPagerFragment.OnFragmentInteractionListener {
    ViewGroup drawingParent;

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.activity_main);
        drawingParent = findViewById(R.id.drawingParent);

        findViewById(R.id.main_btn_logo).setOnClickListener(v -> showItems(ItmesDialogFragment.DIALOG_TAG_LOGOS));
        findViewById(R.id.main_btn_shape).setOnClickListener(v -> showItems(ItmesDialogFragment.DIALOG_TAG_SHAPE));
        findViewById(R.id.main_btn_sve).setOnClickListener(v -> save());

        // The picker opens at start only on first creation and only when the intent carries
        // fromTemplate as true. A recreated activity gets its open dialog back from the fragment
        // manager, so this check avoids adding a second one.
        if (savedInstanceState == null && getIntent().getBooleanExtra("fromTemplate", false)) {
            showItems(ItmesDialogFragment.DIALOG_TAG_LOGOS);
        }
    }

    private void showItems(String tag) {
        ItmesDialogFragment.newInstance(tag).show(getSupportFragmentManager(), tag);
    }

    @Override
    public void onFragmentInteraction(int pos, String jsonImageName, int count, int width, int height, String assetsFolder, boolean isLongClick) {
        ImageView imageView = new ImageView(this);
        try (InputStream in = getAssets().open(assetsFolder + "/" + jsonImageName)) {
            imageView.setImageBitmap(BitmapFactory.decodeStream(in));
        } catch (IOException e) {
            throw new UncheckedIOException(e);
        }
        // The width and height measured by the picker become the layout size, so a 96 by 96 asset
        // takes 96 by 96 pixels.
        drawingParent.addView(imageView, new LinearLayout.LayoutParams(width, height));
    }

    private void save() {
        // The bitmap matches the container's current size, so save must run after layout. A zero
        // width or height makes createBitmap throw.
        Bitmap bitmap = Bitmap.createBitmap(drawingParent.getWidth(), drawingParent.getHeight(), Bitmap.Config.ARGB_8888);
        drawingParent.draw(new Canvas(bitmap));
        File directory = new File(getFilesDir(), "logomakerfreepro");
        directory.mkdirs();
        try {
            // createTempFile adds a unique part between logo_ and .jpg, so each save makes a new
            // file instead of overwriting an old one.
            File file = File.createTempFile("logo_", ".jpg", directory);
            try (OutputStream out = new FileOutputStream(file)) {
                bitmap.compress(Bitmap.CompressFormat.JPEG, 100, out);
            }
            // The extra carries the absolute file path, not a content URI, under the key fileuri.
            startActivity(new Intent(this, ShareActivity.class).putExtra("fileuri", file.getAbsolutePath()));
        } catch (IOException e) {
            throw new UncheckedIOException(e);
        }
    }
}
