package com.solvonix.nzb360.dashboard2.data

import com.solvonix.nzb360.feature_bounties.FeatureBountiesAPI

/**
 * Progress ties compare as 0, so a stable sort keeps their incoming order.
 */
class FeatureBountyProgressComparator : Comparator<FeatureBountiesAPI.FeatureBounty> {
    override fun compare(o: FeatureBountiesAPI.FeatureBounty, o1: FeatureBountiesAPI.FeatureBounty): Int {
        // Compare 'progress' in reverse order to get highest progress first
        return o1.progress.compareTo(o.progress)
    }
}
