/*
 * Robolectric tests that walk the app's screens by clicking their views and checking the intents
 * each click starts. start builds and fully sets up a screen. click performs a click, asserts the
 * component it started and builds that screen from the very same intent. exitDialog presses back
 * on a screen and clicks a button in the dialog that appears. Together they check each screen's
 * buttons, the exit dialog's three choices, the share and rate links, the chosen category's
 * details and the privacy page's link handling.
 */
package selvovel.startvshowa.stargoldlivetvshows;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertNotNull;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.app.Activity;
import android.app.Dialog;
import android.content.Context;
import android.content.Intent;
import android.webkit.WebView;
import android.widget.TextView;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.shadows.ShadowDialog;
import org.robolectric.shadows.ShadowToast;

import selvovel.startvshowa.stargoldlivetvshows.Activity.Activity_Category;
import selvovel.startvshowa.stargoldlivetvshows.Activity.Activity_Details;
import selvovel.startvshowa.stargoldlivetvshows.Activity.Activity_First;
import selvovel.startvshowa.stargoldlivetvshows.Activity.Activity_Main;
import selvovel.startvshowa.stargoldlivetvshows.Activity.Activity_Privacy;
import selvovel.startvshowa.stargoldlivetvshows.Activity.Activity_Second;
import selvovel.startvshowa.stargoldlivetvshows.Activity.Activity_Thankyou;
import selvovel.startvshowa.stargoldlivetvshows.Activity.Activity_Update;

@RunWith(RobolectricTestRunner.class)
public class ScreensTest {
    /**
     * The package that the market and share links must name.
     */
    private static final String PACKAGE = "selvovel.startvshowa.stargoldlivetvshows";

    private static <T extends Activity> T start(Class<T> screen) {
        // setup runs create, start, postCreate, resume and visible, so the click listeners are
        // wired before any click.
        return Robolectric.buildActivity(screen).setup().get();
    }

    /** Clicks the view and builds the screen that the click started. */
    private static <T extends Activity> T click(Activity from, int id, Class<T> expected) {
        from.findViewById(id).performClick();
        Intent next = shadowOf(from).getNextStartedActivity();
        // Compares class names, since the intent names its target by component.
        assertEquals(expected.getName(), next.getComponent().getClassName());
        // Building from the intent passes its extras into the new screen's getIntent.
        return Robolectric.buildActivity(expected, next).setup().get();
    }

    private static Dialog exitDialog(Activity screen, int button) {
        // Back must raise a dialog rather than finish; getLatestDialog returns the most recent one
        // shown.
        screen.onBackPressed();
        Dialog dialog = ShadowDialog.getLatestDialog();
        assertTrue(dialog.isShowing());
        // The button is looked up in the dialog's own view tree, not the screen's.
        dialog.findViewById(button).performClick();
        return dialog;
    }

    @Test
    public void firstStartsSecondAndItsExitDialogWorks() {
        Activity_First first = start(Activity_First.class);
        click(first, R.id.startBtn, Activity_Second.class);

        // No must close the dialog and leave the screen open.
        assertFalse(exitDialog(first, R.id.btnNo).isShowing());
        assertFalse(first.isFinishing());
        // Yes must start Activity_Thankyou.
        exitDialog(first, R.id.btnYes);
        assertEquals(Activity_Thankyou.class.getName(), shadowOf(first).getNextStartedActivity().getComponent().getClassName());
        exitDialog(first, R.id.btnRate);
        Intent rate = shadowOf(first).getNextStartedActivity();
        assertEquals(Intent.ACTION_VIEW, rate.getAction());
        // The rate link is a market URI for this package.
        assertEquals("market://details?id=" + PACKAGE, rate.getDataString());

        // With checkActivities(true), startActivity throws when no installed activity handles the
        // intent. The market link then cannot open, and the screen must show a toast instead.
        shadowOf(RuntimeEnvironment.getApplication()).checkActivities(true);
        exitDialog(first, R.id.btnRate);
        assertNotNull(ShadowToast.getTextOfLatestToast());
    }

    @Test
    public void secondStartsMain() {
        click(start(Activity_Second.class), R.id.startBtn, Activity_Main.class);
    }

    @Test
    public void mainOpensEachWayOnAndLeaves() {
        Activity_Main main = start(Activity_Main.class);
        // Each click comes from the same main screen; the screens that click returns are not used
        // further.
        click(main, R.id.guidelineApp, Activity_Category.class);
        click(main, R.id.updateNow, Activity_Update.class);
        click(main, R.id.privacy, Activity_Privacy.class);
        // Share names no component, so it is checked by action and text.
        main.findViewById(R.id.shareApp).performClick();
        Intent share = shadowOf(main).getNextStartedActivity();
        assertEquals(Intent.ACTION_SEND, share.getAction());
        assertTrue(share.getStringExtra(Intent.EXTRA_TEXT).contains("details?id=" + PACKAGE));

        // Back on main finishes it directly, with no dialog.
        main.onBackPressed();
        assertTrue(main.isFinishing());
        // A fresh main screen, since the first one is finishing.
        main = start(Activity_Main.class);
        main.findViewById(R.id.btnBack).performClick();
        assertTrue(main.isFinishing());
    }

    @Test
    public void categoryOpensTheChosenDetails() {
        // button3 should select category h3, whose title, detail text and common text
        // Activity_Details must show.
        Activity_Details details = click(start(Activity_Category.class), R.id.button3, Activity_Details.class);
        assertEquals(details.getString(R.string.h3), ((TextView) details.findViewById(R.id.title)).getText().toString());
        assertEquals(details.getString(R.string.h3_detail), ((TextView) details.findViewById(R.id.detailtext)).getText().toString());
        assertEquals(details.getString(R.string.comman), ((TextView) details.findViewById(R.id.comman)).getText().toString());
        // Back on the details screen finishes it with no dialog.
        details.onBackPressed();
        assertTrue(details.isFinishing());
    }

    @Test
    public void privacyLoadsTheSettingAndHandsOtherLinksOn() {
        // A loopback URL; the test WebView only records what it is asked to load.
        String url = "http://127.0.0.1:8765/privacy.html";
        RuntimeEnvironment.getApplication().getSharedPreferences("AdsSdkPro", Context.MODE_PRIVATE)
                .edit().putString("privacyurl", url).commit();
        Activity_Privacy privacy = start(Activity_Privacy.class);
        WebView webView = privacy.findViewById(R.id.wvPrivacyPolicy);
        // The privacy screen must load the privacyurl setting.
        assertEquals(url, shadowOf(webView).getLastLoadedUrl());
        // http and https links stay in the WebView, so the handler returns false.
        assertFalse(shadowOf(webView).getWebViewClient().shouldOverrideUrlLoading(webView, "https://example.com/a"));
        // Other schemes are handed on (true) by starting an activity with the link as its data.
        assertTrue(shadowOf(webView).getWebViewClient().shouldOverrideUrlLoading(webView, "mailto:help@example.com"));
        assertEquals("mailto:help@example.com", shadowOf(privacy).getNextStartedActivity().getDataString());
    }

    @Test
    public void thankyouClosesTheTask() {
        Activity_Thankyou thankyou = start(Activity_Thankyou.class);
        // The thank-you button must finish the screen.
        thankyou.findViewById(R.id.btnThankYou).performClick();
        assertTrue(thankyou.isFinishing());
    }
}
