@file:JvmName("Sonarr2SeriesDetailComposablesKt")

package com.solvonix.nzb360.sonarr2.detail

import androidx.compose.runtime.m
import com.solvonix.nzb360.commoncomposeviews.CommonComposablesKt
import com.solvonix.nzb360.commoncomposeviews.NColor
import com.solvonix.nzb360.commoncomposeviews.arr.ArrLibraryGridHelpersKt
import com.solvonix.nzb360.sonarr2.api.Sonarr2Season
import com.solvonix.nzb360.sonarr2.api.Sonarr2SeasonStatistics
import com.solvonix.nzb360.tracearr.composables.TracearrColors
import com.solvonix.nzb360.ui.theme.TypeKt
import unnamed.a46
import unnamed.ai1
import unnamed.ai2
import unnamed.an4
import unnamed.bc8
import unnamed.bh2
import unnamed.bw
import unnamed.cs
import unnamed.d67
import unnamed.de1
import unnamed.dn5
import unnamed.dz3
import unnamed.ee3
import unnamed.em5
import unnamed.f21
import unnamed.f25
import unnamed.hg0
import unnamed.hx1
import unnamed.i97
import unnamed.j04
import unnamed.j14
import unnamed.je2
import unnamed.lm5
import unnamed.lt0
import unnamed.lz0
import unnamed.mb1
import unnamed.my2
import unnamed.mz0
import unnamed.q12
import unnamed.r56
import unnamed.ra4
import unnamed.rr7
import unnamed.sx3
import unnamed.tt2
import unnamed.tu0
import unnamed.u93
import unnamed.wn2
import unnamed.xr6
import unnamed.yv
import unnamed.zd5
import unnamed.zz7

