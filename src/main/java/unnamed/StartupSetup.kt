// Forwarding class. The static call the Tracearr screen makes before super.onCreate: it puts the
// app-wide night mode (the app only has a dark theme) in place, so AppCompat creates the activity
// with the dark configuration instead of recreating it afterwards (as unnamed.PreCreateSetup does
// for the other screens).
package unnamed


object StartupSetup {
    @JvmStatic
    fun prepare() {
        PreCreateSetup.prepare()
    }
}
