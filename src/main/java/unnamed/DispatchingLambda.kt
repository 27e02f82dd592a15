package unnamed

import kotlin.Function1
import androidx.compose.runtime.MutableState
import com.solvonix.nzb360.NotificationCenterViewKt

/**
 * One class backing several single-argument lambdas: [kind] selects the body that
 * [invoke] runs, and [cap0], [cap1] and [cap2] hold the captured values.
 *
 * Kind 4 is the notification center's interval picker: cap0 the (minutes, label) options,
 * cap1 onIntervalChange, cap2 the picker-open state, p1 the picked label. The other bodies R8
 * merged into this class are kept in DispatchingLambdaMerged.kt; no caller builds them.
 */
class DispatchingLambda(@JvmField val cap0: Any?, @JvmField val cap1: Any?, @JvmField val cap2: Any?, @JvmField val kind: Byte) :
    Function1<Any?, Any?> {
    @Suppress("UNCHECKED_CAST")
    override fun invoke(p1: Any?): Any? = when (kind.toInt()) {
        4 -> NotificationCenterViewKt.onIntervalPicked(
            cap0 as List<*>,
            cap1 as Function1<Any?, Unit>,
            cap2 as MutableState<Any?>,
            p1 as String
        )
        else -> throw IllegalArgumentException("DispatchingLambda: kind $kind has no body")
    }
}
