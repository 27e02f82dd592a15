/*
 * Abstract LayerRoot subtype that adds no members of its own.
 */
package unnamed;

public abstract class ViewLayerBase extends LayerRoot {}
