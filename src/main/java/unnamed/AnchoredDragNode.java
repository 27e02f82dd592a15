/*
 * Modifier node that holds a drag setup: density, an enabled flag, the small value, an anchor set
 * and a reverse-direction flag, plus handlers built around this node. Attaching to layout and
 * detaching from it each schedule a new kind-0 action on this node through the scheduler.
 */
package unnamed;

public final class AnchoredDragNode extends ModifierNodeBase implements LayoutAwareNode, DensityAwareNode {
   public EmptyNode layoutNode;
   public StateNode stateNode;
   public RangeNode rangeNode;
   public PointerNode pointerNode;
   public DragState dragState;
   public final Density density;
   public final boolean enabled;
   public final float small;
   public final AnchorSet anchors;
   public final boolean snapEnabled;
   public final boolean reverseDirection;
   public final boolean clipped;
   public final boolean consumeNested;
   public final DragHandler dragHandler;
   public final CalendarSyncAction settleHandler;

   public AnchoredDragNode(Density density, boolean enabled, float small, AnchorSet anchors, FlingSpec springSpec, boolean reverseDirection) {
      this.density = density;
      this.enabled = enabled;
      this.small = small;
      this.anchors = anchors;
      // Snapping, clipping and nested consumption are not constructor parameters and are always
      // true.
      this.snapEnabled = true;
      this.reverseDirection = reverseDirection;
      this.clipped = true;
      this.consumeNested = true;
      this.dragHandler = new DragHandler(this, (byte) 0);
      new DragHandler(this, (byte) 2);
      new DragHandler(this, (byte) 1);
      this.settleHandler = new CalendarSyncAction(this, (byte) 1);
   }

   @Override
   public final void onAttachedToLayout() {
      // Attach and detach schedule the same kind of action, and each builds a fresh instance.
      ModifierNodeScheduler.schedule(this, new CalendarSyncAction(this, (byte) 0));
   }

   @Override
   public final void onDetachedFromLayout() {
      ModifierNodeScheduler.schedule(this, new CalendarSyncAction(this, (byte) 0));
   }
}
