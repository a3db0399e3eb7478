// Stand-in for the Google Mobile Ads service, which no registry here serves: only the members this
// app calls. It reaches no network.
package com.google.android.gms.ads.rewarded;

import com.google.android.gms.ads.AdLoadCallback;

public abstract class RewardedAdLoadCallback extends AdLoadCallback<RewardedAd> {
}
