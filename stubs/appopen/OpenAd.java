// Stand-in for the ad network's app-open ad, not rebuilt here: an id in the ad-unit form loads a
// plain full-screen ad that the user closes; any other id fails to load.
package appopen;

import android.app.Activity;
import android.app.Dialog;
import android.content.Context;
import android.content.DialogInterface;
import android.graphics.Color;
import android.view.Gravity;
import android.view.View;
import android.widget.TextView;

import adrequest.LoadError;
import adrequest.LoadRequest;

public class OpenAd {
    private ShowCallback showCallback;

    public static void load(Context context, String id, LoadRequest request, LoadCallback callback) {
        if (id.matches("ca-app-pub-\\d+/\\d+")) {
            callback.onLoaded(new OpenAd());
        } else {
            callback.onLoadFailed(new LoadError("No ad for the id " + id));
        }
    }

    /** May be set just after show: the callback is told once the ad is on screen. */
    public void setShowCallback(ShowCallback callback) {
        showCallback = callback;
    }

    public void show(Activity activity) {
        final Dialog dialog = new Dialog(activity, android.R.style.Theme_Black_NoTitleBar_Fullscreen);
        TextView ad = new TextView(activity);
        ad.setText("Ad\n\nTap to close");
        ad.setTextColor(Color.WHITE);
        ad.setGravity(Gravity.CENTER);
        ad.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {
                dialog.dismiss();
            }
        });
        dialog.setContentView(ad);
        dialog.setOnShowListener(new DialogInterface.OnShowListener() {
            @Override
            public void onShow(DialogInterface dialogInterface) {
                showCallback.onShown();
            }
        });
        dialog.setOnDismissListener(new DialogInterface.OnDismissListener() {
            @Override
            public void onDismiss(DialogInterface dialogInterface) {
                showCallback.onDismissed();
            }
        });
        dialog.show();
    }

    public interface LoadCallback {
        void onLoadFailed(LoadError error);

        void onLoaded(Object ad);
    }

    public interface ShowCallback {
        void onShown();

        void onDismissed();
    }
}
