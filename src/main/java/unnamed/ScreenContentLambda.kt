package unnamed

import kotlin.Function1
import kotlin.Function2
import androidx.compose.runtime.Composer
import com.solvonix.nzb360.sonarr2.manualimport.Sonarr2ManualImportComposablesKt
import com.solvonix.nzb360.sonarr2.manualimport.Sonarr2ManualImportContract

/**
 * Several merged composable lambda bodies share this class; variant selects which one runs.
 * Variant 24 is the bottom bar of Sonarr's interactive manual import screen (primary the UI
 * state, secondary onEvent). The other bodies R8 merged into this class are kept in
 * ScreenContentLambdaMerged.kt and ScreenContentLambdaMerged2.java; no caller builds them.
 */
class ScreenContentLambda(
    @JvmField val primary: Any?,
    @JvmField val secondary: Any?,
    @JvmField val variant: Byte,
) : Function2<Any?, Any?, Any?> {

    @Suppress("UNCHECKED_CAST")
    override fun invoke(p1: Any?, p2: Any?): Any? = when (variant.toInt()) {
        24 -> Sonarr2ManualImportComposablesKt.bottomBarAccessor(
            primary as Sonarr2ManualImportContract.UIState,
            secondary as Function1<Any?, Unit>,
            p1 as Composer,
            p2 as Int
        )
        else -> throw IllegalArgumentException("ScreenContentLambda: variant $variant has no body")
    }
}
