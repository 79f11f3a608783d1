/*
 * Builds one Retrofit client for the horoscope API and hands out its HoroscopeService. getInstance
 * creates the client lazily under a lock, so the horoscope.api system property is read only when
 * the client is first built. Later changes to the property do not affect the existing instance.
 */
package vn.net.zalnenor.base.network.api;

import com.google.gson.JsonElement;

import retrofit.Call;
import retrofit.GsonConverterFactory;
import retrofit.Retrofit;
import retrofit.http.GET;
import retrofit.http.Query;

/**
 * The app's own horoscope API. Its base URL is the system property horoscope.api.
 */
public class ApiClient {
    private static ApiClient instance;
    private final HoroscopeService service;

    public interface HoroscopeService {
        /** {"DATA":{"DESC":[{"NAME": ..., "@values": ...}, ...]}} for one sign and tab code. */
        @GET("api/horoscope")
        Call<JsonElement> getHoroscope(@Query("sign") int sign, @Query("tab") int tab);
    }

    private ApiClient() {
        // Falls back to localhost port 8585 when the property is unset, and Gson turns each reply
        // into a JsonElement.
        Retrofit retrofit = new Retrofit.Builder()
                .baseUrl(System.getProperty("horoscope.api", "http://localhost:8585/"))
                .addConverterFactory(GsonConverterFactory.create())
                .build();
        service = retrofit.create(HoroscopeService.class);
    }

    public static synchronized ApiClient getInstance() {
        if (instance == null) {
            instance = new ApiClient();
        }
        return instance;
    }

    public HoroscopeService getService() {
        return service;
    }
}
