/*
 * Fetches a flat JSON object over HTTP from the settings_url resource on a background thread. On
 * the main thread it then copies each key into the AdsSdkPro preferences as a string, starts
 * Activity_First and finishes the splash. Any failure while fetching or parsing comes back as
 * null. That null shows a no-internet dialog whose Retry recreates the activity. The task holds
 * the activity for its whole run.
 */
package selvovel.startvshowa.stargoldlivetvshows.Activity;

import android.app.Activity;
import android.app.AlertDialog;
import android.content.Context;
import android.content.DialogInterface;
import android.content.Intent;
import android.content.SharedPreferences;
import android.os.AsyncTask;
import android.util.Log;

import org.json.JSONObject;

import java.io.ByteArrayOutputStream;
import java.io.InputStream;
import java.net.HttpURLConnection;
import java.net.URL;
import java.util.Iterator;

import selvovel.startvshowa.stargoldlivetvshows.R;

/**
 * Fetches the app's settings, a flat JSON object of strings, into the AdsSdkPro preferences, then
 * moves on from the splash to Activity_First.
 */
public class LoadTask extends AsyncTask<String, Void, JSONObject> {
    private final Activity activity;
    private final String settingsUrl;

    public LoadTask(Activity activity) {
        this.activity = activity;
        // Read once in the constructor, on the calling thread, not inside doInBackground.
        settingsUrl = activity.getString(R.string.settings_url);
    }

    @Override
    protected JSONObject doInBackground(String... params) {
        try {
            HttpURLConnection connection = (HttpURLConnection) new URL(settingsUrl).openConnection();
            // try-with-resources closes the stream, and the finally disconnects even when reading
            // or parsing throws.
            try (InputStream in = connection.getInputStream()) {
                ByteArrayOutputStream body = new ByteArrayOutputStream();
                byte[] buffer = new byte[4096];
                // Copies in 4 KB chunks until read returns -1 at the end of the stream.
                for (int n; (n = in.read(buffer)) != -1; ) {
                    body.write(buffer, 0, n);
                }
                // Decoded as UTF-8; a body that is not one JSON object throws JSONException, which
                // the catch below turns into null.
                return new JSONObject(body.toString("UTF-8"));
            } finally {
                connection.disconnect();
            }
        } catch (Exception e) {
            // Without settings the splash offers a retry, as it does with no network.
            Log.e("LoadTask", "Settings not loaded from " + settingsUrl, e);
            // null is the failure signal that onPostExecute checks, so nothing is stored on
            // failure.
            return null;
        }
    }

    @Override
    protected void onPostExecute(JSONObject settings) {
        if (settings == null) {
            offerRetry(activity);
            return;
        }
        SharedPreferences.Editor editor = activity.getSharedPreferences("AdsSdkPro", Context.MODE_PRIVATE).edit();
        for (Iterator<String> keys = settings.keys(); keys.hasNext(); ) {
            String key = keys.next();
            // optString turns non-string values into their text, so each one can be stored with
            // putString.
            editor.putString(key, settings.optString(key));
        }
        // apply writes to disk asynchronously but updates the in-memory preferences at once, so
        // the next screen already reads the new values.
        editor.apply();
        activity.startActivity(new Intent(activity, Activity_First.class));
        // Finishing takes the splash off the back stack.
        activity.finish();
    }

    /** Tells the user that the settings could not be loaded; Retry starts the splash again. */
    static void offerRetry(final Activity activity) {
        // Skips the dialog when the activity is already going away.
        if (activity.isFinishing()) {
            return;
        }
        // Not cancelable, so back cannot dismiss it and Retry is the only button.
        new AlertDialog.Builder(activity).setMessage("No internet connection").setCancelable(false)
                .setPositiveButton("Retry", new DialogInterface.OnClickListener() {
                    @Override
                    public void onClick(DialogInterface dialog, int which) {
                        // recreate rebuilds the activity, running its onCreate again.
                        activity.recreate();
                    }
                }).show();
    }
}
