/*
 * Declares no members of its own, only extending ViewHolderFactory.
 */
package unnamed;

public interface EventHandler extends ViewHolderFactory {}
