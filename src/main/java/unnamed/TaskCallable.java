/*
 * Declares one call that yields an ExecutingFuture.
 */
package unnamed;

public interface TaskCallable {
    ExecutingFuture call();
}
