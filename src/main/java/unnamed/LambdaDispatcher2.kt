package unnamed

import kotlin.Function1
import kotlin.Function2
import android.content.Context
import com.solvonix.nzb360.settings.components.LegacySetting
import com.solvonix.nzb360.settings.components.LegacySettingRowKt

/**
 * One single-argument lambda per opcode; arg0 to arg3 are the captured values and every branch
 * casts them. Opcode 12: a legacy list setting picked a new value (arg2 onStringChange, arg0 the
 * setting, arg3 the context, arg1 the current value, p1 the picked value). The other bodies R8
 * merged into this class are kept in LambdaDispatcher2Merged.kt; no caller builds them.
 */
class LambdaDispatcher2 private constructor(@JvmField val opcode: Byte, @JvmField val arg0: Any?, @JvmField val arg1: Any?, @JvmField val arg2: Any?, @JvmField val arg3: Any?) : Function1<Any?, Any?> {

    /**
     * The opcode comes last, and the arguments are stored by parameter name, not by position.
     */
    constructor(arg2: Any?, arg0: Any?, arg3: Any?, arg1: Any?, opcode: Byte) : this(opcode, arg0, arg1, arg2, arg3)

    @Suppress("UNCHECKED_CAST")
    override fun invoke(p1: Any?): Any? = when (opcode.toInt()) {
        12 -> LegacySettingRowKt.listPrefChanged(
            arg2 as Function2<Any?, Any?, Any?>, arg0 as LegacySetting, arg3 as Context, arg1 as String, p1 as String
        )
        else -> throw IllegalArgumentException("LambdaDispatcher2: opcode $opcode has no body")
    }
}
