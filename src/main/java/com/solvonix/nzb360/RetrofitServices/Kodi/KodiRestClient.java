package com.solvonix.nzb360.RetrofitServices.Kodi;

import android.os.Handler;
import android.os.Looper;

import com.solvonix.nzb360.GlobalSettings;

import java.text.SimpleDateFormat;
import java.util.HashMap;
import java.util.List;

import com.google.gson.Gson;
import com.google.gson.GsonBuilder;
import retrofit2.Retrofit;
import retrofit2.converter.gson.GsonConverterFactory;

/**
 * Builds the Kodi client, with the base URL taken from global settings.
 */
public class KodiRestClient {
    /**
     * Read from global settings each time a client is built, so later changes to the Kodi address
     * or port are picked up.
     */
    private final String BASE_URL = "http://" + GlobalSettings.KODI_IPADDRESS + ":" + GlobalSettings.KODI_PORT;
    private KodiApiService apiService;

    public KodiRestClient() {
        GsonBuilder builder = new GsonBuilder();
        // Building a SimpleDateFormat first validates the pattern. A bad pattern is rethrown with
        // the pattern in the message.
        try {
            new SimpleDateFormat("yyyy'-'MM'-'dd'T'HH':'mm':'ss'.'SSS'Z'");
        } catch (IllegalArgumentException e) {
            throw new IllegalArgumentException("The date pattern 'yyyy'-'MM'-'dd'T'HH':'mm':'ss'.'SSS'Z'' is not valid", e);
        }
        builder.setDateFormat("yyyy'-'MM'-'dd'T'HH':'mm':'ss'.'SSS'Z'");
        Gson gson = builder.create();
        // Retrofit needs a base URL ending in '/'; the service's path is absolute (/jsonrpc). The
        // callbacks (which show toasts) run on the main thread, on any VM.
        Retrofit retrofit = new Retrofit.Builder().baseUrl(BASE_URL + "/")
                .callbackExecutor(new Handler(Looper.getMainLooper())::post)
                .addConverterFactory(GsonConverterFactory.create(gson)).build();
        this.apiService = retrofit.create(KodiApiService.class);
    }

    public KodiApiService getApiService() {
        return this.apiService;
    }
}
