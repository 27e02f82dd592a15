/*
 * Holds a started flag and a counter in atomic wrappers, so threads can update them without locks.
 */
package unnamed;

import java.util.concurrent.atomic.AtomicBoolean;
import java.util.concurrent.atomic.AtomicInteger;

public final class AtomicState {
    public final AtomicBoolean started = new AtomicBoolean();
    public final AtomicInteger counter = new AtomicInteger();
    public static final StateFactory INSTANCE = new StateFactory((byte) 0);
}