import androidx.compose.foundation.layout.ColumnScope
import androidx.compose.ui.Modifier
import androidx.compose.ui.graphics.vector.ImageVector
import androidx.compose.ui.text.TextStyle
import unnamed.ys6
// Season row: monitored toggle, title and stats column, watch progress and a season actions menu.
private fun SeasonRow(
    season: Sonarr2Season,
    watchedCount: Int,
    downloadedUnwatchedCount: Int?,
    unairedCount: Int,
    onClick: bh2,
    onToggleMonitored: bh2,
    onSearchClick: bh2,
    onInteractiveSearchClick: bh2,
    onDeleteEpisodesClick: bh2,
    onExtraMenuActionClick: bh2,
    composer: mz0,
    changed: Int,
    defaults: Int
) {
    var watched = watchedCount
    var unwatchedOverride = downloadedUnwatchedCount
    var unaired = unairedCount
    var dirty = changed
    val composerImpl = composer as ai2
    composerImpl.e0(-1652468496)
    // Each parameter gets a slot of bits in the change mask. If the caller has not already settled
    // a slot, the composer compares the value with the stored one and records "changed" or "same".
    if ((changed and 6) == 0) {
        dirty = (if (if ((changed and 8) == 0) composerImpl.g(season) else composerImpl.i(season)) 4 else 2) or changed
    }
    // Bits in defaults mark parameters the caller left out. Those slots are forced to "same" here
    // and replaced with their default values below.
    val watchedDefault = defaults and 2
    if (watchedDefault != 0) {
        dirty = dirty or 0x30
    } else if ((changed and 0x30) == 0) {
        dirty = dirty or (if (composerImpl.e(watched)) 32 else 16)
    }
    val overrideDefault = defaults and 4
    if (overrideDefault != 0) {
        dirty = dirty or 0x180
    } else if ((changed and 0x180) == 0) {
        dirty = dirty or (if (composerImpl.g(unwatchedOverride)) 256 else 128)
    }
    val unairedDefault = defaults and 8
    if (unairedDefault != 0) {
        dirty = dirty or 0xc00
    } else if ((changed and 0xc00) == 0) {
        dirty = dirty or (if (composerImpl.e(unaired)) 2048 else 1024)
    }
    if ((changed and 0x6000) == 0) {
        dirty = dirty or (if (composerImpl.i(onClick)) 16384 else 8192)
    }
    if ((0x30000 and changed) == 0) {
        dirty = dirty or (if (composerImpl.i(onToggleMonitored)) 131072 else 65536)
    }
    if ((0x180000 and changed) == 0) {
        dirty = dirty or (if (composerImpl.i(onSearchClick)) 1048576 else 524288)
    }
    if ((0xc00000 and changed) == 0) {
        dirty = dirty or (if (composerImpl.i(onInteractiveSearchClick)) 8388608 else 4194304)
    }
    if ((0x6000000 and changed) == 0) {
        dirty = dirty or (if (composerImpl.i(onDeleteEpisodesClick)) 67108864 else 33554432)
    }
    val dirtyAll = if ((changed and 0x30000000) == 0) {
        dirty or (if (composerImpl.i(onExtraMenuActionClick)) 536870912 else 268435456)
    } else {
        dirty
    }
    // Skips the body only when bit 0 is clear and every parameter's check bits read "unchanged".
    // 306783378 is 0x12492492, the mask 0x12492493 with bit 0 cleared.
    if (composerImpl.T(dirtyAll and 1, (dirtyAll and 0x12492493) != 306783378)) {
        // Defaults for omitted parameters: no watched episodes, no unwatched override, and no
        // unaired episodes.
        watched = if (watchedDefault != 0) 0 else watched
        if (overrideDefault != 0) {
            unwatchedOverride = null
        }
        if (unairedDefault != 0) {
            unaired = 0
        }
        val statistics: Sonarr2SeasonStatistics? = season.statistics
        // Season number 0 is always labelled "Specials"; any other number reads as "Season N".
        val title = if (season.seasonNumber == 0) "Specials" else a46.j("Season ", season.seasonNumber)
        // Turns a percentage into a clamped fraction, and missing statistics count as 0. For
        // example, 45.0 gives 0.45 and 120.0 is capped at 1.0.
        val progress = dz3.j(((if (statistics != null) statistics.percentOfEpisodes else 0.0) / 100.0).toFloat(), 0.0f, 1.0f)
        // Menu expansion state is created once per row, starts collapsed and survives
        // recomposition. The open, dismiss and item callbacks all share it.
        var remembered = composerImpl.Q()
        val empty = lz0.a
        if (remembered === empty) {
            remembered = m.i(false)
            composerImpl.m0(remembered)
        }
        @Suppress("UNCHECKED_CAST")
        val menuExpanded = remembered as ra4<Boolean>
        val modifier = Modifier
        val rowModifier = f21.F(rr7.d(r56.f(modifier, 1.0f), false, null, null, onClick, 15), 0.0f, 10.0f, 1)
        val centerVertically = hx1.C
        val start = bw.a
        val rowPolicy = dn5.a(start, centerVertically, composerImpl, 48)
        val rowKeyHash = java.lang.Long.hashCode(composerImpl.U)
        val rowLocals = composerImpl.m()
        val rowMaterialized = wn2.y(composerImpl, rowModifier)
        // Each layout node is created on first composition and reused afterwards. Its policy,
        // locals, key hash and modifier are then written in this fixed order.
        composerImpl.g0()
        val inserting = composerImpl.T
        val nodeConstructor = androidx.compose.ui.node.b.g0
        if (inserting) {
            composerImpl.l(nodeConstructor)
        } else {
            composerImpl.p0()
        }
        val setMeasurePolicy = em5.z
        ee3.w(composerImpl, setMeasurePolicy, rowPolicy)
        val setLocals = em5.y
        ee3.w(composerImpl, setLocals, rowLocals)
        val setKeyHash = em5.A
        ee3.w(composerImpl, setKeyHash, rowKeyHash)
        ee3.v(composerImpl)
        val setModifier = em5.x
        ee3.w(composerImpl, setModifier, rowMaterialized)
        val monitorButtonModifier = rr7.d(
            mb1.s(bc8.B(r56.o(modifier, 36.0f), -9.5f, 0.0f, 2), lm5.a(50)), false, null, null,
            onToggleMonitored, 15
        )
        val center = hx1.w
        val monitorBoxPolicy = hg0.c(center, false)
        val monitorBoxKeyHash = java.lang.Long.hashCode(composerImpl.U)
        val monitorBoxLocals = composerImpl.m()
        val monitorBoxMaterialized = wn2.y(composerImpl, monitorButtonModifier)
        composerImpl.g0()
        if (composerImpl.T) {
            composerImpl.l(nodeConstructor)
        } else {
            composerImpl.p0()
        }
        ee3.w(composerImpl, setMeasurePolicy, monitorBoxPolicy)
        ee3.w(composerImpl, setLocals, monitorBoxLocals)
        i97.p(monitorBoxKeyHash, composerImpl, setKeyHash, composerImpl)
        ee3.w(composerImpl, setModifier, monitorBoxMaterialized)
        // The icon and tint both follow season.monitored. Monitored seasons use the Sonarr colour
        // and unmonitored ones use the card text colour.
        val monitorIcon: ImageVector = if (season.monitored) ai1.q() else mb1.z()
        val monitorTint: Long
        val colors: NColor.Companion
        if (season.monitored) {
            colors = NColor.Companion
            monitorTint = colors.getSonarrColor_0d7_KjU()
        } else {
            colors = NColor.Companion
            monitorTint = colors.getCardTextColor_0d7_KjU()
        }
        // The tint is fixed at call time, so a monitored toggle shows only after the season passed
        // in changes.
        tt2.b("Toggle monitored", monitorTint, monitorIcon, r56.o(modifier, 17.0f), composerImpl, 432, 0)
        an4.z(composerImpl, true, modifier, 2.0f, composerImpl)
        // A weight must be positive, and 1.0 is capped at Float.MAX_VALUE. With fill set to true,
        // the stats column takes the width left between the two buttons.
        if (!(1.0f > 0.0)) {
            my2.a("invalid weight; must be greater than zero")
        }
        val columnWeight = u93(if (1.0f > Float.MAX_VALUE) Float.MAX_VALUE else 1.0f, true)
        val columnPolicy = tu0.a(bw.c, hx1.E, composerImpl, 0)
        val columnKeyHash = java.lang.Long.hashCode(composerImpl.U)
        val columnLocals = composerImpl.m()
        val columnMaterialized = wn2.y(composerImpl, columnWeight)
        composerImpl.g0()
        if (composerImpl.T) {
            composerImpl.l(nodeConstructor)
        } else {
            composerImpl.p0()
        }
        ee3.w(composerImpl, setMeasurePolicy, columnPolicy)
        ee3.w(composerImpl, setLocals, columnLocals)
        i97.p(columnKeyHash, composerImpl, setKeyHash, composerImpl)
        ee3.w(composerImpl, setModifier, columnMaterialized)
        val titleRowPolicy = dn5.a(start, centerVertically, composerImpl, 48)
        val titleRowKeyHash = java.lang.Long.hashCode(composerImpl.U)
        val titleRowLocals = composerImpl.m()
        val titleRowMaterialized = wn2.y(composerImpl, modifier)
        composerImpl.g0()
        if (composerImpl.T) {
            composerImpl.l(nodeConstructor)
        } else {
            composerImpl.p0()
        }
        ee3.w(composerImpl, setMeasurePolicy, titleRowPolicy)
        ee3.w(composerImpl, setLocals, titleRowLocals)
        i97.p(titleRowKeyHash, composerImpl, setKeyHash, composerImpl)
        ee3.w(composerImpl, setModifier, titleRowMaterialized)
        val titleStyle = ys6.b(
            TypeKt.getNzB360Typography().j, 0L, CommonComposablesKt.getTdp(14, composerImpl, 6), null, null, 0L,
            null, 0, 0L, null, null, 16777213
        )
        val titleWeight = je2.x
        if (!(1.0f > 0.0)) {
            my2.a("invalid weight; must be greater than zero")
        }
        xr6.b(
            title, u93(if (1.0f > Float.MAX_VALUE) Float.MAX_VALUE else 1.0f, false), -4294967296L, 0L, null,
            titleWeight, null, 0L, null, null, 0L, 0, false, 0, 0, null, titleStyle, composerImpl, 1573248, 0, 131000
        )
        if (statistics != null) {
            cs.u(composerImpl, -8561424, modifier, 8.0f, composerImpl)
            // File count over total episodes, for example "8/10".
            val fileCountText = de1.g(statistics.episodeFileCount, statistics.totalEpisodeCount, "/")
            val fileCountStyle = ys6.b(
                TypeKt.getNzB360Typography().l, 0L, CommonComposablesKt.getTdp(12, composerImpl, 6), null, null,
                0L, null, 0, 0L, null, null, 16777213
            )
            xr6.b(
                fileCountText, null, colors.getCardTextColorBright_0d7_KjU(), 0L, null, null, null, 0L, null, null, 0L,
                0, false, 1, 0, null, fileCountStyle, composerImpl, 0, 24576, 114682
            )
            sx3.c(composerImpl, r56.s(modifier, 8.0f))
            val pillRowPolicy = dn5.a(yv(6.0f, true, q12(5.toByte())), centerVertically, composerImpl, 54)
            val pillRowKeyHash = java.lang.Long.hashCode(composerImpl.U)
            val pillRowLocals = composerImpl.m()
            val pillRowMaterialized = wn2.y(composerImpl, modifier)
            composerImpl.g0()
            if (composerImpl.T) {
                composerImpl.l(nodeConstructor)
            } else {
                composerImpl.p0()
            }
            ee3.w(composerImpl, setMeasurePolicy, pillRowPolicy)
            ee3.w(composerImpl, setLocals, pillRowLocals)
            i97.p(pillRowKeyHash, composerImpl, setKeyHash, composerImpl)
            ee3.w(composerImpl, setModifier, pillRowMaterialized)
            // Missing episodes only count for monitored seasons
            var missingCount = 0
            if (season.monitored) {
                missingCount = statistics.episodeCount - statistics.episodeFileCount
                if (missingCount < 0) {
                    missingCount = 0
                }
            }
            if (missingCount > 0) {
                // Each branch opens and closes its own group, so showing or hiding the pill does
                // not shift later slots.
                composerImpl.c0(1310747101)
                SeasonStatPill("$missingCount Missing", -4710015755616256L, composerImpl, 48)
                composerImpl.q(false)
            } else {
                composerImpl.c0(1310856655)
                composerImpl.q(false)
            }
            // A size pill appears only when something is on disk; zero or negative sizes hide it.
            if (statistics.sizeOnDisk > 0L) {
                composerImpl.c0(1310911091)
                SeasonStatPill(
                    ArrLibraryGridHelpersKt.`formatFileSize$default`(statistics.sizeOnDisk, false, 2, null),
                    colors.getSonarrColor_0d7_KjU(), composerImpl, 0
                )
                composerImpl.q(false)
            } else {
                composerImpl.c0(1311030255)
                composerImpl.q(false)
            }
            composerImpl.q(true)
            composerImpl.q(false)
        } else {
            composerImpl.c0(-7362096)
            composerImpl.q(false)
        }
        composerImpl.q(true)
        // Watch progress when watched data is available, otherwise downloaded-episode progress
        if (statistics != null) {
            an4.y(composerImpl, 1481069113, modifier, 8.0f, composerImpl)
            val totalEpisodeCount = statistics.totalEpisodeCount
            // Keeps out-of-range watched counts inside 0..total before any fraction is computed.
            val watchedClamped = dz3.k(watched, 0, totalEpisodeCount)
            // The watched view needs at least one watched episode. The total > 0 check also guards
            // every division by total below.
            if (watchedClamped > 0 && totalEpisodeCount > 0) {
                composerImpl.c0(1481239489)
                // Aired episodes are total minus unaired, clamped to 0..total. For example, total
                // 10 with unaired 3 gives 7.
                val airedCount = dz3.k(totalEpisodeCount - unaired, 0, totalEpisodeCount)
                // Uses the override when one is given, otherwise files minus watched. The result
                // is clamped so that watched + downloaded never exceeds total. For example, total
                // 10, watched 4 and 12 files gives 8, which is capped at 6.
                val downloadedUnwatched = dz3.k(
                    unwatchedOverride ?: (statistics.episodeFileCount - watchedClamped), 0,
                    totalEpisodeCount - watchedClamped
                )
                val allWatched = watchedClamped >= totalEpisodeCount
                // "Caught up" means some episodes are still unaired and every aired one is
                // watched. For example, total 10 with 3 unaired and 7 watched qualifies.
                val caughtUp = !allWatched && airedCount < totalEpisodeCount && watchedClamped >= airedCount
                val pair: Pair<String, lt0>
                if (allWatched) {
                    val watchedGreen = TracearrColors.INSTANCE.getWatchedGreen_0d7_KjU()
                    val labelColor = lt0(watchedGreen)
                    pair = Pair("Watched", labelColor)
                } else if (caughtUp) {
                    val watchedGreen = TracearrColors.INSTANCE.getWatchedGreen_0d7_KjU()
                    val labelColor = lt0(watchedGreen)
                    pair = Pair("Caught up", labelColor)
                } else {
                    // Partial progress label, for example "4/10 watched".
                    val watchedText = an4.n(watchedClamped, totalEpisodeCount, "/", " watched")
                    val watchedGreen = TracearrColors.INSTANCE.getWatchedGreen_0d7_KjU()
                    val labelColor = lt0(watchedGreen)
                    pair = Pair(watchedText, labelColor)
                }
                val label = pair.component1()
                val labelColor = pair.component2().a
                val total = totalEpisodeCount.toFloat()
                val downloadedFraction = (watchedClamped + downloadedUnwatched) / total
                val watchedFraction = watchedClamped / total
                // The aired position is the largest of the three fractions, so its marker never
                // sits behind the filled parts. The marker shows only while some episodes are
                // unaired.
                SeasonWatchProgressBar(
                    downloadedFraction, watchedFraction,
                    Math.max(downloadedFraction, Math.max(watchedFraction, airedCount / total)),
                    airedCount < totalEpisodeCount, label, labelColor, 0L, null, composerImpl, 0, 192
                )
                composerImpl.q(false)
            } else if (totalEpisodeCount > 0) {
                composerImpl.c0(1483331431)
                val airedCount = dz3.k(totalEpisodeCount - unaired, 0, totalEpisodeCount)
                val downloaded = dz3.k(statistics.episodeFileCount, 0, totalEpisodeCount).toFloat()
                val total = totalEpisodeCount.toFloat()
                val downloadedFraction = downloaded / total
                val airedFraction = Math.max(downloadedFraction, airedCount / total)
                // The aired marker needs both an unaired count and an aired count below total.
                val showAiredMarker = unaired > 0 && airedCount < totalEpisodeCount
                SeasonWatchProgressBar(
                    downloadedFraction, 0.0f, airedFraction, showAiredMarker, null, 0L,
                    colors.getSonarrColor_0d7_KjU(), null, composerImpl, 24624, 160
                )
                composerImpl.q(false)
            } else {
                val barModifier = mb1.s(an4.f(composerImpl, 1484306288, modifier, 1.0f, 5.0f), lm5.b(3.0f))
                f25.e(
                    progress, colors.getSonarrColor_0d7_KjU(), barModifier, 0, colors.getCardColorBright_0d7_KjU(),
                    composerImpl, 0, 16
                )
                composerImpl.q(false)
            }
            composerImpl.q(false)
        } else {
            composerImpl.c0(1484654604)
            composerImpl.q(false)
        }
        an4.z(composerImpl, true, modifier, 2.0f, composerImpl)
        val menuBoxPolicy = hg0.c(hx1.s, false)
        val menuBoxKeyHash = java.lang.Long.hashCode(composerImpl.U)
        val menuBoxLocals = composerImpl.m()
        val menuBoxMaterialized = wn2.y(composerImpl, modifier)
        composerImpl.g0()
        if (composerImpl.T) {
            composerImpl.l(nodeConstructor)
        } else {
            composerImpl.p0()
        }
        ee3.w(composerImpl, setMeasurePolicy, menuBoxPolicy)
        ee3.w(composerImpl, setLocals, menuBoxLocals)
        i97.p(menuBoxKeyHash, composerImpl, setKeyHash, composerImpl)
        ee3.w(composerImpl, setModifier, menuBoxMaterialized)
        val actionsButtonModifier = mb1.s(bc8.B(r56.o(modifier, 36.0f), 8.0f, 0.0f, 2), lm5.a(50))
        // Remembered once without keys, because it captures only menuExpanded, which is itself
        // remembered for the row's lifetime.
        var openMenu = composerImpl.Q()
        if (openMenu === empty) {
            openMenu = { openSeasonMenu(menuExpanded) }
            composerImpl.m0(openMenu)
        }
        val actionsButton = rr7.d(actionsButtonModifier, false, null, null, openMenu as bh2, 15)
        val actionsBoxPolicy = hg0.c(center, false)
        val actionsBoxKeyHash = java.lang.Long.hashCode(composerImpl.U)
        val actionsBoxLocals = composerImpl.m()
        val actionsBoxMaterialized = wn2.y(composerImpl, actionsButton)
        composerImpl.g0()
        if (composerImpl.T) {
            composerImpl.l(nodeConstructor)
        } else {
            composerImpl.p0()
        }
        ee3.w(composerImpl, setMeasurePolicy, actionsBoxPolicy)
        ee3.w(composerImpl, setLocals, actionsBoxLocals)
        i97.p(actionsBoxKeyHash, composerImpl, setKeyHash, composerImpl)
        ee3.w(composerImpl, setModifier, actionsBoxMaterialized)
        val actionsIcon: ImageVector = j04.w()
        tt2.b("Season actions", colors.getSonarrColor_0d7_KjU(), actionsIcon, r56.o(modifier, 20.0f), composerImpl, 432, 0)
        composerImpl.q(true)
        // The dropdown reads the shared state, so opening and dismissing go through the same
        // holder.
        val expanded = isSeasonMenuExpanded(menuExpanded)
        val menuBackground = colors.getCascadeMenuBgColor_0d7_KjU()
        val menuShape = lm5.b(12.0f)
        var dismissMenu = composerImpl.Q()
        if (dismissMenu === empty) {
            dismissMenu = { dismissSeasonMenu(menuExpanded) }
            composerImpl.m0(dismissMenu)
        }
        // The menu content is a remembered composable lambda. It is passed every action callback
        // plus menuExpanded so each item can close the menu.
        j14.e(
            expanded, dismissMenu as bh2, null, 0L, null, null, menuShape, menuBackground, 0.0f,
            zz7.M(
                -1689812118,
                { scope: ColumnScope, itemsComposer: mz0, itemsChanged: Int ->
                    SeasonMenuItems(
                        onSearchClick, onInteractiveSearchClick, onToggleMonitored, onExtraMenuActionClick,
                        onDeleteEpisodesClick, menuExpanded, season, scope, itemsComposer, itemsChanged
                    )
                },
                composerImpl
            ),
            composerImpl, 48, 1852
        )
        composerImpl.q(true)
        composerImpl.q(true)
    } else {
        composerImpl.W()
    }
    // If the body reads state, a restart lambda is registered. It re-runs the row with the
    // resolved values and the original change and default masks.
    val scope: zd5? = composerImpl.u()
    if (scope != null) {
        val restartWatched = watched
        val restartOverride = unwatchedOverride
        val restartUnaired = unaired
        scope.d = { given0: mz0, given1: Int ->
            restartSeasonRow(
                season, restartWatched, restartOverride, restartUnaired, onClick, onToggleMonitored, onSearchClick,
                onInteractiveSearchClick, onDeleteEpisodesClick, onExtraMenuActionClick, changed, defaults, given0,
                given1
            )
        }
    }
}

