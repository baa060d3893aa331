package launcher;

import android.app.Activity;
import android.content.Intent;
import android.net.Uri;

import adhelpers.PrefsReader;

/**
 * Opens the game, and carries the category key from Activity_Category to Activity_Details.
 */
public final class GameLauncher {
    // One of h1 to h8, set before Activity_Details opens.
    public static String selectedCategory = "";

    public static void launch(Activity activity) {
        // The game link comes with the app's settings.
        activity.startActivity(new Intent(Intent.ACTION_VIEW, Uri.parse(PrefsReader.getString(activity, "qurekaurl"))));
    }
}
