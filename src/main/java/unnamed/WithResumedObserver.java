package unnamed;

import androidx.lifecycle.Lifecycle$Event;
import androidx.lifecycle.Lifecycle$State;
import androidx.lifecycle.LifecycleDestroyedException;

import com.solvonix.nzb360.StartupLauncher$onCreate$1$invokeSuspend$$inlined$withResumed$1;

import kotlin.Result;
import androidx.compose.runtime.State;
import androidx.lifecycle.Lifecycle;
import kotlinx.coroutines.CancellableContinuation;

/**
 * Runs the block once when the lifecycle reaches minState, then resumes the continuation with its
 * result.
 */
public final class WithResumedObserver implements EventObserver {

    public final StartupLauncher$onCreate$1$invokeSuspend$$inlined$withResumed$1 observerBlock;
    public final Lifecycle$State minState;
    public final Lifecycle lifecycle;
    public final CancellableContinuation continuation;

    public WithResumedObserver(Lifecycle$State minState, Lifecycle lifecycle, 
            CancellableContinuation continuation, 
            StartupLauncher$onCreate$1$invokeSuspend$$inlined$withResumed$1 observerBlock) {
        this.minState = minState;
        this.lifecycle = lifecycle;
        this.continuation = continuation;
        this.observerBlock = observerBlock;
    }

    @Override
    public final void onStateChanged(androidx.lifecycle.LifecycleOwner source, Lifecycle$Event event) {
        Lifecycle$Event eventFor = Lifecycle.Event.Companion.upTo(minState);
        if (event == eventFor) {
            // Remove first so later events cannot run the block or resume the continuation a
            // second time.
            lifecycle.removeObserver(this);
            Object obj;
            try {
                obj = Result.constructor_impl(observerBlock.invoke());
            } catch (Throwable th) {
                // A throwing block resumes the continuation with the failure instead of escaping
                // the observer.
                obj = ComposerHelpers.createFailure(th);
            }
            continuation.resumeWith(obj);
        } else if (event == Lifecycle$Event.ON_DESTROY) {
            lifecycle.removeObserver(this);
            Throwable cause = new LifecycleDestroyedException();
            continuation.resumeWith(Result.constructor_impl(new Result.Failure(cause)));
        }
    }
}
