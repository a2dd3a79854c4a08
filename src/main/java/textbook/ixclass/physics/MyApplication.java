package textbook.ixclass.physics;

import android.content.Context;

import m0.b_2;

import n3.o_2;

import pages.AppState;

public class MyApplication extends b_2 {

    private static AppState appState;

    @Override
    protected void attachBaseContext(Context base) {
        // This call is made with the application itself before super.attachBaseContext. Keep that
        // order.
        m0.a_2.l(this);
        super.attachBaseContext(base);
    }

    @Override
    public void onCreate() {
        super.onCreate();
        // The completion callback is empty, so startup does not wait for initialization before
        // creating appState.
        o_2.a(this, new t3.c_2() {
            @Override
            public void a(t3.b_2 initializationStatus) {
            }
        });
        appState = new AppState(this);
    }
}
