/*
 * Wraps a Runnable as a QueuedTask that keeps a nanosecond timestamp and a blocking flag. run
 * delegates directly. toString prints the runnable's class, hex address, timestamp and whether the
 * task is blocking or non-blocking.
 */
package unnamed;

public final class RunnableTask extends QueuedTask {
  public final Runnable runnable;

  public RunnableTask(Runnable runnable, long nanos, boolean isBlocking) {
    super(nanos, isBlocking);
    this.runnable = runnable;
  }

  @Override
  public final void run() {
    runnable.run();
  }

  @Override
  public final String toString() {
    StringBuilder sb = new StringBuilder("Task[");
    sb.append(runnable.getClass().getSimpleName());
    sb.append('@');
    sb.append(Checks.hexAddress(runnable));
    sb.append(", ");
    sb.append(this.timestamp);
    sb.append(", ");
    return StringConcat.appendAndBuild(sb, this.blocking ? "Blocking" : "Non-blocking", ']');
  }
}
