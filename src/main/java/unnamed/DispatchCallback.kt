package unnamed

import com.solvonix.nzb360.dashboard2.composables.cards.UnraidNotificationsCardKt
import com.solvonix.nzb360.unraid.api.NotificationEntry

/**
 * One function object shared by many lambda bodies; [kind] selects which body runs
 * with the two captured values [first] and [second].
 * Kind 15 is the archive callback of one Unraid notification row. The other bodies R8 merged
 * into this class are kept in DispatchCallbackMerged.kt; no caller builds them.
 */
class DispatchCallback(
    @JvmField val first: Any?,
    @JvmField val second: Any?,
    @JvmField val kind: Byte,
) : (Any?) -> Any? {
    /**
     * p1 is the lambda's own argument, and its expected type depends on kind. A kind paired with
     * the wrong captured values or argument throws ClassCastException at the first cast.
     */
    override fun invoke(p1: Any?): Any? {
        when (kind.toInt()) {
            15 -> return UnraidNotificationsCardKt.archiveNotification(
                first as (Any?) -> Any?,
                second as NotificationEntry,
                p1 as String,
            )
            else -> throw IllegalArgumentException("DispatchCallback: kind $kind has no body")
        }
    }
}
