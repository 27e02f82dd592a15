// Forwarding class. The static call the Radarr library activity makes before super.onCreate (the
// same one the other activities make, see PreCreateSetup): it puts the app-wide night mode (the
// app only has a dark theme) in place, so AppCompat creates the activity with the dark
// configuration instead of recreating it afterwards.
package unnamed


object PreCreateHook {
    @JvmStatic
    fun run() {
        PreCreateSetup.prepare()
    }
}
