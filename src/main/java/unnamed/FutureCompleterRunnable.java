/*
 * Runs computation and hands its outcome to completer, unless isFinishing is already set when the
 * task runs.
 */
package unnamed;

import java.util.concurrent.atomic.AtomicBoolean;

public final class FutureCompleterRunnable implements Runnable {
    public final byte id;
    public final AtomicBoolean isFinishing;
    public final androidx.concurrent.futures.b completer;
    public final ZeroArgFunction computation;

    public FutureCompleterRunnable(AtomicBoolean isFinishing, androidx.concurrent.futures.b completer, ZeroArgFunction computation, byte id) {
        this.id = id;
        this.isFinishing = isFinishing;
        this.completer = completer;
        this.computation = computation;
    }

    @Override // java.lang.Runnable
    public final void run() {
        byte b = this.id;
        ZeroArgFunction computation = this.computation;
        androidx.concurrent.futures.b completer = this.completer;
        AtomicBoolean isFinishing = this.isFinishing;
        // Every id, 0 or any other, takes the same steps: skip when isFinishing is true, else pass
        // computation's return value to completer.a, or any Throwable it throws to completer.b.
        switch (b) {
            case 0:
                // The flag is read once, before computing; setting it after this check does not
                // stop the computation or the hand-off.
                if (!isFinishing.get()) {
                    try {
                        completer.a(computation.invoke());
                    } catch (Throwable th) {
                        completer.b(th);
                    }
                }
                break;
            default:
                if (!isFinishing.get()) {
                    try {
                        completer.a(computation.invoke());
                    } catch (Throwable th) {
                        completer.b(th);
                    }
                }
                break;
        }
    }
}
