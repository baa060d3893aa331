/*
 * Starts the app. It sets the window to full screen and keeps the screen on, shows the splash
 * layout, and initializes the Google Mobile Ads and Audience Network SDKs. It then checks the
 * active network and either runs LoadTask or calls LoadTask.offerRetry.
 */
package selvovel.startvshowa.stargoldlivetvshows.Activity;

import android.content.Context;
import android.net.ConnectivityManager;
import android.net.NetworkInfo;
import android.os.Bundle;
import android.view.WindowManager;

import com.facebook.ads.AudienceNetworkAds;
import com.google.android.gms.ads.MobileAds;
import com.sk.SDKX.AppcompactActivity;

import selvovel.startvshowa.stargoldlivetvshows.R;

import adhelpers.AdListener;

public class Activity_Splash extends AppcompactActivity {

    @Override
    public final void onCreate(final Bundle savedInstanceState) {
        // Both are set before super.onCreate so the first frame uses them.
        getWindow().addFlags(WindowManager.LayoutParams.FLAG_KEEP_SCREEN_ON);
        getWindow().setFlags(WindowManager.LayoutParams.FLAG_FULLSCREEN, WindowManager.LayoutParams.FLAG_FULLSCREEN);
        super.onCreate(savedInstanceState);
        setContentView(R.layout.activity_splash);

        // An anonymous subclass with no overrides, so it carries only AdListener's own behavior.
        AdListener mCustomAdListener = new AdListener(){
        };
        // Both SDKs are initialized before the network check, so they are called even when
        // offline.
        MobileAds.initialize(this);

        AudienceNetworkAds.initialize(this);
        ConnectivityManager connectivityManager = (ConnectivityManager) getSystemService(Context.CONNECTIVITY_SERVICE);
        // getActiveNetworkInfo returns null when there is no active network, which is why the null
        // check comes before isConnected.
        NetworkInfo networkInfo = connectivityManager.getActiveNetworkInfo();
        // With no connected network LoadTask does not run; the splash says so and offers a retry.
        if (networkInfo != null && networkInfo.isConnected()) {
            // adListener is an inherited field. It is assigned only on this path, just before
            // LoadTask starts.
            adListener = mCustomAdListener;
            new LoadTask(this).execute();
        } else {
            LoadTask.offerRetry(this);
        }
    }
}
