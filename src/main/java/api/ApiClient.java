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

    /**
     * Answers reach the screens on the main thread, as on a device, also where Retrofit does not
     * detect Android (Robolectric).
     */
    public static ApiService getService() {
        Handler mainThread = new Handler(Looper.getMainLooper());
        Retrofit retrofit = new Retrofit.Builder()
                .baseUrl(System.getProperty("backend.url", DEFAULT_BASE_URL))
                .callbackExecutor(mainThread::post)
                .addConverterFactory(GsonConverterFactory.create())
                .build();
        return retrofit.create(ApiService.class);
    }
}
