/*
 * Change operation that calls applier.move with its three int arguments in order.
 */
package unnamed;

public final class TripleCoordinateMapper extends ChangeOperation {
    /**
     * Shared instance declaring three int arguments, no object arguments and mask 2.
     */
    public static final TripleCoordinateMapper DEFAULT = 
            new TripleCoordinateMapper(3, 0, 2);

    @Override
    public final void execute(OperationArgs args, NodeApplier applier, SlotWriterRef slotWriter, RememberTracker rememberTracker, OperationErrorContext errorContext) {
        applier.move(args.getInt(0), args.getInt(1), args.getInt(2));
    }

    public TripleCoordinateMapper(int intCount, int objectCount, int mask) {
        super(intCount, objectCount, mask);
    }
}
