/*
 * Adapts fullscreenPageContent to a four-argument function taking a ContentScope, an index, a
 * Composer and flags. The captured state reference, content callback and height are passed ahead
 * of those arguments.
 */
package unnamed

import com.solvonix.nzb360.dashboard2.Screens.FullScreenContentView.fullscreenPageContent
import kotlin.jvm.internal.Ref

class FullscreenContentLambda(
    val stateRef: Ref.ObjectRef<Any?>,
    val content: Function1<Any?, Any?>,
    val height: Float
) : Function4<ContentScope, Int, Composer, Int, Any?> {
    override fun invoke(contentScope: ContentScope, index: Int, composer: Composer, flags: Int): Any? {
        return fullscreenPageContent(
            stateRef,
            content,
            height,
            contentScope,
            index,
            composer,
            flags
        )
    }
}
