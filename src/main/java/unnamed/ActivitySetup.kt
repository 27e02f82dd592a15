// Forwarding class. The static call the add-series activity makes before super.onCreate, the same
// as ActivityInit: it puts the app-wide night mode (the app only has a dark theme) in place, so
// AppCompat creates the activity with the dark configuration instead of recreating it afterwards.
package unnamed


object ActivitySetup {
    @JvmStatic
    fun prepare() {
        PreCreateSetup.prepare()
    }
}
