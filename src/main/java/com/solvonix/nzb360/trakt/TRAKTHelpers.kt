/*
 * Fetches Trakt comments for a movie or show, and sorts one country's watch providers into
 * streaming and rent-or-buy lists. Each comment fetcher builds its own provider and service on
 * every call, then runs a blocking Retrofit execute(). Any failure gives back an empty list rather
 * than throwing. For watch providers, SplitWatchProviders first picks a country through
 * GetWatchProviderBasedOnCountryCode, then sets a streamType label on each provider, then drops
 * duplicate names from the combined buy and rent entries.
 */
package com.solvonix.nzb360.trakt

import com.solvonix.nzb360.GlobalSettings
import com.solvonix.nzb360.dashboard.movies.watchproviders.USResults
import com.solvonix.nzb360.dashboard.movies.watchproviders.WatchProvider
import com.solvonix.nzb360.dashboard.movies.watchproviders.WatchProvidersResults
import com.uwetrottmann.trakt5.entities.Comment
import com.uwetrottmann.trakt5.enums.Extended
import retrofit2.Response
import unnamed.TraktMovieService
import unnamed.TraktRetrofitProvider
import unnamed.TraktShowService

class TRAKTHelpers {


    /**
     * streaming holds the flatrate providers, rentBuy holds buy and rent with duplicate names
     * removed, and link comes from the chosen country's results.
     */
    data class WatchProviderSplit(
        val streaming: List<WatchProvider>,
        val rentBuy: List<WatchProvider>,
        val link: String?
    )

    companion object {


        /**
         * Returns the response body only on success; a non-success status, a thrown exception, or
         * a null body failing the !! check all end in an empty list.
         */
        fun GetMovieComments(traktId: String): List<Comment> {
            val traktProvider = TraktRetrofitProvider()
            val traktRetrofit = traktProvider.retrofit
            val movieService = traktRetrofit.create(TraktMovieService::class.java)
            try {
                val creditsCall = movieService.getMovieComments(traktId, 1, 100, Extended.FULL)
                val creditsResponse: Response<List<Comment>> = creditsCall.execute()
                if (creditsResponse.isSuccessful) {
                    val credits: List<Comment> = creditsResponse.body()!!
                    return credits
                } else {
                    creditsResponse.code()
                }
            } catch (_: Exception) {
            }

            return emptyList()
        }

        /**
         * Follows the same flow and failure handling as GetMovieComments, but calls
         * TraktShowService.
         */
        fun GetShowComments(traktId: String): List<Comment> {
            val traktProvider = TraktRetrofitProvider()
            val traktRetrofit = traktProvider.retrofit
            val showService = traktRetrofit.create(TraktShowService::class.java)
            try {
                val creditsCall = showService.getShowComments(traktId, 1, 100, Extended.FULL)
                val creditsResponse: Response<List<Comment>> = creditsCall.execute()
                if (creditsResponse.isSuccessful) {
                    val credits: List<Comment> = creditsResponse.body()!!
                    return credits
                } else {
                    creditsResponse.code()
                }
            } catch (_: Exception) {
            }

            return emptyList()
        }

        /**
         * A null input gives an empty USResults, while a matched country whose field is null gives
         * null.
         */
        fun GetWatchProviderBasedOnCountryCode(r: WatchProvidersResults?, countryCode: String): USResults? {
            if(r == null) return USResults()
            // Matching is case-sensitive, and any unmatched code uses the US results: "gb" or "XX"
            // both return usResults.
            return when(countryCode) { "US" -> r.results.usResults; "GB" -> r.results.gbResults; "AU" -> r.results.auResults; "CA" -> r.results.caResults
                "NZ" -> r.results.nzResults; "IE" -> r.results.ieResults; "ZA" -> r.results.zaResults; "IN" -> r.results.inResults
                "BR" -> r.results.brResults; "MX" -> r.results.mxResults; "AR" -> r.results.arResults; "CL" -> r.results.clResults
                "CO" -> r.results.coResults; "PE" -> r.results.peResults; "VE" -> r.results.veResults; "EC" -> r.results.ecResults
                "KR" -> r.results.krResults; "JP" -> r.results.jpResults; "SG" -> r.results.sgResults; "MY" -> r.results.myResults
                "ID" -> r.results.idResults; "TH" -> r.results.thResults; "PH" -> r.results.phResults
                "DE" -> r.results.deResults; "FR" -> r.results.frResults; "IT" -> r.results.itResults; "ES" -> r.results.esResults
                "NL" -> r.results.nlResults; "BE" -> r.results.beResults; "SE" -> r.results.seResults; "NO" -> r.results.noResults
                "DK" -> r.results.dkResults; "FI" -> r.results.fiResults; "PL" -> r.results.plResults; "PT" -> r.results.ptResults
                "AT" -> r.results.atResults; "CH" -> r.results.chResults; "RU" -> r.results.ruResults; "RO" -> r.results.roResults
                "HU" -> r.results.huResults; "CZ" -> r.results.czResults; "GR" -> r.results.grResults; "TR" -> r.results.trResults
                "EE" -> r.results.eeResults; "LT" -> r.results.ltResults; "LV" -> r.results.lvResults; "EG" -> r.results.egResults
                else -> r.results.usResults
            }
        }

        /**
         * The default country is read from GlobalSettings when the call is made, and a null
         * country code falls back to "US".
         */
        fun SplitWatchProviders(r: WatchProvidersResults?, countryCode: String? = GlobalSettings.DASHBOARD_COUNTRY_CODE): WatchProviderSplit {
            // A null country entry becomes an empty USResults, so the list reads below never start
            // from null.
            val usResults = GetWatchProviderBasedOnCountryCode(r, countryCode ?: "US") ?: USResults()


            // A missing list becomes empty; each provider is tagged so later code can tell the
            // offer types apart.
            val streaming: MutableList<WatchProvider> = usResults.flatrate ?: ArrayList()
            for (p in streaming) p.streamType = "Stream"

            val buy: MutableList<WatchProvider> = usResults.buy ?: ArrayList()
            for (p in buy) p.streamType = "Buy"

            val rent: MutableList<WatchProvider> = usResults.rent ?: ArrayList()
            for (p in rent) p.streamType = "Rent"

            // Buy entries come before rent entries, so a provider offered both ways keeps its Buy
            // entry; buy [A] and rent [A, B] give rentBuy [A(Buy), B(Rent)].
            val combinedList: List<WatchProvider> = buy + rent
            val rentBuy: MutableList<WatchProvider> = ArrayList()
            // A null providerName counts as one key, so only the first provider with a null name
            // is kept.
            val seen: MutableSet<String?> = HashSet<String?>()

            // Keep only the first entry per provider name
            for (p in combinedList) {
                if (seen.add(p.providerName)) {
                    rentBuy.add(p)
                }
            }

            // Only rentBuy is deduplicated; streaming goes back exactly as tagged.
            return WatchProviderSplit(
                streaming,
                rentBuy,
                usResults.link
            )
        }
    }
}
