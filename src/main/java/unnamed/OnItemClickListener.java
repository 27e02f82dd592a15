package unnamed;

import kotlin.Unit;
import kotlin.jvm.functions.Function1;

/** A list's item click callback: the clicked item goes to invoke (a Kotlin (Any?) -> Unit). */
public interface OnItemClickListener extends Function1<Object, Unit> {
}
