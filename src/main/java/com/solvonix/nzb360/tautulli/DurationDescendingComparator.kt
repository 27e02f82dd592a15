/*
 * Sorts users by duration, largest first, by swapping the compared operands.
 */
package com.solvonix.nzb360.tautulli

import com.solvonix.nzb360.tautulli.api.User

class DurationDescendingComparator : Comparator<User> {
    override fun compare(lhs: User, rhs: User): Int {
        return rhs.duration.compareTo(lhs.duration)
    }
}
