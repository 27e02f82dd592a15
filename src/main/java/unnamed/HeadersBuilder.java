/*
 * Collects HTTP header lines as alternating names and values in one list, validating them as they
 * are added.
 */
package unnamed;

import java.util.ArrayList;

public final class HeadersBuilder {
    /**
     * Even indices hold names and odd indices hold their values, so pairs are added and removed
     * together.
     */
    public final ArrayList namesAndValues = new ArrayList(20);

    /**
     * Checks both the name and the value before appending; addLenient checks only the name.
     */
    public final void add(String name, String value) {
        name.getClass();
        value.getClass();
        HeaderUtils.checkName(name);
        HeaderUtils.checkValue(value, name);
        HeaderUtils.appendLenient(this, name, value);
    }

    public final void addLenient(String name, String value) {
        name.getClass();
        value.getClass();
        HeaderUtils.checkName(name);
        HeaderUtils.appendLenient(this, name, value);
    }

    public final void removeAll(String name) {
        name.getClass();
        int i = 0;
        while (true) {
            ArrayList arrayList = this.namesAndValues;
            if (i >= arrayList.size()) {
                return;
            }
            if (name.equalsIgnoreCase((String) arrayList.get(i))) {
                arrayList.remove(i);
                arrayList.remove(i);
                // After a pair is removed, the next pair slides into index i, so i steps back to
                // check it again. For example, [A,1,B,2,a,3] with name "a" ends as [B,2].
                i -= 2;
            }
            i += 2;
        }
    }
}
