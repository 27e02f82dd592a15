package com.solvonix.nzb360.helpers

/**
 * Why an API call failed: the server refused the credentials (401/403), the item is there already,
 * or anything else.
 */
enum class APIError : Error {
    UNAUTHORIZED,
    ALREADY_EXISTS,
    UNKNOWN,
}
