/*
 * Interstitial callback that, once the ad closes, clears the shared adShowing flag and starts
 * Activity_Details from the activity it was built with.
 */
package navigation;

import android.app.Activity;
import android.content.Intent;

import adhelpers.InterstitialAdHelper;
import selvovel.startvshowa.stargoldlivetvshows.Activity.Activity_Details;

/**
 * Opens Activity_Details once the interstitial after a category button has closed.
 */
public final class CategoryNavigationListener implements InterstitialAdHelper.InterstitialCallback {
    private final Activity activity;

    public CategoryNavigationListener(Activity activity) {
        this.activity = activity;
    }

    @Override
    public void onAdClosed() {
        // The flag is static, so it stays set across screens until cleared here.
        InterstitialAdHelper.adShowing = false;
        activity.startActivity(new Intent(activity, Activity_Details.class));
    }
}
