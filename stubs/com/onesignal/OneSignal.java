// Stand-in for the push-notification service, not rebuilt here: it keeps what the app gives it.
package com.onesignal;

import android.content.Context;

public final class OneSignal {
    public enum LOG_LEVEL { NONE, VERBOSE }

    public static LOG_LEVEL logCatLevel;
    public static LOG_LEVEL visualLogLevel;
    public static Context context;
    public static String appId;
    public static boolean fallbackToSettings;
    public static Object handler;

    public static void setLogLevel(LOG_LEVEL logCatLevel, LOG_LEVEL visualLogLevel) {
        OneSignal.logCatLevel = logCatLevel;
        OneSignal.visualLogLevel = visualLogLevel;
    }

    public static void initWithContext(Context context) {
        OneSignal.context = context;
    }

    public static void setAppId(String appId) {
        OneSignal.appId = appId;
    }

    /**
     * Only records its arguments, whereas OneSignal itself asks for notification permission and
     * answers the handler.
     */
    public static void promptForPushNotifications(boolean fallbackToSettings, Object handler) {
        OneSignal.fallbackToSettings = fallbackToSettings;
        OneSignal.handler = handler;
    }
}
