/*
 * Abstract class that adds no members and inherits everything from q60.
 */
package unnamed;

public abstract class AbstractItemBase extends q60 {
}
