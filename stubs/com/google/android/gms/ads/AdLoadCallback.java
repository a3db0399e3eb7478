// Stand-in for the Google Mobile Ads service, which no registry here serves: only the members this
// app calls. It reaches no network.
package com.google.android.gms.ads;

public abstract class AdLoadCallback<AdT> {
    /**
     * No onAdFailedToLoad here, unlike the SDK class.
     */
    public void onAdLoaded(AdT ad) {
    }
}
