/*
 * An my3 holding an ArrayList whose toString shows only its size, so three items print as "List
 * (3)".
 */
package unnamed;

import java.util.ArrayList;

public final class ListValue extends my3 {

    public final ArrayList items;

    public ListValue(ArrayList arrayList) {

        this.items = arrayList;

    }

    @Override
    public final String toString() {

        return "List (" + this.items.size() + ")";

    }

}
