package com.solvonix.nzb360.lidarr2.add

import android.os.Build
import android.view.Window
import androidx.annotation.RequiresApi
import androidx.core.view.WindowCompat
import unnamed.EdgeToEdgeHelper

/**
 * Draws the screen behind the system bars with only the gesture pill on top: the window no longer
 * fits the bars (so Compose gets the insets, the keyboard's among them) and the bars' contrast
 * scrim is turned off (API 29 and up).
 */
@RequiresApi(Build.VERSION_CODES.Q)
internal fun EdgeToEdgeHelper.enableEdgeToEdgeWithPill(window: Window) {
    WindowCompat.setDecorFitsSystemWindows(window, false)
    disableContrastEnforcement(window)
}
