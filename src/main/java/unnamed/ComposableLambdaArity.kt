@file:JvmName("ComposableLambdaArity")

package unnamed

import androidx.compose.runtime.internal.ComposableLambda
import kotlin.jvm.internal.FunctionBase

/**
 * androidx.compose.runtime.internal.composableLambdaInstance for hand-written ComposableSingletons
 * whose lambdas are all scoped (`@Composable ColumnScope.() -> Unit`, `RowScope.`: Function3) and are
 * cast to that type. Kotlin's cast to a function type checks the arity, and reads a
 * ComposableLambdaImpl's (which is every FunctionN) as 2, so the cast failed; the instance made here
 * is the same lambda saying arity 3. The Compose compiler already makes a `@Composable { }` block
 * passed as Any a ComposableLambdaImpl: that one is taken as it is (wrapped once more, its own cast
 * of the block would fail the same way).
 */
fun scopedComposableLambdaInstance(key: Int, tracked: Boolean, block: Any): ComposableLambda =
    ScopedComposableLambda(block as? ComposableLambda
        ?: androidx.compose.runtime.internal.composableLambdaInstance(key, tracked, block))

private class ScopedComposableLambda(lambda: ComposableLambda) : ComposableLambda by lambda, FunctionBase<Any?> {
    override val arity: Int get() = 3
}
