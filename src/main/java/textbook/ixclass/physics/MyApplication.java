/*
 * Application class that enables multidex, starts the Mobile Ads SDK and keeps one AppState in a
 * static field for the whole process.
 */
package textbook.ixclass.physics;

import android.content.Context;

import androidx.multidex.MultiDex;
import androidx.multidex.MultiDexApplication;

import com.google.android.gms.ads.MobileAds;
import com.google.android.gms.ads.initialization.InitializationStatus;
import com.google.android.gms.ads.initialization.OnInitializationCompleteListener;

import pages.AppState;

public class MyApplication extends MultiDexApplication {

    private static AppState appState;

    @Override
    protected void attachBaseContext(Context base) {
        // Loads the secondary dex files so that classes outside the main one can be resolved.
        MultiDex.install(this);
        super.attachBaseContext(base);
    }

    @Override
    public void onCreate() {
        super.onCreate();
        // The completion listener is empty, so nothing waits for initialization to finish.
        MobileAds.initialize(this, new OnInitializationCompleteListener() {
            @Override
            public void onInitializationComplete(InitializationStatus initializationStatus) {
            }
        });
        appState = new AppState(this);
    }
}
