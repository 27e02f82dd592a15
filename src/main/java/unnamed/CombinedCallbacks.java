/*
 * Combines the MutableValueState and CoroutineScope2 contracts into one type with no members of
 * its own.
 */
package unnamed;

public interface CombinedCallbacks extends MutableValueState, CoroutineScope2 {}
