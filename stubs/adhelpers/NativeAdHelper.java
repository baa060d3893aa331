// Stand-in for the ad SDK's native ad helper, not rebuilt here: there is no ad network, so the
// container is left without an ad.
package adhelpers;

import android.app.Activity;
import android.view.View;
import android.view.ViewGroup;

public final class NativeAdHelper {
    public static void load(Activity activity, ViewGroup container) {
        container.setVisibility(View.GONE);
    }

    public static void show(Activity activity, ViewGroup container) {
        container.setVisibility(View.GONE);
    }
}
