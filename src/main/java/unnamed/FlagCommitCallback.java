/*
 * Callback with two modes chosen by kind. Kind 0 takes the Throwable from a failed flag commit,
 * reads the store's config package name and returns null without rethrowing. Any other kind takes
 * a j1 flag snapshot and writes it to a ce file and then a de file, each under its own lock, with
 * StrictMode disk writes allowed for the duration.
 */
package unnamed;

import android.os.StrictMode;

import com.google.android.gms.internal.measurement.j1;

import java.io.IOException;

public final class FlagCommitCallback implements ApplyFunction {
    public final byte kind;
    public final Object target;

    public FlagCommitCallback(Object target, byte kind) {
        this.kind = kind;
        this.target = target;
    }

    @Override
    public final Object apply(Object input) {
        byte kind = this.kind;
        Object target = this.target;
        switch (kind) {
            case 0:
                FlagStore flagStore = (FlagStore) target;
                Throwable error = (Throwable) input;
                String valueOf = String.valueOf(flagStore.configPackage);
                "Failed to commit to updated flags for ".concat(valueOf);
                return null;
            default:
                LazyFuture lazyFuture = (LazyFuture) target;
                j1 flags = (j1) input;
                // Disk writes are allowed on this thread for now; the returned previous policy is
                // restored in finally, even when a write throws.
                StrictMode.ThreadPolicy previousPolicy = StrictMode.allowThreadDiskWrites();
                try {
                    // The static lock serializes every writer of the ce file; ceStamp is updated
                    // inside the same lock so it always matches what was just written.
                    synchronized (LazyFuture.ceLock) {
                        // The path comes from ceSource; the write uses the "ce-tmp" name for its
                        // temporary file.
                        LazyFuture.writeFile((String) lazyFuture.ceSource.get(), flags.t(), "ce-tmp");
                        lazyFuture.ceStamp = flags.t();
                    }
                    // The de file is written only after the ce write has finished, and under its
                    // own lock.
                    synchronized (LazyFuture.deLock) {
                        LazyFuture.writeFile((String) lazyFuture.deSource.get(), flags.u(), "de-tmp");
                        flags.u();
                    }
                    return null;
                } catch (IOException e) {
                    // apply declares no checked exceptions, so the IOException is wrapped
                    // unchecked.
                    throw new RuntimeException(e);
                } finally {
                    StrictMode.setThreadPolicy(previousPolicy);
                }
        }
    }
}
