/*
 * Runs the main menu screen. It loads native and banner ads and, when the stored flag is "yes",
 * shows views that call GameLauncher.launch, along with a looping banner synced to a five-dot
 * indicator. Share, rate and privacy act at once. Update and guideline first pass through the
 * interstitial helper and open Activity_Update or Activity_Category only from its onAdClosed
 * callback. Back goes through ExitAdHelper, and the on-screen back button calls the same
 * onBackPressed, so the activity finishes only from the helper's onComplete.
 */
package selvovel.startvshowa.stargoldlivetvshows.Activity;

import android.content.Intent;
import android.net.Uri;
import android.os.Bundle;
import android.view.View;
import android.widget.Toast;

import com.github.infinitebanner.InfiniteBannerView;
import com.rd.PageIndicatorView;

import base.BaseActivity;

import selvovel.startvshowa.stargoldlivetvshows.R;

import adhelpers.ExitAdHelper;
import adhelpers.InterstitialAdHelper;
import adhelpers.NativeAdHelper;
import adhelpers.BannerAdHelper;
import adhelpers.PrefsReader;
import adapters.BannerAdapter;
import launcher.GameLauncher;

public class Activity_Main extends BaseActivity {

    @Override
    public final void onBackPressed() {
        // finish runs only when the helper calls onComplete, so if that callback never comes,
        // back leaves the activity open.
        ExitAdHelper.show(this, new ExitAdHelper.ExitCallback() {
            @Override
            public void onComplete() {
                // The helper's static isShowing flag is cleared before finishing, the same way the
                // interstitial callbacks clear adShowing.
                ExitAdHelper.isShowing = false;
                finish();
            }
        });
    }

    @Override
    public final void onCreate(final Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.activity_main);

        // Ads are requested whatever the flag below holds.
        NativeAdHelper.load(this, findViewById(R.id.native_container));
        BannerAdHelper.load(this, findViewById(R.id.banner_container));

        // This needs an exact, case-sensitive "yes". Any other value leaves these views as the
        // layout sets them.
        if (PrefsReader.getString(this, "isAppQurekaCheck").equals("yes")) {
            findViewById(R.id.headerGame).setVisibility(View.VISIBLE);
            findViewById(R.id.headerGame).setOnClickListener(new View.OnClickListener() {
                @Override
                public void onClick(View view) {
                    GameLauncher.launch(Activity_Main.this);
                }
            });
            findViewById(R.id.qurekagroup).setVisibility(View.VISIBLE);
            final InfiniteBannerView infiniteBannerView = findViewById(R.id.infinite_banner);
            infiniteBannerView.setAdapter(new BannerAdapter());
            final PageIndicatorView pageIndicatorView = findViewById(R.id.pageIndicatorView);
            // Fixed at 5 regardless of BannerAdapter, so the adapter must show five pages for the
            // dots to match.
            pageIndicatorView.setCount(5);
            // The listener's b moves the indicator's selection to the index it receives.
            infiniteBannerView.a(new PageIndicatorSyncListener(pageIndicatorView));
            // Every banner item click runs the same launch, because the callback carries no
            // position.
            infiniteBannerView.setOnItemClickListener(new InfiniteBannerView.c_2() {
                @Override
                public void a() {
                    GameLauncher.launch(Activity_Main.this);
                }
            });
            // Starts at index 0 and is kept from taking key focus away from the buttons around it.
            infiniteBannerView.setInitPosition(0);
            infiniteBannerView.setFocusable(false);

            //////////////////// qureka Logo Click ////////////////////
            findViewById(R.id.btn_qureka1).setVisibility(View.VISIBLE);
            findViewById(R.id.btn_qureka1).setOnClickListener(new View.OnClickListener() {
                @Override
                public void onClick(View view) {
                    GameLauncher.launch(Activity_Main.this);
                }
            });
            findViewById(R.id.btn_qureka2).setVisibility(View.VISIBLE);
            findViewById(R.id.btn_qureka2).setOnClickListener(new View.OnClickListener() {
                @Override
                public void onClick(View view) {
                    GameLauncher.launch(Activity_Main.this);
                }
            });
            findViewById(R.id.btn_qureka3).setVisibility(View.VISIBLE);
            findViewById(R.id.btn_qureka3).setOnClickListener(new View.OnClickListener() {
                @Override
                public void onClick(View view) {
                    GameLauncher.launch(Activity_Main.this);
                }
            });
            // This screen uses btn_qureka7 in place of btn_qureka4 and btn_qureka5. Only the ids
            // listed in this block are made visible.
            findViewById(R.id.btn_qureka7).setVisibility(View.VISIBLE);
            findViewById(R.id.btn_qureka7).setOnClickListener(new View.OnClickListener() {
                @Override
                public void onClick(View view) {
                    GameLauncher.launch(Activity_Main.this);
                }
            });

        }

        // Share and rate have no interstitial in front of them.
        findViewById(R.id.shareApp).setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                Intent shareIntent = new Intent(Intent.ACTION_SEND);
                shareIntent.setType("text/plain");
                // The extra text is the store web link with this package name appended, and it
                // starts with a space.
                shareIntent.putExtra(Intent.EXTRA_TEXT, " https://play.google.com/store/apps/details?id=" + getPackageName());
                // ACTION_SEND is started directly, without createChooser, so the system decides
                // how to pick a receiving app.
                startActivity(shareIntent);
            }
        });
        findViewById(R.id.rateApp).setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                // This is the same store URI as the exit dialogs elsewhere. A missing handler
                // becomes a long toast.
                final Intent viewIntent = new Intent(Intent.ACTION_VIEW, Uri.parse("market://details?id=" + getPackageName()));
                try {
                    startActivity(viewIntent);
                } catch (android.content.ActivityNotFoundException anfe) {
                    Toast.makeText(Activity_Main.this, "You don't have Google Play installed", Toast.LENGTH_LONG).show();
                }
            }
        });
        findViewById(R.id.privacy).setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                // The privacy screen opens with no interstitial.
                startActivity(new Intent(Activity_Main.this, Activity_Privacy.class));
            }
        });
        findViewById(R.id.updateNow).setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                // Update and guideline both start their screen only inside onAdClosed. If that
                // callback never fires, nothing opens.
                InterstitialAdHelper.show(Activity_Main.this, new InterstitialAdHelper.InterstitialCallback() {
                    @Override
                    public void onAdClosed() {
                        InterstitialAdHelper.adShowing = false;
                        startActivity(new Intent(Activity_Main.this, Activity_Update.class));
                    }
                });
            }
        });
        findViewById(R.id.guidelineApp).setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                InterstitialAdHelper.show(Activity_Main.this, new InterstitialAdHelper.InterstitialCallback() {
                    @Override
                    public void onAdClosed() {
                        InterstitialAdHelper.adShowing = false;
                        startActivity(new Intent(Activity_Main.this, Activity_Category.class));
                    }
                });
            }
        });
        findViewById(R.id.btnBack).setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                // Routing through onBackPressed keeps this button and the system back key on one
                // exit path through ExitAdHelper.
                Activity_Main.this.onBackPressed();
            }
        });
    }

    /**
     * Holds the indicator passed in. b sets its selection to the given index, and a does nothing.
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
}
