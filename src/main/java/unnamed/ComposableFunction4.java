package unnamed;

import kotlin.jvm.functions.Function4;

/** A composable lambda with a receiver and one argument (scope, value, Composer, changed), as the popular-music card's AnimatedContent content is written. */
public interface ComposableFunction4 extends Function4<Object, Object, Object, Object, Object> {
}
