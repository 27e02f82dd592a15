/*
 * Pairs a MutatePriority with a CoroutineJob; both are final and set once in the constructor.
 */
package unnamed;

import androidx.compose.animation.core.MutatePriority;

public final class MutationRequest {

    public final MutatePriority priority;
    public final CoroutineJob job;

    public MutationRequest(MutatePriority mutatePriority, CoroutineJob coroutineJob) {
        this.priority = mutatePriority;
        this.job = coroutineJob;
    }
}
