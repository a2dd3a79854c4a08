package pages;

import android.content.Context;

/**
 * What the application hands on at start: its context.
 */
public class AppState {

    private final Context context;

    public AppState(Context context) {
        this.context = context.getApplicationContext();
    }
}
