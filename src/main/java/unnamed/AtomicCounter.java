/*
 * Holds one AtomicInteger that starts at zero; the constructor ignores its byte argument.
 */
package unnamed;

import java.util.concurrent.atomic.AtomicInteger;

public final class AtomicCounter {

    public final AtomicInteger counter;

    public AtomicCounter(byte variant) {

        this.counter = new AtomicInteger();

    }

}
