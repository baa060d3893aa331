package ads;

import android.view.View;

import launcher.GameLauncher;
import selvovel.startvshowa.stargoldlivetvshows.AppOpenManager;

/**
 * Opens the game from the activity the app-open dialog stands over.
 */
public final class QurekaClickListener implements View.OnClickListener {
    private final AppOpenManager manager;

    public QurekaClickListener(AppOpenManager manager) {
        this.manager = manager;
    }

    @Override
    public void onClick(View view) {
        GameLauncher.launch(manager.currentActivity);
    }
}
