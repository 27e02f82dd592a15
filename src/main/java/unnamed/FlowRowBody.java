package unnamed;

import kotlin.jvm.functions.Function3;

/** A FlowRow body lambda (FlowRowScope, Composer, changed), so that ComposableLambdaFactory can hand it out as a plain Function3. */
public interface FlowRowBody extends Function3 {
}
