// Stand-in for the ad SDK's interstitial helper, not rebuilt here: there is no ad network, so no
// ad shows and the callback comes at once.
package adhelpers;

import android.app.Activity;

public final class InterstitialAdHelper {
    public static boolean adShowing = false;

    public static void show(Activity activity, InterstitialCallback callback) {
        callback.onAdClosed();
    }

    public interface InterstitialCallback {
        void onAdClosed();
    }
}
