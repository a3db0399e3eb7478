/*
 * Shows an image passed in by path and offers sharing it or rating the app. onCreate needs a
 * fileuri string extra and finishes with a toast when it is missing; otherwise it loads that path
 * with Glide, shows the shared interstitial if one is held, and loads a banner. Share and RateUS
 * take a View so they can serve as click handlers.
 */
package com.FenroLix.LogoMaker_LogoCreator_LogoDesignerApp;

import android.content.Intent;
import android.net.Uri;
import android.os.Bundle;
import android.util.Log;
import android.view.View;
import android.widget.ImageView;
import android.widget.Toast;

import androidx.appcompat.app.AppCompatActivity;

import com.FenroLix.LogoMaker_LogoCreator_LogoDesignerApp.AdsWorking.BannerAdImplement;
import com.bumptech.glide.Glide;

import java.io.File;

public class ShareActivity extends AppCompatActivity {
    private final String TAG = "ShareActivity";

    ImageView imageView;
    String fileuri = null;

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.activity_share);

        imageView = findViewById(R.id.img);

        // Both missing cases return right after finish(), so nothing below runs without fileuri.
        if (getIntent() == null) {
            Toast.makeText(this, "value not found", Toast.LENGTH_SHORT).show();
            finish();
            return;
        } else if (getIntent().getStringExtra("fileuri") == null) {
            Toast.makeText(this, "value not found", Toast.LENGTH_SHORT).show();
            finish();
            return;
        } else {
            fileuri = getIntent().getStringExtra("fileuri");
        }

        Glide.with(this).load(fileuri).thumbnail(0.5f).into(imageView);
        if (MenuActivity.interstitialAd != null) MenuActivity.interstitialAd.show(ShareActivity.this);

        findViewById(R.id.adView).setVisibility(View.VISIBLE);
        new BannerAdImplement(this, findViewById(R.id.adView)).BannerAdLoad();
    }

    public void Share(View view) {
        // Only the last path segment of fileuri is kept, e.g.
        // /data/files/logomakerfreepro/logo7.jpg gives logo7.jpg, so the file must sit in
        // logomakerfreepro for this URI to name it.
        Uri bmpURi = Uri.parse("content://" + getPackageName() + ".provider/files/logomakerfreepro/" + new File(fileuri).getName());
        Log.i(TAG, "onBindViewHolder: uris in adapter is : " + bmpURi);
        Intent share = new Intent(Intent.ACTION_SEND);
        share.setType("image/jpeg");
        share.putExtra(Intent.EXTRA_STREAM, bmpURi);
        startActivity(Intent.createChooser(share, "Share Image"));
    }

    public void RateUS(View view) {
        Intent intent = new Intent(Intent.ACTION_VIEW,
                Uri.parse("https://play.google.com/store/apps/details?id=" + getApplicationContext().getPackageName()));
        startActivity(intent);
    }

    @Override
    public void onBackPressed() {
        super.onBackPressed();
    }
}
