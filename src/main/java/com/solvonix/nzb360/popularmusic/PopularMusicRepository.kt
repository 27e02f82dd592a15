package com.solvonix.nzb360.popularmusic

import android.content.Context
import com.solvonix.nzb360.GlobalSettings
import com.solvonix.nzb360.helpers.APIError
import com.solvonix.nzb360.helpers.NetworkSwitcher
import com.solvonix.nzb360.helpers.Result
import com.solvonix.nzb360.lidarr2.api.Lidarr2API
import com.solvonix.nzb360.lidarr2.api.Lidarr2Artist
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.async
import kotlinx.coroutines.awaitAll
import kotlinx.coroutines.coroutineScope
import kotlinx.coroutines.sync.Semaphore
import kotlinx.coroutines.sync.withPermit
import kotlinx.coroutines.withContext
import java.util.Locale

/**
 * Fetches music charts from Last.fm, then marks which artists are already in
 * Lidarr.
 *
 * The raw chart is cached per country for [RAW_CACHE_MS].
 */
object PopularMusicRepository {
    /** Default number of chart entries a card shows. */
    const val DEFAULT_CARD_ITEM_COUNT = 5

    /** Number of top tracks requested from Last.fm. */
    const val TOP_COUNT = 25

    /** Steps the per-card length pref is allowed to take. */
    val CARD_ITEM_COUNT_OPTIONS = listOf(3, 5, 10, 15, 20, 25)

    private const val RAW_CACHE_MS = 30L * 60 * 1000

    /** Maximum number of concurrent Last.fm album lookups during art completion. */
    private const val ART_LOOKUP_CONCURRENCY = 4

    /**
     * These maps are not thread-safe, so every access happens under this object's lock.
     */
    private val rawCache = LinkedHashMap<ChartCountry, Pair<Long, PopularMusicCharts>>()
    private val matchedCache = LinkedHashMap<ChartCountry, PopularMusicCharts>()

    /**
     * Memoizes album lookups by lowercased "artist|track". Unlike the raw chart
     * cache above, entries here never expire.
     */
    private val trackAlbumCache = LinkedHashMap<String, Pair<String?, String?>>()

    private val bracketed = "\\s*[(\\[][^)\\]]*[)\\]]".toRegex()
    private val releaseSuffix = "\\s+-\\s+(single|ep)$".toRegex(RegexOption.IGNORE_CASE)
    private val nonWord = "[^\\p{L}\\p{N}]".toRegex()

    /**
     * For example, "10" gives 10, while "7", "abc" and null all give 5.
     */
    fun cardItemCountFromConfig(value: String?): Int =
        value?.toIntOrNull()?.takeIf { it in CARD_ITEM_COUNT_OPTIONS }
            ?: DEFAULT_CARD_ITEM_COUNT

    /** Most recent library-matched charts for a country, or null if not yet loaded. */
    @Synchronized
    fun cached(country: ChartCountry): PopularMusicCharts? = matchedCache[country]

    suspend fun load(
        context: Context,
        country: ChartCountry,
        refreshLibrary: Boolean,
    ): Result<PopularMusicCharts, APIError> = withContext(Dispatchers.IO) {
        // refreshLibrary skips only the matched cache; loadRaw still serves a fresh raw chart, so
        // only the Lidarr matching is redone.
        if (!refreshLibrary) cached(country)?.let { return@withContext Result.Success(it) }

        when (val raw = loadRaw(country)) {
            is Result.Error -> Result.Error(raw.error)
            is Result.Success -> {
                val matched = matchWithLidarr(context, raw.data)
                synchronized(this@PopularMusicRepository) { matchedCache[country] = matched }
                Result.Success(matched)
            }
        }
    }

    private suspend fun loadRaw(country: ChartCountry): Result<PopularMusicCharts, APIError> = coroutineScope {
        // The lock is released before the network call, so two callers with the same stale country
        // may both fetch; the later write wins.
        synchronized(this@PopularMusicRepository) {
            val hit = rawCache[country]
            // Entries older than RAW_CACHE_MS (30 × 60 × 1000 = 1,800,000 ms, i.e. 30 minutes) are
            // refetched rather than served.
            if (hit != null && System.currentTimeMillis() - hit.first < RAW_CACHE_MS) {
                return@coroutineScope Result.Success(hit.second)
            }
        }

        when (val result = LastFmAPI.getTopTracks(country, TOP_COUNT)) {
            is Result.Error -> Result.Error(result.error)
            is Result.Success -> {
                // Ranks are assigned after filtering, so they stay contiguous from 1 even when
                // blank entries are dropped.
                val items = result.data
                    .filter { !it.name.isNullOrBlank() && !it.artist?.name.isNullOrBlank() }
                    .mapIndexed { index, track ->
                        PopularMusicItem(
                            rank = index + 1,
                            title = track.name.orEmpty(),
                            artistName = track.artist?.name.orEmpty(),
                            // A blank MBID is treated as missing.
                            artistMbid = track.artist?.mbid?.takeIf { it.isNotBlank() },
                            webUrl = track.url,
                        )
                    }

                val withArt = withArt(items)
                val data = PopularMusicCharts(country = country, songs = withArt)

                synchronized(this@PopularMusicRepository) {
                    rawCache[country] = System.currentTimeMillis() to data
                }
                Result.Success(data)
            }
        }
    }

