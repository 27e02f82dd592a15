/*
 * A disposable link to a parent job, through which the holder can pass a cancellation cause and
 * reach the parent.
 */
package unnamed;

public interface ParentJobHandle extends DisposeHandle {
    boolean cancel(Throwable cause);

    CoroutineJob getParent();
}
