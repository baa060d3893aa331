/*
 * Screen that only inflates the activity_update layout on creation, with no behaviour beyond what
 * BaseActivity gives.
 */
package selvovel.startvshowa.stargoldlivetvshows.Activity;

import android.os.Bundle;

import base.BaseActivity;

import selvovel.startvshowa.stargoldlivetvshows.R;

/**
 * The screen that updateNow opens from Activity_Main.
 */
public class Activity_Update extends BaseActivity {

    @Override
    public final void onCreate(final Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.activity_update);
    }
}