    /** Marks each song whose artist is already in the Lidarr library. */
    private fun matchWithLidarr(
        context: Context,
        charts: PopularMusicCharts,
    ): PopularMusicCharts {
        // When Lidarr is disabled or its artist list fails, the charts come back unchanged,
        // without lidarrMatched being set.
        if (!GlobalSettings.LIDARR_ENABLED) return charts

        // Selects the host before reloadApi so the rebuilt client uses that address.
        NetworkSwitcher.SmartSetHostAddress(context, GlobalSettings.NAME_LIDARR)
        Lidarr2API.reloadApi()
        val artists = when (val result = Lidarr2API.getArtists()) {
            is Result.Success -> result.data
            is Result.Error -> return charts
        }

        // MBID first — exact, and immune to spelling — then a normalized name
        // backstop for artists Lidarr filed without one.
        val byMbid = artists.filter { it.foreignArtistId.isNotBlank() }
            .associateBy { it.foreignArtistId.lowercase() }
        // associateBy keeps the last artist when two names normalize to the same key.
        val byName = artists.filter { it.artistName.isNotBlank() }
            .associateBy { normalize(it.artistName) }

        val matched = charts.songs.map { song ->
            val artist = artistFor(byMbid, byName, song) ?: return@map song
            song.copy(lidarrArtistId = artist.id)
        }
        return charts.copy(songs = matched, lidarrMatched = true)
    }

    private fun artistFor(
        byMbid: Map<String, Lidarr2Artist>,
        byName: Map<String, Lidarr2Artist>,
        song: PopularMusicItem,
    ): Lidarr2Artist? {
        // Both sides are lowercased, so MBID case never blocks a match.
        song.artistMbid?.let { byMbid[it.lowercase()]?.let { a -> return a } }
        for (candidate in artistNameCandidates(song.artistName)) {
            byName[candidate]?.let { return it }
        }
        return null
    }

    /**
     * Every spelling worth trying for one chart artist: the full credit, then just
     * the lead artist ahead of a collaboration marker. Both are normalized; order
     * matters, so the full credit always wins.
     */
    private fun artistNameCandidates(raw: String): List<String> {
        // split always returns at least one element, so first() cannot throw. A credit that starts
        // with a separator yields an empty lead, which the filter drops.
        val lead = raw.split(collaborationSplit).first()
        return listOf(raw, lead)
            .map(::normalize)
            .filter { it.isNotEmpty() }
            .distinct()
    }

    private suspend fun withArt(items: List<PopularMusicItem>): List<PopularMusicItem> = coroutineScope {
        val semaphore = Semaphore(ART_LOOKUP_CONCURRENCY)
        // Every item gets a coroutine, but the semaphore lets at most ART_LOOKUP_CONCURRENCY run
        // lookups at once; awaitAll keeps the input order.
        items.map { item ->
            async {
                semaphore.withPermit {
                    val (album, albumImage) = albumFor(item)
                    item.copy(albumTitle = album, imageUrl = albumImage)
                }
            }
        }.awaitAll()
    }

    private fun albumFor(item: PopularMusicItem): Pair<String?, String?> {
        val key = "${item.artistName}|${item.title}".lowercase()
        // The lock is not held during the Last.fm call, so concurrent lookups of one key may both
        // fetch. A miss is stored as (null, null) and is never retried.
        synchronized(this) { trackAlbumCache[key]?.let { return it } }
        val resolved = LastFmAPI.getTrackAlbum(item.artistName, item.title)
            ?.let { it.title to LastFmAPI.bestImage(it.image) }
            ?: (null to null)
        synchronized(this) { trackAlbumCache[key] = resolved }
        return resolved
    }

    /**
     * For example, "AC/DC (Live) - Single" becomes "acdc".
     */
    private fun normalize(name: String) = name
        .replace(bracketed, "")
        .replace(releaseSuffix, "")
        .lowercase()
        .replace(nonWord, "")

    /**
     * Separators between collaborating artists in a credit: comma, ampersand,
     * "feat."/"featuring", "with" and a standalone "x".
     */
    private val collaborationSplit =
        "\\s*(?:,|&|\\bfeat\\.?|\\bfeaturing\\b|\\bwith\\b|\\bx\\b)\\s*"
            .toRegex(RegexOption.IGNORE_CASE)
}
