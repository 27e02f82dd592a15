/*
 * Keeps a listener together with a one-line summary of a module set, built once in the
 * constructor.
 */
package unnamed;

import java.util.Iterator;
import java.util.Set;

public final class ModuleSpecifier {
    
    public final String summary;
    public final ModuleCallback listener;

    public ModuleSpecifier(Set entries, ModuleCallback listener) {
        this.summary = joinEntries(entries); 
        this.listener = listener;
    }

    /**
     * Joins entries as namespace/name separated by single spaces, with no trailing space. An empty
     * set gives an empty string, and the order follows the set's iterator.
     */
    public static String joinEntries(Set set) {
        StringBuilder builder = new StringBuilder();
        Iterator iter = set.iterator();
        while (iter.hasNext()) {
            ModuleEntry module = (ModuleEntry) iter.next();
            builder.append(module.namespace);
            builder.append('/');
            builder.append(module.name);
            if (iter.hasNext()) {
                builder.append(' ');
            }
        }
        return builder.toString();
    }
}
