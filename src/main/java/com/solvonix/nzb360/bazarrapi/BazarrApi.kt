package com.solvonix.nzb360.bazarrapi

import com.solvonix.nzb360.MyApp
import java.io.IOException

/**
 * Bazarr calls of the movie detail screen, in the shape the screen reads them: the movie comes in
 * a `data` list like Bazarr's own answer, the language profiles in the settings. Every call goes
 * through [BazarrAPI] (same address, API key, Basic auth, cookies and custom headers) and throws
 * an IOException when Bazarr refuses or can't be reached, so the callers handle every failure in
 * one catch. The calls block: callers run them on Dispatchers.IO.
 */
object BazarrApi {
    fun getService(): Service = Service(BazarrAPI(MyApp.getAppContext()))

    /** The movies Bazarr returned for a query; empty when it doesn't track the movie. */
    class MovieList(val data: List<MovieItem>?)

    /** The part of Bazarr's settings the screen uses. */
    class Settings(val languageProfiles: List<Profile>?)

    class Service internal constructor(private val client: BazarrAPI) {
        fun getMovieByRadarrId(radarrId: Int): MovieList = MovieList(listOfNotNull(client.getMovieData(radarrId)))

        /** A null profile id removes the movie's language profile. */
        fun setMovieLanguageProfile(radarrId: Int, profileId: Int?) {
            if (!client.changeMovieLanguage(radarrId, profileId)) throw IOException("Bazarr didn't change the language profile")
        }

        /** Searches the providers for the missing subtitle of one language (its two-letter code). */
        fun searchMissingMovieSubtitle(radarrId: Int, code2: String) {
            if (!client.autoSearchMovieSubtitles(radarrId, null, code2)) throw IOException("Bazarr search failed")
        }

        fun manualMovieSubtitleSearch(radarrId: Int): List<ManualEpisodeSearchItem> =
            client.getManualMovieSearchItems(radarrId) ?: throw IOException("Bazarr search failed")

        /** Downloads a subtitle a manual search found: its language, provider and subtitle payload. */
        fun downloadMovieSubtitle(radarrId: Int, language: String, provider: String, subtitle: String) {
            val item = ManualEpisodeSearchItem()
            item.provider = provider
            item.subtitle = subtitle
            if (!client.downloadManuallySearchedMovieSubtitles(radarrId, language, null, item)) {
                throw IOException("Bazarr download failed")
            }
        }

        fun getBazarrSettings(): Settings =
            Settings(client.languageProfilesNew ?: throw IOException("Bazarr language profiles unavailable"))
    }
}
