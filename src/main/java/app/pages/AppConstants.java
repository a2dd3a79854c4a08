package app.pages;

public class AppConstants {

    /** WebActivity's start page online; links on its host stay in the app. */
    public static final String ONLINE_URL = "http://127.0.0.1:8321/index.html";

    /** WebActivity's bundled start page offline. */
    public static final String OFFLINE_URL = "file:///android_asset/offline.html";

    /** The bundled page the web sections show offline. */
    public static final String HOME_URL = "file:///android_asset/home.html";
}
