/*
 * A category screen that shows native and banner ads and, when a stored flag is "yes", a set of
 * game-launch views and an auto-scrolling banner. Each of eight buttons stores a category key in
 * the static GameLauncher.selectedCategory and then requests an interstitial through
 * showInterstitial. Activity_Details later reads that key to choose its texts. Back navigation
 * goes through an exit ad before the activity finishes.
 */
package selvovel.startvshowa.stargoldlivetvshows.Activity;

import android.os.Bundle;
import android.view.View;

import com.github.infinitebanner.InfiniteBannerView;
import com.rd.PageIndicatorView;

import compat.CompatActivity;

import selvovel.startvshowa.stargoldlivetvshows.R;

import adapters.BannerAdapter;
import adhelpers.BannerAdHelper;
import adhelpers.ExitAdHelper;
import adhelpers.InterstitialAdHelper;
import adhelpers.NativeAdHelper;
import adhelpers.PrefsReader;
import launcher.GameLauncher;
import navigation.CategoryNavigationListener;

public class Activity_Category extends CompatActivity {

    /**
     * Finishing happens only in the exit helper's completion callback; the isShowing flag is reset
     * first so the next exit-ad request is not blocked.
     */
    @Override
    public final void onBackPressed() {
        ExitAdHelper.show(this, new ExitAdHelper.ExitCallback() {
            @Override
            public void onComplete() {
                ExitAdHelper.isShowing = false;
                Activity_Category.this.finish();
            }
        });
    }

    @Override
    public final void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.activity_category);

        NativeAdHelper.show(this, findViewById(R.id.native_container));


        BannerAdHelper.show(this, findViewById(R.id.banner_container));



        // The game header, buttons, group and banner are made visible and wired only when the
        // preference string equals "yes"; otherwise they keep their layout visibility and have no
        // click handlers.
        if(PrefsReader.getString(this,"isAppQurekaCheck").equals("yes")) {
            findViewById(R.id.headerGame).setVisibility(View.VISIBLE);
            findViewById(R.id.headerGame).setOnClickListener(new View.OnClickListener() {
                @Override
                public void onClick(View view) {
                    GameLauncher.launch(Activity_Category.this);
                }
            });
        findViewById(R.id.btn_qureka1).setVisibility(View.VISIBLE);

        findViewById(R.id.btn_qureka1).setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {
                GameLauncher.launch(Activity_Category.this);
            }
        });

            findViewById(R.id.btn_qureka14).setVisibility(View.VISIBLE);
        findViewById(R.id.btn_qureka14).setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {
                GameLauncher.launch(Activity_Category.this);
            }
        });

            findViewById(R.id.qurekagroup).setVisibility(View.VISIBLE);
            InfiniteBannerView infiniteBannerView = findViewById(R.id.infinite_banner);
            infiniteBannerView.setAdapter(new BannerAdapter());
            PageIndicatorView pageIndicatorView = findViewById(R.id.pageIndicatorView);
            // The indicator is fixed at five dots; the page listener passes the banner's page
            // index to setSelection so the selected dot follows the banner.
            pageIndicatorView.setCount(5);
            infiniteBannerView.a(new CategoryPageListener(pageIndicatorView));
            // A click on any banner item launches the game, just like the header and the two
            // buttons above.
            infiniteBannerView.setOnItemClickListener(new InfiniteBannerView.c_2() {
                @Override
                public void a() {
                    GameLauncher.launch(Activity_Category.this);
                }
            });
            infiniteBannerView.setInitPosition(0);
            infiniteBannerView.setFocusable(false);

        }

        // The on-screen back button calls onBackPressed, so it takes the same exit-ad path as the
        // system back key.
        findViewById(R.id.btnBack).setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                onBackPressed();
            }
        });

        // Buttons one to eight set the keys "h1" to "h8" in order. The key is static, so the last
        // button pressed decides what Activity_Details shows.
        findViewById(R.id.button1).setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {
                GameLauncher.selectedCategory = "h1";
                showInterstitial(Activity_Category.this);

            }
        });

        findViewById(R.id.button2).setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {
                GameLauncher.selectedCategory = "h2";
                showInterstitial(Activity_Category.this);

            }
        });

        findViewById(R.id.button3).setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {
                GameLauncher.selectedCategory = "h3";
                showInterstitial(Activity_Category.this);
            }
        });

        findViewById(R.id.button4).setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {
                GameLauncher.selectedCategory = "h4";
                showInterstitial(Activity_Category.this);

            }
        });

        findViewById(R.id.button5).setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {
                GameLauncher.selectedCategory = "h5";
                showInterstitial(Activity_Category.this);

            }
        });

        findViewById(R.id.button6).setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {
                GameLauncher.selectedCategory = "h6";
                showInterstitial(Activity_Category.this);

            }
        });

        findViewById(R.id.button7).setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {
                GameLauncher.selectedCategory = "h7";
                showInterstitial(Activity_Category.this);

            }
        });

        findViewById(R.id.button8).setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {
                GameLauncher.selectedCategory = "h8";
                showInterstitial(Activity_Category.this);

            }
        });
    }

    /**
     * Shows an interstitial with a CategoryNavigationListener built for this activity, so what
     * follows the ad is handled by that listener.
     */
    public static void showInterstitial(Activity_Category activity){
        InterstitialAdHelper.show(activity, new CategoryNavigationListener(activity) );
    }



}
