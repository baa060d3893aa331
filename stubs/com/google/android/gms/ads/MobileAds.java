// Stand-in for the ad network's SDK entry point, not rebuilt here: there is no ad network, so
// there is nothing to start.
package com.google.android.gms.ads;

import android.content.Context;

public final class MobileAds {
    public static void initialize(Context context) {
    }
}
