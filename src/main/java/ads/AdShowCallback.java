package ads;

import appopen.OpenAd;
import selvovel.startvshowa.stargoldlivetvshows.AppOpenManager;

/**
 * Follows the held app-open ad on screen; once it is closed, the next one is loaded.
 */
public final class AdShowCallback implements OpenAd.ShowCallback {
    private final AppOpenManager manager;

    public AdShowCallback(AppOpenManager manager) {
        this.manager = manager;
    }

    @Override
    public void onShown() {
        AppOpenManager.isAdShowing = true;
    }

    @Override
    public void onDismissed() {
        manager.appOpenAd = null;
        AppOpenManager.isAdShowing = false;
        manager.loadAd(0);
    }
}
