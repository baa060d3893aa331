package compat;

import android.app.Activity;

/**
 * The base of the category and details screens.
 */
public class CompatActivity extends Activity {
}
