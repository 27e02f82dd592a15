/*
 * Links an owner node to a listener node with a deadline; active starts true and is the only
 * mutable field.
 */
package unnamed;

public final class PendingRequest {
    public final PlacedNode listener;
    public final long deadline;
    public final MeasuredNode owner;
    public boolean active;

    public PendingRequest(MeasuredNode measuredNode, PlacedNode placedNode, long j) {
        this.owner = measuredNode;
        this.listener = placedNode;
        this.deadline = j;
        this.active = true;
    }
}
