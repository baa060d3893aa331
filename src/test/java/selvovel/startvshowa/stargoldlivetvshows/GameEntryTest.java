/*
 * Robolectric tests of the game entry points on Activity_First, driven by the isAppQurekaCheck
 * setting stored in AdsSdkPro before the screen is built. firstWith writes that setting and the
 * game link, then sets up the screen. assertOpensTheGame clicks a view and expects an ACTION_VIEW
 * intent carrying that link. With yes, the header, group, button and banner show and open the
 * game, and the page indicator follows the carousel. With no, they stay gone.
 */
package selvovel.startvshowa.stargoldlivetvshows;

import static org.junit.Assert.assertEquals;
import static org.robolectric.Shadows.shadowOf;

import android.content.Context;
import android.content.Intent;
import android.os.Looper;
import android.view.View;

import com.github.infinitebanner.InfiniteBannerView;
import com.rd.PageIndicatorView;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;

import java.time.Duration;

import selvovel.startvshowa.stargoldlivetvshows.Activity.Activity_First;

@RunWith(RobolectricTestRunner.class)
public class GameEntryTest {
    /**
     * A loopback URL; only the intent's data is compared, so nothing is fetched.
     */
    private static final String GAME = "http://127.0.0.1:8765/game.html";

    private static Activity_First firstWith(String qurekaCheck) {
        // commit writes synchronously, so the settings are in place before setup runs onCreate.
        RuntimeEnvironment.getApplication().getSharedPreferences("AdsSdkPro", Context.MODE_PRIVATE).edit()
                .putString("isAppQurekaCheck", qurekaCheck).putString("qurekaurl", GAME).commit();
        return Robolectric.buildActivity(Activity_First.class).setup().get();
    }

    private static void assertOpensTheGame(Activity_First first, View view) {
        view.performClick();
        // Takes the oldest unchecked started intent, so successive calls see each click's intent
        // in turn.
        Intent game = shadowOf(first).getNextStartedActivity();
        assertEquals(Intent.ACTION_VIEW, game.getAction());
        assertEquals(GAME, game.getDataString());
    }

    @Test
    public void gameViewsShowAndOpenTheGameWhenTheSettingIsYes() {
        Activity_First first = firstWith("yes");
        assertEquals(View.VISIBLE, first.findViewById(R.id.headerGame).getVisibility());
        assertEquals(View.VISIBLE, first.findViewById(R.id.qurekagroup).getVisibility());
        assertOpensTheGame(first, first.findViewById(R.id.btn_qureka1));
        InfiniteBannerView banner = first.findViewById(R.id.infinite_banner);
        assertOpensTheGame(first, banner);

        PageIndicatorView indicator = first.findViewById(R.id.pageIndicatorView);
        // Advances the main looper by one carousel period, so the banner moves from page 0 to page
        // 1 and the indicator must follow to 1.
        shadowOf(Looper.getMainLooper()).idleFor(Duration.ofMillis(InfiniteBannerView.PAGE_MILLIS));
        assertEquals(1, indicator.getSelection());
    }

    @Test
    public void gameViewsStayGoneOtherwise() {
        Activity_First first = firstWith("no");
        assertEquals(View.GONE, first.findViewById(R.id.headerGame).getVisibility());
        assertEquals(View.GONE, first.findViewById(R.id.btn_qureka1).getVisibility());
        assertEquals(View.GONE, first.findViewById(R.id.qurekagroup).getVisibility());
    }
}
