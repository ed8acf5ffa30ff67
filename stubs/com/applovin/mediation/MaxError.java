// Stand-in for AppLovin MAX's MaxError: ad services can't be had here. A failed load or show.
package com.applovin.mediation;

public interface MaxError {
}
