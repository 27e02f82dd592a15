/*
 * Builds a lookup table from coroutine scheduler worker-state ordinals to case numbers 1 to 5.
 * Switch statements elsewhere can then branch on a state through a plain int array.
 */
package unnamed;

import kotlinx.coroutines.scheduling.CoroutineScheduler;

public abstract class CoroutineWorkerStateMap {
    public static final int[] $SwitchMap$kotlinx$coroutines$scheduling$CoroutineScheduler$WorkerState;

    static {
        // The array is sized from the enum at run time, so any state not listed maps to 0. Each
        // assignment is guarded, so a constant that is absent at run time leaves its slot at 0
        // instead of failing class initialization.
        int[] ordinals = new int[CoroutineScheduler.WorkerState.values().length];
        try {
            ordinals[CoroutineScheduler.WorkerState.PARKING.ordinal()] = 1;
        } catch (NoSuchFieldError e) {}
        try {
            ordinals[CoroutineScheduler.WorkerState.BLOCKING.ordinal()] = 2;
        } catch (NoSuchFieldError e) {}
        try {
            ordinals[CoroutineScheduler.WorkerState.CPU_ACQUIRED.ordinal()] = 3;
        } catch (NoSuchFieldError e) {}
        try {
            ordinals[CoroutineScheduler.WorkerState.DORMANT.ordinal()] = 4;
        } catch (NoSuchFieldError e) {}
        try {
            ordinals[CoroutineScheduler.WorkerState.TERMINATED.ordinal()] = 5;
        } catch (NoSuchFieldError e) {}
        $SwitchMap$kotlinx$coroutines$scheduling$CoroutineScheduler$WorkerState = ordinals;
    }
}
