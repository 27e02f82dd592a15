package unnamed

import com.solvonix.nzb360.GlobalSettings
import com.uwetrottmann.trakt5.TraktV2
import retrofit2.Retrofit

/**
 * The app's Trakt client: trakt-java's [TraktV2] with the app's API key, which hands out its
 * Retrofit (base URL, API headers, Trakt's Gson) so services can be built on it.
 */
class TraktServiceFactory : TraktV2(GlobalSettings.TRAKT_API_KEY) {
    public override fun retrofit(): Retrofit = super.retrofit()
}
