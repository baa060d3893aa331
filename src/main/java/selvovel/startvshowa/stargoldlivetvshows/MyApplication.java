package selvovel.startvshowa.stargoldlivetvshows;

import android.app.Application;
import android.util.Log;

import androidx.work.Configuration;

import com.onesignal.p3_2;

public class MyApplication extends Application implements Configuration.Provider {


    @Override
    public final void onCreate() {
        super.onCreate();
        // No reference is kept. The constructor registers the lifecycle callbacks itself.
        AppOpenManager appOpenManager = new AppOpenManager(this, this);

        p3_2.g = 7;
        p3_2.f_3 = 1;

        p3_2.A(this);
        p3_2.S("YOUR_ONESIGNAL_APP_ID");

        p3_2.I(false, null);
    }
    @Override
    public final Configuration getWorkManagerConfiguration() {
        Configuration.Builder builder = new Configuration.Builder();
        builder.setMinimumLoggingLevel(Log.INFO);
        return builder.build();
    }
}
