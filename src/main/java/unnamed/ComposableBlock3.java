package unnamed;

import kotlin.jvm.functions.Function3;

/**
 * A composable block of (scope, Composer, changed), as the decompiled singleton files write the
 * lambdas they hand to ComposableLambdaImpl: a Function3, so the Compose runtime invokes it as one.
 */
@FunctionalInterface
public interface ComposableBlock3 extends Function3<Object, Object, Object, Object> {
}
