package com.solvonix.nzb360.readarr.apis

/**
 * An edition's format as the server sends it, a plain name such as "Hardcover" or "Audiobook".
 */
typealias Format = String
