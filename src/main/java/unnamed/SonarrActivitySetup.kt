@file:JvmName("SonarrActivitySetup")

// The library screen's window steps, as top-level functions its activity imports: the night-mode
// step before super.onCreate (as ActivityInit) and the status bar colour once the content is set.
package unnamed

import android.app.Activity
import com.solvonix.nzb360.R

/** Puts the app-wide night mode in place before the activity is created (see ActivityInit). */
fun beforeActivityCreate() {
    PreCreateSetup.prepare()
}

/** Gives the status bar the app's default colour, the card colour the screens' top bars use. */
fun updateStatusWithDefaultColor(activity: Activity) {
    activity.window.statusBarColor = activity.getColor(R.color.newCardColor)
}
