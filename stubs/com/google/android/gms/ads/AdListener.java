// Stand-in for Google Mobile Ads, which no registry here serves: the stand-in never calls it.
package com.google.android.gms.ads;

public abstract class AdListener {
    public void onAdLoaded() {
    }

    public void onAdClosed() {
    }
}
