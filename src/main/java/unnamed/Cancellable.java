/*
 * Declares two no-argument callbacks, cancel and finish, for implementers to supply.
 */
package unnamed;

public interface Cancellable {
    void cancel();

    void finish();
}
