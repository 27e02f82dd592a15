/*
 * Sorts users by play count, highest first, by comparing right against left.
 */
package com.solvonix.nzb360.tautulli

import com.solvonix.nzb360.tautulli.api.User

class PlaysDescendingComparator : Comparator<User> {
    override fun compare(lhs: User, rhs: User): Int {
        return rhs.plays.compareTo(lhs.plays)
    }
}
