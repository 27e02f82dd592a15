package unnamed;

import com.solvonix.nzb360.GlobalSettings;
import com.uwetrottmann.trakt5.TraktV2;
import retrofit2.Retrofit;

/**
 * The app's Trakt client: trakt-java's TraktV2 with the app's Trakt API key (base URL
 * https://api.trakt.tv/, TraktV2's Gson adapters, its interceptor and authenticator), R8-inlined
 * under this name. Callers build services from its Retrofit. The inlined copy is kept aside in
 * TraktRetrofitProviderMerged.java.
 */
public final class TraktRetrofitProvider extends TraktV2 {
    public TraktRetrofitProvider() {
        super(GlobalSettings.TRAKT_API_KEY);
    }

    /** The Retrofit instance, built once and shared by every service created from it. */
    public final Retrofit getRetrofit() {
        return retrofit();
    }
}
