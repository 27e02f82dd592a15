package unnamed;

import java.util.Map;
import kotlin.jvm.functions.Function0;

/**
 * Lookup of entries and values by string key, with a map snapshot.
 */
public interface ValueRegistry {
    RegistryEntry getEntry(Function0 zeroArgFunction, String str);

    boolean isRegistered(Object obj);

    Map snapshot();

    Object findValue(String str);
}
