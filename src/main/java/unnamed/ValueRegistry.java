/*
 * Declares entry lookup, a registration check, a snapshot and string-keyed value lookup.
 */
package unnamed;

import java.util.Map;

public interface ValueRegistry {
    RegistryEntry getEntry(ZeroArgFunction zeroArgFunction, String str);

    boolean isRegistered(Object obj);

    Map snapshot();

    Object findValue(String str);
}
