/*
 * Sets the fragment's searchAnimationRunning flag to true while a search animation plays and
 * clears it when the animation ends. Repeats change nothing.
 */
package com.solvonix.nzb360.dashboard.tvshows

import android.view.animation.Animation

class SearchAnimationListener(private val fragment: DashboardTVShowFragment) : Animation.AnimationListener {
    override fun onAnimationStart(animation: Animation?) {
        fragment.searchAnimationRunning = true
    }

    override fun onAnimationEnd(animation: Animation?) {
        fragment.searchAnimationRunning = false
    }

    override fun onAnimationRepeat(animation: Animation?) {
    }
}
