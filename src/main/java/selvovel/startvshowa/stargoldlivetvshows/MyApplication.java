/*
 * Application entry point that creates the AppOpenManager, which registers its own lifecycle
 * callbacks. It then initialises OneSignal push and asks for notification permission without a
 * fallback to settings. It also supplies WorkManager with a configuration that logs at INFO level.
 */
package selvovel.startvshowa.stargoldlivetvshows;

import android.app.Application;
import android.util.Log;

import androidx.work.Configuration;

import com.onesignal.OneSignal;

public class MyApplication extends Application implements Configuration.Provider {


    @Override
    public final void onCreate() {
        super.onCreate();
        // No reference is kept here; the instance stays alive through the callbacks it registers
        // with this application.
        new AppOpenManager(this, this);

        OneSignal.setLogLevel(OneSignal.LOG_LEVEL.VERBOSE, OneSignal.LOG_LEVEL.NONE);

        OneSignal.initWithContext(this);
        OneSignal.setAppId("YOUR_ONESIGNAL_APP_ID");

        OneSignal.promptForPushNotifications(false, null);
    }
    @Override
    public final Configuration getWorkManagerConfiguration() {
        // WorkManager calls this to get its configuration; only INFO and higher messages are
        // logged.
        return new Configuration.Builder().setMinimumLoggingLevel(Log.INFO).build();
    }
}
