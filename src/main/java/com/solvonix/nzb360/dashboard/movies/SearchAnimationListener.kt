/*
 * Mirrors the search animation's state into the fragment's searchAnimationRunning flag, true from
 * start to end; repeats leave it unchanged.
 */
package com.solvonix.nzb360.dashboard.movies

import android.view.animation.Animation

internal class SearchAnimationListener(private val fragment: DashboardMoviesFragment) : Animation.AnimationListener {

    override fun onAnimationStart(animation: Animation) {
        fragment.searchAnimationRunning = true
    }

    override fun onAnimationEnd(animation: Animation) {
        fragment.searchAnimationRunning = false
    }

    override fun onAnimationRepeat(animation: Animation) {
    }
}
