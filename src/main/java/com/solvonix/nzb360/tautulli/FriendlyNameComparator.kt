/*
 * Sorts users by friendly name ascending, with compareValues placing null names first.
 */
package com.solvonix.nzb360.tautulli

import com.solvonix.nzb360.tautulli.api.User

class FriendlyNameComparator : Comparator<User> {
    override fun compare(lhs: User, rhs: User): Int {
        return compareValues(lhs.friendly_name, rhs.friendly_name)
    }
}
