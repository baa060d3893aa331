// Stand-in for the ad SDK's exit-ad helper, not rebuilt here: there is no ad network, so no ad
// shows and the callback comes at once.
package adhelpers;

import android.app.Activity;

public final class ExitAdHelper {
    public static boolean isShowing = false;

    public static void show(Activity activity, ExitCallback callback) {
        callback.onComplete();
    }

    public interface ExitCallback {
        void onComplete();
    }
}
