/*
 * Shows a closing screen whose one button finishes this activity along with every activity below
 * it that shares its task affinity.
 */
package selvovel.startvshowa.stargoldlivetvshows.Activity;

import android.os.Bundle;
import android.view.View;

import base.BaseActivity;

import selvovel.startvshowa.stargoldlivetvshows.R;

public class Activity_Thankyou extends BaseActivity {

    @Override
    public final void onCreate(final Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.activity_thankyou);

        findViewById(R.id.btnThankYou).setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {
                // finishAffinity also closes the screen whose exit dialog opened this one, because
                // that screen was left on the back stack.
                finishAffinity();
            }
        });

    }

}
