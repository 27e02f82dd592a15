/*
 * Marker interface that adds no members to ListItemBase.
 */
package unnamed;

public interface ListItemHolder extends ListItemBase {
}
