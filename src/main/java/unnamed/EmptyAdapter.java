/*
 * Adds nothing to AdapterBase; it only provides a concrete, final subclass of it.
 */
package unnamed;

public final class EmptyAdapter extends AdapterBase {
}
