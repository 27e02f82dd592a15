// Forwarding class. The static call the app's activities make before super.onCreate: it puts the
// app-wide night mode (the app only has a dark theme) in place, so AppCompat creates the activity
// with the dark configuration instead of recreating it afterwards.
package unnamed


object ComposeBootstrap {
    @JvmStatic
    fun init() {
        PreCreateSetup.prepare()
    }

}
