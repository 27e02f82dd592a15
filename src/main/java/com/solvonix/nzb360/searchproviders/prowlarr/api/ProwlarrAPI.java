/*
 * Talks to one indexer server through Retrofit. The constructor sets up an OkHttp client with long
 * timeouts, redirect following, connection specs and header interceptors: optional basic auth,
 * then custom headers plus the API key. It then builds Retrofit on the indexer host and creates
 * the ProwlarrAPIs proxy that every request method uses. getCategories, performSearch and
 * downloadToClient each run a blocking execute(), so they hold the calling thread until the
 * response arrives. Failures are logged or printed and reported as an empty list or false, except
 * for exceptions other than IOException in downloadToClient.
 */
package com.solvonix.nzb360.searchproviders.prowlarr.api;

import com.solvonix.nzb360.MyApp;
import com.solvonix.nzb360.fragments.navigation_fragment.UniversalLoggingItem;
import com.solvonix.nzb360.helpers.Helpers;
import com.solvonix.nzb360.helpers.UrlAndAuth;
import com.solvonix.nzb360.settings.CustomHeaders.CustomHeader;
import com.solvonix.nzb360.torrents.TrustAllOkHttpClient;
import com.solvonix.nzb360.universal_logging.ULogger;
import com.solvonix.sabconnect.searchproviders.NewznabIndexer;

import java.io.IOException;
import java.util.ArrayList;
import java.util.List;
import java.util.Objects;
import java.util.concurrent.TimeUnit;

import kotlin.collections.EmptyList;

import retrofit2.Call;
import retrofit2.Response;
import retrofit2.Retrofit;
import retrofit2.converter.gson.GsonConverterFactory;
import retrofit2.http.Body;
import retrofit2.http.GET;
import retrofit2.http.POST;
import retrofit2.http.Query;

import okhttp3.ConnectionSpec;
import kotlin.text.Charsets;
import kotlin.collections.CollectionsKt;
import unnamed.OutlinedThrows;
import okhttp3.Request;
import kotlin.text.StringsKt;
import kotlin.jvm.internal.DefaultConstructorMarker;
import okhttp3.OkHttpClient;
import okhttp3.Interceptor;
import okhttp3.ResponseBody;

public final class ProwlarrAPI {

    /**
     * Supplies the host, API key and custom headers; the constructor reads it once and the header
     * interceptor reads it again on every request.
     */
    private final NewznabIndexer indexer;

    private Retrofit retrofit;

    private ProwlarrAPIs prowlarrAPIs;
    /**
     * Overwritten by the header interceptor with the list parsed for the latest request; nothing
     * else in this class reads it.
     */
    private List<CustomHeader> customHeaders;

    /**
     * POST body for downloadToClient; Gson serializes it from the guid and indexerId fields.
     */
    public final class DownloadClientPostData {

        private String guid;

        private int indexerId;

        // Fills in the defaults for the arguments flagged in mask
        public DownloadClientPostData(String guid, int indexerId, int mask, DefaultConstructorMarker marker) {
            // Mask 3, for example, yields guid "" and indexerId 0, while mask 2 keeps the given
            // guid and only zeroes indexerId.
            this((mask & 1) != 0 ? "" : guid, (mask & 2) != 0 ? 0 : indexerId);
        }

        public final String getGuid() {
            return this.guid;
        }

        public final int getIndexerId() {
            return this.indexerId;
        }

        public final void setGuid(String str) {
            this.guid = str;
        }

        public final void setIndexerId(int i) {
            this.indexerId = i;
        }

        public DownloadClientPostData(String guid, int indexerId) {
            this.guid = guid;
            this.indexerId = indexerId;
        }
    }


