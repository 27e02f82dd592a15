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
    DockerContainers,
}
