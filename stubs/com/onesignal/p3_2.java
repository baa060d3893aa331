// Stand-in for the push-notification service, not rebuilt here: it keeps what the app gives it.
package com.onesignal;

import android.content.Context;

public final class p3_2 {
    public static int g;
    public static int f_3;
    public static Context context;
    public static String appId;
    public static boolean enabled;
    public static Object handler;

    public static void A(Context context) {
        p3_2.context = context;
    }

    public static void S(String appId) {
        p3_2.appId = appId;
    }

    public static void I(boolean enabled, Object handler) {
        p3_2.enabled = enabled;
        p3_2.handler = handler;
    }
}
