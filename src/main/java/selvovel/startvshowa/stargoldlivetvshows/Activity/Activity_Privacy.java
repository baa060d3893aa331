/*
 * Shows a page in a WebView whose address is read from the stored privacyurl string. A custom
 * WebViewClient keeps http and https links inside the view, passes any other scheme to an external
 * app, and reports load errors as short toasts.
 */
package selvovel.startvshowa.stargoldlivetvshows.Activity;

import android.content.Intent;
import android.net.Uri;
import android.os.Bundle;
import android.webkit.WebSettings;
import android.webkit.WebView;
import android.webkit.WebViewClient;
import android.widget.Toast;

import base.BaseActivity;

import selvovel.startvshowa.stargoldlivetvshows.R;

import adhelpers.PrefsReader;

public class Activity_Privacy extends BaseActivity {
    /**
     * Assigned in onCreate, so the field is null before then.
     */
    public WebView webView;

    @Override
    public final void onCreate(final Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.activity_privacy);

        webView = findViewById(R.id.wvPrivacyPolicy);
        final WebSettings settings = webView.getSettings();
        // JavaScript, including scripts that open windows on their own, is turned on for the
        // loaded page.
        settings.setJavaScriptEnabled(true);
        settings.setJavaScriptCanOpenWindowsAutomatically(true);
        webView.setWebViewClient(new WebViewClient() {
            // This four-argument overload receives a text description of the error, which is shown
            // in the toast unchanged.
            public void onReceivedError(WebView webView, int errorCode, String description, String failingUrl) {
                Toast.makeText(Activity_Privacy.this, description, Toast.LENGTH_SHORT).show();
            }

            public boolean shouldOverrideUrlLoading(WebView webView, String url) {
                // The test is a case-sensitive prefix match on the raw string, so a link written
                // as "HTTP:" goes down the external-app path.
                if (url.startsWith("http:") || url.startsWith("https:")) {
                    // Returning false lets the WebView load the page itself.
                    return false;
                }
                // When no app handles the scheme, a Toast says so instead of a crash.
                try {
                    Activity_Privacy.this.startActivity(new Intent(Intent.ACTION_VIEW, Uri.parse(url)));
                } catch (android.content.ActivityNotFoundException e) {
                    Toast.makeText(Activity_Privacy.this, "No app can open this link", Toast.LENGTH_SHORT).show();
                }
                // Returning true stops the WebView from loading the URL, whether or not an app
                // took it.
                return true;
            }
        });
        // The client is installed before the first load, so the very first page already follows
        // these rules.
        this.webView.loadUrl(PrefsReader.getString(this, "privacyurl"));
    }
}
