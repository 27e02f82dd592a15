package unnamed;

import kotlin.jvm.functions.Function2;

/**
 * A composable block of (Composer, changed), as the decompiled singleton files write the lambdas
 * they hand to ComposableLambdaImpl: a Function2, so the Compose runtime invokes it as one.
 */
@FunctionalInterface
public interface ComposableBlock2 extends Function2<Object, Object, Object> {
}
