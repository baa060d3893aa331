/*
 * Shows the second screen. Like Activity_First, it loads native and banner ads. When the stored
 * flag is "yes", it shows a set of views that all call GameLauncher.launch, plus a looping banner
 * tied to a five-dot indicator. Its start button waits for the interstitial helper's onAdClosed
 * before opening Activity_Main. Back opens a non-cancelable exit dialog rather than leaving: No
 * dismisses it, Yes opens Activity_Thankyou, and Rate opens this app's store page or shows a toast
 * when nothing can handle it.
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

public class Activity_Second extends BaseActivity {
    /**
     * super.onBackPressed is not called, so the back key never finishes this screen by itself.
     */
    @Override
    public final void onBackPressed() {
        // Inflate the exit dialog layout
        final Dialog dialog = new Dialog(this);
        // No title; it must come before setContentView or the dialog throws.
        dialog.requestWindowFeature(Window.FEATURE_NO_TITLE);
        // Not cancelable, so back and outside touches are ignored and only the three buttons close
        // the dialog.
        dialog.setCancelable(false);
        // The transparent window lets the exit_dialog layout draw without the default dialog
        // background around it.
        dialog.getWindow().setBackgroundDrawable(new ColorDrawable(Color.TRANSPARENT));
        dialog.setContentView(R.layout.exit_dialog);
        // These come from the dialog's content and must exist in exit_dialog. A missing id yields
        // null, and the listener calls below would throw.
        final LinearLayout yesButton = dialog.findViewById(R.id.btnYes);
        final LinearLayout noButton = dialog.findViewById(R.id.btnNo);
        final LinearLayout rateButton = dialog.findViewById(R.id.btnRate);
        // No just dismisses the dialog and keeps this screen.
        noButton.setOnClickListener(new DismissDialogListener(dialog));
        yesButton.setOnClickListener(new View.OnClickListener() {
            @Override
                public void onClick(View v) {
                // Dismiss the dialog and open the thank-you screen
                dialog.dismiss();
                // This activity stays on the back stack below the thank-you screen.
                startActivity(new Intent(Activity_Second.this, Activity_Thankyou.class));
            }
        });
        rateButton.setOnClickListener(new View.OnClickListener() {
            @Override
                public void onClick(View v) {
                // Dismiss the dialog and open the store page of this app
                dialog.dismiss();
                final String appPackageName = getPackageName();
                final Intent viewIntent = new Intent(Intent.ACTION_VIEW, Uri.parse("market://details?id=" + appPackageName));
                // When no app handles the market scheme, ActivityNotFoundException is caught and
                // turned into a long toast.
                try {
                    startActivity(viewIntent);
                } catch (android.content.ActivityNotFoundException anfe) {
                    Toast.makeText(Activity_Second.this, "You don't have Google Play installed", Toast.LENGTH_LONG).show();
                }

            }
        });
        // Built anew on each back press. While it is showing, back reaches the dialog, which
        // ignores it.
        dialog.show();
    }

    @Override
    public final void onCreate(final Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.activity_second);

        // Both ad requests run on every creation, independent of the flag.
        NativeAdHelper.load(this, findViewById(R.id.native_container));
        BannerAdHelper.load(this, findViewById(R.id.banner_container));

        // Only an exact "yes" enables the block; the comparison is case-sensitive. Otherwise these
        // views keep their layout visibility.
        if (PrefsReader.getString(this, "isAppQurekaCheck").equals("yes")) {
            // Every view here follows the same pattern: it is made visible, and a click calls
            // GameLauncher.launch with this activity.
            findViewById(R.id.headerGame).setVisibility(View.VISIBLE);
            findViewById(R.id.headerGame).setOnClickListener(new View.OnClickListener() {
                @Override
                public void onClick(View view) {
                    GameLauncher.launch(Activity_Second.this);
                }
            });
            findViewById(R.id.headerGame1).setVisibility(View.VISIBLE);
            findViewById(R.id.headerGame1).setOnClickListener(new View.OnClickListener() {
                @Override
                public void onClick(View v) {
                    GameLauncher.launch(Activity_Second.this);
                }
            });
            // The ids skip from headerGame1 to headerGame3. Only the views listed here are made
            // visible.
            findViewById(R.id.headerGame3).setVisibility(View.VISIBLE);
            findViewById(R.id.headerGame3).setOnClickListener(new View.OnClickListener() {
                @Override
                public void onClick(View view) {
                    GameLauncher.launch(Activity_Second.this);
                }
            });
            findViewById(R.id.headerGame4).setVisibility(View.VISIBLE);
            findViewById(R.id.headerGame4).setOnClickListener(new View.OnClickListener() {
                @Override
                public void onClick(View v) {
                    GameLauncher.launch(Activity_Second.this);
                }
            });
            findViewById(R.id.headerGame5).setVisibility(View.VISIBLE);
            findViewById(R.id.headerGame5).setOnClickListener(new View.OnClickListener() {
                @Override
                public void onClick(View view) {
                    GameLauncher.launch(Activity_Second.this);
                }
            });
            //////////////////// qureka Logo Click ////////////////////
            findViewById(R.id.btn_qureka1).setVisibility(View.VISIBLE);
            findViewById(R.id.btn_qureka1).setOnClickListener(new View.OnClickListener() {
                @Override
                public void onClick(View view) {
                    GameLauncher.launch(Activity_Second.this);
                }
            });
            findViewById(R.id.btn_qureka2).setVisibility(View.VISIBLE);
            findViewById(R.id.btn_qureka2).setOnClickListener(new View.OnClickListener() {
                @Override
                public void onClick(View view) {
                    GameLauncher.launch(Activity_Second.this);
                }
            });
            findViewById(R.id.btn_qureka3).setVisibility(View.VISIBLE);
            findViewById(R.id.btn_qureka3).setOnClickListener(new View.OnClickListener() {
                @Override
                public void onClick(View view) {
                    GameLauncher.launch(Activity_Second.this);
                }
            });
            // qureka1 gets the same treatment as the buttons above.
            findViewById(R.id.qureka1).setVisibility(View.VISIBLE);
            findViewById(R.id.qureka1).setOnClickListener(new View.OnClickListener() {
                @Override
                public void onClick(View view) {
                    GameLauncher.launch(Activity_Second.this);
                }
            });
            // Here the group and banner are set up after the single views. Every change happens
            // within onCreate, before the screen is drawn, so the order makes no visible
            // difference.
            findViewById(R.id.qurekagroup).setVisibility(View.VISIBLE);
            final InfiniteBannerView infiniteBannerView = findViewById(R.id.infinite_banner);
            infiniteBannerView.setAdapter(new BannerAdapter());
            final PageIndicatorView pageIndicatorView = findViewById(R.id.pageIndicatorView);
            // The count is fixed at 5, apart from BannerAdapter, which must provide five pages to
            // keep the dots in step.
            pageIndicatorView.setCount(5);
            // The listener's b passes the index it receives to the indicator's setSelection.
            infiniteBannerView.a(new PageIndicatorSyncListener(pageIndicatorView));
            // The click callback gets no position, so every banner item launches the same way.
            infiniteBannerView.setOnItemClickListener(new InfiniteBannerView.c_2() {
                @Override
                public void a() {
                    GameLauncher.launch(Activity_Second.this);
                }
            });
            // Begins at index 0 and is kept out of key focus.
            infiniteBannerView.setInitPosition(0);
            infiniteBannerView.setFocusable(false);

        }


        // Wired whether or not the flag block ran.
        findViewById(R.id.startBtn).setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                // The next screen opens only inside onAdClosed. If the helper never calls it, the
                // tap opens nothing.
                InterstitialAdHelper.show(Activity_Second.this, new InterstitialAdHelper.InterstitialCallback() {
                    @Override
                    public void onAdClosed() {
                        // The static adShowing flag is reset before navigating, as in the other
                        // screens' callbacks.
                        InterstitialAdHelper.adShowing = false;
                        // Start here leads on to Activity_Main, just as Start in Activity_First
                        // leads here.
                        startActivity(new Intent(Activity_Second.this, Activity_Main.class));
                    }
                });
            }
        });

    }

    /**
     * Keeps the indicator passed in. b sets its selection to the index given, and a is empty.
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
     * Used by the No button. It only dismisses the dialog passed to its constructor.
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
