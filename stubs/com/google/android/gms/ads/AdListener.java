/*
 * Stand-in for the ads library's AdListener, which can't be had here. Only the callback that the
 * app overrides is kept.
 */
package com.google.android.gms.ads;

/**
 * Receives the events of an ad; only the close of an interstitial is reported.
 */
public abstract class AdListener {
    /** Called when a shown ad has been closed. */
    public void onAdClosed() {
    }
}
