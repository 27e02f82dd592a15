/*
 * Lifecycle observer that waits for the event LifecycleEvents.upTo returns for minState, then runs
 * the block and resumes the waiting continuation with the block's result. A destroy event instead
 * resumes the continuation with a LifecycleDestroyedException failure.
 */
package unnamed;

import androidx.lifecycle.Lifecycle$Event;
import androidx.lifecycle.Lifecycle$State;
import androidx.lifecycle.LifecycleDestroyedException;

import com.solvonix.nzb360.StartupLauncher$onCreate$1$invokeSuspend$$inlined$withResumed$1;

import kotlin.Result;

public final class WithResumedObserver implements EventObserver {

    public final StartupLauncher$onCreate$1$invokeSuspend$$inlined$withResumed$1 observerBlock;
    public final Lifecycle$State minState;
    public final LifecycleRef lifecycle;
    public final ResumableContinuation continuation;

    public WithResumedObserver(Lifecycle$State minState, LifecycleRef lifecycle, 
            ResumableContinuation continuation, 
            StartupLauncher$onCreate$1$invokeSuspend$$inlined$withResumed$1 observerBlock) {
        this.minState = minState;
        this.lifecycle = lifecycle;
        this.continuation = continuation;
        this.observerBlock = observerBlock;
    }

    @Override
    public final void onStateChanged(LifecycleOwnerRef source, Lifecycle$Event event) {
        Lifecycle$Event eventFor = LifecycleEvents.upTo(minState);
        if (event == eventFor) {
            // The observer removes itself before running the block, so no later event can resume
            // the continuation a second time.
            lifecycle.removeObserver(this);
            Object obj;
            try {
                obj = Result.constructor_impl(observerBlock.invoke());
            } catch (Throwable th) {
                // A block that throws becomes a failure result, so the continuation is still
                // resumed rather than left waiting.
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
