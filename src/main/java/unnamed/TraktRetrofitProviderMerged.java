// R8-merged bag kept aside: the bodies and members no caller builds or uses (library copies and unused app
// lambdas). It is not part of the build; the class the app uses is TraktRetrofitProvider.java.
package unnamed;

import com.uwetrottmann.trakt5.enums.Audio;
import com.uwetrottmann.trakt5.enums.AudioChannels;
import com.uwetrottmann.trakt5.enums.Hdr;
import com.uwetrottmann.trakt5.enums.MediaType;
import com.uwetrottmann.trakt5.enums.ProgressLastActivity;
import com.uwetrottmann.trakt5.enums.Rating;
import com.uwetrottmann.trakt5.enums.Resolution;
import com.uwetrottmann.trakt5.enums.Status;

import java.time.LocalDate;
import java.time.OffsetDateTime;

import retrofit2.Retrofit;
import retrofit2.converter.gson.GsonConverterFactory;

/**
 * Builds a Retrofit on first request and keeps it, with the HTTP client it runs on, in public
 * fields so later calls reuse both.
 */
public final class TraktRetrofitProviderMerged {
    public vi4 client;
    public Retrofit retrofit;
    /**
     * Set once in the constructor, so every Retrofit this instance builds shares the same base
     * URL.
     */
    public final us2 baseUrl;

    public TraktRetrofitProviderMerged() {
        ts2 urlBuilder = new ts2();
        urlBuilder.e(null, "https://api.trakt.tv/");
        baseUrl = urlBuilder.c();
    }

    /**
     * The field is read once into a local, so the null check and the final return see the same
     * value; only when it is null does the whole builder chain run.
     */
    public final Retrofit getRetrofit() {
        Retrofit retrofit = this.retrofit;
        if (retrofit == null) {
            Retrofit.Builder builder = new Retrofit.Builder().baseUrl(baseUrl);
            sm2 gsonBuilder = new sm2();
            // OffsetDateTime, Rating, MediaType, Resolution, Hdr, Audio and AudioChannels each get
            // two registrations with different objects, while LocalDate, Status and
            // ProgressLastActivity get one.
            gsonBuilder.c(OffsetDateTime.class, new ou6((byte) 12));
            gsonBuilder.c(OffsetDateTime.class, new iz6((byte) 6));
            gsonBuilder.c(LocalDate.class, new ou6((byte) 21));
            gsonBuilder.c(Rating.class, new ou6((byte) 13));
            gsonBuilder.c(Rating.class, new iz6((byte) 0));
            gsonBuilder.c(Status.class, new ou6((byte) 14));
            gsonBuilder.c(ProgressLastActivity.class, new ou6((byte) 15));
            gsonBuilder.c(MediaType.class, new iz6((byte) 1));
            gsonBuilder.c(MediaType.class, new ou6((byte) 16));
            gsonBuilder.c(Resolution.class, new iz6((byte) 2));
            gsonBuilder.c(Resolution.class, new ou6((byte) 17));
            gsonBuilder.c(Hdr.class, new iz6((byte) 3));
            gsonBuilder.c(Hdr.class, new ou6((byte) 18));
            gsonBuilder.c(Audio.class, new iz6((byte) 4));
            gsonBuilder.c(Audio.class, new ou6((byte) 19));
            gsonBuilder.c(AudioChannels.class, new iz6((byte) 5));
            gsonBuilder.c(AudioChannels.class, new ou6((byte) 20));
            Retrofit.Builder converterBuilder = builder.addConverterFactory(GsonConverterFactory.create(new rm2(gsonBuilder)));
            vi4 httpClient;
            // The client is checked and created under this instance's lock, so callers racing here
            // end up with one shared client even if each of them builds its own Retrofit.
            synchronized (this) {
                httpClient = this.client;
                if (httpClient == null) {
                    ui4 clientBuilder = new ui4();
                    // Both objects handed to the client builder receive this provider itself.
                    clientBuilder.c.add(new kl0(this));
                    clientBuilder.h = new hz6(this);
                    httpClient = this.client = new vi4(clientBuilder);
                }
            }

            // The new Retrofit is stored in the field before being returned, so later calls take
            // the early return below.
            return this.retrofit = converterBuilder.client(httpClient).build();
        }

        return retrofit;
    }
}
