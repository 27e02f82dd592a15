// R8-merged holder of precondition throwers (other callers use more members under this name).
package unnamed

object PreconditionUtil {
    /** Throws IllegalArgumentException with the message (the layout weight check). */
    @JvmStatic fun throwIllegalArgument(message: String): Nothing = throw IllegalArgumentException(message)
}
