// Stand-in for the ad SDK's settings reader, not rebuilt here: it reads the settings that
// LoadTask stored in the AdsSdkPro preferences.
package adhelpers;

import android.content.Context;

public final class PrefsReader {
    /** The stored value, or "" when there is none: never null. */
    public static String getString(Context context, String key) {
        return context.getSharedPreferences("AdsSdkPro", Context.MODE_PRIVATE).getString(key, "");
    }
}
