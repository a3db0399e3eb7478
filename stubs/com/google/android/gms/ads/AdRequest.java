// Stand-in for the Google Mobile Ads service, which no registry here serves: only the members this
// app calls. It reaches no network.
package com.google.android.gms.ads;

public class AdRequest {
    public static class Builder {
        public AdRequest build() {
            return new AdRequest();
        }
    }
}
