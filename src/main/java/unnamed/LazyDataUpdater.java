/*
 * Parent-data modifier that writes this node's vertical alignment into the layout's parent data as
 * a cross-axis alignment.
 */
package unnamed;

public final class LazyDataUpdater extends ModifierNode implements ParentDataModifier {
    public VerticalAlignment alignment;

    @Override
    public final Object modifyParentData(DensityScope density, Object parentData) {
        CollectionsHolder itemIndex;
        // Incoming CollectionsHolder data is reused; null or any other type is replaced by a new
        // holder.
        if (parentData instanceof CollectionsHolder) {
            itemIndex = (CollectionsHolder) parentData;
        } else {
            itemIndex = null;
        }
        if (itemIndex == null) {
            itemIndex = new CollectionsHolder();
        }
        VerticalAlignment alignment = this.alignment;
        itemIndex.crossAxisAlignment = new CrossAlignment(alignment);
        return itemIndex;
    }
}
