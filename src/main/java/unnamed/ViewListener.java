/*
 * Declares no members of its own; it gives BaseViewListener a separate interface type.
 */
package unnamed;

public interface ViewListener extends BaseViewListener {
}