private fun isSeasonMenuExpanded(menuExpanded: ra4<Boolean>): Boolean {
    return menuExpanded.value
}

private fun setSeasonMenuExpanded(menuExpanded: ra4<Boolean>, expanded: Boolean) {
    menuExpanded.value = expanded
}

private fun openSeasonMenu(menuExpanded: ra4<Boolean>): d67 {
    setSeasonMenuExpanded(menuExpanded, true)
    return d67.a
}

private fun dismissSeasonMenu(menuExpanded: ra4<Boolean>): d67 {
    setSeasonMenuExpanded(menuExpanded, false)
    return d67.a
}

private fun SeasonMenuItems(
    onSearchClick: bh2,
    onInteractiveSearchClick: bh2,
    onToggleMonitored: bh2,
    onExtraMenuActionClick: bh2,
    onDeleteEpisodesClick: bh2,
    menuExpanded: ra4<Boolean>,
    season: Sonarr2Season,
    scope: ColumnScope,
    composer: mz0,
    changed: Int
): d67 {
    // Items are skipped only when bit 4 is set and bit 0 is clear.
    val shouldCompose = (changed and 0x11) != 16
    val composerImpl = composer as ai2
    if (composerImpl.T(changed and 1, shouldCompose)) {
        val singletons = `ComposableSingletons$Sonarr2SeriesDetailComposablesKt`.INSTANCE
        val searchText = singletons.`getLambda$761716538$app`()
        val searchChanged = composerImpl.g(onSearchClick)
        var searchClick = composerImpl.Q()
        val empty = lz0.a
        // The click lambda captures onSearchClick, so it is rebuilt whenever that callback
        // changes. Otherwise the cached lambda is reused.
        if (searchChanged || searchClick === empty) {
            searchClick = { onSearchMenuItemClick(onSearchClick, menuExpanded) }
            composerImpl.m0(searchClick)
        }
        j14.f(
            searchText, searchClick as bh2, null, singletons.`getLambda$1213805437$app`(), null, false, null, null,
            null, composerImpl, 3078, 500
        )
        val interactiveSearchText = singletons.`getLambda$_270307023$app`()
        val interactiveSearchChanged = composerImpl.g(onInteractiveSearchClick)
        var interactiveSearchClick = composerImpl.Q()
        if (interactiveSearchChanged || interactiveSearchClick === empty) {
            interactiveSearchClick = { onInteractiveSearchMenuItemClick(onInteractiveSearchClick, menuExpanded) }
            composerImpl.m0(interactiveSearchClick)
        }
        j14.f(
            interactiveSearchText, interactiveSearchClick as bh2, null, singletons.`getLambda$395428020$app`(), null,
            false, null, null, null, composerImpl, 3078, 500
        )
        // Text and icon are composable lambdas reading season, so they follow the current
        // monitored state.
        val monitoringText = zz7.M(
            -409092430,
            { textComposer: mz0, textChanged: Int -> MonitoringMenuItemText(season, textComposer, textChanged) },
            composerImpl
        )
        val toggleMonitoredChanged = composerImpl.g(onToggleMonitored)
        var toggleMonitoredClick = composerImpl.Q()
        // Rebuilt when onToggleMonitored changes, since the menu toggle calls the same callback as
        // the row's monitor button.
        if (toggleMonitoredChanged || toggleMonitoredClick === empty) {
            toggleMonitoredClick = { onToggleMonitoredMenuItemClick(onToggleMonitored, menuExpanded) }
            composerImpl.m0(toggleMonitoredClick)
        }
        j14.f(
            monitoringText, toggleMonitoredClick as bh2, null,
            zz7.M(
                256642613,
                { iconComposer: mz0, iconChanged: Int -> MonitoringMenuItemIcon(season, iconComposer, iconChanged) },
                composerImpl
            ),
            null, false, null, null, null, composerImpl, 3078, 500
        )
        val extraActionText = singletons.`getLambda$_547877837$app`()
        val extraActionChanged = composerImpl.g(onExtraMenuActionClick)
        var extraActionClick = composerImpl.Q()
        if (extraActionChanged || extraActionClick === empty) {
            extraActionClick = { onExtraMenuActionItemClick(onExtraMenuActionClick, menuExpanded) }
            composerImpl.m0(extraActionClick)
        }
        j14.f(
            extraActionText, extraActionClick as bh2, null, singletons.`getLambda$117857206$app`(), null, false,
            null, null, null, composerImpl, 3078, 500
        )
        val deleteEpisodesText = singletons.`getLambda$_686663244$app`()
        val deleteEpisodesChanged = composerImpl.g(onDeleteEpisodesClick)
        var deleteEpisodesClick = composerImpl.Q()
        if (deleteEpisodesChanged || deleteEpisodesClick === empty) {
            deleteEpisodesClick = { onDeleteEpisodesMenuItemClick(onDeleteEpisodesClick, menuExpanded) }
            composerImpl.m0(deleteEpisodesClick)
        }
        j14.f(
            deleteEpisodesText, deleteEpisodesClick as bh2, null, singletons.`getLambda$_20928201$app`(), null,
            false, null, null, null, composerImpl, 3078, 500
        )
    } else {
        composerImpl.W()
    }
    return d67.a
}

