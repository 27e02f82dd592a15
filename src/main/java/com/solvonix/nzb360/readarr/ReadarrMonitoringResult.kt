package com.solvonix.nzb360.readarr

import com.solvonix.nzb360.readarr.apis.Author

/** Saves [author] (with its monitored flag already set) through the library screen's API; true on success. */
internal fun monitoringResult(view: ReadarrView, author: Author): Boolean = view.readarrAPI.updateAuthor(author)
