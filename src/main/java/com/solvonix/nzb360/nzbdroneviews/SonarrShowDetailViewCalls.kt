package com.solvonix.nzb360.nzbdroneviews

import com.afollestad.materialdialogs.MaterialDialog
import com.solvonix.nzb360.nzbdroneapi.Episode
import com.uwetrottmann.tmdb2.entities.Credits
import com.uwetrottmann.tmdb2.entities.FindResults
import com.uwetrottmann.tmdb2.entities.TvShow

/*
 * The names SonarrShowDetailView calls its background steps and response handlers by; each is the
 * step written in its own file in this package.
 */

/** PUT of the series after a season's monitoring changed. */
typealias SonarrShowDetailViewSetSeasonMonitoringStatusCallback = SeasonMonitoringHandler

/** POST of a new tag from the edit dialog. */
typealias SonarrShowDetailViewShowAddDialogTokenAddedCallback = TagAddHandler

/** GET of the series before its monitored flag is flipped. */
typealias SonarrShowDetailViewToggleSeriesMonitoringCallback = MonitorToggleHandler

/** DELETE of one episode file of a season cleanup. */
typealias SonarrShowDetailViewDeleteSpecificEpisodeFileCallback = EpisodeFileDeleteHandler

fun SonarrShowDetailViewGetEpisodesTmdbShow(view: SonarrShowDetailView): List<Episode> = view.fetchAllEpisodes()

fun SonarrShowDetailViewGetTMDBIdFindList(view: SonarrShowDetailView): FindResults? = view.findTmdbList()

fun SonarrShowDetailViewLoadBazarrInfoCallback(view: SonarrShowDetailView) = view.loadBazarrSeriesItem()

fun SonarrShowDetailViewLoadBazarrProfileInfoCallback(view: SonarrShowDetailView) = view.loadBazarrLanguageProfiles()

fun SonarrShowDetailViewLoadCastCreditResults(view: SonarrShowDetailView): Credits? = view.loadCastCredits()

suspend fun SonarrShowDetailViewLoadNextEpisodeTmdbShow(view: SonarrShowDetailView): TvShow? = view.loadTmdbShow()

suspend fun SonarrShowDetailViewEditSubtitlesSave(dialog: MaterialDialog, view: SonarrShowDetailView, progressDialog: MaterialDialog) =
    view.saveSubtitleProfile(dialog, progressDialog)

suspend fun SonarrShowDetailViewAllPostersCallback(view: SonarrShowDetailView) = view.viewAllPosters()
