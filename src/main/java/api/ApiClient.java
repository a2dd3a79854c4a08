package api;

import android.os.Handler;
import android.os.Looper;

import retrofit2.Retrofit;
import retrofit2.converter.gson.GsonConverterFactory;

public class ApiClient {

    /**
     * The backend's address is a setting: the system property "backend.url", else the backend
     * stand-in on this machine.
     */
    public static final String DEFAULT_BASE_URL = "http://127.0.0.1:8321/";

    private static ApiService service;
    private static String serviceUrl;

    /**
     * One service for all fetches, built again only when the setting changes. Answers reach the
     * screens on the main thread, as on a device, also where Retrofit does not detect Android
     * (Robolectric).
     */
    public static synchronized ApiService getService() {
        String baseUrl = System.getProperty("backend.url", DEFAULT_BASE_URL);
        if (service == null || !baseUrl.equals(serviceUrl)) {
            Handler mainThread = new Handler(Looper.getMainLooper());
            service = new Retrofit.Builder()
                    .baseUrl(baseUrl)
                    .callbackExecutor(mainThread::post)
                    .addConverterFactory(GsonConverterFactory.create())
                    .build()
                    .create(ApiService.class);
            serviceUrl = baseUrl;
        }
        return service;
    }
}
