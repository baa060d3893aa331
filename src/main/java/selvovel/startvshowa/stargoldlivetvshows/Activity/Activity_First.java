/*
 * Shows the first screen. It loads a native ad and a banner ad into their containers. When a
 * stored flag is set, it also shows a group of views that each call GameLauncher.launch, including
 * a looping banner tied to a page indicator. A start button leads to Activity_Second, but only
 * after the interstitial helper calls back that its ad has closed. Pressing back never leaves this
 * screen directly: it opens an exit dialog whose buttons dismiss it, open Activity_Thankyou, or
 * open this app's store page. The two nested listener classes keep only the reference given to
 * their constructor and share no state with the activity.
 */
package selvovel.startvshowa.stargoldlivetvshows.Activity;

import android.app.Dialog;
import android.content.Intent;
import android.graphics.Color;
import android.graphics.drawable.ColorDrawable;
import android.net.Uri;
import android.os.Bundle;
import android.view.View;
import android.view.Window;
import android.widget.LinearLayout;
import android.widget.Toast;

import com.github.infinitebanner.InfiniteBannerView;
import com.rd.PageIndicatorView;

import base.BaseActivity;

import selvovel.startvshowa.stargoldlivetvshows.R;

import adhelpers.BannerAdHelper;
import adhelpers.InterstitialAdHelper;
import adhelpers.NativeAdHelper;
import adhelpers.PrefsReader;
import adapters.BannerAdapter;
import launcher.GameLauncher;

public class Activity_First extends BaseActivity {

    /**
     * super.onBackPressed is never called, so the back key alone never finishes this activity. The
     * only ways out are the dialog's Yes and Rate buttons, and both of them start another
     * activity.
     */
    @Override
    public final void onBackPressed() {
        // Inflate the exit dialog layout
        final Dialog dialog = new Dialog(this);
        // The no-title feature must be requested before setContentView or the dialog throws.
        dialog.requestWindowFeature(Window.FEATURE_NO_TITLE);
        // Because the dialog is not cancelable, neither the back key nor a touch outside it closes
        // the dialog. Only the three buttons below can.
        dialog.setCancelable(false);
        // A transparent window background stops the default dialog frame from drawing behind the
        // exit_dialog layout.
        dialog.getWindow().setBackgroundDrawable(new ColorDrawable(Color.TRANSPARENT));
        dialog.setContentView(R.layout.exit_dialog);
        // These ids are looked up in the dialog's own content, so they must exist in exit_dialog.
        // An id that is not found returns null, and the setOnClickListener calls below would then
        // throw.
        final LinearLayout yesButton = dialog.findViewById(R.id.btnYes);
        final LinearLayout noButton = dialog.findViewById(R.id.btnNo);
        final LinearLayout rateButton = dialog.findViewById(R.id.btnRate);
        // No only closes the dialog and leaves the user on this screen.
        noButton.setOnClickListener(new DismissDialogListener(dialog));
        yesButton.setOnClickListener(new View.OnClickListener() {
            @Override
                public void onClick(View v) {
                // Dismiss the dialog and open the thank-you screen
                dialog.dismiss();
                // This activity is not finished here, so it stays on the back stack under the
                // thank-you screen.
                startActivity(new Intent(Activity_First.this, Activity_Thankyou.class));
            }
        });
        rateButton.setOnClickListener(new View.OnClickListener() {
            @Override
                public void onClick(View v) {
                // Dismiss the dialog and open the store page of this app
                dialog.dismiss();
                final String appPackageName = getPackageName();
                final Intent viewIntent = new Intent(Intent.ACTION_VIEW, Uri.parse("market://details?id=" + appPackageName));
                // If no installed app handles the market scheme, startActivity throws
                // ActivityNotFoundException. The catch turns that into a long toast instead of a
                // crash.
                try {
                    startActivity(viewIntent);
                } catch (android.content.ActivityNotFoundException anfe) {
                    Toast.makeText(Activity_First.this, "You don't have Google Play installed", Toast.LENGTH_LONG).show();
                }

            }
        });
        // A new dialog is built on every back press. While it is on screen, back goes to the
        // dialog, which ignores it, so a second dialog cannot be stacked on top.
        dialog.show();
    }

    @Override
    public final void onCreate(final Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.activity_first);

        // Ads are requested on every creation, whatever the flag checked below says.
        NativeAdHelper.load(this, findViewById(R.id.native_container));
        BannerAdHelper.load(this, findViewById(R.id.banner_container));


