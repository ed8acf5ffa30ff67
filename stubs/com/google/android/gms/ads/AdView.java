// Stand-in for Google Mobile Ads' AdView: ad services can't be had here. It takes the space a
// banner would take and logs each ad request instead of sending it.
package com.google.android.gms.ads;

import android.content.Context;
import android.util.Log;
import android.view.View;
import android.view.ViewGroup;

public class AdView extends View {

    private String adUnitId;

    public AdView(Context context) {
        super(context);
    }

    public void setAdUnitId(String adUnitId) {
        this.adUnitId = adUnitId;
    }

    /** Sizes the view, once it is in its container, to the banner's width and height in dp. */
    public void setAdSize(AdSize adSize) {
        float density = getResources().getDisplayMetrics().density;
        ViewGroup.LayoutParams params = getLayoutParams();
        params.width = Math.round(adSize.width * density);
        params.height = Math.round(adSize.getHeight() * density);
        setLayoutParams(params);
    }

    public void loadAd(AdRequest request) {
        Log.i("AdView", "ad request sent for unit " + adUnitId);
    }

    public void destroy() {
        Log.i("AdView", "banner destroyed for unit " + adUnitId);
    }
}
