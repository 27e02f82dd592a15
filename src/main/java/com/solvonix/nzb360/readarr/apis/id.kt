package com.solvonix.nzb360.readarr.apis

/**
 * One author reference in a bookshelf request body: serialises as `{"id": …}`.
 */
data class id(val id: Long)
