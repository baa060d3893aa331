/*
 * Robolectric tests of app start-up. They check that the manifest's launcher is Activity_Splash
 * and that the application is MyApplication, with WorkManager logging at INFO. They also check
 * that the splash stores the settings served over local HTTP and then opens Activity_First.
 * SettingsServer serves the files in SettingsServer.FILES. The fetch runs on a background thread
 * and its result is posted back, so the tests sleep and idle the main looper until the result
 * shows. Without a network, nothing is stored or started. Pressing Retry once the network is back
 * loads the settings.
 */
package selvovel.startvshowa.stargoldlivetvshows;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertNull;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.app.Activity;
import android.app.Application;
import android.content.Context;
import android.content.DialogInterface;
import android.content.Intent;
import android.content.SharedPreferences;
import android.net.ConnectivityManager;
import android.net.NetworkInfo;
import android.os.Looper;
import android.util.Log;

import com.sun.net.httpserver.HttpServer;

import org.json.JSONObject;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.shadows.ShadowAlertDialog;

import java.nio.file.Files;
import java.util.Iterator;

import selvovel.startvshowa.stargoldlivetvshows.Activity.Activity_First;
import selvovel.startvshowa.stargoldlivetvshows.Activity.Activity_Splash;
import settingsserver.SettingsServer;

@RunWith(RobolectricTestRunner.class)
public class StartTest {
    private final Application app = RuntimeEnvironment.getApplication();
    /**
     * The same preferences LoadTask writes to, so the test sees what the splash stored.
     */
    private final SharedPreferences settings = app.getSharedPreferences("AdsSdkPro", Context.MODE_PRIVATE);

    private Activity startSplash() {
        // Resolving the launch intent checks that the manifest names the splash as the launcher.
        Intent launch = app.getPackageManager().getLaunchIntentForPackage(app.getPackageName());
        assertEquals(Activity_Splash.class.getName(), launch.getComponent().getClassName());
        return Robolectric.buildActivity(Activity_Splash.class, launch).setup().get();
    }

    @Test
    public void appStartsFromTheManifestAndConfiguresWorkManager() {
        assertTrue(app instanceof MyApplication);
        // The splash must still be open just after setup, before any settings arrive.
        assertFalse(startSplash().isFinishing());
        assertEquals(Log.INFO, ((MyApplication) app).getWorkManagerConfiguration().getMinimumLoggingLevel());
    }

    @Test
    public void splashStoresTheServedSettingsThenOpensFirst() throws Exception {
        HttpServer server = SettingsServer.start(SettingsServer.PORT, SettingsServer.FILES);
        try {
            Activity splash = startSplash();
            // Waits at most ten seconds; each pass sleeps 20 ms for the background fetch, then
            // idles the main looper so onPostExecute can run.
            long end = System.currentTimeMillis() + 10000;
            while (!splash.isFinishing() && System.currentTimeMillis() < end) {
                Thread.sleep(20);
                shadowOf(Looper.getMainLooper()).idle();
            }
            // Every key of the served file must be stored under the same key with the same string.
            JSONObject served = new JSONObject(new String(Files.readAllBytes(SettingsServer.FILES.resolve("settings.json")), "UTF-8"));
            for (Iterator<String> keys = served.keys(); keys.hasNext(); ) {
                String key = keys.next();
                // The key is the assertion message, naming the setting that differs.
                assertEquals(key, served.getString(key), settings.getString(key, null));
            }
            assertEquals(Activity_First.class.getName(), shadowOf(splash).getNextStartedActivity().getComponent().getClassName());
        } finally {
            // Stops with no delay, freeing the port for the next test.
            server.stop(0);
        }
    }

    @Test
    public void splashOffersARetryWithoutNetwork() throws Exception {
        ConnectivityManager connectivity = (ConnectivityManager) app.getSystemService(Context.CONNECTIVITY_SERVICE);
        NetworkInfo network = connectivity.getActiveNetworkInfo();
        // The network is saved first so it can be restored; null means no active network.
        shadowOf(connectivity).setActiveNetworkInfo(null);
        HttpServer server = SettingsServer.start(SettingsServer.PORT, SettingsServer.FILES);
        try {
            startSplash();
            // Half a second for background work, then the main looper runs whatever was posted.
            Thread.sleep(500);
            shadowOf(Looper.getMainLooper()).idle();
            // Nothing is stored and nothing is started while offline.
            assertTrue(settings.getAll().isEmpty());
            assertNull(shadowOf(app).getNextStartedActivity());

            shadowOf(connectivity).setActiveNetworkInfo(network);
            // Retry on the latest alert dialog, now with the network back.
            ShadowAlertDialog.getLatestAlertDialog().getButton(DialogInterface.BUTTON_POSITIVE).performClick();
            long end = System.currentTimeMillis() + 10000;
            // Polls until settings appear, for at most ten seconds.
            while (settings.getAll().isEmpty() && System.currentTimeMillis() < end) {
                Thread.sleep(20);
                shadowOf(Looper.getMainLooper()).idle();
            }
            assertEquals(Activity_First.class.getName(), shadowOf(app).getNextStartedActivity().getComponent().getClassName());
        } finally {
            server.stop(0);
        }
    }
}
