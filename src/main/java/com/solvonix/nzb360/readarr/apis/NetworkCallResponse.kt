/*
 * Wraps a call outcome: status code and message default to null, while returnObject must always be
 * passed.
 */
package com.solvonix.nzb360.readarr.apis

data class NetworkCallResponse(
    var statusCode: Int?=null,
    var message: String?=null,
    var returnObject: Any?)
