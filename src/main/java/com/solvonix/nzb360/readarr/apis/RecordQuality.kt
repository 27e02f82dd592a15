/*
 * Pairs a quality with its revision; both default to null and can be reassigned later.
 */
package com.solvonix.nzb360.readarr.apis

data class RecordQuality(var quality : QualityQuality? = null, var revision : Revision? = null )
