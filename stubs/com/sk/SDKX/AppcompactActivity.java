// Stand-in for the ad SDK's base activity, not rebuilt here: an Activity that holds the ad
// listener.
package com.sk.SDKX;

import android.app.Activity;

import adhelpers.AdListener;

public class AppcompactActivity extends Activity {
    public AdListener adListener;
}
