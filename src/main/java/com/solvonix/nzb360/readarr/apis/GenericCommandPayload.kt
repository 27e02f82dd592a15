/*
 * Holds a single mutable command name, empty by default.
 */
package com.solvonix.nzb360.readarr.apis

data class GenericCommandPayload (
  var name: String = ""
)
