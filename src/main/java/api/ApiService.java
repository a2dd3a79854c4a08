/*
 * Declares the backend's three GET requests, each a Retrofit Call that fetches one JSON file under
 * the base URL and parses it into its response model.
 */
package api;

import models.FeaturedResponse;
import models.LinksResponse;
import models.SettingsResponse;

import retrofit2.Call;
import retrofit2.http.GET;

/**
 * The backend's three lists.
 */
public interface ApiService {

    @GET("featured.json")
    Call<FeaturedResponse> getFeaturedItems();

    @GET("links.json")
    Call<LinksResponse> getLinks();

    @GET("settings.json")
    Call<SettingsResponse> getSettings();
}
