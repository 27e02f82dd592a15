package unnamed

import kotlin.Function0
import kotlin.Function2
import android.content.Context
import androidx.compose.runtime.MutableState
import com.solvonix.nzb360.settings.AddServiceSheetKt
import com.solvonix.nzb360.settings.components.LegacySetting
import com.solvonix.nzb360.settings.components.LegacySettingRowKt

/**
 * A no-argument lambda whose body the selector picks; f1..f3 are the captured values.
 *
 * Selector 2: add Prowlarr from the add-service sheet (f1 the context, f3 onDismiss, f2 the
 * dialog state). Selector 28: a legacy text setting confirmed (f1 onTextChange, f2 the setting,
 * f3 the text). Any other selector: a legacy multi-select setting confirmed (f1 onSetChange, f2
 * the setting, f3 the chosen values). The other bodies R8 merged into this class are kept in
 * MultiCaseFunctionMerged.kt; no caller builds them.
 */
/** The value as the parameter type of the callee (an unchecked cast, as the lambda's own). */
@Suppress("UNCHECKED_CAST")
private fun <T> Any?.cast(): T = this as T

class MultiCaseFunction private constructor(
    @JvmField val selector: Byte,
    @JvmField val f1: Any?,
    @JvmField val f2: Any?,
    @JvmField val f3: Any?,
) : Function0<Any?> {
    /**
     * The f4 argument is accepted and then dropped. Only f1..f3 are stored.
     */
    constructor(f1: Any?, f2: Any?, f3: Any?, f4: Any?, selector: Byte) : this(selector, f1, f2, f3)
    /**
     * The parameter order is f1, f3, f2. The argument given third is stored as f2 and must be a
     * MutableState.
     */
    constructor(f1: Any?, f3: Any?, f2: MutableState<Any?>, selector: Byte) : this(selector, f1, f2, f3)
    constructor(f1: Any?, f2: Any?, f3: Any?, selector: Byte) : this(selector, f1, f2, f3)

    @Suppress("UNCHECKED_CAST")
    override fun invoke(): Any? = when (selector.toInt()) {
        2 -> AddServiceSheetKt.addProwlarr(f1 as Context, f3 as Function0<Unit>, f2.cast())
        28 -> LegacySettingRowKt.textPrefChanged(f1 as Function2<Any?, Any?, Any?>, f2 as LegacySetting, f3 as String)
        else -> LegacySettingRowKt.multiSelectChanged(f1 as Function2<Any?, Any?, Any?>, f2 as LegacySetting, f3 as Set<*>)
    }
}
