// Stand-in for AppLovin MAX's MaxInterstitialAd: ad services can't be had here. Every load
// succeeds on the main looper; showing logs, then reports the ad displayed and closed, as when a
// person closes it. A destroyed ad loads no more and calls its listener no more.
package com.applovin.mediation.ads;

import android.app.Activity;
import android.os.Handler;
import android.os.Looper;
import android.util.Log;

import com.applovin.mediation.MaxAd;
import com.applovin.mediation.MaxAdListener;

public class MaxInterstitialAd {

    private static final String TAG = "MaxInterstitialAd";
    private final String adUnitId;
    private final Handler mainHandler = new Handler(Looper.getMainLooper());
    private final MaxAd ad = new MaxAd() {
    };
    private MaxAdListener listener;
    private boolean ready;
    private boolean destroyed;

    public MaxInterstitialAd(String adUnitId, Activity activity) {
        this.adUnitId = adUnitId;
    }

    public void setListener(MaxAdListener listener) {
        this.listener = listener;
    }

    public void loadAd() {
        if (destroyed) {
            Log.w(TAG, "load ignored: interstitial for unit " + adUnitId + " was destroyed");
            return;
        }
        Log.i(TAG, "loading interstitial for unit " + adUnitId);
        mainHandler.post(new Runnable() {
            @Override
            public void run() {
                if (!destroyed) {
                    ready = true;
                    listener.onAdLoaded(ad);
                }
            }
        });
    }

    public void destroy() {
        Log.i(TAG, "destroying interstitial for unit " + adUnitId);
        destroyed = true;
        ready = false;
    }

    /** True once loaded, until shown. */
    public boolean isReady() {
        return ready;
    }

    public void showAd() {
        Log.i(TAG, "showing interstitial for unit " + adUnitId);
        ready = false;
        listener.onAdDisplayed(ad);
        listener.onAdHidden(ad);
    }
}
