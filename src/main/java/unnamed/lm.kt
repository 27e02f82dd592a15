// Forwarding class: the static call the app's activities make before super.onCreate (see
// PreCreateSetup).
package unnamed

object lm {
    @JvmStatic
    fun j() = PreCreateSetup.prepare()
}
