package com.solvonix.nzb360.torrents2.ui

/** How a [DetailAction] button of the torrent detail sheet is drawn. */
enum class ActionStyle {
    /** Plain white icon and label. */
    NORMAL,

    /** Drawn in the client's accent color (the main action of the sheet). */
    PRIMARY,

    /** Drawn in the error color (removing or deleting). */
    DESTRUCTIVE,
}
