/*
 * Builds the main-thread coroutine dispatcher once, during static initialization, from the main
 * Looper. It first confirms that a factory candidate exists in a fixed single-element list. Both
 * failure cases end class initialization with an error.
 */
package unnamed;

import android.os.Looper;

import java.util.Arrays;
import java.util.Iterator;
import java.util.ServiceConfigurationError;

public abstract class MainDispatcherLoader {
    public static final cn2 dispatcher;

    static {
        int value = BuildInfo.value;
        try {
            // The property's value is discarded. A SecurityException from reading it is ignored,
            // so restricted access cannot stop initialization.
            System.getProperty("kotlinx.coroutines.fast.service.loader");
        } catch (SecurityException unused) {
        }
        Iterator it = null;
        try {
            it = Arrays.asList(new yc[]{new yc()}).iterator();
        } catch (Throwable th) {
            throw new ServiceConfigurationError(th.getMessage(), th);
        }
        it.getClass();
        IteratorWrapper iteratorWrapper = new IteratorWrapper(it, (byte) 3);
        Iterator candidates = gy5.E(new SequenceWrapper(iteratorWrapper)).iterator();
        Object factory;
        // The first candidate is used, and any further candidates are only walked.
        if (!candidates.hasNext()) {
            factory = null;
        } else {
            factory = candidates.next();
            if (candidates.hasNext()) {
                ((yc) factory).getClass();
                do {
                    ((yc) candidates.next()).getClass();
                } while (candidates.hasNext());
            }
        }
        if ((yc) factory != null) {
            Looper mainLooper = Looper.getMainLooper();
            if (mainLooper != null) {
                dispatcher = new cn2(dn2.a(mainLooper));
            } else {
                CoroutineErrors.fail("The main looper is not available");
                // throw null ends this path, so the compiler sees the final dispatcher either
                // assigned or the block left on every branch.
                throw null;
            }
        } else {
            CoroutineErrors.fail("Module with the Main dispatcher is missing. Add dependency providing the Main dispatcher, e.g. 'kotlinx-coroutines-android' and ensure it has the same version as 'kotlinx-coroutines-core'");
            throw null;
        }
    }
}
