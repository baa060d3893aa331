/*
 * Shows a full-screen open ad each time the app process comes to the foreground. It registers for
 * process lifecycle events to get onStart, and for activity callbacks to track the activity the ad
 * is shown on. Ad ids and switches come from the "AdsSdkPro" shared preferences. loadAd tries each
 * "$"-separated id in turn until one loads. onStart either shows the held ad, shows a custom
 * dialog with random images, or, when neither can be shown, starts a fresh load from the first id.
 */
package selvovel.startvshowa.stargoldlivetvshows;

import android.app.Activity;
import android.app.Application;
import android.app.Dialog;
import android.content.Context;
import android.content.SharedPreferences;
import android.content.res.Resources;
import android.graphics.Color;
import android.graphics.drawable.ColorDrawable;
import android.os.Bundle;
import android.util.Log;
import android.view.Window;
import android.widget.ImageView;

import androidx.lifecycle.Lifecycle;
import androidx.lifecycle.LifecycleObserver;
import androidx.lifecycle.OnLifecycleEvent;
import androidx.lifecycle.ProcessLifecycleOwner;

import java.util.Random;

import adrequest.LoadError;
import adrequest.LoadRequest;
import ads.AdShowCallback;
import ads.DialogDismissListener;
import ads.QurekaClickListener;
import appopen.OpenAd;

public class AppOpenManager implements LifecycleObserver, Application.ActivityLifecycleCallbacks {

    public Context context;
    public OpenAd.LoadCallback loadCallback;
    public OpenAd appOpenAd;
    /**
     * Static, so it is shared by all instances and can be set from outside.
     */
    public static boolean isAdShowing = false;
    public final MyApplication application;
    public Activity currentActivity;
    public SharedPreferences prefs;

    /**
     * Registration happens in the constructor, so creating the object is enough to activate it;
     * the application keeps it reachable through its registered callbacks.
     */
    public AppOpenManager(MyApplication application, Context context) {
        appOpenAd = null;
        this.context = context;
        prefs = context.getSharedPreferences("AdsSdkPro", Context.MODE_PRIVATE);
        this.application = application;
        this.application.registerActivityLifecycleCallbacks(this);
        ProcessLifecycleOwner.get().getLifecycle().addObserver(this);
    }

    /**
     * Loads the id at index from the "$"-separated list; for example, "a$b$c" gives three ids, and
     * a failure at 0 tries 1, then 2, and then stops. Nothing loads while an ad is already held.
     */
    public final void loadAd(int index) {

        if (appOpenAd != null) {
            return;
        }
        String adIds = prefs.getString("Appopen_AdsId", "no data");
        String[] adIdslist = adIds.split("\\$");
        loadCallback =
                new OpenAd.LoadCallback() {

                    @Override
                    public final void onLoadFailed(LoadError loadAdError) {
                        Log.e("BAckgroundAds", "Faild To Load" + index);
                        // Called when an app open ad has failed to load.
                        // Try the next ad id while one is left
                        if (index < adIdslist.length - 1) {
                            if (adIdslist.length > 1) {
                                loadAd(index + 1);
                            }

                        }
                    }

                    @Override
                    public final void onLoaded(Object ad) {

                        // Storing the loaded ad makes later loadAd calls return early and lets
                        // onStart show it.
                        appOpenAd = (OpenAd) ad;
                    }

                };
        OpenAd.load(
                application,
                adIdslist[index],
                new LoadRequest(new LoadRequest.Builder()),
                loadCallback);
    }

    /**
     * Shows the app open ad when the app moves to foreground.
     */
    @OnLifecycleEvent(Lifecycle.Event.ON_START)
    public void onStart() {
        // An ad is shown only when none is showing, one has been loaded, and the IsShowAds
        // preference is "yes"; otherwise control goes to the else branch, which reloads.
        if (!isAdShowing && appOpenAd != null
                && prefs.getString("IsShowAds", "no data").equals("yes")) {
            // When AdsType equals the string checked here, the loaded ad itself is shown on the
            // current activity; any other value uses the custom dialog below.
            if (prefs.getString("AdsType", "no data").equals("Admob")) {
                Log.d("AppOpenManager", "Will show ad.");


                appOpenAd.show(currentActivity);
                appOpenAd.setShowCallback(new AdShowCallback(this));
            } else {
                // The dialog cannot be dismissed with back because it is not cancelable; it closes
                // only through the continue view's listener.
                Dialog dialog = new Dialog(currentActivity, android.R.style.Theme_Light);
                dialog.requestWindowFeature(Window.FEATURE_NO_TITLE);
                dialog.getWindow().setBackgroundDrawable(new ColorDrawable(Color.TRANSPARENT));
                dialog.setCancelable(false);
                dialog.setContentView(R.layout.cust_appopen);

                ImageView ad_app_icon = dialog.findViewById(R.id.ad_app_icon);
                ImageView iv_qureka_img = dialog.findViewById(R.id.iv_qureka_img);
                // One random index from 0 to 4 picks both the image and the icon, so they always
                // come as a matching pair from the same position.
                int rand_int = new Random().nextInt(5);
                try {
                    int[] qureka_appopen_img = new int[]{R.drawable.qureka_inter1, R.drawable.qureka_inter2, R.drawable.qureka_inter3, R.drawable.qureka_inter4, R.drawable.qureka_inter5};
                    iv_qureka_img.setImageDrawable(context.getResources().getDrawable(qureka_appopen_img[rand_int]));
                    int[] appicondrawble = new int[]{R.drawable.native_appiocn_1, R.drawable.native_appiocn_2, R.drawable.native_appiocn_3, R.drawable.native_appiocn_4, R.drawable.native_appiocn_5};
                    ad_app_icon.setImageDrawable(context.getResources().getDrawable(appicondrawble[rand_int]));

                } catch (Resources.NotFoundException e) {
                    e.printStackTrace();
                    iv_qureka_img.setImageDrawable(context.getResources().getDrawable(R.drawable.qureka_inter1));
                    ad_app_icon.setImageDrawable(context.getResources().getDrawable(R.drawable.native_appiocn_1));

                }



                dialog.findViewById(R.id.ll_continue).setOnClickListener(new DialogDismissListener(dialog));
                dialog.findViewById(R.id.rl_qureka).setOnClickListener(new QurekaClickListener(this));

                dialog.show();
            }
        } else {
            Log.d("AppOpenManager", "Can not show ad.");
            // loadAd(0) restarts from the first id; it does nothing if an ad is already held but
            // could not be shown, for example while isAdShowing is true.
            loadAd(0);
        }
        Log.d("AppOpenManager", "onStart");
    }

    @Override
    public final void onActivityCreated(Activity activity, Bundle bundle) {

    }

    @Override
    public final void onActivityStarted(Activity activity) {
        // Started and resumed both update currentActivity, so onStart shows on the most recent
        // foreground activity.
        currentActivity = activity;
    }

    @Override
    public final void onActivityResumed(Activity activity) {
        currentActivity = activity;
    }

    @Override
    public final void onActivityStopped(Activity activity) {

    }

    @Override
    public final void onActivityPaused(Activity activity) {

    }

    @Override
    public final void onActivitySaveInstanceState(Activity activity, Bundle bundle) {

    }

    @Override
    public final void onActivityDestroyed(Activity activity) {
        // The reference is cleared when any activity is destroyed, not only the current one.
        currentActivity = null;
    }
}
