package com.solvonix.nzb360.dashboard2.data

import kotlinx.serialization.Serializable

/**
 * The kinds of card a dashboard tab can hold. A card is stored with its type's name (see
 * [DashboardCard]), so entries may be added but not renamed. [DashboardCard] picks each type's
 * runtime data, Dashboard2ViewModel how it loads, Dashboard2View which composable draws it.
 */
@Serializable
enum class CardType {
    // Trakt: what is being watched right now
    TraktMoviesWatchingNow,
    TraktShowsWatchingNow,

    // Informational cards
    IntroToNzb360,
    IntroToDashboard2,
    EvaluationVersion,
    QuickButtons,
    Section,

    // Movies (Radarr, TMDB, Trakt)
    RadarrComingSoon,
    RadarrRecentlyDownloaded,
    RadarrMissingMovies,
    RecommendedFromRadarr,
    RecentlyReleasedMoviesFromTMDB,
    UpcomingMoviesFromTMDB,
    PopularMoviesFromTMDB,
    AnticipatedTraktMovies,
    CustomTMDBMovieDiscovery,

    // TV shows (Sonarr, TMDB, Trakt)
    SonarrRecentlyDownloaded,
    SonarrAiringNext,
    PopularShowsFromTMDB,
    TrendingNewShowsFromTMDB,
    AnticipatedTraktShows,
    CustomTMDBTVShowDiscovery,

    // People, music, books
    PopularPeople,
    PopularMusic,
    ReadarrRecentlyDownloaded,
    LidarrRecentlyDownloaded,
    AllRecentlyDownloaded,

    // Services
    Calendar,
    ActiveFeatureBounties,
    DiskSpace,
    DownloadHistory,
    ServerIssues,
    TautulliStreams,
    TracearrStreams,
    OverseerrRequests,

    /** A TMDB list card configured by the user (its list is in the card's config). */
    BaseTMDB,

    // Unraid
    UnraidSummary,
    UnraidNetwork,
    UnraidNotifications,
    DockerContainers;

    /**
     * Other spellings of the card kinds: Dashboard2View's card switch names them in UPPER_SNAKE,
     * Dashboard2ViewModel's loaders by shorter names. Each is the same entry, not a new kind.
     */
    companion object {
        val TRAKT_WATCHING_NOW = TraktMoviesWatchingNow
        val TRAKT_SHOWS_WATCHING_NOW = TraktShowsWatchingNow
        val INTRO_TO_NZB360 = IntroToNzb360
        val INTRO_TO_DASHBOARD2 = IntroToDashboard2
        val EVALUATION_VERSION = EvaluationVersion
        val QUICK_BUTTONS = QuickButtons
        val SECTION = Section
        val RADARR_COMING_SOON = RadarrComingSoon
        val RADARR_RECENTLY_DOWNLOADED = RadarrRecentlyDownloaded
        val RADARR_MISSING_MOVIES = RadarrMissingMovies
        val RECOMMENDED_RADARR = RecommendedFromRadarr
        val RECENTLY_RELEASED_MOVIES = RecentlyReleasedMoviesFromTMDB
        val UPCOMING_MOVIES = UpcomingMoviesFromTMDB
        val POPULAR_MOVIES = PopularMoviesFromTMDB
        val ANTICIPATED_TRAKT_MOVIES = AnticipatedTraktMovies
        val SERVICE_CUSTOM_TMDB_DISCOVERY = CustomTMDBMovieDiscovery
        val SONARR_RECENTLY_DOWNLOADED = SonarrRecentlyDownloaded
        val SONARR_AIRING_NEXT = SonarrAiringNext
        val POPULAR_SHOWS = PopularShowsFromTMDB
        val TRENDING_NEW_SHOWS = TrendingNewShowsFromTMDB
        val ANTICIPATED_TRAKT_SHOWS = AnticipatedTraktShows
        val SERVICE_CUSTOM_TMDB_TV_DISCOVERY = CustomTMDBTVShowDiscovery
        val POPULAR_PEOPLE = PopularPeople
        val POPULAR_MUSIC = PopularMusic
        val RECENTLY_DOWNLOADED_BOOKS = ReadarrRecentlyDownloaded
        val RECENTLY_DOWNLOADED_ALBUMS = LidarrRecentlyDownloaded
        val ALL_RECENTLY_DOWNLOADED = AllRecentlyDownloaded
        val CALENDAR = Calendar
        val ACTIVE_FEATURE_BOUNTIES = ActiveFeatureBounties
        val DISK_SPACE = DiskSpace
        val DOWNLOAD_HISTORY = DownloadHistory
        val SERVER_ISSUES = ServerIssues
        val TAUTULLI_STREAMS = TautulliStreams
        val TRACEARR_STREAMS = TracearrStreams
        val OVERSEERR_REQUESTS = OverseerrRequests
        val BASE_TMDB = BaseTMDB
        val UNRAID_SUMMARY = UnraidSummary
        val UNRAID_NETWORK = UnraidNetwork
        val UNRAID_NOTIFICATIONS = UnraidNotifications
        val DOCKER_CONTAINERS = DockerContainers

        // Dashboard2ViewModel's names
        val TraktWatchingNowMovies = TraktMoviesWatchingNow
        val TraktWatchingNowTVShows = TraktShowsWatchingNow
        val TrendingNewShows = TrendingNewShowsFromTMDB
        val PopularShowsOnTrakt = PopularShowsFromTMDB
        val PopularMoviesOnTrakt = PopularMoviesFromTMDB
        val TMDBPeople = PopularPeople
        val AnticipatedMovies = AnticipatedTraktMovies
        val AnticipatedShows = AnticipatedTraktShows
        val LidarrRecent = LidarrRecentlyDownloaded
        val ReadarrRecent = ReadarrRecentlyDownloaded
        val ServerHealth = ServerIssues
        val UnraidDockerContainers = DockerContainers
        val FeatureBounties = ActiveFeatureBounties
    }
}
