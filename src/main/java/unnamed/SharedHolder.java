/*
 * Creates a single UndoNode once, at class initialization, from the io scheduler and 6.
 */
package unnamed;

public final class SharedHolder {
  public static final UndoNode shared;

  static {
    Scheduler scheduler = Schedulers.io;
    shared = new UndoNode(scheduler, 6);
  }
}
