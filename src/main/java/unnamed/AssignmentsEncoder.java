/*
 * Encodes a request by reading the assignments list through the x20 cast and writing it under the
 * "assignments" key of the given context. The shared INSTANCE keeps no state between calls.
 */
package unnamed;

import java.io.IOException;
import java.util.List;

/**
 * Data encoder for {@link x20}.
 */
public final class AssignmentsEncoder implements qh4 {
    public static final AssignmentsEncoder INSTANCE = new AssignmentsEncoder();
    public static final e62 ASSIGNMENTS_KEY = e62.a("assignments");

    @Override
    public final void a(Object e, Object ctx) throws IOException {
        p81 request = (p81) e;
        rh4 objectEncoderContext = (rh4) ctx;
        List assignments = ((x20) request).a;
        objectEncoderContext.a(ASSIGNMENTS_KEY, assignments);
    }
}
