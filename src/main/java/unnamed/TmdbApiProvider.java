/*
 * Builds and caches one Retrofit instance for the TMDB v3 API and creates TV and movie service
 * proxies from it. getRetrofit sets up a Gson converter with type adapters for TMDB entity and
 * enum types. It also adds an OkHttpClient carrying a request interceptor and an authenticator,
 * both built with this provider. The client is created at most once under a lock on this provider,
 * and later calls return the cached Retrofit.
 */
package unnamed;

import com.uwetrottmann.tmdb2.entities.AccountStates;
import com.uwetrottmann.tmdb2.entities.BaseAccountStates;
import com.uwetrottmann.tmdb2.entities.Media;
import com.uwetrottmann.tmdb2.entities.PersonCastCredit;
import com.uwetrottmann.tmdb2.entities.PersonCrewCredit;
import com.uwetrottmann.tmdb2.entities.Trending;
import com.uwetrottmann.tmdb2.enumerations.EpisodeType;
import com.uwetrottmann.tmdb2.enumerations.MediaType;
import com.uwetrottmann.tmdb2.enumerations.Status;
import com.uwetrottmann.tmdb2.enumerations.VideoType;

import java.util.Date;

import retrofit2.Retrofit;
import retrofit2.converter.gson.GsonConverterFactory;

public final class TmdbApiProvider {
    public OkHttpClient okHttpClient;
    public Retrofit retrofit;

    /**
     * A new proxy is created on each call, all from the same cached Retrofit.
     */
    public final TvService tvService() {
        Retrofit retrofit = this.getRetrofit();
        return retrofit.create(TvService.class);
    }

    public final MovieService movieService() {
        Retrofit retrofit = this.getRetrofit();
        return retrofit.create(MovieService.class);
    }

    public final Retrofit getRetrofit() {
        Retrofit existing = this.retrofit;
        if (existing != null) {
            return existing;
        }
        Retrofit.Builder builder = new Retrofit.Builder().baseUrl("https://api.themoviedb.org/3/");
        // Ensures the shared serialization holder is initialized.
        ThreadLocal threadLocalState = TmdbSerialization.threadLocalState;
        TypeAdapterRegistry registry = new TypeAdapterRegistry();
        // Adapters differ only by their byte tag; the twelve registered types each get a distinct
        // tag from 0 to 11.
        registry.registerTypeAdapter(Integer.class, new TmdbTypeAdapter((byte) 0));
        registry.registerTypeAdapter(MediaType.class, new TmdbTypeAdapter((byte) 5));
        registry.registerTypeAdapter(VideoType.class, new TmdbTypeAdapter((byte) 6));
        registry.registerTypeAdapter(BaseAccountStates.class, new TmdbTypeAdapter((byte) 7));
        registry.registerTypeAdapter(AccountStates.class, new TmdbTypeAdapter((byte) 8));
        registry.registerTypeAdapter(Media.class, new TmdbTypeAdapter((byte) 9));
        registry.registerTypeAdapter(PersonCastCredit.class, new TmdbTypeAdapter((byte) 10));
        registry.registerTypeAdapter(PersonCrewCredit.class, new TmdbTypeAdapter((byte) 11));
        registry.registerTypeAdapter(Date.class, new TmdbTypeAdapter((byte) 1));
        registry.registerTypeAdapter(Status.class, new TmdbTypeAdapter((byte) 2));
        registry.registerTypeAdapter(Trending.class, new TmdbTypeAdapter((byte) 3));
        registry.registerTypeAdapter(EpisodeType.class, new TmdbTypeAdapter((byte) 4));
        // The registry is wrapped in JsonCodec and given to Gson's converter factory, so response
        // bodies are parsed with these adapters.
        builder.addConverterFactory(GsonConverterFactory.create(new JsonCodec(registry)));
        OkHttpClient client;
        // Locking on this provider means only one OkHttpClient is ever stored, and every Retrofit
        // built here shares it.
        synchronized (this) {
            client = this.okHttpClient;
            if (client == null) {
                HttpClientBuilder builder2 = new HttpClientBuilder();
                TmdbRequestInterceptor tmdbInterceptor = new TmdbRequestInterceptor(this);
                builder2.interceptors.add(tmdbInterceptor);
                builder2.authenticator = new TmdbAuthHandler(this);
                OkHttpClient created = new OkHttpClient(builder2);
                this.okHttpClient = created;
                client = created;
            }
        }
        builder.client(client);
        Retrofit built = builder.build();
        // Later calls return this instance from the null check at the top.
        this.retrofit = built;
        return built;
    }
}