/**
 * Closes the menu before running the action, so the menu is already dismissed even if the action
 * starts navigation or throws.
 */
private fun onSearchMenuItemClick(onSearchClick: bh2, menuExpanded: ra4<Boolean>): d67 {
    setSeasonMenuExpanded(menuExpanded, false)
    onSearchClick.invoke()
    return d67.a
}

private fun onInteractiveSearchMenuItemClick(onInteractiveSearchClick: bh2, menuExpanded: ra4<Boolean>): d67 {
    setSeasonMenuExpanded(menuExpanded, false)
    onInteractiveSearchClick.invoke()
    return d67.a
}

private fun MonitoringMenuItemText(season: Sonarr2Season, composer: mz0, changed: Int): d67 {
    val shouldCompose = (changed and 3) != 2
    val composerImpl = composer as ai2
    if (composerImpl.T(changed and 1, shouldCompose)) {
        // The label names the opposite of the current state, which is the action a tap performs.
        xr6.b(
            if (season.monitored) "Stop Monitoring" else "Start Monitoring", null, -4294967296L, 0L, null, null,
            null, 0L, null, null, 0L, 0, false, 0, 0, null, TypeKt.getNzB360Typography().k, composerImpl, 384, 0,
            131066
        )
    } else {
        composerImpl.W()
    }
    return d67.a
}