    public ProwlarrAPI(NewznabIndexer indexer) {
        Retrofit builtRetrofit;
        this.indexer = indexer;
        OkHttpClient.Builder client = TrustAllOkHttpClient.getTrustAllOkHttpClient();
        java.util.List<Interceptor> interceptors = client.interceptors();
        // Connect, read and write timeouts are each 120 seconds, and redirects are followed,
        // including those between http and https.
        client.connectTimeout(120, TimeUnit.SECONDS);
        client.readTimeout(120, TimeUnit.SECONDS);
        client.writeTimeout(120, TimeUnit.SECONDS);
        client.followRedirects(true);
        client.followSslRedirects(true);

        // Connection specs: a21.f plus a copy of the cleartext spec
        ConnectionSpec cleartext = ConnectionSpec.MODERN_TLS;
        boolean tls = cleartext.isTls();
        boolean supportsTlsExtensions = cleartext.supportsTlsExtensions();
        if (!tls) {
            OutlinedThrows.throwIllegalArgument("no cipher suites for cleartext connections");
            throw null;
        }
        if (!tls) {
            OutlinedThrows.throwIllegalArgument("no TLS versions for cleartext connections");
            throw null;
        }
        // The client receives CLEARTEXT first, then a spec that carries MODERN_TLS's TLS and
        // extension flags with null cipher-suite and version lists.
        ConnectionSpec[] specs = new ConnectionSpec[2];
        ConnectionSpec cleartextCopy = new ConnectionSpec(tls, supportsTlsExtensions, null, null);
        specs[0] = ConnectionSpec.CLEARTEXT;
        specs[1] = cleartextCopy;
        client.connectionSpecs(CollectionsKt.listOf(specs));

        // Basic auth only when both user and password are set in the host
        UrlAndAuth auth = Helpers.GetUrlAndAuth(indexer.Host);
        if (auth.User != null && auth.Pass != null && auth.User.length() != 0 && auth.Pass.length() != 0) {
            // Credentials.basic encodes user:pass in ISO-8859-1 as a Basic header value; it is
            // computed once here and sent on each request by ProwlarrAPI$1.
            String baseCredentials = okhttp3.Credentials.basic(auth.User, auth.Pass, Charsets.ISO_8859_1);
            interceptors.add(new ProwlarrAPI$1(baseCredentials));
        }
        // This interceptor is added after the auth one, so it runs second, and it re-parses
        // indexer.CustomHeaders on every request.
        interceptors.add(new Interceptor() {
            @Override
            public final okhttp3.Response intercept(Interceptor.Chain chain) throws java.io.IOException {
                Interceptor.Chain realChain = (Interceptor.Chain) chain;
                Request request = realChain.request();
                Request.Builder requestBuilder = request.newBuilder();
                // Headers are added only when the string is non-empty and parses to a non-null
                // list.
                if (indexer.CustomHeaders != null && indexer.CustomHeaders.length() > 0) {
                    customHeaders = Helpers.getCustomHeadersList(MyApp.getAppContext(), indexer.CustomHeaders);
                    if (customHeaders != null) {
                        customHeaders.forEach(new ProwlarrAPI$2$1<>(requestBuilder));
                    }
                }

                // The key is set after the custom headers and with header(), which replaces, so a
                // custom X-Api-Key entry is overwritten by indexer.APIKey.
                requestBuilder.header("X-Api-Key", indexer.APIKey);
                requestBuilder.method(request.method(), request.body());
                return realChain.proceed(requestBuilder.build());
            }
        });

        String baseUrl = indexer.Host;
        if (!StringsKt.endsWith(baseUrl, "/", false)) {
            baseUrl = baseUrl + "/";
        }
        try {
            builtRetrofit = new Retrofit.Builder()
                    .baseUrl(baseUrl)
                    .addConverterFactory(GsonConverterFactory.create())
                    .client(client.build()).build();
            this.retrofit = builtRetrofit;
        }
        catch (Exception ex) {
            ULogger.Companion.add(UniversalLoggingItem.ServiceType.Search, ex.toString(), UniversalLoggingItem.Severity.Error);
            builtRetrofit = new Retrofit.Builder()
                    .baseUrl("http://127.0.0.1")
                    .addConverterFactory(GsonConverterFactory.create())
                    .client(client.build()).build();
            this.retrofit = builtRetrofit;
        }

        ProwlarrAPIs created = builtRetrofit.create(ProwlarrAPIs.class);
        this.prowlarrAPIs = created;
    }

    public final NewznabIndexer getIndexer() {
        return this.indexer;
    }


    /**
     * A 2xx response with a null body makes requireNonNull throw, and the catch logs that with its
     * cause; every failure path, including a non-2xx status, returns an empty list.
     */
    public final List<Category> getCategories() {
        try {
            ProwlarrAPIs prowlarrAPIs = this.prowlarrAPIs;
            Response<List<Category>> response = prowlarrAPIs.getCategories().execute();

            if (response.isSuccessful()) {
                List<Category> body = response.body();
                Objects.requireNonNull(body);
                return body;
            }
            response.code();
        }
        catch (Exception e) {
            ULogger.Companion.add(UniversalLoggingItem.ServiceType.Search, e.toString() + " " + String.valueOf(e.getCause()), UniversalLoggingItem.Severity.Error);
        }
        return EmptyList.INSTANCE;
    }

    /**
     * A null category uses the overload without a categories parameter; otherwise the value is
     * sent as categories=<n> next to the fixed type=search and limit=4000.
     */
    public final List<ProwlarrItem> performSearch(String query, Integer category) {
        Response<List<ProwlarrItem>> response;
        try {
            if (category == null) {
                ProwlarrAPIs prowlarrAPIs = this.prowlarrAPIs;
                response = prowlarrAPIs.performSearch(query).execute();
            }
            else {
                ProwlarrAPIs prowlarrAPIs2 = this.prowlarrAPIs;
                response = prowlarrAPIs2.performSearch(query, category).execute();
            }

            if (response.isSuccessful()) {
                List<ProwlarrItem> body = response.body();
                Objects.requireNonNull(body);
                return body;
            }
            response.code();
        }
        catch (Exception e) {
            ULogger.Companion.add(UniversalLoggingItem.ServiceType.Search, e.toString(), UniversalLoggingItem.Severity.Error);
        }
        return EmptyList.INSTANCE;
    }


    /**
     * Returns true only for a 2xx status; an IOException is printed and gives false, while other
     * exceptions propagate to the caller.
     */
    public final boolean downloadToClient(String guid, int indexerId) {
        ProwlarrAPIs prowlarrAPIs = this.prowlarrAPIs;
        DownloadClientPostData data = new DownloadClientPostData(guid, indexerId);
        Call<ResponseBody> call = prowlarrAPIs.downloadToClient(data);

        try {
            Response<ResponseBody> response = call.execute();
            if (response.isSuccessful()) {
                return true;
            }
        }
        catch (IOException e) {
            e.printStackTrace();
        }
        return false;
    }

    public interface ProwlarrAPIs {
        @GET("api/v1/search?type=search&limit=4000")
        Call<List<ProwlarrItem>> performSearch(@Query("query") String str);

        @GET("api/v1/search?type=search&limit=4000")
        Call<List<ProwlarrItem>> performSearch(@Query("query") String str, @Query("categories") int i);

        @GET("api/v1/indexer/categories")
        Call<List<Category>> getCategories();

        @POST("api/v1/search?type=search&limit=4000")
        Call<ResponseBody> downloadToClient(@Body DownloadClientPostData downloadClientPostData);
    }
}
