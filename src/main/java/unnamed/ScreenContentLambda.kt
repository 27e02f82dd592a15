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
) : Function2<Any?, Any?, Any?>, Function4<Any?, Any?, Any?, Any?, Any?> {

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

    /** The back action of variants 5 and 7 (set only by the constructor below). */
    private var onBack: Function0<Unit>? = null

    /**
     * Variants 5 and 7: the manual import screen's AnimatedContent content (Radarr, Sonarr); primary
     * is the UI state, secondary onEvent.
     */
    constructor(state: Any?, eventSender: Any?, onBack: Function0<Unit>, variant: Byte) : this(state, eventSender, variant) {
        this.onBack = onBack
    }

    /** The AnimatedContent content: (AnimatedContentScope, target screen, composer, $changed bits). */
    @Suppress("UNCHECKED_CAST")
    override fun invoke(p1: Any?, p2: Any?, p3: Any?, p4: Any?): Any? = when (variant.toInt()) {
        5 -> com.solvonix.nzb360.radarr2.manualimport.Radarr2ManualImportViewKt.animatedScreenContent(
            primary as com.solvonix.nzb360.radarr2.manualimport.Radarr2ManualImportContract.UIState,
            secondary as Function1<Any?, Unit>,
            onBack!!,
            p1 as androidx.compose.animation.AnimatedContentScope,
            p2 as com.solvonix.nzb360.radarr2.manualimport.ManualImportScreen,
            p3 as Composer,
            p4 as Int
        )
        7 -> com.solvonix.nzb360.sonarr2.manualimport.Sonarr2ManualImportViewKt.screenContent(
            primary as Sonarr2ManualImportContract.UIState,
            secondary as Function1<Any?, Unit>,
            onBack!!,
            p1 as androidx.compose.animation.AnimatedContentScope,
            p2 as com.solvonix.nzb360.sonarr2.manualimport.ManualImportScreen,
            p3 as Composer,
            p4 as Int
        )
        else -> throw IllegalArgumentException("ScreenContentLambda: variant $variant takes two arguments")
    }
}
