/*
 * List wrapper whose string form is always the fixed word Edge.
 */
package unnamed;

import java.util.List;

public final class EdgeStyle extends TransformableList {
    @Override
    public final String toString() {
        return "Edge";
    }

    public EdgeStyle(List list) {
        super(list);
    }
}
