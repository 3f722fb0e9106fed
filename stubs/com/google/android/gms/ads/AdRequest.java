/*
 * Stand-in for the ads library's AdRequest, which can't be had here. There is no ad network, so a
 * request carries nothing.
 */
package com.google.android.gms.ads;

/**
 * A request for an ad, made with its builder.
 */
public final class AdRequest {
    private AdRequest() {
    }

    /** Builds an empty request. */
    public static final class Builder {
        public AdRequest build() {
            return new AdRequest();
        }
    }
}
