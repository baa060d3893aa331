/*
 * A detail screen that shows native and banner ads, plus optional game-launch views behind the
 * same stored "yes" flag as the category screen. It fills a title, a detail text and a shared text
 * from string resources chosen by the static GameLauncher.selectedCategory key. Back presses pass
 * through an exit ad before the activity finishes.
 */
package selvovel.startvshowa.stargoldlivetvshows.Activity;

import android.os.Bundle;
import android.view.View;
import android.widget.TextView;

import com.github.infinitebanner.InfiniteBannerView;
import com.rd.PageIndicatorView;

import compat.CompatActivity;

import selvovel.startvshowa.stargoldlivetvshows.R;

import adapters.BannerAdapter;
import adhelpers.BannerAdHelper;
import adhelpers.ExitAdHelper;
import adhelpers.NativeAdHelper;
import adhelpers.PrefsReader;
import launcher.GameLauncher;

public class Activity_Details extends CompatActivity {


    /**
     * These three views are bound in onCreate after setContentView and only receive text when the
     * category key matches.
     */
    public TextView title;
    public TextView detailtext;
    public TextView comman;
    /**
     * The exit helper's callback clears its isShowing flag and then finishes, so leaving waits for
     * the exit ad to complete.
     */
    @Override
    public final void onBackPressed() {
        ExitAdHelper.show(this, new ExitAdHelper.ExitCallback() {
            @Override
            public void onComplete() {
                ExitAdHelper.isShowing = false ;
                Activity_Details.this.finish();
            }
        });
    }

    @Override
    public final void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.activity_details);




        NativeAdHelper.show(this, findViewById(R.id.native_container));


        BannerAdHelper.show(this, findViewById(R.id.banner_container));



        // The layout back button reuses onBackPressed and its exit-ad flow.
        findViewById(R.id.btnBack).setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {
                onBackPressed();
            }
        });

        // The header, four buttons and banner group appear and launch the game only when the
        // preference equals "yes".
        if(PrefsReader.getString(this,"isAppQurekaCheck").equals("yes")) {
            findViewById(R.id.headerGame).setVisibility(View.VISIBLE);
            findViewById(R.id.headerGame).setOnClickListener(new View.OnClickListener() {
                @Override
                public void onClick(View view) {
                    GameLauncher.launch(Activity_Details.this);
                }
            });

            findViewById(R.id.btn_qureka1).setVisibility(View.VISIBLE);
            findViewById(R.id.btn_qureka1).setOnClickListener(new View.OnClickListener() {
                @Override
                public void onClick(View view) {
                    GameLauncher.launch(Activity_Details.this);
                }
            });


            findViewById(R.id.btn_qureka2).setVisibility(View.VISIBLE);
            findViewById(R.id.btn_qureka2).setOnClickListener(new View.OnClickListener() {
                @Override
                public void onClick(View view) {
                    GameLauncher.launch(Activity_Details.this);
                }
            });
            findViewById(R.id.btn_qureka3).setVisibility(View.VISIBLE);
            findViewById(R.id.btn_qureka3).setOnClickListener(new View.OnClickListener() {
                @Override
                public void onClick(View view) {
                    GameLauncher.launch(Activity_Details.this);
                }
            });

            findViewById(R.id.btn_qureka4).setVisibility(View.VISIBLE);
            findViewById(R.id.btn_qureka4).setOnClickListener(new View.OnClickListener() {
                @Override
                public void onClick(View view) {
                    GameLauncher.launch(Activity_Details.this);
                }
            });

            findViewById(R.id.qurekagroup).setVisibility(View.VISIBLE);
            InfiniteBannerView infiniteBannerView = findViewById(R.id.infinite_banner);
            infiniteBannerView.setAdapter(new BannerAdapter());
            PageIndicatorView pageIndicatorView = findViewById(R.id.pageIndicatorView);
            // Five indicator dots; DetailsPageListener passes each banner page index to the
            // indicator's selection.
            pageIndicatorView.setCount(5);
            infiniteBannerView.a(new DetailsPageListener(pageIndicatorView));
            infiniteBannerView.setOnItemClickListener(new InfiniteBannerView.c_2() {
                @Override
                public void a() {
                    GameLauncher.launch(Activity_Details.this);
                }
            });
            infiniteBannerView.setInitPosition(0);
            infiniteBannerView.setFocusable(false);
        }

        title=findViewById(R.id.title);
        detailtext=findViewById(R.id.detailtext);
        comman=findViewById(R.id.comman);

        // GameLauncher.selectedCategory must be set before this screen opens, because equals is
        // called on it directly. A key such as "h3" selects R.string.h3 and R.string.h3_detail.
        // The comman text is the same string for every key. A key outside "h1" to "h8" leaves all
        // three views with their layout text.
        if (GameLauncher.selectedCategory.equals("h1")) {

            title.setText(getResources().getString(R.string.h1));
            detailtext.setText(getResources().getString(R.string.h1_detail));
            comman.setText(getResources().getString(R.string.comman));

        }
        else if (GameLauncher.selectedCategory.equals("h2")) {


            title.setText(getResources().getString(R.string.h2));
            detailtext.setText(getResources().getString(R.string.h2_detail));
            comman.setText(getResources().getString(R.string.comman));
        } else if (GameLauncher.selectedCategory.equals("h3")) {


            title.setText(getResources().getString(R.string.h3));
            detailtext.setText(getResources().getString(R.string.h3_detail));
            comman.setText(getResources().getString(R.string.comman));
        } else if (GameLauncher.selectedCategory.equals("h4")) {


            title.setText(getResources().getString(R.string.h4));
            detailtext.setText(getResources().getString(R.string.h4_detail));
            comman.setText(getResources().getString(R.string.comman));
        } else if (GameLauncher.selectedCategory.equals("h5")) {


            title.setText(getResources().getString(R.string.h5));
            detailtext.setText(getResources().getString(R.string.h5_detail));
            comman.setText(getResources().getString(R.string.comman));
        } else if (GameLauncher.selectedCategory.equals("h6")) {


            title.setText(getResources().getString(R.string.h6));
            detailtext.setText(getResources().getString(R.string.h6_detail));
            comman.setText(getResources().getString(R.string.comman));
        } else if (GameLauncher.selectedCategory.equals("h7")) {


            title.setText(getResources().getString(R.string.h7));
            detailtext.setText(getResources().getString(R.string.h7_detail));
            comman.setText(getResources().getString(R.string.comman));
        } else if (GameLauncher.selectedCategory.equals("h8")) {


            title.setText(getResources().getString(R.string.h8));
            detailtext.setText(getResources().getString(R.string.h8_detail));
            comman.setText(getResources().getString(R.string.comman));
        }


    }

}
