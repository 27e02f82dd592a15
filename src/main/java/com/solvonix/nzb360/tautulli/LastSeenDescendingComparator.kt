/*
 * Sorts users with the highest last_seen value first, by comparing right against left.
 */
package com.solvonix.nzb360.tautulli

import com.solvonix.nzb360.tautulli.api.User

class LastSeenDescendingComparator : Comparator<User> {
    override fun compare(lhs: User, rhs: User): Int {
        return rhs.last_seen.compareTo(lhs.last_seen)
    }
}
