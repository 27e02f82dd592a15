package unnamed;

import kotlin.jvm.functions.Function2;

/** A chip's label slot lambda (Composer, changed), so that ComposableLambdaFactory can hand it out as a plain Function2. */
public interface ChipLabelBody extends Function2 {
}
