package com.solvonix.nzb360.lidarr2

import com.solvonix.nzb360.commoncomposeviews.arr.ArrLibraryTabStore

/*
 * The library screen's saved tabs as the view model reads them: Lidarr2LibraryTabsKt (Java) builds
 * the store and filters the visible tabs; Kotlin can't reach a Java class's statics without its name.
 */

/** Where the Lidarr library tabs are saved in the server's preferences. */
internal val libraryTabStore: ArrLibraryTabStore<LibraryTab>
    get() = Lidarr2LibraryTabsKt.getLibraryTabStore()

/** The tabs that can show: CUSTOM tabs only while their saved view still exists. */
internal fun visibleTabsOf(tabs: List<LibraryTab>, customViews: List<CustomView>): List<LibraryTab> =
    Lidarr2LibraryTabsKt.visibleTabsOf(tabs, customViews)
