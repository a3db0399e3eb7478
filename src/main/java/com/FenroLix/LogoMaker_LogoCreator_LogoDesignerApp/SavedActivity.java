/*
 * Lists the logo images saved in the app's private logomakerfreepro folder in a two-column grid
 * and lets the user preview, share or delete them. initView reads the folder into listLogos and
 * hands it to SavedLogosAdapter, which reports taps back through the three listener methods here.
 * Sharing builds a content URI from the file name under the package's .provider authority.
 * Deleting removes the file and calls initView again to rebuild the list and the adapter. Adapter
 * positions index into listLogos, so both must come from the same list.
 */
package com.FenroLix.LogoMaker_LogoCreator_LogoDesignerApp;

import android.app.AlertDialog;
import android.content.DialogInterface;
import android.content.Intent;
import android.net.Uri;
import android.os.Bundle;
import android.view.View;
import android.widget.Button;
import android.widget.ImageView;
import android.widget.ProgressBar;
import android.widget.Toast;

import androidx.appcompat.app.AppCompatActivity;
import androidx.cardview.widget.CardView;
import androidx.recyclerview.widget.GridLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

import com.FenroLix.LogoMaker_LogoCreator_LogoDesignerApp.AdsWorking.BannerAdImplement;
import com.FenroLix.LogoMaker_LogoCreator_LogoDesignerApp.adapter.SavedLogosAdapter;
import com.FenroLix.LogoMaker_LogoCreator_LogoDesignerApp.utils.Utils;
import com.bumptech.glide.Glide;

import java.io.File;
import java.util.ArrayList;

public class SavedActivity extends AppCompatActivity implements SavedLogosAdapter.SavedImageSelectedListener {
    RecyclerView recyclerviewsavedlogos;
    ImageView savedImagePreview,saveImagePreviewCancel;
    CardView cardViewPerview;
    Button shareImage;
    ProgressBar progressBar;

    /**
     * Files shown in the grid, in the order Utils.getAllFile returns them; replaced on every
     * initView call.
     */
    ArrayList<File> listLogos;

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.activity_saved);

        recyclerviewsavedlogos = findViewById(R.id.recyclerviewsavedlogos);
        savedImagePreview = findViewById(R.id.savedImagePreview);
        cardViewPerview = findViewById(R.id.cardViewPerview);
        saveImagePreviewCancel = findViewById(R.id.saveImagePreviewCancel);
        shareImage = findViewById(R.id.shareImage);
        new BannerAdImplement(this, findViewById(R.id.savedAdView)).BannerAdLoad();

        initView();

    }

    private void initView() {
        recyclerviewsavedlogos.setLayoutManager(new GridLayoutManager(this, 2));

        // Creating the folder when it is missing makes sure it exists before getAllFile reads it,
        // e.g. on a first run with no saved logos.
        File direcory = new File(getFilesDir(), "logomakerfreepro");
        if (!direcory.exists()) {
            direcory.mkdir();
        }
        listLogos = Utils.getAllFile(direcory,"image");
        SavedLogosAdapter savedLogosAdapter = new SavedLogosAdapter(this, listLogos);
        // Registers this activity so the adapter's select, delete and share callbacks land in the
        // methods below.
        savedLogosAdapter.setSavedImageSelecterListener(this);
        recyclerviewsavedlogos.setAdapter(savedLogosAdapter);

        saveImagePreviewCancel.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                // Cancel only hides the card; the share listener set in onImageSelected stays on
                // the button until the next selection replaces it.
                if (cardViewPerview.getVisibility() == View.VISIBLE) {
                    cardViewPerview.setVisibility(View.GONE);
                }
            }
        });
    }




    @Override
    public void onImageSelected(final int position) {
        // A selection only acts while the preview is hidden, so tapping another tile with the card
        // open does nothing until cancel or share hides it.
        if (cardViewPerview.getVisibility() != View.VISIBLE) {
            cardViewPerview.setVisibility(View.VISIBLE);
            // thumbnail(0.5f) asks Glide for a half-size version to show while the full image
            // loads.
            Glide.with(this).load(listLogos.get(position)).thumbnail(0.5f).into(savedImagePreview);

            // The listener is set again on each selection so it picks up the file of the image now
            // shown. The name is taken now, because a delete reloads listLogos.
            final String shownName = listLogos.get(position).getName();
            shareImage.setOnClickListener(new View.OnClickListener() {
                @Override
                public void onClick(View v) {
                    cardViewPerview.setVisibility(View.GONE);
                    Uri bmpURi = Uri.parse("content://" + getPackageName() + ".provider/files/logomakerfreepro/"+ shownName);

                    Intent share = new Intent(Intent.ACTION_SEND);
                    share.setType("image/jpeg");
                    share.putExtra(Intent.EXTRA_STREAM, bmpURi);
                    startActivity(Intent.createChooser(share, "Share Image"));
                }
            });
        }
    }

    @Override
    public void onImageDeleteClick(int position) {
        AlertDialog.Builder builder = new AlertDialog.Builder(this);
        builder.setTitle("Confirm");
        builder.setMessage("Are you sure?");

            builder.setPositiveButton("YES", new DialogInterface.OnClickListener() {
                @Override
                public void onClick(DialogInterface dialog, int which) {
                    // The interstitial is shown before the delete runs; the file removed is the
                    // one at position in listLogos as it was when the delete was tapped.
                    if (MenuActivity.interstitialAd != null) MenuActivity.interstitialAd.show(SavedActivity.this);
                    listLogos.get(position).delete();
                    Toast.makeText(SavedActivity.this, "file delete successfully", Toast.LENGTH_SHORT).show();
                    // initView rereads the folder so positions match the files that remain, and
                    // sets a new adapter rather than updating the old one.
                    initView();
                    dialog.dismiss();
                }
            });
            builder.setNegativeButton("NO", new DialogInterface.OnClickListener() {
                @Override
                public void onClick(DialogInterface dialog, int which) {
                    dialog.dismiss();
                }
            });

        AlertDialog alertDialog = builder.create();
        alertDialog.show();
    }

    @Override
    public void onImageShareClick(int position) {
        // Same URI scheme as the preview's share button, built from the name of the file at
        // position.
        Uri bmpURi = Uri.parse("content://" + getPackageName() + ".provider/files/logomakerfreepro/"+ listLogos.get(position).getName());

        Intent share = new Intent(Intent.ACTION_SEND);
        share.setType("image/jpeg");
        share.putExtra(Intent.EXTRA_STREAM, bmpURi);
        startActivity(Intent.createChooser(share, "Share Image"));
    }
}
