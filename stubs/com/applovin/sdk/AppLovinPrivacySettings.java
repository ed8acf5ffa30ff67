// Stand-in for AppLovin's privacy settings: ad services can't be had here. It keeps and logs the
// age-restricted flag.
package com.applovin.sdk;

import android.content.Context;
import android.util.Log;

public class AppLovinPrivacySettings {

    private static boolean ageRestrictedUser;

    public static void setIsAgeRestrictedUser(boolean isAgeRestrictedUser, Context context) {
        ageRestrictedUser = isAgeRestrictedUser;
        Log.i("AppLovinPrivacySettings", "age-restricted user: " + ageRestrictedUser);
    }
}
