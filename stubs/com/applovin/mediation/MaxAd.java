// Stand-in for AppLovin MAX's MaxAd: ad services can't be had here. An ad the listener is told of.
package com.applovin.mediation;

public interface MaxAd {
}
