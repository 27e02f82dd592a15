/*
 * When run, shows a gesture-hint overlay on the dashboard. It inflates the hint layout into the
 * dashboard's root RelativeLayout, switches the navigation bar to a hint color and fades the
 * overlay in. The hide button's listener hides the overlay, saves the tutorial as completed in the
 * global shared preferences and restores the normal navigation bar color. It changes views, so it
 * must run on the UI thread.
 */
package com.solvonix.nzb360.dashboard

import android.view.View
import android.widget.RelativeLayout
import android.widget.TextView

import com.solvonix.nzb360.GlobalSettings
import com.solvonix.nzb360.R
import com.solvonix.nzb360.helpers.ServerManager
import mehdi.sakout.fancybuttons.FancyButton

class GestureHintRunnable(private val dashboardView: DashboardView) : Runnable {
    override fun run() {
        val rl = dashboardView.findViewById<View>(R.id.dashboard_layout) as RelativeLayout
        View.inflate(dashboardView, R.layout.centerscreen_gesture_hint_animation, rl)
        dashboardView.window.navigationBarColor = dashboardView.getColor(R.color.navBarColorWGestureHintEnabledDashboard)
        // The replacement drawer-swipe wording is used only when the firstLoad flag is already
        // false before this run.
        if (GlobalSettings.firstLoad == false) {
            (dashboardView.findViewById<View>(R.id.centerscreen_gesture_hint_animation_messagetext) as TextView).text = "You can now swipe in the services drawer and see your download services from any screen, at any time."
            (dashboardView.findViewById<View>(R.id.centerscreen_gesture_hint_animation_swipetext) as TextView).text = "Go ahead and try it!"
        }
        // This is cleared after the check, so every later run in the same process shows the
        // replacement text.
        GlobalSettings.firstLoad = false
        // Raises alpha to 1.0 over 1000 ms, which gives a one-second fade-in.
        dashboardView.findViewById<View>(R.id.centerscreen_gesture_hint_animation_layout).animate().alpha(1.0f).duration = 1000
        val hideGestureHintButton = dashboardView.findViewById<View>(R.id.centerscreen_gesture_hint_animation_hidebutton) as FancyButton
        hideGestureHintButton.setOnClickListener {
            (dashboardView.findViewById<View>(R.id.centerscreen_gesture_hint_animation_layout) as RelativeLayout).visibility = RelativeLayout.GONE
            val mPrefs = ServerManager.GetGlobalSharedPreferences(dashboardView.applicationContext)
            val editor = mPrefs.edit()
            // Saves the completion flag; commit() writes it synchronously before returning.
            editor.putBoolean("centerscreen_gesture_tutorial_completed", true)
            editor.commit()
            // Undoes the hint-specific navigation bar color that was set when the overlay
            // appeared.
            dashboardView.window.navigationBarColor = dashboardView.getColor(R.color.newNavBarColor)
        }
    }
}