        // The block runs only when the stored string equals "yes" exactly, case included. With
        // "Yes" or any other value, the views inside keep whatever visibility the layout gives
        // them.
        if (PrefsReader.getString(this, "isAppQurekaCheck").equals("yes")) {
            // Each view in this block gets the same pattern: it is made visible, and a click calls
            // GameLauncher.launch with this activity.
            findViewById(R.id.headerGame).setVisibility(View.VISIBLE);
            findViewById(R.id.headerGame).setOnClickListener(new View.OnClickListener() {
                @Override
                public void onClick(View view) {
                    GameLauncher.launch(Activity_First.this);
                }
            });
            findViewById(R.id.headerGame1).setVisibility(View.VISIBLE);
            findViewById(R.id.headerGame1).setOnClickListener(new View.OnClickListener() {
                @Override
                public void onClick(View v) {
                    GameLauncher.launch(Activity_First.this);
                }
            });
            findViewById(R.id.qurekagroup).setVisibility(View.VISIBLE);
            final InfiniteBannerView infiniteBannerView = findViewById(R.id.infinite_banner);
            infiniteBannerView.setAdapter(new BannerAdapter());
            final PageIndicatorView pageIndicatorView = findViewById(R.id.pageIndicatorView);
            // The dot count is fixed at 5, separately from BannerAdapter. The adapter must supply
            // the same number of pages for the dots to line up.
            pageIndicatorView.setCount(5);
            // Registers a PageIndicatorSyncListener, whose b sets the indicator's selection to the
            // index it receives.
            infiniteBannerView.a(new PageIndicatorSyncListener(pageIndicatorView));
            // Every item click runs the same launch, since the callback gets no position and so
            // cannot tell the items apart.
            infiniteBannerView.setOnItemClickListener(new InfiniteBannerView.c_2() {
                @Override
                public void a() {
                    GameLauncher.launch(Activity_First.this);
                }
            });
            // The banner starts at index 0, matching the indicator's first dot. Making it not
            // focusable keeps it from taking key focus from other views.
            infiniteBannerView.setInitPosition(0);
            infiniteBannerView.setFocusable(false);

            //////////////////// qureka Logo Click ////////////////////
            findViewById(R.id.btn_qureka1).setVisibility(View.VISIBLE);
            findViewById(R.id.btn_qureka1).setOnClickListener(new View.OnClickListener() {
                @Override
                public void onClick(View view) {
                    GameLauncher.launch(Activity_First.this);
                }
            });
            findViewById(R.id.btn_qureka2).setVisibility(View.VISIBLE);
            findViewById(R.id.btn_qureka2).setOnClickListener(new View.OnClickListener() {
                @Override
                public void onClick(View view) {
                    GameLauncher.launch(Activity_First.this);
                }
            });
            findViewById(R.id.btn_qureka3).setVisibility(View.VISIBLE);
            findViewById(R.id.btn_qureka3).setOnClickListener(new View.OnClickListener() {
                @Override
                public void onClick(View view) {
                    GameLauncher.launch(Activity_First.this);
                }
            });
            findViewById(R.id.btn_qureka4).setVisibility(View.VISIBLE);
            findViewById(R.id.btn_qureka4).setOnClickListener(new View.OnClickListener() {
                @Override
                public void onClick(View view) {
                    GameLauncher.launch(Activity_First.this);
                }
            });
            findViewById(R.id.btn_qureka5).setVisibility(View.VISIBLE);
            findViewById(R.id.btn_qureka5).setOnClickListener(new View.OnClickListener() {
                @Override
                public void onClick(View view) {
                    GameLauncher.launch(Activity_First.this);
                }
            });
            // qureka1 is handled the same way as the buttons above.
            findViewById(R.id.qureka1).setVisibility(View.VISIBLE);
            findViewById(R.id.qureka1).setOnClickListener(new View.OnClickListener() {
                @Override
                public void onClick(View view) {
                    GameLauncher.launch(Activity_First.this);
                }
            });

        }

        // The start button is wired whether or not the flag block ran.
        findViewById(R.id.startBtn).setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                // Navigation waits for onAdClosed. If the helper never calls it, the tap shows
                // nothing beyond what the helper itself does.
                InterstitialAdHelper.show(Activity_First.this, new InterstitialAdHelper.InterstitialCallback() {
                    @Override
                    public void onAdClosed() {
                        // The helper's static adShowing flag is set back to false before
                        // navigating. Every onAdClosed callback in these activities does the same.
                        InterstitialAdHelper.adShowing = false;
                        startActivity(new Intent(Activity_First.this, Activity_Second.class));
                    }
                });
            }
        });

    }

    /**
     * Holds the indicator it was built with. b sets the indicator's selection to the index passed
     * in, and a does nothing.
     */
    private static final class PageIndicatorSyncListener implements InfiniteBannerView.d_2 {
        private final PageIndicatorView pageIndicator;

        public PageIndicatorSyncListener(PageIndicatorView pageIndicatorView) {
            pageIndicator = pageIndicatorView;
        }

        public void a() {
        }

        public void b(int i) {
            pageIndicator.setSelection(i);
        }
    }

    /**
     * Used by the No button. It only dismisses the dialog handed to its constructor.
     */
    private static final class DismissDialogListener implements View.OnClickListener {
        private final Dialog dialog;

        public DismissDialogListener(Dialog dialog) {
            this.dialog = dialog;
        }

        public final void onClick(View view) {
            dialog.dismiss();
        }
    }
}
