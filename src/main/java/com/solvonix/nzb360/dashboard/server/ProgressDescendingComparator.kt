/*
 * Orders feature bounties by progress, highest first.
 */
package com.solvonix.nzb360.dashboard.server

import com.solvonix.nzb360.feature_bounties.FeatureBountiesAPI

class ProgressDescendingComparator : Comparator<FeatureBountiesAPI.FeatureBounty> {
    override fun compare(o1: FeatureBountiesAPI.FeatureBounty, o2: FeatureBountiesAPI.FeatureBounty): Int {
        // Comparing o2 to o1 reverses the natural ascending order; equal progress returns zero.
        return o2.progress.compareTo(o1.progress)
    }
}
