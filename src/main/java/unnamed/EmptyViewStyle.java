/*
 * View style subtype that adds nothing to its base.
 */
package unnamed;

public final class EmptyViewStyle extends ViewStyle {

}
