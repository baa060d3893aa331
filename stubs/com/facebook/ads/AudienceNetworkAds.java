// Stand-in for the second ad network's SDK entry point, not rebuilt here: there is no ad network,
// so there is nothing to start.
package com.facebook.ads;

import android.content.Context;

public final class AudienceNetworkAds {
    public static void initialize(Context context) {
    }
}
