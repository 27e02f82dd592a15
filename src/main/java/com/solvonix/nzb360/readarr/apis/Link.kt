/*
 * Pairs a URL with a name, with equality and hashing from both fields.
 */
package com.solvonix.nzb360.readarr.apis

data class Link(val url:String, val name: String)
