package unnamed

import kotlin.Function2
import androidx.compose.runtime.Composer
import com.solvonix.nzb360.tracearr.PersonalUserPickerBottomSheetFragment

/**
 * Routes one two-argument function type to the bodies by the kind byte; target is the captured
 * value. Kind 3 is the content of the personal user picker sheet (target the fragment, p1 the
 * composer, p2 the changed flags). The other bodies R8 merged into this class are kept in
 * DispatchingFunction2Merged.kt; no caller builds them.
 */
class DispatchingFunction2(
    @JvmField val target: Any?,
    @JvmField val kind: Byte,
) : Function2<Any?, Any?, Any?> {

    // The extra int argument is accepted but not used.
    constructor(target: Any?, ignored: Int, kind: Byte) : this(target, kind)

    override operator fun invoke(p1: Any?, p2: Any?): Any? = when (kind.toInt()) {
        3 -> PersonalUserPickerBottomSheetFragment.composeContent(
            target as PersonalUserPickerBottomSheetFragment, p1 as Composer, p2 as Int
        )
        else -> throw IllegalArgumentException("DispatchingFunction2: kind $kind has no body")
    }
}
