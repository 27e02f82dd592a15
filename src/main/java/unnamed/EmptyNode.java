/*
 * Modifier node with no members of its own, used as a delegating container.
 */
package unnamed;

public final class EmptyNode extends ModifierNodeBase {}
