/*
 * Search callback that returns true once focus has moved away from the expected node. Otherwise it
 * returns the result of the focus request, or null while the search may still find content.
 */
package unnamed;

public final class FocusChangeChecker implements OneArgFunction {
    
    public final FocusNodeRef expected;
    public final FocusNodeRef requester;
    public final FocusNodeRef parent;
    public final byte mode;
    public final DispatchLambda3 handler;

    public FocusChangeChecker(FocusNodeRef expected, FocusNodeRef requester, FocusNodeRef parent, int mode, 
            DispatchLambda3 handler) {
        this.expected = expected;
        this.requester = requester;
        this.parent = parent;
        // mode is narrowed to a byte, so only values from -128 to 127 survive intact.
        this.mode = (byte) mode;
        this.handler = handler;
    }

    @Override
    public final Object invoke(Object value) {
        BoundsSearchScope state = (BoundsSearchScope) value;
        FocusNodeRef currentFocus = ((FocusOwnerState) LayoutDirectionResolver.requireOwner(requester).
                getFocusOwner()).activeFocusTarget();
        // Focus has already moved elsewhere, so true ends the check without making another
        // request.
        if (expected != currentFocus) {
            return true;
        }
        boolean result = androidx.datastore.preferences.protobuf.z.z(requester, parent, mode, handler);
        // Stay undecided while more content may still come into bounds
        return result || !state.hasMoreContent() ? result : null;
    }
}
