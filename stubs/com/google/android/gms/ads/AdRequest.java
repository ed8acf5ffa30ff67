// Stand-in for Google Mobile Ads' AdRequest: ad services can't be had here. A request carries
// nothing; AdView logs it.
package com.google.android.gms.ads;

public class AdRequest {

    public static class Builder {
        public AdRequest build() {
            return new AdRequest();
        }
    }
}
