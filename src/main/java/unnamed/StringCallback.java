package unnamed;

import kotlin.Unit;
import kotlin.jvm.functions.Function1;

/**
 * A callback that takes an id (a VM's, a container's): Kotlin's (String) -> Unit under the name
 * R8 gave the VM card's action parameters (stop, start, reboot).
 */
public interface StringCallback extends Function1<String, Unit> {
}
